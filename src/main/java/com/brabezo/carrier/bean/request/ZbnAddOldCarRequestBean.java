/*
 * Identifies a vehicle by plate, identification code and engine number, with its driver name and
 * carrier, as public Strings.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class ZbnAddOldCarRequestBean extends BaseBean {

    public String vehicleNo;//车牌号
    public String vehicleIdCode;//车辆识别码
    public String engineNumber;//发动机号
    public String driverName;//司机姓名
    public String belongToCarrier;//所属承运商
}
