/*
 * Holds an image URL and an int licence type code, each with a getter and a setter that store and
 * return the value unchanged.
 */
package com.brabezo.carrier.bean.request;

public class ImageOcrRequestVO
{

    private String imageUrl;
    /**
     * Reads 0 when never set, and no set of allowed codes is checked here.
     */
    private int licenseType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }
}
