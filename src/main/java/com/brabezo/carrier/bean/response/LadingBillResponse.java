/*
 * Describes one lading bill: header values such as bill time, customer, picker, vehicle and
 * waybill, plus a list of cargo lines held in the nested CargoListBean type. Every value is a
 * String, including the counts, so numeric or date handling falls to the caller, and each accessor
 * just stores or returns its field. The header and the cargo lines are linked only through the
 * list reference; nothing copies header values into lines or checks lines against the header.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

public class LadingBillResponse {

    private String billCreater;
    /**
     * Kept as text in whatever form it was set; no date parsing happens here.
     */
    private String billTime;
    private String crmNo;
    private String customerName;
    private String customerNo;
    private String id;
    /**
     * pickUpCardNo, pickerNo and pickerPhone are stored separately, and none is derived from
     * another.
     */
    private String pickUpCardNo;
    private String pickerNo;
    private String pickerPhone;
    private String transportTypeName;
    private String vehicleNo;
    private String waybillNo;
    /**
     * Null until setCargoList is called. An empty list and a missing list are different states, so
     * callers should check for null before iterating.
     */
    private List<CargoListBean> cargoList;

    public String getBillCreater() {
        return billCreater;
    }

    public void setBillCreater(String billCreater) {
        this.billCreater = billCreater;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getCrmNo() {
        return crmNo;
    }

    public void setCrmNo(String crmNo) {
        this.crmNo = crmNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickUpCardNo() {
        return pickUpCardNo;
    }

    public void setPickUpCardNo(String pickUpCardNo) {
        this.pickUpCardNo = pickUpCardNo;
    }

    public String getPickerNo() {
        return pickerNo;
    }

    public void setPickerNo(String pickerNo) {
        this.pickerNo = pickerNo;
    }

    public String getPickerPhone() {
        return pickerPhone;
    }

    public void setPickerPhone(String pickerPhone) {
        this.pickerPhone = pickerPhone;
    }

    public String getTransportTypeName() {
        return transportTypeName;
    }

    public void setTransportTypeName(String transportTypeName) {
        this.transportTypeName = transportTypeName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public List<CargoListBean> getCargoList() {
        return cargoList;
    }

    /**
     * Stores the given list itself rather than a copy, so the caller and this object share it, and
     * later additions appear through getCargoList.
     */
    public void setCargoList(List<CargoListBean> cargoList) {
        this.cargoList = cargoList;
    }

    /**
     * One cargo line of the bill, again with every field held as a String and set without
     * validation.
     */
    public static class CargoListBean {

        private String deliveryNo;
        /**
         * loadingCount and saleOrderCount are independent Strings. The class holds no rule that
         * one must not exceed the other, so values like "10" and "12" are stored exactly as given.
         */
        private String loadingCount;
        private String saleOrderCount;
        /**
         * saleUnit and unitCode are separate fields with no mapping between them.
         */
        private String saleUnit;
        private String skuCode;
        private String skuName;
        private String unitCode;
        /**
         * The warehouse, its admin name and the admin phone are three plain fields; setting one
         * does not affect the others.
         */
        private String warehouse;
        private String warehouseAdmin;
        private String warehouseAdminPhone;

        public String getSaleOrderCount() {
            return saleOrderCount;
        }

        public void setSaleOrderCount(String saleOrderCount) {
            this.saleOrderCount = saleOrderCount;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getLoadingCount() {
            return loadingCount;
        }

        public void setLoadingCount(String loadingCount) {
            this.loadingCount = loadingCount;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public void setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public String getWarehouseAdmin() {
            return warehouseAdmin;
        }

        public void setWarehouseAdmin(String warehouseAdmin) {
            this.warehouseAdmin = warehouseAdmin;
        }

        public String getWarehouseAdminPhone() {
            return warehouseAdminPhone;
        }

        public void setWarehouseAdminPhone(String warehouseAdminPhone) {
            this.warehouseAdminPhone = warehouseAdminPhone;
        }
    }
}
