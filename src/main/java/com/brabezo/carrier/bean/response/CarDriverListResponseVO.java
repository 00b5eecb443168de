/*
 * Holds one row pairing a vehicle with its driver: driver identity and phone, plate number, type,
 * length, tonnage and weight figures, plus a text reminder. Every field is a String reached
 * through a getter that returns it unchanged and a setter that overwrites it, with no checks, so
 * unset fields read null and numeric-looking values are never parsed.
 */
package com.brabezo.carrier.bean.response;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class CarDriverListResponseVO {

    private String driverCard;
    private String driverName;
    private String driverPhone;
    private String id;
    /**
     * Length, tonnage and weight figures are Strings, so values such as "9.6" are kept as text and
     * no unit or number validation occurs.
     */
    private String vehicleLength;
    private String vehicleNo;
    private String vehicleTonnage;
    private String vehicleType;
    private String vehicleTypeCode;
    private String idCard;
    /**
     * curbWeight, loadQuality and totalMass are stored separately; nothing here checks that they
     * add up or derives one from another.
     */
    private String curbWeight;
    /**
     * Message text is stored as given; this class does not compute it from any date.
     */
    private String policyEndRemindMessage;
    private String loadQuality;
    /**
     * Any string, including null or empty, is accepted by setTotalMass and returned unchanged.
     */
    private String totalMass;

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getLoadQuality() {
        return loadQuality;
    }

    public void setLoadQuality(String loadQuality) {
        this.loadQuality = loadQuality;
    }

    public String getPolicyEndRemindMessage() {
        return policyEndRemindMessage;
    }

    public void setPolicyEndRemindMessage(String policyEndRemindMessage) {
        this.policyEndRemindMessage = policyEndRemindMessage;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

}
