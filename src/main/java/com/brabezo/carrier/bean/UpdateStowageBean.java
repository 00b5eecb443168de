/*
 * Carries two UI flags on top of BaseBean; both start false.
 */
package com.brabezo.carrier.bean;

public class UpdateStowageBean extends BaseBean{
    public boolean isChecked;
    public boolean isShowTransportStatsus;
}
