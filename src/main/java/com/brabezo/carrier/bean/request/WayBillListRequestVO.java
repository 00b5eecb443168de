/*
 * Holds the filters and paging values for a waybill list query behind plain accessors that store
 * and return each value unchanged. Numeric fields are ints and default to 0, while the string
 * filters default to null, so an unset page field reads as 0 and an unset filter as null.
 */
package com.brabezo.carrier.bean.request;

/**
 * 运单列表查询条件：菜单、状态、回单反馈、关键字、时间范围与分页。
 */
public class WayBillListRequestVO {

    private String carrierNo;
    private int pageNum;
    private int pageSize;
    /**
     * menuStatus is an int while status is a String; both are kept as given and no mapping between
     * them exists in this class.
     */
    private int menuStatus;
    private String status;
    private String isFeedBack;
    private String keyword;
    /**
     * startTime and endTime are unparsed text; no ordering between them is enforced here.
     */
    private String startTime;
    private String endTime;

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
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

    public int getMenuStatus() {
        return menuStatus;
    }

    public void setMenuStatus(int menuStatus) {
        this.menuStatus = menuStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsFeedBack() {
        return isFeedBack;
    }

    public void setIsFeedBack(String isFeedBack) {
        this.isFeedBack = isFeedBack;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
