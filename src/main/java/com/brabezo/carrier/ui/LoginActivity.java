/*
 * Login screen that refills saved credentials, validates them, and sends the phone with a hashed
 * password; on success it stores the account data locally and opens MainActivity. On creation it
 * also asks the server for the newest app version, and when the installed version is older it
 * hands an update prompt to UpdateAppManager. onActivityResult later uses that manager to install
 * once the unknown-sources permission screen returns RESULT_OK. Registration results also arrive
 * there with request code 100 and refill the phone field. Server failures lead to a tips dialog, a
 * reset-password dialog or a toast, depending on the message text.
 */
package com.brabezo.carrier.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.fence.GeoFenceClient;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.UpdateBean;
import com.brabezo.carrier.bean.response.ApkVersionResponseVO;
import com.brabezo.carrier.bean.response.LoginResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.mine.PrivacyActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.MD5Util;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.UpdateAppManager;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.utils.VersionUtil;

import io.reactivex.schedulers.Schedulers;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Package-private so LoginActivity_ViewBinding can assign these views; they are null until
     * binding has run and again after unbind.
     */
    EditText edtPhone;
    EditText edtPwd;
    ImageView ivDeletePhone;
    /**
     * Phone number returned by the registration screen, set only in onActivityResult.
     */
    String registerPhone;
    ImageView mt;
    TextView showVersion;

    private ApkVersionResponseVO apkVersionResponseVO;
    private UpdateBean updateBean;
    private UpdateAppManager updateAppManager;
    /**
     * Whether the pending update is forced; checkCode sets it from the server flag or from the
     * version gap.
     */
    private boolean must ;
    //安装应用的权限申请
    private static final int REQUEST_CODE_INSTALL_UNKNOWN_APP_SOURCES = 10;
    private Context context;

    //地理围栏client
    private GeoFenceClient mGeoFenceClient;

    //广播
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context= this ;
        setToolBarInVisable();

        StatusBarUtil.setStatusBar3(this);

        // The version check starts on each creation of this screen and does not depend on any
        // login attempt.
        checkCode();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initView() {
        super.initView();
        showVersion.setText("织布鸟承运人版"+ VersionUtil.getLocalVersionName(this));

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // These keys are written after a successful login in login(), holding the trimmed phone
        // and password as typed, so the form refills with the last account that logged in.
        String userPhone = Utils.readConfigFromSharedPreferences(this, "userPhone");
        String userPass = Utils.readConfigFromSharedPreferences(this, "userPass");
        if (!TextUtils.isEmpty(userPhone)) {
            edtPhone.setText(userPhone);
            // The password is restored only when a phone number was saved too.
            if (!TextUtils.isEmpty(userPass)) {
                edtPwd.setText(userPass);
            }
        }


    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvUserAgreement:
                jumpActivity(PrivacyActivity.class);
                break;
            case R.id.activity_login_ivDeletePhone://删除手机号
                edtPhone.setText("");
                edtPhone.requestFocus();
                break;
            case R.id.activity_login_tvLogin://登录
                // The login request is sent only when both fields pass checkLoginInfo, and the
                // keyboard is hidden before it starts.
                if (!checkLoginInfo()) return;
                SystemUtil.hideSoftInput(this, edtPwd);
                login();
                break;
            case R.id.activity_login_tvRegister://注册
                // Request code 100 is matched in onActivityResult to read back the newly
                // registered phone.
                jumpActivity(RegisterActivity.class, 100);
                break;
            case R.id.activity_login_tvForgetPwd://忘记密码
                jumpActivity(ForgetPwdActivity.class, new Bundle());
                break;
            case R.id.activity_login_tvContactCustomerService://联系客服
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle, getResources().getString(R.string.callCustomerPhone), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                // The callback is set on the shared dialog helper after the dialog is created; the
                // object-taking variant dials the string form of the value it receives, and the
                // no-argument variant does nothing.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object object) {
                        //拨打电话
                        String phone = object.toString();
                        SystemUtil.callPhone(LoginActivity.this, phone);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data check covers the registration screen closing without a result intent. The
        // returned phone replaces the field, the cursor goes after it, and the password is cleared
        // so the new account's password must be typed.
        if (requestCode == 100 && data != null) {
            registerPhone = data.getStringExtra("phone");//注册回来获取数据
            edtPhone.setText(registerPhone);
            edtPhone.setSelection(registerPhone.length());
            edtPwd.setText("");
            edtPwd.requestFocus();
        }

        // Installing goes ahead only when the permission screen returns RESULT_OK and checkCode
        // has already created updateAppManager, that is, when an update was offered.
        if (requestCode == REQUEST_CODE_INSTALL_UNKNOWN_APP_SOURCES) {
            if (resultCode == RESULT_OK) {
                if (updateAppManager != null) {
                    updateAppManager.installApp();
                }
            }
        }


    }

    //检查登录信息界面用户输入的登录信息
    private boolean checkLoginInfo() {
        // The phone is checked before the password, and the first field that fails ends the check
        // with false, so at most one field's message is used per attempt.
        if (!StringUtils.isEmptyForInputContent(this, edtPhone, getResourcesString(R.string.toastPhoneEmpty))) {
            return false;
        }
        if (!StringUtils.isEmptyForInputContent(this, edtPwd, getResourcesString(R.string.toastPwdEmpty))) {
            return false;
        }
        return true;
    }

    /**
     * 登录
     */
    private void login() {
        // Phone and password are trimmed, and the password is sent as its MD5 hash from MD5Util.
        // The request is subscribed on the IO scheduler and then passed through
        // RxSchedulers.compose with this activity.
        HttpMethod.getInstance().create(ApiService.class)
                .login(edtPhone.getText().toString().trim(), MD5Util.getMD5(edtPwd.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<LoginResponseVO>(this, "获取信息中...") {
                    @Override
                    public void onSuccess(BaseInfo<LoginResponseVO> baseInfo) {
                        LoginResponseVO result = baseInfo.result;

                        // Cached car selections are cleared when the stored carrier id or the
                        // returned carrier number is empty, or when the two differ, so the cache
                        // survives only a re-login by the same carrier. For example, stored A and
                        // returned A keep it, while A and B clear it. This comparison must run
                        // before saveCarrierId below overwrites the stored id.
                        if (TextUtils.isEmpty(StorageUtil.getCarrierId(LoginActivity.this)) || TextUtils.isEmpty(result.getCarrierNo())) {
                            StorageUtil.saveEditCar(LoginActivity.this, "");
                            StorageUtil.saveEmptyCar(LoginActivity.this, "");
                        } else {
                            if (!StorageUtil.getCarrierId(LoginActivity.this).equals(result.getCarrierNo())) {
                                StorageUtil.saveEditCar(LoginActivity.this, "");
                                StorageUtil.saveEmptyCar(LoginActivity.this, "");
                            }
                        }

                        // Saved here and read back by initView to refill the form next time.
                        Utils.writeConfig2SharedPreferences(LoginActivity.this, "userPhone", edtPhone.getText().toString().trim());
                        Utils.writeConfig2SharedPreferences(LoginActivity.this, "userPass", edtPwd.getText().toString().trim());
                        // The type is stored as a string by appending an empty string to it.
                        StorageUtil.saveUserType(LoginActivity.this, result.getType()+"");
                        StorageUtil.saveLoginToken(LoginActivity.this, result.getToken());
                        StorageUtil.saveUserId(LoginActivity.this, result.getId());

                        StorageUtil.saveUserName(LoginActivity.this, result.getCarrierName());
                        StorageUtil.saveCarrierId(LoginActivity.this, result.getCarrierNo());
                        StorageUtil.saveHeadPortrait(LoginActivity.this, result.getHeadPortrait());
                        // An empty or null phone is stored as an empty string so that a value left
                        // by an earlier account is overwritten; the member level below is handled
                        // the same way.
                        if (!TextUtils.isEmpty(result.getPhone())){
                            StorageUtil.saveCarrierPhone(LoginActivity.this, result.getPhone());
                        }else {
                            StorageUtil.saveCarrierPhone(LoginActivity.this, "");
                        }

                        if (!TextUtils.isEmpty(result.getMemberLevel())){
                            StorageUtil.saveVIP(LoginActivity.this, result.getMemberLevel());
                        }else {
                            StorageUtil.saveVIP(LoginActivity.this, "");
                        }

                        jumpActivity(MainActivity.class);
                        removeActivity(LoginActivity.this);

                    }

                    @Override
                    public void onFailure(int code, final String message) {
                        // dialogText starts empty and each matching check below overwrites it, so
                        // when a message holds both lockout phrases the later '已禁用' text wins.
                        String dialogText = "";

                        // A wrong-password message opens a tips dialog whose callbacks do nothing.
                        // Because such a message matches neither lockout phrase, the else branch
                        // below also shows it as a toast.
                        if (message.contains("用户名或者密码错误")) {
                            dialogText = "您输入的密码错误，可以使用登录页面【忘记密码】功能，重新设置新密码";
                            DialogMaterialUtil.getInstance().createLoginTipsDialog(LoginActivity.this, false, R.style.DialogStyle, dialogText);
                            DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                                @Override
                                public void onPositiveClick() {

                                }

                                @Override
                                public void onPositiveClick(Object object) {

                                }
                            });
                        }

                        if (message.contains("密码错误超过3次")) {
                            dialogText = "密码错误超过3次，账户已被禁用，请重置密码";
                        }

                        if (message.contains("已禁用")) {
                            dialogText = "账户已被禁用，请重置密码";
                        }

                        // A lockout message opens a dialog with reset and contact actions: the
                        // no-argument callback opens ForgetPwdActivity and the object-taking one
                        // dials the fixed number. Any other message is shown as a toast.
                        if (message.contains("密码错误超过3次") || message.contains("已禁用")) {
                            DialogMaterialUtil.getInstance().createPassDialog(LoginActivity.this, false, R.style.DialogStyle, dialogText, "重置密码", "联系客服");
                            DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                                @Override
                                public void onPositiveClick() {
                                    startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
                                }

                                @Override
                                public void onPositiveClick(Object object) {
                                    SystemUtil.callPhone(LoginActivity.this, "0000-0000000");

                                }
                            });

                        } else {
                            ToastUtil.showToastMessage(LoginActivity.this, message);
                        }

                    }
                });

    }


    //检查版本号接口
    private void checkCode() {
        // Asks the server for the newest app version with two fixed arguments; onFailure is empty,
        // so a failed check leaves the screen unchanged.
        HttpMethod.getInstance().create(ApiService.class)
                .getApkVersion("2", "2")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(LoginActivity.this))
                .subscribe(new BaseObserver<ApkVersionResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<ApkVersionResponseVO> baseInfo) {
                        apkVersionResponseVO = baseInfo.result;
                        if (apkVersionResponseVO != null) {
                            //1:判断是否更新
                            int currentVersion = VersionUtil.getCurrentVersion(LoginActivity.this);
                            int versionNo = apkVersionResponseVO.getVersionNo();

                            // The download URL is stored whenever one is present, even when no
                            // update is needed.
                            if (!TextUtils.isEmpty(apkVersionResponseVO.getDownloadUrl()))
                                StorageUtil.saveDownApp(LoginActivity.this, apkVersionResponseVO.getDownloadUrl());

                            // Example: installed 5 and server 8 give a gap of 3, which forces the
                            // update whatever the server flag says. Installed 5 and server 7 give
                            // a gap of 2, so only a must value of "1" forces it. An equal or newer
                            // installed version skips the prompt.
                            if (currentVersion < versionNo) {
                                must = "1".equals(apkVersionResponseVO.getMust()) ? true : false;
                                //当前版本和服务器版本的差距，若大于2，则强制更新
                                int i = versionNo - currentVersion;
                                if (i>2)
                                    must = true;
                                StorageUtil.saveInstallApp(LoginActivity.this,"InstallApp");
                                // updateAppManager is created only here, which is why
                                // onActivityResult checks it for null before installing.
                                updateAppManager = new UpdateAppManager(LoginActivity.this);
                                updateAppManager.getUpdateMsg(must, apkVersionResponseVO.getContent(), apkVersionResponseVO.getDownloadUrl());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }



                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen calls allfinishActivity and then System.exit(0), which terminates
        // the process, so the return after it is not reached and the app quits instead of going
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            allfinishActivity();
            System.exit(0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
