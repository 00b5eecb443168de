/*
 * Holds one feedback submission: comment text, a waybill number, a contact phone, a list of image
 * strings and an int source. The strings and the list start null and source starts at 0;
 * setImgList stores the given list itself, not a copy.
 */
package com.brabezo.carrier.bean.request;

import java.util.List;

/**
 * 意见反馈提交的请求体。
 */
public class CommitFeedbackRequestVO {

    private String comments;
    private String waybillNo;
    private String contactTel;
    private List<String> imgList;
    private int source;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
