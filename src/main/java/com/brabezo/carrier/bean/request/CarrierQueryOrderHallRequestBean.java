/*
 * Holds the filters and paging for a query in public fields set directly: carrier, loading time,
 * start and end places down to district, consignor, order and follow status, a weight range,
 * vehicle type and size, a time window and a token.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class CarrierQueryOrderHallRequestBean extends BaseBean{

    public String carrierId;  // 用户主键ID
    public String loadingTime;   // 最迟装货时间
    public int pageNum;  // 当前页面
    public int pageSize; // 页面条数
    public String startProvince;
    public String startCity;
    public String startDistrict;
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String consignorName; // 货主名称
    /**
     * Status and paging are primitive ints, so an unset value reads 0 and cannot be told apart
     * from an explicit 0.
     */
    public int orderStatus;   // 订单状态
    public int followStatus;  // 关注状态
    public String minWeight; // 吨位
    public String maxWeight;
    public String vehicleType;
    public String startTime;
    public String endTime;
    public String vehicleLength;
    public String vehicleWidth;
    public String weightStr;


    public String token;
}
