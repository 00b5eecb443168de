/*
 * Describes one stowage entry as a mutable bean of String fields. They cover the compartment
 * numbers, the vehicle and trailer numbers, the driver's id, name, phone and card number, and the
 * load weight, count and prices. Each getter returns its field as stored, and each setter
 * overwrites it with no validation, so every value is null until set and numbers stay as text.
 */
package com.brabezo.carrier.bean.response;

public class StowageInfoResponseVO {

    /**
     * 隔仓NO
     */
    private String compartmentNo2;
    /**
     * 挂车车牌号
     */
    private String traileVehicleNo;

    /**
     * 载货量
     */
    private String stowageWeight;
    /**
     * 运输单位
     */
    private String transportType;
    /**
     * 隔仓NO
     */
    private String compartmentNo;

    private String driverId;

    private String driverName;

    private String driverPhone;

    private String stowageCount;
    /**
     * 车辆价格
     */
    private String transportPrice;
    /**
     * 订单总价
     */
    private String transportTotalPrice;

    private String vehicleNo;
    //司机身份证号码
    private String driverCard;

    /**
     * compartmentNo2 and compartmentNo are separate fields with separate accessors, and nothing
     * here keeps them in step.
     */
    public String getCompartmentNo2() {
        return compartmentNo2;
    }

    public void setCompartmentNo2(String compartmentNo2) {
        this.compartmentNo2 = compartmentNo2;
    }

    /**
     * The accessor names follow the field spelling traileVehicleNo, so callers use
     * getTraileVehicleNo and setTraileVehicleNo.
     */
    public String getTraileVehicleNo() {
        return traileVehicleNo;
    }

    public void setTraileVehicleNo(String traileVehicleNo) {
        this.traileVehicleNo = traileVehicleNo;
    }

    public String getStowageWeight() {
        return stowageWeight;
    }

    public void setStowageWeight(String stowageWeight) {
        this.stowageWeight = stowageWeight;
    }

    /**
     * Returns the stored card number in full, with no masking or formatting applied here.
     */
    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getCompartmentNo() {
        return compartmentNo;
    }

    public void setCompartmentNo(String compartmentNo) {
        this.compartmentNo = compartmentNo;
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

    public String getStowageCount() {
        return stowageCount;
    }

    public void setStowageCount(String stowageCount) {
        this.stowageCount = stowageCount;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    /**
     * The total price is stored as given, not calculated from transportPrice, stowageCount or
     * stowageWeight.
     */
    public String getTransportTotalPrice() {
        return transportTotalPrice;
    }

    public void setTransportTotalPrice(String transportTotalPrice) {
        this.transportTotalPrice = transportTotalPrice;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
