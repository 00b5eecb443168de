/*
 * Holds the detail of one waybill as a tree of plain mutable objects. The outer class keeps
 * identifiers, status codes and flags, and points to one object each for actual, cargo-source,
 * contact and deal data, plus lists of evaluation and image records. No method computes, validates
 * or converts anything: every getter returns the field as last set and every setter overwrites it,
 * so fields may be filled and read in any order. Until set, object and list fields are null, int
 * fields are 0 and the boolean is false, so a reader must null-check each nested bean and list
 * before walking into it.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * Accessors follow JavaBeans naming, so the boolean autoSignIn is read through isAutoSignIn and
 * every other field through a get method. Renaming an accessor changes the property name that
 * bean-based tools see.
 */
public class WayBillDetailResponseVO {
    /**
     * Stored and returned exactly as given, with no format, empty-string or null check.
     */
    private String partyAId;

    /**
     * 是否自动签到
     */
    private boolean autoSignIn;

    /**
     * 签到失败信息
     */
    private String signFaultMsg;

    /**
     * 实际装卸货信息
     */
    private ActualInfoBean actualInfo;
    /**
     * 运单-货源信息
     */
    private CargoSourceInfoBean cargoSourceInfo;
    /**
     * 运单-联系人信息
     */
    private ContactInfoBean contactInfo;
    /**
     * 成交信息
     */
    private DealInfoBean dealInfo;

    /**
     * The numeric code and its display name are separate fields, and nothing derives
     * driverStatusName from driverStatus. A caller that changes one must set the other itself, or
     * the pair will disagree.
     */
    private int driverStatus;
    private String driverStatusName;

    /**
     * Paired like driverStatus: status is an int that defaults to 0 and statusName is set
     * independently. This class alone cannot tell a status of 0 apart from a status that was never
     * set.
     */
    private int status;
    private String statusName;

    /**
     * Plain string; no uniqueness or format rule is enforced here.
     */
    private String waybillNo;
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getEvaluateInfo. An empty list and null are distinct states, and a reader must handle both.
     */
    private List<EvaluateInfoBean> evaluateInfo;
    /**
     * Held the same way as evaluateInfo: setImages keeps the passed list itself, not a copy.
     */
    private List<ImagesBean> images;

    public String getPartyAId() {
        return partyAId;
    }

    public void setPartyAId(String partyAId) {
        this.partyAId = partyAId;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which reads false until
     * setAutoSignIn(true) is called.
     */
    public boolean isAutoSignIn() {
        return autoSignIn;
    }

    public void setAutoSignIn(boolean autoSignIn) {
        this.autoSignIn = autoSignIn;
    }

    public String getSignFaultMsg() {
        return signFaultMsg;
    }

    public void setSignFaultMsg(String signFaultMsg) {
        this.signFaultMsg = signFaultMsg;
    }

    /**
     * Returns null until setActualInfo is called; getCargoSourceInfo, getContactInfo and
     * getDealInfo behave the same way for their beans.
     */
    public ActualInfoBean getActualInfo() {
        return actualInfo;
    }

    /**
     * Keeps the passed bean itself, so later setter calls on that bean are visible through this
     * object as well.
     */
    public void setActualInfo(ActualInfoBean actualInfo) {
        this.actualInfo = actualInfo;
    }

    public CargoSourceInfoBean getCargoSourceInfo() {
        return cargoSourceInfo;
    }

    public void setCargoSourceInfo(CargoSourceInfoBean cargoSourceInfo) {
        this.cargoSourceInfo = cargoSourceInfo;
    }

    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoBean contactInfo) {
        this.contactInfo = contactInfo;
    }

