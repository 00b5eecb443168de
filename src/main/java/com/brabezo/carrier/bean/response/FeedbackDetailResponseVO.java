/*
 * Holds a feedback's text, a contact number, a reply and a list of image strings, each with a
 * plain accessor pair.
 */
package com.brabezo.carrier.bean.response;

import java.util.List;

/**
 * 反馈单详情：反馈内容、联系电话、图片与回复。
 */
public class FeedbackDetailResponseVO {

    private String comments;
    private String contactTel;
    /**
     * replyComments stays null until set.
     */
    private String replyComments;
    /**
     * imgList is returned by reference and stays null until set, so a caller checks for null
     * before reading it.
     */
    private List<String> imgList;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getReplyComments() {
        return replyComments;
    }

    public void setReplyComments(String replyComments) {
        this.replyComments = replyComments;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
