/*
 * Password update payload: phone with verification code, carrier code with old password, and new
 * password with confirmation.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class UpdatePwdRequestBean extends BaseBean {

    public String phone;
    public String verificationCode;

    public String carrierCode;
    public String oldPassword;

    public String password;
    public String verificationPassword;
}
