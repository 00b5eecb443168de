/* Stand-in for PhotoPicker (me.iwf.photopicker) (not served by Maven Central): only the members this app calls, written from its callers. */
package me.iwf.photopicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 预览照片：全屏对话框逐张显示（点图片看下一张），可删除当前这张；
 * 关闭时以 start 时的 requestCode 回调调用方 Activity 的 onActivityResult（RESULT_OK），
 * 剩下的路径放在 PhotoPicker.KEY_SELECTED_PHOTOS 里。
 */
public class PhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;
        private boolean showDeleteButton = true;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
            return this;
        }

        /** 先显示第几张（从 0 开始）。 */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(final Activity activity, final int requestCode) {
            final ArrayList<String> remaining = photos;
            final int[] index = {Math.max(0, Math.min(currentItem, remaining.size() - 1))};
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.BLACK);

            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            bar.setPadding(padding, padding, padding, padding);
            final TextView counter = new TextView(activity);
            counter.setTextColor(Color.WHITE);
            bar.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView delete = new TextView(activity);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
            bar.addView(delete);
            root.addView(bar);

            final ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            final Runnable showCurrent = new Runnable() {
                @Override
                public void run() {
                    if (remaining.isEmpty()) {
                        dialog.dismiss();
                        return;
                    }
                    counter.setText((index[0] + 1) + "/" + remaining.size());
                    image.setImageBitmap(decode(remaining.get(index[0])));
                }
            };
            // Tapping the image moves to the next photo and wraps from the last back to the first.
            // This stub has no swipe paging, unlike PhotoPreview, whose preview moves between
            // photos by swiping.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!remaining.isEmpty()) {
                        index[0] = (index[0] + 1) % remaining.size();
                        showCurrent.run();
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!remaining.isEmpty()) {
                        remaining.remove(index[0]);
                        if (index[0] >= remaining.size()) {
                            index[0] = Math.max(0, remaining.size() - 1);
                        }
                        showCurrent.run();
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    Intent result = new Intent();
                    result.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, remaining);
                    PhotoPicker.deliver(activity, requestCode, Activity.RESULT_OK, result);
                }
            });
            dialog.setContentView(root);
            dialog.show();
            showCurrent.run();
        }

        /** 按不超过 2048 像素的边长读取图片。 */
        private static Bitmap decode(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
