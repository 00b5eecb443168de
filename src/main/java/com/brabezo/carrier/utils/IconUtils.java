/*
 * Turns a drawable resource into a Bitmap. A bitmap drawable hands back its own bitmap. Any other
 * drawable is drawn onto a new ARGB canvas at its intrinsic size.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 图标工具
 */
public class IconUtils {

    /**
     * 把资源图标转成 Bitmap
     */
    public static Bitmap getDevIconBitmapByResId(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Shape and color drawables can report an intrinsic size of -1, and createBitmap rejects
        // sizes below 1, so each side is clamped to at least 1 px.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