    public DealInfoBean getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(DealInfoBean dealInfo) {
        this.dealInfo = dealInfo;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list alters this
     * object's contents.
     */
    public List<EvaluateInfoBean> getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(List<EvaluateInfoBean> evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Static nested, so it is created without an outer instance. uploadTime is a raw string with
     * no parsing, and id has no link to the outer waybillNo.
     */
    public static class ImagesBean {
        private String filePath;
        private String id;
        private String uploadTime;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * Each score is a String, not a number, and nothing here limits its range. A caller that
     * averages or compares scores must parse them and decide how to treat null or non-numeric
     * text.
     */
    public static class EvaluateInfoBean {
        private String comments;
        private String createTime;
        private String evaluateScore;
        private String evaluateTo;
        private String evaluater;
        private String id;
        private String logisticsServiceScore;
        private String serviceAttitudeScore;

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(String evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getEvaluateTo() {
            return evaluateTo;
        }

        public void setEvaluateTo(String evaluateTo) {
            this.evaluateTo = evaluateTo;
        }

        public String getEvaluater() {
            return evaluater;
        }

        public void setEvaluater(String evaluater) {
            this.evaluater = evaluater;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogisticsServiceScore() {
            return logisticsServiceScore;
        }

        public void setLogisticsServiceScore(String logisticsServiceScore) {
            this.logisticsServiceScore = logisticsServiceScore;
        }

        public String getServiceAttitudeScore() {
            return serviceAttitudeScore;
        }

        public void setServiceAttitudeScore(String serviceAttitudeScore) {
            this.serviceAttitudeScore = serviceAttitudeScore;
        }
    }

    /**
     * Prices, bond and stowageCount are strings, so no arithmetic links dealUnitPrice,
     * stowageCount and dealTotalPrice. For example, a unit price "10" and a count "3" give a total
     * "30" only if the producer set it that way. dealTime, remark and stowageCount also exist in
     * CargoSourceInfoBean as separate fields, and setting one copy leaves the other unchanged.
     */
    public static class DealInfoBean {
        private String dealBond;
        private String dealTime;
        private String dealTotalPrice;
        private String dealUnitPrice;
        private String remark;
        private String stowageCount;

        public String getDealBond() {
            return dealBond;
        }

        public void setDealBond(String dealBond) {
            this.dealBond = dealBond;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDealTotalPrice() {
            return dealTotalPrice;
        }

        public void setDealTotalPrice(String dealTotalPrice) {
            this.dealTotalPrice = dealTotalPrice;
        }

        public String getDealUnitPrice() {
            return dealUnitPrice;
        }

        public void setDealUnitPrice(String dealUnitPrice) {
            this.dealUnitPrice = dealUnitPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStowageCount() {
            return stowageCount;
        }

        public void setStowageCount(String stowageCount) {
            this.stowageCount = stowageCount;
        }
    }

    /**
     * Names, phone numbers and addresses are free text with no format check. carNo and
     * traileVehicleNo are independent fields, and either can be null while the other is set.
     */
    public static class ContactInfoBean {
        private String carNo;
        private String carrierName;
        private String carrierPhone;
        private String driverName;
        private String driverPhone;
        private String lodingAddress;
        private String lodingContact;
        private String lodingPhone;
        private String receivingAddress;
        private String receivingContact;
        private String receivingPhone;
        private String traileVehicleNo;

        public String getTraileVehicleNo() {
            return traileVehicleNo;
        }

        public void setTraileVehicleNo(String traileVehicleNo) {
            this.traileVehicleNo = traileVehicleNo;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(String receivingAddress) {
            this.receivingAddress = receivingAddress;
        }


        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getCarrierPhone() {
            return carrierPhone;
        }

        public void setCarrierPhone(String carrierPhone) {
            this.carrierPhone = carrierPhone;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getLodingAddress() {
            return lodingAddress;
        }

        public void setLodingAddress(String lodingAddress) {
            this.lodingAddress = lodingAddress;
        }

        public String getLodingContact() {
            return lodingContact;
        }

        public void setLodingContact(String lodingContact) {
            this.lodingContact = lodingContact;
        }

        public String getLodingPhone() {
            return lodingPhone;
        }

        public void setLodingPhone(String lodingPhone) {
            this.lodingPhone = lodingPhone;
        }

        public String getReceivingContact() {
            return receivingContact;
        }

        public void setReceivingContact(String receivingContact) {
            this.receivingContact = receivingContact;
        }

        public String getReceivingPhone() {
            return receivingPhone;
        }

        public void setReceivingPhone(String receivingPhone) {
            this.receivingPhone = receivingPhone;
        }
    }

    /**
     * Every field is a String, including weight, count, vehicle length and times, so no unit or
     * numeric check is applied. Sorting these values compares text, which puts "9" after "10".
     */
    public static class CargoSourceInfoBean {
        private String cargoSourceNo;
        private String crmNo;
        private String dealTime;
        private String fromPlace;
        private String packType;
        private String payerName;
        private String pickUpTime;
        private String remark;
        private String skuType;
        private String stowageCount;
        private String stowageWeight;
        private String toPlace;
        private String transportTypeName;
        private String vehicleLength;
        private String vehicleTypeName;

        /**
         * Returns the text as set; this weight has no link to the counts held in DealInfoBean or
         * ActualInfoBean.
         */
        public String getStowageWeight() {
            return stowageWeight;
        }

        public void setStowageWeight(String stowageWeight) {
            this.stowageWeight = stowageWeight;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public void setTransportTypeName(String transportTypeName) {
            this.transportTypeName = transportTypeName;
        }

        public String getPayerName() {
            return payerName;
        }

        public void setPayerName(String payerName) {
            this.payerName = payerName;
        }

        public String getCargoSourceNo() {
            return cargoSourceNo;
        }

        public void setCargoSourceNo(String cargoSourceNo) {
            this.cargoSourceNo = cargoSourceNo;
        }

        public String getCrmNo() {
            return crmNo;
        }

        public void setCrmNo(String crmNo) {
            this.crmNo = crmNo;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getPackType() {
            return packType;
        }

        public void setPackType(String packType) {
            this.packType = packType;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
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

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }
    }

    /**
     * Holds the actual quantity and cost as strings, independent of the planned stowageCount in
     * CargoSourceInfoBean and the dealTotalPrice in DealInfoBean. Nothing here compares them or
     * flags a difference.
     */
    public static class ActualInfoBean {
        /**
         * 实际装卸货数量
         */
        private String actualCount;
        /**
         * 实际费用
         */
        private String actualPriceTotal;

        /**
         * Returns null until setActualCount is called, and only then.
         */
        public String getActualCount() {
            return actualCount;
        }

        public void setActualCount(String actualCount) {
            this.actualCount = actualCount;
        }

        public String getActualPriceTotal() {
            return actualPriceTotal;
        }

        public void setActualPriceTotal(String actualPriceTotal) {
            this.actualPriceTotal = actualPriceTotal;
        }
    }
}
