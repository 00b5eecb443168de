/*
 * Holds one region's display name and code plus a selection flag, all set by the constructor and
 * kept public for direct change.
 */
package com.brabezo.carrier.bean;

/**
 * 省 / 市 / 区县选择列表中的一项。isSelected is false unless set.
 */
public class ChooseAddressBean extends BaseBean {

    public String name;
    public String code;
    public boolean isSelected;

    public ChooseAddressBean(String name, String code, boolean isSelected) {
        this.name = name;
        this.code = code;
        this.isSelected = isSelected;
    }
}
