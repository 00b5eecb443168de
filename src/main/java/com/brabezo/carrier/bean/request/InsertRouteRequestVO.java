/*
 * Carries one route as a carrier number, an int status and an origin and destination, each given
 * both as a whole place string and as province, city and county strings. Every field is set and
 * read through a plain accessor pair that stores or returns the value unchanged, and nothing links
 * a whole-place string to its parts.
 */
package com.brabezo.carrier.bean.request;

/**
 * 存储关注线路的请求体。
 */
public class InsertRouteRequestVO {

    private String carrierNo;
    /**
     * status is a primitive int, so an object built without calling setStatus holds 0 rather than
     * an absent value; the meaning of each number is not defined in this class.
     */
    private int status;
    private String fromPlace;
    private String fromPlaceProvince;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String toPlace;
    private String toPlaceProvince;
    private String toPlaceCity;
    private String toPlaceCounty;

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getFromPlaceProvince() {
        return fromPlaceProvince;
    }

    public void setFromPlaceProvince(String fromPlaceProvince) {
        this.fromPlaceProvince = fromPlaceProvince;
    }

    public String getFromPlaceCity() {
        return fromPlaceCity;
    }

    public void setFromPlaceCity(String fromPlaceCity) {
        this.fromPlaceCity = fromPlaceCity;
    }

    public String getFromPlaceCounty() {
        return fromPlaceCounty;
    }

    public void setFromPlaceCounty(String fromPlaceCounty) {
        this.fromPlaceCounty = fromPlaceCounty;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getToPlaceProvince() {
        return toPlaceProvince;
    }

    public void setToPlaceProvince(String toPlaceProvince) {
        this.toPlaceProvince = toPlaceProvince;
    }

    public String getToPlaceCity() {
        return toPlaceCity;
    }

    public void setToPlaceCity(String toPlaceCity) {
        this.toPlaceCity = toPlaceCity;
    }

    public String getToPlaceCounty() {
        return toPlaceCounty;
    }

    public void setToPlaceCounty(String toPlaceCounty) {
        this.toPlaceCounty = toPlaceCounty;
    }
}
