/*
 * Lets the user edit a bank name and card number and submit them. initData prefills both fields
 * from a ZbnBondRequestBean in the intent, grouping the card digits in fours, then attaches
 * BankCardTextWatcher to the number field. Tapping the confirm button checks that neither field is
 * empty. It then builds a BankInformationRequestBean from the field text and sends it through the
 * shared BankCardRequestUtil instance, reporting failures in a toast.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.BankInformationRequestBean;
import com.brabezo.carrier.bean.request.ZbnBondRequestBean;
import com.brabezo.carrier.utils.BankCardRequestUtil;
import com.brabezo.carrier.utils.BankCardTextWatcher;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

public class BankCardUpdateActivity extends BaseActivity {

    EditText tvShowBankOfDeposit;//银行名称
    EditText tvShowBankCardNumber;//银行卡号

    //Intent 参数
    ZbnBondRequestBean zbnBondRequestBean;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.bankCardUpdate));
        // A missing extra leaves both fields blank, but the watcher below is still bound.
        zbnBondRequestBean = (ZbnBondRequestBean) getIntent().getSerializableExtra("ZbnBondRequestBean");
        if (zbnBondRequestBean != null){
            tvShowBankOfDeposit.setText(getStringByIsEmpty(zbnBondRequestBean.bankName));
            if (!TextUtils.isEmpty(zbnBondRequestBean.bankCard)) {
                String bankCardNumber = "";
                // i runs from 1 to the length, so i % 4 == 0 marks every fourth character, which
                // gets a trailing space. For example, "12345678" becomes "1234 5678 " and trim
                // drops the last space. A length not divisible by four leaves a short final group:
                // "123456" gives "1234 56".
                for (int i = 1; i < zbnBondRequestBean.bankCard.length() + 1; i++) {
                    if (i % 4 == 0) {
                        bankCardNumber += zbnBondRequestBean.bankCard.substring(i - 1, i) + " ";
                    } else {
                        bankCardNumber += zbnBondRequestBean.bankCard.substring(i - 1, i);
                    }
                }
                tvShowBankCardNumber.setText(bankCardNumber.trim());
            }
        }
        // Attached after the prefilled text has been set, whether or not an intent bean was found.
        BankCardTextWatcher.bind(tvShowBankCardNumber);//四位数空格添加
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.activity_bankcard_update_tvSureUpdate://确认修改
                // Nothing is sent unless CheckInput passes, and CheckInput shows its own toast
                // when it fails.
                if (CheckInput()){//检测输入
                    BankInformationRequestBean bankInformationRequestBean = new BankInformationRequestBean();
                    bankInformationRequestBean.bankName = tvShowBankOfDeposit.getText().toString();
                    // The number is passed as it reads in the field; addBankInformation drops the grouping spaces.
                    bankInformationRequestBean.bankCard = tvShowBankCardNumber.getText().toString();
                    // The loading message string goes along with the activity and request bean.
                    // The listener for the result is set on the same shared instance right after
                    // this call.
                    BankCardRequestUtil.getInstance().addBankInformation(this,bankInformationRequestBean,getResourcesString(R.string.dataLoading));
                    BankCardRequestUtil.getInstance().setBankCardRequestCallBackListener(new BankCardRequestUtil.BankCardRequestCallBackListener() {
                        @Override
                        public void onSuccess(BaseInfo<?> baseInfo) {
                            Object object = baseInfo.data;
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // The failure message from the request is shown as it is, in a toast.
                            ToastUtil.showToastMessage(BankCardUpdateActivity.this,msg);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bankcard_update;
    }

    /**
     * 输入检测
     */
    private boolean CheckInput(){
        // Checks run in order, so only the first empty field is reported and the second is not
        // checked.
        if (StringUtils.isEmpty(tvShowBankOfDeposit.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.hintInPutBankOfDeposit));
            return false;
        }
        if (StringUtils.isEmpty(tvShowBankCardNumber.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.hintInPutBankOfNumber));
            return false;
        }
        return true;
    }

}
