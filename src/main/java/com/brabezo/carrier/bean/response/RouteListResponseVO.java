/*
 * Carries one route as a mutable bean: a start place and an end place, each stored both as a full
 * place string and split into province, city and county, plus an id, a carrier number, a count and
 * a status. Getters return the stored values, and setters replace them with no check. The split
 * parts are not derived from fromPlace or toPlace, so each must be set on its own.
 */
package com.brabezo.carrier.bean.response;

public class RouteListResponseVO {

    private String carrierNo;

    /**
     * count and status are ints, so both read as 0 when never set and cannot be null, unlike the
     * String fields.
     */
    private int count;

    private String fromPlace;

    /**
     * The city, county and province fields are filled independently, so they can disagree with
     * fromPlace or toPlace if only one of them is updated.
     */
    private String fromPlaceCity;

    private String fromPlaceCounty;

    private String fromPlaceProvince;

    private String id;

    private int status;

    private String toPlace;

    private String toPlaceCity;

    private String toPlaceCounty;

    private String toPlaceProvince;


    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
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

    public String getFromPlaceProvince() {
        return fromPlaceProvince;
    }

    public void setFromPlaceProvince(String fromPlaceProvince) {
        this.fromPlaceProvince = fromPlaceProvince;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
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

    public String getToPlaceProvince() {
        return toPlaceProvince;
    }

    public void setToPlaceProvince(String toPlaceProvince) {
        this.toPlaceProvince = toPlaceProvince;
    }

}
