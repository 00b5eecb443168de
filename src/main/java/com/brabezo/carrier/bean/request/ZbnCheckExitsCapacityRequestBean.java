/*
 * Carries only a vehicle plate number as a public String.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class ZbnCheckExitsCapacityRequestBean extends BaseBean {

    public String vehicleNo;
}
