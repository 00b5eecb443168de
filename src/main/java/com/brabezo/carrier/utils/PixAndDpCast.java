/*
 * Converts dp to pixels with the screen density, rounding to nearest: 10 dp at density 2.75 gives
 * 27.5 + 0.5, which becomes 28 px.
 */
package com.brabezo.carrier.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class PixAndDpCast {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
