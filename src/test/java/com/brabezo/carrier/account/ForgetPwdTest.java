/*
 * Drives the forgotten-password screen end to end. A locked account asks for an SMS code, sets a
 * new password and then logs in with it. For an unregistered phone, the local input checks come
 * before the server's answer.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.ForgetPwdActivity;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Reset a forgotten (here: locked) password by SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @After
    public void leave() {
        closeAll();
    }

    private static void requestSms(ForgetPwdActivity f, String phone) {
        type(f, R.id.common_phone_pwd_edtPhone, phone);
        click(f, R.id.common_phone_pwd_tvGetIdentifyingCode);
        typeCaptcha(phone);
    }

    private static void fill(ForgetPwdActivity f, String sms, String pwd, String surePwd) {
        type(f, R.id.common_phone_pwd_edtIdentifyingCode, sms);
        type(f, R.id.common_phone_pwd_edtNewPwd, pwd);
        type(f, R.id.common_phone_pwd_edtSurePwd, surePwd);
    }

    @Test
    public void resetByCodeThenLogInWithTheNewPassword() {
        Store.Account a = account();
        // The account is locked before the reset, yet the final login with the new password must
        // still succeed.
        a.locked = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.activity_login_tvForgetPwd);
        ForgetPwdActivity forget = TestSupport.startedActivity(login, ForgetPwdActivity.class);

        requestSms(forget, a.phone);
        fill(forget, sms(a.phone), "xyz789", "xyz789");
        click(forget, R.id.activity_forget_pwd_tvSaveChange);
        // The screen finishes on success, and only then are the toast and saved preferences
        // checked: the phone is kept under userPhone while userPass is emptied.
        TestSupport.waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals(a.phone, Utils.readConfigFromSharedPreferences(forget, "userPhone"));
        assertEquals("", Utils.readConfigFromSharedPreferences(forget, "userPass"));

        assertNotNull(login(a.phone, "xyz789"));
    }

    @Test
    public void inputChecksAndUnknownPhone() {
        server();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        String phone = newPhone();
        requestSms(forget, phone);
        fill(forget, sms(phone), "xyz", "xyz");
        // "xyz" has three characters, fewer than the 6 to 12 the rule asks for. Its toast is
        // checked straight after the click, as is the mismatch toast below.
        click(forget, R.id.activity_forget_pwd_tvSaveChange);
        assertEquals("新密码请输入6-12位数字加字母组合", toast());
        fill(forget, sms(phone), "xyz789", "xyz788");
        click(forget, R.id.activity_forget_pwd_tvSaveChange);
        assertEquals("2次输入密码不一致", toast());
        // All three fields are typed again before each try. With valid input the request reaches
        // the server, which rejects the unknown phone, and the screen stays open.
        fill(forget, sms(phone), "xyz789", "xyz789");
        assertEquals("该手机号未注册", clickToast(forget, R.id.activity_forget_pwd_tvSaveChange));
        assertFalse(forget.isFinishing());
    }
}
