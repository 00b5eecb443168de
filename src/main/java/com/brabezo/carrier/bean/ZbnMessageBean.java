/*
 * Holds one notification with paging query fields. msgType and msgStatus are boxed Integers, so
 * unlike pageNum and pageSize they can be null to mean not set.
 */
package com.brabezo.carrier.bean;

/**
 * @Description: 消息通知bean
 */

public class ZbnMessageBean extends BaseBean{
    public String id;//id
    public String msgFrom;//发送方
    public String msgTo;//接收方
    public Integer msgType;//消息类型（1：运单消息，2：系统消息）
    public String transportNo;//运单号
    public String hallNo;//关联大厅ID
    public String msgInfo;//消息内容
    public Integer msgStatus;//信息状态：0：未读，1：删除，2：已读
    public String token;
    public String createTime;
    public int pageNum;
    public int pageSize;
    public String startTime;
    public String endTime;

}
