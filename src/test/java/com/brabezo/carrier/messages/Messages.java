package com.brabezo.carrier.messages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.utils.StorageUtil;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;
import stubserver.Store;

/** Helpers of the message and feedback tests: a signed-in carrier, the mine page, picking a photo. */
final class Messages {
    private static int phones = 0;

    private Messages() {
    }

    /** A certified carrier, signed in as LoginActivity leaves it (token, carrier number, user type in storage). */
    static Store.Account signedIn() {
        StubServer server = TestSupport.server();
        Store.Account a;
        synchronized (server.store) {
            a = server.store.addAccount(String.format("1350000%04d", ++phones + (int) (System.nanoTime() % 5000)), "abc123");
            a.ifAuth = 3;
            a.carrierType = "1";
            server.store.newToken(a);
        }
        Activity app = Robolectric.buildActivity(Activity.class).get();
        Global.getInstance().setLoginResult(null);
        StorageUtil.saveLoginToken(app, a.token);
        StorageUtil.saveCarrierId(app, a.carrierNo);
        StorageUtil.saveUserId(app, a.id);
        StorageUtil.saveUserType(app, String.valueOf(a.type));
        StorageUtil.saveVIP(app, a.memberLevel);
        return a;
    }

    /** Something happened in the server for the carrier: its event hook leaves a message. */
    static void event(Store.Account a, int type, String title, String details) {
        Store st = TestSupport.server().store;
        synchronized (st) {
            st.notify(a, type, title, details, "");
        }
    }

    /** The main screen, switched to the mine tab, with the entry of the given id pressed. */
    static MainActivity mineEntry(int entryId) {
        TestSupport.freshProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle(300);
        ((BottomNavigationBar) main.findViewById(R.id.activity_main_bottomNavigationBar)).selectTab(3);
        TestSupport.waitUntil(() -> main.findViewById(entryId) != null);
        main.findViewById(entryId).performClick();
        return main;
    }


    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The image picker (the system's chooser) answers with one small PNG. */
    static void pickPhoto(Activity activity, View addTile) throws IOException {
        TestSupport.settle(50);
        addTile.performClick();
        TestSupport.settle(50);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        }
        Shadows.shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        TestSupport.settle(300);
    }

}
