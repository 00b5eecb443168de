/*
 * Holds the bank type code, region and bank name picked on a form as three Strings; being
 * Serializable with only String fields, the whole form can be passed in an Intent or Bundle.
 */
package com.brabezo.carrier.dto;

import java.io.Serializable;

/**
 * 收款银行卡表单：银行类型、开户地区与开户行。
 */
public class AddBankCardDTO implements Serializable {

    private String bankTypeCode;
    private String bankRegion;
    private String bankName;

    public String getBankTypeCode() {
        return bankTypeCode;
    }

    public void setBankTypeCode(String bankTypeCode) {
        this.bankTypeCode = bankTypeCode;
    }

    public String getBankRegion() {
        return bankRegion;
    }

    public void setBankRegion(String bankRegion) {
        this.bankRegion = bankRegion;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
