/*
 * Holds four String values: a waybill number, a start place, an end place and a pick-up time.
 * Plain getters and setters store and return them unchanged, each is null until set, and the
 * pick-up time stays as text rather than a parsed date.
 */
package com.brabezo.carrier.bean.response;

public class SignBillResponseVO {

    private String fromPlace;
    private String pickUpTime;
    private String toPlace;
    private String waybillNo;

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
