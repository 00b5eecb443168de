/*
 * One selectable category option: an int type code, a display name and a selected flag.
 */
package com.brabezo.carrier.bean;

public class MessageProjectCategoryBean extends BaseBean {

    public int projectCategoryType;
    public String projectCategoryName;
    public boolean isSelected;
}
