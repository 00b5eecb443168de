/*
 * Holds screen height and width as ints behind getters and setters. Both are 0 until set, and
 * nothing checks their sign or unit.
 */
package com.brabezo.carrier.bean;

public class PhoneInfoBean {

    /**
     * disHeight : 手机屏幕高度
     * disWidth : 手机屏幕宽度
     */

    private int disHeight;
    private int disWidth;

    public int getDisHeight() {
        return disHeight;
    }

    public void setDisHeight(int disHeight) {
        this.disHeight = disHeight;
    }

    public int getDisWidth() {
        return disWidth;
    }

    public void setDisWidth(int disWidth) {
        this.disWidth = disWidth;
    }
}
