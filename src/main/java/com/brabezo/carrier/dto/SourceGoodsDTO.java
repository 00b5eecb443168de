/*
 * Flattens one cargo-source list entry into a serializable bean. The copying constructor reads
 * each value from a GoodSourceResponseVO.ListBean, and the getters and setters afterwards expose
 * or overwrite the values individually. Most values stay as the strings the entry supplied,
 * including weights, prices, quote count, stowage count and status, so any arithmetic or
 * comparison happens in the code that reads this object. Only apply count, own quote count, auto
 * deal cycle, pay type and quote type are ints. Only the top, follow-route and
 * follow-cargo-source-org flags are booleans.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.GoodSourceResponseVO;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one shifts whenever fields change, and older
 * serialized copies will not read back. All fields are String, int or boolean, so default
 * serialization handles them.
 */
public class SourceGoodsDTO implements Serializable {

    private String referencePriceShowable;
    private String totalWeight;
    private String dealWeight;
    private String biddingMode;
    private String quoteMode;
    /**
     * The accessors for this field are getReferencePriceShowAble and setReferencePriceShowAble.
     * The constructor fills it from the entry's getReferencePriceShowable, which uses a lower-case
     * a.
     */
    private String referencePriceShowAble;
    /**
     * Held as an int, while quoteCount below is a String. The two come from separate getters, and
     * neither is derived from the other.
     */
    private int ownQuoteCount;
    /**
     * Copied from getCrmNos independently of the single crmNo field. The constructor never builds
     * one value from the other, so setting one leaves the other as it was.
     */
    private String crmNos;
    private String referencePriceUnitName;
    /**
     * Stored as the text the entry supplied. No parsing happens here, so a malformed time only
     * shows up wherever a caller tries to interpret it.
     */
    private String pickUpTime;
    private String transportTypeName;
    private String transportPayer;
    private String quoteCount;
    private String cargoSourceOrgLogo;
    private String cargoSourceOrgName;
    private String skuTypeName;
    private String stowageWeight;
    /**
     * These three flags default to false under the no-argument constructor. The copying
     * constructor reads them through the entry's isX methods rather than getX methods.
     */
    private boolean top;
    private boolean followCargoSourceOrg;
    private boolean followRoute;
    private int applyCount;

    /**
     * The int arrives as the entry returns it. There is no range check, so zero or a negative
     * number passes through unchanged.
     */
    private int autoDealCycle;
    private String cargoSourceNo;
    private String companyLogo;
    private String companyNme;
    /**
     * The spelling matches the entry's getCompanyNme and this class's own accessors. Bean-based
     * mapping therefore sees a property named companyNme, and renaming any one of these breaks the
     * link to the others.
     */
    private String companyTel;
    private String contactName;
    private String contactTel;
    private String crmNo;
    private String fromPlace;
    private String id;
    private int payType;
    private int quoteType;
    private String referencePrice;
    private String referencePriceTotal;
    private String referencePriceUnit;
    private String remark;
    private String skuName;
    /**
     * Held as a String, whereas RouteListDTO keeps its status as an int. Comparisons against this
     * value must use equals, because == tests identity rather than content.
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
     * Every String starts null, every int starts at 0 and every boolean starts false until a
     * setter is called.
     */
    public SourceGoodsDTO() {

    }

    /**
     * Copies field by field with no validation or conversion, and a null listBean throws
     * NullPointerException at the first getter. No assignment depends on another, so the order of
     * the lines has no effect. A field added to the class keeps its default unless a matching line
     * is added here.
     */
    public SourceGoodsDTO(GoodSourceResponseVO.ListBean listBean) {
        totalWeight = listBean.getTotalWeight();
        dealWeight = listBean.getDealWeight();
        biddingMode = listBean.getBiddingMode();
        applyCount = listBean.getApplyCount();
        autoDealCycle = listBean.getAutoDealCycle();
        cargoSourceNo = listBean.getCargoSourceNo();
        companyLogo = listBean.getCompanyLogo();
        companyNme = listBean.getCompanyNme();
        companyTel = listBean.getCompanyTel();
        contactName = listBean.getContactName();
        contactTel = listBean.getContactTel();
        crmNo = listBean.getCrmNo();
        fromPlace = listBean.getFromPlace();
        id = listBean.getId();
        pickUpTime = listBean.getPickUpTime();
        payType = listBean.getPayType();
        quoteType = listBean.getQuoteType();
        referencePrice = listBean.getReferencePrice();
        referencePriceTotal = listBean.getReferencePriceTotal();
        referencePriceUnit = listBean.getReferencePriceUnit();
        remark = listBean.getRemark();
        skuName = listBean.getSkuName();
        status = listBean.getStatus();
        stowageCount = listBean.getStowageCount();
        stowageNo = listBean.getStowageNo();
        toPlace = listBean.getToPlace();
        transportType = listBean.getTransportType();
        vehicleLength = listBean.getVehicleLength();
        vehicleType = listBean.getVehicleType();
        vehicleWidth = listBean.getVehicleWidth();
        transportPayer = listBean.getTransportPayer();
        quoteCount = listBean.getQuoteCount();
        cargoSourceOrgLogo = listBean.getCargoSourceOrgLogo();
        cargoSourceOrgName = listBean.getCargoSourceOrgName();
        skuTypeName = listBean.getSkuTypeName();
        stowageWeight = listBean.getStowageWeight();
        // The three boolean flags use the entry's isX methods. The remaining fields use getX, and
        // the ints copy straight into primitive fields.
        top = listBean.isTop();
        followCargoSourceOrg = listBean.isFollowCargoSourceOrg();
        followRoute = listBean.isFollowRoute();
        transportTypeName = listBean.getTransportTypeName();
        referencePriceUnitName = listBean.getReferencePriceUnitName();
        crmNos = listBean.getCrmNos();
        ownQuoteCount = listBean.getOwnQuoteCount();
        // The source getter is spelled getReferencePriceShowable, while the target field is
        // spelled ShowAble. When either side is renamed, this line must still pair the intended
        // getter with the intended field.
        referencePriceShowAble = listBean.getReferencePriceShowable();
        quoteMode = listBean.getQuoteMode();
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
     * Returns whatever the constructor or the setter last stored, which can be null when the entry
     * had no value.
     */
    public String getReferencePriceShowAble() {
        return referencePriceShowAble;
    }

    public void setReferencePriceShowAble(String referencePriceShowAble) {
        this.referencePriceShowAble = referencePriceShowAble;
    }

    /**
     * Returns 0 when the object came from the no-argument constructor and the setter was never
     * called.
     */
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

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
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

    /**
     * Returns the count as text, so a caller that needs a number must parse it and handle null or
     * non-numeric content.
     */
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

    /**
     * Because this is a boolean isX getter, bean introspection exposes it as a property named top.
     */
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
     * Returns the value under its existing spelling, which is also the property name that bean
     * tools derive from this method.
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

    /**
     * Returns the raw status string. This class gives it no fixed set of values and performs no
     * mapping to a display name.
     */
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
     * The vehicle length, type and width are kept as separate strings, and this class never checks
     * them against each other.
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

    /**
     * Last accessor pair in the class. Like the others, it stores the value as given, and passing
     * null is accepted.
     */
    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }
}
