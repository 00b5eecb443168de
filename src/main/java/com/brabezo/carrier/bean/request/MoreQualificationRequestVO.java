/*
 * Holds a carrier's further qualification papers: a permit with its number, owner, issuing body,
 * start and end dates and image; a qualification licence with its number, category code, period
 * dates and image; a road transport certificate number; and a certification unit. All fields are
 * Strings behind plain getters and setters that store and return values unchanged, so dates are
 * free text and no start date is checked against its end date. Fields left unset read null, and
 * they may be set in any order.
 */
package com.brabezo.carrier.bean.request;

public class MoreQualificationRequestVO
{
    /**
     * carIssuingOrganizations and issuingOrganizations are separate fields, so setting one leaves
     * the other untouched.
     */
    private String carIssuingOrganizations;
    private String carrierNo;
    private String certificationUnit;
    private String issuingOrganizations;
    private String permitLicenseImg;
    private String permitNumber;
    /**
     * The permit has an end date and a start date as separate Strings, and nothing here orders
     * them, so an end before its start is stored as is.
     */
    private String permitNumberEndDate;
    private String permitNumberStartDate;
    private String permitOwner;
    /**
     * 经营范围
     */
    private String qualificationCategoryCode;
    /**
     * Image fields hold Strings, not image data, and the form those Strings take is not fixed
     * here.
     */
    private String qualificationLicenseImg;
    /**
     * 从业备案证
     */
    private String qualificationNo;
    /**
     * 备案证日期
     */
    private String qualificationPeriodEndDate;
    /**
     * Pairs with qualificationPeriodEndDate above; both are free text and are never compared.
     */
    private String qualificationPeriodStartDate;
    /**
     * 从业人员资格
     */
    private String roadTransportCertificateNo;

    public String getCarIssuingOrganizations() {
        return carIssuingOrganizations;
    }

    public void setCarIssuingOrganizations(String carIssuingOrganizations) {
        this.carIssuingOrganizations = carIssuingOrganizations;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCertificationUnit() {
        return certificationUnit;
    }

    public void setCertificationUnit(String certificationUnit) {
        this.certificationUnit = certificationUnit;
    }

    public String getIssuingOrganizations() {
        return issuingOrganizations;
    }

    public void setIssuingOrganizations(String issuingOrganizations) {
        this.issuingOrganizations = issuingOrganizations;
    }

    public String getPermitLicenseImg() {
        return permitLicenseImg;
    }

    public void setPermitLicenseImg(String permitLicenseImg) {
        this.permitLicenseImg = permitLicenseImg;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getPermitNumberEndDate() {
        return permitNumberEndDate;
    }

    /**
     * Each setter replaces the previous value, so calling setPermitNumberEndDate twice keeps only
     * the second value.
     */
    public void setPermitNumberEndDate(String permitNumberEndDate) {
        this.permitNumberEndDate = permitNumberEndDate;
    }

    public String getPermitNumberStartDate() {
        return permitNumberStartDate;
    }

    public void setPermitNumberStartDate(String permitNumberStartDate) {
        this.permitNumberStartDate = permitNumberStartDate;
    }

    public String getPermitOwner() {
        return permitOwner;
    }

    public void setPermitOwner(String permitOwner) {
        this.permitOwner = permitOwner;
    }

    /**
     * Returns the code as set, and no list of valid codes is held here.
     */
    public String getQualificationCategoryCode() {
        return qualificationCategoryCode;
    }

    public void setQualificationCategoryCode(String qualificationCategoryCode) {
        this.qualificationCategoryCode = qualificationCategoryCode;
    }

    public String getQualificationLicenseImg() {
        return qualificationLicenseImg;
    }

    public void setQualificationLicenseImg(String qualificationLicenseImg) {
        this.qualificationLicenseImg = qualificationLicenseImg;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public String getQualificationPeriodEndDate() {
        return qualificationPeriodEndDate;
    }

    public void setQualificationPeriodEndDate(String qualificationPeriodEndDate) {
        this.qualificationPeriodEndDate = qualificationPeriodEndDate;
    }

    public String getQualificationPeriodStartDate() {
        return qualificationPeriodStartDate;
    }

    public void setQualificationPeriodStartDate(String qualificationPeriodStartDate) {
        this.qualificationPeriodStartDate = qualificationPeriodStartDate;
    }

    public String getRoadTransportCertificateNo() {
        return roadTransportCertificateNo;
    }

    public void setRoadTransportCertificateNo(String roadTransportCertificateNo) {
        this.roadTransportCertificateNo = roadTransportCertificateNo;
    }
}
