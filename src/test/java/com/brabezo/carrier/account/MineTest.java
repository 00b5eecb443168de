/*
 * Checks the profile block of the mine tab for a certified company carrier and for a fresh
 * account. mine() logs in, switches to the tab, and waits until the certification and balance
 * labels are filled, since both come from server replies. The first test reads the labels, opens
 * the member-rights dialog, and follows the wallet and settings entries. The second sees those
 * entries refused, and is sent to certification instead.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.ui.mine.PersonalSettingActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Store;

/** The mine page's profile, certification state, balance, member level and entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void leave() {
        closeAll();
    }

    private static MainActivity mine(Store.Account a) {
        MainActivity main = login(a.phone, PWD);
        selectTab(main, "我的");
        // Both labels start empty and are filled by replies, so once both have text the profile
        // has loaded.
        TestSupport.waitUntil(() -> text(main, R.id.fragment_mine_tvMineIdentificationStatus).length() > 0
                && text(main, R.id.fragment_mine_tvShowMarginBalance).length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void certifiedCarrierSeesProfileAndOpensEntries() {
        Store.Account a = account();
        synchronized (server().store) {
            // The store's account fields are what the server reports. The assertions below show
            // how they read: ifAuth 3 as certified, carrierType 2 with the company name as the
            // display name, memberLevel 2 as the senior level, and a balance of 500.
            a.ifAuth = 3;
            a.carrierType = "2";
            a.cert.addProperty("companyName", "顺风物流有限公司");
            a.memberLevel = "2";
            a.balance = new BigDecimal("500");
        }
        MainActivity main = mine(a);
        assertEquals("顺风物流有限公司", text(main, R.id.fragment_mine_tvShowUserName));
        assertEquals("认证通过", text(main, R.id.fragment_mine_tvMineIdentificationStatus));
        assertEquals("已经认证完成率33%", text(main, R.id.fragment_mine_ivShowCertifiedIcon));
        assertEquals("高级会员", text(main, R.id.fragment_mine_tvShowVip));
        // The balance may carry any number of zero decimals, so the pattern accepts 500元, 500.0元
        // and 500.00元.
        assertTrue(text(main, R.id.fragment_mine_tvShowMarginBalance).matches("500(\\.0+)?元"));

        // the member label shows the level's rights from the server
        tap(main.findViewById(R.id.fragment_mine_tvShowVip));
        // The rights dialog reuses the register-protocol layout, and its content view shows that
        // it is open.
        Dialog rights = awaitDialog(R.id.dialog_register_protocol_tvShowContent);
        assertEquals("高级会员", ((TextView) rights.findViewById(R.id.dialog_register_protocol_tvRegisterProtocolTitle)).getText().toString());
        // The second visible text is the rights content, which starts with the unit-price line.
        assertTrue(texts(rights).get(1).startsWith("会员单价："));
        tap(rights.findViewById(R.id.dialog_register_protocol_ivClose));

        tap(main.findViewById(R.id.fragment_mine_lyWallet));
        // Certified accounts open the wallet directly, where the next test only gets a toast.
        TestSupport.startedActivity(main, WalletActivity.class);
        tap(main.findViewById(R.id.fragment_mine_lyPersonalSetting));
        TestSupport.startedActivity(main, PersonalSettingActivity.class);
    }

    @Test
    public void uncertifiedCarrierIsSentToCertification() {
        Store.Account a = account();
        // A fresh account is uncertified and at the visitor level. So the wallet and membership
        // entries only toast, and the certification entry opens the role choice.
        MainActivity main = mine(a);
        assertEquals("未认证", text(main, R.id.fragment_mine_tvMineIdentificationStatus));
        assertEquals("游客", text(main, R.id.fragment_mine_tvShowVip));
        tap(main.findViewById(R.id.fragment_mine_lyWallet));
        assertEquals("请认证通过后查看", toast());
        tap(main.findViewById(R.id.fragment_mine_lyVip));
        assertEquals("请认证通过后购买", toast());
        tap(main.findViewById(R.id.fragment_mine_lyMineIdentification));
        TestSupport.startedActivity(main, AuthenticationChooseRoleActivity.class);
    }
}
