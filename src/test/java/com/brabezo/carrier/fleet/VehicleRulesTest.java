/*
 * Robolectric tests of the rules behind the vehicle forms: plate checks, the tractor/trailer
 * switch, linking an existing vehicle by its VIN tail behind the member level, and resending a
 * refused vehicle. Each test signs in through Fleet.signedIn and builds its first screen directly
 * or through Fleet navigation. Two private helpers put vehicles into the store's vehicles list,
 * under the store's monitor, before the screens load. The class has no teardown method.
 */
package com.brabezo.carrier.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.AddCarActivity;
import com.brabezo.carrier.ui.mine.AddOldCarActivity;
import com.brabezo.carrier.ui.mine.AddOrdinaryCarActivity;
import com.brabezo.carrier.ui.mine.MyCapacityActivity;
import com.brabezo.carrier.ui.mine.MyCarActivity;
import com.brabezo.carrier.ui.mine.TractorTrailerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** The rules the vehicle screens rest on: plate checks, tractor/trailer forms, existing vehicles, the member limit. */
@RunWith(RobolectricTestRunner.class)
public class VehicleRulesTest {

    @Test
    public void plateMustBeWholeAndTrailerPlateMustSayTrailer() throws Exception {
        Fleet.signedIn("2", "2");
        // The capacity list is built directly rather than reached through the mine page.
        MyCapacityActivity<?> list = Robolectric.buildActivity(MyCapacityActivity.class).setup().get();
        Fleet.click(list, R.id.activity_my_capacity_tvBottomBtn);
        AddCarActivity<?> add = TestSupport.startedActivity(list, AddCarActivity.class);
        Fleet.pickLicence(add, R.id.ivDrivingLicense);
        Fleet.pickPhoto(add, R.id.ivInsurance);
        Fleet.pickPhoto(add, R.id.ivMyCar);

        // This plate has six characters where the plate used next has seven. Its toast is read
        // right after the click with no wait, so this check is done on the form before any
        // request.
        Fleet.type(add, R.id.common_car_info_edtVehicleNumber, "京A1234");
        Fleet.click(add, R.id.activity_add_car_tvSubmitBtn);
        assertEquals("您填写的车牌错误，请从新填写", Fleet.toast());

        // A seven-character plate passes the plate check, but a semi-trailer type then needs a
        // trailer plate, so a second toast follows and the form stays open.
        Fleet.type(add, R.id.common_car_info_edtVehicleNumber, "京A12346");
        Fleet.pickOption(add, R.id.common_car_info_lyVehicleType, "重型平板半挂车");
        Fleet.click(add, R.id.activity_add_car_tvSubmitBtn);
        assertEquals("您填写的挂车车牌错误，请检查", Fleet.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void tractorTrailerScreenSwitchesToTheTrailerForm() throws Exception {
        Fleet.signedIn("2", "2");
        // The vehicle list here is reached from the certification screen's vehicle row, not from
        // the capacity entry.
        MyCarActivity<?> cars = Fleet.fromCertification("2", R.id.rlCarCertification, MyCarActivity.class).get();
        Fleet.click(cars, R.id.activity_my_capacity_tvBottomBtn);
        // The bottom button opens a choice dialog, and its tractor/trailer option starts
        // TractorTrailerActivity.
        Fleet.pressDialogButton("牵引车/挂车认证");
        TractorTrailerActivity<?> form = TestSupport.startedActivity(cars, TractorTrailerActivity.class);
        // The form opens on the tractor section.
        assertEquals(View.VISIBLE, form.findViewById(R.id.svTractor).getVisibility());

        Fleet.click(form, R.id.tvSelectTrailer);
        // tvSelectTrailer hides the tractor section and shows the trailer section in its place.
        assertEquals(View.GONE, form.findViewById(R.id.svTractor).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.svTrailer).getVisibility());
        Fleet.pickLicence(form, R.id.ivDrivingLicenseTrailer);
        Fleet.pickPhoto(form, R.id.ivMyCarTrailer);
        Fleet.type(form, R.id.common_car_info_edtVehicleNumberTrailer, "冀B56781");
        // The plate 冀B56781 does not end in 挂, and this submission is refused with the toast below
        // even though a licence image was picked for the trailer.
        Fleet.click(form, R.id.activity_add_car_tvSubmitBtn);
        assertEquals("请您上传挂车行驶证", Fleet.toast());

        // The plate now ends in 挂, and the rest of the trailer fields are filled in so that this
        // submission goes through.
        Fleet.type(form, R.id.common_car_info_edtVehicleNumberTrailer, "冀B5678挂");
        Fleet.type(form, R.id.common_car_info_edtVolumeTrailer, "32000");
        Fleet.type(form, R.id.common_car_info_edtTotalMassTrailer, "40000");
        Fleet.pickOption(form, R.id.common_car_info_lyVehicleTypeTrailer, "重型平板半挂车");
        Fleet.type(form, R.id.common_car_info_edtPrepareTrailer, "8000");
        Fleet.type(form, R.id.common_car_info_edtVehicleIdentificationCodeTrailer, "LA9GC4A38H1BJ2046");
        Fleet.type(form, R.id.common_car_info_edtVehicleLengthTrailer, "13000");
        Fleet.type(form, R.id.common_car_info_edtVehicleWideTrailer, "2500");
        Fleet.type(form, R.id.common_car_info_edtVehicleHighTrailer, "1600");
        Fleet.click(form, R.id.activity_add_car_tvSubmitBtn);
        TestSupport.waitUntil(() -> "车辆添加成功".equals(Fleet.toast()));
        // Fleet.dialogWith finds the shown dialog holding tvTips, and its text must speak of a
        // trailer.
        View tips = Fleet.dialogWith(R.id.tvTips).findViewById(R.id.tvTips);
        assertTrue(((android.widget.TextView) tips).getText().toString().contains("您选择的为挂车"));
    }

    @Test
    public void existingVehicleIsLinkedByItsVinTailWithinTheMemberLimit() {
        // This account starts below the member level the link needs; raising memberLevel to "1"
        // later is what lets the same request through.
        Store.Account me = Fleet.signedIn("2", "0");
        // The vehicle is stored under the carrier number CYS-other, so it is not on this account's
        // list.
        registeredByAnotherCarrier("沪C77889", "LFV3A24G3K3012345");
        ActivityController<MyCapacityActivity> screen = Robolectric.buildActivity(MyCapacityActivity.class).setup();
        MyCapacityActivity<?> list = screen.get();
        Fleet.click(list, R.id.activity_my_capacity_tvBottomBtn);
        AddCarActivity<?> add = TestSupport.startedActivity(list, AddCarActivity.class);
        // The right title button of the add form leads to the screen for linking an existing
        // vehicle.
        Fleet.click(add, R.id.common_title_main_rightTv);
        AddOldCarActivity old = TestSupport.startedActivity(add, AddOldCarActivity.class);

        Fleet.type(old, R.id.common_car_info_edtVehicleNumber, "沪C77889");
        // The stored VIN ends in 012345, so the tail 012346 gets the mismatch toast.
        Fleet.type(old, R.id.common_car_info_edtVehicleIdentificationCode, "012346");
        Fleet.click(old, R.id.activity_forget_pwd_tvSaveChange);
        TestSupport.waitUntil(() -> "车辆识别代号不符".equals(Fleet.toast()));

        // With the right tail the VIN check passes, and the member level is the next check,
        // rejected with the buy-membership toast.
        Fleet.type(old, R.id.common_car_info_edtVehicleIdentificationCode, "012345");
        Fleet.click(old, R.id.activity_forget_pwd_tvSaveChange);
        TestSupport.waitUntil(() -> "请购买会员后添加车辆".equals(Fleet.toast()));

        // The level is raised under the store's monitor, then the same filled-in fields are
        // submitted again.
        synchronized (TestSupport.server().store) {
            me.memberLevel = "1";
        }
        Fleet.click(old, R.id.activity_forget_pwd_tvSaveChange);
        TestSupport.waitUntil(old::isFinishing);
        assertEquals("车辆添加成功", Fleet.toast());
        // After a fresh load the linked vehicle appears on this carrier's list.
        screen.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("沪C77889"));
    }

