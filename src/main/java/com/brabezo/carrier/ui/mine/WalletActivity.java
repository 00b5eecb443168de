/*
 * Shows the carrier's wallet balances and links to the wallet's other screens. Each onResume and
 * each pull-to-refresh calls zbnBondInformation, which fetches the bond record and fills the
 * amount views. It also keeps two fields from that response, zbnBondBean and payBondResponseVO,
 * and onClick passes them on to the bank-card, refund and pay-account screens. Until a fetch
 * succeeds, both fields are null. getProtocol runs only when the notice view is tapped, and it
 * shows the refund instructions in a dialog.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.ZbnBondRequestBean;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

public class WalletActivity extends BaseActivity {


    @BindView(R.id.activity_wallet_tvRechargeBtn)
    TextView tvRechargeBtn;
    @BindView(R.id.activity_wallet_tvCanUse)
    TextView tvCanUse;
    @BindView(R.id.activity_wallet_tvTransportFrozen)
    TextView tvTransportFrozen;
    @BindView(R.id.activity_wallet_tvRefundFrozen)
    TextView tvRefundFrozen;
    @BindView(R.id.activity_wallet_tvShowAccountTotal)
    TextView tvShowAccountTotal;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Built from the last non-empty bond response, holding the bank name, card number and usable
     * amount. It stays null until then, so the bank-card screen can receive a null extra.
     */
    ZbnBondRequestBean zbnBondBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        // setOnRefreshListener is safe to call here because mRefreshListener is a field
        // initializer, which runs when the instance is created, before initView.
        super.initView();
        setLeftBack();
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.wallet));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching in onResume rather than onCreate means the balances reload after returning
        // from recharge, refund or bank-card screens.
        zbnBondInformation();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_wallet_lyContactCustomerService://交易明细
                jumpActivity(TransactionDetailActivity.class);
                break;
            case R.id.activity_wallet_lyBankCardSetting://银行卡设置
                Bundle bundle = new Bundle();
                // This passes null if no bond response has loaded yet.
                bundle.putSerializable("ZbnBondRequestBean", zbnBondBean);
                jumpActivity(BankCardSettingActivity.class, bundle);
                break;
            case R.id.activity_wallet_lyChangePaymentPassword://设置支付密码
                jumpActivity(ChangePaymentPasswordActivity.class);
                break;
            case R.id.activity_wallet_tvRechargeBtn://充值
                jumpActivity(RechargeActivity.class);
                break;
            // This opens the refund screen without the "balance" extra that the tvReturnDeposit
            // branch adds.
            case R.id.activity_wallet_tvReturnBtn:
                startActivity(new Intent(WalletActivity.this, WalletReturnActivity.class));
                break;
            case R.id.activity_wallet_tvReturnDeposit://返还保证金
                Bundle bundles = new Bundle();
                // Falls back to a balance of 0 when the bond data has not arrived, so the extra is
                // always present.
                if (null != zbnBondBean) {
                    bundles.putFloat("balance", zbnBondBean.useableMoney);
                } else {
                    bundles.putFloat("balance", 0);
                }
                jumpActivity(WalletReturnActivity.class, bundles);

                break;
            case R.id.wallet_notice:
                getProtocol();
                break;
            case R.id.wallet_pay_acount:
                Bundle b = new Bundle();
                // This may be null before the first successful fetch, or after a fetch whose
                // result was empty.
                b.putSerializable("payBondResponseVO",payBondResponseVO);
                jumpActivity(PayAcount.class,b);


                break;

            default:
                break;
        }
    }

    /**
     * This is the raw bond response from the last non-empty fetch. An empty result later does not
     * reset it, so this field and zbnBondBean keep their earlier values.
     */
    private PayBondResponseVO payBondResponseVO;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取服务协议
     */
    private void getProtocol() {
        HttpMethod.getInstance().create(ApiService.class)
                .getAgreement()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ProtocolResponseVO>(this, "充值退款须知获取中...") {
                    @Override
                    public void onSuccess(BaseInfo<ProtocolResponseVO> info) {
                        // If the result is null or the instructions are empty, nothing is shown
                        // and no message appears.
                        if (null == info.result) return;
                        String refundInstruction = info.result.getRefundInstructions();
                        if (!TextUtils.isEmpty(refundInstruction)) {
                            DialogMaterialUtil.getInstance().createRegisterProtocolDialog(WalletActivity.this, false,
                                    R.style.DialogStyle,
                                    "充值退款须知",
                                    refundInstruction);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(WalletActivity.this, "获取充值退款须知获取失败");
                    }
                });
    }

    /**
     * Fetches the bond record and writes the amounts as strings with the "元" suffix, reading each
     * null amount field as "0". Both callbacks stop the refresh spinner, so a pull-to-refresh
     * never stays stuck, whether the request succeeds or fails.
     */
    private void zbnBondInformation() {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getPayBond()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<PayBondResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<PayBondResponseVO> info) {
                        mRefreshLayout.setRefreshing(false);
                        // On an empty result, all four amount views are set to "0元", and the
                        // cached fields keep their previous contents.
                        if (null == info.result) {
                            tvShowAccountTotal.setText("0元");
                            tvCanUse.setText("0元");
                            tvTransportFrozen.setText("0元");
                            tvRefundFrozen.setText("0元");
                            return;
                        }
                        payBondResponseVO = info.result;
                        zbnBondBean = new ZbnBondRequestBean();
                        zbnBondBean.bankName = payBondResponseVO.getBankName();
                        zbnBondBean.bankCard = payBondResponseVO.getBankCard();
                        // A null usable amount becomes 0. A string that is not a number would make
                        // Float.valueOf throw NumberFormatException inside onSuccess.
                        zbnBondBean.useableMoney = Float.valueOf(payBondResponseVO.getUseableMoney() == null ? "0" : payBondResponseVO.getUseableMoney());
                        tvShowAccountTotal.setText((payBondResponseVO.getTotalMoney() == null ? "0" : payBondResponseVO.getTotalMoney()) + "元");
                        tvCanUse.setText((payBondResponseVO.getUseableMoney() == null ? "0" : payBondResponseVO.getUseableMoney()) + "元");
                        String zbnMoney = payBondResponseVO.getFrozenMoney() == null ? "0" : payBondResponseVO.getFrozenMoney();
                        String scoreMoney = payBondResponseVO.getRefundFrozenMoney() == null ? "0" : payBondResponseVO.getRefundFrozenMoney();
                        // Adds the frozen amount and the refund-frozen amount. For example,
                        // "120.5" plus a null refund amount gives 120.5 + 0.0 = 120.5. That value
                        // is shown as "120.5", with no "元" suffix.
                        double frozenMoney = Double.parseDouble(zbnMoney) + Double.parseDouble(scoreMoney);
                        tvRefundFrozen.setText(frozenMoney + "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRefreshLayout.setRefreshing(false);
                        ToastUtil.showToastMessage(WalletActivity.this, msg);
                    }

                });
    }


    /**
     * 刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A swipe just reruns the same fetch; the success and failure callbacks are what end
            // the spinner.
            zbnBondInformation();
        }
    };


}
