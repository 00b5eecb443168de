package com.brabezo.carrier.fleet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.ui.mine.CertificationAllActivity;
import com.brabezo.carrier.utils.StorageUtil;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;
import stubserver.Store;

/** Helpers of the fleet tests: a signed-in carrier, picking a photo, the pickers and dialogs. */
final class Fleet {
    private static int phones = 0;

    private Fleet() {
    }

    /**
     * A certified carrier (company "2" or personal "1") with the given member level, signed in as LoginActivity
     * leaves it: token, carrier number, user type and member level in the app's storage.
     */
    static Store.Account signedIn(String carrierType, String memberLevel) {
        StubServer server = TestSupport.server();
        Store.Account a;
        synchronized (server.store) {
            a = server.store.addAccount(String.format("1390000%04d", ++phones + (int) (System.nanoTime() % 5000)), "abc123");
            a.ifAuth = 3;
            a.carrierType = carrierType;
            a.memberLevel = memberLevel;
            server.store.newToken(a);
        }
        Activity app = Robolectric.buildActivity(Activity.class).get();
        // the user allowed the photo storage earlier
        Shadows.shadowOf(app.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Global.getInstance().setLoginResult(null);
        StorageUtil.saveLoginToken(app, a.token);
        StorageUtil.saveCarrierId(app, a.carrierNo);
        StorageUtil.saveUserId(app, a.id);
        StorageUtil.saveUserType(app, String.valueOf(a.type));
        StorageUtil.saveVIP(app, memberLevel);
        StorageUtil.saveEditCar(app, "");
        return a;
    }

    /** A personal carrier who has passed certification with an ID number: can be linked as a driver. */
    static Store.Account driver(String name, String idCard) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            Store.Account d = server.store.addAccount(String.format("1370000%04d", ++phones), "abc123");
            d.ifAuth = 3;
            d.carrierType = "1";
            d.carrierName = name;
            d.cert.addProperty("carrierName", name);
            d.cert.addProperty("idCard", idCard);
            return d;
        }
    }

    /**
     * Opens the certification overview as the mine screen does (with the carrier's identity), waits until it has
     * loaded the certification, taps the row and returns the screen that the row opened (its controller, to bring
     * it back to the front later).
     */
    static <T extends Activity> ActivityController<T> fromCertification(String identity, int rowId, Class<T> next) {
        Intent open = new Intent().putExtra("identity", identity);
        CertificationAllActivity cert = Robolectric.buildActivity(CertificationAllActivity.class, open).setup().get();
        TestSupport.waitUntil(() -> TestSupport.texts(cert).contains("认证通过") || TestSupport.texts(cert).contains("认证中"));
        TestSupport.settle(300);
        click(cert, rowId);
        Intent started = Shadows.shadowOf(cert).getNextStartedActivity();
        if (started == null || !started.getComponent().getClassName().equals(next.getName())) {
            throw new AssertionError("expected " + next.getSimpleName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(next, started).setup();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view as a user can: only when it is on the screen and enabled. */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " cannot be clicked");
        }
        view.performClick();
        TestSupport.settle(50);
    }

    /** The image picker (the system's chooser) answers with one small PNG. */
    static void pickPhoto(Activity activity, int imageViewId) throws IOException {
        click(activity, imageViewId);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        }
        Shadows.shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestSupport.settle(300);
    }

    /** Opens an options picker shown as a dialog, turns its wheel to the entry with the text and confirms. */
    static void pickOption(Activity activity, int rowId, String text) {
        click(activity, rowId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        String[] values = wheel.getDisplayedValues();
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(text)) {
                wheel.setValue(i);
            }
        }
        dialog.findViewById(com.brabezo.carrier.R.id.common_popwindow_topbtn_tvOkBtn).performClick();
    }

    /** Opens a date picker (shown over the screen) and confirms the date it opens on (today). */
    static void pickToday(Activity activity, int rowId) {
        click(activity, rowId);
        View submit = activity.getWindow().getDecorView().findViewWithTag("submit");
        submit.performClick();
    }

    /** Presses the button of the latest dialog showing the text. */
    static void pressDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), text).performClick();
        TestSupport.settle(50);
    }

    /** Taps the text: the touch goes to the nearest view around it that handles clicks, as on a device. */
    static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSupport.settle(50);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
