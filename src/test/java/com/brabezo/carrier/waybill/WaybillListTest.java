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

    /** Job 11: the waybill tab lists the carrier's waybills by tab. */
    @Test
    public void tabsListTheWaybillsOfTheirState() {
        Store.Account a = Waybills.account();
        JsonObject toLoad = Waybills.waybill(a, "HY2024000001", 0, 2);
        JsonObject inTransit = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(inTransit)));

        Waybills.tapInWaybills(R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(inTransit)));
        assertFalse(TestSupport.texts(main).contains(Waybills.no(toLoad)));
        assertTrue(TestSupport.texts(main).contains("上传回单"));
    }

    /** Job 11: a receipt photo goes up from the 待回单 tab, tagged with the phone's position. */
    @Test
    public void uploadAReceiptFromTheList() throws Exception {
        Store.Account a = Waybills.account();
        JsonObject w = Waybills.waybill(a, "HY2024000001", 2, 4);
        MainActivity main = Waybills.loginToWaybills(a);
        Waybills.tapInWaybills(R.id.common_fragment_head_lyMiddle);
        TestSupport.waitUntil(() -> TestSupport.texts(main).contains(Waybills.no(w)));

        Waybills.tapText(main.getWindow().getDecorView(), "上传回单");
        assertEquals("暂无位置信息，不能上传回单图片，请开启手机定位", Waybills.toast());
        Waybills.locate(WaybillFragment.newInstance("").mLocationListener);
        Waybills.tapText(main.getWindow().getDecorView(), "上传回单");
        Waybills.pickPhoto(main);
        TestSupport.waitUntil(() -> "图片保存成功".equals(Waybills.toast()));
        assertEquals(1, w.getAsJsonArray("images").size());
    }
}
