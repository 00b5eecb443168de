/*
 * Groups a waybill number, a list of image strings, and a position given as address text plus
 * latitude and longitude strings. All fields start null. setImageUrl keeps the list passed in
 * rather than a copy, so later changes to that list show in this object.
 */
package com.brabezo.carrier.bean.request;

import java.util.List;

/**
 * 司机签收图片的请求体：运单号、图片地址与当前位置。
 */
public class AddSignImgRequestVO {

    private List<String> imageUrl;
    private String waybillNo;
    private String address;
    private String latitude;
    private String longitude;

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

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
