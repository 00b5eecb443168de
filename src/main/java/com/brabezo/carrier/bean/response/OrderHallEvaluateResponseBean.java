/*
 * Pairs an order-hall entry with a list of evaluations, on top of whatever BaseBean supplies.
 */
package com.brabezo.carrier.bean.response;

import com.brabezo.carrier.bean.BaseBean;
import com.brabezo.carrier.bean.ZbnEvaluateBean;
import com.brabezo.carrier.bean.ZbnOrderHallBean;

import java.util.ArrayList;

public class OrderHallEvaluateResponseBean extends BaseBean {

    /**
     * Public with no accessors, so callers read and assign it directly, unlike evaluateList.
     */
    public ZbnOrderHallBean hall;
    private ArrayList<ZbnEvaluateBean> evaluateList;

    public ArrayList<ZbnEvaluateBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(ArrayList<ZbnEvaluateBean> evaluateList) {
        this.evaluateList = evaluateList;
    }
}
