/*
 * Holds paging and filter values for a cash flow query: page number and size as ints, a creation
 * time range as two strings, and a flow type.
 */
package com.brabezo.carrier.bean.request;

/**
 * 资金流水查询条件：分页、创建时间范围与流水类型。
 */
public class CashFlowRequestVO {

    /**
     * Both ints default to 0, so a request built without setters carries page 0 and size 0.
     */
    private int pageNum;
    private int pageSize;
    private String createTimeBegin;
    /**
     * The end of the range; begin and end are plain strings, and nothing here checks their order.
     */
    private String createTimeTimeEnd;
    private String flowType;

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

    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public String getCreateTimeTimeEnd() {
        return createTimeTimeEnd;
    }

    public void setCreateTimeTimeEnd(String createTimeTimeEnd) {
        this.createTimeTimeEnd = createTimeTimeEnd;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}
