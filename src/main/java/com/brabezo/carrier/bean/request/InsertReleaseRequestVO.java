/*
 * Holds the fields of one release as plain strings, each stored and read back through a matching
 * setter and getter with no checks, conversion or defaults beyond null. The origin and the
 * destination each appear twice, as a whole place string and as separate province, city and county
 * strings. Nothing here keeps the two forms in step. Times, tonnage and price are strings as well,
 * so any parsing or range check happens outside this class.
 */
package com.brabezo.carrier.bean.request;

/**
 * 发布空车（线路）的请求体。
 */
public class InsertReleaseRequestVO {

    /**
     * id starts as null, and this class neither generates nor checks it, so whatever the caller
     * sets, including null, is what the object carries.
     */
    private String id;
    private String carrierNo;
    private String vehicleId;
    private String traileVehicleNo;
    /**
     * startTime and endTime are unparsed text; nothing here checks their format or that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * tonnage and unitPrice are kept as strings, so a value such as "12.5" passes through
     * unchanged and no numeric range is enforced here.
     */
    private String tonnage;
    private String unitPrice;
    /**
     * fromPlace is separate from the province, city and county fields below; setting one never
     * updates the others, and the same holds for toPlace and its parts.
     */
    private String fromPlace;
    private String fromPlaceProvince;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String toPlace;
    private String toPlaceProvince;
    private String toPlaceCity;
    private String toPlaceCounty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getTraileVehicleNo() {
        return traileVehicleNo;
    }

    public void setTraileVehicleNo(String traileVehicleNo) {
        this.traileVehicleNo = traileVehicleNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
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
