/*
 * Links a carrier, by carrierNo, to a source enterprise given by id and name, with a record id and
 * an int status. The strings start null and status starts at 0. sourceEnterprisesId and
 * sourceEnterprisesName are set separately, so nothing here keeps them consistent.
 */
package com.brabezo.carrier.bean.request;

/**
 * 存储常发货主的请求体。
 */
public class InsertEnterprisesRequestVO {

    private String id;
    private String carrierNo;
    private String sourceEnterprisesId;
    private String sourceEnterprisesName;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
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
