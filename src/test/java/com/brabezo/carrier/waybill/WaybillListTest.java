package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    /** Job 11: the waybill tab lists the carrier's waybills by tab. */
    @Test
    public void tabsListTheWaybillsOfTheirState() {
        Store.Account a = Waybills.account();
        JsonObject toLoad = Waybills.waybill(a, "HY2024000001", 0, 2);
        JsonObject inTransit = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(inTransit)));

        Waybills.click(main, R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(inTransit)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertTrue(TestSupport.texts(main).contains("上传回单"));
    }
}
