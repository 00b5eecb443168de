/*
 * A Dialog whose content is inflated from a layout id and kept, so callers can find its child
 * views. It has helpers that size the window as a fraction of the screen and that set how the
 * dialog can be cancelled.
 */
package com.brabezo.carrier.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的对话框
 * 先 setResLayoutId 设置布局, 再按屏幕比例设置宽高, getCustomView 取布局里的控件。
 */
public class CustomDialog extends Dialog {
    private View customView;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置对话框布局
     */
    public void setResLayoutId(int layoutId) {
        // Inflating with a null parent discards the root's layout width and height, so the window
        // size comes from the theme or the setDialogWidth and setDialogHeight calls.
        customView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(customView);
    }

    public View getCustomView() {
        // Null until setResLayoutId has run.
        return customView;
    }

    /**
     * 宽度为屏幕宽度的 numerator/denominator
     */
    public void setDialogWidth(int numerator, int denominator) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplies before dividing, so integer division loses little: 1080 px with 4/5 gives
        // 864. A denominator of 0 throws ArithmeticException.
        params.width = getScreenMetrics().widthPixels * numerator / denominator;
        window.setAttributes(params);
    }

    /**
     * 高度为屏幕高度的 numerator/denominator
     */
    public void setDialogHeight(int numerator, int denominator) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getScreenMetrics().heightPixels * numerator / denominator;
        window.setAttributes(params);
    }

    /**
     * 点击对话框外部是否关闭
     */
    public void setIsCanceledOnOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /**
     * 返回键是否关闭
     */
    public void setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    private DisplayMetrics getScreenMetrics() {
        return getContext().getResources().getDisplayMetrics();
    }
}
