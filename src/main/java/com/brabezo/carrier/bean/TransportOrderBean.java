/*
 * Holds one transport order as plain public fields with no behaviour: route, goods, pricing, deal
 * and driver state, paging inputs, and a block of boolean action flags. Status and type fields
 * carry integer or string codes whose meanings are listed in the trailing comments, so values
 * should stay within those listed codes. Nothing validates or derives anything here, so a field
 * that is never assigned keeps its Java default of null, 0, 0.0f or false.
 */
package com.brabezo.carrier.bean;

public class TransportOrderBean extends BaseBean {
    public String id;
    public String transportId;
    public String transportNo;
    public String supplyCode;
    public String startProvince;
    public String startCity;
    public String startDistrict;
    public String startAddress;
    public String endProvince;
    public String endCity;
    public String endDistrict;
    public String endAddress;
    public String goodsType;
    public String goodsName;
    public int transportStatus;
    public float goodsWeight;
    public String packageType;
    public String carrierType;
    public String payType;
    public String createTime;
    /**
     * Paging inputs sit beside the order data; as primitives they read 0 when never assigned.
     */
    public int pageNum;
    public int pageSize;
    public String token;
    public String remark;
    public String startTime;
    public String endTime;
    /**
     * Unit and total prices are separate fields and nothing here computes one from the other, so
     * each must be set on its own.
     */
    public float dealUnitPrice;
    public float dealTotalPrice;
    public float refercneceUnitPrice;
    public float refercneceTotalPrice;
    public float infoFee;
    public String driverId;//司机ID
    public String carrierName;//承运商名称
    public String carrierId;//承运商ID
    public int dealStatus;//0继续竞价 1客满撤单 2违约撤单 3系统撤单 4费用明细填写 5装货完成
    public int isDeal;
    public String consigneeName;//收货人名称
    public String consigneePhone;//收货人电话
    public String dealTime;//成交时间
    public int dealWay;
    public int offerType;//订单类型
    public int offerWay;
    public int autoTimeInterval;
    public String isOffer;
    public int isVisable;//0不能
    public String refercnecePriceIsVisable;
    public String vehicleType;
    public String vehicleLength;
    public String vehicleWidth;
    public String orderAvailabilityPeriod;
    public String loadingTime;
    public String consignorName;
    public int consignorType;//0定向，1公开
    public String consignorNo;
    public String freightunit;//运费单位
    public String companyName;//公司名称
    public String companyLogo;
    public int bidPriceWay;//计价方式 0重量 1体积 2件数
    public String loadingPersonPhone;
    public String loadingPersonName;
    public int sourceType;//来源类型 0货主端 1微信小程序 2公众号 3承运商 4司机app 5搬运神发布  6api
    public String transportWay;//运输方式 0卡车运输，1专车运输，2大件运输，3导航运输
    public String evaluateCode;//评价码
    public int driverStatus;//司机状态 0未接单  1已接单 2已拒绝
    public int isEnable;
    /**
     * loadWeight is a boxed Float, unlike the other numeric fields, so it stays null until
     * assigned instead of reading as 0.
     */
    public Float loadWeight;    //实际提货重量
    public String unableReason;//无法装货原因
    public String driverName;
    public int vehicleStatuc;
    public String driverPhone;
    public String vehicleNo;
    public String stowageNo;
    public String offerId;
    public String offerTime;
    public float quotedPrice;
    public String offerPossibility;
    public float totalPrice;
    public int offerNumber;
    public int deductionStatus;
    public String ordNo;
    public String publishTime;
    public String shipperCode;

    /**
     * The action flags below all start false, so a new instance enables none of these actions
     * until code sets them.
     */
    public boolean isTejectBtn = false;//是否拒接司机

    public boolean isReceivingBtn = false;//是否接单

    public boolean isAppointBtn = false;//是否是指派

    public boolean isStowageBtn = false;//是否是配载

    public boolean isAbandonmentOfCarriageBtn = false;//是否是弃运

    public boolean isContinueToCarryBtn = false;//是否是继续运输

    public boolean isUpdateStowageBtn = false;//是否是修改配载

    public boolean isEvaluateDetailBtn = false;//是否是查看评价详情

    public boolean isEvaluateBtn = false;//是否是评价评价

    public boolean isApplyForSignatureBtn = false;//是否是申请签单

}
