/*
 * Wraps a single int count, which reads as 0 when never set.
 */
package com.brabezo.carrier.bean.response;

/**
 * 一类消息的未读数量，角标显示所有条目之和。
 */
public class AllMessageResponseVO {

    private int messageAmount;

    public int getMessageAmount() {
        return messageAmount;
    }

    public void setMessageAmount(int messageAmount) {
        this.messageAmount = messageAmount;
    }
}
