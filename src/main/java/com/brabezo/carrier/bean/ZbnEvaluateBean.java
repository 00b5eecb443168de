/*
 * Holds one evaluation with its scores, counts and paging query fields as public members.
 * evaluateTo picks the direction of the rating, 0 or 1 as the inline comment lists, and the float
 * scores read 0 when never assigned.
 */
package com.brabezo.carrier.bean;

/**
 * @Description: 评价
 */

public class ZbnEvaluateBean extends BaseBean {
    public String id;
    public String driverId;
    public String transportNo;
    public int bidPriceCount;
    public int breachCount;
    public int activity;//活跃度
    public float score;
    public float evaluateScore;//评价评分
    public int ordCount;
    public float dealPrice;
    public int transportCount;
    public String commonts;
    public String transportLine;
    public float serviceAttitudeScore;//服务态度
    public float logisticsServicesScore;//物流服务
    public String driverName;
    public int evaluateTo; //0货主->物流 1物流->货主
    public String consignorId;//货主ID
    public String token;
    public int pageNum;
    public int pageSize;
    public String startTime;
    public String endTime;
    public String createTime;

}
