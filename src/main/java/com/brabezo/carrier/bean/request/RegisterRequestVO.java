/*
 * Collects the registration form values as strings, each stored and returned unchanged by its
 * accessor pair.
 */
package com.brabezo.carrier.bean.request;

/**
 * 注册用户的请求体。
 */
public class RegisterRequestVO {

    private String phone;
    private String password;
    /**
     * rePassword is held separately from password; nothing in this class compares them, so any
     * match check has to happen outside this object.
     */
    private String rePassword;
    private String smsCode;
    private String inviter;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}
