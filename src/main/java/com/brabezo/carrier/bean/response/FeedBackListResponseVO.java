/*
 * Pairs an int total with a list of entries, each entry holding an id, comment text and a creation
 * time string. The list is returned by reference, and nothing here keeps total equal to the list
 * size.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 一页反馈列表。total counts every entry across pages, not just this page.
 */
public class FeedBackListResponseVO {

    private int total;
    /**
     * list is null until set, so iterating it without a null check throws NullPointerException.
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
     * 一条反馈。
     */
    public static class ListBean {

        private String id;
        private String comments;
        /**
         * createTime is text and is not parsed here.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }
}
