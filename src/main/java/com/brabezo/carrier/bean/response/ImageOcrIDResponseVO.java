/*
 * Holds name, idNum and address as strings with plain accessors; any of them reads as null until
 * set.
 */
package com.brabezo.carrier.bean.response;

/**
 * 身份证识别结果。
 */
public class ImageOcrIDResponseVO {

    private String name;
    /**
     * idNum is text, so leading zeros or letters are kept exactly as given.
     */
    private String idNum;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
