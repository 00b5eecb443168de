/*
 * Wraps system services and intents: opening the dialer with a number, copying plain text to the
 * clipboard, hiding the soft keyboard for a view's window, and reading the display size.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brabezo.carrier.bean.PhoneInfoBean;

/**
 * 系统相关工具: 拨号、复制、软键盘、屏幕尺寸
 */
public class SystemUtil {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only fills in the dialer and waits for the user, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copy(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token; a view that is not attached has none, and the
        // keyboard stays open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 屏幕宽高(像素)
     */
    public static PhoneInfoBean getPhoneWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can exclude system bars, so the
        // height may be less than the physical screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        PhoneInfoBean phoneInfoBean = new PhoneInfoBean();
        phoneInfoBean.setDisWidth(metrics.widthPixels);
        phoneInfoBean.setDisHeight(metrics.heightPixels);
        return phoneInfoBean;
    }
}
