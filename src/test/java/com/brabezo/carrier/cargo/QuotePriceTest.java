/*
 * Tests the quote screen opened from the hall's 立即报价. One test gives the carrier a tractor and a
 * trailer and picks driver, tractor and trailer through chooser screens before quoting. Another
 * quotes without a vehicle and walks through the screen's input checks in order. A third checks
 * that a carrier at member level "0" gets a refusal instead of the screen. Quotes and balances are
 * read from the stub server after submitting.
 */
package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.quotedprice.DriverChooseActivity;
import com.brabezo.carrier.ui.quotedprice.QuotePriceActivity;
import com.brabezo.carrier.ui.quotedprice.TrailerChooseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.Store;

/** Quoting on a cargo source with the carrier's own driver, tractor and trailer, or without a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class QuotePriceTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void quoteWithOwnDriverTractorAndTrailer() {
        Store.Account a = Cargo.account("2", "1000");
        // Two vehicles of the carrier's own. The picks below use the first as the tractor and the
        // second as the trailer.
        Cargo.fleet(a, "苏A12345", "qyc01", "重型半挂牵引车", "40");
        Cargo.fleet(a, "苏B6789挂", "gc01", "重型平板半挂车", "35");
        QuotePriceActivity quote = openQuote(Cargo.login(a), "HY2024000003");
        assertTrue(TestSupport.texts(quote).contains("竞价"));

        // The driver listed is the carrier itself, because fleet made it its own driver.
        pick(quote, R.id.activity_quote_price_lyDriver, DriverChooseActivity.class, a.carrierName);
        assertEquals(a.carrierName, text(quote, R.id.activity_quote_price_tvShowDriver));
        // The trailer row stays hidden until a vehicle has been picked.
        assertEquals(View.GONE, quote.findViewById(R.id.activity_quote_price_lyVehicleTrailer).getVisibility());
        pick(quote, R.id.activity_quote_price_lyVehicle, DriverChooseActivity.class, "苏A12345");
        // a tractor needs its trailer
        assertEquals(View.VISIBLE, quote.findViewById(R.id.activity_quote_price_lyVehicleTrailer).getVisibility());
        pick(quote, R.id.activity_quote_price_lyVehicleTrailer, TrailerChooseActivity.class, "苏B6789挂");
        assertEquals("苏B6789挂", text(quote, R.id.activity_quote_price_tvShowCarTrailerNumber));

        Cargo.type(quote, R.id.activity_quote_price_edtQuotedPrice, "85");
        // The total is the unit price times the source's weight, here consistent with 85 × 32 =
        // 2720.00.
        assertEquals("2720.00", text(quote, R.id.activity_quote_price_tvTotalPrice));
        Cargo.type(quote, R.id.edtBoxNumber, "C1");
        Cargo.click(quote.getWindow().getDecorView(), R.id.activity_register_ivProtocol);
        Cargo.click(quote.getWindow().getDecorView(), R.id.activity_quote_price_tvSubmitBtn);
        TestSupport.waitUntil(quote::isFinishing);

        JsonObject q = Cargo.quotes(a).get(0);
        assertEquals("HY2024000003", q.get("cargoSourceNo").getAsString());
        assertEquals("苏A12345", q.get("vehicleNo").getAsString());
        assertEquals("苏B6789挂", q.get("traileVehicleNo").getAsString());
        assertEquals(a.carrierName, q.get("driverName").getAsString());
        assertEquals("C1", q.get("compartmentNo").getAsString());
        assertEquals("2720.00", q.get("totalPrice").getAsString());
        // the bond of the cargo (150) is frozen from the balance
        assertEquals(0, a.balance.compareTo(new java.math.BigDecimal("850")));
    }

    @Test
    public void quoteWithoutVehicleChecksItsInputAndThePartialWeight() {
        Store.Account a = Cargo.account("2", "1000");
        QuotePriceActivity quote = openQuote(Cargo.login(a), "HY2024000007");
        View root = quote.getWindow().getDecorView();
        Cargo.click(root, R.id.activity_quote_price_lyNoCar);
        // Without a vehicle, the driver and vehicle block is hidden.
        assertEquals(View.GONE, quote.findViewById(R.id.activity_quote_price_lyDriverAndCarInfo).getVisibility());
        // 摘标 fills in the reference price; 零担 asks for the tons to take
        assertEquals("70", text(quote, R.id.activity_quote_price_edtQuotedPrice));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.llQuoteWeight).getVisibility());

        Cargo.click(root, R.id.activity_quote_price_tvSubmitBtn);
        // The checks run in order: first a missing tonnage, then a tonnage above the 12.000 tons
        // still open, then the unticked agreement.
        assertEquals("请输入报价吨位", Cargo.toast());
        Cargo.type(quote, R.id.activity_quote_price_edtQuoteWeight, "13");
        Cargo.click(root, R.id.activity_quote_price_tvSubmitBtn);
        assertEquals("报价吨位不能超过可拼重量12.000吨", Cargo.toast());
        Cargo.type(quote, R.id.activity_quote_price_edtQuoteWeight, "5");
        // 350.00 is the prefilled 70 times the 5 tons typed.
        assertEquals("350.00", text(quote, R.id.activity_quote_price_tvTotalPrice));
        Cargo.click(root, R.id.activity_quote_price_tvSubmitBtn);
        assertEquals("请同意运输协议", Cargo.toast());
        // None of the refused submits reached the server.
        assertTrue(Cargo.quotes(a).isEmpty());

        Cargo.click(root, R.id.activity_register_ivProtocol);
        Cargo.click(root, R.id.activity_quote_price_tvSubmitBtn);
        TestSupport.waitUntil(quote::isFinishing);
        JsonObject q = Cargo.quotes(a).get(0);
        assertEquals("5", q.get("quoteWeight").getAsString());
        // A quote without a vehicle carries no vehicleNo field.
        assertFalse(q.has("vehicleNo"));
        // at the reference price a 摘标 quote is dealt at once
        assertEquals("2", q.get("usageStatus").getAsString());
    }

    @Test
    public void membersOnlyMayQuote() {
        // Member level "0" with enough balance, so the membership is the only reason to refuse the
        // quote.
        MainActivity main = Cargo.login(Cargo.account("0", "1000"));
        Cargo.showOnly(main, "HY2024000005");
        Cargo.clickText(main.getWindow().getDecorView(), "立即报价");
        assertEquals("您对此单已无报价资格,请购买会员后操作", Cargo.toast());
        ShadowActivity shadow = Shadows.shadowOf(main);
        // Drains every intent the main screen started, so no QuotePriceActivity can hide behind
        // another intent.
        for (android.content.Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            assertFalse(String.valueOf(i.getComponent()).contains("QuotePriceActivity"));
        }
    }

    /** From the hall: the source's 立即报价. */
    private static QuotePriceActivity openQuote(MainActivity main, String cargoSourceNo) {
        // Filters the hall down to the one source, so its 立即报价 is the only one on screen.
        Cargo.showOnly(main, cargoSourceNo);
        Cargo.clickText(main.getWindow().getDecorView(), "立即报价");
        return Cargo.started(main, QuotePriceActivity.class);
    }

    /** Opens a chooser from the row, ticks the entry showing the text, confirms and hands the result back. */
    private static <T extends Activity> void pick(QuotePriceActivity quote, int rowId, Class<T> chooser, String entry) {
        Cargo.click(quote.getWindow().getDecorView(), rowId);
        // The row starts its chooser for a result, and the recorded request holds the intent it
        // was started with.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(quote).getNextStartedActivityForResult();
        // The chooser is built by hand from that intent, since Robolectric only records the start.
        T choose = org.robolectric.Robolectric.buildActivity(chooser, request.intent).setup().get();
        TestSupport.settle(800);
        Cargo.clickText(choose.getWindow().getDecorView(), entry);
        // Both chooser classes are confirmed through the driver chooser's OK id.
        Cargo.click(choose.getWindow().getDecorView(), R.id.activity_driver_choose_tvOkBtn);
        ShadowActivity result = Shadows.shadowOf(choose);
        // Hands the chooser's result code and intent back to the quote screen, as if the chooser
        // had finished.
        Shadows.shadowOf(quote).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        TestSupport.settle(100);
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text, for input fields and labels alike.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
