/*
 * Top level of the province, city and area tree, but it extends the raw BaseInfo rather than
 * BaseBean, so it also carries response fields.
 */
package com.brabezo.carrier.bean;

import java.util.ArrayList;

public class ProvinceBean extends BaseInfo {

    private ArrayList<CityBean> children;
    public String value;
    public String label;

    public ArrayList<CityBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CityBean> children) {
        this.children = children;
    }
}
