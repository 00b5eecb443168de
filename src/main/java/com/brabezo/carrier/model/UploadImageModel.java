/*
 * Holds up to three sources for one image (a local original, a compressed copy and a server URL)
 * and picks which one to display.
 */
package com.brabezo.carrier.model;

import android.text.TextUtils;

public class UploadImageModel {
    private String urlPath;
    private String absolutePath; //原图
    private String compressPath; //压缩图

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    /**
     * 该对象是否为空
     */
    public boolean isEmpty(){
        // True only when all three paths are null or empty; any single non-empty path makes the
        // object non-empty.
        return TextUtils.isEmpty(absolutePath) && TextUtils.isEmpty(compressPath) && TextUtils.isEmpty(urlPath);
    }

    /**
     * Returns the first non-empty of original, compressed and URL, in that order, or an empty
     * string when none is set. Only the URL goes through urlUtil.
     */
    public String getPath(){
        //原图优先
        if(!TextUtils.isEmpty(absolutePath)){
            return absolutePath;
        }else if(!TextUtils.isEmpty(compressPath)){ //压缩图其次
            return compressPath;
        }else if(!TextUtils.isEmpty(urlPath)){ //网络图其次
            return urlUtil(urlPath);
        }
        return "";
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String urlUtil(String url) {
        // Values starting with http, which includes https, pass unchanged. Anything else is
        // treated as relative and prefixed with the fixed web base, so "a.jpg" becomes that base
        // followed by "a.jpg".
        if (url.startsWith("http")) {
            return url;
        } else {
            return "https://app.example/web/" + url;
        }
    }
}
