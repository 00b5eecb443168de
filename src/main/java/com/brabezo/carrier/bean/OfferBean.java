/*
 * A quote made of a float price, an offer count and a hall id.
 */
package com.brabezo.carrier.bean;

public class OfferBean extends BaseBean {

    public float quotedPrice;
    public int offerNumber;
    public String hallId;
}
