/*
 * Groups five option lists, each a list of MaterialTypeBean, reached only through getters and
 * setters. Because it extends the raw BaseInfo, it also carries the inherited code, message and
 * payload fields.
 */
package com.brabezo.carrier.bean;

import java.util.ArrayList;

public class CarrierHallDictionaryBean extends BaseInfo {


    private ArrayList<MaterialTypeBean> OrderTonsLimit;
    private ArrayList<MaterialTypeBean> LoadingTime;
    private ArrayList<MaterialTypeBean> VehicleLength;
    private ArrayList<MaterialTypeBean> VehicleWidth;
    private ArrayList<MaterialTypeBean> VehicleType;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean; the result is null until a setter or a deserializer fills it.
     */
    public ArrayList<MaterialTypeBean> getOrderTonsLimit() {
        return OrderTonsLimit;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through the matching
     * getter.
     */
    public void setOrderTonsLimit(ArrayList<MaterialTypeBean> orderTonsLimit) {
        OrderTonsLimit = orderTonsLimit;
    }

    public ArrayList<MaterialTypeBean> getLoadingTime() {
        return LoadingTime;
    }

    public void setLoadingTime(ArrayList<MaterialTypeBean> loadingTime) {
        LoadingTime = loadingTime;
    }

    public ArrayList<MaterialTypeBean> getVehicleLength() {
        return VehicleLength;
    }

    public void setVehicleLength(ArrayList<MaterialTypeBean> vehicleLength) {
        VehicleLength = vehicleLength;
    }

    public ArrayList<MaterialTypeBean> getVehicleWidth() {
        return VehicleWidth;
    }

    public void setVehicleWidth(ArrayList<MaterialTypeBean> vehicleWidth) {
        VehicleWidth = vehicleWidth;
    }

    public ArrayList<MaterialTypeBean> getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(ArrayList<MaterialTypeBean> vehicleType) {
        VehicleType = vehicleType;
    }
}
