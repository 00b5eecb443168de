/*
 * Holds one carrier record as a mutable bean: top-level identity, authorization and count fields,
 * plus a nested ExtendResponseVOBean carrying licence, permit, score and statistics fields. Each
 * field has a getter that returns the stored value or reference as is and a setter that overwrites
 * it. There is no validation, conversion or cross-field logic, so setters can be called in any
 * order and repeated calls simply keep the last value. The nested bean is attached with
 * setExtendResponseVO and read back with getExtendResponseVO; until that setter runs, the
 * reference is null.
 */
package com.brabezo.carrier.bean.response;

public class AutoSignResponseVO {

    /**
     * Text fields start as null and stay null unless a setter assigns them; the setters accept
     * null and empty strings without complaint.
     */
    private String authPerson;
    /**
     * Kept as a String, not a date type, so no parsing or format check happens here and the text
     * is returned exactly as it was set.
     */
    private String authTime;
    /**
     * Stored and returned unchanged under the name autoSignIin; nothing in this class reads or
     * derives it.
     */
    private String autoSignIin;
    /**
     * An int state flag whose meaning is not defined in this class; an unset value reads 0, which
     * a caller cannot tell apart from an explicit 0.
     */
    private int cancellationState;
    private String carrierName;
    /**
     * Separate from the carrierNo inside ExtendResponseVOBean; setting one never updates the
     * other, so the two can disagree if a caller fills only one.
     */
    private String carrierNo;
    /**
     * Integer type code with no range check, so any int, including negatives, is accepted and
     * returned unchanged.
     */
    private int carrierType;
    private String companyAbbreviation;
    private String companyName;
    /**
     * A plain int flag, not a boolean; any int can be stored, and the default 0 is
     * indistinguishable from an assigned 0.
     */
    private int deleted;
    /**
     * Count kept independently of the driverAudited and driverUnaudited fields in the nested bean;
     * nothing here checks that they add up, e.g. driverCount 5 with audited 2 and unaudited 1 is
     * accepted.
     */
    private int driverCount;
    /**
     * Starts null; callers that read nested fields through getExtendResponseVO() must handle the
     * null case before dereferencing.
     */
    private ExtendResponseVOBean extendResponseVO;
    /**
     * Independent of the id field in ExtendResponseVOBean; the two ids are never copied or
     * compared by this code.
     */
    private String id;
    private String idCard;
    /**
     * Int flag with no enforced values; for example setIfAuth(2) is stored and returned as 2, so
     * callers decide what each number means.
     */
    private int ifAuth;
    private String inviter;
    private String phone;
    private String userId;
    /**
     * Count kept apart from vehicleAudited and vehicleUnaudited in the nested bean; no sum or
     * consistency check links them.
     */
    private int vehicleCount;

    public String getAuthPerson() {
        return authPerson;
    }

