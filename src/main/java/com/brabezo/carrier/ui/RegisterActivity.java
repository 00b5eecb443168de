/*
 * Runs sign-up: the screen loads the registration agreement as it opens, takes a phone number,
 * gets an image code, then an SMS code, and finally submits the form to the server. The view
 * binding fills the package-visible view fields and sends every click into onClick. Getting a code
 * follows a fixed order: getImgCode downloads a Base64 image, setCodeImgView shows it in a dialog,
 * and four or more typed characters store imgCode and call getRegisterSms. When that send
 * succeeds, the code button is disabled and the shared 60-second countdown starts. Requests run on
 * the io scheduler and report back through BaseObserver callbacks, which update state such as
 * protocolContent and imgCode.
 */
package com.brabezo.carrier.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.RegisterRequestVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.AcountUtil;
import com.brabezo.carrier.utils.CountDownTimerUtil;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.CustomDialog;

import io.reactivex.schedulers.Schedulers;

/**
 * Extends BaseActivity, which supplies the layout, init, click and timer hooks overridden here;
 * each override calls super before adding its own steps.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Flipped on each tap of ivProtocol; checkInputContent refuses registration while it is false.
     */
    boolean isSelectedProtocol = false; //注册协议是否已选

    ImageView ivProtocol;

    /**
     * Stays empty until getProtocol succeeds with a non-null result. The agreement link treats
     * empty as a failed fetch and shows a toast instead of the dialog.
     */
    String protocolContent = "";

    TextView tvGetIdentifyingCode;

    EditText edtPhone; //手机号

    EditText edtIdentifyingCode; //验证码

    EditText edtPwd;

    EditText edtSurePwd; //确认密码

    EditText edtRefereePhone; //推荐人手机号

    /**
     * Clear button for the phone field; the phone TextWatcher hides it whenever the trimmed text
     * is empty.
     */
    ImageView phoneCode; //清空手机号


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarVisable();
        setTitleShow("注册");
        StatusBarUtil.setStatusBar3(this);
        setLeftBack();
        // Starts the agreement download as soon as the views exist. Until the response arrives,
        // tapping the agreement link shows the failure toast.
        getProtocol();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        tvGetIdentifyingCode.setText(getResourcesString(R.string.getIdentifyingCode));
        //60s倒计时
        CountDownTimerUtil.getInstance().initCountDownTimer(60 * 1000, 1000);
        // The countdown helper is a singleton. Registering this activity as its listener routes
        // ticks to onTimerTick and onTimerFinish below. It is set up here for 60000 ms in total,
        // ticking every 1000 ms, but it only starts after an SMS is sent.
        CountDownTimerUtil.getInstance().setTimerCallBackListener(RegisterActivity.this);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty, so "  " hides the clear button.
                if (editable.toString().trim().equals("")) {
                    phoneCode.setVisibility(View.GONE);
                } else {
                    phoneCode.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        //销毁倒计时
        CountDownTimerUtil.getInstance().cancelCountDownTimer();
        tvGetIdentifyingCode.setText(getResources().getString(R.string.getIdentifyingCode));
        tvGetIdentifyingCode.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_register_ivProtocol:
                // Flips the choice and swaps the icon to match: p_select when chosen, p_normal
                // when not.
                isSelectedProtocol = !isSelectedProtocol;
                if (isSelectedProtocol) {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.p_select));
                } else {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.p_normal));
                }
                break;

            case R.id.activity_register_tvContactCustomerService://联系客服

                DialogMaterialUtil.getInstance().createContactCustomerDialog(RegisterActivity.this,
                        false, R.style.DialogStyle, getResources().getString(R.string.callCustomerPhone),
                        getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));

                // The positive callback receives the chosen value as an Object and dials its
                // string form. The no-argument variant does nothing here. The callback is set on
                // the singleton right after the dialog is created.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object object) {
                        String phoneText = object.toString();
                        SystemUtil.callPhone(RegisterActivity.this, phoneText);
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });

                break;

            case R.id.activity_register_tvGoToLogin: //去登录
                jumpActivity(LoginActivity.class, new Bundle());
                break;

            case R.id.common_phone_pwd_ivDeletePhone:
                edtPhone.setText("");
                break;

            case R.id.common_phone_pwd_tvGetIdentifyingCode: //获取验证码

                // Two checks run before any request. An empty field shows the resource toast; a
                // trimmed value failing isMobileNO shows the format toast. Only a number passing
                // both starts the image-code step, not the SMS directly.
                if (StringUtils.isEmpty(edtPhone.getText().toString())) {
                    ToastUtil.showToastMessage(this, getResourcesString(R.string.toastRegisterPhoneEmpty));
                    return;
                }

                if (!StringUtils.isMobileNO(edtPhone.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入正确手机号");
                    return;
                }

                getImgCode(edtPhone.getText().toString().trim());

                break;

            case R.id.activity_register_tvRegister:
                // checkInputContent shows its own toast for the first failing field, so a false
                // result just stops here.
                if (!checkInputContent())
                    return;
                registerAccount();
                break;
            case R.id.activity_register_tvRegisterProtocol:
                // Empty means getProtocol has not succeeded or got a null body. A blank agreement
                // from the server is replaced by placeholder text instead, so that case still
                // opens the dialog.
                if (TextUtils.isEmpty(protocolContent)) {
                    ToastUtil.showToastMessage(this, "获取注册协议失败");
                    return;
                }
                DialogMaterialUtil.getInstance().createRegisterProtocolDialog(RegisterActivity.this, false, R.style.DialogStyle,
                        getResourcesString(R.string.registerProtocol), protocolContent);

                break;

        }
    }

    /**
     * 获取图像验证码
     * @param phone
     */
    private void getImgCode(String phone) {

        // Fetches the image code for the phone on the io scheduler, and BaseObserver shows the
        // given loading text. A null result and any failure show the same retry toast; only a
        // non-null string reaches setCodeImgView.
        HttpMethod.getInstance().create(ApiService.class).getImgCode(phone)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<String>(this, "图像验证码获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<String> result) {
                        if (result.result == null) {
                            ToastUtil.showToastMessage(RegisterActivity.this, "图像验证码获取失败，请重新获取");
                            return;
                        }
                        setCodeImgView(result.result);
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        ToastUtil.showToastMessage(RegisterActivity.this, "图像验证码获取失败，请重新获取");
                    }
                });

    }

    /**
     * Last image code the user typed. It is set just before getRegisterSms, which sends it along
     * with the phone.
     */
    private String imgCode = "";

    /**
     * Builds a new dialog on each call from dialog_register_code and shows the decoded image in
     * ivImg. Both the text watcher and the key listener can submit the code. The dialog closes
     * only after a code of valid length has triggered the SMS request.
     */
    private void setCodeImgView(String st) {
        CustomDialog customDialog = new CustomDialog(this, R.style.DialogStyle);
        customDialog.setResLayoutId(R.layout.dialog_register_code);
        customDialog.setDialogWidth(5, 6);
        customDialog.setIsCanceledOnOutside(true);
        View v = customDialog.getCustomView();
        ImageView ivImg = (ImageView) v.findViewById(R.id.ivImg);
        EditText etCode = (EditText) v.findViewById(R.id.etCode);
        byte[] decode = Base64.decode(st, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, which leaves the ImageView
        // empty rather than failing.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        ivImg.setImageBitmap(bitmap);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submits automatically once the trimmed input is longer than three characters.
                // "x7k" waits; "x7k2" hides the keyboard, stores the code, sends the SMS request
                // and closes the dialog, so no confirm button is needed.
                if (TextUtils.isEmpty(editable.toString().trim()) || editable.toString().trim().length() <= 3) {
                    return;
                }
                SystemUtil.hideSoftInput(RegisterActivity.this, etCode);
                imgCode = editable.toString().trim();
                getRegisterSms();
                customDialog.dismiss();
            }
        });

        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts only to key code 66, with the same length rule as the watcher; shorter
                // input gets a toast and the dialog stays open. Returning false leaves the event
                // to the default key handling.
                if (keyCode == 66) {
                    if (!TextUtils.isEmpty(etCode.getText().toString().trim())
                            && etCode.getText().toString().trim().length() > 3) {
                        SystemUtil.hideSoftInput(RegisterActivity.this, etCode);
                        imgCode = etCode.getText().toString().trim();
                        getRegisterSms();
                        customDialog.dismiss();
                    } else {
                        ToastUtil.showToastMessage(RegisterActivity.this, "请输入正确验证码");
                    }
                }

                return false;
            }
        });
        customDialog.show();
        // The keyboard request waits 900 ms so that it runs after show() has begun displaying the
        // dialog that holds the field.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showKeyboard(etCode);
            }
        }, 900);
    }

    /**
     * Makes the field focusable, including in touch mode, and focuses it before asking
     * InputMethodManager for the keyboard. A null field is ignored.
     */
    public void showKeyboard(EditText edittext) {
        if (edittext != null) {
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            edittext.requestFocus();
            InputMethodManager imm = (InputMethodManager) edittext.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edittext, 0);
        }
    }

    /**
     * 获取协议
     */
    private void getProtocol() {
        HttpMethod.getInstance().create(ApiService.class).getAgreement()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ProtocolResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<ProtocolResponseVO> result) {

                        // A null body leaves protocolContent unchanged, which is empty on first
                        // load. An empty agreement becomes a placeholder message, so the dialog
                        // still has text to show.
                        if (result.result == null)
                            return;
                        String protocol = result.result.getRegistrationAgreement();

                        if (!TextUtils.isEmpty(protocol)) {
                            protocolContent = protocol;
                        } else {

                            protocolContent = "暂时未获取到协议";
                        }

                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        ToastUtil.showToastMessage(RegisterActivity.this, "注册协议获取失败");
                    }
                });
    }


    /**
     * 60s倒计时
     */
    @Override
    public void onTimerTick(long millisUntilFinished) {
        super.onTimerTick(millisUntilFinished);
        // Example: with 42500 ms left, numText is "42" and text is "42" followed by the resend
        // string. The span is given start 2 and end text.length(), covering the characters after
        // the digits, with color_999999.
        String numText = String.valueOf(millisUntilFinished / 1000);
        String text = (millisUntilFinished / 1000) + getResources().getString(R.string.ReacquisitionSMSIdentifyingCodeTitle);
        tvGetIdentifyingCode.setText(StringUtils.addForeColorSpan(text, getResources().getColor(R.color.color_999999), numText.length(), text.length()));
    }

    /**
     * 60s倒计时结束
     */
    @Override
    public void onTimerFinish() {
        super.onTimerFinish();
        // Restores the label and makes the button clickable again, undoing the setClickable(false)
        // from a successful SMS send.
        tvGetIdentifyingCode.setText(getResources().getString(R.string.getIdentifyingCode));
        tvGetIdentifyingCode.setClickable(true);
    }

    /**
     * 获取短信验证码
     */
    private void getRegisterSms() {

        // Sends the untrimmed phone text, the fixed value "2" and imgCode. On success the button
        // is disabled and the countdown started, so another request must wait for onTimerFinish or
        // onStop. On failure the button stays clickable and the server message is shown.
        HttpMethod.getInstance().create(ApiService.class).sendsms(edtPhone.getText().toString(), "2", imgCode)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "验证码获取中...") {

                    @Override
                    public void onSuccess(BaseInfo<Object> result) {
                        tvGetIdentifyingCode.setClickable(false);
                        CountDownTimerUtil.getInstance().startCountDownTimer();//开始记时
                        //获取焦点
                        edtIdentifyingCode.requestFocus();
                        ToastUtil.showToastMessage(RegisterActivity.this, "短信验证码已经发送");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        tvGetIdentifyingCode.setClickable(true);
                        ToastUtil.showToastMessage(RegisterActivity.this, msg);
                    }
                });
    }

    /**
     * 检查注册信息是否完整
     */
    private boolean checkInputContent() {
        // Checks run in order and stop at the first failure, each with its own toast: agreement
        // ticked, phone format, SMS code present, password present, password rule, confirmation
        // present, then an exact match of the two password fields.
        if (!(isSelectedProtocol)) {
            ToastUtil.showToastMessage(this, "请先阅读同意勾选青松注册协议");
            return false;
        }

        if (!StringUtils.isMobileNO(edtPhone.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入正确手机号");
            return false;
        }

        if (!StringUtils.isEmptyForInputContent(this, edtIdentifyingCode, getResourcesString(R.string.toastIdentifyingCodeEmpty)))
            return false;

        if (!StringUtils.isEmptyForInputContent(this, edtPwd, getResourcesString(R.string.toastPwdEmpty)))
            return false;

        // A true result from AcountUtil.checkPassword counts as breaking the rule and shows the
        // number-and-letter toast.
        if (AcountUtil.checkPassword(edtPwd.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.toastPwdNuberAndLetter));
            return false;
        }

        if (!StringUtils.isEmptyForInputContent(this, edtSurePwd, getResourcesString(R.string.toastSurePwdEmpty)))
            return false;

        // Compares the raw texts, so trailing spaces count: "abc123 " and "abc123" differ here.
        if (!edtPwd.getText().toString().equals(edtSurePwd.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.toastTwicePwdNotEqual));
            return false;
        }

        if (!isSelectedProtocol) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.selectRegisterProtocol));
            return false;
        }
        return true;
    }

    /**
     * 注册账户
     */
    private void registerAccount() {
        // Every field is trimmed before it goes into the request. The referee phone has no check
        // and can be sent as an empty string.
        RegisterRequestVO requestVO = new RegisterRequestVO();
        requestVO.setInviter(edtRefereePhone.getText().toString().trim());
        requestVO.setPassword(edtPwd.getText().toString().trim());
        requestVO.setPhone(edtPhone.getText().toString().trim());
        requestVO.setRePassword(edtSurePwd.getText().toString().trim());
        requestVO.setSmsCode(edtIdentifyingCode.getText().toString().trim());
        HttpMethod.getInstance().create(ApiService.class).addCarrier(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> result) {
                        ToastUtil.showToastMessage(RegisterActivity.this, getResourcesString(R.string.toastRegisterSuccess));
                        Bundle b = new Bundle();
                        Intent intent = new Intent();
                        b.putString("phone", edtPhone.getText().toString().trim());
                        intent.putExtras(b);
                        // Returns result code 101 with the trimmed phone under "phone", so a
                        // caller that started this screen for a result can read the registered
                        // number. The screen then closes.
                        setResult(101, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(RegisterActivity.this, msg);
                    }
                });
    }
}
