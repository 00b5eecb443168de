/*
 * Middle level of a province, city and area tree: a value and a label, with AreaBean children that
 * stay null until setChildren is called.
 */
package com.brabezo.carrier.bean;

import java.util.ArrayList;

public class CityBean extends BaseBean {

    private ArrayList<AreaBean> children;
    public String value;
    public String label;

    public ArrayList<AreaBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<AreaBean> children) {
        this.children = children;
    }
}
