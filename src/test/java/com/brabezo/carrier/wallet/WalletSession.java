package com.brabezo.carrier.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.StubServer;
import stubserver.Store;

/** A certified carrier of the stand-in server, signed in through the app's login screen, on the Mine tab. */
final class WalletSession {
    static final String PASSWORD = "abc12345";

    final StubServer server = TestSupport.server();
    final Store.Account account;
    MainActivity main;

    /** Registers the phone on the server (certification passed, as the platform's review would leave it). */
    WalletSession(String phone) {
        synchronized (server.store) {
            account = server.store.addAccount(phone, PASSWORD);
            account.ifAuth = 3;
            account.carrierType = "1";
        }
    }

    /** Only test code credits money: it sets the balance in the stand-in server's state. */
    WalletSession balance(String money) {
        synchronized (server.store) {
            account.balance = new java.math.BigDecimal(money);
        }
        return this;
    }

    /** Types phone and password into LoginActivity, logs in and opens the Mine tab of MainActivity. */
    WalletSession signInToMine() {
        TestSupport.freshProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(300);
        type(login, R.id.activity_login_edtPhone, account.phone);
        type(login, R.id.activity_login_edtPwd, PASSWORD);
        click(login, R.id.activity_login_tvLogin);
        TestSupport.waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        main = TestSupport.startedActivity(login, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.activity_main_bottomNavigationBar)).selectTab(3);
        TestSupport.settle(500);
        return this;
    }


    /** Taps an entry of the Mine tab and follows the screen it opens. */
    <T extends Activity> T openFromMine(int id, Class<T> screen) {
        TestSupport.waitUntil(() -> {
            click(main, id);
            return Shadows.shadowOf(main).peekNextStartedActivity() != null;
        });
        return TestSupport.startedActivity(main, screen);
    }

    static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    /** A tap; the looper runs after it so the next tap is not swallowed by ButterKnife's debounce. */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        TestSupport.settle(50);
    }

    /** Taps the confirm button of the app's confirmation dialog that is showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_contact_customer_service_rightTv));
    }

    /** Taps the cancel button of the confirmation dialog that is showing. */
    static void cancel() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_customer_service_leftTv));
    }

    static String dialogText(int id) {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the browser intent that an activity fires for the bank page. */
    static Intent browserIntent(Activity from) {
        TestSupport.waitUntil(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** What the bank page stand-in answers for the page and query that the app opened in the browser. */
    String bankPage(Intent browser) throws Exception {
        // as a browser sends it: characters not allowed in a URL are percent-encoded
        URL page = new URI("http", new URL(server.url()).getAuthority(), "/html/bank.html",
                browser.getData().getQuery(), null).toURL();
        try (InputStream in = page.openStream();
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
