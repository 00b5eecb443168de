/*
 * Provides a lazily created shared instance, a replaceable callback listener with success and
 * failure methods, and one entry point that takes a context, a list of transport vehicle request
 * beans and a URL.
 */
package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.ZbnTransportVehicleRequestBean;

import java.util.ArrayList;

public class WaybillRequestUtil {
    public WaybillRequestCallBackListener callBackListener;
    private static WaybillRequestUtil waybillRequestUtil;

    /**
     * The constructor is public, so instances other than the one from getInstance can exist, each
     * with its own listener.
     */
    public WaybillRequestUtil() {

    }

    public static WaybillRequestUtil getInstance() {
        if (waybillRequestUtil==null){
            synchronized (WaybillRequestUtil.class){
                if (waybillRequestUtil==null) {
                    waybillRequestUtil = new WaybillRequestUtil();
                }
            }
        }
        return waybillRequestUtil;
    }

    public void allocateVehicleList(Context context, ArrayList<ZbnTransportVehicleRequestBean> requestBeanList, String url) {

    }



    public void setWaybillRequestCallBackListener(WaybillRequestCallBackListener callBackListener) {
        this.callBackListener=callBackListener;
    }

    public interface WaybillRequestCallBackListener{
        void onSuccess(BaseInfo<?> baseInfo);
        void onFailure(int statusCode,String error_msg);
    }
}
