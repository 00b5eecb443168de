/*
 * Holds one enterprise entry copied field by field from an EnterprisesResponseVO, with plain
 * getters and setters and no checks. It is Serializable, and count and status are ints, so both
 * read 0 on an instance built with the no-arg constructor.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.EnterprisesResponseVO;

import java.io.Serializable;

public class EnterprisesDTO implements Serializable {

    private String carrierNo;

    /**
     * An int here, unlike the String count in AllEnterprisesDTO; converting between the two types
     * needs parsing.
     */
    private int count;

    private String id;

    private String sourceEnterprisesId;

    private String sourceEnterprisesName;

    private int status;

    private String companyLogo;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * Leaves the Strings null and count and status at 0 until the setters fill them.
     */
    public EnterprisesDTO() {
    }

    /**
     * Copies all seven fields one to one from the response, without validation; a null argument
     * throws NullPointerException.
     */
    public EnterprisesDTO(EnterprisesResponseVO enterprisesResponseVO) {
        this.carrierNo = enterprisesResponseVO.getCarrierNo();
        this.count = enterprisesResponseVO.getCount();
        this.id = enterprisesResponseVO.getId();
        this.sourceEnterprisesId = enterprisesResponseVO.getSourceEnterprisesId();
        this.sourceEnterprisesName = enterprisesResponseVO.getSourceEnterprisesName();
        this.status = enterprisesResponseVO.getStatus();
        this.companyLogo = enterprisesResponseVO.getCompanyLogo();
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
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
