/*
 * Checks the waybill tab of the main screen against waybills seeded in the server's store. The
 * tests cover tab filtering, receipt upload from a row, the breach status filter with
 * continue-carriage, and keyword search. Each test logs in through Waybills.loginToWaybills and
 * taps views inside the tab through Waybills.tapInWaybills. Lists load asynchronously, so every
 * expectation waits until the screen's texts change.
 */
package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.fragment.WaybillFragment;
import com.brabezo.carrier.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    /** The waybill tab lists the carrier's waybills by tab. */
    @Test
    public void tabsListTheWaybillsOfTheirState() {
        Store.Account a = Waybills.account();
        // Both waybills use the same cargo source, but waybill() draws each number from nextNo, so
        // the rows are still told apart by number.
        JsonObject toLoad = Waybills.waybill(a, "HY2024000001", 0, 2);
        JsonObject inTransit = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        // The default tab lists the waybill with status 0/driverStatus 2 and not the one with 2/4.
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(inTransit)));

        // The middle tab lists the status 2/driverStatus 4 waybill, whose rows offer receipt
        // upload.
        Waybills.tapInWaybills(R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(inTransit)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertTrue(TestSupport.texts(main).contains("上传回单"));
    }

    /** A receipt photo goes up from the 待回单 tab, tagged with the phone's position. */
    @Test
    public void uploadAReceiptFromTheList() throws Exception {
        Store.Account a = Waybills.account();
        JsonObject w = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        Waybills.tapInWaybills(R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(w)));

        Waybills.tapText(main.getWindow().getDecorView(), "上传回单");
        // Without a known position, the upload is refused with a toast before any photo is picked.
        assertEquals("暂无位置信息，不能上传回单图片，请开启手机定位", Waybills.toast());
        // newInstance("") is the same call tapInWaybills uses to reach the tab's views; its
        // listener receives the position here.
        Waybills.locate(WaybillFragment.newInstance("").mLocationListener);
        Waybills.tapText(main.getWindow().getDecorView(), "上传回单");
        Waybills.pickPhoto(main);
        // The photo goes up asynchronously; the toast marks its completion.
        TestSupport.waitUntil(() -> "图片保存成功".equals(Waybills.toast()));
        assertEquals(1, w.getAsJsonArray("images").size());
    }

    /** The 待提货 status filter lists breached waybills; continuing the carriage takes one off the breach list. */
    @Test
    public void breachFilterAndContinueCarriage() {
        Store.Account a = Waybills.account();
        // driverStatus 6 is the breached state that the filter lists.
        JsonObject breached = Waybills.waybill(a, "HY2024000001", 0, 6);
        JsonObject normal = Waybills.waybill(a, "HY2024000001", 0, 2);
        MainActivity main = Waybills.loginToWaybills(a);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(normal)));

        Waybills.tapInWaybills(R.id.fragment_waybill_lyWaybillStatus);
        // The status filter opens as a pop-up window, which is the last window added.
        android.view.View pop = Waybills.topWindow();
        Waybills.tapText(pop, "已违约");
        Waybills.click(pop.findViewById(R.id.pop_source_status_tvBottomSureBtn));
        // Waiting for the normal waybill to disappear shows that the filtered list has replaced
        // the default one.
        TestSupport.waitUntil(() -> !TestSupport.texts(main).contains(Waybills.no(normal)));
        assertTrue(TestSupport.texts(main).contains(Waybills.no(breached)));

        Waybills.tapText(main.getWindow().getDecorView(), "继续承运");
        TestSupport.waitUntil(() -> !TestSupport.texts(main).contains(Waybills.no(breached)));
        // Continuing the carriage resets driverStatus to 0, which takes the waybill off the breach
        // list.
        assertEquals(0, breached.get("driverStatus").getAsInt());
    }

    /** The keyword search finds a waybill by its number. */
    @Test
    public void keywordFindsTheWaybill() {
        Store.Account a = Waybills.account();
        JsonObject first = Waybills.waybill(a, "HY2024000001", 0, 2);
        // The second waybill is waited for first, so both rows are on screen before the search
        // narrows them.
        JsonObject second = Waybills.waybill(a, "HY2024000001", 1, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(second)));

        Waybills.type(main, R.id.fragment_waybill_edtSearch, Waybills.no(first));
        Waybills.tapInWaybills(R.id.fragment_waybill_ivSearchBtn);
        // The search filters on the server, so the test waits for the other number to disappear.
        TestSupport.waitUntil(() -> !TestSupport.texts(main).contains(Waybills.no(second)));
        assertTrue(TestSupport.texts(main).contains(Waybills.no(first)));
    }
}
