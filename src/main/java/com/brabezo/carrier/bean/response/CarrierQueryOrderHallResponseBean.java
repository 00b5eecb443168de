package com.brabezo.carrier.bean.response;

import com.brabezo.carrier.bean.BaseInfo;

/**
 * 根据货主ID 货源状态查询货源
 */

public class CarrierQueryOrderHallResponseBean extends BaseInfo {
    /**
     * Fields are public and have no accessors, so any holder of an instance can change them
     * directly. Int and float fields read 0 when unset. For dealWay and offerWay, 0 is also a
     * listed state, so 0 alone does not prove a value was supplied. The float amounts are binary:
     * for example, 0.1f is stored as 0.100000001490116.
     */
    public String id;
    /* 承运商编号 */
    public String carrierId;
    /* 货主编号 */
    public String consignorNo;
    /* 物流商类型（个人、企业） */
    public String carrierType;
    /* 企业名称 */
    public String companyName;

    /* 真实姓名 */
    public String carrierName;
    /* 货源性质(普通货物，冷链，整车) */
    public String sourceType;
    /* 装货时间 */
    public String loadingTime;
    /* 始发省 */
    public String startProvince;
    /* 始发市 */
    public String startCity;
    /* 始发县 */
    public String startDistrict;
    /* 始发城市详细地址 */
    public String startAddress;
    /* 到达省 */
    public String endProvince;
    /* 到达市 */
    public String endCity;
    /* 到达县 */
    public String endDistrict;
    /* 到达城市详细地址 */
    public String endAddress;
    /* 车长 */
    public String vehicleLength;
    /* 车型 */
    public String vehicleType;
    /* 车宽 */
    public String vehicleWidth;
    public int vehicleStatuc;
    /* 包装 */
    public String packageType;
    /* 货物名称 */
    public String goodsName;
    /* 货物类型 */
    public String goodsType;
    /* 货物重量 */
    public float goodsWeight;
    /* 装车点联系人 */
    public String loadingPersonName;
    /* 装车点联系电话 */
    public String loadingPersonPhone;
    /* 收货人名称*/
    public String consigneeName;
    /* 收货人电话 */
    public String consigneePhone;
    /* 参考运费 */
    public String refercneceTotalPrice;
    /* 参考元/车 */
    public String refercneceUnitPrice;
    /* 参考运费单位 */
    public String freightunit;
    /* 信息费 */
    public float infoFee;
    /* 定金支付 */
    public String payType;
    public String unableReason;
    /* 是否是可接单状态 */
    public int isEnable;
    public int isDeal;
    /* 删除标记 */
    public int isVisable;
    /* 备注 */
    public String remark;
    /* 创建时间*/
    public String createTime;
    /* 装车编号 */
    public String stowageNo;
    /* 货主名称 */
    public String consignorName;
    /**
     * startTime and endTime are Strings with no format check, so comparing them orders text, not
     * time.
     */
    public String startTime;
    public String endTime;
    /* 发布时间—展示用 */
    public String publishTime;
    /* 参考价格是否可见*/
    public String refercnecePriceIsVisable;
    /* 发货企业Code */
    public String shipperCode;
    /* 供应链Code */
    public String supplyCode;

    /* 0-招标，1-竞价 */
    public String isOffer;
    /* 0-未接单，1-部分接，2-已接单 */
    public int dealWay;
    /* 报价方式:  1-已报价,0-未报价*/
    public int offerWay;
    /* 成交单价 */
    public int dealUnitPrice;
    /* 成交总价 */
    public float dealTotalPrice;
    /* 自动加价时间间隔 */
    public int autoTimeInterval;
    /* 竞价周期 */
    public String orderAvailabilityPeriod;
    /* 竞价方式 1-一口价，2-竞价 */
    public int bidPriceWay;
    /* 货主类型 0：物流商, 1：货主, 2:承运商 ,3:托运人,-1:无效 */
    public int consignorType;
    /* 承运物流类型 0:零担，1：整车，2在线 */
    public String transportWay;
    /* 成交时间 */
    public String dealTime;

    /**
     * pageNum and pageSize start at 0, so code that divides by pageSize needs a guard first.
     */
    public int pageNum;
    public int pageSize;
    /* 用户token */
    public String token;
    /*招标货源*/
    public int offerType;
    /*参与报价的次数*/
    public int offerNumber;
}