    @Test
    public void refusedVehicleShowsTheReasonAndIsSentAgainAfterEditing() {
        Store.Account me = Fleet.signedIn("2", "2");
        // The refused vehicle is stored before the list is built, so its first load already shows
        // it.
        JsonObject refused = refusedForMissingOwner(me, "粤A66778");
        ActivityController<MyCapacityActivity> screen = Robolectric.buildActivity(MyCapacityActivity.class).setup();
        MyCapacityActivity<?> list = screen.get();
        // The refusal reason shown comes from the stored authenticationMsg, prefixed with 驳回原因：.
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("驳回原因：请填写车辆所有人"));
        assertTrue(TestSupport.texts(list).contains("未通过"));

        Fleet.tap(list, "编辑");
        AddOrdinaryCarActivity<?> edit = TestSupport.startedActivity(list, AddOrdinaryCarActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(edit).contains("粤A66778"));
        // In the edit form the plate field is disabled, so only the other fields can change.
        assertFalse(edit.findViewById(R.id.common_car_info_edtVehicleNumber).isEnabled());
        Fleet.type(edit, R.id.common_car_info_tvAllPeople, "陈七");
        Fleet.click(edit, R.id.activity_add_car_tvSubmitBtn);
        TestSupport.waitUntil(() -> "车辆修改成功".equals(Fleet.toast()));
        Fleet.pressDialogButton("我知道了");
        assertTrue(edit.isFinishing());

