package com.brabezo.carrier.wallet;

import static com.brabezo.carrier.wallet.WalletSession.click;
import static com.brabezo.carrier.wallet.WalletSession.toast;
import static com.brabezo.carrier.wallet.WalletSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.PayAcount;
import com.brabezo.carrier.ui.mine.PerfectInformationActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 19: the payee account (bank type from the list dialog), and where the wallet shows it. */
@RunWith(RobolectricTestRunner.class)
public class PayeeAccountTest {

    private static DialogFragment dialog(PerfectInformationActivity a, String tag) {
        TestSupport.settle(100);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static List<String> items(DialogFragment dialog) {
        RecyclerView list = dialog.getView().findViewById(R.id.rvDataList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.list_search_item_tvValue)).getText().toString());
        }
        return out;
    }

    private static void pick(DialogFragment dialog, String value) {
        RecyclerView list = dialog.getView().findViewById(R.id.rvDataList);
        int at = items(dialog).indexOf(value);
        click(list.getChildAt(at));
    }

    @Test
    public void payeeAccountIsSavedAndShownInTheWallet() {
        WalletSession s = new WalletSession("13910001901").signInToMine();
        PerfectInformationActivity form = s.openFromMine(R.id.llPerfectInformation, PerfectInformationActivity.class);
        TestSupport.settle(300);
        type(form, R.id.etPayeeName, "张三");
        click(form, R.id.tvBankType);
        pick(dialog(form, "bankTypeDialog"), "招商银行");
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.tvBankType)).getText().toString());
        type(form, R.id.etBankCardNo, "6222021234567890");
        click(form, R.id.tvConfirm);
        TestSupport.waitUntil(() -> "收款人账户添加成功".equals(toast()));
        assertEquals("招商银行", s.account.payee.get("bankName").getAsString());
        assertEquals("张三", s.account.payee.get("bankAccount").getAsString());

        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        TestSupport.settle(500);
        click(wallet, R.id.wallet_pay_acount);
        PayAcount payAccount = TestSupport.startedActivity(wallet, PayAcount.class);
        assertEquals("6222021234567890",
                ((EditText) payAccount.findViewById(R.id.activity_pay_tvShowAcountNumber)).getText().toString());
    }

    @Test
    public void bankListsFilterAndTheBranchListNeedsTypeAndRegion() {
        WalletSession s = new WalletSession("13910001902").signInToMine();
        PerfectInformationActivity form = s.openFromMine(R.id.llPerfectInformation, PerfectInformationActivity.class);
        click(form, R.id.tvBankName);
        assertEquals("请选择开户行类型", toast());

        click(form, R.id.tvBankType);
        DialogFragment types = dialog(form, "bankTypeDialog");
        ((EditText) types.getView().findViewById(R.id.etSearch)).setText("招商");
        TestSupport.waitUntil(() -> items(types).size() == 1);
        pick(types, "招商银行");

        click(form, R.id.tvBankName);
        assertEquals("请选择开户地", toast());
        click(form, R.id.tvBankArea);
        pick(dialog(form, "bankRegionDialog"), "江苏省");
        assertEquals("江苏省", ((TextView) form.findViewById(R.id.tvBankArea)).getText().toString());

        // the branches come from the local bank table, which nothing fills: the list is empty
        click(form, R.id.tvBankName);
        assertEquals(0, items(dialog(form, "bankInfoDialog")).size());

        // the server checks the card number
        type(form, R.id.etPayeeName, "李四");
        type(form, R.id.etBankCardNo, "6222");
        click(form, R.id.tvConfirm);
        TestSupport.waitUntil(() -> "请输入正确的银行卡号".equals(toast()));
        assertTrue(s.account.payee.size() == 0);
    }
}
