/*
 * Holds filters for offers in public fields: an offer, a carrier code, a hall, a time window, a
 * deal status, sort orders, paging and a token.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class OrderHallOfferRequestBean extends BaseBean{

    public String offerId;
    public String carrierCode;
    public String startTime;
    public String endTime;
    /**
     * dealStatus is an int here, so an unset value reads 0, while pageNum and pageSize are
     * Integers that read null.
     */
    public int dealStatus;
    public String timeSort; // 装货时间排序 1:升序 2:降序
    public String amountSort; // 金额排序
    public Integer pageNum;
    public Integer pageSize;
    public String token;
    public String hallId;
}
