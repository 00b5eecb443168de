/*
 * Holds the start and end of a route, each as a province and a city, in public String fields that
 * callers set directly; it inherits from BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class AddFollowLineRequestBean extends BaseBean{

    public String startPointProvince;
    public String startPointCity;
    public String endPointProvince;
    public String endPointCity;
}
