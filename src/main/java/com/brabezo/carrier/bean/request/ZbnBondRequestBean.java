/*
 * Bond account payload mixing balance figures, frozen amounts, payout account, bank details,
 * paging and a time range.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class ZbnBondRequestBean extends BaseBean {

    public String id;
    /**
     * The amounts are boxed Float and can be null, while pageSize and pageNum default to 0.
     */
    public Float totalMoney;
    public Float frozenMoney;
    public Float useableMoney;
    public String transportFrozen;//运输中运费冻结
    public String refundFrozen;//签到待回单运费冻结
    public String payAccount;// 支付宝账号
    public String payPsword;//支付密码
    public String carrierId;
    public String bankName;//银行卡名字

    public String bankAccount;//卡号
    public String bankCard;//银行
    public int pageSize;
    public int pageNum;
    public String token;
    public String startTime;
    public String endTime;
}
