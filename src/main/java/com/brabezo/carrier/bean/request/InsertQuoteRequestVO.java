/*
 * Holds the data for one price offer on a cargo source: who applies, the driver and vehicle,
 * prices, tonnage, waybill and compartment numbers, and a location given as longitude, latitude
 * and address. Every field is a String, prices, weights and coordinates included, so values stay
 * as text and are never parsed, rounded or range-checked here. Each setter overwrites one field
 * and each getter returns it, so callers may fill fields in any order, and fields left unset read
 * null.
 */
package com.brabezo.carrier.bean.request;

public class InsertQuoteRequestVO
{


    /**
     * applicantNo : 申请人编号
     * applicantPhone : 申请人电话
     * applicantTime : 申请时间
     * applicantType : 申请类型
     * cargoSourceNo : 货源编号
     * confirmTime : 接单时间
     * driverName : 司机名称
     * offerPossibilty : 参加动机
     * totalPrice : 报价金额
     * usageStatus : （申请裝貨）報價狀態(0未反解，1已反解)
     * vehicleNo : 車輛編號
     */
    private String carriageNo;
    /**
     * applicantName, driverId, driverPhone and unitPrice have no entry in the notes above; like
     * the others they are plain Strings.
     */
    private String applicantName;
    private String applicantNo;
    private String applicantPhone;
    private String applicantTime;
    private String applicantType;
    private String cargoSourceNo;
    private String confirmTime;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String offerPossibilty;
    /**
     * Nothing here relates totalPrice to unitPrice or quoteWeight, so each is set and read on its
     * own.
     */
    private String totalPrice;
    private String unitPrice;
    /**
     * usageStatus is a String, so the two states named in the notes above arrive and are compared
     * as text, not as numbers.
     */
    private String usageStatus;
    private String vehicleNo;

    /**
     * waybillNo, compartmentNo and carNo are further Strings with no entry in the notes above.
     */
    private String waybillNo;
    private String compartmentNo;
    private String carNo;

    private String driverCard;//司机驾驶证号码

    /**
     * Coordinates are Strings, so a caller must parse them before any distance or map calculation,
     * and malformed values are not rejected here.
     */
    private String longitude;//经度
    private String latitude;//纬度
    private String latLongAddress;// 经纬度详细地址
    private String traileVehicleNo;//挂车车牌号

    private String quoteWeight; // 报价吨位
    /**
     * Held separately from compartmentNo, so setting one never changes the other.
     */
    private String compartmentNo2;

    /**
     * Returns compartmentNo2 as last set, or null; all getters here behave the same way.
     */
    public String getCompartmentNo2() {
        return compartmentNo2;
    }

    public void setCompartmentNo2(String compartmentNo2) {
        this.compartmentNo2 = compartmentNo2;
    }

    public String getQuoteWeight() {
        return quoteWeight;
    }

    /**
     * Stores the tonnage text as given, so a value such as "12.5" stays a String with no unit
     * attached.
     */
    public void setQuoteWeight(String quoteWeight) {
        this.quoteWeight = quoteWeight;
    }

    public String getTraileVehicleNo() {
        return traileVehicleNo;
    }

    public void setTraileVehicleNo(String traileVehicleNo) {
        this.traileVehicleNo = traileVehicleNo;
    }

    public String getLatLongAddress() {
        return latLongAddress;
    }

    public void setLatLongAddress(String latLongAddress) {
        this.latLongAddress = latLongAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are set by separate calls, so an object can hold one without the
     * other, and nothing here ties either one to latLongAddress.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCompartmentNo() {
        return compartmentNo;
    }

    public void setCompartmentNo(String compartmentNo) {
        this.compartmentNo = compartmentNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getCarriageNo() {
        return carriageNo;
    }

    public void setCarriageNo(String carriageNo) {
        this.carriageNo = carriageNo;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantNo() {
        return applicantNo;
    }

    public void setApplicantNo(String applicantNo) {
        this.applicantNo = applicantNo;
    }

    public String getApplicantPhone() {
        return applicantPhone;
    }

    public void setApplicantPhone(String applicantPhone) {
        this.applicantPhone = applicantPhone;
    }

    public String getApplicantTime() {
        return applicantTime;
    }

    public void setApplicantTime(String applicantTime) {
        this.applicantTime = applicantTime;
    }

    public String getApplicantType() {
        return applicantType;
    }

    public void setApplicantType(String applicantType) {
        this.applicantType = applicantType;
    }

    public String getCargoSourceNo() {
        return cargoSourceNo;
    }

    public void setCargoSourceNo(String cargoSourceNo) {
        this.cargoSourceNo = cargoSourceNo;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getOfferPossibilty() {
        return offerPossibilty;
    }

    public void setOfferPossibilty(String offerPossibilty) {
        this.offerPossibilty = offerPossibilty;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * A price such as "1500.00" is kept exactly as written, so its decimal places and trailing
     * zeros survive unchanged.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
