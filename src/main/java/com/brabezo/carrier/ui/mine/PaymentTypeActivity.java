/*
 * Lets the user pick one of three payment types for a recharge whose amount arrives as the
 * RechargeMoney intent extra. payType holds the choice as 1, 2 or 3. Each row click sets it and
 * then redraws the three check marks from it, so after a click the visible mark matches the stored
 * value.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;

public class PaymentTypeActivity extends BaseActivity {

    ImageView ivWechatCheckd;
    ImageView ivAliCheckd;
    ImageView ivUnionCheckd;

    int payType;//:支付类型：（1.微信 ,2.支付宝，3，银联）
    /**
     * Null when the launching intent carries no RechargeMoney extra.
     */
    String mRechargeMoney;//充值金额


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_payment_type;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.paymentType));

        payType = 1;//:支付类型：（1.微信 ,2.支付宝，3，银联）
        mRechargeMoney = getIntent().getStringExtra("RechargeMoney");//充值金额
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first. Ids not listed below, such as the recharge
        // button's, fall through the switch with payType unchanged.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_payment_type_lyWechat://微信支付
                payType = 1;
                setImageViewCheckedUI();
                break;
            case R.id.activity_payment_type_lyAli://支付宝支付
                payType = 2;
                setImageViewCheckedUI();
                break;
            case R.id.activity_payment_type_lyUnion://银联支付
                payType = 3;
                setImageViewCheckedUI();
                break;

        }
    }

    /**
     * INVISIBLE rather than GONE keeps each mark's space, so rows do not shift when the selection
     * moves. For example, payType 2 shows only ivAliCheckd. A payType outside 1 to 3 leaves all
     * marks as they were.
     */
    private void setImageViewCheckedUI() {
        switch (payType) {
            case 1:
                ivWechatCheckd.setVisibility(View.VISIBLE);
                ivAliCheckd.setVisibility(View.INVISIBLE);
                ivUnionCheckd.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivWechatCheckd.setVisibility(View.INVISIBLE);
                ivAliCheckd.setVisibility(View.VISIBLE);
                ivUnionCheckd.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivWechatCheckd.setVisibility(View.INVISIBLE);
                ivAliCheckd.setVisibility(View.INVISIBLE);
                ivUnionCheckd.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
