/*
 * Keeps at most one progress dialog at a time. Showing a dialog first dismisses and drops the
 * previous one. Dismissing clears the reference, so later dismiss calls do nothing until the next
 * show.
 */
package com.brabezo.carrier.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 网络请求时的加载框, 同一时间只显示一个
 */
public class MaterialDialogUtil {
    private static volatile MaterialDialogUtil instance;
    private ProgressDialog progressDialog;

    private MaterialDialogUtil() {
    }

    public static MaterialDialogUtil getInstance() {
        if (instance == null) {
            synchronized (MaterialDialogUtil.class) {
                if (instance == null) {
                    instance = new MaterialDialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 显示加载框, 已有的先关闭
     */
    public void showProgressDialog(Context context, String message) {
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Dropping the reference releases the dialog and the Context it was built with, and
            // makes a second dismiss a no-op.
            progressDialog = null;
        }
    }
}
