/*
 * Holds a feedback entry's id, comment text and creation time as Strings; being Serializable, it
 * can be passed in an Intent or Bundle, and it is filled either by setters or from a list bean.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.bean.response.FeedBackListResponseVO;

import java.io.Serializable;

/**
 * 反馈列表中的一行，由 FeedBackListResponseVO.ListBean 复制而来。
 */
public class FeedBackDTO implements Serializable {

    private String id;
    private String comments;
    private String createTime;

    public FeedBackDTO() {
    }

    /**
     * Copies the three values from the bean; a null bean throws NullPointerException, and later
     * setter calls on the bean do not reach this object.
     */
    public FeedBackDTO(FeedBackListResponseVO.ListBean bean) {
        this.id = bean.getId();
        this.comments = bean.getComments();
        this.createTime = bean.getCreateTime();
    }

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
