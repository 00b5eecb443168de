/*
 * Holds one vehicle record as private fields, each with a plain getter and setter: the vehicle's
 * id, number, type and tonnage, a from and to place split into province, city and county, a start
 * and end time, a unit price and a status. It also has a select flag that no other member reads.
 * Every value except status and select is kept as a String exactly as set, so an unset String
 * reads null and nothing is parsed or checked here.
 */
package com.brabezo.carrier.bean.response;

public class FreeCarResponseVO {

    private String carrierNo;
    /**
     * endTime and startTime are independent Strings, and no order between them is checked, so an
     * endTime earlier than startTime is kept as given.
     */
    private String endTime;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String fromPlaceProvince;
    private String id;
    private String startTime;
    /**
     * Stored as an int, so a record whose status was never set reads 0 rather than null, and
     * callers cannot tell an unset status from an explicit 0.
     */
    private int status;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String toPlaceProvince;
    /**
     * tonnage and unitPrice are text, not numbers, so any arithmetic or comparison must parse them
     * first and deal with null or non-numeric values itself.
     */
    private String tonnage;
    private String unitPrice;
    private String vehicleId;
    private String vehicleNo;
    private String vehicleType;

    /**
     * Selection state kept alongside the data fields; it defaults to false, changes only through
     * setSelect, and nothing else in the class depends on it.
     */
    private boolean select;

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
