/*
 * Leaf of the province, city and area tree: one value paired with its display label.
 */
package com.brabezo.carrier.bean;

public class AreaBean extends BaseBean {
    public String value;
    public String label;
}
