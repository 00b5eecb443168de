/*
 * Has the same three fields as AddCarBean: a name, an image url and a resource id.
 */
package com.brabezo.carrier.bean;

public class IdentificationBean extends BaseBean {

    public String name;
    public String url;
    public int resId;
}
