/*
 * Pairs a carrier id with a payment account as plain public fields.
 */
package com.brabezo.carrier.bean.request;

public class PayRequestBean {

    public String carrierId;
    public String payAccount;
}
