/*
 * Holds one lazily created shared instance with a public callback listener whose onSuccess and
 * onFailure carry results. It also offers request entry points that each take a context, a request
 * bean and a URL.
 */
package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnCashFlowBean;
import com.brabezo.carrier.bean.request.ZbnBondRequestBean;

public class WalletRequestUtil {
    public WalletRequestCallBackListener callBackListener;
    private static WalletRequestUtil walletRequestUtil;


    /**
     * Checks once without the lock so later calls skip synchronization, and again inside it so two
     * racing threads cannot both create an instance.
     */
    public static WalletRequestUtil getInstance() {
        if (walletRequestUtil==null){
            synchronized (WalletRequestUtil.class){
                if (walletRequestUtil==null) {
                    walletRequestUtil = new WalletRequestUtil();
                }
            }
        }
        return walletRequestUtil;
    }


    //签订保证金(预存加保)接口
    public void  zbnBondInformation(Context context, ZbnBondRequestBean zbnBondRequestBean, String url) {
        
    }

    //取消提现接口
    public void cancelCashFlow(Context context, ZbnCashFlowBean cashFlowRequestBean, String url) {
    }

    //退款查询接口
    public void returnBalance(Context context, ZbnCashFlowBean cashFlowRequestBean, String url) {
    }






    /**
     * Only one listener is kept, and a new call replaces the previous one for every user of the
     * shared instance.
     */
    public void setWalletRequestCallBackListener(WalletRequestCallBackListener callBackListener) {
        this.callBackListener=callBackListener;
    }

    public interface WalletRequestCallBackListener{
        void onSuccess(BaseInfo<?> baseInfo);
        void onFailure(int statusCode,String error_msg);
    }

}
