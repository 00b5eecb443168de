/*
 * Logs in to an account that has two server notifications queued, then checks MainActivity. The
 * checks cover the four bottom tabs, the goods-source fragment shown first, the location
 * permission request, the unread badge on the mine tab, and the dial intent from the
 * customer-service dialog.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.fragment.MineFragment;
import com.brabezo.carrier.fragment.SourceGoodsFragment;
import com.brabezo.carrier.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

import stubserver.Store;

/** The main screen's bottom tabs, permissions, the unread-message badge and the customer-service call. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void leave() {
        closeAll();
    }

    @Test
    public void tabsBadgeAndCustomerService() {
        Store.Account a = account();
        synchronized (server().store) {
            // Adding both notifications before login means the unread count is already 2 when the
            // mine page first asks for it.
            server().store.notify(a, 1, "报价已成交", "您的报价已被货主接受", "BJ1");
            server().store.notify(a, 2, "运单待签收", "请及时签收", "YD1");
        }
        MainActivity main = login(a.phone, PWD);

        for (String tab : Arrays.asList("货源", "报价", "运单", "我的")) {
            // Tabs are found by their label text within the navigation bar.
            assertTrue(withText(main.findViewById(R.id.activity_main_bottomNavigationBar), tab) != null);
        }
        assertTrue(shown(main) instanceof SourceGoodsFragment);
        // The last permission request the screen made must include fine location.
        assertTrue(Arrays.asList(Shadows.shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        selectTab(main, "我的");
        assertTrue(shown(main) instanceof MineFragment);
        TextView badge = main.findViewById(R.id.fragment_mine_messageNumber);
        // The badge shows only after the unread count comes back from the server, so the test
        // polls for it.
        TestSupport.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        tap(main.findViewById(R.id.fragment_mine_lyContactCustomerService));
        Dialog call = awaitDialog(R.id.dialog_contact_customer_service_rightTv);
        assertEquals(Arrays.asList("拨打客服电话", "取消", "确认"), texts(call));
        tap(call.findViewById(R.id.dialog_contact_customer_service_rightTv));
        // ACTION_DIAL with a tel: URI opens the dialler with the number filled in, rather than
        // placing the call.
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }
}
