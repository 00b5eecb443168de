package com.brabezo.carrier.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;

/** Helpers of the account tests: accounts on the stand-in server, typing, clicking, dialogs and toasts. */
final class Screens {
    static final String PWD = "abc123";
    private static int count;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    static StubServer server() {
        return TestSupport.server();
    }

    /** A phone number that has no account on the server yet. */
    static String newPhone() {
        String phone;
        do {
            phone = String.format("139%08d", 52170000 + ++count);
        } while (server().store.account(phone) != null);
        return phone;
    }

    /** An account made on the server as test set-up, password {@link #PWD}. */
    static Store.Account account() {
        StubServer s = server();
        synchronized (s.store) {
            return s.store.addAccount(newPhone(), PWD);
        }
    }

    /** Logs in on the login screen as a user would and returns the main screen it opens. */
    static MainActivity login(String phone, String pwd) {
        server();
        TestSupport.freshProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(200);
        type(login, R.id.activity_login_edtPhone, phone);
        type(login, R.id.activity_login_edtPwd, pwd);
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // screens started before this login are not the ones looked for
        }
        click(login, R.id.activity_login_tvLogin);
        return main(login);
    }

    /** The main screen that login opened, created and shown; {@link #closeAll} ends it. */
    static MainActivity main(LoginActivity login) {
        TestSupport.waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next).setup();
        opened.add(c);
        TestSupport.settle(400);
        return c.get();
    }

    /**
     * Destroys the main screens the test opened, as leaving the app does: MineFragment is one instance for the
     * whole process and can join the next main screen only once the last one is gone.
     */
    static void closeAll() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    static void selectTab(MainActivity main, String label) {
        View v = withText(main.findViewById(R.id.activity_main_bottomNavigationBar), label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view; the looper then runs, as between two taps (ButterKnife's click debounce clears then). */
    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and returns the first toast shown after it (a check's or the server's message). */
    static String clickToast(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        TestSupport.waitUntil(() -> toast() != null);
        return toast();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the dialog holding this view to show (a progress dialog may show first). */
    static Dialog awaitDialog(int viewId) {
        TestSupport.waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(viewId) != null);
        return dialog();
    }

    static List<String> texts(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Reads the captcha the server drew for this phone (a tester reads it off the picture) and types it. */
    static void typeCaptcha(String phone) {
        Dialog d = awaitDialog(R.id.etCode);
        String code;
        synchronized (server().store) {
            code = server().store.captchas.get(phone);
        }
        ShadowToast.reset();
        ((TextView) d.findViewById(R.id.etCode)).setText(code);
        TestSupport.waitUntil(() -> "短信验证码已经发送".equals(toast()));
    }

    /** The SMS code the gateway stand-in sent (it prints it to the server's log). */
    static String sms(String phone) {
        synchronized (server().store) {
            return server().store.smsCodes.get(phone);
        }
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
