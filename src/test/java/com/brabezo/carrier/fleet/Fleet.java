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

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;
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

/** Helpers of the fleet tests: carriers and drivers, the way in (login and mine page), photos, pickers, dialogs. */
final class Fleet {
    static final String PWD = "abc123";
    private static int phones = 0;
    private static ActivityController<MainActivity> main;

    private Fleet() {
    }

    /** A certified carrier (company "2" or personal "1") with the given member level, registered beforehand. */
    static Store.Account account(String carrierType, String memberLevel) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            Store.Account a = server.store.addAccount(String.format("1398823%04d", ++phones), PWD);
            a.ifAuth = 3;
            a.carrierType = carrierType;
            a.memberLevel = memberLevel;
            return a;
        }
    }

    /**
     * The carrier signed in, as LoginActivity leaves it: token, carrier number, user type and member level in the
     * app's storage.
     */
    static Store.Account signedIn(String carrierType, String memberLevel) {
        Store.Account a = account(carrierType, memberLevel);
        synchronized (TestSupport.server().store) {
            TestSupport.server().store.newToken(a);
        }
        Activity app = Robolectric.buildActivity(Activity.class).get();
        allowPhotos(app);
        Global.getInstance().setLoginResult(null);
        StorageUtil.saveLoginToken(app, a.token);
        StorageUtil.saveCarrierId(app, a.carrierNo);
        StorageUtil.saveUserId(app, a.id);
        StorageUtil.saveUserType(app, String.valueOf(a.type));
        StorageUtil.saveVIP(app, memberLevel);
        StorageUtil.saveEditCar(app, "");
        return a;
    }

    /** The user allowed the app to read and store photos earlier. */
    private static void allowPhotos(Activity any) {
        Shadows.shadowOf(any.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * From the launcher's login screen: types the carrier's phone and password, logs in, opens the mine tab and,
     * once the page shows the carrier certified, taps the entry. Returns the screen the entry opened; {@link #leave}
     * closes the main screen afterwards.
     */
    static <T extends Activity> ActivityController<T> fromMine(Store.Account a, int entryId, Class<T> next) {
        TestSupport.server();
        TestSupport.freshProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        allowPhotos(login);
        TestSupport.settle(200);
        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, PWD);
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // screens the login screen started before the login are not looked at
        }
        click(login, R.id.activity_login_tvLogin);
        TestSupport.waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
        MainActivity screen = main.get();
        tap(screen, "我的");
        TestSupport.waitUntil(() -> "认证通过".contentEquals(
                ((TextView) screen.findViewById(R.id.fragment_mine_tvMineIdentificationStatus)).getText()));
        click(screen, entryId);
        return started(screen, next);
    }

    /** The screen that the given one started last, created and shown; its controller brings it back later. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> next) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(next.getName())) {
            throw new AssertionError("expected " + next.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(next, intent).setup();
    }

    /** Leaves the app: the main screen opened by {@link #fromMine} goes (its mine page is one per process). */
    static void leave() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** A personal carrier who has passed certification with an ID number: can be linked as a driver. */
    static Store.Account driver(String name, String idCard) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            Store.Account d = server.store.addAccount(String.format("1378823%04d", ++phones), PWD);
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
        return row(Robolectric.buildActivity(CertificationAllActivity.class, open).setup().get(), rowId, next);
    }

    /** Taps a row of the certification overview once it has loaded the carrier's certification. */
    static <T extends Activity> ActivityController<T> row(CertificationAllActivity cert, int rowId, Class<T> next) {
        TestSupport.waitUntil(() -> TestSupport.texts(cert).contains("认证通过") || TestSupport.texts(cert).contains("认证中"));
        TestSupport.settle(300);
        click(cert, rowId);
        return started(cert, next);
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

    /** The image picker (the system's chooser) answers with one small PNG; waits until the screen has uploaded it. */
    static void pickPhoto(Activity activity, int imageViewId) throws IOException {
        click(activity, imageViewId);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        }
        Shadows.shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        activity.getFragmentManager().executePendingTransactions();
        TestSupport.waitUntil(() -> {
            for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
                if (f instanceof LoadingDialog) {
                    return false;
                }
            }
            return true;
        });
    }

    /** A licence photo: uploaded, then sent to recognition, which (OCR stand-in) recognises nothing. */
    static void pickLicence(Activity activity, int imageViewId) throws IOException {
        ShadowToast.reset();
        pickPhoto(activity, imageViewId);
        TestSupport.waitUntil(() -> "未识别到证件信息".equals(toast()));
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
        dialog.findViewById(R.id.common_popwindow_topbtn_tvOkBtn).performClick();
    }

    /** Opens a date picker (shown over the screen) and confirms the date it opens on (today). */
    static void pickToday(Activity activity, int rowId) {
        click(activity, rowId);
        View submit = activity.getWindow().getDecorView().findViewWithTag("submit");
        submit.performClick();
    }

    /** Presses the button showing the text on the newest open dialog that has it. */
    static void pressDialogButton(String text) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            View button = dialog.isShowing() ? TestSupport.findText(dialog.getWindow().getDecorView(), text) : null;
            if (button != null) {
                button.performClick();
                TestSupport.settle(50);
                return;
            }
        }
        throw new AssertionError("no open dialog shows " + text);
    }

    /** The newest open dialog that holds the view. */
    static Dialog dialogWith(int viewId) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no open dialog holds " + viewId);
    }

    /** Taps the text: the touch goes to the nearest view around it that handles clicks, as on a device. */
    static void tap(Activity activity, String text) {
        View view = TestSupport.findText(activity.getWindow().getDecorView(), text);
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

}
