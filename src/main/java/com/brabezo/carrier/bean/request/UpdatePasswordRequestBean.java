/*
 * Password change payload: name, id card and carrier code, old and login passwords, new password
 * with confirmation, and a verification code.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class UpdatePasswordRequestBean extends BaseBean {

    public String name;
    public String idCard;
    public String carrierCode;
    public String loginPwd;
    public String oldPassword;
    public String password;
    public String verificationPassword;
    public String verificationCode;

}
