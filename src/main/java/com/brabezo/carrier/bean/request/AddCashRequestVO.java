/*
 * Carries an amount request as four strings: id, money, type and carrierNo, each null until its
 * setter runs. money is a String, so the text set is kept as it is, with no parsing or range check
 * here.
 */
package com.brabezo.carrier.bean.request;

/**
 * 充值/退款申请的请求体（wallet/addCashReturn）。
 */
public class AddCashRequestVO {

    private String id;
    private String money;
    private String type;
    private String carrierNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }
}
