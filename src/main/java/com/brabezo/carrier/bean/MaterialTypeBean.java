/*
 * Holds one filter option's key, value and type behind accessors, with a public isSelected flag
 * that starts false and has a setter but no getter, so readers use the field directly.
 */
package com.brabezo.carrier.bean;

/**
 * 筛选选项：key 是提交的值，value 是显示的文字，type 是所属的筛选组。
 */
public class MaterialTypeBean extends BaseBean {

    private String key;
    private String value;
    private String type;
    public boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
