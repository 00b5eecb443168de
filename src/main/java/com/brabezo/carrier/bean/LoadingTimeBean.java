/*
 * One selectable loading-time option: a text value plus a selected flag; the empty constructor
 * leaves them null and false.
 */
package com.brabezo.carrier.bean;

public class LoadingTimeBean extends BaseBean {

    public String loadingTime;
    public boolean isSelected;

    public LoadingTimeBean() {
    }

    public LoadingTimeBean(String loadingTime, boolean isSelected) {
        this.loadingTime = loadingTime;
        this.isSelected = isSelected;
    }
}
