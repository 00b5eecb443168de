/* Stand-in for ImageSelector (com.donkingliang.imageselector) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {

    /** 是否 Android 10（Q，API 29）及以上：外部存储按分区存储访问。 */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
