/*
 * Account-balance and fee record for a carrier, held in private fields behind plain getters and
 * setters. No method here derives one amount from another: totalMoney, frozenMoney and
 * useableMoney are stored independently, so any relation between them, such as available equalling
 * total minus frozen, must be kept by whoever sets them. Amounts are doubles, so sums built from
 * them can carry binary rounding error.
 */
package com.brabezo.carrier.bean;

public class CarrierInfoFeeBean {

    /**
     * totalMoney : 账户总金额
     * bondSingleVehicle : 货源中标后每单冻结保证金
     * frozenMoney : 已冻结保证金
     * carrierId : 承运商id
     * carrierName : 承运商名称
     * companyAbbreviation : 公司简称
     * companyName : 公司名称
     * cellPhone : 手机号码
     * singleTimeFee : 零担每次消耗的信息费
     * offerWay : 0：按单次信息费 ; 1:按体积信息费
     */

    private double totalMoney;
    /**
     * Stored as given; nothing in this class multiplies it by an order count or adds it to
     * frozenMoney.
     */
    private double bondSingleVehicle;
    private double frozenMoney;
    private String carrierId;
    private String carrierName;
    private String companyAbbreviation;
    private String companyName;
    private String cellPhone;
    /**
     * Nothing here branches on offerWay, so choosing this fee for mode 0 rather than a
     * volume-based fee is left to callers.
     */
    private double singleTimeFee;
    /**
     * Only 0 and 1 are described in the field list above, and the setter stores any int without
     * checking it.
     */
    private int offerWay;
    /**
     * Not described in the field list above; it is read and written only through its own getter
     * and setter, with no link to the other amounts.
     */
    private double useableMoney;

    public double getBondSingleVehicle() {
        return bondSingleVehicle;
    }

    public void setBondSingleVehicle(double bondSingleVehicle) {
        this.bondSingleVehicle = bondSingleVehicle;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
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

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(double frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public int getOfferWay() {
        return offerWay;
    }

    public void setOfferWay(int offerWay) {
        this.offerWay = offerWay;
    }

    public double getSingleTimeFee() {
        return singleTimeFee;
    }

    public void setSingleTimeFee(double singleTimeFee) {
        this.singleTimeFee = singleTimeFee;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getUseableMoney() {
        return useableMoney;
    }

    public void setUseableMoney(double useableMoney) {
        this.useableMoney = useableMoney;
    }
}
