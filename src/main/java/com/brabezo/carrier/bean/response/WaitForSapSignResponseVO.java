/*
 * Holds a base64 image string, a sign fault message and an int status, each read and written
 * through plain accessors. The image stays encoded as text, and status reads 0 until it is set.
 */
package com.brabezo.carrier.bean.response;

public class WaitForSapSignResponseVO {

    /**
     * base64Image :
     * signFaultMsg :
     * status : 1
     */

    private String base64Image;
    private String signFaultMsg;
    private int status;

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getSignFaultMsg() {
        return signFaultMsg;
    }

    public void setSignFaultMsg(String signFaultMsg) {
        this.signFaultMsg = signFaultMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
