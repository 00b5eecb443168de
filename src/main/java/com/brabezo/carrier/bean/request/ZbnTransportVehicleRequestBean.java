package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class ZbnTransportVehicleRequestBean extends BaseBean {

    public String carrierId;//承运商id
    public String driverId;//司机id
    public String id;//可以不填
    public String ordNo;//运单编号
    public String transportNo;//运力编号
    public String vehicleNo;//车牌号
    public String driverName;//司机名字
    public String driverPhone;//司机手机
    public String carrierName;//承运商公司名字
    /**
     * opType is a String, so compare it with "1" or "2" rather than with ints. Only those two
     * values are described.
     */
    public String opType;//opType的值为1 表示为分配操作，此操作只是给司机分配该运力，司机可看到运单，但还未指派
    // opType的值为2 表示为指派操作，此操作是运力直接与运单绑定,此时司机可看到运单
    public String boxNumber;//箱号
    public String loadWeight;//载重量
    public String goodsWeight;//托运吨位量
    public String hallId;//运单大厅重要标示
    public String isAccepted;
}
