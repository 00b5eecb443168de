/*
 * Checks two driver rules against the stub server through Fleet's helpers: linking a driver, which
 * needs a matching ID number, and a personal carrier typing a driver licence number.
 * Fleet.signedIn writes a fresh account's token into the app's storage so screens built directly
 * act signed in. Fleet.driver registers a passed personal carrier whose ID number sits in its
 * certification.
 */
package com.brabezo.carrier.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.AddDirverActivity;
import com.brabezo.carrier.ui.mine.MyDriverOcrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** The rules the driver screens rest on: the ID match when linking, and the driver licence of a personal carrier. */
@RunWith(RobolectricTestRunner.class)
public class DriverRulesTest {

    @Test
    public void driverIsLinkedOnlyWhenTheIdNumberMatches() {
        // A company carrier ("2") with member level "2", so the add-driver screen is open to it.
        Store.Account me = Fleet.signedIn("2", "2");
        Store.Account driver = Fleet.driver("王五", "11010119850101001X");
        AddDirverActivity<?> add = Robolectric.buildActivity(AddDirverActivity.class).setup().get();

        // Ten digits fail the screen's own ID check, so no request is made.
        Fleet.type(add, R.id.activity_add_dirver_edtId, "1101011985");
        Fleet.type(add, R.id.activity_add_dirver_edtPhone, driver.phone);
        Fleet.click(add, R.id.activity_add_dirver_tvSubmitBtn);
        assertEquals("请输入正确身份证号", Fleet.toast());

        // Well-formed but different from the driver's stored ID, so the server refuses the link.
        Fleet.type(add, R.id.activity_add_dirver_edtId, "110101198501010028");
        Fleet.click(add, R.id.activity_add_dirver_tvSubmitBtn);
        TestSupport.waitUntil(() -> "身份证错误".equals(Fleet.toast()));
        assertFalse(add.isFinishing());
        synchronized (TestSupport.server().store) {
            // The refusal left no driver linked to this carrier.
            assertTrue(TestSupport.server().store.of(TestSupport.server().store.drivers, me).isEmpty());
        }

        // A phone no account has: the screen shows its no-result layout and hides the other result
        // block.
        Fleet.type(add, R.id.activity_add_dirver_edtPhone, "14700000000");
        Fleet.click(add, R.id.activity_add_dirver_tvSubmitBtn);
        TestSupport.waitUntil(() -> add.findViewById(R.id.activity_add_dirver_lyShowNoResult).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, add.findViewById(R.id.activity_add_dirver_rlShowNoResult).getVisibility());
    }

    @Test
    public void personalCarrierTypesTheDriverLicenceWhenNothingIsRecognised() throws Exception {
        // A personal carrier ("1"), so the certification overview offers the driver licence row.
        Store.Account me = Fleet.signedIn("1", "2");
        synchronized (TestSupport.server().store) {
            me.ifAuth = 1; // personal certification sent, under review: the driver licence can still be given
        }
        MyDriverOcrActivity<?> ocr = Fleet.fromCertification("1", R.id.rlDriverCertification, MyDriverOcrActivity.class).get();

        Fleet.pickLicence(ocr, R.id.ivDriverLicenseIcon);
        // Ten digits are refused as a licence number.
        Fleet.type(ocr, R.id.edtDriverLicense, "1101011980");
        Fleet.click(ocr, R.id.tvSubmitBtn);
        TestSupport.waitUntil(() -> "请输入正确的驾驶证号".equals(Fleet.toast()));

        Fleet.type(ocr, R.id.edtDriverLicense, "110101198001010011");
        Fleet.click(ocr, R.id.tvSubmitBtn);
        TestSupport.waitUntil(ocr::isFinishing);
        assertEquals("提交成功", Fleet.toast());
        synchronized (TestSupport.server().store) {
            // The accepted 18-digit number is stored on the carrier's certification under
            // driverCard.
            assertEquals("110101198001010011", me.cert.get("driverCard").getAsString());
        }
    }
}
