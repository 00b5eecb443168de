/*
 * Opens the first cargo source in the hall and checks its detail screen. It follows the
 * call-the-shipper button through its confirm dialog to a dial intent. It then opens the share
 * screen and shares through the system chooser. The share is checked on the stub server, where the
 * source's share counter must rise by exactly one.
 */
package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.source.ShareGoodsActivity;
import com.brabezo.carrier.ui.source.SourceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** A cargo source's detail, calling the shipper and sharing the source. */
@RunWith(RobolectricTestRunner.class)
public class CargoDetailTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void detailCallsTheShipperAndShares() {
        MainActivity main = Cargo.login(Cargo.account("2", "0"));
        RecyclerView hall = main.findViewById(R.id.fragment_source_goods_swipeMenuRecyclerView);
        // The first row of the hall is expected to be HY2024000001. A view holder exists only for
        // a row that has been laid out.
        hall.findViewHolderForAdapterPosition(0).itemView.performClick();
        SourceDetailActivity detail = Cargo.started(main, SourceDetailActivity.class);
        List<String> texts = TestSupport.texts(detail);
        assertTrue(texts.contains("货源编码：HY2024000001"));
        assertTrue(texts.contains("江南钢铁集团有限公司"));
        assertTrue(texts.contains("120元/吨"));

        Cargo.click(detail.getWindow().getDecorView(), R.id.activity_source_detail_tvShowConsignorPhone);
        Cargo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Under Robolectric the dial is only recorded as a started intent. It is read here without
        // placing a call.
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0512-66880001", dial.getDataString());

        StubServer server = TestSupport.server();
        // Read before sharing, so the check at the end is relative to whatever count the source
        // already had.
        int shares = shares(server);
        Cargo.clickText(detail.getWindow().getDecorView(), "货源分享");
        ShareGoodsActivity share = Cargo.started(detail, ShareGoodsActivity.class);
        assertTrue(TestSupport.texts(share).contains("货源编号：HY2024000001"));
        // The QR code must be drawn as a bitmap. The cast throws if the image view holds any other
        // kind of drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) share.findViewById(R.id.activity_share_goods_ivQRCode)).getDrawable()).getBitmap());

        Cargo.click(share.getWindow().getDecorView(), R.id.activity_share_goods_tvShareBtn);
        // Waits until the share click has started an activity before reading it.
        TestSupport.waitUntil(() -> Shadows.shadowOf(share).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(share).getNextStartedActivity();
        // The chooser intent carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("HY2024000001"));
        assertEquals(shares + 1, shares(server));
    }

    /**
     * A source that was never shared has no shareCount field and counts as 0, so one share moves
     * the count from 0 to 1.
     */
    private static int shares(StubServer server) {
        com.google.gson.JsonObject cargo = server.store.find(server.store.cargo, "cargoSourceNo", "HY2024000001");
        return cargo.has("shareCount") ? cargo.get("shareCount").getAsInt() : 0;
    }
}
