package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

/**
 * 承运商运力新建
 */

public class ZbnTransportCapacityRequestBean extends BaseBean {

    public String id;
    public String address;//车辆地址
    public String belongToCarrier;//承运商名字
    /**
     * Numeric codes use Integer, so an unset value stays null rather than 0. This matters because
     * 0 is itself a listed capacityType and transportStatus code.
     */
    public Integer capacityType;//运力类型： 0挂靠，1自有
    public String createTime;
    public Integer dealCount;

    public String driverId;
    public String driverName;//司机名字
    public String driverPhone;// 司机电话

    public String drivingLicensePhoto;//行驶证照片
    public String engineNumber;//发动机号
    public Integer overallScore;//综合评分
    public String vehicleIdCode;//车辆识别码

//    正常：1
//    超运量：2
//    载货量：3
//    逾期设备：4
//    逾期保险：5
//    逾期年审：6
    public Integer status;//车辆是否正常 1为正常

    public String insuranceExpirationDate;//保险到期日
    public String insurancePhoto;//保险单
    public String inspectionValidityDate;//年检时限

    public String registrationDate;//注册日期
    public Integer transportStatus;// 运力状态： 0运输中，1空闲，2不可用
    public String vehicleLength;//车长
    public String vehicleNo;//车牌号

    public String vehiclePhoto;//车辆照片
    public String vehicleType;//车辆类型
    public String vehicleVolume;//车辆体积
    public String vehicleWeight;//车辆载重
    public String vehicleWidth;//车辆宽度

    public Integer pageSize;
    public Integer pageNum;
    public String token;
    /**
     * useProperty uses the same 0/1 style of code but is a String, so compare it as text.
     */
    public String useProperty;//0营运，1非营运
    public String endTime;
    public String startTime;
}
