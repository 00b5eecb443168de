/*
 * One selectable tonnage option held as text with a flag; the empty constructor leaves them null
 * and false.
 */
package com.brabezo.carrier.bean;

public class TonnageBean extends BaseBean {

    public String tonnage;
    public boolean isSelected;

    public TonnageBean() {
    }

    public TonnageBean(String tonnage, boolean isSelected) {
        this.tonnage = tonnage;
        this.isSelected = isSelected;
    }

}
