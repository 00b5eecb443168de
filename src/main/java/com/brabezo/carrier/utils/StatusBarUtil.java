/*
 * Makes the status bar transparent, draws page content beneath it and sets light or dark status
 * icons. Both public methods share one helper, which does nothing below Android 6.0.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public class StatusBarUtil {

    /**
     * 透明状态栏, 内容延伸到状态栏下, 浅色(白色)图标; 用于顶部是图片或彩色背景的页面
     */
    public static void setStatusBar1(Activity activity) {
        setTransparent(activity, false);
    }

    /**
     * 透明状态栏, 内容延伸到状态栏下, 深色图标; 用于顶部是白色背景的页面
     */
    public static void setStatusBar3(Activity activity) {
        setTransparent(activity, true);
    }

    private static void setTransparent(Activity activity, boolean darkIcon) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar drawing enabled, or setStatusBarColor
        // has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces any system UI flags already on the decor view instead of adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
