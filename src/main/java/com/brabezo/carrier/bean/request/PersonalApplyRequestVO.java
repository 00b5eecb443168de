/*
 * Holds a carrier's personal details as private Strings behind plain getters and setters: the
 * name, id card number, driver card, and the licence image plus the front, back and hand-held id
 * card images. No setter checks or changes its argument, and every field starts null, so any value
 * never set stays null.
 */
package com.brabezo.carrier.bean.request;

/**
 * 个人申请
 */
public class PersonalApplyRequestVO {

    private String id;
    private String carrierName;
    /**
     * Driver card number, paired with driverLicenseImg, which holds its image as a String like
     * every other field here.
     */
    private String driverCard;
    private String driverLicenseImg;
    private String idCard;
    /**
     * The three idCard image fields differ only in which photo they hold, and none is checked
     * against idCard.
     */
    private String idCardFrontage;
    private String idCardHandheld;
    private String idCardOpposite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getIdCardHandheld() {
        return idCardHandheld;
    }

    public void setIdCardHandheld(String idCardHandheld) {
        this.idCardHandheld = idCardHandheld;
    }

    public String getIdCardOpposite() {
        return idCardOpposite;
    }

    public void setIdCardOpposite(String idCardOpposite) {
        this.idCardOpposite = idCardOpposite;
    }
}
