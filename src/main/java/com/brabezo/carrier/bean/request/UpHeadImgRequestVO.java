/*
 * Keeps one head portrait value as a private String with a plain getter and setter.
 */
package com.brabezo.carrier.bean.request;

/**
 * 头像请求
 */
public class UpHeadImgRequestVO {

    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
