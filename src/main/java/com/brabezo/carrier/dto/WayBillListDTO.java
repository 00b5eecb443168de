/*
 * Holds one waybill list row as a serializable bean. The copying constructor takes values from a
 * WayBillListResponseVO.ListBean, and the getters and setters expose or replace each value
 * afterwards. The constructor leaves isFocus and vehicleNo at their defaults of false and null, so
 * those two change only through setFocus and setVehicleNo. Prices, weights, counts and status stay
 * as the strings supplied. dealWay and driverStatus are ints, and each is paired with a separate
 * name string taken from the same entry.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.WayBillListResponseVO;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing fields changes the computed one, and
 * older serialized copies then fail to read back. All fields are String, int or boolean.
 */
public class WayBillListDTO implements Serializable {

    /**
     * Changed only by setFocus. Because the getter is the boolean isFocus(), bean introspection
     * reports this property as focus rather than isFocus.
     */
    private boolean isFocus;
    private String cargoSourceNo;
    private String carrierName;
    private String consignor;
    private String dealTime;
    /**
     * The code and its display name are copied from separate getters. Changing one through a
     * setter does not update the other, so callers must keep the pair consistent themselves.
     */
    private int dealWay;
    private String dealWayName;
    private int driverStatus;

    private String driverStatusName;
    private String fromPlace;
    private String payTypeName;
    private String pickUpTime;
    private String settlementUnit;
    private String settlementUnitName;
    private String skuName;
    private String status;
    private String statusName;
    private String stowageCount;
    private String stowageWeight;
    private String toPlace;
    private String transportPrice;
    private String transportTotalPrice;
    private String vehicleLength;
    /**
     * The constructor does not assign this field, so it stays null until setVehicleNo is called.
     */
    private String vehicleNo;
    private String vehicleType;
    private String vehicleTypeName;
    private String vehicleWidth;
    private String wayBillNo;
    private String crmNos;
    private String cargoClassify;
    /**
     * Its accessors are isFeedBack and setFeedBack, so bean introspection reports this property as
     * feedBack.
     */
    private boolean isFeedBack;

    private String consignorLogo;
    private String saleUnit;

    /**
     * Despite the is prefix, this is a String rather than a boolean. Its getter is
     * getIsAutoHandling, so bean tools see a property named isAutoHandling, and callers test its
     * content with equals.
     */
    private String isAutoHandling;
    private String handlingCost;

    public WayBillListDTO() {

    }

    /**
     * Copies with no validation, and a null listBean throws NullPointerException at the first
     * getter. Primitive fields receive the ints exactly as returned. A field added to the class
     * keeps its default unless a matching line is added here.
     */
    public WayBillListDTO(WayBillListResponseVO.ListBean listBean) {
        cargoSourceNo = listBean.getCargoSourceNo();
        carrierName = listBean.getCarrierName();
        consignor = listBean.getConsignor();
        crmNos = listBean.getCrmNos();
        dealTime = listBean.getDealTime();
        dealWay = listBean.getDealWay();
        dealWayName = listBean.getDealWayName();
        driverStatus = listBean.getDriverStatus();
        driverStatusName = listBean.getDriverStatusName();
        fromPlace = listBean.getFromPlace();
        pickUpTime = listBean.getPickUpTime();
        payTypeName = listBean.getPayTypeName();
        transportTotalPrice = listBean.getTransportTotalPrice();
        transportPrice = listBean.getTransportPrice();
        settlementUnit = listBean.getSettlementUnit();
        settlementUnitName = listBean.getSettlementUnitName();
        skuName = listBean.getSkuName();
        status = listBean.getStatus();
        stowageCount = listBean.getStowageCount();
        toPlace = listBean.getToPlace();
        vehicleLength = listBean.getVehicleLength();
        vehicleType = listBean.getVehicleType();
        vehicleTypeName = listBean.getVehicleTypeName();
        vehicleWidth = listBean.getVehicleWidth();
        // The source getter is spelled getWaybillNo with a lower-case b, while this field is
        // spelled wayBillNo. Both names must be kept in step when either side is renamed.
        wayBillNo = listBean.getWaybillNo();
        // Read through the entry's boolean isFeedBack method rather than a getX method.
        isFeedBack = listBean.isFeedBack();
        statusName = listBean.getStatusName();
        consignorLogo = listBean.getConsignorLogo();
        stowageWeight = listBean.getStowageWeight();
        cargoClassify = listBean.getCargoClassify();
        saleUnit = listBean.getSaleUnit();

        // handlingCost stays a string, just like transportPrice and transportTotalPrice. Any sum
        // or comparison among them requires parsing by the caller.
        isAutoHandling = listBean.getIsAutoHandling();
        handlingCost = listBean.getHandlingCost();
    }

    public String getHandlingCost() {
        return handlingCost;
    }

    public void setHandlingCost(String handlingCost) {
        this.handlingCost = handlingCost;
    }

    public String getIsAutoHandling() {
        return isAutoHandling;
    }

    public void setIsAutoHandling(String isAutoHandling) {
        this.isAutoHandling = isAutoHandling;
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

    public String getConsignorLogo() {
        return consignorLogo;
    }

    public void setConsignorLogo(String consignorLogo) {
        this.consignorLogo = consignorLogo;
    }

    public boolean isFeedBack() {
        return isFeedBack;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment reaches the field
     * without a this qualifier.
     */
    public void setFeedBack(boolean feedBack) {
        isFeedBack = feedBack;
    }

    public String getCrmNos() {
        return crmNos;
    }

    public void setCrmNos(String crmNos) {
        this.crmNos = crmNos;
    }

    public String getCargoClassify() {
        return cargoClassify;
    }

    public void setCargoClassify(String cargoClassify) {
        this.cargoClassify = cargoClassify;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCargoSourceNo() {
        return cargoSourceNo;
    }

    public void setCargoSourceNo(String cargoSourceNo) {
        this.cargoSourceNo = cargoSourceNo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getDealWay() {
        return dealWay;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    public String getDealWayName() {
        return dealWayName;
    }

    public void setDealWayName(String dealWayName) {
        this.dealWayName = dealWayName;
    }

    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getDriverStatusName() {
        return driverStatusName;
    }

    public void setDriverStatusName(String driverStatusName) {
        this.driverStatusName = driverStatusName;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public boolean isFocus() {
        return isFocus;
    }

    /**
     * The same pattern as setFeedBack: the parameter focus writes the isFocus field directly.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getSettlementUnit() {
        return settlementUnit;
    }

    public void setSettlementUnit(String settlementUnit) {
        this.settlementUnit = settlementUnit;
    }

    public String getSettlementUnitName() {
        return settlementUnitName;
    }

    public void setSettlementUnitName(String settlementUnitName) {
        this.settlementUnitName = settlementUnitName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * status and statusName are stored independently, so calling setStatus leaves statusName
     * showing the old text until it is set as well.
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

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    /**
     * Holds the per-unit transport price as text. It has no link to the total price, and changing
     * one never recomputes the other.
     */
    public String getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }

    /**
     * Returns the total exactly as supplied or last set. Nothing in this class multiplies the unit
     * price by stowageCount or stowageWeight to check it.
     */
    public String getTransportTotalPrice() {
        return transportTotalPrice;
    }

    public void setTransportTotalPrice(String transportTotalPrice) {
        this.transportTotalPrice = transportTotalPrice;
    }
}
