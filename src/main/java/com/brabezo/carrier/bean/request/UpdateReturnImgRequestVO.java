/*
 * Pairs the id of one image with a replacement file path, a waybill number and a location, all
 * strings with plain accessors. Nothing here ties the id to the waybill number; each is carried
 * exactly as set.
 */
package com.brabezo.carrier.bean.request;

/**
 * 更新一张回单图片的请求体：图片 id、新的文件地址、运单号与当前位置。
 */
public class UpdateReturnImgRequestVO {

    private String id;
    /**
     * filePath is stored unchanged; this class neither checks what it points to nor transfers any
     * file.
     */
    private String filePath;
    private String waybillNo;
    private String address;
    /**
     * Coordinates are text, unparsed and unchecked.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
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
