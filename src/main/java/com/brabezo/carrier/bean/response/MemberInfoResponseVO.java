/*
 * Holds member statistics and level data as Strings, each set and read unchanged through its own
 * accessor pair.
 */
package com.brabezo.carrier.bean.response;

public class MemberInfoResponseVO {

    /**
     * Kept apart from breachCount, and the class does not compare the two. Any relation between
     * them, such as "2" against "5", has to be worked out by the caller after parsing both.
     */
    private String alreadyBreachCount;
    private String breachCount;
    /**
     * driverCount, vehicleCount and waybillCount are counts stored as Strings, so an unset one
     * reads null, not 0.
     */
    private String driverCount;
    private String id;
    private String memberLevel;
    /**
     * A price held as text: "199.00", for example, stays exactly that string, and formatting and
     * arithmetic are left to callers.
     */
    private String memberPrice;
    private String vehicleCount;
    private String waybillCount;

    public String getAlreadyBreachCount() {
        return alreadyBreachCount;
    }

    public void setAlreadyBreachCount(String alreadyBreachCount) {
        this.alreadyBreachCount = alreadyBreachCount;
    }

    public String getBreachCount() {
        return breachCount;
    }

    public void setBreachCount(String breachCount) {
        this.breachCount = breachCount;
    }

    public String getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(String driverCount) {
        this.driverCount = driverCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getWaybillCount() {
        return waybillCount;
    }

    public void setWaybillCount(String waybillCount) {
        this.waybillCount = waybillCount;
    }
}
