/*
 * Holds one enterprise entry copied field by field from an AllEnterprisesResponseVO, with plain
 * getters and setters and no validation. The no-arg constructor leaves every String null and
 * status at 0 for callers that fill the object through setters.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.AllEnterprisesResponseVO;

public class AllEnterprisesDTO {

    private String carrierNo;

    /**
     * Kept as a String, while EnterprisesDTO holds a count of the same name as an int, so moving
     * values between the two types needs parsing or formatting.
     */
    private String count;

    private String id;

    private String sourceEnterprisesId;

    private String sourceEnterprisesName;

    /**
     * Primitive int, so an unset status reads 0.
     */
    private int status;

    private String companyLogo;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public AllEnterprisesDTO() {}

    /**
     * Copies all seven fields one to one from the response; a null argument throws
     * NullPointerException.
     */
    public AllEnterprisesDTO(AllEnterprisesResponseVO allEnterprisesResponseVO) {
        this.carrierNo = allEnterprisesResponseVO.getCarrierNo();
        this.count = allEnterprisesResponseVO.getCount();
        this.id = allEnterprisesResponseVO.getId();
        this.sourceEnterprisesId = allEnterprisesResponseVO.getSourceEnterprisesId();
        this.sourceEnterprisesName = allEnterprisesResponseVO.getSourceEnterprisesName();
        this.status = allEnterprisesResponseVO.getStatus();
        this.companyLogo = allEnterprisesResponseVO.getCompanyLogo();
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceEnterprisesId() {
        return sourceEnterprisesId;
    }

    public void setSourceEnterprisesId(String sourceEnterprisesId) {
        this.sourceEnterprisesId = sourceEnterprisesId;
    }

    public String getSourceEnterprisesName() {
        return sourceEnterprisesName;
    }

    public void setSourceEnterprisesName(String sourceEnterprisesName) {
        this.sourceEnterprisesName = sourceEnterprisesName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
