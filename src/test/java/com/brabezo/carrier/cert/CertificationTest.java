/*
 * Drives the certification screens under Robolectric against a stub server whose store the app
 * reaches through TestSupport.server(). Before each test, logIn registers a fresh account, gives
 * it a token, turns on automatic review and writes the token and member level into the app's
 * storage, so screens built directly already act signed in. Each test either walks the screens by
 * clicks and typing, or presets the account's certification in the store and then opens the
 * overview. It then checks both what the screens show and what the store holds. Store fields are
 * touched under the store's lock because the server answers on its own threads.
 */
package com.brabezo.carrier.cert;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.ui.MainActivity;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Certification: the role choice (opened by 我的 → 我的认证 while no role is chosen), the certification
 * overview, the personal and company forms with their photos uploaded one by one (the OCR stand-in recognises
 * nothing, so the fields are typed), and the platform's review as the overview shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private static final String PASSWORD = "abc123";
    /**
     * An 18-character number ending in X that every form accepts; the tests use shorter numbers to
     * see them refused.
     */
    private static final String ID_CARD = "11010519491231002X";
    /**
     * Static because JUnit makes a new instance per test, so the counter keeps each account's
     * phone unique across tests: the first account gets "13625000001", and four digits allow 9999
     * of them.
     */
    private static int phones;
    private StubServer server;
    /**
     * Set by logIn; the tests read and change this same object in the store to see and arrange the
     * server's state.
     */
    private Store.Account account;

    @Before
    public void logIn() {
        server = TestSupport.server();
        synchronized (server.store) {
            // With phones at 1 this builds "13625000001", so no two tests share an account.
            account = server.store.addAccount("1362500" + String.format("%04d", ++phones), PASSWORD);
            // newToken fills account.token, which the app's storage receives below.
            server.store.newToken(account);
            // The tests that set submittedAt to 0 count on this to get a review result ("认证通过" or
            // "认证不通过") on the next overview load.
            server.store.autoReview = true;
        }
        // Writing the token and member level directly lets tests that skip the login screen still
        // reach the server as this account.
        StorageUtil.saveLoginToken(RuntimeEnvironment.getApplication(), account.token);
        StorageUtil.saveVIP(RuntimeEnvironment.getApplication(), account.memberLevel);
    }

    /**
     * The only test that goes through the login screen and the Mine tab rather than opening
     * screens directly.
     */
    @Test
    public void personalCertificationFromMineToPassed() throws Exception {
        TestSupport.freshProcess();
        grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.activity_login_edtPhone, account.phone);
        type(login, R.id.activity_login_edtPwd, PASSWORD);
        click(login, R.id.activity_login_tvLogin);
        // Login answers asynchronously, so the test polls until the next screen has been started.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.startedActivity(login, MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.activity_main_bottomNavigationBar)).selectTab(3);
        TestSupport.waitUntil(() -> { // 我的认证 opens once the Mine tab has the certification record
            View entry = main.findViewById(R.id.fragment_mine_lyMineIdentification);
            // The Mine fragment's views may not exist yet, so the tap is retried on each poll
            // until a screen starts.
            if (entry != null) {
                entry.performClick();
            }
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        AuthenticationChooseRoleActivity role = TestSupport.startedActivity(main, AuthenticationChooseRoleActivity.class);
        // Without ticking this notice the next-step button only shows a toast, as the role test
        // checks.
        click(role, R.id.protocol);
        click(role, R.id.activity_authentication_choose_role_tvNextStepBtn);
        CertificationAllActivity all = TestSupport.startedActivity(role, CertificationAllActivity.class);
        // The state label going away is taken as the sign that the overview has its record and its
        // rows can be tapped.
        TestSupport.waitUntil(() -> all.findViewById(R.id.tvCarrierCertificationState).getVisibility() == View.GONE);

        click(all, R.id.rlCarrierCertification);
        PersonalAuthenticationActivity form = TestSupport.startedActivity(all, PersonalAuthenticationActivity.class);
        // The returned bytes are the UTF-8 of "id card", kept to compare with what the server
        // stored.
        byte[] photo = pickPhoto(form, R.id.ivIdIcon, "id card");
        // Recognition finds nothing, so the name and ID must be typed by hand.
        TestSupport.waitUntil(() -> "未识别到证件信息".equals(toast()));
        type(form, R.id.edtName, "张三");
        type(form, R.id.edtId, ID_CARD);
        click(form, R.id.tvSubmitBtn);
        TestSupport.waitUntil(form::isFinishing);

        synchronized (server.store) {
            // "1" is the personal carrier type, and ifAuth 1 is the submitted, under-review state;
            // 0 means nothing sent and 3 means passed.
            assertEquals("1", account.carrierType);
            assertEquals(1, account.ifAuth);
            assertEquals("张三", account.cert.get("carrierName").getAsString());
            assertEquals(ID_CARD, account.cert.get("idCard").getAsString());
            // The uploaded photo is matched byte for byte through the file name at the end of its
            // stored URL.
            assertArrayEquals(photo, stored(account.cert.get("idCardFrontage").getAsString()));
            account.cert.addProperty("submittedAt", 0L); // the platform's review is due
        }
        CertificationAllActivity again = overview("1");
        TestSupport.waitUntil(() -> TestSupport.texts(again).contains("认证通过"));
        // After review the account is passed (3) and the name from the form has been copied onto
        // the account.
        assertEquals(3, account.ifAuth);
        assertEquals("张三", account.carrierName);
    }

    @Test
    public void roleChoiceNeedsTheNoticeAndTheCompanyFormNeedsBothPhotos() throws Exception {
        // Starts at the role screen directly; logIn's stored token is what makes the later
        // requests succeed.
        AuthenticationChooseRoleActivity role = Robolectric.buildActivity(AuthenticationChooseRoleActivity.class).setup().get();
        click(role, R.id.activity_authentication_choose_role_lyChooseCompany);
        // Choosing the company role changes the notice text, which the test reads as proof the
        // choice took effect.
        assertEquals("选择企业注册，请提交申请后联系客服人员。", text(role, R.id.activity_authentication_choose_role_tvCareful));
        click(role, R.id.activity_authentication_choose_role_tvNextStepBtn);
        assertEquals("请勾选我知道了", toast());
        // Refused without the notice ticked: no screen starts at all.
        assertNull(shadowOf(role).getNextStartedActivity());
        click(role, R.id.protocol);
        click(role, R.id.activity_authentication_choose_role_tvNextStepBtn);
        CertificationAllActivity all = TestSupport.startedActivity(role, CertificationAllActivity.class);
        // The role passes on as the identity extra, "2" for company and "1" for personal.
        assertEquals("2", all.getIntent().getStringExtra("identity"));
        TestSupport.waitUntil(() -> all.findViewById(R.id.tvCarrierCertificationState).getVisibility() == View.GONE);
        click(all, R.id.rlCarrierCertification);
        CompanyAuthenticationActivity form = TestSupport.startedActivity(all, CompanyAuthenticationActivity.class);

        type(form, R.id.activity_company_identification_edtCompanyName, "运达物流有限公司");
        type(form, R.id.activity_company_identification_edtCompanyShortName, "运达");
        type(form, R.id.activity_company_identification_edtLegalPersonName, "王五");
        type(form, R.id.activity_company_identification_edtIDCardNumber, ID_CARD);
        type(form, R.id.activity_company_identification_edtBusinessLicense, "91110105MA00000000");
        type(form, R.id.activity_company_identification_edtContactsAddress, "北京市朝阳区");
        type(form, R.id.activity_company_identification_edtContactsName, "赵六");
        type(form, R.id.activity_company_identification_edtContactsPhone, "13900000000");
        byte[] id = pickPhoto(form, R.id.ivId, "legal person id");
        // The ID photo gives no recognised text, and every field has already been typed.
        TestSupport.waitUntil(() -> "未识别到证件信息".equals(toast()));
        click(form, R.id.tvSubmitBtn);
        // With the ID photo alone, submit is refused until the licence is uploaded.
        assertEquals("请上传营业执照", toast());
        byte[] license = pickPhoto(form, R.id.activity_change_authentication_information_ivBusinessLicenseIcon, "license");
        click(form, R.id.tvSubmitBtn);
        TestSupport.waitUntil(form::isFinishing);

        synchronized (server.store) {
            // "2" marks a company carrier; the legal person's ID photo is stored under the same
            // key as the personal form's.
            assertEquals("2", account.carrierType);
            assertEquals(1, account.ifAuth);
            assertEquals("运达物流有限公司", account.cert.get("companyName").getAsString());
            assertArrayEquals(id, stored(account.cert.get("idCardFrontage").getAsString()));
            assertArrayEquals(license, stored(account.cert.get("businessLicenseImg").getAsString()));
        }
    }

    @Test
    public void personalFormChecksNameIdAndAnUploadedPhoto() throws Exception {
        // Opened as a personal carrier that has not submitted anything yet.
        CertificationAllActivity all = overview("1");
        TestSupport.waitUntil(() -> all.findViewById(R.id.tvCarrierCertificationState).getVisibility() == View.GONE);
        click(all, R.id.rlCarrierCertification);
        PersonalAuthenticationActivity form = TestSupport.startedActivity(all, PersonalAuthenticationActivity.class);

        type(form, R.id.edtName, "Li 李四1");
        assertEquals("李四", text(form, R.id.edtName)); // names keep Chinese characters only
        // A 14-digit number fails the form's own check before any request is sent.
        type(form, R.id.edtId, "11010519491231");
        click(form, R.id.tvSubmitBtn);
        assertEquals("请输入正确身份证号", toast());
        type(form, R.id.edtId, ID_CARD);
        click(form, R.id.tvSubmitBtn);
        // With name and ID valid, the photo is the only thing still missing.
        assertEquals("请上传身份证照片", toast());

        pick(form, R.id.ivIdIcon, new byte[0]); // an empty picture: the server receives no file
        // The server's refusal arrives as a toast once the upload request has been answered.
        TestSupport.waitUntil(() -> "没有收到文件".equals(toast()));
        click(form, R.id.tvSubmitBtn);
        // A failed upload leaves the photo counted as missing.
        assertEquals("请上传身份证照片", toast());
        assertFalse(form.isFinishing());
        // ifAuth still 0: nothing reached the server.
        assertEquals(0, account.ifAuth);
    }

    @Test
    public void refusedReviewReopensTheFormFilledForCorrection() throws Exception {
        synchronized (server.store) {
            // Presets a personal submission under review whose 15-digit ID the review is expected
            // to refuse.
            account.carrierType = "1";
            account.ifAuth = 1;
            account.cert.addProperty("carrierName", "张三");
            account.cert.addProperty("idCard", "110105491231002"); // old 15-digit number
            // A photo URL pointing at the server's files, so the reopened form treats the photo as
            // uploaded.
            account.cert.addProperty("idCardFrontage", server.url() + "files/none.png");
            account.cert.addProperty("submittedAt", 0L);
        }
        CertificationAllActivity all = overview("1");
        TestSupport.waitUntil(() -> TestSupport.texts(all).contains("认证不通过"));
        // The refusal reason the review wrote onto the account.
        assertEquals("身份证号码格式不正确", account.authenticationMsg);

        click(all, R.id.rlCarrierCertification);
        PersonalAuthenticationActivity form = TestSupport.startedActivity(all, PersonalAuthenticationActivity.class);
        // The refused form comes back filled with what was sent, ready to correct.
        assertEquals("张三", text(form, R.id.edtName));
        assertEquals("110105491231002", text(form, R.id.edtId));
        type(form, R.id.edtId, ID_CARD);
        click(form, R.id.tvSubmitBtn); // the photo on record counts as uploaded
        TestSupport.waitUntil(form::isFinishing);
        // Sending again puts the account back under review (1) with the corrected number.
        assertEquals(1, account.ifAuth);
        assertEquals(ID_CARD, account.cert.get("idCard").getAsString());
        CertificationAllActivity again = overview("1");
        TestSupport.waitUntil(() -> TestSupport.texts(again).contains("认证中"));
    }

    @Test
    public void passedCertificationShowsReadOnlyAndCarsNeedAMembership() {
        synchronized (server.store) {
            account.carrierType = "1";
            account.ifAuth = 3;
            account.cert.addProperty("carrierName", "张三");
            account.cert.addProperty("idCard", ID_CARD);
        }
        CertificationAllActivity all = overview("1");
        TestSupport.waitUntil(() -> TestSupport.texts(all).contains("认证通过"));
        click(all, R.id.rlCarCertification);
        assertEquals("请购买会员后操作", toast()); // member level "0"
        click(all, R.id.rlPerfectCertification);
        // The completion row opens its screen without a membership check; only the target class
        // name is compared.
        assertTrue(shadowOf(all).getNextStartedActivity().getComponent().getClassName().endsWith("PerfectInformationActivity"));

        click(all, R.id.rlCarrierCertification);
        PersonalAuthenticationActivity form = TestSupport.startedActivity(all, PersonalAuthenticationActivity.class);
        assertEquals(ID_CARD, text(form, R.id.edtId));
        // A passed certification opens read-only: no submit button and the photo cannot be
        // replaced.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.tvSubmitBtn).getVisibility());
        assertFalse(form.findViewById(R.id.ivIdIcon).isEnabled());
    }


    /** The user allows what the app asks for (location, storage...), so no permission screen comes between. */
    private static void grantPermissions() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the app's manifest requests, read from its package info.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** The overview as 我的 → 我的认证 opens it once a role is chosen. */
    private static CertificationAllActivity overview(String identity) {
        // The overview reads its role from the "identity" extra, as the Mine screen passes it.
        CertificationAllActivity all = Robolectric.buildActivity(CertificationAllActivity.class,
                new Intent().putExtra("identity", identity)).setup().get();
        // rows open only once onResume has the certification record
        TestSupport.settle(300);
        return all;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets work posted by the click, such as requests and their answers, run before the test
        // goes on.
        TestSupport.settle(50);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // String.valueOf turns "no toast yet" (null) into the text "null", so comparisons never
        // meet a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private byte[] stored(String url) {
        synchronized (server.store) {
            // Files are kept under the last path segment of their URL, so ".../files/abc.png" is
            // looked up as "abc.png"; a name never uploaded gives null.
            return server.store.files.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }

    private int files() {
        synchronized (server.store) {
            return server.store.files.size();
        }
    }

    /** Picks a small picture for the photo and waits until it is uploaded. */
    private byte[] pickPhoto(Activity activity, int id, String content) throws Exception {
        // Counting files before the pick is how the wait below tells that a new upload reached the
        // server.
        int before = files();
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        pick(activity, id, data);
        TestSupport.waitUntil(() -> files() > before);
        // the screen's upload dialog (tag "") closes when the answer is in
        TestSupport.waitUntil(() -> activity.getFragmentManager().findFragmentByTag("") == null);
        return data;
    }

    /** Taps the photo and picks a file with the given content in the system's picker. */
    private static void pick(Activity activity, int id, byte[] data) throws Exception {
        click(activity, id);
        // The photo tap starts the picker for a result; answering that same intent delivers the
        // file as if chosen by the user.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("photo", ".png");
        // The file holds exactly the given bytes, so an empty array gives an empty file.
        Files.write(file.toPath(), data);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
