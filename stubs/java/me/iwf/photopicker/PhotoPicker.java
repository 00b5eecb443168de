/* Stand-in for PhotoPicker (me.iwf.photopicker) (not served by Maven Central): only the members this app calls, written from its callers. */
package me.iwf.photopicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 选照片：打开系统的图片选择（可选拍照），把新选的图片复制到应用缓存目录，
 * 和已选的路径一起（不超过 photoCount 张）以 start 时的 requestCode 回调调用方 Activity 的 onActivityResult，
 * 路径列表放在 KEY_SELECTED_PHOTOS 里。用一个无界面的 Fragment 接收系统选择的结果。
 */
public class PhotoPicker {

    /** onActivityResult 里取路径列表（ArrayList&lt;String&gt;）用的键。 */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif = false;
        private boolean previewEnabled = true;
        private ArrayList<String> selected = new ArrayList<>();

        /** 最多选几张（含已选的）。 */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** 是否可以预览（系统选择界面自带预览）。 */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            // The previewEnabled flag is stored here but never passed on, so in this stub it
            // changes nothing, unlike PhotoPicker, whose own gallery lets a tapped photo be opened
            // in a preview when this flag is on.
            this.previewEnabled = previewEnabled;
            return this;
        }

        /** 已经选了的照片路径，结果里排在前面。 */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
            return this;
        }

        /**
         * In this stub, start adds a headless Fragment that opens the system image chooser, and
         * the paths reach the activity through a reflective onActivityResult call. PhotoPicker
         * instead starts its own gallery activity with activity.startActivityForResult.
         */
        public void start(Activity activity, int requestCode) {
            Bundle args = new Bundle();
            args.putInt(PickFragment.ARG_REQUEST_CODE, requestCode);
            args.putInt(PickFragment.ARG_COUNT, photoCount);
            args.putBoolean(PickFragment.ARG_CAMERA, showCamera);
            args.putBoolean(PickFragment.ARG_GIF, showGif);
            args.putStringArrayList(PickFragment.ARG_SELECTED, selected);
            PickFragment fragment = new PickFragment();
            fragment.setArguments(args);
            activity.getFragmentManager().beginTransaction()
                    .add(fragment, "PhotoPicker.Pick." + requestCode).commitAllowingStateLoss();
        }
    }

    /** 以 requestCode 调用 activity 的 onActivityResult（它是 protected 的，经反射调用）。 */
    static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            // onActivityResult 自己抛出的异常原样抛出
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the photos to " + activity, e);
        }
    }

    /**
     * 无界面的 Fragment：打开系统选择，收到结果后复制图片、回调宿主 Activity，然后移除自己。
     */
    public static class PickFragment extends Fragment {
        static final String ARG_REQUEST_CODE = "requestCode";
        static final String ARG_COUNT = "count";
        static final String ARG_CAMERA = "camera";
        static final String ARG_GIF = "gif";
        static final String ARG_SELECTED = "selected";
        private static final int PICK = 0x1A6;
        private static final String STATE_STARTED = "started";

        private boolean started;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            started = savedInstanceState != null && savedInstanceState.getBoolean(STATE_STARTED);
            if (!started) {
                started = true;
                Bundle args = getArguments();
                int remain = args.getInt(ARG_COUNT) - args.getStringArrayList(ARG_SELECTED).size();
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                pick.addCategory(Intent.CATEGORY_OPENABLE);
                if (!args.getBoolean(ARG_GIF)) {
                    pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp", "image/heic"});
                }
                if (remain > 1) {
                    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                Intent chooser = Intent.createChooser(pick, null);
                if (args.getBoolean(ARG_CAMERA)) {
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
                }
                startActivityForResult(chooser, PICK);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putBoolean(STATE_STARTED, started);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != PICK) {
                return;
            }
            Activity activity = getActivity();
            Bundle args = getArguments();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> paths = new ArrayList<>(args.getStringArrayList(ARG_SELECTED));
                copyPicked(activity, data, args.getInt(ARG_COUNT), paths);
                result = new Intent();
                result.putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
            } else {
                resultCode = Activity.RESULT_CANCELED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, args.getInt(ARG_REQUEST_CODE), resultCode, result);
        }

        /** 把系统返回的图片（多选、单选或拍照缩略图）复制到应用缓存目录，路径加到 paths，总数不超过 count。 */
        private static void copyPicked(Context context, Intent data, int count, ArrayList<String> paths) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            File dir = new File(context.getCacheDir(), "photo_picker");
            dir.mkdirs();
            long stamp = System.currentTimeMillis();
            ContentResolver resolver = context.getContentResolver();
            for (int i = 0; i < uris.size() && paths.size() < count; i++) {
                Uri uri = uris.get(i);
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
                File target = new File(dir, "IMG_" + stamp + "_" + i + "." + (extension == null ? "jpg" : extension));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    // The path added is that of the copy in the app's cache directory, unlike
                    // PhotoPicker, which returns the paths of the chosen image files themselves.
                    paths.add(target.getAbsolutePath());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // 拍照且没有给输出位置时，相机只在 "data" 里返回一张缩略图
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumbnail instanceof Bitmap && paths.size() < count) {
                File target = new File(dir, "IMG_" + stamp + ".jpg");
                try (OutputStream out = new FileOutputStream(target)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    paths.add(target.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
