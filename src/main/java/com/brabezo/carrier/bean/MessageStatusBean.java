/*
 * One selectable status option; isSelected starts false and callers change it directly.
 */
package com.brabezo.carrier.bean;

public class MessageStatusBean extends BaseBean {


    /**
     * statusName : 状态名称
     * statusType : 状态
     */

    public boolean isSelected;
    public String statusName;
    public int statusType;
}
