/*
 * Registration payload: phone, password and its confirmation, verification code and referee phone,
 * all unchecked public Strings.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class RegisterRequestBean extends BaseBean {

    public String phone;
    public String password;
    public String verificationPassword;
    public String verificationCode;
    public String refereePhone;
}
