/*
 * Follows quotes through the quotes tab. The first test quotes on HY2024000006 and sees the quote
 * as bidding. It then cancels it from its detail, checks that the bond is freed and that the quote
 * now sits under 未成交, and quotes again. The second test has one carrier quote 130 on HY2024000004
 * while a second carrier takes the source at 110. The winner confirms the deal, and the loser
 * deletes its failed quote. Balances and quote fields are read straight from the stub server's
 * accounts and store.
 */
package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.quotedprice.QuotedPriceDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.StubServer;
import stubserver.Store;

/** The quotes tab (bidding, dealt, not dealt), a quote's detail, cancelling, deleting and confirming a deal. */
@RunWith(RobolectricTestRunner.class)
public class MyQuotesTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void biddingQuoteIsListedAndCancelled() {
        Store.Account a = Cargo.account("2", "1000");
        MainActivity main = Cargo.login(a);
        Cargo.quoteWithoutVehicle(main, "HY2024000006", "250");
        // Quoting froze 300 of the 1000 balance. compareTo is used so that the BigDecimal's scale
        // does not affect the check.
        assertEquals(0, a.balance.compareTo(new BigDecimal("700")));

        Cargo.tab(main, "报价");
        // The quotes list shows the source number in full-width brackets and the price with two
        // decimals.
        assertTrue(TestSupport.texts(main).contains("货源编号：（HY2024000006）"));
        assertTrue(TestSupport.texts(main).contains("250.00元/吨"));
        Cargo.clickText(main.findViewById(R.id.fragment_quoted_price_recyclerView), "货源编号：（HY2024000006）");
        QuotedPriceDetailActivity detail = Cargo.started(main, QuotedPriceDetailActivity.class);
        assertTrue(TestSupport.texts(detail).contains("竞价中"));

        Cargo.clickText(detail.getWindow().getDecorView(), "取消报价");
        TestSupport.waitUntil(detail::isFinishing);
        // The cancelled quote is kept on the server with usageStatus "5" rather than removed.
        assertEquals("5", Cargo.quotes(a).get(0).get("usageStatus").getAsString());
        // the frozen bond comes back
        assertEquals(0, a.balance.compareTo(new BigDecimal("1000")));
        Cargo.backToMain();
        assertFalse(TestSupport.texts(main).contains("货源编号：（HY2024000006）"));
        // the cancelled quote stands under 未成交
        Cargo.clickText(main.getWindow().getDecorView(), "未成交");
        assertTrue(TestSupport.texts(main).contains("货源编号：（HY2024000006）"));

        // quoting again on the same source makes a new quote
        Cargo.tab(main, "货源");
        Cargo.quoteWithoutVehicle(main, "HY2024000006", "240");
        // After the second quote, index 0 of the account's quotes holds status "1" and the new
        // price.
        assertEquals("1", Cargo.quotes(a).get(0).get("usageStatus").getAsString());
        assertEquals("240.00", Cargo.quotes(a).get(0).get("unitPrice").getAsString());
    }

    @Test
    public void anotherCarrierTakingTheSourceFailsTheQuoteWhichCanBeDeleted() {
        Store.Account loser = Cargo.account("2", "1000");
        Cargo.quoteWithoutVehicle(Cargo.login(loser), "HY2024000004", "130");
        // Only one main screen is tracked, so the loser's is closed before the winner logs in.
        Cargo.closeMain();

        // 摘标 at the reference price takes the whole source at once
        Store.Account winner = Cargo.account("2", "1000");
        MainActivity main = Cargo.login(winner);
        Cargo.quoteWithoutVehicle(main, "HY2024000004", "110");
        Cargo.tab(main, "报价");
        Cargo.clickText(main.getWindow().getDecorView(), "已成交");
        assertTrue(TestSupport.texts(main).contains("货源编号：（HY2024000004）"));
        Cargo.clickText(main.findViewById(R.id.fragment_quoted_price_recyclerView), "接受承运");
        StubServer server = TestSupport.server();
        // The confirmed deal is found on the server through the waybill tied to the winner's
        // quote.
        JsonObject waybill = server.store.find(server.store.waybills, "quoteId", Cargo.quotes(winner).get(0).get("id").getAsString());
        assertFalse(waybill.get("isConform").getAsBoolean());
        // confirmed, the deal now waits for its stowage
        assertTrue(TestSupport.texts(main).contains("配载"));
        Cargo.closeMain();

        // Logging in again as the first carrier starts from a new process.
        main = Cargo.login(loser);
        Cargo.tab(main, "报价");
        Cargo.clickText(main.getWindow().getDecorView(), "未成交");
        Cargo.clickText(main.findViewById(R.id.fragment_quoted_price_recyclerView), "货源编号：（HY2024000004）");
        QuotedPriceDetailActivity detail = Cargo.started(main, QuotedPriceDetailActivity.class);
        assertTrue(TestSupport.texts(detail).contains("竞价失败"));
        // The delete button is shown for the failed quote.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activity_quoted_price_detail_tvDetQuotedPriceBtn).getVisibility());
        Cargo.clickText(detail.getWindow().getDecorView(), "删除报价");
        Cargo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除");
        TestSupport.waitUntil(detail::isFinishing);
        // Deleting removes the quote from the server, not only from the list.
        assertTrue(Cargo.quotes(loser).isEmpty());
    }
}
