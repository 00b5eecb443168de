/*
 * Two agreement texts as public strings, plus the response fields it inherits from the raw
 * BaseInfo.
 */
package com.brabezo.carrier.bean;

public class TransProBean extends BaseInfo {

    /**
     * receivingInstructions : 接单须知
     * registrationAgreement : 注册协议
     */

    public String receivingInstructions;
    public String registrationAgreement;
}
