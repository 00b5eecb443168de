/*
 * Assigns a driver and a vehicle to a waybill that is waiting for stowage. openStowage goes from
 * the waybill list to the detail screen and from there to the stowage screen. chooseFirst opens
 * the driver/vehicle chooser from a row, confirms it, and hands its result back to the stowage
 * screen. Submission is refused until the transport agreement is ticked. A tractor also needs a
 * trailer, and without one the waybill's driverStatus stays 0.
 */
package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.quotedprice.DriverChooseActivity;
import com.brabezo.carrier.ui.waybill.UpdateStowageForTMSActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class StowageTest {

    /** Picks the first row that the driver/vehicle chooser lists and hands it back to the screen that opened it. */
    private static void chooseFirst(Activity from, int rowId) {
        Waybills.click(from, rowId);
        DriverChooseActivity choose = TestSupport.startedActivity(from, DriverChooseActivity.class);
        // The chooser loads its rows asynchronously; 800 ms of looper time lets them arrive before
        // OK is pressed.
        TestSupport.settle(800);
        Waybills.click(choose, R.id.activity_driver_choose_tvOkBtn);
        // Robolectric does not deliver activity results between activities, so the chooser's
        // result code and intent are passed to the opening screen explicitly.
        Shadows.shadowOf(from).receiveResult(Shadows.shadowOf(from).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
    }

    /** The stowage screen of a waybill awaiting stowage, opened from the waybill's detail. */
    private static UpdateStowageForTMSActivity openStowage(Store.Account a, JsonObject w) {
        MainActivity main = Waybills.loginToWaybills(a);
        View root = main.getWindow().getDecorView();
        TestSupport.waitUntil(() -> Waybills.findText(root, Waybills.no(w)) != null);
        Waybills.tapText(root, Waybills.no(w));
        WaybillDetailActivity detail = TestSupport.startedActivity(main, WaybillDetailActivity.class);
        // The transport entry is shown only after the detail has loaded the waybill, so the test
        // waits for it rather than for the activity.
        TestSupport.waitUntil(() -> detail.findViewById(R.id.tvTransport).isShown());

        Waybills.click(detail, R.id.tvTransport);
        UpdateStowageForTMSActivity stowage = TestSupport.startedActivity(detail, UpdateStowageForTMSActivity.class);
        // Lets the stowage screen finish its initial loading before the tests read its rows.
        TestSupport.settle(500);
        return stowage;
    }

    /** A waybill awaiting stowage gets a driver and a vehicle from its detail. */
    @Test
    public void assignDriverAndVehicle() {
        Store.Account a = Waybills.account();
        // A driver card on the certificate makes the account itself choosable as a driver; the
        // final checks expect the account's own phone as driverPhone.
        a.cert.addProperty("driverCard", "320501199001011234");
        Waybills.vehicle(a, "苏E54321", "ptc01", "厢式货车");
        // Status 0 with driverStatus 0 is the state in which the detail offers stowage.
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 0);
        UpdateStowageForTMSActivity stowage = openStowage(a, w);
        // The driver is chosen before the vehicle, as on the screen.
        chooseFirst(stowage, R.id.activity_update_stowage_tvShowDriverName);
        chooseFirst(stowage, R.id.activity_update_stowage_lyCarNumber);
        Waybills.type(stowage, R.id.edtBoxNumber, "A-07");
        Waybills.click(stowage, R.id.activity_update_stowage_tvSubmitBtn);
        // The first submit is made without the agreement ticked, and only the refusal toast is
        // expected. ivProtocol ticks the agreement for the second submit.
        assertEquals("请同意运输协议", Waybills.toast());
        Waybills.click(stowage, R.id.activity_register_ivProtocol);
        Waybills.click(stowage, R.id.activity_update_stowage_tvSubmitBtn);
        TestSupport.waitUntil(stowage::isFinishing);

        assertEquals("配载成功", Waybills.toast());
        assertEquals("苏E54321", w.get("vehicleNo").getAsString());
        assertEquals(a.phone, w.get("driverPhone").getAsString());
        assertEquals("A-07", w.get("compartmentNo").getAsString());
        // A successful assignment moves driverStatus from 0 to 2.
        assertEquals(2, w.get("driverStatus").getAsInt());
    }

    /** A tractor needs its trailer: the trailer row appears and the assignment is refused without one. */
    @Test
    public void tractorNeedsATrailer() {
        Store.Account a = Waybills.account();
        a.cert.addProperty("driverCard", "320501199001011234");
        // Type code qyc01 is a semi-trailer tractor, which is what makes the trailer row appear.
        Waybills.vehicle(a, "苏E88888", "qyc01", "重型半挂牵引车");
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 0);
        UpdateStowageForTMSActivity stowage = openStowage(a, w);
        // The trailer row stays hidden until a tractor has been chosen.
        assertEquals(View.GONE, stowage.findViewById(R.id.activity_update_stowage_lyTrailerNumber).getVisibility());
        chooseFirst(stowage, R.id.activity_update_stowage_tvShowDriverName);
        chooseFirst(stowage, R.id.activity_update_stowage_lyCarNumber);
        assertEquals(View.VISIBLE, stowage.findViewById(R.id.activity_update_stowage_lyTrailerNumber).getVisibility());
        Waybills.click(stowage, R.id.activity_register_ivProtocol);
        Waybills.click(stowage, R.id.activity_update_stowage_tvSubmitBtn);
        assertEquals("请选择挂车车牌号", Waybills.toast());
        // The refused submit leaves the waybill untouched on the server.
        assertEquals(0, w.get("driverStatus").getAsInt());
    }
}
