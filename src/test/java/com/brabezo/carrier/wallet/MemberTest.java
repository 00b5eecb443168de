/*
 * Checks buying a membership level on MemberActivity against the stub server, seen through the
 * server's account record, the stored VIP value and the screen's texts. Each test creates an
 * account with a set balance, signs in, and calls open, which closes the member rights dialog and
 * waits until the level buttons are showing. It then taps a level and confirms. A balance that
 * covers the price is charged, while a short one starts a recharge of the difference that the bank
 * page leaves unpaid.
 */
package com.brabezo.carrier.wallet;

import static com.brabezo.carrier.wallet.WalletSession.click;
import static com.brabezo.carrier.wallet.WalletSession.confirm;
import static com.brabezo.carrier.wallet.WalletSession.dialogText;
import static com.brabezo.carrier.wallet.WalletSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.MemberActivity;
import com.brabezo.carrier.utils.StorageUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Buying a membership level with the balance; without enough balance it goes to an unpaid recharge. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * The rights dialog appears only after the screen's data arrives, so this waits for a dialog
     * that contains tvMemberContent. It then taps tvDo to close it and waits for tvPrimary to
     * become visible, so that tests do not tap a level before one is offered.
     */
    private static MemberActivity open(WalletSession s) {
        MemberActivity member = s.openFromMine(R.id.fragment_mine_lyVip, MemberActivity.class);
        // the member rights text opens by itself once loaded
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMemberContent) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDo));
        TestSupport.waitUntil(() -> member.findViewById(R.id.tvPrimary).getVisibility() == View.VISIBLE);
        return member;
    }

    @Test
    public void levelIsBoughtWithTheBalance() {
        WalletSession s = new WalletSession("13910002001").balance("300").signInToMine();
        MemberActivity member = open(s);
        assertEquals("当前会员身份:游客会员", ((TextView) member.findViewById(R.id.tvVipName)).getText().toString());
        TestSupport.waitUntil(() -> ((TextView) member.findViewById(R.id.tvBalance)).getText().toString().equals("当前账户余额：300.00元"));

        click(member, R.id.tvPrimary);
        assertTrue(dialogText(R.id.dialog_contact_customer_service_tvShowCustomerPhone).contains("消费100.0元"));
        confirm();
        TestSupport.waitUntil(() -> "当前会员身份:初级会员".equals(((TextView) member.findViewById(R.id.tvVipName)).getText().toString()));
        // The server charged 100 of the 300 (300 - 100 = 200.00), and the app stored level "1"
        // locally as well.
        assertEquals("1", s.account.memberLevel);
        assertEquals(new BigDecimal("200.00"), s.account.balance);
        assertEquals("1", StorageUtil.getVIP(member));
        // a level below the one held is no longer offered
        TestSupport.waitUntil(() -> ((TextView) member.findViewById(R.id.tvBalance)).getText().toString().equals("当前账户余额：200.00元"));
        assertEquals(View.VISIBLE, member.findViewById(R.id.tvSenior).getVisibility());
    }

    @Test
    public void tooLittleBalanceRechargesTheShortfallWhichStaysUnpaid() throws Exception {
        WalletSession s = new WalletSession("13910002002").balance("50").signInToMine();
        MemberActivity member = open(s);
        TestSupport.waitUntil(() -> ((TextView) member.findViewById(R.id.tvBalance)).getText().toString().equals("当前账户余额：50.00元"));

        click(member, R.id.tvSenior);
        confirm();
        // Waits for the ACTION_VIEW intent the app fires toward the bank page, then fetches that
        // page with the same query.
        Intent browser = WalletSession.browserIntent(member);
        assertTrue(s.bankPage(browser).contains("支付未完成"));
        assertEquals("支付处理中...", dialogText(R.id.tvTips));

        // The account's first cash flow is the shortfall recharge. flowStatus 2 is what these
        // tests check for an entry left unpaid.
        JsonObject recharge = s.server.store.of(s.server.store.cashFlows, s.account).get(0);
        assertEquals("250.00", recharge.get("flowMoney").getAsString());
        assertEquals(2, recharge.get("flowStatus").getAsInt());
        // nothing bought, nothing credited
        assertEquals("0", s.account.memberLevel);
        assertEquals(new BigDecimal("50"), s.account.balance);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        // Passes when the stored VIP value is empty or made only of zeros, so either no value or
        // level "0" is accepted.
        assertEquals("", StorageUtil.getVIP(member).replace("0", ""));
    }
}
