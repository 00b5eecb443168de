/*
 * Holds one page of quote rows as a list of ListBean, each a flat set of String fields with plain
 * getters and setters. No field is parsed, computed or checked here: counts, prices, weights,
 * times and statuses all arrive and leave as text, so any arithmetic, comparison or formatting
 * belongs to the code that reads them.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 报价列表。
 */
public class QuoteListResponseVO {

    /**
     * Null until setList is called, so an unset result and an empty one differ only as null versus
     * an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条报价。
     */
    public static class ListBean {

        /**
         * Every field is a String, including the numeric ones; reading a count or price as a
         * number means converting it, and Integer.parseInt or Double.parseDouble throw
         * NumberFormatException on null or non-numeric text.
         */
        private String id;
        /**
         * Cargo-source number, owner name and logo are independent values; no setter updates
         * another.
         */
        private String cargoSourceNo;
        private String cargoSourceOrgName;
        private String companyLogo;
        private String cargoClassify;
        /**
         * fromPlace/toPlace and begin/end are four independent fields; no setter derives one pair
         * from the other.
         */
        private String fromPlace;
        private String toPlace;
        private String begin;
        private String end;
        /**
         * Both times are kept as the raw text received, with no format check, so sorting on them
         * compares strings: "9:00" sorts after "10:00" because '9' is greater than '1'.
         */
        private String pickUpTime;
        private String createTime;
        private String applyCount;
        private String bond;
        /**
         * Three separate status fields; setting one never changes another, so code that shows a
         * status has to read the right one.
         */
        private String dealStatus;
        private String status;
        private String usageStatus;
        /**
         * The field and its accessors share the spelling offerPossibilty; a mapper that matches
         * JSON keys to field names, as Gson does by default, needs the key spelled the same way.
         */
        private String offerPossibilty;
        /**
         * The four reference-price fields are stored independently; referencePriceTotal is not
         * computed from referencePrice or its unit here.
         */
        private String referencePrice;
        private String referencePriceTotal;
        private String referencePriceUnit;
        private String referencePriceUnitName;
        /**
         * totalPrice is not derived from unitPrice or serviceCharge in this class; each holds
         * whatever value was set.
         */
        private String serviceCharge;
        private String totalPrice;
        private String unitPrice;
        /**
         * Stowage count and weight are text too, so a sum over several rows must convert each
         * value first.
         */
        private String stowageCount;
        private String stowageWeight;
        private String saleUnit;
        /**
         * Vehicle length and type are free text here, with no check against a list of allowed
         * values.
         */
        private String vehicleLength;
        private String vehicleType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCargoSourceNo() {
            return cargoSourceNo;
        }

        public void setCargoSourceNo(String cargoSourceNo) {
            this.cargoSourceNo = cargoSourceNo;
        }

        public String getCargoSourceOrgName() {
            return cargoSourceOrgName;
        }

        public void setCargoSourceOrgName(String cargoSourceOrgName) {
            this.cargoSourceOrgName = cargoSourceOrgName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCargoClassify() {
            return cargoClassify;
        }

        public void setCargoClassify(String cargoClassify) {
            this.cargoClassify = cargoClassify;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getToPlace() {
            return toPlace;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public String getBegin() {
            return begin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(String applyCount) {
            this.applyCount = applyCount;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUsageStatus() {
            return usageStatus;
        }

        public void setUsageStatus(String usageStatus) {
            this.usageStatus = usageStatus;
        }

        public String getOfferPossibilty() {
            return offerPossibilty;
        }

        public void setOfferPossibilty(String offerPossibilty) {
            this.offerPossibilty = offerPossibilty;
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

        public String getReferencePriceUnitName() {
            return referencePriceUnitName;
        }

        public void setReferencePriceUnitName(String referencePriceUnitName) {
            this.referencePriceUnitName = referencePriceUnitName;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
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

        public String getStowageCount() {
            return stowageCount;
        }

        public void setStowageCount(String stowageCount) {
            this.stowageCount = stowageCount;
        }

        public String getStowageWeight() {
            return stowageWeight;
        }

        public void setStowageWeight(String stowageWeight) {
            this.stowageWeight = stowageWeight;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public void setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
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
    }
}
