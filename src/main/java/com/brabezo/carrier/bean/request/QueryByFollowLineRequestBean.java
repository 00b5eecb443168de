/*
 * Follow-line query for a carrier and consignor name, carrying QueryAttention entries that each
 * pair a follow number with a latest time.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

import java.util.List;

public class QueryByFollowLineRequestBean extends BaseBean {

    public String carrierId;
    public String consignorName;
    /**
     * Public and also behind accessors; the setter keeps the given reference, null included.
     */
    public List<QueryAttention> queryClosestData;

    public List<QueryAttention> getQueryClosestData() {
        return queryClosestData;
    }

    public void setQueryClosestData(List<QueryAttention> queryClosestData) {
        this.queryClosestData = queryClosestData;
    }
}
