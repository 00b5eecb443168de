/*
 * Two int state codes with plain accessors; the empty constructor sets nothing, so both read 0
 * until set, which the field comments map to not certified and no vehicle.
 */
package com.brabezo.carrier.bean.response;

/**
 * 查询个人认证状态
 */
public class AuthStateResponseVO {
    private int carrierState;//0-未认证  1-已认证  2-待审核  3-审核未通过
    private int vehicleState;//0-无车 1-有车

    public AuthStateResponseVO() {
    }

    public int getCarrierState() {
        return carrierState;
    }

    public int getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(int vehicleState) {
        this.vehicleState = vehicleState;
    }

    public void setCarrierState(int carrierState) {
        this.carrierState = carrierState;
    }
}
