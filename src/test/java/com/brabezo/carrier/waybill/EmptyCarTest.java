/*
 * Publishes an idle car end to end through the UI and then checks what the server's store
 * recorded. The test logs in a member who has one registered van and opens the idle-car screen
 * from the cargo tab. It picks the plate from search suggestions, the loading point from a
 * separate activity, and the destination from a pop-up. It accepts the default dates, enters
 * tonnage and price, and submits.
 */
package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.source.FreeCarActivity;
import com.brabezo.carrier.ui.source.SelectAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class EmptyCarTest {

    /** A member publishes an idle car from the cargo tab: car, loading point, destination, dates, tonnage, price. */
    @Test
    public void publishAnIdleCar() {
        Store.Account a = Waybills.account();
        a.memberLevel = "1";
        // The van is registered on the server before login, so the plate search on the idle-car
        // screen has a match to suggest.
        Waybills.vehicle(a, "苏E12345", "ptc01", "厢式货车");
        MainActivity main = Waybills.login(a);
        Waybills.click(main, R.id.rlEmptyCar);
        FreeCarActivity free = TestSupport.startedActivity(main, FreeCarActivity.class);
        View root = free.getWindow().getDecorView();

        // The suggestions come from the server asynchronously, so the test waits until the full
        // plate is shown before tapping it.
        free.findViewById(R.id.etSelectCar).requestFocus();
        Waybills.type(free, R.id.etSelectCar, "苏E");
        TestSupport.waitUntil(() -> Waybills.findText(root, "苏E12345") != null);
        Waybills.tapText(root, "苏E12345");

        Waybills.click(free, R.id.tvLoadingPoint);
        SelectAddressActivity select = TestSupport.startedActivity(free, SelectAddressActivity.class);
        TestSupport.waitUntil(() -> Waybills.findText(select.getWindow().getDecorView(), "装货点地址：江苏省-苏州市-吴中区") != null);
        Waybills.tapText(select.getWindow().getDecorView(), "装货点地址：江苏省-苏州市-吴中区");
        // Robolectric does not pass a result from one activity to another on its own, so the
        // address picker's result code and intent are handed back to the idle-car screen by hand.
        Shadows.shadowOf(free).receiveResult(Shadows.shadowOf(free).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());

        Waybills.click(free, R.id.tvDestination);
        View pop = Waybills.topWindow();
        // The pop-up is tapped at three levels: province, city, then district. 上海市 is tapped twice
        // because it is both the province and the city.
        Waybills.tapText(pop, "上海市");
        Waybills.tapText(pop, "上海市");
        Waybills.tapText(pop, "浦东新区");
        Waybills.click(pop.findViewById(R.id.pop_choose_address_tvOkBtn));

        Waybills.click(free, R.id.tvStartTime);
        // Each date picker is confirmed through the view tagged "submit", keeping its preselected
        // date.
        Waybills.click(Waybills.topWindow().findViewWithTag("submit"));
        Waybills.click(free, R.id.tvEndTime);
        Waybills.click(Waybills.topWindow().findViewWithTag("submit"));
        Waybills.type(free, R.id.etTonnage, "30");
        Waybills.type(free, R.id.etUnitPrice, "150");
        Waybills.click(free, R.id.tvReleaseCar);
        // The screen finishes only after the server accepts the release, so the toast is read
        // after the wait.
        TestSupport.waitUntil(free::isFinishing);
        assertEquals("空车发布成功", Waybills.toast());

        // The releases are filtered to this account; the test publishes one, so index 0 is that
        // release.
        JsonObject rel = Waybills.server().store.of(Waybills.server().store.releases, a).get(0);
        assertEquals("苏E12345", rel.get("vehicleNo").getAsString());
        // The release holds county codes rather than the district names that were tapped.
        assertEquals("320506", rel.get("fromPlaceCounty").getAsString());
        assertEquals("310115", rel.get("toPlaceCounty").getAsString());
        assertEquals("150", rel.get("unitPrice").getAsString());
    }
}
