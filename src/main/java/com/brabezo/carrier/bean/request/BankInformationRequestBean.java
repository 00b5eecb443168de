/*
 * Holds bankCard, bankAccount and bankName as public String fields and inherits from BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class BankInformationRequestBean extends BaseBean {
    public String bankCard;
    public String bankAccount;
    public String bankName;
}
