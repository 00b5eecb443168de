/*
 * Measures screen areas in pixels through the application context: status bar height, whether a
 * navigation bar is shown and its height, the display size, and the usable height left after both
 * bars. The two view methods use getNavigationBarHeight to lift content above the navigation bar.
 * The last two methods hide or show the soft keyboard.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brabezo.carrier.application.MainApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WidgetUtils {
    /**
     * Reads the status_bar_height resource id from the internal framework R class by reflection,
     * then resolves it to pixels. Any failure leaves 0.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        try {
        Class<?> c = Class.forName("com.android.internal.R$dimen");
        Object obj = c.newInstance();
        Field field = c.getField("status_bar_height");
        int x = Integer.parseInt(field.get(obj).toString());

        result = MainApplication.getAppContext().getResources().getDimensionPixelSize(x);
    } catch (Exception e) {
        e.printStackTrace();
    }

        return result;
    }

    /**
     * Starts from the framework's config_showNavigationBar value, then lets the qemu.hw.mainkeys
     * system property override it. A value of 1 means hardware keys, so no bar, and 0 forces a
     * bar. Other values or a reflection failure keep the resource value.
     */
    public static boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = MainApplication.getAppContext().getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;

    }

    /**
     * 获取虚拟按键的高度
     * @return
     */
    public static int getNavigationBarHeight() {
        int result = 0;
        // Returns 0 below API 21, when the dimen is missing, or when no navigation bar is
        // reported.
        if (Build.VERSION.SDK_INT >= 21) {
            Resources rs = MainApplication.getAppContext().getResources();

            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");

            if (id > 0 && checkDeviceHasNavigationBar()) {
                result = rs.getDimensionPixelSize(id);
            }
        }
        return result;
    }

    public static Point getWindowPoint() {
        Point point = new Point();
        ((WindowManager)MainApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);

        return point;
    }

    /**
     * For example, a 1920-pixel display with a 72-pixel status bar and a 144-pixel navigation bar
     * leaves 1704.
     */
    public static int getWindowShowHeight() {
        return getWindowPoint().y-getStatusBarHeight()-getNavigationBarHeight();
    }

    /**
     * 设置一个View在虚拟按键上方
     * @param view
     */
    public static void SetViewMarginBottom(View view) {
        final int navigationBarHeight = getNavigationBarHeight();
        if (navigationBarHeight>0) {
            // The cast requires the view's parent to be a RelativeLayout. The bar height is added
            // to the existing bottom margin, so each call raises it again.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)view.getLayoutParams();
            lp.setMargins(lp.leftMargin,lp.topMargin, lp.rightMargin, lp.bottomMargin+navigationBarHeight);
            view.setLayoutParams(lp);
        }
    }

    /**
     * 设置view的padding,以便能显示在虚拟按键上方
     * @param view
     */
    public static void setViewPaddingBottom(View view) {
        final int navigationBarHeight = getNavigationBarHeight();
        if (navigationBarHeight>0) {
            // Replaces the bottom padding with half the bar height rather than adding to it. For
            // example, 144 gives 72, so repeated calls give the same result.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), navigationBarHeight/2);
        }
    }

    public static void hideFocusKeyBroad (Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus!=null) {
            // Only a focused EditText is handled, and its window token is used to hide the
            // keyboard after the focus is cleared.
            if (focus instanceof EditText){
                focus.clearFocus();
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(),0);
            }
        }
    }


    public static void showKeyBroad(EditText editText) {
        InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
