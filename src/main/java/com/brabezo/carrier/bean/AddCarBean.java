/*
 * Holds a name with an image url and a resource id, made serializable through BaseBean.
 */
package com.brabezo.carrier.bean;

public class AddCarBean extends BaseBean {

    public String name;
    public String url;
    public int resId;
}
