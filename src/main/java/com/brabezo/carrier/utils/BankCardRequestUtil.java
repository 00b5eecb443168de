package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.BankInformationRequestBean;
import com.brabezo.carrier.bean.request.UpdatePasswordRequestBean;

/**
 * Shared instance. callBackListener is a single public field, so the last listener set receives
 * every result.
 * The two requests below belong to the older request layer: ApiService has no endpoint for them,
 * so, like the other *RequestUtil classes, they send nothing.
 */
public class BankCardRequestUtil {
    public BankCardRequestCallBackListener callBackListener;
    private static BankCardRequestUtil bankCardRequestUtil;

    /**
     * Creates the instance on first use; every later call returns the same object.
     */
    public static BankCardRequestUtil getInstance() {
        if (bankCardRequestUtil == null) {
            synchronized (BankCardRequestUtil.class) {
                if (bankCardRequestUtil == null) {
                    bankCardRequestUtil = new BankCardRequestUtil();
                }
            }
        }
        return bankCardRequestUtil;
    }

    //添加(修改)银行卡信息接口
    public void addBankInformation(Context context, BankInformationRequestBean requestBean, String loadingMessage) {
    }

    //修改支付密码接口
    public void updatePassword(Context context, UpdatePasswordRequestBean requestBean, String loadingMessage) {
    }

    public void setBankCardRequestCallBackListener(BankCardRequestCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Receives the outcome of the request methods above.
     */
    public interface BankCardRequestCallBackListener {
        void onSuccess(BaseInfo<?> baseInfo);

        void onFailure(int statusCode, String error_msg);
    }
}
