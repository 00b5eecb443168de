package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    /** Job 12: a waybill of the list opens its detail with steps, contacts, cargo and deal. */
    @Test
    public void detailShowsTheWaybill() {
        Store.Account a = Waybills.account();
        JsonObject w = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        Waybills.click(main, R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> Waybills.findText(main.getWindow().getDecorView(), Waybills.no(w)) != null);
        Waybills.tapText(main.getWindow().getDecorView(), Waybills.no(w));
        WaybillDetailActivity detail = TestSupport.startedActivity(main, WaybillDetailActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(detail).contains(Waybills.no(w)));
        System.out.println("TEXTS " + TestSupport.texts(detail));
        assertTrue(TestSupport.texts(detail).contains("运输中"));
    }
}
