/*
 * Holds one enterprise entry: company logo, carrier number, count, id, source enterprise id and
 * name, and a status. Each field sits behind a plain getter and setter that store and return the
 * value as given, with no checks.
 */
package com.brabezo.carrier.bean.response;

public class AllEnterprisesResponseVO {

    private String companyLogo;
    private String carrierNo;
    /**
     * count is a String, not a number, so callers must parse it before any arithmetic, and an
     * unset value is null.
     */
    private String count;
    private String id;
    private String sourceEnterprisesId;
    private String sourceEnterprisesName;
    /**
     * status is a primitive int, so an unset value reads as 0 rather than null, unlike every
     * String field in this class.
     */
    private int status;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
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
