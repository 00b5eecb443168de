package com.brabezo.carrier.bean;

/**
 * @Description: 运力管理
 */

public class ZbnTransportCapacityBean extends BaseBean {
    /**
     * Vehicle or driver capacity entry. Most fields are display Strings.
     */
    public String id;
    public String vehicleNo;//车牌号
    public String vehicleType;//车型
    public String vehicleLength;//车长
    public String belongToCarrier;//所属承运商
    public String driverId;
    public String driverName;//司机姓名
    public String driverPhone;//司机电话
    public String driverLecensePhote;//司机驾驶证照片
    public String driverLecenseStartDate;// 司机驾驶证开始时间
    public String driverLecenseEndDate;//司机驾驶证到期时间
    /**
     * An Integer, so null means not given. 0 is a driver, 1 a vehicle, 5 a refused driver
     * verification.
     */
    public Integer capacityType;//司机认证 0代表司机， 1：代表车 5 司机拒绝认证
    /**
     * The default 0 reads as not verified, so an unset status looks unverified.
     */
    public int status;//认证状态 0未认证，1：已认证 2，审核失败
    public Integer dealCount;//订单成交量
    public String insurancePhoto;//保险证照片
    public String insuranceExpirationDate;//保险到期时间
    public String drivingLicensePhoto;//行驶证照片
    public String inspectionValidityDate;//年检有效期
    public String createTime;
    public String startTime;
    public String endTime;
    public String token;
    public String nationality;
    public String engineNumber;//引擎号
    public String vehicleIdCode;//车辆识别码
    public String vehicleVolume;//车辆容积
    public String vehicleWeight;//整备质量
    public Integer overallScore;//综合评分
    public String initialLicenseDate;//初始领证日期
    public Integer transportStatus;//运单状态
    public String vehicleWidth;//车宽
    public String driverArchivesNo;
    public String driverFileNo;
    public String vehiclePhoto;//运输证照片
    public String registrationDate;//登记日期
    public String gender;//性别
    public String idCard;//身份证
    public String address;//地址
    public String birdthDay;//出生日期
    public String quasiDrivingModel;//准驾车型
    public String useProperty;//使用性质

    public Integer pageNum;
    public Integer pageSize;
    /**
     * Local UI flags that start false.
     */
    public boolean isChecked;
    public boolean isCar;
}
