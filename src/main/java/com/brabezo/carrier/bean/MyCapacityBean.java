/*
 * Two public fields with no logic; until they are assigned, type is 0 and isAudited is false.
 */
package com.brabezo.carrier.bean;

public class MyCapacityBean extends BaseBean {
    public int type;//1-我的车辆，2-自家车辆，3-自家车辆待审核
    public boolean isAudited;//任务是否已经审核。true-则为红色，false=则为绿色
}
