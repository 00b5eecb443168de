/*
 * Carries the details of one goods source as a flat set of mutable fields, each read and written
 * through a plain getter and setter with no checks or conversion. Most values are held as Strings,
 * including weights, prices and quote counts, so any caller that needs numbers parses them itself.
 * Only ownQuoteCount is an int, and only followRoute, followCargoSourceOrg and top are booleans.
 * Nothing in the class derives one field from another, so related fields such as the place parts
 * and the price parts stay consistent only if whoever fills the object sets them together.
 */
package com.brabezo.carrier.bean.response;

public class GoodsSourceDetailResponseVO {

    /**
     * Held as text like the other weights, so a value such as "30.5" is stored exactly as given,
     * and an unset field reads back as null rather than zero.
     */
    private String totalWeight;
    private String dealWeight;
    private String biddingMode;
    private String quoteMode;
    private String vehicleTypeName;
    private String referencePriceShowable;
    private String saleUnit;
    /**
     * Unlike quoteCount, which is a String, this count is a primitive int, so a fresh object
     * reports 0 instead of null. The two counts cannot be compared without parsing quoteCount
     * first.
     */
    private int ownQuoteCount;
    /**
     * Set independently of referencePrice and the weights. The class never multiplies a price by a
     * weight, so a total of, say, "3000" is only as right as the value supplied.
     */
    private String referencePriceTotal;
    private String cargoSourceOrgNo;
    /**
     * Kept apart from crmNo; setting one leaves the other unchanged.
     */
    private String crmNos;
    private boolean followRoute;
    private String companyId;
    private String companyName;
    /**
     * The three from-place parts and fromPlace are separate fields, so changing fromPlaceCity does
     * not update fromPlace, and the reverse holds too.
     */
    private String fromPlaceProvince;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    /**
     * The to-place parts and toPlace work the same way: each is stored and returned exactly as
     * set.
     */
    private String toPlaceProvince;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String remark;
    private String companyTel;
    private String contactName;
    private String contactTel;
    /**
     * Defaults to false on a new object, and is read through both getFollowCargoSourceOrg and
     * isFollowCargoSourceOrg.
     */
    private boolean followCargoSourceOrg;
    /**
     * Stored alongside referencePriceUnit with no lookup between them, so a unit code and its
     * display name can disagree if only one is set.
     */
    private String referencePriceUnitName;
    /**
     * Likewise independent of transportType; neither setter touches the other field.
     */
    private String transportTypeName;
    private String cargoSourceNo;
    private String cargoSourceOrgLogo;
    private String cargoSourceOrgName;
    private String crmNo;
    private String fromPlace;
    private String pickUpTime;
    private String quoteCount;
    private String referencePrice;
    private String referencePriceUnit;
    private String skuTypeName;
    /**
     * Another weight held as text, set apart from totalWeight and dealWeight. The class keeps no
     * sum or bound linking the three.
     */
    private String stowageWeight;
    private String toPlace;
    /**
     * A primitive flag, so an object built without a call to setTop reports false from isTop.
     */
    private boolean top;
    private String transportPayer;
    private String transportType;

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

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Returns a String, not a boolean, so any yes/no reading of this value is up to the caller.
     */
    public String getReferencePriceShowable() {
        return referencePriceShowable;
    }

    public void setReferencePriceShowable(String referencePriceShowable) {
        this.referencePriceShowable = referencePriceShowable;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public int getOwnQuoteCount() {
        return ownQuoteCount;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setOwnQuoteCount(int ownQuoteCount) {
        this.ownQuoteCount = ownQuoteCount;
    }

    public String getReferencePriceTotal() {
        return referencePriceTotal;
    }

    public void setReferencePriceTotal(String referencePriceTotal) {
        this.referencePriceTotal = referencePriceTotal;
    }

    public String getCargoSourceOrgNo() {
        return cargoSourceOrgNo;
    }

    public void setCargoSourceOrgNo(String cargoSourceOrgNo) {
        this.cargoSourceOrgNo = cargoSourceOrgNo;
    }

    public String getCrmNos() {
        return crmNos;
    }

    public void setCrmNos(String crmNos) {
        this.crmNos = crmNos;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFromPlaceProvince() {
        return fromPlaceProvince;
    }

    public void setFromPlaceProvince(String fromPlaceProvince) {
        this.fromPlaceProvince = fromPlaceProvince;
    }

    public String getFromPlaceCity() {
        return fromPlaceCity;
    }

    public void setFromPlaceCity(String fromPlaceCity) {
        this.fromPlaceCity = fromPlaceCity;
    }

    public String getFromPlaceCounty() {
        return fromPlaceCounty;
    }

    public void setFromPlaceCounty(String fromPlaceCounty) {
        this.fromPlaceCounty = fromPlaceCounty;
    }

    public String getToPlaceProvince() {
        return toPlaceProvince;
    }

    public void setToPlaceProvince(String toPlaceProvince) {
        this.toPlaceProvince = toPlaceProvince;
    }

    public String getToPlaceCity() {
        return toPlaceCity;
    }

    public void setToPlaceCity(String toPlaceCity) {
        this.toPlaceCity = toPlaceCity;
    }

    public String getToPlaceCounty() {
        return toPlaceCounty;
    }

    public void setToPlaceCounty(String toPlaceCounty) {
        this.toPlaceCounty = toPlaceCounty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Returns the same field as isFollowCargoSourceOrg, so both accessors always agree. The only
     * setter for this field is setFollowCargoSourceOrg, declared further down.
     */
    public boolean getFollowCargoSourceOrg() {
        return followCargoSourceOrg;
    }

    /**
     * Reads the same field as isFollowRoute; the value changes only through setFollowRoute.
     */
    public boolean getFollowRoute() {
        return followRoute;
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

    public String getCargoSourceNo() {
        return cargoSourceNo;
    }

    public void setCargoSourceNo(String cargoSourceNo) {
        this.cargoSourceNo = cargoSourceNo;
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

    public String getCrmNo() {
        return crmNo;
    }

    public void setCrmNo(String crmNo) {
        this.crmNo = crmNo;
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

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    /**
     * Stored as an unparsed String, so its format is whatever the filler supplied, and no date
     * checks happen here.
     */
    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getQuoteCount() {
        return quoteCount;
    }

    public void setQuoteCount(String quoteCount) {
        this.quoteCount = quoteCount;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getReferencePriceUnit() {
        return referencePriceUnit;
    }

    public void setReferencePriceUnit(String referencePriceUnit) {
        this.referencePriceUnit = referencePriceUnit;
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

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getTransportPayer() {
        return transportPayer;
    }

    public void setTransportPayer(String transportPayer) {
        this.transportPayer = transportPayer;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }
}
