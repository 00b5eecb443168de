package com.brabezo.carrier.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

/** Job 3: register with the image captcha, the SMS code, the password twice, a referee and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void leave() {
        Screens.closeAll();
    }

    /** Types the phone and passes the captcha dialog, so the SMS code is sent. */
    private static void requestSms(RegisterActivity reg, String phone) {
        Screens.type(reg, R.id.common_phone_pwd_edtPhone, phone);
        Screens.click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        Screens.typeCaptcha(phone);
    }

    private static void fill(RegisterActivity reg, String sms, String pwd, String surePwd) {
        Screens.type(reg, R.id.common_phone_pwd_edtIdentifyingCode, sms);
        Screens.type(reg, R.id.common_phone_pwd_edtNewPwd, pwd);
        Screens.type(reg, R.id.common_phone_pwd_edtSurePwd, surePwd);
    }

    @Test
    public void registerThenLoginWithTheNewAccount() {
        Screens.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login, R.id.activity_login_tvRegister);
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(login).peekNextStartedActivityForResult();
        RegisterActivity reg = TestSupport.startedActivity(login, RegisterActivity.class);
        TestSupport.settle(300);

        String phone = Screens.newPhone();
        requestSms(reg, phone);
        assertEquals("短信验证码已经发送", Screens.toast());
        TextView getCode = reg.findViewById(R.id.common_phone_pwd_tvGetIdentifyingCode);
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isClickable());

        fill(reg, Screens.sms(phone), "abc123", "abc123");
        Screens.type(reg, R.id.register_referee_phone, "13911112222");
        Screens.click(reg, R.id.activity_register_ivProtocol);
        Screens.click(reg, R.id.activity_register_tvRegister);
        TestSupport.waitUntil(reg::isFinishing);
        assertEquals("注册成功", Screens.toast());
        assertEquals(101, Shadows.shadowOf(reg).getResultCode());
        Intent result = Shadows.shadowOf(reg).getResultIntent();
        Store.Account created = Screens.server().store.account(phone);
        assertEquals("13911112222", created.inviter);

        // back on the login screen the phone is filled in and the password is typed
        Shadows.shadowOf(login).receiveResult(forResult.intent, 101, result);
        assertEquals(phone, ((TextView) login.findViewById(R.id.activity_login_edtPhone)).getText().toString());
        assertNotNull(Screens.login(phone, "abc123"));
    }

    @Test
    public void inputChecksAndServerRefusals() {
        Screens.server();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestSupport.settle(300);
        String phone = Screens.newPhone();

        Screens.type(reg, R.id.common_phone_pwd_edtPhone, "1391234");
        Screens.click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        assertEquals("请输入正确手机号", Screens.toast());

        // a wrong captcha sends no SMS
        Screens.type(reg, R.id.common_phone_pwd_edtPhone, phone);
        Screens.click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        ((TextView) Screens.awaitDialog(R.id.etCode).findViewById(R.id.etCode)).setText("0O0O");
        TestSupport.waitUntil(() -> "图形验证码错误".equals(Screens.toast()));
        assertEquals(null, Screens.sms(phone));

        requestSms(reg, phone);
        fill(reg, Screens.sms(phone), "abc123", "abc123");
        Screens.click(reg, R.id.activity_register_tvRegister);
        assertEquals("请先阅读同意勾选青松注册协议", Screens.toast());
        Screens.click(reg, R.id.activity_register_ivProtocol);
        fill(reg, Screens.sms(phone), "123456", "123456");
        Screens.click(reg, R.id.activity_register_tvRegister);
        assertEquals("密码须为6-16位数字和字母组合", Screens.toast());
        fill(reg, Screens.sms(phone), "abc123", "abc124");
        Screens.click(reg, R.id.activity_register_tvRegister);
        assertEquals("两次输入的密码不一致", Screens.toast());
        fill(reg, "000000".equals(Screens.sms(phone)) ? "111111" : "000000", "abc123", "abc123");
        Screens.clickAndSettle(reg, R.id.activity_register_tvRegister);
        assertEquals("短信验证码错误", Screens.toast());

        // a phone that has an account already
        Store.Account taken = Screens.account();
        requestSms(reg, taken.phone);
        fill(reg, Screens.sms(taken.phone), "abc123", "abc123");
        Screens.clickAndSettle(reg, R.id.activity_register_tvRegister);
        assertEquals("该手机号已注册", Screens.toast());
        assertFalse(reg.isFinishing());
    }
}
