/*
 * Static wrappers that pass an image source to Glide and bind the result to an ImageView; the
 * source is either a path or URL string, or a drawable resource id.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载(Glide)
 */
public class GlideUtil {

    /**
     * 加载网络地址或本地路径的图片
     */
    public static void loadImageView(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImageView(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