        screen.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("粤A66778"));
        // After editing and a fresh load, the refusal reason is no longer shown.
        assertFalse(TestSupport.texts(list).contains("驳回原因：请填写车辆所有人"));
        synchronized (TestSupport.server().store) {
            // The store's own JsonObject is read back, so the owner typed in the form must have
            // been written into that very object.
            assertEquals("陈七", refused.get("owner").getAsString());
        }
    }

    /** The platform's review refused this vehicle of the carrier: its owner was not given. */
    private static JsonObject refusedForMissingOwner(Store.Account me, String plate) {
        // The image fields point at the stub server's files path.
        Store store = TestSupport.server().store;
        String photo = TestSupport.server().url() + "files/none.png";
        synchronized (store) {
            JsonObject v = new JsonObject();
            // Name/value pairs, all strings, each added to the vehicle in order by the loop below.
            String[][] fields = {{"vehicleNo", plate}, {"vin", "LZZ1BLSF7EW123456"}, {"engineNumber", "WP10.336E53"},
                    {"vehicleType", "ptc01"}, {"vehicleTypeName", "厢式货车"}, {"licensePicImg", photo}, {"policyImg", photo},
                    {"carImg", photo}, {"policyEndDate", "2099-01-01"}, {"loadQuality", "9800"}, {"totalMass", "18000"},
                    {"curbWeight", "8000"}, {"length", "6800"}, {"width", "2300"}, {"vehicleHeight", "3000"},
                    {"authenticationMsg", "请填写车辆所有人"}};
            for (String[] f : fields) {
                v.addProperty(f[0], f[1]);
            }
            // The id comes from store.nextId, like the other records the store holds.
            v.addProperty("id", store.nextId());
            // The list is expected to show this ifAuth value as 未通过.
            v.addProperty("ifAuth", 2);
            JsonArray carriers = new JsonArray();
            // The carriers array holds this account's carrier number, which is what puts the
            // vehicle on its list.
            carriers.add(me.carrierNo);
            v.add("carriers", carriers);
            store.vehicles.add(v);
            // The live object is returned, so the caller later sees whatever the server writes
            // into it.
            return v;
        }
    }

    /**
     * Stores a vehicle with only a plate, VIN, type and ifAuth 1, listed under the carrier number
     * CYS-other and so not under the signed-in account.
     */
    private static void registeredByAnotherCarrier(String plate, String vin) {
        Store store = TestSupport.server().store;
        synchronized (store) {
            JsonObject v = new JsonObject();
            v.addProperty("id", store.nextId());
            v.addProperty("vehicleNo", plate);
            v.addProperty("vin", vin);
            v.addProperty("vehicleType", "ptc01");
            v.addProperty("vehicleTypeName", "厢式货车");
            v.addProperty("ifAuth", 1);
            JsonArray carriers = new JsonArray();
            carriers.add("CYS-other");
            v.add("carriers", carriers);
            store.vehicles.add(v);
        }
    }
}
