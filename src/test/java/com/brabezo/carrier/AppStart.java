/*
 * Opens the app as a phone launcher would, on a phone-sized screen, and records what it shows. The
 * launcher activity is found through the package manager, built with Robolectric and given time
 * for its requests to come back. Its class, its texts and any open dialog's texts are printed, and
 * the screen, with the dialog drawn on top, is saved as a PNG.
 */
package com.brabezo.carrier;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): starts the stand-in server, opens the app at its launcher activity as the phone's
 * launcher would, on a phone-sized screen, then prints which screen shows with its texts and saves a PNG of it under target/.
 * Not part of the test run (surefire leaves it out); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + TestSupport.server().url());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Only activities of this app that declare MAIN and LAUNCHER match; the first one is used,
        // and get(0) throws if none matches.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        launcher.setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        // Idles the main looper for 2000 ms unless the start.settle system property gives another
        // number, for example -Dstart.settle=5000.
        TestSupport.settle(Long.getLong("start.settle", 2000L));

        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts: " + TestSupport.texts(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog over it: " + TestSupport.texts(dialog.getWindow().getDecorView()));
        }
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap rejects a zero width or height, so a root that is not yet laid out still
        // gives a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // A dimming layer goes down first, then the dialog is drawn centred: with a 720px wide
            // bitmap and a 600px wide dialog the shift is 60px.
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File("target/start-screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }
}
