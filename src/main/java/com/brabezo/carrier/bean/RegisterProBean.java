package com.brabezo.carrier.bean;

/**
 * Agreement texts as strings. Through BaseInfo it also has code and message fields.
 */
public class RegisterProBean extends BaseInfo {

    /**
     * registrationAgreement : 注册
     * refundInstructions : 退款
     * cancellationAgreement : 注销缴纳的保证金
     * receivingInstructions : 接收
     */

    public String registrationAgreement;
    public String refundInstructions;
    public String cancellationAgreement;
    public String receivingInstructions;
}
