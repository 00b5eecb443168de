/*
 * Holds one shared countdown that passes each tick and its finish to whichever listener was set
 * last. initCountDownTimer cancels any running timer and builds a new one but does not start it,
 * so startCountDownTimer must follow. The listener is read at each callback, so it can be set
 * before or after init, and setting it to null silences ticks without stopping the timer.
 */
package com.brabezo.carrier.utils;

import android.os.CountDownTimer;

/**
 * 倒计时(获取验证码等), 单例; 每次跳动和结束时回调给设置的监听
 */
public class CountDownTimerUtil {
    private static volatile CountDownTimerUtil instance;
    private CountDownTimer countDownTimer;
    private onTimerCallBackListener timerCallBackListener;

    private CountDownTimerUtil() {
    }

    public static CountDownTimerUtil getInstance() {
        if (instance == null) {
            synchronized (CountDownTimerUtil.class) {
                if (instance == null) {
                    instance = new CountDownTimerUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param millisInFuture    总时长(毫秒)
     * @param countDownInterval 间隔(毫秒)
     */
    public void initCountDownTimer(long millisInFuture, long countDownInterval) {
        // Cancelling first stops the replaced timer from calling the listener alongside the new
        // one.
        cancelCountDownTimer();
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timerCallBackListener != null) {
                    timerCallBackListener.onTimerTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (timerCallBackListener != null) {
                    timerCallBackListener.onTimerFinish();
                }
            }
        };
    }

    public void setTimerCallBackListener(onTimerCallBackListener listener) {
        this.timerCallBackListener = listener;
    }

    public void startCountDownTimer() {
        // Does nothing until initCountDownTimer has run once; calling it again restarts the
        // countdown from the full duration.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface onTimerCallBackListener {
        void onTimerTick(long millisUntilFinished);

        void onTimerFinish();
    }
}
