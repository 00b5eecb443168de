/*
 * Holds a carrier, a status, paging values, a deal status, a time window and a token for an offer
 * query, all in public fields.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class OfferQueryRequestBean extends BaseBean {

    public String carrierId;
    public String carrierName;
    public int status; // 0:申请中 1:已同意装货 2:运输中
    /**
     * These are boxed Integers, unlike status, so paging can be left null and an unset value can
     * be told apart from 0.
     */
    public Integer pageNum;
    public Integer pageSize;
    public String token;
    public String dealStatus;
    public String startTime;
    public String endTime;

}
