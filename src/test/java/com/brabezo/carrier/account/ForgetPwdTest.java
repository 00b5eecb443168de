package com.brabezo.carrier.account;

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

/** Job 4: reset a forgotten (here: locked) password by SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @After
    public void leave() {
        Screens.closeAll();
    }

    private static void requestSms(ForgetPwdActivity f, String phone) {
        Screens.type(f, R.id.common_phone_pwd_edtPhone, phone);
        Screens.click(f, R.id.common_phone_pwd_tvGetIdentifyingCode);
        Screens.typeCaptcha(phone);
    }

    private static void fill(ForgetPwdActivity f, String sms, String pwd, String surePwd) {
        Screens.type(f, R.id.common_phone_pwd_edtIdentifyingCode, sms);
        Screens.type(f, R.id.common_phone_pwd_edtNewPwd, pwd);
        Screens.type(f, R.id.common_phone_pwd_edtSurePwd, surePwd);
    }

    @Test
    public void resetByCodeThenLogInWithTheNewPassword() {
        Store.Account a = Screens.account();
        a.locked = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login, R.id.activity_login_tvForgetPwd);
        ForgetPwdActivity forget = TestSupport.startedActivity(login, ForgetPwdActivity.class);

        requestSms(forget, a.phone);
        assertEquals("短信验证码已经发送", Screens.toast());
        fill(forget, Screens.sms(a.phone), "xyz789", "xyz789");
        Screens.click(forget, R.id.activity_forget_pwd_tvSaveChange);
        TestSupport.waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", Screens.toast());
        assertEquals(a.phone, Utils.readConfigFromSharedPreferences(forget, "userPhone"));
        assertEquals("", Utils.readConfigFromSharedPreferences(forget, "userPass"));

        assertNotNull(Screens.login(a.phone, "xyz789"));
    }

    @Test
    public void inputChecksAndUnknownPhone() {
        Screens.server();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        String phone = Screens.newPhone();
        requestSms(forget, phone);
        fill(forget, Screens.sms(phone), "xyz", "xyz");
        Screens.click(forget, R.id.activity_forget_pwd_tvSaveChange);
        assertEquals("新密码请输入6-12位数字加字母组合", Screens.toast());
        fill(forget, Screens.sms(phone), "xyz789", "xyz788");
        Screens.click(forget, R.id.activity_forget_pwd_tvSaveChange);
        assertEquals("2次输入密码不一致", Screens.toast());
        fill(forget, Screens.sms(phone), "xyz789", "xyz789");
        Screens.clickAndSettle(forget, R.id.activity_forget_pwd_tvSaveChange);
        assertEquals("该手机号未注册", Screens.toast());
        assertFalse(forget.isFinishing());
    }
}
