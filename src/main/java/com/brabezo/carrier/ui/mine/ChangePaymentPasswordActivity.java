/*
 * Changes a payment password in two steps on one screen: first name, ID card, login password and
 * verification code, then the new password entered twice. One button both advances and submits.
 * isNextStep records which step is showing, and setUI swaps the visible panel and the button label
 * from it. Each step passes its own validator before the flag changes, and the final submit
 * collects fields from both panels into one request sent through the shared BankCardRequestUtil
 * instance.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.UpdatePasswordRequestBean;
import com.brabezo.carrier.utils.BankCardRequestUtil;
import com.brabezo.carrier.utils.CountDownTimerUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

public class ChangePaymentPasswordActivity extends BaseActivity {
    LinearLayout lyChangeInfo;//认证信息输入区域
    LinearLayout lyPwdInput;//设置新支付密码
    TextView tvRechargeBtn;//下一步按钮

    //下一步更新前
    EditText edtName;//真实姓名
    EditText edtIDCard;//身份证号
    EditText edtLoginPwd;//登录密码
    EditText edtIdentifyingCode;//验证码
    TextView tvGetIdentifyingCode;//获取验证码按钮

    //下一步更新后
    EditText edtPwd;//设置新支付密码
    EditText edtConfirmPwd;//确认更新支付密码

    /**
     * false means the identity panel is shown and true means the new-password panel; starting at
     * false makes the first setUI call show step one.
     */
    boolean isNextStep = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_payment_assword;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.changePaymentPassword));
        setUI();
        // 60 * 1000 ms in total with 1000 ms ticks gives a 60-second countdown that steps once per
        // second. Registering this activity as listener ties the singleton to it until onDestroy.
        CountDownTimerUtil.getInstance().initCountDownTimer(60 * 1000, 1000);
        CountDownTimerUtil.getInstance().setTimerCallBackListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_input_content_tvGetIdentifyingCode:
                // Disabled before the countdown starts, so a second tap cannot restart it; nothing
                // in this class turns it back on.
                tvGetIdentifyingCode.setClickable(false);
                //开始倒计时
                CountDownTimerUtil.getInstance().startCountDownTimer();
                // Moves the cursor to the code field so the user can type the code straight away.
                edtIdentifyingCode.requestFocus();
                break;
            case R.id.acticity_return_deposit_tvRechargeBtn:
                if (!isNextStep) {  //点击下一步
                    // On a failed check the validator has already shown a toast, and returning
                    // here keeps isNextStep false so the identity panel stays up.
                    if (!CheckInputFirst()) return;
                    isNextStep = true;
                    setUI();
                } else {  //点击修改支付密码
                    if (!CheckInputSecond()) return;
                    // The flag is reset before the request is sent, so the screen returns to step
                    // one whatever the response is; field contents are not cleared.
                    isNextStep = false;
                    setUI();
                    //设置请求参数
                    UpdatePasswordRequestBean requestBean = new UpdatePasswordRequestBean();
                    // Step-one fields keep their text after their panel is set to GONE, so values
                    // from both panels can still be read here.
                    requestBean.name = edtName.getText().toString();
                    requestBean.idCard = edtIDCard.getText().toString();
                    requestBean.loginPwd = edtLoginPwd.getText().toString();
                    requestBean.verificationCode = edtIdentifyingCode.getText().toString();
                    requestBean.password = edtPwd.getText().toString();
                    requestBean.verificationPassword = edtConfirmPwd.getText().toString();
                    //请求修改支付密码
                    BankCardRequestUtil.getInstance().updatePassword(this, requestBean, getResourcesString(R.string.dataLoading));
                    // Sets the listener on the shared instance, replacing any earlier one.
                    // onFailure shows the message passed back with the error.
                    BankCardRequestUtil.getInstance().setBankCardRequestCallBackListener(new BankCardRequestUtil.BankCardRequestCallBackListener() {

                        @Override
                        public void onSuccess(BaseInfo<?> baseInfo) {
                            String data = baseInfo.data.toString();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, strMsg);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 根据不同步骤，UI显示不同
     */
    private void setUI() {
        // Exactly one panel is visible at a time, and the button label tells the user whether the
        // next tap advances or submits.
        if (!isNextStep) {
            lyChangeInfo.setVisibility(View.VISIBLE);
            lyPwdInput.setVisibility(View.GONE);
            tvRechargeBtn.setText(getResources().getString(R.string.nextStep));
        } else {
            lyChangeInfo.setVisibility(View.GONE);
            lyPwdInput.setVisibility(View.VISIBLE);
            tvRechargeBtn.setText(getResources().getString(R.string.sureUpdate));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the timer listener before super.onDestroy() stops the shared timer from holding
        // or calling back into a destroyed activity.
        CountDownTimerUtil.getInstance().setTimerCallBackListener(null);
        super.onDestroy();
    }

    /**
     * 下一步提交前，检验输入是否为空
     */
    private boolean CheckInputFirst() {
        // Checks run in a fixed order and stop at the first empty field. For example, with the
        // name filled and the ID card empty, only the ID card hint appears.
        if (StringUtils.isEmpty(edtName.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.hintPleaseInputRealName));
            return false;
        } else if (StringUtils.isEmpty(edtIDCard.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.hintPleaseInputIDCard));
            return false;
        } else if (StringUtils.isEmpty(edtLoginPwd.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.hintPleaseInputloginPwd));
            return false;
        } else if (StringUtils.isEmpty(edtIdentifyingCode.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this,getResourcesString(R.string.hintInPutPwdIdentifyingCode));
            return false;
        }
        return true;
    }

    /**
     * 提交新支付密码前，检验两次输入是否为空及是否一致
     */
    private boolean CheckInputSecond() {
        // Returns true only when both password fields hold the same text, and reports the first
        // empty one or a mismatch otherwise.
        if (StringUtils.isEmpty(edtPwd.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.hintInPutPwd));
            return false;
        } else if (StringUtils.isEmpty(edtConfirmPwd.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.againInputPwd));
            return false;
        } else if (!edtPwd.getText().toString().equals(edtConfirmPwd.getText().toString())) {
            ToastUtil.showToastMessage(ChangePaymentPasswordActivity.this, getResourcesString(R.string.toastTwicePwdNotEqual));
            return false;
        }
        return true;
    }

}
