/*
 * Holds five lists of key/value options, one list per field. The other four element types extend
 * CargoSourceOrgListBean without adding members, so every option in every list has just a key and
 * a value string, and the separate types only tell the lists apart in their declarations. Each
 * list is stored and returned by reference and is null until set.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 货源"更多"筛选条件：每组是一串 key/value 选项。
 */
public class MoreConditionResponse {

    /**
     * Because the element types are subclasses, code written against CargoSourceOrgListBean can
     * read an option from any of the five lists, but a List<SkuTypeListBean> is not a
     * List<CargoSourceOrgListBean> in Java generics, so a helper shared across the lists needs a
     * parameter such as List<? extends CargoSourceOrgListBean>.
     */
    private List<CargoSourceOrgListBean> cargoSourceOrgList;
    private List<SkuTypeListBean> skuTypeList;
    private List<LoadingTimeListBean> loadingTimeList;
    private List<VehicleTonListBean> vehicleTonList;
    private List<TransportTypeListBean> transportTypeList;

    public List<CargoSourceOrgListBean> getCargoSourceOrgList() {
        return cargoSourceOrgList;
    }

    public void setCargoSourceOrgList(List<CargoSourceOrgListBean> cargoSourceOrgList) {
        this.cargoSourceOrgList = cargoSourceOrgList;
    }

    public List<SkuTypeListBean> getSkuTypeList() {
        return skuTypeList;
    }

    public void setSkuTypeList(List<SkuTypeListBean> skuTypeList) {
        this.skuTypeList = skuTypeList;
    }

    public List<LoadingTimeListBean> getLoadingTimeList() {
        return loadingTimeList;
    }

    public void setLoadingTimeList(List<LoadingTimeListBean> loadingTimeList) {
        this.loadingTimeList = loadingTimeList;
    }

    public List<VehicleTonListBean> getVehicleTonList() {
        return vehicleTonList;
    }

    public void setVehicleTonList(List<VehicleTonListBean> vehicleTonList) {
        this.vehicleTonList = vehicleTonList;
    }

    public List<TransportTypeListBean> getTransportTypeList() {
        return transportTypeList;
    }

    public void setTransportTypeList(List<TransportTypeListBean> transportTypeList) {
        this.transportTypeList = transportTypeList;
    }

    /**
     * 一个筛选选项：key 是提交的值，value 是显示的文字。
     */
    public static class CargoSourceOrgListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Adds nothing to its parent, so its instances carry only key and value; the same holds for
     * the three types below.
     */
    public static class SkuTypeListBean extends CargoSourceOrgListBean {
    }

    public static class LoadingTimeListBean extends CargoSourceOrgListBean {
    }

    public static class VehicleTonListBean extends CargoSourceOrgListBean {
    }

    public static class TransportTypeListBean extends CargoSourceOrgListBean {
    }
}
