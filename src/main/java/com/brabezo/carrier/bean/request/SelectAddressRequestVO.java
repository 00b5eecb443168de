/*
 * Holds paging values and a keyword for an address query, with plain accessors that store and
 * return values unchanged.
 */
package com.brabezo.carrier.bean.request;

/**
 * 装货地址薄查询条件：分页与关键字。
 */
public class SelectAddressRequestVO {

    private int pageNum;
    private int pageSize;
    /**
     * keyword stays null until set, while the int paging fields default to 0.
     */
    private String keyword;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
