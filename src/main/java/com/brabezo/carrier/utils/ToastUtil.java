package com.brabezo.carrier.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Description: Toast封装类
 */

public class ToastUtil {
    /**
     * 显示 Toast 封装类
     * @param context 上下文
     * @param message 消息
     */
    public static void showToastMessage(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
