/*
 * Exercises LoginActivity against the shared server. The first test covers the update prompt when
 * the server offers a higher version number, the APK download, a login that opens MainActivity,
 * and the phone and password filled back in on the next start. The second test drives the server's
 * count of wrong passwords: three warning dialogs, a lock on the fourth attempt, and a refusal of
 * the right password afterwards. Each test makes a fresh account through Screens, and the After
 * hook destroys the main screens opened through it.
 */
package com.brabezo.carrier.account;

import static com.brabezo.carrier.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.ui.ForgetPwdActivity;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.MD5Util;
import com.brabezo.carrier.utils.StorageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import stubserver.Store;

/** Version check, log in, remembered phone and password; the wrong and locked password dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test, so a main screen left open by one test cannot carry state into the
     * next.
     */
    @After
    public void leave() {
        closeAll();
    }

    /**
     * settle(300) lets the start-up requests, such as the version check, come back before the test
     * acts on the screen.
     */
    private LoginActivity open() {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.settle(300);
        return login;
    }

    /** Logs in and returns the dialog that then shows the given view. */
    private Dialog loginWith(LoginActivity login, String phone, String pwd, int viewId) {
        type(login, R.id.activity_login_edtPhone, phone);
        type(login, R.id.activity_login_edtPwd, pwd);
        // The dialog shown before the click is kept so the wait can tell a new dialog from the
        // previous attempt's, even when both hold the same view id.
        Dialog before = dialog();
        click(login, R.id.activity_login_tvLogin);
        // The test waits for a different latest dialog that contains viewId; tvTips marks the
        // warning dialog and ivClose marks the locked one.
        TestSupport.waitUntil(() -> dialog() != before && dialog().findViewById(viewId) != null);
        return dialog();
    }

    private static String tips(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionPromptsThenLoginOpensMainAndIsRemembered() {
        Store.Account a = account();
        // A mounted external storage state lets the app write the downloaded APK into its external
        // files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Store st = server().store;
        // The store is edited while holding its monitor, as every access to it in these tests
        // does.
        synchronized (st) {
            // Raising versionNo to 2 makes the server offer a newer version, which brings up the
            // update dialog. The finally block restores 1 even if the wait fails, so later tests
            // start with no prompt.
            st.obj("apkVersion").addProperty("versionNo", 2);
        }
        LoginActivity login;
        try {
            login = open();
            // The version check answers asynchronously, and the AlertDialog type tells the update
            // prompt apart from other dialogs.
            TestSupport.waitUntil(() -> dialog() instanceof AlertDialog);
        } finally {
            synchronized (st) {
                st.obj("apkVersion").addProperty("versionNo", 1);
            }
        }
        AlertDialog update = (AlertDialog) dialog();
        // texts() lists the visible, non-empty texts in view order: title, release note, then the
        // negative and positive buttons.
        assertEquals(Arrays.asList("检测到新版本！", "1.首次发布", "下次再说", "下载"), texts(update));
        tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // the APK comes from the server; installing it needs the unknown-sources permission
        TestSupport.waitUntil(() -> dialog() != update && texts(dialog()).contains("没有权限！"));
        // Carrier.apk in the app's Downloads folder must be non-empty, which shows the bytes
        // arrived even though installing was refused.
        assertTrue(new File(login.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Carrier.apk").length() > 0);

        type(login, R.id.activity_login_edtPhone, a.phone);
        type(login, R.id.activity_login_edtPwd, PWD);
        // the password stays out of the request line that servers and proxies log
        PrintStream out = System.out;
        ByteArrayOutputStream requestLog = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and the server's logging is turned on, so the request
        // lines it prints can be searched. The finally block restores both even if the login
        // fails.
        System.setOut(new PrintStream(requestLog, true));
        server().log = true;
        try {
            click(login, R.id.activity_login_tvLogin);
            // main() waits for the MainActivity intent that login started, then builds that
            // screen.
            main(login);
        } finally {
            server().log = false;
            System.setOut(out);
        }
        assertTrue(requestLog.toString().contains("/login/appCarrierLogin"));
        // The MD5 form of the password must not appear in the logged lines either.
        assertFalse(requestLog.toString().contains(MD5Util.getMD5(PWD)));
        assertEquals(a.token, Global.getInstance().getToken());   // what later requests carry
        assertEquals(a.carrierNo, StorageUtil.getCarrierId(login));
        // saving the fetched area list keeps the stored session for the next start
        TestSupport.waitUntil(() -> !StorageUtil.getCityList(login).isEmpty());
        // carrierUserToken in the com.brabezo.carrier preferences must hold the login token, which
        // a later start reads back.
        assertEquals(a.token, login.getSharedPreferences("com.brabezo.carrier", 0).getString("carrierUserToken", null));

        // A second LoginActivity must show the remembered phone and password.
        LoginActivity again = open();
        assertEquals(a.phone, ((TextView) again.findViewById(R.id.activity_login_edtPhone)).getText().toString());
        assertEquals(PWD, ((TextView) again.findViewById(R.id.activity_login_edtPwd)).getText().toString());
    }

    @Test
    public void wrongPasswordsWarnThenLockTheAccount() {
        Store.Account a = account();
        LoginActivity login = open();
        // With both fields empty, the phone check runs first and stops the login with a toast.
        click(login, R.id.activity_login_tvLogin);
        assertEquals("手机号不能为空", toast());

        // Each of the first three wrong attempts gets the warning dialog, and its left button only
        // closes it.
        for (int i = 1; i <= 3; i++) {
            Dialog d = loginWith(login, a.phone, "wrong" + i, R.id.tvTips);
            assertEquals("您输入的密码错误，可以使用登录页面【忘记密码】功能，重新设置新密码", tips(d, R.id.tvTips));
            d.findViewById(R.id.dialog_contact_customer_my_leftTv).performClick();
            assertFalse(d.isShowing());
        }
        // The fourth wrong attempt passes the limit of three, and the server answers with the
        // locked dialog, found by its close icon.
        Dialog locked = loginWith(login, a.phone, "wrong4", R.id.ivClose);
        assertEquals("密码错误超过3次，账户已被禁用，请重置密码", tips(locked, R.id.dialog_contact_customer_service_tvShowCustomerPhone));
        locked.findViewById(R.id.ivClose).performClick();

        // even the right password is refused now; the dialog leads to the password reset
        Dialog stillLocked = loginWith(login, a.phone, PWD, R.id.ivClose);
        assertEquals("账户已被禁用，请重置密码", tips(stillLocked, R.id.dialog_contact_customer_service_tvShowCustomerPhone));
        assertEquals("重置密码", tips(stillLocked, R.id.dialog_contact_customer_service_leftTv));
        // The left button of the locked dialog is the reset entry, and startedActivity picks up
        // the ForgetPwdActivity that it started.
        stillLocked.findViewById(R.id.dialog_contact_customer_service_leftTv).performClick();
        TestSupport.startedActivity(login, ForgetPwdActivity.class);
    }
}
