/*
 * Holds a carrier's licence and permit details, all as private String fields behind plain getter
 * and setter pairs with no checks. It implements Serializable itself, so every field goes through
 * Java's default serialization. Dates are kept as Strings, so any parsing or range check on them
 * happens outside this class. Every field starts null until its setter runs.
 */
package com.brabezo.carrier.bean;

import java.io.Serializable;

public class ZbnCarrierExpand implements Serializable {
    /**
     * Both id and carrierId are free-form Strings; nothing here checks that they are present or
     * match anything.
     */
    private String id;
    private String carrierId;
    private String transportLicenseNo;//营运证号
    private String qualifyLicenseNo; //道路开户许可证号
    private String qualifyLicenseType;//道路开户许可证类型
    private String qualifyLicensePhoto; //道路开户许可证图片
    private String qualifyLicenseOrg; //道路开户许可证发证机关
    /**
     * Start and end dates are independent Strings; nothing here enforces a format or that the
     * start comes before the end.
     */
    private String qualifyLicenseStartDate; //道路开户许可证 发证日期
    private String qualifyLicenseEndDate; //道路开户许可证 到期日期
    private String drivingLicenseOrg;//行驶证发证机关
    private String driverLicenseOrg; //驾驶证发证机关
    private String transportPermitPhoto; //道路运输证图片
    private String transportPermitNo; //道路运输证号
    private String transportPermitStartDate; //道路运输证 开始时间
    private String transportPermitEndDate; //道路运输证 结束时间
    private String transportPermitOwner; //道路运输证所有者名称


    /**
     * Does no work; every field starts null.
     */
    public ZbnCarrierExpand() {
    }

    /**
     * Each getter returns the stored reference and each setter overwrites it, null included, with
     * no trimming or validation.
     */
    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * driverLicenseOrg and drivingLicenseOrg are distinct fields with near-identical names; keep
     * each accessor paired with its own field when editing.
     */
    public String getDriverLicenseOrg() {
        return driverLicenseOrg;
    }

    public void setDriverLicenseOrg(String driverLicenseOrg) {
        this.driverLicenseOrg = driverLicenseOrg;
    }

    public String getDrivingLicenseOrg() {
        return drivingLicenseOrg;
    }

    public void setDrivingLicenseOrg(String drivingLicenseOrg) {
        this.drivingLicenseOrg = drivingLicenseOrg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQualifyLicenseEndDate() {
        return qualifyLicenseEndDate;
    }

    public void setQualifyLicenseEndDate(String qualifyLicenseEndDate) {
        this.qualifyLicenseEndDate = qualifyLicenseEndDate;
    }

    public String getQualifyLicenseNo() {
        return qualifyLicenseNo;
    }

    public void setQualifyLicenseNo(String qualifyLicenseNo) {
        this.qualifyLicenseNo = qualifyLicenseNo;
    }

    public String getQualifyLicenseOrg() {
        return qualifyLicenseOrg;
    }

    public void setQualifyLicenseOrg(String qualifyLicenseOrg) {
        this.qualifyLicenseOrg = qualifyLicenseOrg;
    }

    public String getQualifyLicensePhoto() {
        return qualifyLicensePhoto;
    }

    public void setQualifyLicensePhoto(String qualifyLicensePhoto) {
        this.qualifyLicensePhoto = qualifyLicensePhoto;
    }

    public String getQualifyLicenseStartDate() {
        return qualifyLicenseStartDate;
    }

    public void setQualifyLicenseStartDate(String qualifyLicenseStartDate) {
        this.qualifyLicenseStartDate = qualifyLicenseStartDate;
    }

    public String getQualifyLicenseType() {
        return qualifyLicenseType;
    }

    public void setQualifyLicenseType(String qualifyLicenseType) {
        this.qualifyLicenseType = qualifyLicenseType;
    }

    /**
     * transportLicenseNo and transportPermitNo are stored independently; setting one leaves the
     * other unchanged.
     */
    public String getTransportLicenseNo() {
        return transportLicenseNo;
    }

    public void setTransportLicenseNo(String transportLicenseNo) {
        this.transportLicenseNo = transportLicenseNo;
    }

    public String getTransportPermitEndDate() {
        return transportPermitEndDate;
    }

    public void setTransportPermitEndDate(String transportPermitEndDate) {
        this.transportPermitEndDate = transportPermitEndDate;
    }

    public String getTransportPermitNo() {
        return transportPermitNo;
    }

    public void setTransportPermitNo(String transportPermitNo) {
        this.transportPermitNo = transportPermitNo;
    }

    public String getTransportPermitOwner() {
        return transportPermitOwner;
    }

    public void setTransportPermitOwner(String transportPermitOwner) {
        this.transportPermitOwner = transportPermitOwner;
    }

    /**
     * The photo fields hold only a String; nothing here loads or checks what it refers to.
     */
    public String getTransportPermitPhoto() {
        return transportPermitPhoto;
    }

    public void setTransportPermitPhoto(String transportPermitPhoto) {
        this.transportPermitPhoto = transportPermitPhoto;
    }

    public String getTransportPermitStartDate() {
        return transportPermitStartDate;
    }

    public void setTransportPermitStartDate(String transportPermitStartDate) {
        this.transportPermitStartDate = transportPermitStartDate;
    }

}
