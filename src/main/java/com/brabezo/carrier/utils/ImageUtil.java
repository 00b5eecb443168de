/*
 * Image helpers: look up a file path from a media query, load a URL into an ImageView with Glide,
 * encode a Bitmap as PNG bytes, decode a local file to a target size, and build a full image URL.
 * The methods are static and share no state.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.brabezo.carrier.R;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class ImageUtil {

    /**
     * Reads the data column of the first matching row only; returns null when there is no cursor
     * or no rows, and closes the cursor either way.
     */
    public static String getImagePath(Context context,Uri externalContentUri,String selection) {
        String path=null;
        Cursor cursor=context.getContentResolver().query(externalContentUri,null,selection,null,null);
        if (cursor!=null){
            if (cursor.moveToFirst()){
                path=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return  path;
    }

    public static void loadImage(ImageView view,String url,Drawable loading,boolean fade){
        Context context=view.getContext();
        // A null loading drawable falls back to the launcher icon for both the placeholder and the
        // error image.
        Glide.with(context)
                .load(url)
                .placeholder(loading==null?context.getResources().getDrawable(R.mipmap.ic_launcher,null):loading)
                .error(loading==null?context.getResources().getDrawable(R.mipmap.ic_launcher,null):loading)
                .transition(fade ? DrawableTransitionOptions.withCrossFade() : new DrawableTransitionOptions().dontTransition())
                .into(view);
    }
    /**
     * 将Bitmap转换成字节数组
     */
    public static byte[] getBitmapToByte(Bitmap bm){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored and every pixel is kept.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    /**
     * 将本地图片转换成Bitmap
     */
    public static Bitmap convertToBitmap(String imgPath, int w, int h) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the bounds, so the size is known before any pixels are
        // allocated.
        opts.inJustDecodeBounds = true;
        //返回null 不为图片分配内存空间但是可以得到图片宽高等信息
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        //解码后图片每个像素在内存中占多少bit
        BitmapFactory.decodeFile(imgPath, opts);
        //获得图片宽高
        int width = opts.outWidth;
        int height = opts.outHeight;
        //计算缩放比例
        float scaleWidth = 0;
        float scaleHeight = 0;
        // Example: a 4000x3000 file with w=h=1000 gives ratios 4 and 3, so inSampleSize is 4 and
        // the decode is about 1000x750; a file within bounds leaves both at 0, which the decoder
        // treats as 1.
        if (width > w || height > h) {
            scaleWidth = (float) width / w;
            scaleHeight = (float) height / h;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = (int) Math.max(scaleWidth, scaleHeight);
        // The sampled result is then stretched to exactly w by h, so the aspect ratio is not kept
        // (the 1000x750 above becomes 1000x1000).
        Bitmap decoded = BitmapFactory.decodeFile(imgPath, opts);
        WeakReference weak = new WeakReference(decoded);
        //增加压缩弱引用
        Bitmap bitmap = Bitmap.createScaledBitmap(decoded, w, h, true);
        return bitmap;
    }
    public static String imgLoad(String img) {
        if (img == null || img.isEmpty()) {
            return null;
        } else {
            // An index of 0 means the string starts with http, which covers https too; anything
            // else is taken as a server-relative path and given the base URL.
            if (img.indexOf("http")==0) {
                return img;
            } else {
                return "https://tms.example/carrier-web/" + img;
            }
        }
    }
}
