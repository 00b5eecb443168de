package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.CarAndDriverRequest;

/**
 * Shared instance. callBackListener is a single public field, so the last listener set receives
 * every result.
 * The requests below belong to the older request layer: ApiService has no endpoint for them, so,
 * like the other *RequestUtil classes, they send nothing. (DriverChooseActivity and
 * AddDirverActivity reach drivers and vehicles through ApiService directly.)
 */
public class CapacityRequestUtil {
    public CapacityRequestCallBackListener callBackListener;
    private static CapacityRequestUtil capacityRequestUtil;

    /**
     * Creates the instance on first use; every later call returns the same object.
     */
    public static CapacityRequestUtil getInstance() {
        if (capacityRequestUtil == null) {
            synchronized (CapacityRequestUtil.class) {
                if (capacityRequestUtil == null) {
                    capacityRequestUtil = new CapacityRequestUtil();
                }
            }
        }
        return capacityRequestUtil;
    }

    //添加司机接口（按手机号）
    public void addDriver(Context context, String driverPhone, String loadingMessage) {
    }

    //查询司机运力接口
    public void findTransportCapacity(Context context, CarAndDriverRequest request, String loadingMessage) {
    }

    //查询车辆信息接口
    public void findVehicleformation(Context context, CarAndDriverRequest request, String loadingMessage) {
    }

    public void setCapacityRequestCallBackListener(CapacityRequestCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Receives the outcome of the request methods above.
     */
    public interface CapacityRequestCallBackListener {
        void onSuccess(BaseInfo<?> baseInfo);

        void onFailure(int statusCode, String error_msg);
    }
}
