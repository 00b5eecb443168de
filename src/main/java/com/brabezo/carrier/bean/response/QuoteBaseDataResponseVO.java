/*
 * Holds three fee amounts as Strings (balance, bond and server fees), each stored unchanged with
 * no arithmetic between them, so any total must be computed by the caller after parsing.
 */
package com.brabezo.carrier.bean.response;

public class QuoteBaseDataResponseVO {

    private String balanceFee;
    private String bondFee;
    private String serverFee;

    public String getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(String balanceFee) {
        this.balanceFee = balanceFee;
    }

    public String getBondFee() {
        return bondFee;
    }

    public void setBondFee(String bondFee) {
        this.bondFee = bondFee;
    }

    public String getServerFee() {
        return serverFee;
    }

    public void setServerFee(String serverFee) {
        this.serverFee = serverFee;
    }
}
