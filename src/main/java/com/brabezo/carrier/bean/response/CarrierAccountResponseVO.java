/*
 * Groups a carrier's account data into two nested beans, one for bank payment details and one for
 * qualification and permit details. The outer class only holds references to them through getter
 * and setter pairs; both start null until their setters run. Each nested bean is a static class
 * with String fields whose getters return values unchanged and whose setters overwrite them
 * without validation, so the two parts can be filled independently and in any order.
 */
package com.brabezo.carrier.bean.response;

public class CarrierAccountResponseVO {

    /**
     * Null until setPayBondResponseVO is called; callers must check for null before reading bank
     * fields through it.
     */
    private PayBondResponseVOBean payBondResponseVO;
    /**
     * Independent of payBondResponseVO; one may be set while the other stays null.
     */
    private QualificationResponseVOBean qualificationResponseVO;

    /**
     * Returns the stored instance itself, not a copy, so edits made through the result change this
     * response.
     */
    public PayBondResponseVOBean getPayBondResponseVO() {
        return payBondResponseVO;
    }

    /**
     * Replaces the whole nested object; passing null removes the bank details from this response.
     */
    public void setPayBondResponseVO(PayBondResponseVOBean payBondResponseVO) {
        this.payBondResponseVO = payBondResponseVO;
    }

    /**
     * Like the bank getter, hands back the same instance that was set.
     */
    public QualificationResponseVOBean getQualificationResponseVO() {
        return qualificationResponseVO;
    }

    public void setQualificationResponseVO(QualificationResponseVOBean qualificationResponseVO) {
        this.qualificationResponseVO = qualificationResponseVO;
    }

    /**
     * Static nested class, so it can be built on its own and attached later with
     * setPayBondResponseVO.
     */
    public static class PayBondResponseVOBean {

        private String bankAccount;
        /**
         * Card and account numbers are Strings, so leading zeros are kept and no format or length
         * check is made.
         */
        private String bankCard;
        private String bankName;
        /**
         * This id belongs to the bank-details bean only; nothing links it to other ids in the
         * response.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    /**
     * Static nested class filled field by field; no method checks that required permit or
     * qualification fields are present.
     */
    public static class QualificationResponseVOBean {

        private String carIssuingOrganizations;
        /**
         * Stored here separately from any carrierNo held elsewhere; nothing in this class keeps
         * the copies in step.
         */
        private String carrierNo;
        private String certificationUnit;
        private String issuingOrganizations;
        /**
         * Image references are plain Strings with no check on their form; whatever the setter gets
         * is returned.
         */
        private String permitLicenseImg;
        private String permitNumber;
        /**
         * Permit dates are text, so an end date before the start date is accepted and no expiry is
         * computed.
         */
        private String permitNumberEndDate;
        private String permitNumberStartDate;
        private String permitOwner;
        private String qualificationCategoryCode;
        private String qualificationLicenseImg;
        /**
         * Held apart from roadTransportCertificateNo and permitNumber; none is derived from
         * another.
         */
        private String qualificationNo;
        private String qualificationPeriodEndDate;
        private String qualificationPeriodStartDate;
        /**
         * Last field of the qualification bean; like the rest it is null until
         * setRoadTransportCertificateNo assigns it.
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
}
