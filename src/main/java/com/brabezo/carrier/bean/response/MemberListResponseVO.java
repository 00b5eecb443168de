/*
 * Holds one membership level's id, level and price as strings and a canBuy flag, each with a plain
 * accessor pair.
 */
package com.brabezo.carrier.bean.response;

/**
 * 一个可购买的会员等级。
 */
public class MemberListResponseVO {

    private String id;
    private String memberLevel;
    /**
     * memberPrice is text, so no rounding or currency handling occurs here.
     */
    private String memberPrice;
    /**
     * canBuy is a primitive boolean and reads false unless set to true.
     */
    private boolean canBuy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }
}
