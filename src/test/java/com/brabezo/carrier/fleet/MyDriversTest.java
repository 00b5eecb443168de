/*
 * Robolectric tests of the driver-certification screens, run against the stub server's in-memory
 * store. Each test builds its account through Fleet helpers and walks from the mine page to the
 * certification screen and one of its rows. It then fills in the forms and checks the toast, the
 * list's texts or the store's records. Every direct read or write of the store in these tests
 * happens while holding the store's monitor. Fleet.leave runs after each test.
 */
package com.brabezo.carrier.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.AddDirverActivity;
import com.brabezo.carrier.ui.mine.CertificationAllActivity;
import com.brabezo.carrier.ui.mine.MyDriverActivity;
import com.brabezo.carrier.ui.mine.MyDriverOcrActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/**
 * My drivers — a company carrier links a certified driver by phone and ID number and sees him listed; a
 * passed personal carrier adds a driving licence through 申请变更.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDriversTest {

    /**
     * JUnit runs this after every test, failed ones included, so Fleet's teardown always follows
     * the test body.
     */
    @After
    public void leave() {
        Fleet.leave();
    }

    @Test
    public void linkDriverAndSeeHimListed() {
        // The phone of this stored account is typed into the add form below, so the link request
        // points at a driver who already exists with this name and ID number.
        Store.Account driver = Fleet.driver("李四", "110101199003078515");
        // Fleet.account builds the signed-in company account, and pressing the mine page's
        // identification entry must start CertificationAllActivity.
        CertificationAllActivity cert = Fleet.fromMine(Fleet.account("2", "2"), R.id.fragment_mine_lyMineIdentification,
                CertificationAllActivity.class).get();
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // later to load again.
        ActivityController<MyDriverActivity> screen = Fleet.row(cert, R.id.rlDriverCertification, MyDriverActivity.class);
        MyDriverActivity<?> list = screen.get();
        // Waiting for the empty-state text makes sure the first load has finished before a driver
        // is added.
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("暂无数据"));

        Fleet.click(list, R.id.activity_my_capacity_tvBottomBtn);
        AddDirverActivity<?> add = TestSupport.startedActivity(list, AddDirverActivity.class);
        Fleet.type(add, R.id.activity_add_dirver_edtId, "110101199003078515");
        Fleet.type(add, R.id.activity_add_dirver_edtPhone, driver.phone);
        Fleet.click(add, R.id.activity_add_dirver_tvSubmitBtn);
        // Submitting is asynchronous; the form finishing is the sign the request went through, and
        // only then is the toast read.
        TestSupport.waitUntil(add::isFinishing);
        assertTrue("驾驶员添加成功".equals(Fleet.toast()));

        // The list is cycled through pause and resume, and the test relies on this to load it
        // again with the newly linked driver.
        screen.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("李四"));
        assertTrue(TestSupport.texts(list).contains(driver.phone));
        assertTrue(TestSupport.texts(list).contains("110101199003078515"));
    }

    @Test
    public void passedPersonalCarrierAddsDriverLicenceThroughApplyForChange() throws Exception {
        Store.Account me = Fleet.driver("王五", "110101199104028512");
        // The stored certification gets an ID-card front image, and the OCR screen is then
        // expected to offer 申请变更.
        synchronized (TestSupport.server().store) {
            me.cert.addProperty("idCardFrontage", "files/id.png");
        }
        CertificationAllActivity cert = Fleet.fromMine(me, R.id.fragment_mine_lyMineIdentification,
                CertificationAllActivity.class).get();
        MyDriverOcrActivity<?> ocr = Fleet.row(cert, R.id.rlDriverCertification, MyDriverOcrActivity.class).get();
        assertTrue(TestSupport.texts(ocr).contains("申请变更"));
        // 申请变更 sits on the title's right text view, so clicking that view is what switches the
        // screen into the change form.
        Fleet.click(ocr, R.id.common_title_main_rightTv);

        Fleet.pickLicence(ocr, R.id.ivDriverLicenseIcon);
        Fleet.type(ocr, R.id.edtDriverLicense, "110101199104028512");
        Fleet.click(ocr, R.id.tvSubmitBtn);
        TestSupport.waitUntil(ocr::isFinishing);
        assertEquals("提交成功", Fleet.toast());
        // The store's certification record must now hold the ID number typed into the
        // driving-licence field.
        synchronized (TestSupport.server().store) {
            assertEquals("110101199104028512", me.cert.get("driverCard").getAsString());
            assertEquals(1, me.ifAuth); // under review again
        }
    }
}
