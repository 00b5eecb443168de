/*
 * Shows a payment-account screen. It prefills the account box from a PayBondResponseVO passed in
 * the launching intent. On submit it checks only that the trimmed input is not empty, and shows a
 * toast and returns early when it is.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.utils.ToastUtil;

/**
 * 支付账号
 */
public class PayAcount extends BaseActivity {

    /**
     * Assigned by PayAcount_ViewBinding, so it stays package-visible and is null before binding
     * and after unbind.
     */
    EditText etShowAcountNumber;

    PayBondResponseVO payBondResponseVO;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_acount;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleShow("支付账号");
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.bankCardSetting));
        payBondResponseVO = (PayBondResponseVO) getIntent().getSerializableExtra("payBondResponseVO");
        // getSerializableExtra yields null when the extra is missing. Either that or an empty
        // account leaves the box as the layout defines it.
        if (payBondResponseVO != null && !TextUtils.isEmpty(payBondResponseVO.getPayAccount())) {
            etShowAcountNumber.setText(payBondResponseVO.getPayAccount());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_pay_submit:
                // Trimming makes whitespace-only input count as empty.
                if (TextUtils.isEmpty(etShowAcountNumber.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请填写支付账号");
                    return;
                }
                break;
        }
    }

}
