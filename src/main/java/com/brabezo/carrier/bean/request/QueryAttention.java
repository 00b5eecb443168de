/*
 * Pairs a follow number with a latest time, both kept as Strings.
 */
package com.brabezo.carrier.bean.request;

public class QueryAttention {

    public String followNo;
    public String latestTime;

}
