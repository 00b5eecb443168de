/*
 * Holds one driver record as five strings, each stored and returned unchanged by its accessor
 * pair.
 */
package com.brabezo.carrier.bean.response;

/**
 * 承运商名下的一名司机。
 */
public class CarrierDriverResponseVO {

    /**
     * id is kept separately from carrierNo; this class does not tie them together or check either
     * for null.
     */
    private String id;
    private String carrierNo;
    private String carrierName;
    /**
     * idCard and phone are plain strings with no format check here.
     */
    private String idCard;
    private String phone;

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

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
