/* Stand-in for ToastUtils (com.hjq.toast) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局吐司：不需要传 Context，在任意线程调用都在主线程弹出（用应用的 Application）。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        final Application application = ActivityThread.currentApplication();
        if (application == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
