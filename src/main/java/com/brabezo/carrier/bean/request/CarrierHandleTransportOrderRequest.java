/*
 * Wraps a list of transport order handling entries, each a CarrierHandleTransportOrderRequestBean,
 * behind one getter and one setter; it extends BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

import java.util.ArrayList;

public class CarrierHandleTransportOrderRequest extends BaseBean{

    /**
     * The list is null until the setter runs, and the getter returns this same list object rather
     * than a copy, so changes made through it show up here.
     */
    private ArrayList<CarrierHandleTransportOrderRequestBean> carrierHandleTransportOrderVo;

    public ArrayList<CarrierHandleTransportOrderRequestBean> getCarrierHandleTransportOrderVo() {
        return carrierHandleTransportOrderVo;
    }

    public void setCarrierHandleTransportOrderVo(ArrayList<CarrierHandleTransportOrderRequestBean> carrierHandleTransportOrderVo) {
        this.carrierHandleTransportOrderVo = carrierHandleTransportOrderVo;
    }
}
