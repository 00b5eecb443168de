/*
 * Holds the details of one goods source as plain mutable fields. It is filled either through
 * setters after the no-argument constructor, or in one pass by the constructor that reads a
 * GoodsSourceDetailResponseVO. That constructor reads each value from the response object once and
 * stores it, so later setter calls on this object change only its own fields. Every field is a
 * String, boolean or int, so default Java serialization covers the whole object. Values are kept
 * as the response returns them: there is no parsing, formatting or validation anywhere in the
 * class.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.GoodsSourceDetailResponseVO;

import java.io.Serializable;

/**
 * Desc 货源详情bean
 */
public class GoodsSourceDetailDTO implements Serializable {

    /**
     * The copy constructor never assigns this field. An instance built from a response object
     * therefore reports null here until setCompanyId is called.
     */
    private String companyId;
    /**
     * Weights, counts and prices in this class are stored as the text they arrive with. No
     * arithmetic happens here, so a value such as "12.5" or a non-numeric string passes through
     * unchanged, and any numeric handling belongs to the caller.
     */
    private String totalWeight;
    private String dealWeight;
    private String biddingMode;
    private String cargoSourceNo;
    private String cargoSourceOrgLogo;
    private String cargoSourceOrgName;
    private String crmNo;
    /**
     * These flags are primitive booleans. They are false after the no-argument constructor, and
     * the copy constructor takes them from the response's is-style getters.
     */
    private boolean followCargoSourceOrg;
    private boolean followRoute;
    private String fromPlace;
    private String pickUpTime;
    /**
     * Kept as text, unlike ownQuoteCount, which is an int. An unset quoteCount reads as null,
     * while an unset ownQuoteCount reads as 0.
     */
    private String quoteCount;
    private String referencePrice;
    private String referencePriceUnit;
    private String referencePriceUnitName;
    private String skuTypeName;
    private String stowageWeight;
    private String toPlace;
    private boolean top;
    private String transportPayer;
    private String transportType;
    private String transportTypeName;
    private String companyTel;
    private String contactName;
    private String contactTel;
    private String companyName;
    private String fromPlaceProvince;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String toPlaceProvince;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String remark;
    /**
     * Copied as its own value, separate from crmNo. The class does not derive one from the other,
     * so each must be set or copied independently.
     */
    private String crmNos;
    private String cargoSourceOrgNo;
    private String referencePriceTotal;
    /**
     * A primitive int, so a fresh instance from the no-argument constructor reports 0 rather than
     * null.
     */
    private int ownQuoteCount;
    private String saleUnit;
    /**
     * Filled from getReferencePriceShowable on the response, whose spelling differs in case from
     * this field's accessors. Renaming either side must keep that pairing in the copy constructor.
     */
    private String referencePriceShowAble;
    private String vehicleTypeName;
    private String quoteMode;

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

    public String getReferencePriceShowAble() {
        return referencePriceShowAble;
    }

    public void setReferencePriceShowAble(String referencePriceShowAble) {
        this.referencePriceShowAble = referencePriceShowAble;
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

    /**
     * Reads the same field as isFollowCargoSourceOrg, so the two getters always return the same
     * value. There is no separate state behind this name.
     */
    public boolean getFollowCargoSourceOrg() {
        return followCargoSourceOrg;
    }

    /**
     * Reads the same field as isFollowRoute, so both names always agree. setFollowRoute changes
     * what either of them returns.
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

    /**
     * Leaves every String field null, every boolean false and ownQuoteCount 0. Callers fill the
     * fields one by one through the setters.
     */
    public GoodsSourceDetailDTO() {
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Copies the response object field by field in one pass. Booleans are read through is-style
     * getters, and every other value is read through get-style getters. A null vo throws
     * NullPointerException at the first read, before any field is assigned. companyId is the one
     * field left unassigned here. For example, a response whose total weight is "30" yields
     * getTotalWeight() returning "30".
     */
    public GoodsSourceDetailDTO(GoodsSourceDetailResponseVO vo) {
        totalWeight = vo.getTotalWeight();
        dealWeight = vo.getDealWeight();
        biddingMode = vo.getBiddingMode();
        cargoSourceNo = vo.getCargoSourceNo();
        cargoSourceOrgLogo = vo.getCargoSourceOrgLogo();
        cargoSourceOrgName = vo.getCargoSourceOrgName();
        crmNo = vo.getCrmNo();
        // The follow flags and top come from the response's boolean is-style getters and are
        // stored in primitive fields.
        followCargoSourceOrg = vo.isFollowCargoSourceOrg();
        followRoute = vo.isFollowRoute();
        fromPlace = vo.getFromPlace();
        pickUpTime = vo.getPickUpTime();
        quoteCount = vo.getQuoteCount();
        referencePrice = vo.getReferencePrice();
        referencePriceUnit = vo.getReferencePriceUnit();
        // The unit name is copied as given alongside referencePriceUnit. Neither value is looked
        // up from the other, so a response carrying only one leaves the other as the response
        // returns it.
        referencePriceUnitName = vo.getReferencePriceUnitName();
        skuTypeName = vo.getSkuTypeName();
        stowageWeight = vo.getStowageWeight();
        toPlace = vo.getToPlace();
        top = vo.isTop();
        transportPayer = vo.getTransportPayer();
        transportType = vo.getTransportType();
        transportTypeName = vo.getTransportTypeName();
        companyTel = vo.getCompanyTel();
        contactName = vo.getContactName();
        contactTel = vo.getContactTel();
        companyName = vo.getCompanyName();
        fromPlaceProvince = vo.getFromPlaceProvince();
        fromPlaceCity = vo.getFromPlaceCity();
        fromPlaceCounty = vo.getFromPlaceCounty();
        toPlaceProvince = vo.getToPlaceProvince();
        toPlaceCity = vo.getToPlaceCity();
        toPlaceCounty = vo.getToPlaceCounty();
        remark = vo.getRemark();
        crmNos = vo.getCrmNos();
        cargoSourceOrgNo = vo.getCargoSourceOrgNo();
        referencePriceTotal = vo.getReferencePriceTotal();
        // Stored into the int field ownQuoteCount. This differs from quoteCount two dozen lines
        // up, which stays a String.
        ownQuoteCount = vo.getOwnQuoteCount();
        saleUnit = vo.getSaleUnit();
        // This is the one copy where the response getter's casing differs from the field name, as
        // noted on the field.
        referencePriceShowAble = vo.getReferencePriceShowable();
        vehicleTypeName = vo.getVehicleTypeName();
        // quoteMode is the last value copied. It sits after vehicleTypeName, so the assignment
        // order here does not follow the field order above, and a new field needs its own line
        // added.
        quoteMode = vo.getQuoteMode();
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

    /**
     * The is-style reader for the same flag that getFollowCargoSourceOrg returns.
     * setFollowCargoSourceOrg updates both at once.
     */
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

    /**
     * Returns the top flag copied from the response's isTop, or false when the object was built
     * empty and never set.
     */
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
