/*
 * Holds one selectable row of a car-and-driver list, built from a shared CarDriverListResponseVO
 * in which the caller's offId string chooses the vehicle half or the driver half. The two
 * selection flags start false and are changed only through setters, so they track a choice made
 * after construction. The class is Serializable, so instances can be written out whole. Apart from
 * the constructor the members are plain getters and setters.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.CarDriverListResponseVO;

import java.io.Serializable;

public class CarAndDriverListDTO implements Serializable {

    private String vehicleLength;

    private String vehicleNo;

    private String vehicleTonnage;

    private String vehicleType;

    /**
     * Selection flag for a vehicle row; false after either constructor and changed only by
     * setCarCheck.
     */
    private boolean carCheck;

    private String vehicleTypeCode;

    private String curbWeight;

    private String totalMass;

    private String loadQuality;

    private String policyEndRemindMessage;

    private String driverCard;

    private String driverName;

    private String driverPhone;

    /**
     * Driver id from the response, set only in the driver branch; vehicle rows keep it null.
     */
    private String id;

    private String idCard;

    /**
     * Selection flag for a driver row; false after either constructor and changed only by
     * setDriverCheck.
     */
    private boolean driverCheck;

    /**
     * Leaves every String null and both flags false.
     */
    public CarAndDriverListDTO() {
    }

    /**
     * offId picks which fields are copied. "car" copies the ten vehicle fields and leaves the five
     * driver Strings null; "driver" copies the five driver fields and leaves the vehicle ones
     * null. Any other value copies nothing, and a null offId throws NullPointerException because
     * equals is called on it. For example, offId "driver" gives a row with driverName filled,
     * vehicleNo null and both flags false.
     */
    public CarAndDriverListDTO(CarDriverListResponseVO carDriverListResponseVO,String offId) {
        if (offId.equals("car")){
            this.vehicleLength = carDriverListResponseVO.getVehicleLength();
            this.vehicleNo = carDriverListResponseVO.getVehicleNo();
            this.vehicleTonnage = carDriverListResponseVO.getVehicleTonnage();
            this.vehicleType = carDriverListResponseVO.getVehicleType();
            // The field is already false by default; assigning it here keeps the rule that a new
            // row starts unselected.
            this.carCheck = false;
            this.vehicleTypeCode = carDriverListResponseVO.getVehicleTypeCode();
            this.curbWeight = carDriverListResponseVO.getCurbWeight();
            this.totalMass = carDriverListResponseVO.getTotalMass();
            this.loadQuality = carDriverListResponseVO.getLoadQuality();
            this.policyEndRemindMessage = carDriverListResponseVO.getPolicyEndRemindMessage();
        }
        // A separate if rather than else-if, but offId cannot equal both strings, so at most one
        // branch runs.
        if (offId.equals("driver")){
            this.driverCard = carDriverListResponseVO.getDriverCard();
            this.driverName = carDriverListResponseVO.getDriverName();
            this.driverPhone = carDriverListResponseVO.getDriverPhone();
            this.id = carDriverListResponseVO.getId();
            this.idCard = carDriverListResponseVO.getIdCard();
            this.driverCheck = false;
        }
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

    public boolean isCarCheck() {
        return carCheck;
    }

    public void setCarCheck(boolean carCheck) {
        this.carCheck = carCheck;
    }

    public boolean isDriverCheck() {
        return driverCheck;
    }

    public void setDriverCheck(boolean driverCheck) {
        this.driverCheck = driverCheck;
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
