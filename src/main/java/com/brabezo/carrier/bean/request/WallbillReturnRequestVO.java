/*
 * Carries a waybill number, a location, an int android field and a list of image entries, each
 * entry holding a single url string. The images list is stored and returned by reference, so
 * changes a caller makes to the list after setImages are seen through getImages.
 */
package com.brabezo.carrier.bean.request;

import java.util.List;

/**
 * 回单上传的请求体：运单号、当前位置与回单图片列表。
 */
public class WallbillReturnRequestVO {

    private String waybillNo;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * android is a primitive int and holds 0 unless set; its other values are not defined here.
     */
    private int android;
    /**
     * images stays null until set, and an empty list is kept as given.
     */
    private List<ImagesBean> images;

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

    public int getAndroid() {
        return android;
    }

    public void setAndroid(int android) {
        this.android = android;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * 一张回单图片的地址。
     */
    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
