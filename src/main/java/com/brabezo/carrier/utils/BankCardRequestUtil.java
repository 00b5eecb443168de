package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.BankInformationRequestBean;
import com.brabezo.carrier.bean.request.FillPayBondRequestVO;
import com.brabezo.carrier.bean.request.UpdatePasswordRequestBean;
import com.brabezo.carrier.bean.response.CarrierAccountResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Shared instance. callBackListener is a single public field, so the last listener set receives
 * every result.
 * addBankInformation goes through ApiService's payee endpoint. updatePassword belongs to the older
 * request layer: ApiService has no endpoint for it, so, like the other *RequestUtil classes, it
 * sends nothing.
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
    /**
     * Reads the payee account on record, then saves it through fillPayBond with the new bank name
     * and card (grouping spaces removed), keeping the payee name and id. The fillPayBond reply, or
     * the first failure, goes to callBackListener.
     */
    public void addBankInformation(Context context, BankInformationRequestBean requestBean, String loadingMessage) {
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierAccount()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(context))
                .subscribe(new BaseObserver<CarrierAccountResponseVO>(context, loadingMessage) {
                    @Override
                    public void onSuccess(BaseInfo<CarrierAccountResponseVO> info) {
                        FillPayBondRequestVO fillPayBondRequestVO = new FillPayBondRequestVO();
                        // With no payee on record only the bank name and card are sent.
                        if (info.result != null && info.result.getPayBondResponseVO() != null) {
                            fillPayBondRequestVO.setBankAccount(info.result.getPayBondResponseVO().getBankAccount());
                            fillPayBondRequestVO.setId(info.result.getPayBondResponseVO().getId());
                        }
                        fillPayBondRequestVO.setBankName(requestBean.bankName);
                        fillPayBondRequestVO.setBankCard(requestBean.bankCard.replace(" ", ""));
                        fillPayBond(context, fillPayBondRequestVO, loadingMessage);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callBackListener.onFailure(code, msg);
                    }
                });
    }

    private void fillPayBond(Context context, FillPayBondRequestVO fillPayBondRequestVO, String loadingMessage) {
        HttpMethod.getInstance().create(ApiService.class)
                .fillPayBond(fillPayBondRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(context))
                .subscribe(new BaseObserver<Object>(context, loadingMessage) {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        callBackListener.onSuccess(info);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callBackListener.onFailure(code, msg);
                    }
                });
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
