/*
 * Holds four strings, each with a plain accessor pair and no validation.
 */
package com.brabezo.carrier.bean.request;

/**
 * 找回密码 / 绑定或修改手机号的请求体：手机号、验证码、密码与类型。
 */
public class UpdatePasswordRequestVO {

    private String phone;
    private String code;
    private String password;
    /**
     * type is free text that stays null if never set; its accepted values are not defined in this
     * class.
     */
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
