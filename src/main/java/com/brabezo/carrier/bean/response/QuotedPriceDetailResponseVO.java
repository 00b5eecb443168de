/*
 * Holds the fields of a quoted-price detail as a mutable bean. Every value is a String except
 * ownQuoteCount, which is an int, and otherQuoteList, which is a list of nested OtherQuoteListBean
 * entries. Each getter returns its field as stored, and each setter overwrites it with no check,
 * conversion or copy, so callers may set fields in any order and read back exactly what they
 * wrote. Fields never set read as null, except ownQuoteCount, which reads as 0. The nested bean
 * has four String fields of its own and serves as one entry of that list.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class QuotedPriceDetailResponseVO {

    /**
     * The fields in this first block are all Strings, so counts, amounts, weights and times arrive
     * and leave as text. Any arithmetic or date handling must parse them first, and a null or
     * non-numeric value passes through unchanged.
     */
    private String applyCount;
    private String balance;
    private String bond;
    private String cargoSourceNo;
    private String count;
    private String createTime;
    /**
     * dealPossible and dealStatus are separate strings, and nothing here ties one to the other, so
     * keeping them consistent is up to whoever fills the object.
     */
    private String dealPossible;
    private String dealStatus;
    private String fromPlace;
    private String loadingTime;
    /**
     * referencePrice, referencePriceTotal and referencePriceUnit are stored independently. The
     * total is not derived from the unit price here, so setting one leaves the others as they
     * were.
     */
    private String referencePrice;
    private String referencePriceTotal;
    private String referencePriceUnit;
    private String skuName;
    private String status;
    private String stowageCount;
    private String toPlace;
    private String total;
    private String vehicleLength;
    private String vehicleType;
    private String cargoSourceOrgName;
    private String cargoSourceOrgTel;
    /**
     * totalWeight and dealWeight, like quoteWeight and stowageWeight further down, are unrelated
     * in this class: no method sums or compares them.
     */
    private String totalWeight;
    private String dealWeight;

    /**
     * 物流服务分类
     */
    private String transportType;
    /**
     * 货主公司LOGO
     */
    private String companyLogo;
    /**
     * 货主公司名称
     */
    private String companyName;

    /**
     * 对应物流公司外呼号码
     */
    private String companyTel;

    /**
     * This quoteType belongs to the detail itself. Each OtherQuoteListBean has its own quoteType,
     * and this code never keeps the two in step.
     */
    private String quoteType;

    /**
     * Kept as a String, so a remaining-time value must be parsed before use. Nothing here counts
     * it down, so it stays as set until the setter is called again.
     */
    private String autoDealResidueMillisecond;

    private String autoDeal;

    /**
     * totalPrice and unitPrice are set independently. The class never multiplies the unit price by
     * a weight or count, so a caller that changes one must update the other itself.
     */
    private String totalPrice;
    private String unitPrice;
    private String quoteWeight;


    private String cargoClassify;

    /**
     * The accessors keep this field's spelling, getOfferPossibilty and setOfferPossibilty, so
     * renaming the field or its accessors changes what every caller must call.
     */
    private String offerPossibilty;

    //参考单价单位中文名称
    private String referencePriceUnitName;

    //是否已上架
    private String usageStatus;

    //是否显示参考价格（0. 不显示、1. 显示）
    private String referencePriceShowable;

    /**
     * quoteMode and biddingMode are two separate strings with no link or check between them here.
     */
    private String quoteMode;

    private String biddingMode;

    /**
     * This is the only int field. It starts at 0 and cannot be null, so an object whose count was
     * never set reads the same as one set to 0.
     */
    private int ownQuoteCount;

    private String saleUnit;

    /**
     * Starts as null, not an empty list, so code that loops over getOtherQuoteList() must check
     * for null first.
     */
    private List<OtherQuoteListBean> otherQuoteList;

    private String pickUpTime;


    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getDealWeight() {
        return dealWeight;
    }

    public void setDealWeight(String dealWeight) {
        this.dealWeight = dealWeight;
    }

    public String getQuoteWeight() {
        return quoteWeight;
    }

    public void setQuoteWeight(String quoteWeight) {
        this.quoteWeight = quoteWeight;
    }

    public String getBiddingMode() {
        return biddingMode;
    }

    public void setBiddingMode(String biddingMode) {
        this.biddingMode = biddingMode;
    }

    public String getQuoteMode() {
        return quoteMode;
    }

    public void setQuoteMode(String quoteMode) {
        this.quoteMode = quoteMode;
    }

    /**
     * Returns the raw string with no default applied, so an unset value comes back as null rather
     * than as either of the listed values.
     */
    public String getReferencePriceShowable() {
        return referencePriceShowable;
    }

    public void setReferencePriceShowable(String referencePriceShowable) {
        this.referencePriceShowable = referencePriceShowable;
    }

    public int getOwnQuoteCount() {
        return ownQuoteCount;
    }

    /**
     * Accepts any int, including negatives, since no range check is made.
     */
    public void setOwnQuoteCount(int ownQuoteCount) {
        this.ownQuoteCount = ownQuoteCount;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getCargoSourceOrgTel() {
        return cargoSourceOrgTel;
    }

    public void setCargoSourceOrgTel(String cargoSourceOrgTel) {
        this.cargoSourceOrgTel = cargoSourceOrgTel;
    }

    public String getAutoDeal() {
        return autoDeal;
    }

    public void setAutoDeal(String autoDeal) {
        this.autoDeal = autoDeal;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getAutoDealResidueMillisecond() {
        return autoDealResidueMillisecond;
    }

    public void setAutoDealResidueMillisecond(String autoDealResidueMillisecond) {
        this.autoDealResidueMillisecond = autoDealResidueMillisecond;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCargoSourceOrgName() {
        return cargoSourceOrgName;
    }

    public void setCargoSourceOrgName(String cargoSourceOrgName) {
        this.cargoSourceOrgName = cargoSourceOrgName;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field like the others and stays
     * null until setStowageWeight is called.
     */
    private String stowageWeight;

    public String getStowageWeight() {
        return stowageWeight;
    }

    public void setStowageWeight(String stowageWeight) {
        this.stowageWeight = stowageWeight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCargoClassify() {
        return cargoClassify;
    }

    public void setCargoClassify(String cargoClassify) {
        this.cargoClassify = cargoClassify;
    }

    public String getOfferPossibilty() {
        return offerPossibilty;
    }

    public void setOfferPossibilty(String offerPossibilty) {
        this.offerPossibilty = offerPossibilty;
    }

    public String getReferencePriceUnitName() {
        return referencePriceUnitName;
    }

    public void setReferencePriceUnitName(String referencePriceUnitName) {
        this.referencePriceUnitName = referencePriceUnitName;
    }

    public String getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getCargoSourceNo() {
        return cargoSourceNo;
    }

    public void setCargoSourceNo(String cargoSourceNo) {
        this.cargoSourceNo = cargoSourceNo;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealPossible() {
        return dealPossible;
    }

    public void setDealPossible(String dealPossible) {
        this.dealPossible = dealPossible;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }


    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }


    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getReferencePriceTotal() {
        return referencePriceTotal;
    }

    public void setReferencePriceTotal(String referencePriceTotal) {
        this.referencePriceTotal = referencePriceTotal;
    }

    public String getReferencePriceUnit() {
        return referencePriceUnit;
    }

    public void setReferencePriceUnit(String referencePriceUnit) {
        this.referencePriceUnit = referencePriceUnit;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStowageCount() {
        return stowageCount;
    }

    public void setStowageCount(String stowageCount) {
        this.stowageCount = stowageCount;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }


    /**
     * Returns the stored list itself, so changes a caller makes through this reference show in
     * this object.
     */
    public List<OtherQuoteListBean> getOtherQuoteList() {
        return otherQuoteList;
    }

    /**
     * Stores the given reference without copying. Later changes to the caller's list show through
     * getOtherQuoteList(), and passing null clears the field.
     */
    public void setOtherQuoteList(List<OtherQuoteListBean> otherQuoteList) {
        this.otherQuoteList = otherQuoteList;
    }

    /**
     * A static nested class, so instances are created without an outer
     * QuotedPriceDetailResponseVO. Each one is a single entry of otherQuoteList, with four String
     * fields that stay null until set.
     */
    public static class OtherQuoteListBean {

        private String quoteType;
        private String applicantName;
        /**
         * Prices here are text, as in the outer class, and totalPrice is not computed from
         * unitPrice.
         */
        private String totalPrice;
        private String unitPrice;

        public String getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(String quoteType) {
            this.quoteType = quoteType;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

    }
}
