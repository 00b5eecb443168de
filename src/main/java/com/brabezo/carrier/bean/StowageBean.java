package com.brabezo.carrier.bean;

public class StowageBean extends BaseBean {
    public float totalWeight;//总重量
    public float surplusWeight;//剩余量
    public String boxNumber;//集装箱编号
    public String vehicleNo;//车牌号
    public String carrierName;//承运商名字
    public String carrierId;//承运商id
    public String driverName;//司机名字
    public String driverId;//司机id
    /**
     * loadWeight is a String while totalWeight and surplusWeight are floats. Parse it before
     * subtracting.
     */
    public String loadWeight;//装载量
    public String driverPhone;//司机电话
    public String title;//单据类型
    /**
     * Index into the adapter's full list, which no longer matches once that list is reordered or
     * filtered.
     */
    public int mId;//用来存放总数据在当前适配器中的下标

}
