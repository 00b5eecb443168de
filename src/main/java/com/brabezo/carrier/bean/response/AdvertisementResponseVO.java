/*
 * Holds an advertisement's title, three separate image link strings and a target link, each with a
 * plain accessor pair.
 */
package com.brabezo.carrier.bean.response;

/**
 * 广告图：标题、最多三张图片地址与点击跳转地址。
 */
public class AdvertisementResponseVO {

    private String advertiseTitle;
    /**
     * The three image fields are independent and any of them may stay null; there is no list form,
     * so a caller reads each one separately.
     */
    private String linkImg1;
    private String linkImg2;
    private String linkImg3;
    private String linkUrl;

    public String getAdvertiseTitle() {
        return advertiseTitle;
    }

    public void setAdvertiseTitle(String advertiseTitle) {
        this.advertiseTitle = advertiseTitle;
    }

    public String getLinkImg1() {
        return linkImg1;
    }

    public void setLinkImg1(String linkImg1) {
        this.linkImg1 = linkImg1;
    }

    public String getLinkImg2() {
        return linkImg2;
    }

    public void setLinkImg2(String linkImg2) {
        this.linkImg2 = linkImg2;
    }

    public String getLinkImg3() {
        return linkImg3;
    }

    public void setLinkImg3(String linkImg3) {
        this.linkImg3 = linkImg3;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
