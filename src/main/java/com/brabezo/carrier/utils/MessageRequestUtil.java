package com.brabezo.carrier.utils;

import android.content.Context;

import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnMessageBean;

/**
 * Shared instance. callBackListener is a single public field, so the last listener set receives
 * every result.
 * The request below belongs to the older request layer (ZbnMessageBean in, PageInfo out):
 * ApiService has no such endpoint (the message fragments use getMessageList with
 * MessageListRequestVO), so, like the other *RequestUtil classes, it sends nothing.
 */
public class MessageRequestUtil {
    public MessageRequestCallBackListener callBackListener;
    private static MessageRequestUtil messageRequestUtil;

    /**
     * Creates the instance on first use; every later call returns the same object.
     */
    public static MessageRequestUtil getInstance() {
        if (messageRequestUtil == null) {
            synchronized (MessageRequestUtil.class) {
                if (messageRequestUtil == null) {
                    messageRequestUtil = new MessageRequestUtil();
                }
            }
        }
        return messageRequestUtil;
    }

    //获取消息列表接口
    public void getMessage(Context context, ZbnMessageBean zbnMessageBean, String loadingMessage) {
    }

    public void setMessageRequestCallBackListener(MessageRequestCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Receives the outcome of the request method above.
     */
    public interface MessageRequestCallBackListener {
        void onSuccess(BaseInfo<?> baseInfo);

        void onFailure(int statusCode, String error_msg);
    }
}
