package com.brabezo.carrier.waybill;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.fragment.WaybillFragment;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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

    /** A reviewed vehicle linked to the account (test set-up of the server's state). */
    static JsonObject vehicle(Store.Account a, String no, String typeCode, String typeName) {
        StubServer s = server();
        synchronized (s.store) {
            JsonObject v = new JsonObject();
            v.addProperty("id", s.store.nextId());
            v.addProperty("vehicleNo", no);
            v.addProperty("carrierNo", a.carrierNo);
            v.addProperty("vehicleType", typeCode);
            v.addProperty("vehicleTypeName", typeName);
            v.addProperty("vehicleTonnage", "30");
            v.addProperty("loadQuality", "30");
            v.addProperty("ifAuth", 1);
            JsonArray carriers = new JsonArray();
            carriers.add(a.carrierNo);
            v.add("carriers", carriers);
            s.store.vehicles.add(0, v);
            return v;
        }
    }

    /**
     * The phone's location, as the device would report it: GPS on, and a fix at the seed cargo's loading point
     * handed to the listener that the screen gave its AMapLocationClient. (The AMap SDK itself delivers nothing under
     * Robolectric: without an API key and its servers it ends with error 10001, even with a GPS fix simulated.)
     */
    static void locate(com.amap.api.location.AMapLocationListener listener) {
        android.location.LocationManager lm = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(31.2627);
        fix.setLongitude(120.6318);
        fix.setProvince("江苏省");
        fix.setCity("苏州市");
        fix.setDistrict("吴中区");
        fix.setAddress("江苏省苏州市吴中区木渎镇钢城路8号");
        listener.onLocationChanged(fix);
    }

    /** The gallery (the system's chooser that the photo picker opens) answers with one small PNG. */
    static void pickPhoto(Activity activity) throws java.io.IOException {
        android.content.Intent chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        java.io.File png = java.io.File.createTempFile("receipt", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        TestSupport.settle(300);
    }

    static String no(JsonObject w) {
        return w.get("waybillNo").getAsString();
    }

    /** Logs in on the login screen and opens the waybill tab of the main screen. */
    static MainActivity loginToWaybills(Store.Account a) {
        login(a);
        ((BottomNavigationBar) main.get().findViewById(R.id.activity_main_bottomNavigationBar)).selectTab(2);
        TestSupport.settle(600);
        return main.get();
    }

    /** Logs in on the login screen; the main screen opens on its cargo tab. */
    static MainActivity login(Store.Account a) {
        TestSupport.freshProcess();
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(200);
        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, PWD);
        click(login.findViewById(R.id.activity_login_tvLogin));
        TestSupport.waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
        TestSupport.settle(600);
        return main.get();
    }

    static ActivityController<MainActivity> main;

    /** Taps a view of the waybill tab (the cargo tab's header reuses some of its ids). */
    static void tapInWaybills(int id) {
        click(WaybillFragment.newInstance("").getView().findViewById(id));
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

    /** The view of the window shown last (a pop-up or dialog over the screen). */
    static View topWindow() {
        java.util.List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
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
