/*
 * Holds a user record as seven strings and an int type, each with a plain accessor pair that
 * stores and returns the value unchanged.
 */
package com.brabezo.carrier.bean.response;

/**
 * 登录 / 注册成功后返回的用户信息。
 */
public class LoginResponseVO {

    private String id;
    /**
     * token is kept as given; this class only holds it in memory and does not save it anywhere.
     */
    private String token;
    private String carrierNo;
    private String carrierName;
    private String phone;
    private String headPortrait;
    private String memberLevel;
    /**
     * type is a primitive int and reads as 0 when never set, which cannot be told apart from a
     * real 0; its values are not defined here.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
