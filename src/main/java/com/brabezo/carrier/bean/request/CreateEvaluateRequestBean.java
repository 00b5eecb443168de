/*
 * Holds evaluation data as public fields: the rated party, comment text, paging values, a time
 * window, and many running totals and scores. Scores and money totals are floats, while counts and
 * evaluateTo are ints, so any numeric field left unset reads 0.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class CreateEvaluateRequestBean extends BaseBean{

    public String id;

    public String createTime;
    public int evaluateTo;
    public String token;
    public String consignorId;
    public String commonts;
    public int pageNum;
    public int pageSize;

    /** 累计评分 */
    public float evaluateScore;
    /** 运单数统计 */
    public int transportCount;
    /** 累计评价数 */
    public int ordCount;
    /** 司机ID */
    public String driverId;
    /** 司机名称 */
    public String driverName;
    /** 累计成交额 */
    public float dealPrice;
    /** 累计报价次数 */
    public int bidPriceCount;
    /** 累计违约 */
    public int breachCount;
    /** 运单类目 */
    public int activity;
    /** 物流服务评分 */
    public float logisticsServicesScore;
    /** 服务态度评分 */
    public float serviceAttitudeScore;
    /** 运输线路 */
    public String transportLine;
    /** 运输文件交付编号 */
    public String transportNo;
    /** 开始时间 */
    public String startTime;
    /** 结束时间 */
    public String endTime;

    /**
     * The score is an int, kept apart from the float scores above, and nothing here links it to
     * them.
     */
    public int score;
}
