/*
 * Pairs an order number with an int accept flag; unlike most of its neighbours it does not extend
 * BaseBean.
 */
package com.brabezo.carrier.bean.request;

public class CarrierHandlePlanRequestBean {
    public String ordNo;     // 运单的订单编号
    public int isAccepted;   // 是否同意按计划拉货
}
