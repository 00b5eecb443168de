/*
 * Holds the filter and paging values for a list of cargo sources, each behind one getter and one
 * setter: loading and unloading places by province, city and county, times, a keyword, a transport
 * type and party numbers. Every filter value is a String, and only pageNum and pageSize are ints,
 * so those two read 0 when never set while the rest read null. Nothing here checks that the from
 * and to places agree or that the page values are positive, because each setter stores exactly
 * what it is given.
 */
package com.brabezo.carrier.bean.request;

public class GoodsSourceListRequestVO
{


    /**
     * pickUpTime : 最迟提货时间
     skuTypeName : 货物名称
     stowageCountCode : 最后一条提交配载
     * carrierNo : 承运人
     * fromPlaceCity : 装货市
     * fromPlaceCounty : 装货地区
     * fromPlaceProvince : 装货省
     * keyword : 关键字
     * loadingTime : 开始装货时间
     * stowageCount : 配载数量
     * toPlaceCity : 卸货市
     * toPlaceCounty : 卸货地区
     * toPlaceProvince : 卸货省
     * transportType : 运输类型
     */

    private String pickUpTime;
    private String skuTypeName;
    private String stowageCountCode;
    /**
     * cargoSourceOrgNo and consignorNo have no entry in the field notes above; they are Strings
     * stored and returned unchanged like the rest.
     */
    private String cargoSourceOrgNo;
    private String carrierNo;
    private String consignorNo;
    private String fromPlaceCity;
    private String fromPlaceCounty;
    private String fromPlaceProvince;
    private String keyword;
    private String loadingTime;
    /**
     * Paging uses primitive ints, so an unset page number or size is 0 and negative values are
     * accepted; any range rule must be applied by the caller.
     */
    private int pageNum;
    private int pageSize;
    /**
     * stowageCount is a String even though it names a count, so it is neither parsed nor bounded
     * here.
     */
    private String stowageCount;
    private String toPlaceCity;
    private String toPlaceCounty;
    private String toPlaceProvince;
    private String transportType;

    /**
     * Returns the latest value passed to setPickUpTime, or null if there was none; every getter in
     * this class works the same way.
     */
    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getSkuTypeName() {
        return skuTypeName;
    }

    public void setSkuTypeName(String skuTypeName) {
        this.skuTypeName = skuTypeName;
    }

    public String getStowageCountCode() {
        return stowageCountCode;
    }

    public void setStowageCountCode(String stowageCountCode) {
        this.stowageCountCode = stowageCountCode;
    }

    public String getCargoSourceOrgNo() {
        return cargoSourceOrgNo;
    }

    public void setCargoSourceOrgNo(String cargoSourceOrgNo) {
        this.cargoSourceOrgNo = cargoSourceOrgNo;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getConsignorNo() {
        return consignorNo;
    }

    public void setConsignorNo(String consignorNo) {
        this.consignorNo = consignorNo;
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

    public String getFromPlaceProvince() {
        return fromPlaceProvince;
    }

    public void setFromPlaceProvince(String fromPlaceProvince) {
        this.fromPlaceProvince = fromPlaceProvince;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The keyword is stored verbatim, with no trimming, splitting or case folding.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Overwrites any earlier page number, and nothing here increments it, so a caller moving from
     * page 1 to page 2 must call this again with 2.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStowageCount() {
        return stowageCount;
    }

    public void setStowageCount(String stowageCount) {
        this.stowageCount = stowageCount;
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

    public String getToPlaceProvince() {
        return toPlaceProvince;
    }

    public void setToPlaceProvince(String toPlaceProvince) {
        this.toPlaceProvince = toPlaceProvince;
    }

    public String getTransportType() {
        return transportType;
    }

    /**
     * transportType is free text rather than an enum, so any String is accepted.
     */
    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }
}
