/*
 * Drives the waybill detail screen for waybills in several states. open logs in, switches the list
 * to a tab, taps the row, and waits until the detail shows the waybill number. Location comes from
 * Waybills.locate, fed straight into the detail's mLocationListener. pullToRefresh and fiveStars
 * stand in for gestures that Robolectric does not produce from a real swipe or drag. The tests
 * cover receipt upload and the contract, sign-in at the loading point, and evaluation, each
 * checked against the waybill in the server's store.
 */
package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.waybill.PdfActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    /** Opens the waybill from the given tab of the waybill list. */
    private static WaybillDetailActivity open(Store.Account a, JsonObject w, int tabId) {
        MainActivity main = Waybills.loginToWaybills(a);
        View root = main.getWindow().getDecorView();
        Waybills.tapInWaybills(tabId);
        TestSupport.waitUntil(() -> Waybills.findText(root, Waybills.no(w)) != null);
        Waybills.tapText(root, Waybills.no(w));
        WaybillDetailActivity detail = TestSupport.startedActivity(main, WaybillDetailActivity.class);
        // Having the number on screen is the sign that the detail has loaded; the activity exists
        // before its data does.
        TestSupport.waitUntil(() -> TestSupport.texts(detail).contains(Waybills.no(w)));
        return detail;
    }

    /** Pulls the page down, as the user does to reload it. */
    private static void pullToRefresh(WaybillDetailActivity detail) throws Exception {
        SwipeRefreshLayout refresh = detail.findViewById(R.id.refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener and exposes no
        // getter. The field is read by reflection, so renaming it in the support library breaks
        // this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set to refreshing first, as a real pull leaves it, before the listener
        // runs the reload.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** A tap on the right end of a rating bar: five stars. */
    private static void fiveStars(View bar) {
        long now = SystemClock.uptimeMillis();
        // The touch lands on the last pixel of the bar, where the rating is at its maximum. This
        // needs a laid-out bar: with a width of 0, x would be −1.
        float x = bar.getWidth() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // A down and an up at the same point and time form a tap; y = 5 keeps the touch inside the
        // bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The detail shows status steps, contacts, cargo and deal, takes a receipt photo and opens the contract. */
    @Test
    public void detailShowsTheWaybillTakesAReceiptAndOpensTheContract() throws Exception {
        Store.Account a = Waybills.account();
        // Status 2 with driverStatus 4 shows the in-transit steps and the receipt section.
        JsonObject w = Waybills.waybill(a, "HY2024000001", 2, 4);
        WaybillDetailActivity detail = open(a, w, R.id.common_fragment_head_lyMiddle);
        assertTrue(TestSupport.texts(detail).containsAll(java.util.Arrays.asList(
                "待签到", "运输中", "已签收", "赵仓管", "0512-66881234", "HY2024000001", "30吨", "3600.00")));

        // A position is given before adding the photo, since receipt uploads are tied to the
        // phone's position.
        Waybills.locate(detail.mLocationListener);
        Waybills.click(detail, R.id.return_information_item_addView);
        // The add view opens the photo chooser, and pickPhoto answers it with one PNG. The upload
        // toast then arrives asynchronously.
        Waybills.pickPhoto(detail);
        TestSupport.waitUntil(() -> "运单图片上传成功".equals(Waybills.toast()));
        assertEquals(1, w.getAsJsonArray("images").size());

        Waybills.tapText(detail.getWindow().getDecorView(), "电子合同");
        // The contract opens only after an asynchronous step, so the test waits for the started
        // activity instead of reading it at once.
        TestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        PdfActivity pdf = TestSupport.startedActivity(detail, PdfActivity.class);
        assertTrue(TestSupport.texts(pdf).contains("查看合同"));
        // A drawable on photo_view shows that the contract page was actually rendered, not just
        // that the activity opened.
        assertNotNull(((ImageView) pdf.findViewById(R.id.photo_view)).getDrawable());
    }

    /** Signing in at the loading point needs the phone's position; the warehouse then allocates the pick-up. */
    @Test
    public void signInAtTheLoadingPoint() throws Exception {
        Store.Account a = Waybills.account();
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 2);
        WaybillDetailActivity detail = open(a, w, R.id.common_fragment_head_tvLeftTitle);
        // Without a position, signing is disabled.
        assertFalse(detail.findViewById(R.id.tvSignBtn).isEnabled());

        Waybills.locate(detail.mLocationListener);
        // The refresh reruns the sign check now that a position is known.
        pullToRefresh(detail);
        TestSupport.waitUntil(() -> detail.findViewById(R.id.tvSignBtn).isEnabled());
        Waybills.click(detail, R.id.tvSignBtn);
        TestSupport.waitUntil(() -> TestSupport.texts(detail).contains("您已签到请等待系统分配提货具体地点"));
        assertEquals(1, w.get("driverStatus").getAsInt());
        // The stored address is province + city + district followed by the full address, which
        // already starts with them: 江苏省苏州市吴中区 + 江苏省苏州市吴中区木渎镇钢城路8号.
        assertEquals("江苏省苏州市吴中区江苏省苏州市吴中区木渎镇钢城路8号", w.get("signAddress").getAsString());
        // Closes the dialog that the sign-in leaves open over the screen.
        Waybills.click(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
    }

    /** The sign check repeats while the screen is open, so a position that comes later enables signing. */
    @Test
    public void signingOpensOnceAPositionComes() {
        Store.Account a = Waybills.account();
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 2);
        WaybillDetailActivity detail = open(a, w, R.id.common_fragment_head_tvLeftTitle);
        assertFalse(detail.findViewById(R.id.tvSignBtn).isEnabled());

        // No refresh here: the check repeats on its own while the screen is open.
        Waybills.locate(detail.mLocationListener);
        TestSupport.waitUntil(() -> detail.findViewById(R.id.tvSignBtn).isEnabled());
    }

    /** A signed waybill is evaluated with two ratings and a comment. */
    @Test
    public void evaluateASignedWaybill() {
        Store.Account a = Waybills.account();
        // Status 5 is the signed state that the test evaluates; submitting moves it to 6.
        JsonObject w = Waybills.waybill(a, "HY2024000001", 5, 4);
        WaybillDetailActivity detail = open(a, w, R.id.common_fragment_head_lyRight);
        fiveStars(detail.findViewById(R.id.evaluate_content_mRatingBarLogisticsService));
        fiveStars(detail.findViewById(R.id.evaluate_content_mRatingBarAttitudeTowardCustomers));
        Waybills.type(detail, R.id.evaluate_content_edtEvaluateContent, "装卸及时");
        Waybills.click(detail, R.id.activity_waybill_detail_tvSubmitBtn);
        // The evaluation reaches the server asynchronously, so the test polls the stored status.
        TestSupport.waitUntil(() -> w.get("status").getAsInt() == 6);

        JsonObject evaluation = w.getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("5", evaluation.get("logisticsServiceScore").getAsString());
        assertEquals("装卸及时", evaluation.get("comments").getAsString());
        // Once evaluated, the bottom bar with the submit button disappears.
        TestSupport.waitUntil(() -> !detail.findViewById(R.id.activity_waybill_detail_lyBottom).isShown());
    }
}
