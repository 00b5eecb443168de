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
            String phone;
            do {
                phone = String.format("1360000%04d", ++phones);
            } while (server.store.account(phone) != null);
            Store.Account a = server.store.addAccount(phone, "abc123");
            a.ifAuth = 3;
            a.carrierType = "2";
            a.carrierName = "顺达物流" + phones;
            a.memberLevel = memberLevel;
            a.balance = new BigDecimal(balance);
            return a;
        }
    }

    /** Gives the carrier a vehicle of its own (server state, as the fleet screens leave it) and makes it its own driver. */
    static void fleet(Store.Account a, String vehicleNo, String typeCode, String typeName, String tonnage) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            com.google.gson.JsonObject v = new com.google.gson.JsonObject();
            v.addProperty("id", server.store.nextId());
            v.addProperty("vehicleNo", vehicleNo);
            v.addProperty("vehicleType", typeCode);
            v.addProperty("vehicleTypeName", typeName);
            v.addProperty("vehicleTonnage", tonnage);
            v.addProperty("carrierNo", a.carrierNo);
            com.google.gson.JsonArray carriers = new com.google.gson.JsonArray();
            carriers.add(a.carrierNo);
            v.add("carriers", carriers);
            server.store.vehicles.add(v);
            a.cert.addProperty("driverCard", "320101199001011234");
            a.cert.addProperty("idCard", "320101199001011234");
        }
    }

    /** The quotes of the account on the server. */
    static java.util.List<com.google.gson.JsonObject> quotes(Store.Account a) {
        StubServer server = TestSupport.server();
        synchronized (server.store) {
            return server.store.of(server.store.quotes, a);
        }
    }

    /** Filters the hall down to one cargo source by its number (the more-conditions keyword). */
    static void showOnly(MainActivity main, String cargoSourceNo) {
        click(main.getWindow().getDecorView(), R.id.common_fragment_head_tvMoreScreening);
        View filter = topWindow();
        ((TextView) filter.findViewById(R.id.common_fragment_search_edtSearch)).setText(cargoSourceNo);
        clickText(filter, "确定");
        TestSupport.settle(500);
    }

    /** Quotes the unit price on the source without a vehicle, from the hall's 立即报价, agreeing to the transport terms. */
    static void quoteWithoutVehicle(MainActivity main, String cargoSourceNo, String price) {
        showOnly(main, cargoSourceNo);
        clickText(main.getWindow().getDecorView(), "立即报价");
        com.brabezo.carrier.ui.quotedprice.QuotePriceActivity quote = started(main, com.brabezo.carrier.ui.quotedprice.QuotePriceActivity.class);
        View root = quote.getWindow().getDecorView();
        click(root, R.id.activity_quote_price_lyNoCar);
        type(quote, R.id.activity_quote_price_edtQuotedPrice, price);
        click(root, R.id.activity_register_ivProtocol);
        click(root, R.id.activity_quote_price_tvSubmitBtn);
        TestSupport.waitUntil(quote::isFinishing);
        backToMain();
    }

    /** Taps a tab of the main screen's bottom bar. */
    static void tab(MainActivity main, String title) {
        clickText(main.findViewById(R.id.activity_main_bottomNavigationBar), title);
        TestSupport.settle(800);
    }

    /** Logs the account in on the login screen and returns the main screen it opens. */
    static MainActivity login(Store.Account a) {
        TestSupport.server();
        // a new start of the app, whatever screen the test before left open
        TestSupport.freshProcess();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(300);
        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, "abc123");
        login.findViewById(R.id.activity_login_tvLogin).performClick();
        TestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity()).setup();
        TestSupport.settle(500);
        return main.get();
    }

    /** The main screen of the last login. */
    static org.robolectric.android.controller.ActivityController<MainActivity> main;

    /**
     * Closes the main screen of the last login. Its tab fragments are shared instances (newInstance hands out one
     * per process), so the screen must be gone before the next test's main screen takes them.
     */
    static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
            TestSupport.settle(100);
        }
        // a new process would make them anew, with their pop-ups; the next login is such a start
        TestSupport.freshProcess();
    }

    /** Back on the main screen from a screen it opened: it pauses and resumes, as the system does. */
    static void backToMain() {
        main.pause().resume();
        TestSupport.settle(800);
    }

    /** The screen of the given class that the activity started last, shown; permission requests on the way are skipped. */
    static <T extends Activity> T started(Activity from, Class<T> expected) {
        long end = System.currentTimeMillis() + 15000;
        android.content.Intent next = null;
        while (next == null) {
            android.content.Intent i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
            if (i == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(expected.getSimpleName() + " was not started");
                }
                TestSupport.settle(50);
            } else if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                next = i;
            }
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        TestSupport.settle(800);
        return activity;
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

    /** The view of the window shown last (a pop-up or dialog over the screen). */
    static View topWindow() {
        java.util.List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** Clicks the view showing the text in the given window. */
    static void clickText(View root, String text) {
        View view = TestSupport.findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // a list row listens on its item view, not on the text in it
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSupport.settle(300);
    }

}
