/*
 * Fetches unread message counts once per call and writes badge text into the static
 * MainActivity.MESSAGE_NUMBER. Nothing is returned or called back, so a caller sees the result
 * only by reading that field after the reply has arrived.
 */
package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.MainActivity;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 未读消息数量
 * Fetches the unread counts again and stores their sum in MainActivity.MESSAGE_NUMBER, the same
 * way MainActivity does on start: over 99 shows "99+", no counts give "".
 */
public class MessageNumberUtil {
    /**
     * Lazily created singleton with no per-instance state, so every call behaves the same.
     */
    private static MessageNumberUtil messageNumberUtil;

    /**
     * Creates the instance on first use; every later call returns the same object.
     */
    public static MessageNumberUtil getInstance() {
        if (messageNumberUtil == null) {
            synchronized (MessageNumberUtil.class) {
                if (messageNumberUtil == null) {
                    messageNumberUtil = new MessageNumberUtil();
                }
            }
        }
        return messageNumberUtil;
    }

    /**
     * 获取未读信息数量
     */
    public void messageNumber(final Context context) {
        // Subscribed on the IO scheduler and passed through RxSchedulers.compose with this
        // context; the observer gets an empty loading message.
        HttpMethod.getInstance().create(ApiService.class)
                .messageAmountStatistics()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<AllMessageResponseVO>>>compose(context))
                .subscribe(new BaseObserver<List<AllMessageResponseVO>>(context, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllMessageResponseVO>> response) {
                        List<AllMessageResponseVO> allMessageResponseVOS = response.result;
                        // A null or empty list counts as no unread messages and clears the badge
                        // instead of showing "0".
                        if (allMessageResponseVOS != null && allMessageResponseVOS.size() > 0) {
                            int messageAmount = 0;
                            for (int i = 0; i < allMessageResponseVOS.size(); i++) {
                                // Counts are summed over all entries; entries of 40, 50 and 30
                                // give 120.
                                messageAmount = messageAmount + allMessageResponseVOS.get(i).getMessageAmount();
                            }
                            // Only the text is capped: a total of 120 becomes "99+" and 99 stays
                            // "99". A non-empty list whose counts total 0 shows "0".
                            if (messageAmount > 99) {
                                MainActivity.MESSAGE_NUMBER = "99+";
                            } else {
                                MainActivity.MESSAGE_NUMBER = messageAmount + "";
                            }
                        } else {
                            MainActivity.MESSAGE_NUMBER = "";
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The badge is cleared before the toast, so a failed refresh does not
                        // leave the old count showing.
                        MainActivity.MESSAGE_NUMBER = "";
                        ToastUtil.showToastMessage(context, msg);
                    }
                });
    }
}
