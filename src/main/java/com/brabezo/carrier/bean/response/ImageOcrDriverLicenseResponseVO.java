/*
 * Wraps one string field, cardCode, which reads as null until set.
 */
package com.brabezo.carrier.bean.response;

/**
 * 驾驶证识别结果。
 */
public class ImageOcrDriverLicenseResponseVO {

    private String cardCode;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
