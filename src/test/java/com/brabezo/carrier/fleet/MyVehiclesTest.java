/*
 * A Robolectric test that takes one vehicle through its whole life on the capacity list. It adds
 * the vehicle through the form and sees it listed, opens its detail, and deletes it. Fleet helpers
 * fill in the pictures, text fields, options and date. The list controller is paused and resumed
 * to load it again after each server change. Fleet.leave runs after the test.
 */
package com.brabezo.carrier.fleet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.AddCarActivity;
import com.brabezo.carrier.ui.mine.CarDetailActivity;
import com.brabezo.carrier.ui.mine.MyCapacityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My vehicles — add one through the form, see it in the list, open its detail, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest {

    @After
    public void leave() {
        Fleet.leave();
    }

    @Test
    public void addOpenAndDeleteVehicle() throws Exception {
        // The controller is kept so the same list can later be paused and resumed to load it
        // again.
        ActivityController<MyCapacityActivity> screen = Fleet.fromMine(Fleet.account("2", "2"), R.id.fragment_mine_lyMyCapacity,
                MyCapacityActivity.class);
        MyCapacityActivity<?> list = screen.get();
        // The empty-state text marks the end of the first load, and this account starts with no
        // vehicles.
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("暂无数据"));

        Fleet.click(list, R.id.activity_my_capacity_tvBottomBtn);
        AddCarActivity<?> add = TestSupport.startedActivity(list, AddCarActivity.class);
        // The licence, insurance and vehicle images are picked before the text fields are filled
        // in.
        Fleet.pickLicence(add, R.id.ivDrivingLicense);
        Fleet.pickPhoto(add, R.id.ivInsurance);
        Fleet.pickPhoto(add, R.id.ivMyCar);
        Fleet.type(add, R.id.common_car_info_edtVehicleNumber, "京A12345");
        Fleet.pickOption(add, R.id.common_car_info_lyVehicleType, "厢式货车");
        Fleet.type(add, R.id.common_car_info_tvAllPeople, "张三");
        Fleet.type(add, R.id.common_car_info_edtVehicleIdentificationCode, "LGAX2A135H1234567");
        // The insurance expiry is set through the date picker to the current day.
        Fleet.pickToday(add, R.id.activity_add_car_lyInsuranceExpirationDate);
        Fleet.type(add, R.id.common_car_info_edtVolume, "10000");
        Fleet.type(add, R.id.common_car_info_edtTotalMass, "18000");
        Fleet.type(add, R.id.common_car_info_edtPrepare, "7900");
        Fleet.type(add, R.id.common_car_info_edtVehicleLength, "6800");
        Fleet.type(add, R.id.common_car_info_edtVehicleWide, "2300");
        Fleet.type(add, R.id.common_car_info_edtVehicleHigh, "3000");
        Fleet.click(add, R.id.activity_add_car_tvSubmitBtn);
        // The toast is awaited first because a dialog follows it; the form finishes only after
        // 我知道了 is pressed on that dialog.
        TestSupport.waitUntil(() -> "车辆添加成功".equals(Fleet.toast()));
        Fleet.pressDialogButton("我知道了");
        assertTrue(add.isFinishing());

        screen.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("京A12345"));
        assertTrue(TestSupport.texts(list).contains("厢式货车"));
        // The list shows the length with an mm suffix, so the typed 6800 appears as 6800mm.
        assertTrue(TestSupport.texts(list).contains("6800mm"));

        Fleet.tap(list, "京A12345");
        // The detail loads asynchronously, so the VIN is awaited before the owner is checked.
        CarDetailActivity detail = TestSupport.startedActivity(list, CarDetailActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(detail).contains("LGAX2A135H1234567"));
        assertTrue(TestSupport.texts(detail).contains("张三"));

        // Deletion is started from the list row and confirmed in a dialog. The row leaves the list
        // at once, and a fresh load must come back to the empty state, which proves the server
        // dropped the vehicle.
        Fleet.tap(list, "删除");
        Fleet.pressDialogButton("确认");
        TestSupport.waitUntil(() -> "删除成功".equals(Fleet.toast()));
        assertFalse(TestSupport.texts(list).contains("京A12345"));
        screen.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("暂无数据"));
    }
}
