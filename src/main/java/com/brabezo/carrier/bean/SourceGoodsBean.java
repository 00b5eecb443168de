package com.brabezo.carrier.bean;

/**
 * Request and source row in one. It is close to FollowLineOrderHallBean, but several fields have
 * different types.
 */
public class SourceGoodsBean extends BaseBean {

    public String token;
    public int offerWay;
    public int sourceType;
    public int pageSize;
    public int pageNum;

    /**
     * "autoTimeInterval": , //自动求时间间隔
     * "bidPriceWay": , //竞价方式(0:实时遍寻竞价 1:自动自动递减竞价 2:盲拍（买家看不到卖家报价）)
     * "biddingMode":,//报价或者竞价   1报价2竞价
     * "carrierId": "承运商编号",
     * "carrierName": "承运商名称",
     * "carrierType": "承运商类型",
     * "companyLogo": "公司logo",
     * "companyName" :"公司名称",
     * "consigneeName" :"货物收货人名称",
     * "consigneePhone" :"收货人联系方式",
     * "consignorName": "货主名称",
     * "consignorNo": "货主编号",
     * "consignorType": , //货主类型：1.货主 2。货代 3.油气田 4.锭牛 5.勘探 6. 物流公司 7 .石油公司
     * "createTime": "创建时间"，
     * "dealTime": "成交时间",
     * "dealTotalPrice": "成交总运费",
     * "dealUnitPrice": "成交单价",
     * "dealWay": , //0.定高价 1.竞价
     * "endAddress": "目的地详细地址",
     * "endCity": "目的地市",
     * "endDistrict": "目的地区",
     * "endProvince": "目的地省",
     * "endTime": "报价截止日期",
     * "freightunit": "计算单位(0:kg 、1:吨）",
     * "goodsName": "物资名称",
     * "goodsType": "物资类型",
     * "goodsWeight": "物资重量",
     * "id": "订单主表id",
     * "infoFee": "该单所消耗信息费",
     * "isDeal": , //货源成交失败状态(-1：交易失败 1：交易成功）
     * "isEnable": , //是否作废（0：否 1；是）
     * "isOffer": "", //是否做过报价,用于黑名单
     * "isVisable":, //页面是否展示（0：不展示、1：展示）
     * "loadingPersonName":"装车联系人名称"，
     * "loadingPersonPhone": "装车联系人手机号",
     * "loadingTime": "装车时间",
     * "offerNumber": , //订单报价数量（成交的时候显示总报价的数量）
     * "offerType": , //订单是否是被报价（0：否 1；是）
     * "offerWay": , //0：按单次信息费、1:按体积信息费
     * "orderAvailabilityPeriod": "订单有效期",
     * "packageType": "包装类型",
     * "payType":"支付方式",
     * "publishTime": "发布时间",
     * "refercnecePriceIsVisable":, //是否显示单位参考价( (0：否 1：是)
     * "refercneceTotalPrice": "总参考价",
     * "refercneceUnitPrice": "单位参考价",
     * "remark": "备注",
     * "shipperCode": "货源编号",
     * "sourceType": , //货运类型 ( 0: 普通 1:长期 2：零担)
     * "startAddress": "发货地详细地址",
     * "startCity": "发货地市",
     * "startDistrict": "发货地区",
     * "startProvince": "发货地省","startTime": "装货日期",
     * "stowageNo": "配载号",
     * "supplyCode": "物资编号",
     * "transportWay": , //运输方式（0：普货,1：化验）
     * "unableReason": "不可接单原因",
     * "vehicleLength": "车长",
     * "vehicleStatuc": , //车辆状态(0:在装车，1:装车中，2:未装车)
     * "vehicleType": "车型",
     * "vehicleWidth": "车宽"
     */

    public String carrierId;
    public String carrierName;
    public String carrierType;
    public String companyLogo;
    public String companyName;
    public String consigneeName;
    public String consigneePhone;
    public String consignorName;
    public String consignorNo;
    public int consignorType;
    public String createTime;
    public String dealTime;
    /**
     * Both deal prices are Strings here, while FollowLineOrderHallBean holds the total as a float.
     * Parse them before arithmetic.
     */
    public String dealTotalPrice;
    public String dealUnitPrice;
    public int dealWay;
    public String endAddress;
    public String endCity;
    public String endDistrict;
    public String endProvince;
    public String endTime;
    /**
     * 0 means kg and 1 means tonne, so goodsWeight 2000 with unit 0 is 2 t.
     */
    public String freightunit;
    public String goodsName;
    public String goodsType;
    public float goodsWeight;
    public String id;
    public String infoFee;
    public int isDeal;
    public int isEnable;
    public String isOffer;
    /**
     * isVisable and offerType are Strings holding 0 or 1, not ints, so compare them as text.
     */
    public String isVisable;
    public String loadingPersonName;
    public String loadingPersonPhone;
    public String loadingTime;
    public int offerNumber;
    public String offerType;
    public String orderAvailabilityPeriod;
    public String packageType;
    public String payType;
    public String publishTime;
    public String refercnecePriceIsVisable;
    public double refercneceTotalPrice;
    public double refercneceUnitPrice;
    public String remark;
    public String shipperCode;
    public String startAddress;
    public String startCity;
    public String startDistrict;
    public String startProvince;
    public String startTime;
    public String stowageNo;
    public String supplyCode;
    public String transportWay;
    public String unableReason;
    public String vehicleLength;
    public String vehicleNo;
    public int vehicleStatuc;
    public String vehicleType;
    public String vehicleWidth;
    public int autoTimeInterval;
    /**
     * A missing bidPriceWay reads as 0, which is real-time bidding.
     */
    public int bidPriceWay;
    /**
     * 1 means a quote and 2 means a bid. The default of 0 means neither was sent.
     */
    public int biddingMode;
    public int followLine;

    public String crmNoListagg;
    /**
     * offer is null unless it is filled in. It serializes because OfferBean extends BaseBean.
     */
    public OfferBean offer;

}
