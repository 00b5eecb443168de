/*
 * Holds int paging values, a start and end time, a token and a code as public fields, inheriting
 * from BaseBean; page values left unset read 0.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class FollowLineOrderHallRequestBean extends BaseBean{

    public int pageNum;
    public int pageSize;
    public String startTime;
    public String endTime;
    public String token;

    public String code;
}
