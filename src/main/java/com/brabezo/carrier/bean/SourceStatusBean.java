/*
 * One selectable status filter: a name, a string dealStatus code and a selected flag.
 */
package com.brabezo.carrier.bean;

public class SourceStatusBean extends BaseBean {

    public String statusName;
    public String dealStatus;
    public boolean isSelected;
}
