/*
 * Holds one waybill picture: id, file path and upload time behind accessors, plus public
 * createTime, returnBillUrl, startTime and the isShowTime flag. isShowTime starts false and
 * changes only through setShowTime or a direct write.
 */
package com.brabezo.carrier.bean;

/**
 * 运单的一张回单 / 签收图片。isShowTime is true for an uploaded picture and false for the add tile.
 */
public class WaybillChildBean extends BaseBean {

    private String id;
    private String filePath;
    private String uploadTime;
    public boolean isShowTime;
    public String createTime;
    public String returnBillUrl;
    public String startTime;

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
