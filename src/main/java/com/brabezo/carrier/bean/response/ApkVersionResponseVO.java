/*
 * Holds an int version number, a download link, a flag string and text content, each with a plain
 * accessor pair.
 */
package com.brabezo.carrier.bean.response;

/**
 * app 升级信息。must is "1" when the update is compulsory.
 */
public class ApkVersionResponseVO {

    private int versionNo;
    private String downloadUrl;
    /**
     * must is a String, so a caller compares text rather than testing a boolean, and it is null
     * until set.
     */
    private String must;
    private String content;

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMust() {
        return must;
    }

    public void setMust(String must) {
        this.must = must;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
