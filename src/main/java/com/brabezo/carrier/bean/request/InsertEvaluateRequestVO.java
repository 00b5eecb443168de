/*
 * Holds one rating for a waybill, made of a comment text, two integer scores and the waybill
 * number, each behind a plain getter and setter.
 */
package com.brabezo.carrier.bean.request;

public class InsertEvaluateRequestVO
{

    private String comments;
    /**
     * Both scores are ints with no bounds check, so any value, negatives included, is stored, and
     * a score never set reads 0.
     */
    private int logisticsServiceScore;
    private int serviceAttitudeScore;
    /**
     * The waybill number is kept as a String and stored exactly as given.
     */
    private String waybillNo;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getLogisticsServiceScore() {
        return logisticsServiceScore;
    }

    public void setLogisticsServiceScore(int logisticsServiceScore) {
        this.logisticsServiceScore = logisticsServiceScore;
    }

    public int getServiceAttitudeScore() {
        return serviceAttitudeScore;
    }

    public void setServiceAttitudeScore(int serviceAttitudeScore) {
        this.serviceAttitudeScore = serviceAttitudeScore;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
