/*
 * Holds three int fields with plain accessors; since they are primitives, any field left unset
 * holds 0 rather than being absent, including pageNum and pageSize.
 */
package com.brabezo.carrier.bean.request;

/**
 * 系统消息列表查询条件：消息类型与分页。
 */
public class MessageListRequestVO {

    private int messageType;
    private int pageNum;
    private int pageSize;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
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
