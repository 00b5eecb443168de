/*
 * Shows a waybill's value-added service fees and lets the carrier pay them from an account
 * balance, topping the balance up first when it falls short. initData reads the waybill from the
 * intent and starts the fee request, and onResume fetches the balance each time the screen comes
 * back. Both results are written into text views, and postIncrement later parses those texts to
 * choose between paying at once, asking for confirmation, or recharging the difference. A recharge
 * opens a bank page in a browser and polls the cash-flow status; on success the balance is
 * reloaded and, if the waybill is still unpaid, the full fee total is paid.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.IncrementAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.AddCashRequestVO;
import com.brabezo.carrier.bean.response.HandlingFeeResponseVO;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.dto.WayBillListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared across the network callbacks: the waybill decides whether paying is allowed, and
 * flowId and mDisposable link postRecharge, setPayDialog and closeTimer.
 */
public class IncrementActivity<T> extends BaseActivity {

    @BindView(R.id.btIncrement)
    Button btIncrement;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvAllPrice)
    TextView tvAllPrice;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvStowageCount)
    TextView tvStowageCount;
    @BindView(R.id.rvIncrement)
    RecyclerView rvIncrement;
    /**
     * Taken from the "waybill" intent extra. An isAutoHandling of "1" together with an empty
     * handling cost marks the waybill as still unpaid, and playIncrement rewrites both fields
     * after a payment.
     */
    private WayBillListDTO wayBillListDTO;
    private IncrementAdapter incrementAdapter;
    /**
     * This is the same list instance handed to incrementAdapter, so appending to it and calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<HandlingFeeResponseVO.HandlingListBean> list;
    private CustomDialog customDialog;
    /**
     * Set by the polling Observer when it subscribes; closeTimer disposes it to stop the polling.
     */
    private Disposable mDisposable;
    /**
     * Filled from the recharge response; every polling tick sends it to look up the recharge
     * status.
     */
    private String flowId;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("增值服务");
        // The caller must pass the waybill as the "waybill" extra, because every later step
        // dereferences it.
        wayBillListDTO = (WayBillListDTO) getIntent().getSerializableExtra("waybill");
        tvCompanyName.setText("公司名称：" + wayBillListDTO.getConsignor());
        tvStowageCount.setText("运单吨位：" + wayBillListDTO.getStowageWeight());
        // The button stays disabled and grey until the fee total arrives and the waybill counts as
        // unpaid; getHandlingCost re-enables it.
        btIncrement.setEnabled(false);
        btIncrement.setBackgroundResource(R.color.color_C7AFAE);
        getHandlingCost();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_increment_v));
        rvIncrement.addItemDecoration(dividerItemDecoration);
        list = new ArrayList<>();
        incrementAdapter = new IncrementAdapter(this, list);
        rvIncrement.setLayoutManager(manager);
        rvIncrement.setAdapter(incrementAdapter);

        // Uses the same unpaid test as getHandlingCost and getBalance. For example, isAutoHandling
        // "1" with an empty cost shows the pay-now label, while "2" shows the paid label.
        if (wayBillListDTO.getIsAutoHandling().equals("1") && TextUtils.isEmpty(wayBillListDTO.getHandlingCost())) {
            btIncrement.setText("立即支付");
        } else {
            btIncrement.setText("支付成功");
        }
    }

    /**
     * Fetches the fees by waybill number. An empty total shows a toast and returns, so the button
     * stays disabled. Otherwise the total text goes into tvAllPrice, which postIncrement and
     * playDialog later parse as the amount to pay.
     */
    private void getHandlingCost() {
        HttpMethod.getInstance().create(ApiService.class).getWaybillHandlingCost(wayBillListDTO.getWayBillNo()).subscribeOn(Schedulers.io()).
                compose(RxSchedulers.compose(this)).subscribe(new BaseObserver<HandlingFeeResponseVO>(this, "") {
            @Override
            public void onSuccess(BaseInfo<HandlingFeeResponseVO> t) {
                if (TextUtils.isEmpty(t.result.getHandlingFeeTotal())) {
                    ToastUtil.showToastMessage(IncrementActivity.this, "增值服务信息获取失败");
                    return;
                }
                tvAllPrice.setText(t.result.getHandlingFeeTotal());
                // Rows are appended, not replaced. A null or empty list leaves the adapter empty
                // while the total is still shown.
                if (t.result.getHandlingList() != null && t.result.getHandlingList().size() > 0) {
                    for (int i = 0; i < t.result.getHandlingList().size(); i++) {
                        list.add(t.result.getHandlingList().get(i));
                    }
                }

                incrementAdapter.notifyDataSetChanged();
                if (wayBillListDTO.getIsAutoHandling().equals("1") && TextUtils.isEmpty(wayBillListDTO.getHandlingCost())) {
                    btIncrement.setEnabled(true);
                    btIncrement.setBackgroundResource(R.color.theme);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.showToastMessage(IncrementActivity.this, errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called with an empty amount, so this is only a refresh. It never triggers a payment, and
        // its errors are not shown. It also runs when the user returns from the bank page.
        getBalance("");
    }

    /**
     * rechargeMoney works as a mode flag. When it is empty, the call only refreshes the balance.
     * When it is non-empty, which happens only after a confirmed recharge, the unpaid fee total is
     * paid once the balance is shown. A null result shows "0".
     */
    private void getBalance(final String rechargeMoney) {
        HttpMethod.getInstance().create(ApiService.class).getPayBond().subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this)).subscribe(new BaseObserver<PayBondResponseVO>(this, "") {
            @Override
            public void onSuccess(BaseInfo<PayBondResponseVO> t) {
                if (t.result == null) {
                    tvBalance.setText("0");
                } else {
                    String useableMoney = t.result.getUseableMoney()==null?"0":t.result.getUseableMoney();
                    // The text passes through a double, so "100" is shown as "100.0" and "12.5"
                    // stays "12.5". postIncrement parses this text back.
                    tvBalance.setText(Double.parseDouble(useableMoney)+"");

                    if (!TextUtils.isEmpty(rechargeMoney)){
                        if (wayBillListDTO.getIsAutoHandling().equals("1") && TextUtils.isEmpty(wayBillListDTO.getHandlingCost())) {
                            // Pays the whole total, not the recharged amount, because the recharge
                            // only covered the shortfall. For example, with a total of 80 and a
                            // balance of 30, the recharge is 50 and the payment is 80.
                            playIncrement(tvAllPrice.getText().toString().trim());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Errors are shown only in the post-recharge mode; failed refreshes from onResume
                // stay silent.
                if (!TextUtils.isEmpty(rechargeMoney)) {
                    ToastUtil.showToastMessage(IncrementActivity.this, errorMsg);
                }
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }

    @OnClick({R.id.btIncrement})
    @Override
    public void onClick(View v) {
        // Calls the base handler first; the binding class routes taps on btIncrement here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btIncrement: {
                postIncrement();
                break;
            }
        }
    }

    /**
     * Chooses one of three paths from the displayed texts. A total of 0 pays "0" without any
     * dialog. With a total of 80 and a balance of 30, the difference of 50 is positive, so a
     * dialog of type "1" offers to recharge 50. With a total of 80 and a balance of 100, a dialog
     * of type "2" asks for confirmation.
     */
    private void postIncrement() {
        if (Double.parseDouble(tvAllPrice.getText().toString().trim()) == 0) {
            playIncrement("0");
        } else {
            // Only a positive difference counts as a shortfall, so a balance exactly equal to the
            // total takes the confirm path.
            if (Double.parseDouble(tvAllPrice.getText().toString().trim()) - Double.parseDouble(tvBalance.getText().toString().trim()) > 0) {
                // BigDecimal.valueOf goes through Double.toString, so the shown shortfall avoids
                // binary noise; for example, 0.3 minus 0.1 prints 0.2.
                playDialog("您的增值服务费合计：" + tvAllPrice.getText().toString().trim() + "元," + "您的余额已经不足，需要充值"
                        + BigDecimal.valueOf(Double.parseDouble(tvAllPrice.getText().toString().trim())).subtract(BigDecimal.valueOf(Double.parseDouble(tvBalance.getText().toString().trim()))).toPlainString() + "元", "1");
            } else {
                playDialog("您的增值服务费用为" + tvAllPrice.getText().toString().trim() + "元，请您确认是否支付该笔费用，该费用支付后将不能退款，且只对当前运单有效，请知晓", "2");
            }
        }
    }

    /**
     * type "1" sets up a recharge button and type "2" a pay button. The click handler reads the
     * text views again when it runs, so it uses the values shown at that moment.
     */
    private void playDialog(String message, final String type) {
        String positive = "";
        if (type.equals("1")) {
            positive = "立即充值";
        } else {
            positive = "确认支付";
        }
        DialogMaterialUtil.getInstance().createPassDialog(this, false, R.style.DialogStyle, message, "取消", positive);
        // The callback is set on the shared DialogMaterialUtil instance after the dialog is
        // created; playIncrement registers its own callback the same way later.
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick(Object m) {
                if (type.equals("1")) {
                    // new BigDecimal parses the displayed strings exactly; a balance text such as
                    // "30.0" gives 80 minus 30.0, which is 50.0.
                    postRecharge(new BigDecimal(tvAllPrice.getText().toString().trim()).subtract(new BigDecimal(tvBalance.getText().toString().trim())).toPlainString());
                } else {
                    playIncrement(tvAllPrice.getText().toString().trim());
                }
            }

            @Override
            public void onPositiveClick() {
            }
        });
    }

    /**
     * Requests a recharge of rechargeMoney, sending the user id, carrier number and type "2". An
     * empty result or "{}" means no recharge is possible. A result containing "Auth" is parsed as
     * JSON carrying the bank page parameters and the flowId used for polling.
     */
    private void postRecharge(final String rechargeMoney) {
        AddCashRequestVO addCashRequestVO = new AddCashRequestVO();
        addCashRequestVO.setId(StorageUtil.getUserId(this));
        addCashRequestVO.setMoney(rechargeMoney);
        addCashRequestVO.setType("2");
        addCashRequestVO.setCarrierNo(StorageUtil.getCarrierId(this));
        HttpMethod.getInstance().create(ApiService.class).addCashReturn(addCashRequestVO).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this)).subscribe(new BaseObserver<Object>(this, "充值加载中...") {
            @Override
            public void onSuccess(BaseInfo<Object> t) {
                if (TextUtils.isEmpty(t.result.toString()) || t.result.toString().equals("{}")) {
                    ToastUtil.showToastMessage(IncrementActivity.this, "暂时不能充值，请稍后在尝试");
                } else {
                    String url = t.result.toString();
                    if (url.contains("Auth")) {
                        try {
                            // getString throws JSONException when any of the five keys is missing.
                            // The catch below only prints the error, so the user sees no toast or
                            // dialog.
                            JSONObject jsonObject = new JSONObject(url);
                            String TxCode = jsonObject.getString("TxCode");
                            String ThirdSysID = jsonObject.getString("ThirdSysID");
                            String Auth = jsonObject.getString("Auth");
                            String Data = jsonObject.getString("Data");
                            flowId = jsonObject.getString("flowId");
                            // flowId must be present, because the polling started by setPayDialog
                            // looks up the status by it.
                            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(flowId)) {
                                ToastUtil.showToastMessage(IncrementActivity.this, "获取充值信息失败，请稍后在尝试");
                                return;
                            }
                            // The progress dialog and polling start before the browser opens, so
                            // polling runs while the user pays on the bank page.
                            setPayDialog(rechargeMoney);
                            //定义访问网页的地址
                            Uri uri = Uri.parse("https://pay.example/web/html/bank.html?Auth=" + Auth + "&ThirdSysID=" + ThirdSysID + "&Data=" + Data + "&TxCode=" + TxCode);
                            Intent it = new Intent();
                            //指定意图动作，可以是系统已有的，也可以是自定义的
                            it.setAction(Intent.ACTION_VIEW);
                            //设置要访问网页的地址
                            it.setData(uri);
                            startActivity(it);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.showToastMessage(IncrementActivity.this, errorMsg);
            }
        });
    }

    /**
     * Shows a progress dialog that cannot be cancelled by tapping outside, and polls the recharge
     * status. The close icon dismisses the dialog and stops polling but sends no cancel request.
     * Polling stops only through closeTimer: on the close icon, after a success, or in onDestroy.
     */
    private void setPayDialog(final String rechargeMoney) {
        customDialog = new CustomDialog(IncrementActivity.this, R.style.DialogStyle);
        customDialog.setResLayoutId(R.layout.member_progress_layout);
        customDialog.setDialogWidth(2, 3);
        customDialog.setDialogHeight(1, 5);
        customDialog.setIsCanceledOnOutside(false);
        //自定义视图
        View view = customDialog.getCustomView();
        final ProgressBar pbBar = (ProgressBar) view.findViewById(R.id.pbBar);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        final ImageView ivSuc = (ImageView) view.findViewById(R.id.ivSuc);
        final ImageView ivFail = (ImageView) view.findViewById(R.id.ivFail);
        final TextView tvTips = (TextView) view.findViewById(R.id.tvTips);
        pbBar.setVisibility(View.VISIBLE);
        ivSuc.setVisibility(View.INVISIBLE);
        ivFail.setVisibility(View.INVISIBLE);
        tvTips.setText("支付处理中...");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                closeTimer();
            }
        });
        customDialog.show();
        //轮询充值结果，成功后刷新余额
        Observable.interval(10 * 1000, 3 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        HttpMethod.getInstance().create(ApiService.class).getCashFlowInformation(flowId).subscribeOn(Schedulers.io())
                                .compose(RxSchedulers.compose(IncrementActivity.this)).subscribe(new BaseObserver<String>(IncrementActivity.this, "") {

                            @Override
                            public void onSuccess(BaseInfo<String> t) {
                                // A missing result is ignored and the next tick tries again.
                                if (t.result == null) {
                                    return;
                                }
                                // Only "1" counts as success; any other value keeps the spinner
                                // showing and polling running.
                                if (t.result.equals("1")) {
                                    pbBar.setVisibility(View.INVISIBLE);
                                    ivSuc.setVisibility(View.VISIBLE);
                                    ivFail.setVisibility(View.INVISIBLE);
                                    tvTips.setText("充值成功");
                                    // The 1 s delay keeps the success state visible before the
                                    // dialog closes. The balance refresh then starts the
                                    // payment of the full total.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The order matters: close the dialog, stop the
                                            // polling, then reload the balance with a non-empty
                                            // amount so that getBalance goes on to pay the total.
                                            customDialog.dismiss();
                                            closeTimer();
                                            getBalance(rechargeMoney);
                                        }
                                    }, 1000);

                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * rechargeMoney here is the amount to pay: either the total text or "0". The button is
     * disabled while the request runs.
     */
    private void playIncrement(final String rechargeMoney) {
        btIncrement.setEnabled(false);
        btIncrement.setBackgroundResource(R.color.color_C7AFAE);
        HttpMethod.getInstance().create(ApiService.class).buyHandling(wayBillListDTO.getWayBillNo(), rechargeMoney).subscribeOn(Schedulers.io()).
                compose(RxSchedulers.compose(this)).subscribe(new BaseObserver<Object>(this, "支付中，请稍后...") {

            @Override
            public void onSuccess(BaseInfo<Object> t) {
                btIncrement.setText("支付成功");
                // Marking the waybill as paid locally makes the unpaid test false, so a later
                // balance reload after a recharge does not pay again. The button stays disabled.
                wayBillListDTO.setIsAutoHandling("2");
                wayBillListDTO.setHandlingCost(rechargeMoney);
                DialogMaterialUtil.getInstance().createCarTipsDialog(IncrementActivity.this, true, R.style.DialogStyle, "支付成功！！您已成功支付增值服务费用" + rechargeMoney + "元。");
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object m) {

                    }

                    @Override
                    public void onPositiveClick() {
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.showToastMessage(IncrementActivity.this, errorMsg);
                // On failure the button is re-enabled so the user can try again.
                btIncrement.setEnabled(true);
                btIncrement.setBackgroundResource(R.color.theme);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any polling so that ticks no longer touch this activity's dialog after it is
        // destroyed.
        closeTimer();
    }

    /**
     * Does nothing when polling was never started; otherwise it disposes the last subscription
     * that was stored.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_increment;
    }
}
