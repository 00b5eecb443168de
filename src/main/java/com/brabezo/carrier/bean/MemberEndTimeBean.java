/*
 * Holds one membership end time as a string behind a getter and setter; no date parsing or
 * checking happens here.
 */
package com.brabezo.carrier.bean;

public class MemberEndTimeBean {

    /**
     * memberEndTime : 会员到期时间
     */

    private String memberEndTime;

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }
}
