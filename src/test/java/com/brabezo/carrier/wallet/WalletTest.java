/*
 * Drives WalletActivity and the screens it opens (recharge, transaction records and refunds)
 * against the stub server. Tests seed the account's balance and cash flows in the server's Store,
 * under its lock, before signInToMine, and then read the results from both the screens and the
 * Store. A recharge only reaches the bank page, which reports payment as incomplete, so the
 * balance never grows through the app. The helpers scroll and wheels find the date picker's
 * NumberPickers and turn them, so the records can be filtered by day.
 */
package com.brabezo.carrier.wallet;

import static com.brabezo.carrier.wallet.WalletSession.click;
import static com.brabezo.carrier.wallet.WalletSession.confirm;
import static com.brabezo.carrier.wallet.WalletSession.dialogText;
import static com.brabezo.carrier.wallet.WalletSession.toast;
import static com.brabezo.carrier.wallet.WalletSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.RechargeActivity;
import com.brabezo.carrier.ui.mine.TransactionDetailActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;
import com.brabezo.carrier.ui.mine.WalletReturnActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The wallet, recharge through the bank page stand-in (unpaid), transaction records and refunds. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Reads the text of a TextView on the given screen.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeOpensTheBankPageWhichLeavesItUnpaid() throws Exception {
        WalletSession s = new WalletSession("13910001801").balance("500").signInToMine();
        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        // The wallet figures arrive asynchronously, so the test waits for the available amount
        // before checking the total.
        TestSupport.waitUntil(() -> text(wallet, R.id.activity_wallet_tvCanUse).equals("500.00元"));
        assertEquals("500.00元", text(wallet, R.id.activity_wallet_tvShowAccountTotal));

        click(wallet, R.id.activity_wallet_tvRechargeBtn);
        RechargeActivity recharge = TestSupport.startedActivity(wallet, RechargeActivity.class);
        type(recharge, R.id.activity_login_edtRechargeMoney, "150");
        click(recharge, R.id.activity_recharge_tvRechargeBtn);
        assertEquals("是否充值150元", dialogText(R.id.dialog_contact_customer_service_tvShowCustomerPhone));
        confirm();

        Intent browser = WalletSession.browserIntent(recharge);
        // The browser intent targets the bank page, and its query starts with Auth.
        assertTrue(browser.getDataString().contains("/html/bank.html?Auth="));
        assertTrue(s.bankPage(browser).contains("支付未完成"));

        // the recharge entry waits unpaid; the balance did not grow
        JsonObject entry = s.server.store.of(s.server.store.cashFlows, s.account).get(0);
        assertEquals(1, entry.get("flowType").getAsInt());
        assertEquals(2, entry.get("flowStatus").getAsInt());
        assertEquals("150.00", entry.get("flowMoney").getAsString());
        // The exact value "500", scale included, shows the server left the balance as seeded.
        assertEquals(new BigDecimal("500"), s.account.balance);

        // The lyContactCustomerService entry opens the transaction records screen.
        click(wallet, R.id.activity_wallet_lyContactCustomerService);
        TransactionDetailActivity records = TestSupport.startedActivity(wallet, TransactionDetailActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(records).contains("150.00元"));
        List<String> shown = TestSupport.texts(records);
        assertTrue(shown.contains("充值"));
        // The 150.00 recharge is listed as 充值 but carries no 支付成功 label.
        assertFalse("an unpaid recharge shows no result", shown.contains("支付成功"));
    }

    @Test
    public void amountIsTypedWithAtMostTwoDecimalsOrTakenFromTheChosenPreset() {
        WalletSession s = new WalletSession("13910001802").signInToMine();
        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        click(wallet, R.id.activity_wallet_tvRechargeBtn);
        RechargeActivity recharge = TestSupport.startedActivity(wallet, RechargeActivity.class);

        // nothing typed: the tapped preset is the amount
        RecyclerView grid = recharge.findViewById(R.id.activity_recharge_recyclerView);
        // Lets the preset grid lay out, so that its children exist before one is tapped.
        TestSupport.settle(100);
        click(grid.getChildAt(2));
        click(recharge, R.id.activity_recharge_tvRechargeBtn);
        assertEquals("是否充值800元", dialogText(R.id.dialog_contact_customer_service_tvShowCustomerPhone));
        // Closes the dialog without recharging, so the same screen can be reused.
        WalletSession.cancel();

        // typed key by key, the input stops after two decimals
        EditText money = recharge.findViewById(R.id.activity_login_edtRechargeMoney);
        // Appending one character at a time makes each keystroke pass the input's limit. For
        // "12.345", the "5" would be a third decimal and is dropped, leaving "12.34".
        money.requestFocus();
        for (char c : "12.345".toCharArray()) money.getText().append(c);
        assertEquals("12.34", money.getText().toString());
        click(recharge, R.id.activity_recharge_tvRechargeBtn);
        assertEquals("是否充值12.34元", dialogText(R.id.dialog_contact_customer_service_tvShowCustomerPhone));
    }

    @Test
    public void oneRechargeIsRefundedOnlyWithAPayeeAccount() {
        // The seeded balance of 300 equals the two recharges of 200 and 100.
        WalletSession s = new WalletSession("13910001803");
        synchronized (s.server.store) {
            s.account.balance = new BigDecimal("300");
            s.server.store.flow(s.account, 1, 1, new BigDecimal("200"), "账户充值", null);
            s.server.store.flow(s.account, 1, 1, new BigDecimal("100"), "账户充值", null);
        }
        s.signInToMine();
        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        // 返还保证金 opens the same refund screen
        click(wallet, R.id.activity_wallet_tvReturnDeposit);
        WalletReturnActivity deposits = TestSupport.startedActivity(wallet, WalletReturnActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(deposits).contains("充值金额：100.00元"));
        deposits.finish();
        click(wallet, R.id.activity_wallet_tvReturnBtn);
        WalletReturnActivity refunds = TestSupport.startedActivity(wallet, WalletReturnActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(refunds).contains("充值金额：100.00元"));
        assertTrue(TestSupport.texts(refunds).contains("充值金额：200.00元"));

        // without a payee account the server refuses
        RecyclerView list = refunds.findViewById(R.id.swvMessage);
        // Child 0 is the 100.00 recharge, as the checks after the refund show.
        click(list.getChildAt(0).findViewById(R.id.tvReturnBtn));
        TestSupport.waitUntil(() -> "请先完善收款账户信息".equals(toast()));

        synchronized (s.server.store) {
            s.account.payee.addProperty("bankAccount", "张三");
            s.account.payee.addProperty("bankCard", "6222021234567890");
            s.account.payee.addProperty("bankName", "招商银行");
        }
        click(list.getChildAt(0).findViewById(R.id.tvReturnBtn));
        // The refund moves 100 out of the balance into refundFrozen: 300 - 100 = 200.00, with
        // 100.00 frozen.
        TestSupport.waitUntil(() -> toast().startsWith("您已成功申请退款"));
        TestSupport.waitUntil(() -> !TestSupport.texts(refunds).contains("充值金额：100.00元"));
        assertEquals(new BigDecimal("200.00"), s.account.balance);
        assertEquals(new BigDecimal("100.00"), s.account.refundFrozen);

        // the entry is now under "申请中"
        ((ViewPager) refunds.findViewById(R.id.vpSources)).setCurrentItem(1);
        TestSupport.waitUntil(() -> TestSupport.texts(refunds).contains("充值金额：100.00元"));
    }
    /** Scrolls a wheel of the date picker to a value, as a finger would. */
    private static void scroll(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not call the OnValueChangeListener, so the listener is called
        // by hand with the old and new values, as a finger scroll would.
        int old = wheel.getValue();
        wheel.setValue(value);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Walks the view tree depth first and collects every NumberPicker in child order.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void recordsAreFilteredByTheChosenDays() {
        WalletSession s = new WalletSession("13910001804");
        synchronized (s.server.store) {
            // One entry is dated 2020-01-05, while the other keeps the createTime the store gives
            // it. The filter to today must hide only the first.
            s.server.store.flow(s.account, 1, 1, new BigDecimal("70"), "账户充值", null)
                    .addProperty("createTime", "2020-01-05 10:00:00");
            s.server.store.flow(s.account, 1, 2, new BigDecimal("30"), "账户充值", null);
        }
        s.signInToMine();
        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        click(wallet, R.id.activity_wallet_lyContactCustomerService);
        TransactionDetailActivity records = TestSupport.startedActivity(wallet, TransactionDetailActivity.class);
        TestSupport.waitUntil(() -> TestSupport.texts(records).contains("70.00元"));
        assertTrue(TestSupport.texts(records).contains("30.00元"));

        // from today to today: the wheels open on today; each field takes the day the wheel turns to
        click(records, R.id.activity_transaction_detail_lyTransactionTime);
        // The first picker found in the window is taken to be the year wheel.
        NumberPicker year = wheels(records.getWindow().getDecorView(), new ArrayList<>()).get(0);
        int thisYear = year.getValue();
        // Turning the wheel away and back makes the listener report today's year, so the start
        // field is filled. Setting the same value would not count as a change.
        scroll(year, thisYear - 1);
        scroll(year, thisYear);
        // The focus switches to the end field, and the same year wheel is turned again to fill it.
        click(records, R.id.pop_message_time_lyEndTime);
        scroll(year, thisYear - 1);
        scroll(year, thisYear);
        click(records, R.id.pop_message_time_tvBottomSureBtn);
        // The filter to today removes the 2020 entry while keeping the 30.00 one.
        TestSupport.waitUntil(() -> !TestSupport.texts(records).contains("70.00元"));
        assertTrue(TestSupport.texts(records).contains("30.00元"));
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        // The range label shows both ends as MM-dd, for example 03-07 ～ 03-07.
        assertEquals(day + " ～ " + day, text(records, R.id.activity_transaction_detail_tvTransactionTime));
    }
}
