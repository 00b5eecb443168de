/*
 * Holds one page of waybill summaries: pageNum, pageSize and total describe the page, and list
 * carries one ListBean per row. Every member is a plain field with a getter and setter and no
 * computation or validation, so the three counters and the list length are whatever the producer
 * set. The ints default to 0 and the list to null until set.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * Nothing keeps list.size() within pageSize or total in step with the rows. A caller that derives
 * a page count must do it itself: total 45 with pageSize 20 gives (45 + 20 - 1) / 20 = 3 pages.
 * That caller must also guard pageSize 0, which is the default and makes Java integer division
 * throw ArithmeticException.
 */
public class WayBillListResponseVO {
    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * Stored by reference, and getList returns that same list, so changes made through either side
     * are shared.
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
     * A flat row for one waybill in which every text and number value, apart from driverStatus and
     * dealWay, is a String. Each code is paired with a separately set name field, and nothing
     * keeps the two in agreement.
     */
    public static class ListBean {
        private String id;
        /**
         * For boolean fields with an is prefix, the accessors drop the prefix. Under JavaBeans
         * naming, isConform is exposed as property conform and isFeedBack as feedBack.
         */
        private boolean isConform;
        private String handlingCost;
        /**
         * Unlike isConform, this flag is a String, so its accessors keep the full name
         * getIsAutoHandling/setIsAutoHandling. Any true or false meaning depends on the text the
         * producer chose.
         */
        private String isAutoHandling;
        private String saleUnit;
        private String cargoClassify;
        private String stowageWeight;
        private String quoteTime;
        private String consignorLogo;
        private String companyLogo;
        private String waybillNo;
        private boolean isFeedBack;
        private String statusName;
        /**
         * Has two accessor pairs, isFocus()/setFocus and isIsFocus()/setIsFocus, that both read
         * and write this one field. Bean introspection therefore sees properties focus and isFocus
         * that always hold the same value, and removing either pair changes which property names
         * are exposed.
         */
        private boolean isFocus;
        private String transportPrice;
        private String transportTotalPrice;
        private String cargoSourceNo;
        private String carrierName;
        private String consignor;
        /**
         * A single string that this class never splits or counts.
         */
        private String crmNos;
        private String dealTime;
        /**
         * Defaults to 0 like driverStatus, and dealWayName is not derived from it.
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
        /**
         * A String here, while WayBillDetailResponseVO keeps status as an int. Matching a row to a
         * detail by status needs a conversion done by the caller.
         */
        private String status;
        private String stowageCount;
        private String toPlace;
        private String vehicleLength;
        private String vehicleNo;
        private String vehicleType;
        private String vehicleTypeName;
        private String vehicleWidth;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Reads the primitive field, which is false until setConform(true) is called.
         */
        public boolean isConform() {
            return isConform;
        }

        /**
         * Assigns the field without this because the parameter name conform differs from the field
         * name isConform.
         */
        public void setConform(boolean conform) {
            isConform = conform;
        }

        public String getHandlingCost() {
            return handlingCost;
        }

        public void setHandlingCost(String handlingCost) {
            this.handlingCost = handlingCost;
        }

        /**
         * Returns null when never set, rather than a false value, because the field is a String.
         */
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

        public String getCargoClassify() {
            return cargoClassify;
        }

        public void setCargoClassify(String cargoClassify) {
            this.cargoClassify = cargoClassify;
        }

        public String getStowageWeight() {
            return stowageWeight;
        }

        public void setStowageWeight(String stowageWeight) {
            this.stowageWeight = stowageWeight;
        }

        public String getQuoteTime() {
            return quoteTime;
        }

        public void setQuoteTime(String quoteTime) {
            this.quoteTime = quoteTime;
        }

        public String getConsignorLogo() {
            return consignorLogo;
        }

        public void setConsignorLogo(String consignorLogo) {
            this.consignorLogo = consignorLogo;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public boolean isFeedBack() {
            return isFeedBack;
        }

        public void setFeedBack(boolean feedBack) {
            isFeedBack = feedBack;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public String getTransportPrice() {
            return transportPrice;
        }

        public void setTransportPrice(String transportPrice) {
            this.transportPrice = transportPrice;
        }

        public String getTransportTotalPrice() {
            return transportTotalPrice;
        }

        public void setTransportTotalPrice(String transportTotalPrice) {
            this.transportTotalPrice = transportTotalPrice;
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

        public String getCrmNos() {
            return crmNos;
        }

        public void setCrmNos(String crmNos) {
            this.crmNos = crmNos;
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

        /**
         * Reads the same field as isFocus(), so a value stored through setFocus is returned here,
         * and one stored through setIsFocus is returned by isFocus().
         */
        public boolean isIsFocus() {
            return isFocus;
        }

        public void setIsFocus(boolean isFocus) {
            this.isFocus = isFocus;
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
         * Returns the raw status text; statusName is a separate field that this getter does not
         * consult.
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
    }
}
