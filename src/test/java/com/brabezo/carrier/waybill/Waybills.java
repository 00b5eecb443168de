package com.brabezo.carrier.waybill;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.fragment.MineFragment;
import com.brabezo.carrier.fragment.QuotedPriceFragment;
import com.brabezo.carrier.fragment.SourceGoodsFragment;
import com.brabezo.carrier.fragment.WaybillFragment;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

import stubserver.StubServer;
import stubserver.Store;

/** Helpers of the waybill tests: a certified carrier, its waybills on the stand-in server, the app's screens. */
final class Waybills {
    static final String PWD = "abc123";
    private static int count;

    private Waybills() {
    }

    static StubServer server() {
        return TestSupport.server();
    }

    /** A certified carrier (certification passed, as the platform's review leaves it). */
    static Store.Account account() {
        StubServer s = server();
        synchronized (s.store) {
            Store.Account a = s.store.addAccount(String.format("1350%07d", (System.nanoTime() / 1000 + ++count * 7919) % 10000000), PWD);
            a.ifAuth = 3;
            a.carrierType = "2";
            a.carrierName = "运通物流" + count;
            return a;
        }
    }

    /**
     * A waybill of the account on a seed cargo source, as the server makes one from a dealt quote, in the given state
     * (status 0..6, driverStatus as the server keeps it). Test set-up of the server's state.
     */
    static JsonObject waybill(Store.Account a, String cargoSourceNo, int status, int driverStatus) {
        StubServer s = server();
        synchronized (s.store) {
            JsonObject c = s.store.find(s.store.cargo, "cargoSourceNo", cargoSourceNo);
            JsonObject w = new JsonObject();
            w.addProperty("id", s.store.nextId());
            w.addProperty("waybillNo", s.store.nextNo("YD"));
            w.addProperty("carrierNo", a.carrierNo);
            w.addProperty("carrierName", a.carrierName);
            w.addProperty("cargoSourceNo", cargoSourceNo);
            w.addProperty("status", status);
            w.addProperty("driverStatus", driverStatus);
            w.addProperty("isConform", false);
            w.addProperty("isFeedBack", status == 6);
            w.addProperty("transportPrice", "120.00");
            w.addProperty("transportTotalPrice", "3600.00");
            w.addProperty("stowageWeight", "30");
            w.addProperty("stowageCount", c.get("stowageCount").getAsString());
            w.addProperty("dealTime", "2024-05-20 10:00:00");
            w.addProperty("isAutoHandling", c.has("handling") ? "1" : "0");
            w.addProperty("consignor", c.has("cargoSourceOrgName") ? c.get("cargoSourceOrgName").getAsString() : "");
            w.add("images", new JsonArray());
            w.add("evaluations", new JsonArray());
            s.store.waybills.add(0, w);
            return w;
        }
    }

    static String no(JsonObject w) {
        return w.get("waybillNo").getAsString();
    }

    /** Logs in on the login screen and opens the waybill tab of the main screen. */
    static MainActivity loginToWaybills(Store.Account a) {
        freshProcess();
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(200);
        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, PWD);
        click(login.findViewById(R.id.activity_login_tvLogin));
        TestSupport.waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
        TestSupport.settle(400);
        ((BottomNavigationBar) main.get().findViewById(R.id.activity_main_bottomNavigationBar)).selectTab(2);
        TestSupport.settle(600);
        return main.get();
    }

    static ActivityController<MainActivity> main;

    /** The main tabs' fragments live in static fields for the life of the process, which the sandbox outlives. */
    private static void freshProcess() {
        for (Class<?> c : new Class<?>[]{MineFragment.class, SourceGoodsFragment.class, QuotedPriceFragment.class, WaybillFragment.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    try {
                        f.setAccessible(true);
                        f.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap; the looper runs after it, so the next tap is not swallowed by ButterKnife's debounce. */
    static void click(View view) {
        view.performClick();
        TestSupport.settle(100);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static BigDecimal money(String s) {
        return new BigDecimal(s);
    }

    /** The view showing exactly this text under root, or null. */
    static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    /** Taps the view that shows the text (or its nearest clickable parent). */
    static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
