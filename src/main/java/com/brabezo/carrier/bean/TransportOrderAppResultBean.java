package com.brabezo.carrier.bean;

/**
 * Carries one transport order for display, extending BaseBean. Status codes are ints, so an unset
 * value reads as 0, which is itself a real state: 0 means not accepted for driverStatus, waiting
 * to load for transportStatus and platform for sourceType. The carrierType codes start at 1, so 0
 * there is no listed mode. isAccepted holds its 0/1 as a String, unlike the int flags. Money
 * amounts are double, but the two refercnece prices are float. The ten Btn flags all start false,
 * so a button shows only after code sets its flag. carrierType here is an int, while
 * TransportOrderBean keeps it as a String, so copying between the two needs a conversion.
 */
public class TransportOrderAppResultBean extends BaseBean{
    /**
     * 车辆类型
     */
    public String vehicleType;
    /**
     * 箱号
     */
    public String boxNumber;
    /**
     * 车牌号
     */
    public String vehicleNo;
    /**
     * ID
     */
    public String id;
    /**
     * 运单编号
     */
    public String transportNo;
    /**
     * 司机名字
     */
    public String driverName;
    /**
     * 司机电话
     */
    public String driverPhone;
    /**
     * 货物名字
     */
    public String goodsName;
    /**
     * 货物类型
     */
    public String goodsType;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 提货时间
     */
    public String loadingTime;
    /**
     * 信息费
     */
    public String infoFee;

    /**
     * 承运商ID
     */
    public String carrierId;
    /**
     * 承运商名字
     */
    public String carrierName;
    /**
     * 司机ID
     */
    public String driverId;
    /**
     * 司机状态 0未接单  1已接单 2已拒绝
     */
    public int driverStatus;
    /**
     * 运单状态 0待装货  1已装货 2运输中 3到达卸货地 4运输异常 5满足评价 6已交付 7结案 8系统关闭
     */
    public int transportStatus;
    /**
     * 货物重量
     */
    public float goodsWeight;
    /**
     * 经纬度起始地址
     */
    public String origin;
    /**
     * 经纬度目的地址
     */
    public String destination;
    /**
     * 货主名称
     */
    public String consignorName;
    /**
     * 起始省
     */
    public String startProvince;
    /**
     * 起始市
     */
    public String startCity;
    /**
     * 公司logo
     */
    public String companyLogo;
    /**
     * 评价码
     */
    public String evaluateCode;
    /**
     * 包装类型
     */
    public String packageType;
    /**
     * 车辆宽度
     */
    public String vehicleWidth;
    /**
     * 车辆长度
     */
    public String vehicleLength;
    /**
     * 运输方式 1-单程 2-往返 3-多程
     */
    public int carrierType;
    /**
     * 结束市
     */
    public String endCity;
    /**
     * 源类型 1竞价 0平台
     */
    public int sourceType;
    /**
     * 运单金额
     */
    public double dealTotalPrice;
    /**
     * 运费
     */
    public double transportFee;
    /**
     * 价格
     */
    public double transportPrice;
    /**
     * 是否接单  0-否 1-是
     */
    public String isAccepted;
    /**
     * 是否可用
     */
    public int isEnable;
    /**
     * 哪里来的 0搬运神 1c端 2H5 3高速
     */
    public int comeType;
    /**
     * 作单号
     */
    public String ordNo;
    /**
     * 发布时间
     */
    public String publishTime;
    /**
     * 参考价格单价
     */
    public float refercneceUnitPrice;
    /**
     * 参考价格总价
     */
    public float refercneceTotalPrice;
    /**
     * 单价
     */
    public double dealUnitPrice;
    /**
     * 货运目的地
     */
    public String endProvince;
    /**
     * 货运ID
     */
    public String transportId;
    /**
     * 接单时间
     */
    public String orderAvailabilityPeriod;
    /**
     * 角色 0默认 1司机  2是车主
     */
    public int role;
    /**
     * 状态 0完成装货 1异常上报 2满足评价
     */
    public int completeStatus;
    /**
     * 大厅ID
     */
    public String hallId;
    /**
     * 货主Code
     */
    public String shipperCode;

    /**
     * 是否拒接司机
     */
    public boolean isTejectBtn = false;

    /**
     * 是否接单
     */
    public boolean isReceivingBtn = false;

    /**
     * 是否是指派
     */
    public boolean isAppointBtn = false;

    /**
     * 是否是配载
     */
    public boolean isStowageBtn = false;

    /**
     * 是否是弃运
     */
    public boolean isAbandonmentOfCarriageBtn = false;

    /**
     * 是否是继续运输
     */
    public boolean isContinueToCarryBtn = false;

    /**
     * 是否是修改配载
     */
    public boolean isUpdateStowageBtn = false;

    /**
     * 是否是查看评价详情
     */
    public boolean isEvaluateDetailBtn = false;


    /**
     * 是否是评价评价
     */
    public boolean isEvaluateBtn = false;

    /**
     * 是否是申请签单
     */
    public boolean isApplyForSignatureBtn = false;
}
