/*
 * Identifies one vehicle by plate number, VIN, engine number and owner, all strings that stay null
 * until set; nothing here checks their format or that they belong together.
 */
package com.brabezo.carrier.bean.request;

/**
 * 添加车与承运商关系的请求体（已有车辆）。
 */
public class AddVehicleRelRequestVO {

    private String vehicleNo;
    private String vin;
    private String engineNumber;
    private String owner;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
