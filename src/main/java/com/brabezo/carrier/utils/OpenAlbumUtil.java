/*
 * Opens the PhotoPicker library's picker and preview screens; results return to the calling
 * Activity through its activity-result callback under the request code used.
 */
package com.brabezo.carrier.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 打开相册
 */

public class OpenAlbumUtil {
    /**
     * The context must be an Activity or the cast throws; request code 233 is fixed, so the
     * caller's result handler must check for it. Photos passed in appear preselected.
     */
    public static void selectPicture(Context context, ArrayList<String> selectedPhotos, int maxCount) {

        PhotoPicker.builder()
                .setPhotoCount(maxCount)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .setSelected(selectedPhotos)
                .start((Activity) context, 233);
    }
    public static void selectPicture(Context context,int maxCount,int requestCode) {

        PhotoPicker.builder()
                .setPhotoCount(maxCount)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start((Activity) context, requestCode);
    }

    public static void previewPicture(Context context, ArrayList<String> photos, int position) {

        PhotoPreview.builder()
                .setPhotos(photos)
                .setCurrentItem(position)
                .setShowDeleteButton(true)
                .start((Activity) context, 233);
    }
}
