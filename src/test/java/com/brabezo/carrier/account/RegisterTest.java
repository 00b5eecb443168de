/*
 * Drives RegisterActivity through the captcha dialog and the SMS code, reading both codes from the
 * server's store. The first test registers from the login screen and checks result code 101 and
 * the referee kept on the new account. It then feeds that result back to LoginActivity and logs
 * in. The second test walks the input checks in order: phone format, wrong captcha, agreement box,
 * password rule, mismatched passwords and a wrong SMS code. Each ends in its toast with the screen
 * still open.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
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


/** Register with the image captcha, the SMS code, the password twice, a referee and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void leave() {
        closeAll();
    }

    /** Types the phone and passes the captcha dialog, so the SMS code is sent. */
    private static void requestSms(RegisterActivity reg, String phone) {
        type(reg, R.id.common_phone_pwd_edtPhone, phone);
        click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        typeCaptcha(phone);
    }

    private static void fill(RegisterActivity reg, String sms, String pwd, String surePwd) {
        type(reg, R.id.common_phone_pwd_edtIdentifyingCode, sms);
        type(reg, R.id.common_phone_pwd_edtNewPwd, pwd);
        type(reg, R.id.common_phone_pwd_edtSurePwd, surePwd);
    }

    @Test
    public void registerThenLoginWithTheNewAccount() {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.activity_login_tvRegister);
        // The pending start-for-result is only peeked here, so its intent can later be used to
        // deliver the register screen's result back to login.
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(login).peekNextStartedActivityForResult();
        RegisterActivity reg = TestSupport.startedActivity(login, RegisterActivity.class);
        // Lets the register screen's start-up requests return before typing.
        TestSupport.settle(300);

        String phone = newPhone();
        requestSms(reg, phone);
        TextView getCode = reg.findViewById(R.id.common_phone_pwd_tvGetIdentifyingCode);
        // Once the SMS is sent, the button counts down and is not clickable until the countdown
        // ends.
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isClickable());

        // The SMS code is read from the store under this phone, so it matches what the server
        // checks.
        fill(reg, sms(phone), "abc123", "abc123");
        type(reg, R.id.register_referee_phone, "13911112222");
        click(reg, R.id.activity_register_ivProtocol);
        click(reg, R.id.activity_register_tvRegister);
        TestSupport.waitUntil(reg::isFinishing);
        assertEquals("注册成功", toast());
        // The register screen finishes with result code 101 on success; login uses it to fill in
        // the phone.
        assertEquals(101, Shadows.shadowOf(reg).getResultCode());
        Intent result = Shadows.shadowOf(reg).getResultIntent();
        assertEquals("13911112222", server().store.account(phone).inviter);

        // back on the login screen the phone is filled in
        Shadows.shadowOf(login).receiveResult(forResult.intent, 101, result);
        assertEquals(phone, ((TextView) login.findViewById(R.id.activity_login_edtPhone)).getText().toString());
        // The new account must be able to log in with the password chosen at registration.
        assertNotNull(login(phone, "abc123"));
    }

    @Test
    public void inputChecksAndServerRefusals() {
        server();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestSupport.settle(300);
        String phone = newPhone();

        // A seven-digit number fails the phone format check before any captcha dialog opens.
        type(reg, R.id.common_phone_pwd_edtPhone, "1391234");
        click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        assertEquals("请输入正确手机号", toast());

        // a wrong captcha sends no SMS
        type(reg, R.id.common_phone_pwd_edtPhone, phone);
        click(reg, R.id.common_phone_pwd_tvGetIdentifyingCode);
        ((TextView) awaitDialog(R.id.etCode).findViewById(R.id.etCode)).setText("0O0O");
        TestSupport.waitUntil(() -> "图形验证码错误".equals(toast()));
        assertEquals(null, sms(phone));

        requestSms(reg, phone);
        fill(reg, sms(phone), "abc123", "abc123");
        click(reg, R.id.activity_register_tvRegister);
        // With the box unticked, the agreement check stops the register click before the password
        // checks run.
        assertEquals("请先阅读同意勾选青松注册协议", toast());
        click(reg, R.id.activity_register_ivProtocol);
        // 123456 has digits only, so it breaks the rule of 6 to 16 characters mixing digits and
        // letters.
        fill(reg, sms(phone), "123456", "123456");
        click(reg, R.id.activity_register_tvRegister);
        assertEquals("密码须为6-16位数字和字母组合", toast());
        fill(reg, sms(phone), "abc123", "abc124");
        click(reg, R.id.activity_register_tvRegister);
        assertEquals("两次输入的密码不一致", toast());
        // This picks a code that surely differs from the real one: 111111 if the real code happens
        // to be 000000, else 000000.
        fill(reg, "000000".equals(sms(phone)) ? "111111" : "000000", "abc123", "abc123");
        // This refusal comes from the server, so clickToast clears the toasts and waits for the
        // first new one.
        assertEquals("短信验证码错误", clickToast(reg, R.id.activity_register_tvRegister));
        assertFalse(reg.isFinishing());
    }
}
