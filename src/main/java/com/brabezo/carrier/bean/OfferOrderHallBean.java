/*
 * Flat, serializable record of an order-hall entry with its route, goods, offer, deal and carrier
 * details, all held in public fields with no methods. Prices mix float and double, and many status
 * codes are stored as bare ints or strings that nothing here checks.
 */
package com.brabezo.carrier.bean;

public class OfferOrderHallBean extends BaseBean {

    public String id;
    public int sourceType;
    public String consignorNo;
    public String stowageNo;
    public String loadingTime;
    public int offerWay;
    public String endTime;
    public String startAddress;
    public String endProvince;
    public String vehicleType;
    public String startProvince;
    public String vehicleNo;
    public String packageType;
    public String startCity;
    public float goodsWeight;
    public String endCity;
    public String goodsType;
    public String startDistrict;
    public String consignorName;
    public String endDistrict;
    public String endAddress;
    public int consignorType;
    public String publishTime;
    public String remark;
    public String startTime;
    public String consigneeName;
    public String isOffer;
    public String consigneePhone;
    /**
     * The reference and deal prices are floats, while quotedPrice and totalPrice are doubles;
     * mixing them in arithmetic widens the floats, and the result can show extra decimal digits.
     */
    public float refercneceTotalPrice;
    public float refercneceUnitPrice;
    public int dealWay;
    public float dealTotalPrice;
    public float dealUnitPrice;
    public String payType;
    public String orderAvailabilityPeriod;
    public int dealCount;
    public String unableReason;
    public String transportWay;
    public String offerId;
    public String offerPossibility;
    public int offerNumber;
    public String offerTime;
    public String vehicleLength;
    /**
     * Declared as a double, unlike the float prices around it.
     */
    public double quotedPrice;
    public String vehicleWidth;
    public String freightunit;
    public String refercnecePriceIsVisable;
    public String carrierId;
    public String carrierName;
    public String carrierPhone;
    public int carrierType;
    public String driverName;
    public String driverPhone;
    public String payee;
    public String transportNo;
    public String companyLogo;
    public String companyName;
    public int isVisable;
    public int dealStatus;
    /**
     * The only field given an initializer; 0.00f is the same value Java assigns to an unset float.
     */
    public float infoFee = 0.00f;

    /**
     * Paging values and the token sit beside the order data, so one instance can carry both;
     * nothing in this class fills them.
     */
    public int pageSize;
    public int pageNum;

    public String token;
    public int vehicleStatuc;

    /**
     * Like the other int codes, any value can be assigned; no check is made against the three
     * modes listed.
     */
    public int bidPriceWay;//竞价方式(0:实时遍寻竞价 1:自动自动递减竞价 2:盲拍（买家看不到卖家报价）)
    public int autoTimeInterval;//自动求时间间隔
    public int isEnable;//是否作废（0：否 1；是）

    public String createTime;
    public String dealTime;
    public String goodsName;
    public int isDeal;
    public String loadingPersonName;
    public String loadingPersonPhone;
    public int offerType;
    public String shipperCode;
    public String supplyCode;
    public String surplusTurnoverTime;
    public double totalPrice;
}
