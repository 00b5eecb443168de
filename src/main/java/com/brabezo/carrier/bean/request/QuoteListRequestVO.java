/*
 * Holds a status filter and paging values behind plain accessors.
 */
package com.brabezo.carrier.bean.request;

/**
 * 报价列表查询条件（carrier/app/quote/getQuoteList）：报价状态（usageStatus 1 竞价中 / 6 竞价失败）与分页。
 */
public class QuoteListRequestVO {
    /**
     * usageStatus is text and stays null until set, whereas the int page fields below default to
     * 0.
     */
    private String usageStatus;
    private int pageNum;
    private int pageSize;

    public String getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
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
}
