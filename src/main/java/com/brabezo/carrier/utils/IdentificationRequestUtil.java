package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnCarrierBean;

/**
 * Shared instance. callBackListener is a single public field, so the last listener set receives
 * every result.
 * The request below belongs to the older request layer: ApiService has no endpoint that takes a
 * ZbnCarrierBean, so, like the other *RequestUtil classes, it sends nothing.
 */
public class IdentificationRequestUtil {
    public IdentificationRequestCallBackListener callBackListener;
    private static IdentificationRequestUtil identificationRequestUtil;

    /**
     * Creates the instance on first use; every later call returns the same object.
     */
    public static IdentificationRequestUtil getInstance() {
        if (identificationRequestUtil == null) {
            synchronized (IdentificationRequestUtil.class) {
                if (identificationRequestUtil == null) {
                    identificationRequestUtil = new IdentificationRequestUtil();
                }
            }
        }
        return identificationRequestUtil;
    }

    //认证及修改认证资料接口
    public void authentication(Context context, ZbnCarrierBean zbnCarrierBean, String loadingMessage) {
    }

    public void setIdentificationRequestCallBackListener(IdentificationRequestCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Receives the outcome of the request method above.
     */
    public interface IdentificationRequestCallBackListener {
        void onSuccess(BaseInfo<?> baseInfo);

        void onFailure(int statusCode, String error_msg);
    }
}
