/*
 * The amount is stored as a string, so any numeric use must parse it first.
 */
package com.brabezo.carrier.bean;

/**
 * 充值金额对象
 */

public class RechargeAmountBean extends BaseBean{

    public boolean isSelected;//是否被选中
    public String rechargeAmount;//充值金额
}
