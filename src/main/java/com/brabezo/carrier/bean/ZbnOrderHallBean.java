package com.brabezo.carrier.bean;

/**
 * @Description: 运输大厅
 */

public class ZbnOrderHallBean extends BaseBean{
    /**
     * Order hall entry. Its code sets differ from the other beans, so check the values here before
     * reusing them.
     */
    public String id;
    public String transportId;
    public String transportNo;
    public String vehicleType;//车型
    public String vehicleLength;//车长
    public String supplyCode;//供应链编码
    public String startProvince;//提货地址省
    public String startCity;//提货地址市
    public String startDistrict;//提货地址区
    public String startAddress;//提货地址详细
    public String endProvince;//卸货地址省
    public String endCity;//卸货地址市
    public String endDistrict;//卸货地址区
    public String endAddress;//卸货地址详细
    public String goodsType;//货物类型
    public String goodsName;//货物名称
    /**
     * Holds weight or volume depending on bidPriceWay: 0 weight, 1 volume, 2 pieces.
     */
    public float goodsWeight;//货物重量或体积
    public String packageType;//包装类型
    public String carrierType;//运输方式
    public String payType;//付款方式
    public String remark;//备注信息
    public String startTime;
    public String endTime;
    public float dealUnitPrice;//成交单价
    public float dealTotalPrice;//成交总价
    public float refercneceUnitPrice;//参考价格单位
    public float refercneceTotalPrice;//参考价格总价
    public float infoFee;//信息费
    public String transportWay;//运输方式 0卡车运输，1专车运输，2大件运输，3导航运输
    public String driverId;//司机ID
    public String carrierName;//承运商名称
    public String carrierId;//承运商ID
    public int transportStatus;//运单状态 0待装货  1已装货 2运输中 3 O段
    public int dealStatus;//0继续竞价 1客满撤单 2违约撤单 3系统撤单 4费用明细填写 5装货完成
    public String evaluateCode;//评价码
    public String loadingTime;//提货时间
    public String vehicleWidth;//车宽
    /**
     * Codes run 1 to 5, so 0 means unset. They are not the 0/1 codes TransportOrderBean lists for
     * the same name.
     */
    public int consignorType;//货源类型（1:认证，2:公司给指定司机指派，3:公司给不限制司机指派 4，实时竞价，5，预约竞价）
    public int isDeal;//是否已成交
    public String createTime;
    public int pageNum;
    public int pageSize;
    public String token;
    public String dealTime;//成交时间
    public int dealWay;
    public String consigneeName;//收货人名称
    public String consigneePhone;//收货人电话
    public String consignorName;
    public String consignorNo;
    public String companyName;
    public String companyLogo;
    public String freightunit;
    public String orderAvailabilityPeriod;//接单时间
    /**
     * Codes 1 to 5, so the default 0 is no offer type.
     */
    public int offerType;//1：司机竞标，2：师傅竞标，3：代填师傅姓名，4：老板指派，5：老板自己拉货
    public int offerWay;
    public int bidPriceWay;//计价方式 0重量 1体积  2件数
    public int autoTimeInterval;//自动接单时间间隔
    /**
     * Stored as a String "0" or "1", not an int.
     */
    public String isOffer;//是否窗口报价 0：否  1：是
    public int isVisable;//是否可用
    public int isEnable;
    public String refercnecePriceIsVisable;
    public String loadingPersonName;
    public String loadingPersonPhone;
    public String offerId;
    public int offerNumber;
    public String offerPossibility;
    public String offerTime;
    public float quotedPrice;
    public float totalPrice;
    public String publishTime;
    public String shipperCode;
    public String stowageNo;
    public int vehicleStatuc;
    public int sourceType;//来源类型 0货主端 1微信小程序 2公众号 3承运商 4司机app 5搬运神发布  6api
    /**
     * Adds codes 3 and 4 to the 0 to 2 set used in the other beans.
     */
    public int driverStatus;//司机状态 0未接单  1已接单 2已拒绝 3车主指派完成 4待过户'
    public String unableReason;//无法装车原因

}
