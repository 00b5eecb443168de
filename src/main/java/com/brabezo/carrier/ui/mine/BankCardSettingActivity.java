/*
 * Shows the carrier's bank card settings from a ZbnBondRequestBean passed in the intent under the
 * key "ZbnBondRequestBean". When the bean is present, the overlay layout with bank name and card
 * number is shown and the plain card-info layout is hidden; when it is absent, the reverse. The
 * view fields are assigned by the matching view binding. The edit button passes the same bean on
 * to BankCardUpdateActivity.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.request.ZbnBondRequestBean;
import com.brabezo.carrier.utils.StringUtils;

public class BankCardSettingActivity extends BaseActivity {

    TextView tvShowBankOfDepositForBg;//银行名称 蒙层

    TextView tvShowBankCardNumberWithAsterisk;//银行卡号 后4位
    TextView tvShowBankCardNumber;//银行卡号
    TextView tvShowBankOfDeposit;//银行名称
    FrameLayout setting_lySettingBg;//蒙层
    RelativeLayout bankCardInfo;//设置银行卡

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
        setTitleShow(getResourcesString(R.string.bankCardSetting));
        // The extra may be missing, and a null bean selects the layout without card details in the
        // else branch.
        zbnBondRequestBean = (ZbnBondRequestBean) getIntent().getSerializableExtra("ZbnBondRequestBean");
        if (zbnBondRequestBean != null){
            setting_lySettingBg.setVisibility(View.VISIBLE);
            bankCardInfo.setVisibility(View.GONE);
            tvShowBankOfDepositForBg.setText(getStringByIsEmpty(zbnBondRequestBean.bankName));
            tvShowBankOfDeposit.setText(getStringByIsEmpty(zbnBondRequestBean.bankName));
            if (!StringUtils.isEmpty(zbnBondRequestBean.bankCard)){
                // Masking keeps only the last four characters: for "6222020012345678" (length 16),
                // substring(12,16) gives "5678", shown as "**** **** **** 5678". A number of four
                // or fewer characters shows only asterisk groups.
                int a = zbnBondRequestBean.bankCard.length();
                if (a>4){
                    String cardNumber = zbnBondRequestBean.bankCard.substring(a-4,a);
                    tvShowBankCardNumberWithAsterisk.setText("**** **** **** " + cardNumber);
                }else {
                    tvShowBankCardNumberWithAsterisk.setText("**** **** **** **** ");
                }
            }else {
                tvShowBankCardNumberWithAsterisk.setText(getStringByIsEmpty(zbnBondRequestBean.bankCard));
            }
            // The full, unmasked number goes to its own view alongside the masked one.
            tvShowBankCardNumber.setText(getStringByIsEmpty(zbnBondRequestBean.bankCard));
        }else {
            setting_lySettingBg.setVisibility(View.GONE);
            bankCardInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // The bean is forwarded unchanged, possibly null, so the update screen prefills from
            // the same data.
            case R.id.activity_bankcard_setting_tvSureUpdate://修改银行卡
                Bundle bundle = new Bundle();
                bundle.putSerializable("ZbnBondRequestBean",zbnBondRequestBean);
                jumpActivity(BankCardUpdateActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bankcard_setting;
    }

}