    public void setAuthPerson(String authPerson) {
        this.authPerson = authPerson;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getAutoSignIin() {
        return autoSignIin;
    }

    public void setAutoSignIin(String autoSignIin) {
        this.autoSignIin = autoSignIin;
    }

    public int getCancellationState() {
        return cancellationState;
    }

    public void setCancellationState(int cancellationState) {
        this.cancellationState = cancellationState;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public int getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(int carrierType) {
        this.carrierType = carrierType;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(int driverCount) {
        this.driverCount = driverCount;
    }

    /**
     * Returns the same nested instance that was set, not a copy, so changes made through the
     * returned object show up in this response.
     */
    public ExtendResponseVOBean getExtendResponseVO() {
        return extendResponseVO;
    }

    /**
     * Replaces the whole nested object; passing null detaches it, and later getExtendResponseVO()
     * calls then return null.
     */
    public void setExtendResponseVO(ExtendResponseVOBean extendResponseVO) {
        this.extendResponseVO = extendResponseVO;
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

    public int getIfAuth() {
        return ifAuth;
    }

    public void setIfAuth(int ifAuth) {
        this.ifAuth = ifAuth;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(int vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    /**
     * Static nested class, so it can be built and filled without an enclosing AutoSignResponseVO
     * and later attached with setExtendResponseVO.
     */
    public static class ExtendResponseVOBean {

        /**
         * Rate is stored as a String and is never computed here from any count; whatever text the
         * setter receives is what the getter returns.
         */
        private String activityRate;
        /**
         * Plain counter with no relation enforced to other counts in this bean.
         */
        private int addedCount;
        /**
         * Text rate kept beside the int breachCount; setting breachCount to 3 leaves breachRate
         * unchanged, and the reverse holds too.
         */
        private String breachRate;
        private String businessLicenseImg;
        private String carIssuingOrganizations;
        private String carrierAccount;
        /**
         * Duplicate of the outer carrierNo name but a distinct field; a caller reading only one of
         * them sees only what was set on that one.
         */
        private String carrierNo;
        private String certificationUnit;
        private String companyLogo;
        private String dealRate;
        /**
         * driverArchivesNo and driverArchivesNo1 are two unrelated fields; writing one never
         * touches the other.
         */
        private String driverArchivesNo;
        private String driverArchivesNo1;
        /**
         * Audited and unaudited driver counts are stored separately; no total is derived from them
         * in this class.
         */
        private int driverAudited;
        private String driverCard;
        /**
         * Start and end dates are plain Strings, so no ordering check exists; an end date earlier
         * than the start date is stored as given.
         */
        private String driverLecenseEndDate;
        private String driverLecenseStartDate;
        private String driverLicenseImg;
        /**
         * Defaults to 0 when never set, the same reading as a real count of zero.
         */
        private int driverUnaudited;
        private String enterpriseName;
        private int growupScore;
        /**
         * Separate from AutoSignResponseVO's own id; setting one leaves the other untouched.
         */
        private String id;
        private String idCardFrontage;
        private String idCardHandheld;
        private String idCardOpposite;
        /**
         * Stored as text with no parsing, so any date format set here is passed through unchanged.
         */
        private String initialLicenseDate;
        private String issuingOrganizations;
        private String jpushAlias;
        private String jpushTag;
        private String lastTransportTime;
        /**
         * Int score with no bounds; negative or very large values are accepted, and it is not
         * computed from growupScore or any other field.
         */
        private int overallScore;
        private String permitNumber;
        /**
         * Permit validity dates are held as Strings and never compared with each other or with the
         * current time here.
         */
        private String permitNumberEndDate;
        private String permitNumberStartDate;
        /**
         * Stored independently of transportCount, dealCount and bidPriceCount; no arithmetic
         * relates them in this class.
         */
        private int platformOrderAllNums;
        private String qualificationCategoryCode;
        private String qualificationPeriodEndDate;
        private String qualificationPeriodStartDate;
        private String quasiDrivingModel;
        private String refereePhone;
        private String roadTransportCertificateNo;
        /**
         * Amount held as an int, so fractional values cannot be represented; any rounding has to
         * happen before setSingleBond is called.
         */
        private int singleBond;
        /**
         * Like singleBond, an int with no unit conversion or range check.
         */
        private int singleInfoFee;


        /**
         * Transport, vehicle-audited and vehicle-unaudited counts are three separate ints; none is
         * derived from the others.
         */
        private int transportCount;
        private int vehicleAudited;
        private int vehicleUnaudited;

        /**
         * 承接总量
         */
        private int bidPriceCount;
        /**
         * 成交总量
         */
        private int dealCount;
        /**
         * Int count kept next to the String breachRate; a caller wanting a rate from breachCount
         * and dealCount must compute it, since this class does not.
         */
        private int breachCount;

        /**
         * Returns the stored count as is; it reads 0 when setBidPriceCount was never called.
         */
        public int getBidPriceCount() {
            return bidPriceCount;
        }

        public void setBidPriceCount(int bidPriceCount) {
            this.bidPriceCount = bidPriceCount;
        }

        /**
         * Returns the deal total directly; dealRate is not updated when this value changes.
         */
        public int getDealCount() {
            return dealCount;
        }

        public void setDealCount(int dealCount) {
            this.dealCount = dealCount;
        }

        public int getBreachCount() {
            return breachCount;
        }

        public void setBreachCount(int breachCount) {
            this.breachCount = breachCount;
        }

        public String getActivityRate() {
            return activityRate;
        }

        public void setActivityRate(String activityRate) {
            this.activityRate = activityRate;
        }

        public int getAddedCount() {
            return addedCount;
        }

        public void setAddedCount(int addedCount) {
            this.addedCount = addedCount;
        }

        public String getBreachRate() {
            return breachRate;
        }

        public void setBreachRate(String breachRate) {
            this.breachRate = breachRate;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public void setBusinessLicenseImg(String businessLicenseImg) {
            this.businessLicenseImg = businessLicenseImg;
        }

        public String getCarIssuingOrganizations() {
            return carIssuingOrganizations;
        }

        public void setCarIssuingOrganizations(String carIssuingOrganizations) {
            this.carIssuingOrganizations = carIssuingOrganizations;
        }

        public String getCarrierAccount() {
            return carrierAccount;
        }

        public void setCarrierAccount(String carrierAccount) {
            this.carrierAccount = carrierAccount;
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

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        /**
         * Returned exactly as set; no percentage or ratio is calculated from dealCount or
         * bidPriceCount.
         */
        public String getDealRate() {
            return dealRate;
        }

        public void setDealRate(String dealRate) {
            this.dealRate = dealRate;
        }

        public String getDriverArchivesNo() {
            return driverArchivesNo;
        }

        public void setDriverArchivesNo(String driverArchivesNo) {
            this.driverArchivesNo = driverArchivesNo;
        }

        public String getDriverArchivesNo1() {
            return driverArchivesNo1;
        }

        public void setDriverArchivesNo1(String driverArchivesNo1) {
            this.driverArchivesNo1 = driverArchivesNo1;
        }

        public int getDriverAudited() {
            return driverAudited;
        }

        public void setDriverAudited(int driverAudited) {
            this.driverAudited = driverAudited;
        }

        public String getDriverCard() {
            return driverCard;
        }

        public void setDriverCard(String driverCard) {
            this.driverCard = driverCard;
        }

        public String getDriverLecenseEndDate() {
            return driverLecenseEndDate;
        }

        public void setDriverLecenseEndDate(String driverLecenseEndDate) {
            this.driverLecenseEndDate = driverLecenseEndDate;
        }

        public String getDriverLecenseStartDate() {
            return driverLecenseStartDate;
        }

        public void setDriverLecenseStartDate(String driverLecenseStartDate) {
            this.driverLecenseStartDate = driverLecenseStartDate;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public void setDriverLicenseImg(String driverLicenseImg) {
            this.driverLicenseImg = driverLicenseImg;
        }

        public int getDriverUnaudited() {
            return driverUnaudited;
        }

        public void setDriverUnaudited(int driverUnaudited) {
            this.driverUnaudited = driverUnaudited;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public int getGrowupScore() {
            return growupScore;
        }

        public void setGrowupScore(int growupScore) {
            this.growupScore = growupScore;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getInitialLicenseDate() {
            return initialLicenseDate;
        }

        public void setInitialLicenseDate(String initialLicenseDate) {
            this.initialLicenseDate = initialLicenseDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public void setIssuingOrganizations(String issuingOrganizations) {
            this.issuingOrganizations = issuingOrganizations;
        }

        public String getJpushAlias() {
            return jpushAlias;
        }

        public void setJpushAlias(String jpushAlias) {
            this.jpushAlias = jpushAlias;
        }

        public String getJpushTag() {
            return jpushTag;
        }

        public void setJpushTag(String jpushTag) {
            this.jpushTag = jpushTag;
        }

        public String getLastTransportTime() {
            return lastTransportTime;
        }

        public void setLastTransportTime(String lastTransportTime) {
            this.lastTransportTime = lastTransportTime;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public void setOverallScore(int overallScore) {
            this.overallScore = overallScore;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public void setPermitNumber(String permitNumber) {
            this.permitNumber = permitNumber;
        }

        /**
         * Returns the raw end-date text; an unset field gives null, not an empty string.
         */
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

        public int getPlatformOrderAllNums() {
            return platformOrderAllNums;
        }

        public void setPlatformOrderAllNums(int platformOrderAllNums) {
            this.platformOrderAllNums = platformOrderAllNums;
        }

        public String getQualificationCategoryCode() {
            return qualificationCategoryCode;
        }

        public void setQualificationCategoryCode(String qualificationCategoryCode) {
            this.qualificationCategoryCode = qualificationCategoryCode;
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

        public String getQuasiDrivingModel() {
            return quasiDrivingModel;
        }

        public void setQuasiDrivingModel(String quasiDrivingModel) {
            this.quasiDrivingModel = quasiDrivingModel;
        }

        public String getRefereePhone() {
            return refereePhone;
        }

        public void setRefereePhone(String refereePhone) {
            this.refereePhone = refereePhone;
        }

        public String getRoadTransportCertificateNo() {
            return roadTransportCertificateNo;
        }

        public void setRoadTransportCertificateNo(String roadTransportCertificateNo) {
            this.roadTransportCertificateNo = roadTransportCertificateNo;
        }

        public int getSingleBond() {
            return singleBond;
        }

        public void setSingleBond(int singleBond) {
            this.singleBond = singleBond;
        }

        public int getSingleInfoFee() {
            return singleInfoFee;
        }

        public void setSingleInfoFee(int singleInfoFee) {
            this.singleInfoFee = singleInfoFee;
        }

        /**
         * Returns the stored count; nothing increments it automatically.
         */
        public int getTransportCount() {
            return transportCount;
        }

        public void setTransportCount(int transportCount) {
            this.transportCount = transportCount;
        }

        public int getVehicleAudited() {
            return vehicleAudited;
        }

        public void setVehicleAudited(int vehicleAudited) {
            this.vehicleAudited = vehicleAudited;
        }

        public int getVehicleUnaudited() {
            return vehicleUnaudited;
        }

        /**
         * Last setter of the nested bean; like the others it overwrites the field with no check.
         */
        public void setVehicleUnaudited(int vehicleUnaudited) {
            this.vehicleUnaudited = vehicleUnaudited;
        }

    }
}
