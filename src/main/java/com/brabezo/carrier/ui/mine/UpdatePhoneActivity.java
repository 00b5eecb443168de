/*
 * Changes the account phone number in three steps. Tapping the get-code label checks the new
 * number, fetches a Base64 image captcha for it and shows that captcha in a dialog. Typing more
 * than three characters in the dialog requests an SMS code and starts a 60-second countdown that
 * keeps the label disabled. The confirm button checks that the password, phone and SMS-code fields
 * are filled and posts them. On success the new number is stored locally and the screen closes
 * after two seconds. The captcha answer passes from the dialog to the SMS request through the
 * imgCode field.
 */
package com.brabezo.carrier.ui.mine;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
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
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.view.CustomDialog;

import io.reactivex.schedulers.Schedulers;

/**
 * Receives tick and finish callbacks from the CountDownTimerUtil instance, which initData
 * registers this activity with.
 */
public class UpdatePhoneActivity extends BaseActivity implements CountDownTimerUtil.onTimerCallBackListener {

    /**
     * Filled in by UpdatePhoneActivity_ViewBinding and set back to null by its unbind, so these
     * fields are usable only while the layout is bound.
     */
    EditText edtPassword;
    EditText edtPhone;
    EditText edtIdentifyingCode;
    TextView tvGetIdentifyingCode;
    /**
     * 图像验证码
     */
    private String imgCode = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.updateTelephone));
        tvGetIdentifyingCode.setText(getResourcesString(R.string.getIdentifyingCode));
        // Configures a countdown of 60 000 ms that ticks every 1 000 ms, with this activity as its
        // listener, so onTimerTick and onTimerFinish drive the get-code label.
        CountDownTimerUtil.getInstance().initCountDownTimer(60000, 1000);
        CountDownTimerUtil.getInstance().setTimerCallBackListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_update_password_ivDeletePhone:
                edtPassword.setText("");
                break;
            case R.id.activity_update_phone_ivDeletePhone:
                edtPhone.setText("");
                break;
            case R.id.activity_update_phone_tvGetIdentifyingCode:
                // Rejects an empty or whitespace-only number before any network call.
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    ToastUtil.showToastMessage(UpdatePhoneActivity.this, "请输入手机号");
                    return;
                }
                // Compares the trimmed input with the stored carrier phone and refuses the same
                // number, so a captcha is fetched only for a different number.
                if (edtPhone.getText().toString().trim().equals(StorageUtil.getCarrierPhone(UpdatePhoneActivity.this))) {
                    ToastUtil.showToastMessage(UpdatePhoneActivity.this, "请输入与原手机号不同号码");
                    return;
                }
                // Only the captcha is requested here; the SMS request is sent later, from the
                // captcha dialog.
                getImgCode(edtPhone.getText().toString().trim());
                break;
            case R.id.activity_update_phone_tvSureUpdate:
                // checkInputInfo only requires the fields to be filled; the SMS code is not
                // compared locally and is sent as entered.
                if (!checkInputInfo()) {
                    return;
                }
                updatePhone();
                break;
        }
    }

    /**
     * 获取图像验证码
     */
    private void getImgCode(String name) {
        // Runs the request on the IO scheduler and hands BaseObserver the loading text. A response
        // whose result is null is treated like a failure and only shows a toast.
        HttpMethod.getInstance().create(ApiService.class).getImgCode(name)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(UpdatePhoneActivity.this))
                .subscribe(new BaseObserver<String>(UpdatePhoneActivity.this, "图像验证码获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<String> info) {
                        if (info.result == null) {
                            ToastUtil.showToastMessage(UpdatePhoneActivity.this, "图像验证码获取失败，请重新获取");
                            return;
                        }
                        setCodeImgView(info.result);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.showToastMessage(UpdatePhoneActivity.this, "图像验证码获取失败，请重新获取");
                    }
                });
    }

    /**
     * 图片验证码设置
     */
    private void setCodeImgView(String result) {
        final CustomDialog customDialog = new CustomDialog(this, R.style.DialogStyle);
        customDialog.setResLayoutId(R.layout.dialog_register_code);
        customDialog.setDialogWidth(5, 6);
        customDialog.setIsCanceledOnOutside(true);
        View customView = customDialog.getCustomView();
        ImageView ivImg = customView.findViewById(R.id.ivImg);
        EditText etCode = customView.findViewById(R.id.etCode);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null for bytes that are not an image, which leaves the view blank.
        byte[] decode = Base64.decode(result, Base64.DEFAULT);
        ivImg.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Once the trimmed text is longer than three characters,
                // for example on the fourth character of "ab3x", it hides the keyboard, saves the
                // answer to imgCode, sends the SMS request and closes the dialog, so the dialog
                // needs no confirm button.
                if (TextUtils.isEmpty(s.toString().trim()))
                    return;
                if (s.toString().trim().length() > 3) {
                    SystemUtil.hideSoftInput(UpdatePhoneActivity.this, etCode);
                    imgCode = s.toString().trim();
                    getRegisterSms();
                    customDialog.dismiss();
                }
            }
        });
        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Submits through the same path as the text watcher when Enter is pressed;
                // returning false leaves the key event to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (!TextUtils.isEmpty(etCode.getText().toString().trim())
                            && etCode.getText().toString().trim().length() > 3) {
                        SystemUtil.hideSoftInput(UpdatePhoneActivity.this, etCode);
                        imgCode = etCode.getText().toString().trim();
                        getRegisterSms();
                        customDialog.dismiss();
                    }
                    ToastUtil.showToastMessage(UpdatePhoneActivity.this, "请输入正确验证码");
                }
                return false;
            }
        });
        customDialog.show();
    }

    /**
     * 输入信息合规校验
     */
    private boolean checkInputInfo() {
        //密码
        if (!StringUtils.isEmptyForInputContent(UpdatePhoneActivity.this, edtPassword, "登录密码不能为空")) {
            // Stops at the first field the helper rejects. The fields are checked in the order
            // password, phone, SMS code, each with its own message.
            return false;
        }
        //手机号
        if (!StringUtils.isEmptyForInputContent(UpdatePhoneActivity.this, edtPhone, getResourcesString(R.string.toastPhoneEmpty))) {
            return false;
        }
        //手机验证码
        if (!StringUtils.isEmptyForInputContent(UpdatePhoneActivity.this, edtIdentifyingCode, getResourcesString(R.string.toastIdentifyingCodeEmpty))) {
            return false;
        }
        return true;
    }

    /**
     * 验证码获取
     */
    private void getRegisterSms() {
        // Sends the number, the fixed type value "2" and the captcha answer held in imgCode, so
        // imgCode must be set before this runs.
        HttpMethod.getInstance().create(ApiService.class).sendsms(edtPhone.getText().toString(), "2", imgCode)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(UpdatePhoneActivity.this))
                .subscribe(new BaseObserver<Object>(UpdatePhoneActivity.this, "验证码获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        // Disables the get-code label for the length of the countdown;
                        // onTimerFinish makes it clickable again.
                        tvGetIdentifyingCode.setClickable(false);
                        CountDownTimerUtil.getInstance().startCountDownTimer();
                        edtIdentifyingCode.requestFocus();
                        ToastUtil.showToastMessage(UpdatePhoneActivity.this, "短信验证码已经发送");
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Leaves the label clickable on failure so the user can fetch a new
                        // captcha and retry.
                        tvGetIdentifyingCode.setClickable(true);
                        ToastUtil.showToastMessage(UpdatePhoneActivity.this, message);
                    }
                });
    }

    /**
     * 更新手机号
     */
    private void updatePhone() {
        // Uses the same request type as the password flow; here it carries the SMS code, the login
        // password, the new phone and the fixed type "2".
        UpdatePasswordRequestVO mUpdatePhoneRequestVO = new UpdatePasswordRequestVO();
        mUpdatePhoneRequestVO.setCode(edtIdentifyingCode.getText().toString().trim());   //验证码
        mUpdatePhoneRequestVO.setPassword(edtPassword.getText().toString().trim());      //登录密码
        mUpdatePhoneRequestVO.setPhone(edtPhone.getText().toString().trim());            //新的手机号
        mUpdatePhoneRequestVO.setType("2");                                                 //固定参数 2
        HttpMethod.getInstance().create(ApiService.class).updatePhone(mUpdatePhoneRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(UpdatePhoneActivity.this))
                .subscribe(new BaseObserver<Object>(UpdatePhoneActivity.this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        // Shows the success dialog first; closing it, saving the number and
                        // finishing wait 2000 ms so the message stays visible.
                        DialogMaterialUtil.getInstance().createUpdateDataSuccessDialog(UpdatePhoneActivity.this, true,
                                R.style.DialogStyle, getResourcesString(R.string.updateSuccess), getResourcesString(R.string.updatePhoneSuccessShowContent));
                        // new Handler() posts to the looper of the thread that runs onSuccess.
                        // When the delay ends, the number is read from edtPhone and saved under
                        // "userPhone" and through StorageUtil, which also makes it the number the
                        // check in onClick compares against next time.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogMaterialUtil.getInstance().dissDialog();
                                Utils.writeConfig2SharedPreferences(UpdatePhoneActivity.this, "userPhone", edtPhone.getText().toString().trim());
                                StorageUtil.saveCarrierPhone(UpdatePhoneActivity.this,edtPhone.getText().toString().trim());
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.showToastMessage(UpdatePhoneActivity.this, message);
                    }
                });
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        // With 45 900 ms left, integer division gives 45, tempTime is "45" (length 2), and
        // showTime is "45" followed by the resend text. The colour span then covers index 2 to the
        // end, so only the text after the digits turns grey.
        long tamp = millisUntilFinished / 1000;
        String tempTime = String.valueOf(tamp);
        String showTime = tamp + getResources().getString(R.string.ReacquisitionSMSIdentifyingCodeTitle);
        tvGetIdentifyingCode.setText(StringUtils.addForeColorSpan(showTime, getResources().getColor(R.color.color_999999), tempTime.length(), showTime.length()));

    }

    @Override
    public void onTimerFinish() {
        // Replaces the spanned countdown text with the original label and re-enables clicks.
        tvGetIdentifyingCode.setText(getResources().getString(R.string.getIdentifyingCode));
        tvGetIdentifyingCode.setClickable(true);
    }
}
