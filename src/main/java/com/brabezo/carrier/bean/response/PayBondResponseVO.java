/*
 * Holds seven money and account strings, each with a plain accessor pair, and implements
 * Serializable so an instance can go through Java serialization. Because no serialVersionUID is
 * declared, Java computes one from the class structure, so adding or removing a field makes
 * previously serialized instances fail to deserialize with InvalidClassException.
 */
package com.brabezo.carrier.bean.response;

import java.io.Serializable;

/**
 * 承运商资金：总额、可用、冻结与支付账号，及收款账户的开户银行与卡号。Amounts are text as the server
 * sends them.
 */
public class PayBondResponseVO implements Serializable {

    /**
     * The amount fields are strings, so nothing here checks that totalMoney matches the other
     * amounts, and any arithmetic on them needs parsing first.
     */
    private String totalMoney;
    private String useableMoney;
    private String frozenMoney;
    /**
     * refundFrozenMoney is a separate field from frozenMoney; neither is derived from the other.
     */
    private String refundFrozenMoney;
    private String payAccount;
    private String bankName;
    private String bankCard;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUseableMoney() {
        return useableMoney;
    }

    public void setUseableMoney(String useableMoney) {
        this.useableMoney = useableMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getRefundFrozenMoney() {
        return refundFrozenMoney;
    }

    public void setRefundFrozenMoney(String refundFrozenMoney) {
        this.refundFrozenMoney = refundFrozenMoney;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
