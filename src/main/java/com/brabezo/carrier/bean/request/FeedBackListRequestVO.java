/*
 * Holds page number, page size and a reply filter as ints that default to 0, so a request built
 * without setters carries 0 for each, reply included.
 */
package com.brabezo.carrier.bean.request;

/**
 * 反馈列表查询条件：分页与回复状态。
 */
public class FeedBackListRequestVO {

    private int pageNum;
    private int pageSize;
    private int reply;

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

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }
}
