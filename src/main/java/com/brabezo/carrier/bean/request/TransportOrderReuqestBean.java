package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class TransportOrderReuqestBean extends BaseBean {
    //0申请中 1在运输 2异常处理中 3全部（申请中和在运输）
    public String transportStatus;
    /** 1待完成 2已完成 */
    public int compalteStatus;
    public String carrierId;//承运商id
    public String consignorName;//装货地城市名字
    public String startTime;//发车开始时间
    public String endTime;//发车结束时间
    /**
     * Integer paging fields stay null when unset, unlike the primitive ints in the app query bean.
     */
    public Integer pageSize;
    public Integer pageNum;
    public String token;

}
