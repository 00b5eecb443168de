/*
 * Pairs an int total with a list of entries, each entry holding an id, a time string and message
 * text. Both the list and each entry are returned by reference, and nothing here keeps total equal
 * to the list size.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 一页系统消息。total counts every message across pages.
 */
public class MessageListResponseVO {

    private int total;
    /**
     * list is null until set, so a caller checks it before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条消息。
     */
    public static class ListBean {

        private String id;
        /**
         * messageTime is unparsed text.
         */
        private String messageTime;
        private String messageDetails;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }

        public String getMessageDetails() {
            return messageDetails;
        }

        public void setMessageDetails(String messageDetails) {
            this.messageDetails = messageDetails;
        }
    }
}
