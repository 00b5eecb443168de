/*
 * Holds display and code fields for a consignor as public strings, with no logic of its own.
 */
package com.brabezo.carrier.bean;

public class ConsignorFollowShipperBean extends BaseBean {

    public String consignorType;
    public String orderNumer;
    public String consignorName;
    public String logParh;
    public String consignorCode;
}
