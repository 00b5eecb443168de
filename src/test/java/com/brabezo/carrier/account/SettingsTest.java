/*
 * Covers the personal settings screen reached from the mine tab. settings() logs in, opens the
 * tab, taps the settings entry and lets that screen's start-up requests return. The tests change
 * the login password, view the about page and log out; they also change the bound phone by captcha
 * and SMS code. A third test turns on auto sign-in and steps through the payment password form
 * from the wallet. Each test checks both the screens the app starts and the fields the server's
 * store then holds.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.mine.AboutUsActivity;
import com.brabezo.carrier.ui.mine.ChangePaymentPasswordActivity;
import com.brabezo.carrier.ui.mine.PersonalSettingActivity;
import com.brabezo.carrier.ui.mine.UpdatePhoneActivity;
import com.brabezo.carrier.ui.mine.UpdatePwdActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;
import com.brabezo.carrier.utils.StorageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import stubserver.Store;

/** Personal settings — password, phone, payment password, auto sign-in, about us, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void leave() {
        closeAll();
    }

    /** Logs in and opens the settings from the mine page. */
    static PersonalSettingActivity settings(Store.Account a) {
        // Logs in first, then hands the new main screen to the overload below.
        return settings(login(a.phone, PWD));
    }

    /**
     * Takes an existing main screen, so a test can keep using that screen after reaching the
     * settings.
     */
    static PersonalSettingActivity settings(MainActivity main) {
        selectTab(main, "我的");
        tap(main.findViewById(R.id.fragment_mine_lyPersonalSetting));
        PersonalSettingActivity s = TestSupport.startedActivity(main, PersonalSettingActivity.class);
        TestSupport.settle(1000);   // its requests (auto sign-in state, agreement) come back
        return s;
    }

    @Test
    public void changePasswordAboutUsAndLogOut() {
        Store.Account a = account();
        PersonalSettingActivity s = settings(a);
        // The version label reads 1.0.0, and the about page shows the same version with a V
        // prefix.
        assertEquals("版本：1.0.0", ((TextView) s.findViewById(R.id.activity_personal_setting_tvShowVersion)).getText().toString());

        click(s, R.id.activity_personal_setting_lyAboutUs);
        AboutUsActivity about = TestSupport.startedActivity(s, AboutUsActivity.class);
        assertTrue(TestSupport.texts(about).contains("V1.0.0"));

        click(s, R.id.activity_personal_setting_lyUpdatePwd);
        UpdatePwdActivity pwd = TestSupport.startedActivity(s, UpdatePwdActivity.class);
        // An old password the account does not have is refused by the server, and clickToast waits
        // for that toast.
        type(pwd, R.id.activity_update_pwd_edtOldPwd, "nothis1");
        type(pwd, R.id.activity_update_pwd_edtNewPwd, "new456");
        type(pwd, R.id.activity_update_pwd_edtSurePwd, "new456");
        assertEquals("原密码错误", clickToast(pwd, R.id.activity_update_pwd_tvSureUpdate));
        type(pwd, R.id.activity_update_pwd_edtOldPwd, PWD);
        // With the right old password, the change goes through and the screen finishes itself.
        click(pwd, R.id.activity_update_pwd_tvSureUpdate);
        TestSupport.waitUntil(pwd::isFinishing);
        assertEquals("密码修改成功", toast());
        // After a successful change the app starts login again, so the user signs in with the new
        // password.
        Intent relogin = Shadows.shadowOf(pwd).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, which clears the existing stack of
        // screens under the new login.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relogin.getFlags());
        // Store.md5 gives the stored form, and the account now holds the new password's hash.
        assertEquals(Store.md5("new456"), a.passwordMd5);

        click(s, R.id.activity_personal_setting_tvExitLogin);
        Dialog ask = awaitDialog(R.id.dialog_contact_customer_service_rightTv);
        assertEquals("是否退出登录", ((TextView) ask.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerPhone)).getText().toString());
        // Confirming the log-out dialog makes the server drop the token, and the locally stored
        // login token becomes the empty string.
        tap(ask.findViewById(R.id.dialog_contact_customer_service_rightTv));
        TestSupport.waitUntil(s::isFinishing);
        TestSupport.startedActivity(s, LoginActivity.class);
        assertNull(a.token);
        assertEquals("", StorageUtil.getLoginToken(s));
    }

    @Test
    public void changePhoneByCode() {
        Store.Account a = account();
        String old = a.phone;
        PersonalSettingActivity s = settings(a);
        click(s, R.id.activity_personal_setting_lyUpdateTelephone);
        UpdatePhoneActivity up = TestSupport.startedActivity(s, UpdatePhoneActivity.class);

        // The new phone must have no account yet, and newPhone supplies such a number.
        String phone = newPhone();
        type(up, R.id.activity_update_phone_edtPhone, phone);
        click(up, R.id.activity_update_phone_tvGetIdentifyingCode);
        typeCaptcha(phone);
        // The login password is entered together with the SMS code that was sent to the new phone.
        type(up, R.id.activity_update_password_edtPhone, PWD);
        type(up, R.id.activity_update_phone_edtIdentifyingCode, sms(phone));
        click(up, R.id.activity_update_phone_tvSureUpdate);
        Dialog done = awaitDialog(R.id.dialog_update_data_success_tvShowTitle);
        assertEquals("修改成功", texts(done).get(0));
        // Idling 2 s of looper time lets the success dialog close the screen on its own.
        Shadows.shadowOf(up.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(up.isFinishing());
        assertEquals(phone, StorageUtil.getCarrierPhone(up));
        // The same account object is now found under the new number and nothing under the old one,
        // so the account was moved, not duplicated.
        assertEquals(a, server().store.account(phone));
        assertNull(server().store.account(old));
    }

    @Test
    public void autoSignInAndPaymentPasswordSteps() {
        Store.Account a = account();
        // Setting ifAuth to 3 before login makes the account certified, so the wallet opens
        // instead of giving the certification toast.
        a.ifAuth = 3;
        MainActivity main = login(a.phone, PWD);
        PersonalSettingActivity s = settings(main);
        Switch sign = s.findViewById(R.id.switchSign);
        // Tapping the switch sends the request, and the server marks auto sign-in as on by storing
        // "1" on the account.
        tap(sign);
        TestSupport.waitUntil(() -> "自动签到开启成功".equals(toast()));
        assertEquals("1", a.autoSignIin);

        // the payment password is set from the wallet
        tap(main.findViewById(R.id.fragment_mine_lyWallet));
        WalletActivity wallet = TestSupport.startedActivity(main, WalletActivity.class);
        click(wallet, R.id.activity_wallet_lyChangePaymentPassword);
        ChangePaymentPasswordActivity pay = TestSupport.startedActivity(wallet, ChangePaymentPasswordActivity.class);
        // The screen holds two steps: identity, login password and SMS code first, then the new
        // password input. The same button moves forward and later confirms.
        View first = pay.findViewById(R.id.activity_change_payment_assword_lyChangeInfo);
        View second = pay.findViewById(R.id.common_input_content_lyPwdInput);
        type(pay, R.id.common_input_content_edtName, "张三");
        type(pay, R.id.common_input_content_edtIDCard, "110101199001011234");
        type(pay, R.id.common_input_content_edtLoginPwd, PWD);
        click(pay, R.id.common_input_content_tvGetIdentifyingCode);
        // Requesting a code starts the countdown, so the button stops taking taps.
        assertFalse(pay.findViewById(R.id.common_input_content_tvGetIdentifyingCode).isClickable());
        type(pay, R.id.common_input_content_edtIdentifyingCode, "123456");
        click(pay, R.id.acticity_return_deposit_tvRechargeBtn);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("确认修改", ((TextView) pay.findViewById(R.id.acticity_return_deposit_tvRechargeBtn)).getText().toString());
        // Confirming with the password field still empty only gets the prompt toast.
        click(pay, R.id.acticity_return_deposit_tvRechargeBtn);
        assertEquals("请输入密码", toast());
    }
}
