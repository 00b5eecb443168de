/* Stand-in for ImageSelector (com.donkingliang.imageselector) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.donkingliang.imageselector.utils;

import android.content.Context;

import java.io.File;

public class ImageUtil {

    /**
     * path 是否是选图时复制到应用自己目录里的图片（应用可以直接按文件路径读取）。
     */
    public static boolean isCutImage(Context context, String path) {
        if (path == null) {
            return false;
        }
        String dir = ImageSelector.imageDir(context).getAbsolutePath() + File.separator;
        return new File(path).getAbsolutePath().startsWith(dir);
    }
}
