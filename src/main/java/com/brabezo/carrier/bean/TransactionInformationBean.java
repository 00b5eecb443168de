package com.brabezo.carrier.bean;

import java.util.ArrayList;

/**
 * One waybill with its quote and deal data. The three lists are private with accessors and may be
 * null.
 */
public class TransactionInformationBean extends BaseBean {

    public String transportId;//运单Id
    public String transportNo;//运单编码
    public String consignorNo;//货主编码
    public String consignorName;//货主名称
    public String supplyCode;//物资编码
    public String goodsName;//物资名称
    public String goodsType;//物资类型
    public float goodsWeight;//运输量
    /**
     * This unit code decides whether goodsWeight is in kg or tonnes, so read the two together.
     */
    public String freightunit;//运输量单位γKG (区分吨、kg 的标识)
    public String consigneeName;//收货人姓名
    public String consigneePhone;//收货人电话号码
    public String loadingPersonName;//装车联系人姓名
    public String loadingPersonPhone;//装车联系人手机号码
    public String carrierName;//承运商名称
    public String carrierId;//承运商编号
    public String cellPhone;//承运商电话号码
    public String driverId;//司机编号
    public String driverName;//司机名字
    public String driverPhone;//司机电话号码
    public String vehicleNo;//车牌号码
    public String boxNumber;//集装箱号

    private ArrayList<WaybillChildBean> returnList;//回执单
    private ArrayList<WaybillChildBean> locationList;//在途轨迹（轨迹）

    public String loadingTime;//装车时间
    public String createTime;//运费创建时间
    public String dealTime;//成交时间
    public String endTime;//报价截止时间
    public String startTime;//订单提报日期
    public String publishTime;//发布时间
    public String startProvince;//开始地省
    public String startCity;//出发地市
    public String startDistrict;//出发地区
    public String startAddress;//出发地址
    public String endProvince;//目的地-省
    public String endCity;//目的地-市
    public String endDistrict;//目的地-区
    public String endAddress;//目的地址
    public String vehicleLength;//车长
    public String vehicleWidth;//车宽
    public String vehicleType;//车型
    public String remark;//备注
    /**
     * Reference prices are floats and deal prices are doubles, so mixing them widens to double.
     */
    public float refercneceTotalPrice;//计算单位总参考价格
    public float refercneceUnitPrice;//计算单位参考价格
    public double dealTotalPrice;//计算单位成交总价格
    public double dealUnitPrice;//计算单位成交单价
    public String payType;//支付方式
    public String orderAvailabilityPeriod;//订单有效时间 $(如10)，配合页面文字描述去使用"
    public String packageType;//包装方式（0:袋装，1:散装）
    public float transportWeight;//运输重量
    public double transportFee;//运费
    public int transportStatus;//运单状态（0:待接单，1:运输中，2:完成）
    /**
     * -1 is a valid value here, so a negative number does not mean unset. 0 is also the int
     * default.
     */
    public int completeStatus;//运单完成状态-1.异常关闭 0.货主自定义(无) 1.交易成功2.信息问题,3.检斤问题,4.无装车凭证 5.无原始凭证
    public String ordNo;//异常订单原因
    public int sourceType;//货源类型( 0: 普通 1:长期 2：零担)
    public int isEnable;//是否作废（0：否 1；是）
    public int vehicleStatuc;//车辆装载状态(0:在装车，1:装车中，2:未装车)
    /**
     * The actual figures are Strings while the planned transportWeight and transportFee are
     * numbers. Parse before comparing them.
     */
    public String transportWeightReal;//实际运输量
    public String transportFeeReal;//实际运费
    public String unableReason;//不可接单原因
    public String evaluateCode;//等级评分，诚信，服务 等级分数
    public double infoFee;//这单消耗的信息费
    private ArrayList<ZbnEvaluateBean> evaluateList;
    public String carrierType;//承运商类型
    public int offerNumber;//报价数量
    public int offerType;//订单是否被报价
    public String companyLogo;//公司logo
    public String companyName;//公司名称
    public int consignorType;//货主类型
    public int dealWay;//成交方式（0:定高价，1:竞价）
    public int autoTimeInterval;//自动报价时间
    public int offerWay;//报价方式(按单次==0  按体积==1)
    /**
     * offerPossibility is a String code from 0 to 2, so compare it as text.
     */
    public String offerPossibility;//报价可能性(可报价=0、部分可报价=1、不可报价=2)
    public String hallId;//货源编号
    public String isOffer;//是否报价过
    public String offerId;//报价编号
    public double quotedPrice;//承运商报价格
    public int bidPriceWay;//竞价方式（0:实时遍寻竞价 1:自动自动递减竞价 2:盲拍（买家看不到卖家报价））
    public int isDeal;//是否成交（0:否 1:是）
    public String offerTime;//报价成功的时间
    /**
     * 1=报价订单待定，2=报价订单执行中，3=报价订单撤销中，4=报价订单违约中，5=报价订单待确认，6=报价订单已完成（交易成功），7=竞价订单待定，8=竞价订单执行中，9=竞价订单失败（撤销，即竞价失败,撤销中）
     * 10= 竞价订单违约中，11= 竞价订单待确认，12= 竞价订单已完成（交易成功），13 = 报价已结束（未成交）
     */
    public int dealStatus;//报价状态
    /**
     * driverStatus has no value list here, and it reads 0 when not sent.
     */
    public int driverStatus;//司机状态
    public String offerHasVehicle;//提交报价前是否有执行中的车辆运单
    /**
     * transportPrice sits beside transportFee and quotedPrice, and nothing here derives one of
     * them from another.
     */
    public double transportPrice;

    public String id;
    public int isVisable;
    public int pageNum;
    public int pageSize;
    public String shipperCode;
    public String stowageNo;
    public String token;
    public double totalPrice;
    public String transportWay;

    public ArrayList<WaybillChildBean> getReturnList() {
        return returnList;
    }

    public void setReturnList(ArrayList<WaybillChildBean> returnList) {
        this.returnList = returnList;
    }

    public ArrayList<ZbnEvaluateBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(ArrayList<ZbnEvaluateBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public ArrayList<WaybillChildBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(ArrayList<WaybillChildBean> locationList) {
        this.locationList = locationList;
    }
}
