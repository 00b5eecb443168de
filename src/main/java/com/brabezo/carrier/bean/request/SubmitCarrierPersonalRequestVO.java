/*
 * Holds a carrier's personal submission as private Strings behind getters and setters that store
 * and return values as given. Unlike PersonalApplyRequestVO, which has the same name, licence and
 * id card fields, it carries only the front id card image and no back or hand-held photo.
 */
package com.brabezo.carrier.bean.request;

public class SubmitCarrierPersonalRequestVO {
    /**
     * No setter validates or trims its input, and an unset field stays null.
     */
    private String carrierName;
    private String driverCard;
    private String driverLicenseImg;
    private String id;
    private String idCard;
    private String idCardFrontage;

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getDriverLicenseImg() {
        return driverLicenseImg;
    }

    public void setDriverLicenseImg(String driverLicenseImg) {
        this.driverLicenseImg = driverLicenseImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFrontage() {
        return idCardFrontage;
    }

    public void setIdCardFrontage(String idCardFrontage) {
        this.idCardFrontage = idCardFrontage;
    }
}
