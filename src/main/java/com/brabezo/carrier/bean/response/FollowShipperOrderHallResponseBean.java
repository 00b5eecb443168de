/*
 * Carries a follow-shipper order hall result: total, access details and consignor identity sit in
 * public fields, while the hall list is private and is reached only through getHall and setHall.
 */
package com.brabezo.carrier.bean.response;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.FollowLineOrderHallBean;

import java.util.ArrayList;

public class FollowShipperOrderHallResponseBean extends BaseInfo {
    public int total;
    public String accessTime;
    public String loginPath;
    public String consignorCode;
    public String consignorId;
    public String consignorName;
    private ArrayList<FollowLineOrderHallBean> hall;


    public ArrayList<FollowLineOrderHallBean> getHall() {
        return hall;
    }

    public void setHall(ArrayList<FollowLineOrderHallBean> hall) {
        this.hall = hall;
    }
}
