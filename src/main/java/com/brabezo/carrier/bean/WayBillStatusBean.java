package com.brabezo.carrier.bean;

/**
 * One status choice. transportStatus uses the 0 to 8 waybill codes.
 */
public class WayBillStatusBean extends BaseBean{
    public String waybillStatusName;//运单状态
    public int transportStatus;//运单状态 0待装货  1已装货 2运输中 3到达卸货地 4运输异常 5满足评价 6已交付 7结案 8系统关闭
    public int currentIndex;
    /**
     * Starts false, so no entry shows as selected until set.
     */
    public boolean isShowSelected;
    public int resId;
}
