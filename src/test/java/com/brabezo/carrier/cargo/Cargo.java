package com.brabezo.carrier.cargo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.StubServer;
import stubserver.Store;

/** Helpers of the cargo tests: a carrier that logs in through the login screen, clicks, typing, finding. */
final class Cargo {
    private static int phones = 0;

    private Cargo() {
    }

    /** A certified carrier with the given member level and balance (set from test code only). */
    static Store.Account account(String memberLevel, String balance) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            Store.Account a = server.store.addAccount(String.format("1360000%04d", ++phones + (int) (System.nanoTime() % 5000)), "abc123");
            a.ifAuth = 3;
            a.carrierType = "2";
            a.carrierName = "顺达物流" + phones;
            a.memberLevel = memberLevel;
            a.balance = new BigDecimal(balance);
            return a;
        }
    }

    /** Logs the account in on the login screen and returns the main screen it opens. */
    static MainActivity login(Store.Account a) {
        TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(300);
        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, "abc123");
        login.findViewById(R.id.activity_login_tvLogin).performClick();
        TestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.startedActivity(login, MainActivity.class);
        TestSupport.settle(500);
        return main;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestSupport.settle(100);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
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
