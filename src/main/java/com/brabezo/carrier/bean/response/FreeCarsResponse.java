/*
 * Holds one vehicle record shaped like FreeCarResponseVO, without vehicleType and select. It adds
 * traileVehicleNo, a cargo source count, whole-place fromPlace and toPlace strings, an isAutoQuote
 * marker and a nested list of CargoSourceListBean rows. Each field is private, with a getter and
 * setter that store and return the value unchanged, with no copying, validation or cross-field
 * logic. The nested bean is a static class, so its rows are created on their own and hold no
 * reference to the enclosing record.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class FreeCarsResponse {

    private String carrierNo;
    private String endTime;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String fromPlaceProvince;
    private String id;
    private String startTime;
    /**
     * An int status defaults to 0 when never set, unlike the String fields, which default to null.
     */
    private int status;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String toPlaceProvince;
    private String tonnage;
    private String unitPrice;
    private String vehicleId;
    private String vehicleNo;
    private String traileVehicleNo;
    //货源数量
    private String cargoSourceCount;

    /**
     * fromPlace and toPlace are separate from the province, city and county fields; setting one
     * never fills or updates the others, so the two forms can disagree.
     */
    private String fromPlace;
    private String toPlace;

    /**
     * isAutoQuote is a String, not a boolean, so any truth test depends on comparing its text, and
     * an unset value reads null.
     */
    private String isAutoQuote;


    /**
     * The list is stored by reference, so a caller that changes it after setCargoSourceList, or
     * through getCargoSourceList, changes this record's rows too; it reads null until set.
     */
    private List<CargoSourceListBean> cargoSourceList;


    public String getTraileVehicleNo() {
        return traileVehicleNo;
    }

    public void setTraileVehicleNo(String traileVehicleNo) {
        this.traileVehicleNo = traileVehicleNo;
    }

    /**
     * cargoSourceCount is kept as text and is never derived from cargoSourceList, so it can differ
     * from the list's size; the actual number of rows held is only what the list itself contains.
     */
    public String getCargoSourceCount() {
        return cargoSourceCount;
    }

    public void setCargoSourceCount(String cargoSourceCount) {
        this.cargoSourceCount = cargoSourceCount;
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

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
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

    public List<CargoSourceListBean> getCargoSourceList() {
        return cargoSourceList;
    }

    public void setCargoSourceList(List<CargoSourceListBean> cargoSourceList) {
        this.cargoSourceList = cargoSourceList;
    }

    /**
     * Returns the stored String unchanged; because the value is text, a caller needs a text
     * comparison such as equals rather than a boolean test.
     */
    public String getIsAutoQuote() {
        return isAutoQuote;
    }

    public void setIsAutoQuote(String isAutoQuote) {
        this.isAutoQuote = isAutoQuote;
    }

    /**
     * One cargo source row inside a vehicle record, with its own fromPlace and toPlace that are
     * independent of the enclosing record's places.
     */
    public static class CargoSourceListBean {

        private String cargoSourceNo;
        /**
         * dealStatus and publishStatus are ints that read 0 until set, so a zero cannot be told
         * apart from a missing value.
         */
        private int dealStatus;
        private String fromPlace;
        private String pickUpTime;
        private int publishStatus;
        /**
         * stowageCount and stowageWeight are text, so summing them across rows requires parsing
         * each one and handling null.
         */
        private String stowageCount;
        private String stowageNo;
        private String stowageWeight;
        private String toPlace;

        public String getCargoSourceNo() {
            return cargoSourceNo;
        }

        public void setCargoSourceNo(String cargoSourceNo) {
            this.cargoSourceNo = cargoSourceNo;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(int dealStatus) {
            this.dealStatus = dealStatus;
        }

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

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getStowageCount() {
            return stowageCount;
        }

        public void setStowageCount(String stowageCount) {
            this.stowageCount = stowageCount;
        }

        public String getStowageNo() {
            return stowageNo;
        }

        public void setStowageNo(String stowageNo) {
            this.stowageNo = stowageNo;
        }

        public String getStowageWeight() {
            return stowageWeight;
        }

        public void setStowageWeight(String stowageWeight) {
            this.stowageWeight = stowageWeight;
        }

        public String getToPlace() {
            return toPlace;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }
    }
}
