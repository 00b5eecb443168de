/*
 * Holds one cash-flow record and its query inputs as public fields; flowType and flowStatus carry
 * integer codes from the inline comments, and money amounts are Strings except balance and
 * frozenMoney, which are floats.
 */
package com.brabezo.carrier.bean;

public class ZbnCashFlowBean extends BaseBean{
    public String id;
    public String hallId;
    public String carrierNo;
    public int flowType;//1:代付信息费 2:保证金 3:入驻费 4：余额提现 5：提货费充值
    public int flowStatus;//0除了保证金是不可退之外，其他都是可退，进行中1，申请退款2，退款成功3
    public String money;
    public String remark;
    public String carrierName;
    public String cellPhone;
    public String startTime;
    public String endTime;
    public int pageNum;
    public int pageSize;
    public String token;
    public int payType;
    public float balance;
    public float frozenMoney;
    public String transportNo;
    public String flowMoney;
    public String repayableMoney;
    public String refundExpireDate;
    public int ifSearchReturn;
    public String flowNo;
    public String createTime;
}
