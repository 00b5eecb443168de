package com.brabezo.carrier.cert;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.ui.mine.CertificationAllActivity;
import com.brabezo.carrier.ui.mine.CompanyAuthenticationActivity;
import com.brabezo.carrier.ui.mine.PersonalAuthenticationActivity;
import com.brabezo.carrier.utils.StorageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: certification, from the role choice through the forms with photos to the review result. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private static int phones;
    private StubServer server;
    private Store.Account account;

    @Before
    public void logIn() {
        server = TestSupport.server();
        synchronized (server.store) {
            account = server.store.addAccount("1362500" + String.format("%04d", ++phones), "abc123");
            server.store.newToken(account);
        }
        StorageUtil.saveLoginToken(RuntimeEnvironment.getApplication(), account.token);
    }

    @Test
    public void personalCertificationFromRoleChoiceToPassed() throws Exception {
        AuthenticationChooseRoleActivity role = Robolectric.buildActivity(AuthenticationChooseRoleActivity.class).setup().get();
        click(role, R.id.protocol);
        click(role, R.id.activity_authentication_choose_role_lyChoosePersonal);
        TestSupport.settle(300);
        click(role, R.id.activity_authentication_choose_role_tvNextStepBtn);
        CertificationAllActivity all = TestSupport.startedActivity(role, CertificationAllActivity.class);
        assertEquals("1", all.getIntent().getStringExtra("identity"));
        TestSupport.waitUntil(() -> all.findViewById(R.id.tvCarrierCertificationState).getVisibility() == View.GONE);

        click(all, R.id.rlCarrierCertification);
        PersonalAuthenticationActivity form = TestSupport.startedActivity(all, PersonalAuthenticationActivity.class);
        byte[] photo = pickPhoto(form, R.id.ivIdIcon);
        // the OCR stand-in recognises nothing, so the fields stay to be typed
        TestSupport.waitUntil(() -> "未识别到证件信息".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(form, R.id.edtName, "张三");
        type(form, R.id.edtId, "11010519491231002X");
        click(form, R.id.tvSubmitBtn);
        TestSupport.waitUntil(form::isFinishing);

        synchronized (server.store) {
            assertEquals(1, account.ifAuth);
            assertEquals("张三", account.cert.get("carrierName").getAsString());
            String url = account.cert.get("idCardFrontage").getAsString();
            assertArrayEquals(photo, server.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
            account.cert.addProperty("submittedAt", 0L); // the platform's review is due
        }
        CertificationAllActivity again = Robolectric.buildActivity(CertificationAllActivity.class,
                new Intent().putExtra("identity", "1")).setup().get();
        TestSupport.waitUntil(() -> TestSupport.texts(again).contains("认证通过"));
        assertEquals(3, account.ifAuth);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle(50);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the photo, and picks a small picture in the system's picker; waits for its upload. */
    private byte[] pickPhoto(Activity activity, int id) throws Exception {
        int before = server.store.files.size();
        click(activity, id);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("id", ".png");
        byte[] data = ("photo " + file.getName()).getBytes("UTF-8");
        Files.write(file.toPath(), data);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestSupport.waitUntil(() -> server.store.files.size() > before);
        return data;
    }
}
