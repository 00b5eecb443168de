/*
 * Order-hall return payload with address, coordinates, transport number and image URLs; android
 * stays 1 unless reassigned.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

import java.util.ArrayList;

public class OrderHallReturnRequestBean extends BaseBean {

    public String address;
    public String transportNo;
    public String latitude;
    public String longitude;
    private ArrayList<UrlBean> images = new ArrayList<>();
    public int android = 1;

    public ArrayList<UrlBean> getImages() {
        return images;
    }

    public void setImageUrl(ArrayList<String> list) {
        // Null or empty input sets images to null, not empty, so getImages can then return null.
        if (null == list || list.size() < 1) {
            this.images = null;
            return;
        }
        // Rebuilds the list after an earlier empty call; otherwise new URLs are appended to the
        // existing ones.
        if (null == this.images) this.images = new ArrayList<>();
        for (String s : list) {
            UrlBean urlBean = new UrlBean();
            urlBean.url = s;
            this.images.add(urlBean);
        }
    }

    class UrlBean {
        public String url;
    }
}
