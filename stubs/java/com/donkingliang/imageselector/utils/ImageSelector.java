/* Stand-in for ImageSelector (com.donkingliang.imageselector) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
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
 * 选图：打开系统的图片选择（可选拍照），把选中的图片复制到应用缓存目录，
 * 然后以 start 时给的 requestCode 回调调用方 Activity 的 onActivityResult，
 * 路径列表放在 SELECT_RESULT（"select_result"）里。没有另开 Activity，用一个无界面的 Fragment 接收系统选择的结果。
 */
public class ImageSelector {

    /** onActivityResult 里取路径列表（ArrayList&lt;String&gt;）用的键。 */
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    /** 复制进来的图片所在目录。 */
    static File imageDir(Context context) {
        return new File(context.getCacheDir(), "image_selector");
    }

    public static class Builder {
        private boolean useCamera = true;
        private boolean single = false;
        /**
         * This flag is stored but never read here, because the system picker decides on preview.
         * The library's own gallery screen uses it to allow its preview page.
         */
        private boolean canPreview = true;
        private int maxSelectCount = 0;

        /** 是否可以拍照。 */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** 是否单选。 */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** 是否可以预览（系统选择界面自带预览）。 */
        public Builder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** 最多选几张；0 或负数表示不限。 */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Bundle args = new Bundle();
            args.putInt(PickFragment.ARG_REQUEST_CODE, requestCode);
            args.putInt(PickFragment.ARG_MAX, single ? 1 : maxSelectCount);
            args.putBoolean(PickFragment.ARG_CAMERA, useCamera);
            PickFragment fragment = new PickFragment();
            fragment.setArguments(args);
            FragmentManager fm = activity.getFragmentManager();
            // Adds a headless fragment that opens the system chooser, whereas the library starts
            // its own gallery Activity; the caller's onActivityResult is reached later through
            // deliver with this requestCode.
            fm.beginTransaction().add(fragment, PickFragment.TAG + requestCode).commitAllowingStateLoss();
        }
    }

    /**
     * 无界面的 Fragment：打开系统选择，收到结果后复制图片、回调宿主 Activity，然后移除自己。
     */
    public static class PickFragment extends Fragment {
        static final String TAG = "ImageSelector.Pick.";
        static final String ARG_REQUEST_CODE = "requestCode";
        static final String ARG_MAX = "max";
        static final String ARG_CAMERA = "camera";
        private static final int PICK = 0x1A5;
        private static final String STATE_STARTED = "started";

        private boolean started;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            started = savedInstanceState != null && savedInstanceState.getBoolean(STATE_STARTED);
            if (!started) {
                started = true;
                int max = getArguments().getInt(ARG_MAX);
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                pick.addCategory(Intent.CATEGORY_OPENABLE);
                if (max != 1) {
                    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                Intent chooser = Intent.createChooser(pick, null);
                if (getArguments().getBoolean(ARG_CAMERA)) {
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
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> paths = copyPicked(activity, data, getArguments().getInt(ARG_MAX));
                result = new Intent();
                result.putStringArrayListExtra(SELECT_RESULT, paths);
            } else {
                resultCode = Activity.RESULT_CANCELED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, getArguments().getInt(ARG_REQUEST_CODE), resultCode, result);
        }

        /** 把系统返回的图片（多选、单选或拍照缩略图）复制成应用缓存里的文件，返回它们的路径。 */
        private static ArrayList<String> copyPicked(Context context, Intent data, int max) {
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
            File dir = imageDir(context);
            dir.mkdirs();
            ArrayList<String> paths = new ArrayList<>();
            long stamp = System.currentTimeMillis();
            // The limit only drops extra picks after the system picker returns, so the user can
            // select more than max without notice. The library's gallery stops the selection at
            // the limit.
            for (int i = 0; i < uris.size() && (max <= 0 || paths.size() < max); i++) {
                Uri uri = uris.get(i);
                ContentResolver resolver = context.getContentResolver();
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
                File target = new File(dir, "IMG_" + stamp + "_" + i + "." + (extension == null ? "jpg" : extension));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    paths.add(target.getAbsolutePath());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // 拍照且没有给输出位置时，相机只在 "data" 里返回一张缩略图
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File target = new File(dir, "IMG_" + stamp + ".jpg");
                try (OutputStream out = new FileOutputStream(target)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    paths.add(target.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return paths;
        }

        /** 以调用方给的 requestCode 调用宿主 Activity 的 onActivityResult（它是 protected 的，经反射调用）。 */
        private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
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
                throw new IllegalStateException("cannot deliver the picked images to " + activity, e);
            }
        }
    }
}
