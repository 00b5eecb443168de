/*
 * Holds every field of an enterprise verification form as a String: company identity, legal person
 * details, business license data, identity card images and a contact name. Each field starts null
 * and is set only through its setter. Nothing here checks format or length, or that required
 * fields are filled.
 */
package com.brabezo.carrier.bean.request;

/**
 * 承运商企业认证的请求体。
 */
public class CompanyApplyRequestVO {

    private String id;
    private String companyName;
    /**
     * Name and abbreviation are independent; setting one does not fill in the other.
     */
    private String companyAbbreviation;
    private String address;
    /**
     * legalPerson, legalPersonPhone and idCard are three separate strings; nothing ties the phone
     * or the card number to the name here.
     */
    private String legalPerson;
    private String legalPersonPhone;
    private String idCard;
    /**
     * businessLicenseNo is the license number as text, while businessLicenseImg is a separate
     * string for the license picture.
     */
    private String businessLicenseNo;
    private String businessLicenseImg;
    /**
     * idCardFrontage, idCardOpposite and idCardHandheld are three separate image strings, and each
     * must be set on its own.
     */
    private String idCardFrontage;
    private String idCardOpposite;
    private String idCardHandheld;
    /**
     * contactName is separate from legalPerson, so it may name a different person.
     */
    private String contactName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getIdCardFrontage() {
        return idCardFrontage;
    }

    public void setIdCardFrontage(String idCardFrontage) {
        this.idCardFrontage = idCardFrontage;
    }

    public String getIdCardOpposite() {
        return idCardOpposite;
    }

    public void setIdCardOpposite(String idCardOpposite) {
        this.idCardOpposite = idCardOpposite;
    }

    public String getIdCardHandheld() {
        return idCardHandheld;
    }

    public void setIdCardHandheld(String idCardHandheld) {
        this.idCardHandheld = idCardHandheld;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
