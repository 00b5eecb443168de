/*
 * Carries a waybill number plus an address and coordinates, all as strings stored and returned
 * unchanged by their accessors.
 */
package com.brabezo.carrier.bean.request;

/**
 * 手动签收的请求体：运单号与当前位置。
 */
public class SinInAppRequestVO {

    private String waybillNo;
    private String address;
    /**
     * latitude and longitude are text, so no range check or numeric parsing happens here; a value
     * such as "31.23" passes through as written.
     */
    private String latitude;
    private String longitude;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
