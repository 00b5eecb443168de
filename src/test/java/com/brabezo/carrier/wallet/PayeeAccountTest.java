/*
 * Checks the payee account form of PerfectInformationActivity and the wallet screens that show or
 * change the bank card, against the stub server's account record. The helpers dialog, items and
 * pick find a list DialogFragment by its tag, lay out its RecyclerView, read the item texts and
 * tap an item by its text. The tests cover three things. Saving a payee and reading it back in
 * PayAcount. The order the form requires (bank type, then region, then branch) and the server's
 * card check. Changing the card through BankCardUpdateActivity, which keeps the record's id and
 * name, followed by a re-save of the qualification that must keep its dates.
 */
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
import com.brabezo.carrier.ui.mine.BankCardSettingActivity;
import com.brabezo.carrier.ui.mine.BankCardUpdateActivity;
import com.brabezo.carrier.ui.mine.PayAcount;
import com.brabezo.carrier.ui.mine.PerfectInformationActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The payee account (bank type from the list dialog), where the wallet shows it, and changing the card through 修改银行卡. */
@RunWith(RobolectricTestRunner.class)
public class PayeeAccountTest {

    /**
     * Runs the looper for 100 ms so that the shown fragment is attached before the lookup. An
     * unknown tag gives null, and the caller then fails on getView.
     */
    private static DialogFragment dialog(PerfectInformationActivity a, String tag) {
        TestSupport.settle(100);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Measures and lays out the list at 480 px wide and up to 4000 px tall, so that the
     * RecyclerView creates child views. Only children that fit are read, in on-screen order.
     */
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
        // When the value is absent, indexOf gives -1, getChildAt(-1) returns null, and the click
        // throws. A missing item therefore fails the test.
        int at = items(dialog).indexOf(value);
        click(list.getChildAt(at));
    }

