/*
 * Carries a shipper type and a shipper id, both plain public strings.
 */
package com.brabezo.carrier.bean;

public class AddFollowShipperRequestBean extends BaseBean {

    public String shipperType;
    public String shipperId;
}
