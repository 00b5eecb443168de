/*
 * Holds one page of cargo source listings: pageNum, pageSize and total describe the paging, and
 * list carries the rows as ListBean objects. Every member is a private field with a getter and
 * setter that store and return the value as given, with no validation, copying or computed fields.
 * Keeping the page counters consistent with the list is therefore left to whoever fills the
 * object. ListBean mixes ints, booleans and Strings; the ints read 0 and the booleans false until
 * set, while Strings and the list read null.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class GoodSourceResponseVO {
    /**
     * pageNum and pageSize accept any int, including 0 or negatives, and no paging arithmetic is
     * done here.
     */
    private int pageNum;
    private int pageSize;
    /**
     * total is separate from list and nothing ties it to list.size(): if total is set to 37 and a
     * 10-row list is set, both are kept as given, and neither is checked against pageSize.
     */
    private int total;
    /**
     * The list is kept by reference and reads null until setList is called, so callers iterating
     * it must handle both null and an empty page.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One listing row holding company and contact data, route, pricing, quoting, stowage and
     * vehicle size, each stored independently with no field computed from another.
     */
    public static class ListBean {
        private int applyCount;
        private int autoDealCycle;
        private String cargoSourceNo;
        private String companyLogo;
        private String companyNme;
        private String companyTel;
        private String contactName;
        private String contactTel;
        private String crmNo;
        private String fromPlace;
        private String id;
        /**
         * payType and quoteType are ints that read 0 when unset, while quoteMode and biddingMode
         * are Strings; the class does not relate them.
         */
        private int payType;
        private int quoteType;
        /**
         * referencePrice, referencePriceTotal and referencePriceUnit are separate Strings;
         * referencePriceTotal is not computed from the price or any weight, so changing one leaves
         * the others as they were.
         */
        private String referencePrice;
        private String referencePriceTotal;

        private String referencePriceUnit;

        private String remark;
        private String skuName;
        /**
         * status here is a String, unlike the int status fields of the vehicle beans, so it is
         * compared as text and reads null when unset.
         */
        private String status;
        private String stowageCount;
        private String stowageNo;
        private String toPlace;
        private String transportType;
        private String vehicleLength;
        private String vehicleType;
        private String vehicleWidth;

        /**
         * The three flags default to false and are read through isTop, isFollowCargoSourceOrg and
         * isFollowRoute, so a row never given a value reads as not top and not followed.
         */
        private boolean top;
        private boolean followCargoSourceOrg;
        private boolean followRoute;

        //拼装开始时间
        private String pickUpTime;

        private String cargoSourceOrgName;//货源发布者公司名称
        private String cargoSourceOrgLogo;
        private String quoteCount;//报价数量

        private String transportPayer;
        /**
         * transportTypeName and referencePriceUnitName are stored beside transportType and
         * referencePriceUnit rather than looked up, so a code and its name can disagree if only
         * one of them is set.
         */
        private String transportTypeName;
        private String referencePriceUnitName;


        private String skuTypeName;
        /**
         * stowageWeight is another weight String, independent of dealWeight and totalWeight.
         */
        private String stowageWeight;


        /**
         * crmNos is a separate String from crmNo, and neither is built from the other.
         */
        private String crmNos;

        /**
         * ownQuoteCount is an int while quoteCount is a String, and neither updates the other; a
         * row with quoteCount "5" still reads ownQuoteCount 0 until it is set.
         */
        private int ownQuoteCount;

        /**
         * referencePriceShowable is text, not a boolean, and the class does not hide
         * referencePrice based on it, so getReferencePrice returns the price whatever this field
         * holds.
         */
        private String referencePriceShowable;

        private String quoteMode;
        private String biddingMode;

        /**
         * dealWeight and totalWeight are Strings with no enforced relation, so a dealWeight larger
         * than totalWeight is stored as given.
         */
        private String dealWeight;
        private String totalWeight;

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

        public String getReferencePriceShowable() {
            return referencePriceShowable;
        }

        public void setReferencePriceShowable(String referencePriceShowable) {
            this.referencePriceShowable = referencePriceShowable;
        }

        //当前报价次数
        public int getOwnQuoteCount() {
            return ownQuoteCount;
        }

        public void setOwnQuoteCount(int ownQuoteCount) {
            this.ownQuoteCount = ownQuoteCount;
        }

        public String getCrmNos() {
            return crmNos;
        }

        public void setCrmNos(String crmNos) {
            this.crmNos = crmNos;
        }

        public String getReferencePriceUnitName() {
            return referencePriceUnitName;
        }

        public void setReferencePriceUnitName(String referencePriceUnitName) {
            this.referencePriceUnitName = referencePriceUnitName;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public void setTransportTypeName(String transportTypeName) {
            this.transportTypeName = transportTypeName;
        }

        public String getTransportPayer() {
            return transportPayer;
        }

        public void setTransportPayer(String transportPayer) {
            this.transportPayer = transportPayer;
        }

        public String getQuoteCount() {
            return quoteCount;
        }

        public void setQuoteCount(String quoteCount) {
            this.quoteCount = quoteCount;
        }

        public String getCargoSourceOrgLogo() {
            return cargoSourceOrgLogo;
        }

        public void setCargoSourceOrgLogo(String cargoSourceOrgLogo) {
            this.cargoSourceOrgLogo = cargoSourceOrgLogo;
        }

        public String getCargoSourceOrgName() {
            return cargoSourceOrgName;
        }

        public void setCargoSourceOrgName(String cargoSourceOrgName) {
            this.cargoSourceOrgName = cargoSourceOrgName;
        }

        public String getSkuTypeName() {
            return skuTypeName;
        }

        public void setSkuTypeName(String skuTypeName) {
            this.skuTypeName = skuTypeName;
        }

        public String getStowageWeight() {
            return stowageWeight;
        }

        public void setStowageWeight(String stowageWeight) {
            this.stowageWeight = stowageWeight;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public boolean isFollowCargoSourceOrg() {
            return followCargoSourceOrg;
        }

        public void setFollowCargoSourceOrg(boolean followCargoSourceOrg) {
            this.followCargoSourceOrg = followCargoSourceOrg;
        }

        public boolean isFollowRoute() {
            return followRoute;
        }

        public void setFollowRoute(boolean followRoute) {
            this.followRoute = followRoute;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        /**
         * applyCount and autoDealCycle are ints that read 0 when unset, and no range is checked,
         * so negative values are kept.
         */
        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public int getAutoDealCycle() {
            return autoDealCycle;
        }

        public void setAutoDealCycle(int autoDealCycle) {
            this.autoDealCycle = autoDealCycle;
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

        /**
         * companyNme and companyLogo sit beside cargoSourceOrgName and cargoSourceOrgLogo, and the
         * class keeps both pairs without choosing between them.
         */
        public String getCompanyNme() {
            return companyNme;
        }

        public void setCompanyNme(String companyNme) {
            this.companyNme = companyNme;
        }

        public String getCompanyTel() {
            return companyTel;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getCrmNo() {
            return crmNo;
        }

        public void setCrmNo(String crmNo) {
            this.crmNo = crmNo;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getStowageNo() {
            return stowageNo;
        }

        public void setStowageNo(String stowageNo) {
            this.stowageNo = stowageNo;
        }

        public String getToPlace() {
            return toPlace;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        /**
         * vehicleLength, vehicleWidth and vehicleType are free text, and these accessors apply no
         * unit or format.
         */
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

        public String getVehicleWidth() {
            return vehicleWidth;
        }

        /**
         * ListBean defines no equals, hashCode or toString of its own, so two rows with identical
         * field values still compare by identity.
         */
        public void setVehicleWidth(String vehicleWidth) {
            this.vehicleWidth = vehicleWidth;
        }


    }
}
