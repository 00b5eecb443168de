/*
 * Holds one row of a combined car-and-driver list, built from either a vehicle response or a
 * driver response. Each constructor copies only its own kind's fields and stamps isOf with "car"
 * or "driver", so code reading a row can tell which half is filled. Fields of the other kind stay
 * at Java defaults: null for Strings and 0 for the two ints. Everything after the constructors is
 * plain getter and setter access with no checks or conversion.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.CarrierDriverResponseVO;
import com.brabezo.carrier.bean.response.CarrierVehicleResponseVO;

public class AddCarDriverListDTO {

    private String carrierName;

    private String carrierNo;

    /**
     * Driver id, filled only from the driver response's id; a vehicle row keeps its id in carId
     * instead, so exactly one of the two is set by either constructor.
     */
    private String driverId;

    private String idCard;

    private String phone;

    /**
     * Kind tag: "car" from the vehicle constructor, "driver" from the driver constructor, and null
     * after the no-arg constructor unless setIsOf is called, so any branching on it must handle
     * null.
     */
    private String isOf;

    /**
     * Vehicle id, copied from the vehicle response's getId(); stays null on driver rows.
     */
    private String carId;

    /**
     * Primitive int, so a driver row reads 0 here rather than null; a 0 cannot be told apart from
     * a vehicle whose value really is 0 without also checking isOf.
     */
    private int ifAuth;

    private String length;

    private String policyEndRemind;

    private String policyEndRemindMessage;

    private String vehicleNo;

    /**
     * Same default-to-0 rule as ifAuth: on a driver row this is 0, not absent.
     */
    private int vehicleStatus;

    private String vehicleTonnage;

    private String vehicleType;

    private String vehicleTypeName;

    private String width;

    private String authenticationMsg;

    private String curbWeight;

    private String totalMass;

    private String loadQuality;

    /**
     * Leaves every field at its default, including isOf as null; callers must set the kind and
     * data themselves through the setters.
     */
    public AddCarDriverListDTO() {
    }

    /**
     * Copies the fifteen vehicle fields straight across and sets isOf to "car"; the five driver
     * fields stay null. The values are taken as the response returns them, with no trimming or
     * parsing, and a null argument throws NullPointerException on the first getter call.
     */
    public AddCarDriverListDTO(CarrierVehicleResponseVO carrierVehicleResponseVO) {
        this.carId = carrierVehicleResponseVO.getId();
        this.ifAuth = carrierVehicleResponseVO.getIfAuth();
        this.length = carrierVehicleResponseVO.getLength();
        this.policyEndRemind = carrierVehicleResponseVO.getPolicyEndRemind();
        this.policyEndRemindMessage = carrierVehicleResponseVO.getPolicyEndRemindMessage();
        this.vehicleNo = carrierVehicleResponseVO.getVehicleNo();
        this.vehicleStatus = carrierVehicleResponseVO.getVehicleStatus();
        this.vehicleTonnage = carrierVehicleResponseVO.getVehicleTonnage();
        this.vehicleType = carrierVehicleResponseVO.getVehicleType();
        this.vehicleTypeName = carrierVehicleResponseVO.getVehicleTypeName();
        this.width = carrierVehicleResponseVO.getWidth();
        this.authenticationMsg = carrierVehicleResponseVO.getAuthenticationMsg();
        this.curbWeight = carrierVehicleResponseVO.getCurbWeight();
        // The tag is set inside the copy sequence; its position has no effect because no step
        // reads another field.
        this.isOf = "car";
        this.totalMass = carrierVehicleResponseVO.getTotalMass();
        this.loadQuality = carrierVehicleResponseVO.getLoadQuality();
    }

    /**
     * Copies the five driver fields and sets isOf to "driver"; every vehicle String stays null and
     * ifAuth and vehicleStatus stay 0. A null argument throws NullPointerException on the first
     * getter.
     */
    public AddCarDriverListDTO(CarrierDriverResponseVO carrierDriverResponseVO) {
        this.carrierName = carrierDriverResponseVO.getCarrierName();
        this.carrierNo = carrierDriverResponseVO.getCarrierNo();
        this.driverId = carrierDriverResponseVO.getId();
        this.idCard = carrierDriverResponseVO.getIdCard();
        this.phone = carrierDriverResponseVO.getPhone();
        this.isOf = "driver";
    }

    public String getLoadQuality() {
        return loadQuality;
    }

    public void setLoadQuality(String loadQuality) {
        this.loadQuality = loadQuality;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getPolicyEndRemindMessage() {
        return policyEndRemindMessage;
    }

    public void setPolicyEndRemindMessage(String policyEndRemindMessage) {
        this.policyEndRemindMessage = policyEndRemindMessage;
    }

    /**
     * Returns the tag set by the constructor or by setIsOf; it is never derived from which fields
     * are filled.
     */
    public String getIsOf() {
        return isOf;
    }

    /**
     * Overwrites the tag without touching any other field, so the tag can be made to disagree with
     * the data actually held.
     */
    public void setIsOf(String isOf) {
        this.isOf = isOf;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getIfAuth() {
        return ifAuth;
    }

    public void setIfAuth(int ifAuth) {
        this.ifAuth = ifAuth;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getPolicyEndRemind() {
        return policyEndRemind;
    }

    public void setPolicyEndRemind(String policyEndRemind) {
        this.policyEndRemind = policyEndRemind;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthenticationMsg() {
        return authenticationMsg;
    }

    public void setAuthenticationMsg(String authenticationMsg) {
        this.authenticationMsg = authenticationMsg;
    }
}
