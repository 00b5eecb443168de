/*
 * Opens a multi-select image picker and loads a chosen image path into an ImageView with Glide,
 * using the image selector library's helpers to choose between a content Uri and a plain file
 * path.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;

public class TakeAlbumUtil {
    /**
     * Type codes for four picture slots; they are separate from REQUEST_CODE, and the methods here
     * do not read them.
     */
    public static final int COMPANY_LOGO = 1;     //承运商logo
    public static final int BUSINESS_LICENSE = 2; //营业执照
    public static final int ID_FRONT = 3;         //身份证正面照
    public static final int ID_BACK = 4;          //身份证反面照

    public static final int REQUEST_CODE = 233;   //跳转相册请求码

    /**
     * 选择图片
     * @param context         上下文
     * @param remainNumber    最大可选择的图片数量
     * @param requestType     请求码
     */
    public static void selectPicture(Activity context, int remainNumber, int requestType){
        // requestType is passed as the request code to start, so the caller's result handling must
        // match that same value; remainNumber caps how many images can be picked.
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .setMaxSelectCount(remainNumber) // 图片的最大选择数量
                .start(context, requestType); // 打开相册
    }

    /**
     * 加载
     * @param context       上下文
     * @param path          路径
     * @param imageView     目标载体
     */
    public static void loadImageView(Context context,String path, ImageView imageView){
        boolean isCutImage = ImageUtil.isCutImage(context, path);
        // When VersionUtils reports Android Q, a non-cropped path is turned into a media content
        // Uri before loading; cropped images, and any image on other versions, load straight from
        // the path.
        if (VersionUtils.isAndroidQ() && !isCutImage){
            Glide.with(context).load(UriUtils.getImageContentUri(context, path)).into(imageView);
        }else {
            Glide.with(context).load(path).into(imageView);
        }
    }

}
