/*
 * Runs the forgot-password screen: the phone number is checked, a captcha image is fetched and
 * shown in a dialog, and a valid captcha entry there requests an SMS code and starts a resend
 * countdown. Saving validates the fields in a fixed order and then sends the phone, the SMS code,
 * the new password and type "2" to backPassword. The countdown is the shared CountDownTimerUtil
 * instance with this activity registered as its listener, so initData must set it up before any
 * code is requested. onStop cancels the countdown and makes the code button usable again. The
 * captcha text typed in the dialog is kept in imgCode and sent with the SMS request.
 */
package com.brabezo.carrier.ui;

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
import com.brabezo.carrier.bean.request.UpdatePasswordRequestVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.CountDownTimerUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.view.CustomDialog;

import io.reactivex.schedulers.Schedulers;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * Assigned from the layout by ForgetPwdActivity_ViewBinding, and set back to null by its
     * unbind.
     */
    TextView tvGetIdentifyingCode;
    EditText edtPhone;
    EditText edtIdentifyingCode;
    EditText edtNewPwd;
    EditText edtSurePwd;
    TextView tvNewPwdTitle;
    TextView tvRegister;

    /**
     * Trimmed captcha text from the dialog; it is set just before getRegisterSms runs and is sent
     * as that request's third argument.
     */
    private String imgCode = "";

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.forgetLable));
        tvGetIdentifyingCode.setText(getResourcesString(R.string.getIdentifyingCode));
        // Gives the shared countdown a 60,000 ms total and a 1,000 ms step and registers this
        // activity as its listener, so onTimerTick and onTimerFinish below drive the code button's
        // label.
        CountDownTimerUtil.getInstance().initCountDownTimer(60 * 1000, 1000);
        CountDownTimerUtil.getInstance().setTimerCallBackListener(this);
        tvNewPwdTitle.setText("新密码    ");
        edtSurePwd.setHint("请再次输入密码");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown is cancelled here, so the label and clickability are restored by hand, the
        // same way onTimerFinish would restore them.
        CountDownTimerUtil.getInstance().cancelCountDownTimer();
        tvGetIdentifyingCode.setText(getResources().getString(R.string.getIdentifyingCode));
        tvGetIdentifyingCode.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The phone number is validated before any request. Only a valid number leads to the
            // captcha fetch, and the captcha in turn leads to the SMS request.
            case R.id.common_phone_pwd_tvGetIdentifyingCode:
                if (!StringUtils.isMobileNO(edtPhone.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入正确手机号");
                    return;
                } else {
                    getImgCode(edtPhone.getText().toString().trim());
                }
                break;
            case R.id.common_phone_pwd_ivDeletePhone:
                edtPhone.setText("");
                break;
            case R.id.activity_forget_pwd_tvSaveChange:
                // checkInputInfo shows its own toast for the first bad field, so a false result
                // simply stops the save here.
                if (!checkInputInfo()) {
                    return;
                }
                updatePwd();
                break;
            case R.id.activity_login_tvRegister:
                // Opens registration with request code 100 and then finishes, so going back from
                // registration does not return to this screen.
                jumpActivity(RegisterActivity.class, 100);
                finish();
                break;
        }
    }

    /**
     * Requests a captcha for the phone. A non-null result is shown as an image in the dialog, and
     * a null result or a failure only shows a retry toast.
     */
    private void getImgCode(String phone) {
        HttpMethod.getInstance().create(ApiService.class)
                .getImgCode(phone)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<String>(this, "图像验证码获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<String> info) {
                        if (info.result == null) {
                            ToastUtil.showToastMessage(ForgetPwdActivity.this, "图像验证码获取失败，请重新获取");
                        } else {
                            setCodeImgView(info.result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, "图像验证码获取失败，请重新获取");
                    }
                });
    }

    /**
     * Builds the captcha dialog, decoding the Base64 string to bytes and then to a bitmap for the
     * ImageView. The code can be submitted by typing more than three characters or by pressing
     * Enter. Both paths store the trimmed text in imgCode, hide the keyboard, call getRegisterSms
     * and dismiss the dialog.
     */
    private void setCodeImgView(String imgBase64) {
        CustomDialog dialog = new CustomDialog(this, R.style.DialogStyle);
        dialog.setResLayoutId(R.layout.dialog_register_code);
        dialog.setDialogWidth(5, 6);
        dialog.setIsCanceledOnOutside(true);
        View view = dialog.getCustomView();
        ImageView ivImg = view.findViewById(R.id.ivImg);
        final EditText etCode = view.findViewById(R.id.etCode);
        byte[] img = Base64.decode(imgBase64, Base64.DEFAULT);
        ivImg.setImageBitmap(BitmapFactory.decodeByteArray(img, 0, img.length));

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits on its own as soon as the trimmed text reaches four characters. With
                // three or fewer, for example "ab1", nothing happens and the user keeps typing.
                if (TextUtils.isEmpty(s.toString().trim()) || s.toString().trim().length() <= 3) {
                } else {
                    SystemUtil.hideSoftInput(ForgetPwdActivity.this, etCode);
                    imgCode = s.toString().trim();
                    getRegisterSms();
                    dialog.dismiss();
                }
            }
        });

        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is KeyEvent.KEYCODE_ENTER. Unlike the automatic path, a code that is too
                // short shows a toast here. Returning false leaves the key event to its default
                // handling.
                if (keyCode == 66) {
                    if (TextUtils.isEmpty(etCode.getText().toString().trim()) || etCode.getText().toString().trim().length() <= 3) {
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, "请输入正确验证码");
                    } else {
                        SystemUtil.hideSoftInput(ForgetPwdActivity.this, etCode);
                        imgCode = etCode.getText().toString().trim();
                        getRegisterSms();
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });

        dialog.show();
        // Shows the keyboard 900 ms after dialog.show(), so the focus request runs once the dialog
        // is up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(etCode);
            }
        }, 900);
    }

    /**
     * Makes the field focusable, gives it focus and asks the input method to show the soft
     * keyboard. A null field is ignored.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_forget_pwd;
    }


    @Override
    public void onTimerTick(long millisUntilFinished) {
        super.onTimerTick(millisUntilFinished);
        // Whole seconds come from integer division, so 42,999 ms gives "42". The colour span runs
        // from index 2, the length of "42", to the end of the label, so it covers only the
        // resource suffix and not the number.
        String seconds = String.valueOf(millisUntilFinished / 1000);
        String labelTextStr = millisUntilFinished / 1000 + getResources().getString(R.string.ReacquisitionSMSIdentifyingCodeTitle);
        tvGetIdentifyingCode.setText(StringUtils.addForeColorSpan(labelTextStr, getResources().getColor(R.color.color_999999), seconds.length(), labelTextStr.length()));
    }

    @Override
    public void onTimerFinish() {
        // When the countdown ends, the original label comes back and the button can request a new
        // code.
        super.onTimerFinish();
        tvGetIdentifyingCode.setText(getResources().getString(R.string.getIdentifyingCode));
        tvGetIdentifyingCode.setClickable(true);
    }

    /**
     * Runs the checks in order and stops at the first failure, which has already shown its
     * message. The order is phone format, the input helper on the SMS code, the input helper and
     * format check on the new password, the same two checks on the confirmation, and then equality
     * of the two passwords.
     */
    private boolean checkInputInfo() {
        if (!StringUtils.isMobileNO(edtPhone.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入正确手机号");
            return false;
        }
        if (!StringUtils.isEmptyForInputContent(this, edtIdentifyingCode, getResourcesString(R.string.toastIdentifyingCodeEmpty))) {
            return false;
        }
        if (!StringUtils.isEmptyForInputContent(this, edtNewPwd, getResourcesString(R.string.toastNesPwdEmpty))) {
            return false;
        }

        if (!StringUtils.validatePhonePass(edtNewPwd.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "新密码请输入6-12位数字加字母组合");
            return false;
        }

        if (!StringUtils.isEmptyForInputContent(this, edtSurePwd, getResourcesString(R.string.toastSurePwdEmpty))) {
            return false;
        }
        if (!StringUtils.validatePhonePass(edtSurePwd.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "确认密码请输入6-12位数字加字母组合");
            return false;
        }
        // Both values are trimmed before comparing, the same way updatePwd trims the password it
        // sends.
        if (!edtSurePwd.getText().toString().trim().equals(edtNewPwd.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "2次输入密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Sends the trimmed phone, SMS code and new password with type "2", the same type value
     * getRegisterSms sends. On success the phone is saved under "userPhone", "userPass" is
     * overwritten with an empty string and the screen closes. On failure the message is shown and
     * the form is kept.
     */
    private void updatePwd() {
        UpdatePasswordRequestVO updatePasswordRequestVO = new UpdatePasswordRequestVO();
        updatePasswordRequestVO.setCode(edtIdentifyingCode.getText().toString().trim());
        updatePasswordRequestVO.setPassword(edtNewPwd.getText().toString().trim());
        updatePasswordRequestVO.setPhone(edtPhone.getText().toString().trim());
        updatePasswordRequestVO.setType("2");
        HttpMethod.getInstance().create(ApiService.class)
                .backPassword(updatePasswordRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, "密码修改成功");
                        Utils.writeConfig2SharedPreferences(ForgetPwdActivity.this, "userPhone", edtPhone.getText().toString().trim());
                        Utils.writeConfig2SharedPreferences(ForgetPwdActivity.this, "userPass", "");
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, msg);
                    }
                });
    }

    /**
     * Requests the SMS code for the current phone with type "2" and the captcha text. Success
     * disables the code button until onTimerFinish and starts the countdown, while failure
     * re-enables the button so the user can retry.
     */
    private void getRegisterSms() {
        HttpMethod.getInstance().create(ApiService.class).sendsms(edtPhone.getText().toString().trim(), "2", imgCode)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "验证码获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        tvGetIdentifyingCode.setClickable(false);
                        CountDownTimerUtil.getInstance().startCountDownTimer();
                        edtIdentifyingCode.requestFocus();
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, "短信验证码已经发送");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        tvGetIdentifyingCode.setClickable(true);
                        ToastUtil.showToastMessage(ForgetPwdActivity.this, msg);
                    }
                });
    }

}
