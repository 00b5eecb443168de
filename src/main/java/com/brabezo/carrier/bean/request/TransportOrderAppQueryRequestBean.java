package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class TransportOrderAppQueryRequestBean extends BaseBean {

    //0申请中 1在运输 2异常处理中 3全部（申请中和在运输）
    public int transportStatus;
    /** 1=待完成 2=已完成 */
    public int completeStatus;
    public String carrierId;//承运商id
    public String searchWord;
    public String consignorName;//起运地
    public String startDate;//运单开始时间
    public String endDate;//运单结束时间
    public String startTime;//发车开始时间
    public String endTime;//发车结束时间
    /**
     * pageSize and pageNum are primitive ints, so they default to 0 instead of null when unset.
     */
    public int pageSize;
    public int pageNum;
    public String token;

}
