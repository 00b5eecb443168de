/*
 * Holds one offer as public fields. pageNum and pageSize are boxed Integers that stay null until
 * set, unlike the int counters; quotedPrice and totalPrice are doubles while infoFee is a String.
 * dealStatus codes follow the inline comment.
 */
package com.brabezo.carrier.bean;

/**
 * @Description: 报价
 */

public class ZbnOfferBean extends BaseBean {
    public String id;
    public String hallId;
    public String transportNo;
    public String vehicleNo;
    public String driverName;
    public String carrierId;
    public String driverId;
    public String carrierName;
    public String driverPhone;
    public String carrierPhone;
    public int carrierType;
    public int offerType;
    public double carrierScore;//承运商评分
    public int dealStatus;//0无法装车原因 1货主主动取消 S22承运商停车等待 5系统超时关闭 7违约货主 8 违约承运商 6师傅到达卸货地
    public String stowageNo;
    public String startTime;
    public String endTime;
    public String token;
    public Integer pageNum;
    public Integer pageSize;
    public double quotedPrice;
    public String offerPossibility;
    public double totalPrice;
    public int dealCount;
    public float loadWeight;
    public String infoFee;
    public String offerTime;
    public String payee;

}
