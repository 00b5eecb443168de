/*
 * Holds a consignor id and a carrier code as public String fields, inheriting from BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class CarrierInformationRequestBean extends BaseBean{
    public String consignorId;
    public String carrierCode;
}
