/*
 * Runs a refund request for a cash-flow entry passed in the intent under "zbnCashFlowBean", and
 * shows the refundable balance and payout account. initData first starts the bond-information
 * request and then reads the intent bean. The bond callback later reads that bean's repayableMoney
 * to set balance and the two display fields. The submit button builds the refund amount and calls
 * returnBalance. That request's callback hides the form layout and shows the message layout
 * whatever the outcome. Both requests go through the WalletRequestUtil singleton, each registering
 * its own callback right after it starts.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.ZbnCashFlowBean;
import com.brabezo.carrier.bean.request.ZbnBondRequestBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.utils.InputNumberUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.WalletRequestUtil;

public class ReturnDepositActivity extends BaseActivity {

    // Bound in ReturnDepositActivity_ViewBinding
    LinearLayout allLyt;
    LinearLayout messageLyt;
    TextView messageTv;
    EditText edtRefundAmount;
    TextView tvAccount;
    TextView tvBalance;

    /**
     * Shown in tvBalance and by the full-refund button; set from flowMoney for flowType 2 and
     * overwritten by repayableMoney when the bond response arrives.
     */
    float balance = 0.00f;
    String balanceStr = "0";
    ZbnBondRequestBean zbnBondBean = null;
    ZbnCashFlowBean zbnCashFlowBean = null;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("退款");

        zbnBondInformation();

        // Read after zbnBondInformation has started its request, so its callback depends on this
        // field being set before the response arrives.
        ZbnCashFlowBean bundleFlowBean = (ZbnCashFlowBean)getIntent().getSerializableExtra("zbnCashFlowBean");
        zbnCashFlowBean = bundleFlowBean;
        if (zbnCashFlowBean == null){
            return;
        }

        // For flowType 2 the whole flow amount is prefilled, e.g. flowMoney "150.5" gives balance
        // 150.5f; parseFloat throws on a non-numeric string. Other types get the money-input
        // filter instead.
        if (zbnCashFlowBean.flowType == 2){
            edtRefundAmount.setText(zbnCashFlowBean.flowMoney);
            balanceStr = zbnCashFlowBean.flowMoney;
            balance = Float.parseFloat(zbnCashFlowBean.flowMoney);
        }else{
            InputNumberUtil.inputMoney(edtRefundAmount);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.acticity_return_deposit_tvRechargeBtn:
                // An empty or literal "0" repayableMoney blocks the request; "0.00" passes this
                // check.
                if (TextUtils.isEmpty(zbnCashFlowBean.repayableMoney)
                        || zbnCashFlowBean.repayableMoney.equals("0")){
                    zbnCashFlowBean.repayableMoney = "0";
                    ToastUtil.showToastMessage(this, "暂无可退金额");
                }else {
                    // The request sends the amount typed into edtRefundAmount, or repayableMoney when it is empty.
                    String typedMoney = edtRefundAmount.getText().toString().trim();
                    // E.g. an empty input with repayableMoney "80" sends money "80"; typed text is
                    // sent as-is.
                    zbnCashFlowBean.money = TextUtils.isEmpty(typedMoney) ? zbnCashFlowBean.repayableMoney : typedMoney;
                        returnBalance();
                }
                break;
            case R.id.acticity_return_deposit_tvFullRefundBtn:
                // Fills the input only and sends nothing: the whole flowMoney for flowType 2,
                // otherwise balance when repayableMoney is empty or equals flowMoney, otherwise
                // repayableMoney.
                if (zbnCashFlowBean.flowType == 2){
                    edtRefundAmount.setText(zbnCashFlowBean.flowMoney);
                }else{
                    if (TextUtils.isEmpty(zbnCashFlowBean.repayableMoney)
                            || zbnCashFlowBean.repayableMoney.equals(zbnCashFlowBean.flowMoney)) {
                        // String concatenation of a float adds a decimal, e.g. 80f shows as
                        // "80.0".
                        edtRefundAmount.setText("" + balance);
                    }else {
                        edtRefundAmount.setText(""+zbnCashFlowBean.repayableMoney);
                    }
                }
                break;
        }
    }

    private void returnBalance(){
        WalletRequestUtil.getInstance().returnBalance(
                this, zbnCashFlowBean, getResourcesString(R.string.dataLoading));

        WalletRequestUtil.getInstance().setWalletRequestCallBackListener(new WalletRequestUtil.WalletRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> data) {
                // The form is hidden on every reply; messageTv is only filled when the response
                // code is non-zero, so a successful reply leaves its existing text.
                allLyt.setVisibility(View.GONE);
                messageLyt.setVisibility(View.VISIBLE);
                if (data.code != 0){
                    messageTv.setText(data.message);//退款申请失败
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                allLyt.setVisibility(View.GONE);
                messageLyt.setVisibility(View.VISIBLE);
                messageTv.setText(msg);//退款申请失败
            }
        });
    }

    private void zbnBondInformation(){
        LoginBean loginResult = Global.getInstance().getLoginResult();

        ZbnBondRequestBean bondRequestBean = new ZbnBondRequestBean();
        // Asks for the first page of 10 records for the logged-in carrier's id.
        bondRequestBean.pageNum = 1;
        bondRequestBean.pageSize = 10;
        bondRequestBean.carrierId = loginResult.id;
        WalletRequestUtil.getInstance().zbnBondInformation(
                this, bondRequestBean, getResourcesString(R.string.dataLoading));

        WalletRequestUtil.getInstance().setWalletRequestCallBackListener(new WalletRequestUtil.WalletRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> data) {
                // Only a ZbnBondRequestBean payload updates the screen; other payloads are ignored
                // without a message.
                if (data != null && data.data instanceof ZbnBondRequestBean) {
                    zbnBondBean = (ZbnBondRequestBean) data.data;
                    if (zbnBondBean != null) {

                        // The displayed balance comes from the intent bean's repayableMoney, not
                        // from the bond response; the response supplies only payAccount.
                        if (!TextUtils.isEmpty(zbnCashFlowBean.repayableMoney)) {
                            balance = Float.parseFloat(zbnCashFlowBean.repayableMoney);
                        }

                        tvBalance.setText("" + balance);
                        tvAccount.setText(zbnBondBean.payAccount);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToastMessage(ReturnDepositActivity.this, msg);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.acticity_return_deposit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
