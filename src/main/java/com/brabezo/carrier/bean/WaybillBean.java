/*
 * Holds one waybill as public fields plus three list properties reached through getters and
 * setters: locationList and returnList of WaybillChildBean, and evaluateList of ZbnEvaluateBean.
 * Each setter stores the list reference it is given, so later changes to that list by the caller
 * show through the bean. Status codes follow the inline comments, and unset fields keep their Java
 * defaults.
 */
package com.brabezo.carrier.bean;

import java.util.ArrayList;

public class WaybillBean extends BaseBean {
    public String id;
    public String consignorNo;
    public String consignorName;
    public String transportNo;
    public String goodsName;
    public String goodsType;
    public String startAddress;
    public String startProvince;
    public String startCity;
    public String startDistrict;
    public String endAddress;
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String packageType;
    public String transportWay;
    public String carrierType;
    public String vehicleType;
    public String vehicleLength;
    public String vehicleWidth;
    public String vehicleNo;
    public String refercnecePriceIsVisable;
    public String token;
    public String remark;//备注信息
    public int pageNum;
    public int pageSize;
    public String payType;
    public String unableReason;//无法装车原因
    public String dirverName;
    public String driverPhone;
    public String consigneeName;
    public String consigneePhone;
    public String stowageNo;
    public String startTime;
    public String endTime;
    public String createTime;
    public String loadingTime;
    /**
     * Reference prices are Strings here while deal prices are floats, so arithmetic across them
     * needs parsing first.
     */
    public String refercneceUnitPrice;
    public String refercneceTotalPrice;
    public float dealUnitPrice;
    public float dealTotalPrice;
    public String dealTime;
    public String freightunit;
    public String infoFee;
    public String carrierName;
    /**
     * goodsWeight is an int here, while the order beans declare the same name as float, so values
     * moved between them need conversion.
     */
    public int goodsWeight;
    public String publishTime;
    public int autoTimeInterval;
    public int bidPriceWay;//计价方式 0重量 1体积  2件数
    public String offerWay;
    public String isVisable;
    public String offerType;
    public String orderAvailabilityPeriod;
    public int isDeal;//是否已成交 0未成交  1成交
    public int dealWay;//成交方式 0接受竞价 1一口价
    public String cellPhone;
    public int transportStatus;//运单状态 0待装货  1已装货 2运输中 3到达卸货地 4运输异常 5满足评价 6已交付 7结案 8系统关闭
    public int isEnable;
    public String stowageCode;
    public boolean isReceived;

    /**
     * Starts null; getLocationList returns null until setLocationList runs, so check before
     * iterating.
     */
    private ArrayList<WaybillChildBean> locationList ;

    public ArrayList<WaybillChildBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(ArrayList<WaybillChildBean> locationList) {
        this.locationList = locationList;
    }

    /**
     * Same rule as locationList: null until setReturnList is called.
     */
    private ArrayList<WaybillChildBean> returnList;

    public ArrayList<WaybillChildBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(ArrayList<WaybillChildBean> returnList) {
        this.returnList = returnList;
    }

    /**
     * Null until setEvaluateList is called; the getter returns the stored list itself.
     */
    private ArrayList<ZbnEvaluateBean> evaluateList;

    public ArrayList<ZbnEvaluateBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(ArrayList<ZbnEvaluateBean> evaluateList) {
        this.evaluateList = evaluateList;
    }
}
