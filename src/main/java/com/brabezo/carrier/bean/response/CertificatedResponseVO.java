/*
 * Holds one carrier's certification profile: identity data, company and licence numbers, strings
 * for document images, contact details and a member level. Each field has a plain getter and
 * setter, and nothing is validated or derived.
 */
package com.brabezo.carrier.bean.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class CertificatedResponseVO implements Serializable
{

	private String id;
	/**
	 * authCompleteRate is a string, so its form as a percentage or a fraction is whatever the
	 * setter received. Nothing here computes it from the other fields.
	 */
	private String authCompleteRate;
	/**
	 * ifAuth reads 0 until set. authenticationMsg is a separate string and is not derived from
	 * ifAuth.
	 */
	private int ifAuth;
	private String authenticationMsg;
	private String carrierNo;
	private String carrierName;
	private String carrierType;
	private String companyAbbreviation;
	private String companyName;
	private String legalPerson;
	private String idCard;
	/**
	 * The three idCard image fields, businessLicenseImg, driverLicenseImg and headPortrait hold
	 * strings only; this class neither loads nor checks any image data.
	 */
	private String idCardFrontage;
	private String idCardOpposite;
	private String idCardHandheld;
	private String businessLicenseNo;
	private String businessLicenseImg;
	private String driverFileNo;
	private String driverLicenseImg;
	private String headPortrait;
	private String address;
    //联系人
    private String contactName;
    //法人手机号
    private String legalPersonPhone;
    //驾驶证
    private String driverCard;

    /**
     * memberLevel is a string rather than a number, so ordering members by level needs conversion
     * by the caller.
     */
    private String memberLevel;
    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getAuthCompleteRate() {
		return authCompleteRate;
	}

	public void setAuthCompleteRate(String authCompleteRate) {
		this.authCompleteRate = authCompleteRate;
	}

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAuthenticationMsg() {
		return authenticationMsg;
	}

	public void setAuthenticationMsg(String authenticationMsg) {
		this.authenticationMsg = authenticationMsg;
	}

	public String getBusinessLicenseImg() {
		return businessLicenseImg;
	}

	public void setBusinessLicenseImg(String businessLicenseImg) {
		this.businessLicenseImg = businessLicenseImg;
	}

	public String getBusinessLicenseNo() {
		return businessLicenseNo;
	}

	public void setBusinessLicenseNo(String businessLicenseNo) {
		this.businessLicenseNo = businessLicenseNo;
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

	public String getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(String carrierType) {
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

	public String getDriverFileNo() {
		return driverFileNo;
	}

	public void setDriverFileNo(String driverFileNo) {
		this.driverFileNo = driverFileNo;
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

	public int getIfAuth() {
		return ifAuth;
	}

	public void setIfAuth(int ifAuth) {
		this.ifAuth = ifAuth;
	}

	public String getLegalPerson() {
		return legalPerson;
	}

	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}
}