    @Test
    public void payeeAccountIsSavedAndShownInTheWallet() {
        // No balance is set, because the payee form does not depend on it.
        WalletSession s = new WalletSession("13910001901").signInToMine();
        PerfectInformationActivity form = s.openFromMine(R.id.llPerfectInformation, PerfectInformationActivity.class);
        TestSupport.settle(300);
        type(form, R.id.etPayeeName, "张三");
        click(form, R.id.tvBankType);
        // The bank type can only be chosen from the list dialog, which is tagged "bankTypeDialog".
        pick(dialog(form, "bankTypeDialog"), "招商银行");
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.tvBankType)).getText().toString());
        type(form, R.id.etBankCardNo, "6222021234567890");
        click(form, R.id.tvConfirm);
        TestSupport.waitUntil(() -> "收款人账户添加成功".equals(toast()));
        // On the server, bankAccount holds the payee name typed into etPayeeName, not a number.
        assertEquals("招商银行", s.account.payee.get("bankName").getAsString());
        assertEquals("张三", s.account.payee.get("bankAccount").getAsString());

        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        TestSupport.settle(500);
        click(wallet, R.id.wallet_pay_acount);
        // PayAcount shows the full saved card number, taken from the server.
        PayAcount payAccount = TestSupport.startedActivity(wallet, PayAcount.class);
        assertEquals("6222021234567890",
                ((EditText) payAccount.findViewById(R.id.activity_pay_tvShowAcountNumber)).getText().toString());
    }

    @Test
    public void bankListsFilterAndTheBranchListNeedsTypeAndRegion() {
        WalletSession s = new WalletSession("13910001902").signInToMine();
        PerfectInformationActivity form = s.openFromMine(R.id.llPerfectInformation, PerfectInformationActivity.class);
        // Tapping the branch field before a bank type is chosen only shows a toast and opens no
        // dialog.
        click(form, R.id.tvBankName);
        assertEquals("请选择开户行类型", toast());

        click(form, R.id.tvBankType);
        DialogFragment types = dialog(form, "bankTypeDialog");
        ((EditText) types.getView().findViewById(R.id.etSearch)).setText("招商");
        TestSupport.waitUntil(() -> items(types).size() == 1);
        pick(types, "招商银行");

        click(form, R.id.tvBankName);
        // Once the type is set, the branch field still asks for the region first.
        assertEquals("请选择开户地", toast());
        click(form, R.id.tvBankArea);
        pick(dialog(form, "bankRegionDialog"), "江苏省");
        assertEquals("江苏省", ((TextView) form.findViewById(R.id.tvBankArea)).getText().toString());

        // the branches come from the local bank table, which nothing fills: the list is empty
        click(form, R.id.tvBankName);
        assertEquals(0, items(dialog(form, "bankInfoDialog")).size());

        // the server checks the card number
        type(form, R.id.etPayeeName, "李四");
        // The number "6222" passes the form, but the server rejects it, so the payee record stays
        // empty (size 0).
        type(form, R.id.etBankCardNo, "6222");
        click(form, R.id.tvConfirm);
        TestSupport.waitUntil(() -> "请输入正确的银行卡号".equals(toast()));
        assertTrue(s.account.payee.size() == 0);
    }

    @Test
    public void bankCardIsChangedInTheWalletAndQualificationDatesSurviveAResave() {
        // The account is seeded before sign-in so that the app loads these values. Every access to
        // the store takes the store's lock, as WalletSession does.
        WalletSession s = new WalletSession("13910001903");
        // The images point at a files path on the same server, so the form can build image URLs
        // from them.
        String photo = s.server.url() + "files/none.png";
        synchronized (s.server.store) {
            // as 完善资料 saved them: the payee account, and the qualification with the dates it sends
            s.account.payee.addProperty("id", s.server.store.nextId());
            s.account.payee.addProperty("bankAccount", "张三");
            s.account.payee.addProperty("bankName", "招商银行");
            s.account.payee.addProperty("bankCard", "6222021234567890");
            String[][] fields = {{"qualificationLicenseImg", photo}, {"permitLicenseImg", photo},
                    {"issuingOrganizations", "南京市公安局交通管理局"}, {"qualificationCategoryCode", "道路货物运输驾驶员"},
                    {"qualificationNo", "320100199001011234"}, {"certificationUnit", "南京市交通运输局"},
                    {"qualificationPeriodStartDate", "2020-01-01 00:00:00"}, {"qualificationPeriodEndDate", "2026-01-01 00:00:00"},
                    {"carIssuingOrganizations", "南京市公安局交通管理局"}, {"roadTransportCertificateNo", "苏交运管货字320100001"},
                    {"permitNumber", "苏交运管许可宁字320100002"}, {"permitOwner", "张三"},
                    {"permitNumberStartDate", "2021-03-01 00:00:00"}, {"permitNumberEndDate", "2027-03-01 00:00:00"}};
            // Copies each name and value pair into the qualification record.
            for (String[] f : fields) {
                s.account.qualification.addProperty(f[0], f[1]);
            }
        }
        s.signInToMine();
        // The id is kept so the test can check later that the change edited this record instead of
        // adding a new one.
        String payeeId = s.account.payee.get("id").getAsString();

        WalletActivity wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        TestSupport.settle(500);
        click(wallet, R.id.activity_wallet_lyBankCardSetting);
        BankCardSettingActivity setting = TestSupport.startedActivity(wallet, BankCardSettingActivity.class);
        // The settings screen masks the card, leaving only the last four digits (7890) visible.
        assertTrue(TestSupport.texts(setting).contains("**** **** **** 7890"));
        click(setting, R.id.activity_bankcard_setting_tvSureUpdate);
        BankCardUpdateActivity update = TestSupport.startedActivity(setting, BankCardUpdateActivity.class);
        // The update screen shows the stored number in groups of four digits.
        assertEquals("6222 0212 3456 7890",
                ((EditText) update.findViewById(R.id.activity_bankcard_update_tvShowBankCardNumber)).getText().toString());
        type(update, R.id.activity_bankcard_update_tvShowBankOfDeposit, "工商银行");
        type(update, R.id.activity_bankcard_update_tvShowBankCardNumber, "6212261234567891");
        click(update, R.id.activity_bankcard_update_tvSureUpdate);
        // The save travels to the server asynchronously, so this polls the record under the lock
        // until the new card appears.
        TestSupport.waitUntil(() -> {
            synchronized (s.server.store) {
                return "6212261234567891".equals(s.account.payee.get("bankCard").getAsString());
            }
        });
        synchronized (s.server.store) {
            assertEquals("工商银行", s.account.payee.get("bankName").getAsString());
            assertEquals("张三", s.account.payee.get("bankAccount").getAsString());
            // The same id, together with the unchanged bankAccount, shows that the existing payee
            // record was edited.
            assertEquals(payeeId, s.account.payee.get("id").getAsString());
        }

        // The wallet is reopened so the settings screen reloads the changed card from the server.
        wallet = s.openFromMine(R.id.fragment_mine_lyWallet, WalletActivity.class);
        TestSupport.settle(500);
        click(wallet, R.id.activity_wallet_lyBankCardSetting);
        setting = TestSupport.startedActivity(wallet, BankCardSettingActivity.class);
        assertTrue(TestSupport.texts(setting).contains("工商银行"));
        assertTrue(TestSupport.texts(setting).contains("**** **** **** 7891"));

        // The form also loads the new card and bank, because it reads the same payee record.
        PerfectInformationActivity form = s.openFromMine(R.id.llPerfectInformation, PerfectInformationActivity.class);
        TestSupport.settle(300);
        assertEquals("6212261234567891", ((EditText) form.findViewById(R.id.etBankCardNo)).getText().toString());
        assertEquals("工商银行", ((TextView) form.findViewById(R.id.tvBankType)).getText().toString());
        click(form, R.id.tvTransport);
        click(form, R.id.tvConfirm);
        TestSupport.waitUntil(() -> "运输资格信息添加成功".equals(toast()));
        synchronized (s.server.store) {
            JsonObject q = s.account.qualification;
            assertEquals("2020-01-01 00:00:00", q.get("qualificationPeriodStartDate").getAsString());
            assertEquals("2026-01-01 00:00:00", q.get("qualificationPeriodEndDate").getAsString());
            assertEquals("2021-03-01 00:00:00", q.get("permitNumberStartDate").getAsString());
            assertEquals("2027-03-01 00:00:00", q.get("permitNumberEndDate").getAsString());
        }
    }
}
