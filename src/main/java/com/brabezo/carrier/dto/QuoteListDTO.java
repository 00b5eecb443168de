/*
 * Represents one row of a quote or waybill list. Two constructors fill it from different response
 * row types, and a third, no-argument constructor supports setter-based use. The quote-row
 * constructor copies quote fields such as bond, applyCount and reference prices. The waybill-row
 * constructor fills a different, overlapping set: it renames several values and derives some
 * (status from a focus flag, a fixed usageStatus, driverStatus as text). Fields a constructor does
 * not touch keep the Java defaults of null, false or 0. Paging values and otherQuoteList are never
 * set by a constructor; they reach the object only through setters.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.QuoteListResponseVO;
import com.brabezo.carrier.bean.response.WayBillListResponseVO;

import java.io.Serializable;
import java.util.List;

public class QuoteListDTO implements Serializable {

    /**
     * Neither constructor fills statusName or transportType. They hold null until their setters
     * are called.
     */
    private String statusName;
    /**
     * Filled only by the waybill constructor, from the same getStatus value that is also stored in
     * billStatus.
     */
    private String assignStatus;
    private String transportType;

    private String applyCount;
    private String begin;
    private String bond;
    private String cargoClassify;
    private String cargoSourceNo;
    private String cargoSourceOrgName;
    private String companyLogo;
    private String createTime;
    private String dealStatus;
    private String end;
    private String fromPlace;
    private String pickUpTime;
    /**
     * Copied only from quote rows; waybill rows leave it null. The spelling matches the response
     * getter getOfferPossibilty, and renaming it here alone would not change that getter.
     */
    private String offerPossibilty;
    private String referencePrice;
    private String referencePriceTotal;
    private String referencePriceUnit;
    private String serviceCharge;
    /**
     * The meaning depends on which constructor built the object. Quote rows store the row's own
     * status text, while waybill rows store "1" when the focus flag is true and "0" when it is
     * false.
     */
    private String status;
    private String stowageCount;
    private String toPlace;
    private String totalPrice;
    private String unitPrice;
    /**
     * Quote rows copy this value from the response. Waybill rows always get the constant "2",
     * whatever the row contains.
     */
    private String usageStatus;
    private String vehicleLength;
    private String vehicleType;
    private String referencePriceUnitName;
    private String vehicleTypeName;
    private String id;
    private String stowageWeight;
    private String saleUnit;
    /**
     * Filled only by the waybill constructor, which converts the row's driver status to text by
     * string concatenation. A value of 3 becomes "3", and a null reference would become the four
     * letters null rather than a null field.
     */
    private String driverStatus;
    private String billStatus;
    /**
     * Set only through setOtherQuoteList and null until then. Serializing this object also
     * serializes the list, which works only if the list implementation given is serializable; the
     * element class itself is.
     */
    private List<OtherQuoteListBean> otherQuoteList;
    /**
     * The paging values default to 0, and neither constructor touches them. Callers set them
     * through setPageNum and setPageSize.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Because the field is named isConform, its accessors are isConform and setConform, which
     * makes the bean property name conform. Only the waybill constructor fills it; otherwise it
     * stays false.
     */
    private boolean isConform;
    /**
     * A primitive int filled only from waybill rows. It reads 0 for quote rows and for empty
     * instances.
     */
    private int dealWay;
    private String vehicleNo;

    /**
     * Filled only by the waybill constructor, from getWaybillNo, whose casing differs from this
     * field's name.
     */
    private String wayBillNo;

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isConform() {
        return isConform;
    }

    public void setConform(boolean conform) {
        isConform = conform;
    }

    public int getDealWay() {
        return dealWay;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public String getStowageWeight() {
        return stowageWeight;
    }

    public void setStowageWeight(String stowageWeight) {
        this.stowageWeight = stowageWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getReferencePriceUnitName() {
        return referencePriceUnitName;
    }

    public void setReferencePriceUnitName(String referencePriceUnitName) {
        this.referencePriceUnitName = referencePriceUnitName;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    /**
     * Leaves every reference field null, every int 0 and isConform false. Callers populate the
     * fields through setters.
     */
    public QuoteListDTO() {
    }

    /**
     * Copies a quote list row field by field. The waybill-only fields (assignStatus, billStatus,
     * driverStatus, wayBillNo, vehicleNo, dealWay, isConform) keep their defaults. A null bean
     * throws NullPointerException at the first read, before any field is assigned.
     */
    public QuoteListDTO(QuoteListResponseVO.ListBean bean) {
        applyCount = bean.getApplyCount();
        begin = bean.getBegin();
        bond = bean.getBond();
        cargoClassify = bean.getCargoClassify();
        cargoSourceNo = bean.getCargoSourceNo();
        cargoSourceOrgName = bean.getCargoSourceOrgName();
        companyLogo = bean.getCompanyLogo();
        createTime = bean.getCreateTime();
        dealStatus = bean.getDealStatus();
        end = bean.getEnd();
        fromPlace = bean.getFromPlace();
        pickUpTime = bean.getPickUpTime();
        offerPossibilty = bean.getOfferPossibilty();
        referencePrice = bean.getReferencePrice();
        referencePriceTotal = bean.getReferencePriceTotal();
        referencePriceUnit = bean.getReferencePriceUnit();
        serviceCharge = bean.getServiceCharge();
        status = bean.getStatus();
        stowageCount = bean.getStowageCount();
        toPlace = bean.getToPlace();
        totalPrice = bean.getTotalPrice();
        unitPrice = bean.getUnitPrice();
        usageStatus = bean.getUsageStatus();
        vehicleLength = bean.getVehicleLength();
        vehicleType = bean.getVehicleType();
        referencePriceUnitName = bean.getReferencePriceUnitName();
        vehicleTypeName = bean.getVehicleType();
        id = bean.getId();
        stowageWeight = bean.getStowageWeight();
        saleUnit = bean.getSaleUnit();
    }

    /**
     * Maps a waybill row onto the quote-shaped fields, renaming values along the way. Consignor
     * becomes cargoSourceOrgName, consignor logo becomes companyLogo, quote time becomes
     * createTime, and settlement unit name becomes referencePriceUnitName. The transport price and
     * transport total price go to unitPrice and totalPrice. A null bean throws
     * NullPointerException at the first read.
     */
    public QuoteListDTO(WayBillListResponseVO.ListBean bean) {
        cargoClassify = bean.getCargoClassify();
        cargoSourceNo = bean.getCargoSourceNo();
        cargoSourceOrgName = bean.getConsignor();
        companyLogo = bean.getConsignorLogo();
        createTime = bean.getQuoteTime();
        fromPlace = bean.getFromPlace();
        pickUpTime = bean.getPickUpTime();
        referencePriceUnitName = bean.getSettlementUnitName();
        // Turns the focus flag into text: true gives "1" and false gives "0". The row's own status
        // goes to assignStatus and billStatus instead of here.
        status = bean.isFocus() ? "1" : "0";
        // The same getStatus value is stored twice, in assignStatus and again in billStatus. Later
        // setter calls can make the two differ.
        assignStatus = bean.getStatus();
        stowageWeight = bean.getStowageWeight();
        stowageCount = bean.getStowageCount();
        toPlace = bean.getToPlace();
        totalPrice = bean.getTransportTotalPrice();
        unitPrice = bean.getTransportPrice();
        // A constant, not read from the row. Every object built from a waybill row reports
        // usageStatus "2".
        usageStatus = "2";
        vehicleTypeName = bean.getVehicleTypeName();
        vehicleLength = bean.getVehicleLength();
        vehicleType = bean.getVehicleType();
        // Appending an empty string forces the driver status into its string form, whatever type
        // getDriverStatus returns.
        driverStatus = bean.getDriverStatus() + "";
        billStatus = bean.getStatus();
        wayBillNo = bean.getWaybillNo();
        saleUnit = bean.getSaleUnit();
        vehicleNo = bean.getVehicleNo();
        dealWay = bean.getDealWay();
        isConform = bean.isConform();
        id = bean.getId();
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getCargoClassify() {
        return cargoClassify;
    }

    public void setCargoClassify(String cargoClassify) {
        this.cargoClassify = cargoClassify;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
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

    public String getOfferPossibilty() {
        return offerPossibilty;
    }

    public void setOfferPossibilty(String offerPossibilty) {
        this.offerPossibilty = offerPossibilty;
    }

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

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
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

    public String getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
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

    public List<OtherQuoteListBean> getOtherQuoteList() {
        return otherQuoteList;
    }

    public void setOtherQuoteList(List<OtherQuoteListBean> otherQuoteList) {
        this.otherQuoteList = otherQuoteList;
    }

    /**
     * Holds one other applicant's offer: a name plus total and unit price, all as text. No
     * constructor in this file creates these entries, so they reach the DTO only through
     * setOtherQuoteList.
     */
    public static class OtherQuoteListBean implements Serializable {

        private String applicantName;
        private String totalPrice;
        private String unitPrice;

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
