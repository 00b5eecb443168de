package com.brabezo.carrier.account;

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
import org.robolectric.Shadows;

import java.math.BigDecimal;

import stubserver.Store;

/** Job 17: the mine page's profile, certification state, balance, member level and entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void leave() {
        Screens.closeAll();
    }

    private static MainActivity mine(Store.Account a) {
        MainActivity main = Screens.login(a.phone, Screens.PWD);
        MainScreenTest.selectTab(main, "我的");
        TestSupport.settle(600);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void certifiedCarrierSeesProfileAndOpensEntries() {
        Store.Account a = Screens.account();
        synchronized (Screens.server().store) {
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
        assertTrue(text(main, R.id.fragment_mine_tvShowMarginBalance).matches("500(\\.0+)?元"));

        // the member label shows the level's rights from the server
        Screens.tap(main.findViewById(R.id.fragment_mine_tvShowVip));
        Dialog rights = Screens.awaitDialog(R.id.dialog_register_protocol_tvShowContent);
        assertEquals("高级会员", ((TextView) rights.findViewById(R.id.dialog_register_protocol_tvRegisterProtocolTitle)).getText().toString());
        assertTrue(Screens.texts(rights).get(1).startsWith("会员单价："));
        Screens.tap(rights.findViewById(R.id.dialog_register_protocol_ivClose));

        Screens.tap(main.findViewById(R.id.fragment_mine_lyWallet));
        TestSupport.startedActivity(main, WalletActivity.class);
        Screens.tap(main.findViewById(R.id.fragment_mine_lyPersonalSetting));
        TestSupport.startedActivity(main, PersonalSettingActivity.class);
    }

    @Test
    public void uncertifiedCarrierIsSentToCertification() {
        Store.Account a = Screens.account();
        MainActivity main = mine(a);
        assertEquals("未认证", text(main, R.id.fragment_mine_tvMineIdentificationStatus));
        assertEquals("游客", text(main, R.id.fragment_mine_tvShowVip));
        Screens.tap(main.findViewById(R.id.fragment_mine_lyWallet));
        assertEquals("请认证通过后查看", Screens.toast());
        Screens.tap(main.findViewById(R.id.fragment_mine_lyVip));
        assertEquals("请认证通过后购买", Screens.toast());
        Screens.tap(main.findViewById(R.id.fragment_mine_lyMineIdentification));
        TestSupport.startedActivity(main, AuthenticationChooseRoleActivity.class);
    }
}
