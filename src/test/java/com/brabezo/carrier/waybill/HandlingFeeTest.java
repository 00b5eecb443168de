/*
 * Pays a waybill's handling fee through the increment screen, once with enough balance and once
 * without. Both tests seed a waybill with status 0 and driverStatus 2 on the seed cargo source.
 * openFee logs in, taps the row's value-added-service entry, and waits until the fee and balance
 * have loaded. The tests then check the account balance and the waybill's isAutoHandling field in
 * the server's store.
 */
package com.brabezo.carrier.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.waybill.IncrementActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class HandlingFeeTest {

    /** Opens the handling fee of the waybill from its row in the waybill list. */
    private static IncrementActivity openFee(Store.Account a, JsonObject w) {
        MainActivity main = Waybills.loginToWaybills(a);
        View root = main.getWindow().getDecorView();
        TestSupport.waitUntil(() -> Waybills.findText(root, Waybills.no(w)) != null);
        Waybills.tapText(root, "增值服务");
        // The intent is peeked first so that a wrong target activity fails here with a clear
        // class-name mismatch, before startedActivity consumes it.
        Intent next = Shadows.shadowOf(main).peekNextStartedActivity();
        assertEquals(IncrementActivity.class.getName(), next.getComponent().getClassName());
        IncrementActivity fee = TestSupport.startedActivity(main, IncrementActivity.class);
        // Both the enabled pay button and a non-empty balance text are required. Clicking earlier
        // would act on a screen whose fee or balance is still loading.
        TestSupport.waitUntil(() -> fee.findViewById(R.id.btIncrement).isEnabled()
                && ((android.widget.TextView) fee.findViewById(R.id.tvBalance)).length() > 0);
        return fee;
    }

    /** The fee (loading 5 + unloading 3 per ton, 30 t) is paid from the balance. */
    @Test
    public void payTheHandlingFeeFromTheBalance() {
        Store.Account a = Waybills.account();
        a.balance = new BigDecimal("500");
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 2);
        IncrementActivity fee = openFee(a, w);
        // With a rate of 5 for loading plus 3 for unloading per ton, the fee on 30 t is (5 + 3) ×
        // 30 = 240.00.
        assertTrue(TestSupport.texts(fee).contains("240.00"));

        Waybills.click(fee, R.id.btIncrement);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The right-hand button of the confirmation dialog confirms the payment.
        Waybills.click(confirm.findViewById(R.id.dialog_contact_customer_service_rightTv));
        TestSupport.waitUntil(() -> "支付成功".contentEquals(((android.widget.TextView) fee.findViewById(R.id.btIncrement)).getText()));
        // compareTo is used because BigDecimal.equals also compares scale, so 260 and 260.00 would
        // differ. The expected value is 500 − 240 = 260.
        assertEquals(0, new BigDecimal("260").compareTo(a.balance));
        // isAutoHandling goes from "1" to "2" once the fee is paid; the second test shows it stays
        // "1" when nothing is paid.
        assertEquals("2", w.get("isAutoHandling").getAsString());
    }

    /** With too little balance the fee asks for a recharge of the difference; the bank page leaves it unpaid. */
    @Test
    public void tooLittleBalanceGoesToTheBankAndStaysUnpaid() {
        Store.Account a = Waybills.account();
        // 100 is below the 240 fee, so the payment has to take the recharge path.
        a.balance = new BigDecimal("100");
        JsonObject w = Waybills.waybill(a, "HY2024000001", 0, 2);
        IncrementActivity fee = openFee(a, w);

        Waybills.click(fee, R.id.btIncrement);
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) recharge.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerPhone))
                .getText().toString().endsWith("需要充值140.0元"));
        Waybills.click(recharge.findViewById(R.id.dialog_contact_customer_service_rightTv));
        // The bank page is opened as an ACTION_VIEW intent. The test never completes it, so the
        // balance and the fee state must stay unchanged.
        TestSupport.waitUntil(() -> Shadows.shadowOf(fee).peekNextStartedActivity() != null);
        Intent bank = Shadows.shadowOf(fee).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertEquals(0, new BigDecimal("100").compareTo(a.balance));
        assertEquals("1", w.get("isAutoHandling").getAsString());
        assertEquals("立即支付", ((android.widget.TextView) fee.findViewById(R.id.btIncrement)).getText().toString());
    }
}
