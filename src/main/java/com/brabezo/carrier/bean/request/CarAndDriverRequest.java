/*
 * Holds the two search keys, driver name and vehicle number; either may stay null, and nothing
 * here requires one to be set.
 */
package com.brabezo.carrier.bean.request;

/**
 * 查询司机或车辆的条件：按司机姓名或车牌号。
 */
public class CarAndDriverRequest {

    private String driverName;
    private String vehicleNo;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
