/*
 * Has the same six fields as FollowLineOrderHallRequestBean but does not extend BaseBean.
 */
package com.brabezo.carrier.bean.request;

public class FollowLineOrderHallVoBean {
    public int pageNum;
    public int pageSize;
    public String startTime;
    public String token;
    public String endTime;
    public String code;
}
