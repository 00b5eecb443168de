package com.brabezo.carrier.bean;

/**
 * Serializable type with no fields beyond what BaseBean provides.
 */
public class CarrierQuotedPriceBean extends BaseBean {
}
