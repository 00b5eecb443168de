/*
 * Lets the user pick a preset recharge amount or type a custom one, confirm it in a dialog and
 * send it to the server. initRecyclerViewData builds the preset list and the model whose adapter
 * the RecyclerView shows. Item clicks and focus on the amount field both rewrite the shared
 * isSelected flags in itemList. onClick reads the field, falls back to the preset at
 * currentSelectedIndex when the field is empty, and hands the amount to postRecharge, which sends
 * the request and opens a page built from the response.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.RechargeAmountBean;
import com.brabezo.carrier.bean.request.AddCashRequestVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.RechargeAmountModel;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity<T> extends BaseActivity{
    @BindView(R.id.activity_recharge_tvOnlineRecharge)
    TextView tvOnlineRecharge;
    @BindView(R.id.activity_recharge_lyOnlineRechargeContent)
    LinearLayout lyOnlineRechargeContent;
    @BindView(R.id.activity_recharge_lyOfflineRechargeContent)
    LinearLayout lyOfflineRechargeContent;
    @BindView(R.id.activity_login_edtRechargeMoney)
    EditText edtRechargeMoney;
    @BindView(R.id.activity_recharge_tvRemark)
    TextView tvRemark;
    @BindView(R.id.activity_recharge_recyclerView)
    RecyclerView recyclerView;

    boolean isOnLineRecharge = true;

    /**
     * Each entry's object is cast to RechargeAmountBean without a check in the listeners and in
     * onClick, so every item added must wrap one.
     */
    List<BaseItemBean> itemList;
    IModel iModel;
    /**
     * Index into itemList of the preset used when the amount field is empty. It is set to 0 during
     * setup and updated on every item click.
     */
    int currentSelectedIndex;

    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // itemList must exist before initRecyclerViewData adds the presets to it and hands it to
        // the model.
        itemList = new ArrayList<>();
        // With (8, 2) the filter allows up to eight integer digits and an optional dot with at
        // most two digits; see DecimalDigitsInputFilter.
        edtRechargeMoney.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initRecyclerViewData();

        // Focusing the custom amount field clears the preset selection
        edtRechargeMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus clears the flags. currentSelectedIndex is left as it was, so
                // an empty field still falls back to the last tapped preset even though none is
                // shown selected.
                if(hasFocus){
                    for (int i = 0;i<itemList.size();i++) {
                        ((RechargeAmountBean)itemList.get(i).object).isSelected = false;
                    }
                    iModel.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the preset beans and the model and adapter, attaches them to recyclerView, and
     * installs the single-selection click handler.
     */
    private void initRecyclerViewData() {

        RechargeAmountBean rechargeAmountBean1 = new RechargeAmountBean();
        rechargeAmountBean1.isSelected = true;
        rechargeAmountBean1.rechargeAmount = "100";

        RechargeAmountBean rechargeAmountBean2 = new RechargeAmountBean();
        rechargeAmountBean2.isSelected =false;
        rechargeAmountBean2.rechargeAmount = "200";

        RechargeAmountBean rechargeAmountBean3 = new RechargeAmountBean();
        rechargeAmountBean3.isSelected =false;
        rechargeAmountBean3.rechargeAmount = "400";

        RechargeAmountBean rechargeAmountBean4 = new RechargeAmountBean();
        rechargeAmountBean4.isSelected =false;
        rechargeAmountBean4.rechargeAmount = "600";

        RechargeAmountBean rechargeAmountBean5 = new RechargeAmountBean();
        rechargeAmountBean5.isSelected =false;
        rechargeAmountBean5.rechargeAmount = "800";

        RechargeAmountBean rechargeAmountBean6 = new RechargeAmountBean();
        rechargeAmountBean6.isSelected =false;
        rechargeAmountBean6.rechargeAmount = "1000";

        RechargeAmountBean rechargeAmountBean7 = new RechargeAmountBean();
        rechargeAmountBean7.isSelected =false;
        rechargeAmountBean7.rechargeAmount = "1200";

        RechargeAmountBean rechargeAmountBean8 = new RechargeAmountBean();
        rechargeAmountBean8.isSelected =false;
        rechargeAmountBean8.rechargeAmount = "1400";

        RechargeAmountBean rechargeAmountBean9 = new RechargeAmountBean();
        rechargeAmountBean9.isSelected =false;
        rechargeAmountBean9.rechargeAmount = "1600";

        RechargeAmountBean rechargeAmountBean10 = new RechargeAmountBean();
        rechargeAmountBean10.isSelected =false;
        rechargeAmountBean10.rechargeAmount = "1800";

        // The list receives the 100, 200 and 800 presets as indices 0, 1 and 2. The 100 bean is
        // the one created selected, which matches currentSelectedIndex = 0 below.
        itemList.add(new BaseItemBean(rechargeAmountBean1));
        itemList.add(new BaseItemBean(rechargeAmountBean2));
        itemList.add(new BaseItemBean(rechargeAmountBean5));


        try {
            // If any of the three exceptions is thrown, it is printed and swallowed, and iModel is
            // still null when getAdapter() is called below.
            iModel = (IModel) Class.forName(RechargeAmountModel.class.getName()).newInstance();
            iModel.setList(itemList);
            iModel.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        currentSelectedIndex = 0;
        RecyclerViewUtil.initLinearLayoutGridLayout(this, 3, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModel.getAdapter());
        // Every flag is cleared and then only the tapped one is set, so one preset shows selected.
        // For example, tapping index 2 makes "800" the fallback amount, but text already typed in
        // the field still takes priority in onClick.
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int i) {
                currentSelectedIndex = i;
                for (BaseItemBean baseItemBean : itemList) {
                    ((RechargeAmountBean)baseItemBean.object).isSelected = false;
                }
                ((RechargeAmountBean)itemList.get(i).object).isSelected = true;
                iModel.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.activity_recharge_backImg,R.id.activity_recharge_tvRechargeBtn})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.activity_recharge_backImg:
                RechargeActivity.this.finish();
                break;
            case R.id.activity_recharge_tvRechargeBtn:

                // A one-element array keeps the reference final so the dialog callback can read it
                // while the fallback below still replaces the value. The amount is fixed when the
                // button is tapped, not when the dialog is confirmed.
                final String[] rechargeMoney = {edtRechargeMoney.getText().toString()};

                // No custom amount entered: use the selected preset
                if (StringUtils.isEmpty(rechargeMoney[0])) {
                    // Example: with the field empty and preset index 1 last tapped, the amount
                    // becomes "200".
                    rechargeMoney[0] = ((RechargeAmountBean)itemList.get(currentSelectedIndex).object).rechargeAmount;
                }

                // The confirmation text embeds the chosen amount. The positive callback is then
                // registered on the same DialogMaterialUtil instance.
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this,false, R.style.DialogStyle,
                        "是否充值"+ rechargeMoney[0] +"元"
                        ,getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object object) {
                        postRecharge(rechargeMoney[0]);
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
        }
    }

    private void postRecharge(String money) {
        // The request carries the stored user id and carrier number, the amount as typed or
        // preset, and the type "2".
        AddCashRequestVO cashRequestVO = new AddCashRequestVO();
        cashRequestVO.setId(StorageUtil.getUserId(this));
        cashRequestVO.setMoney(money);
        cashRequestVO.setType("2");
        cashRequestVO.setCarrierNo(StorageUtil.getCarrierId(this));

        // The call is subscribed on the io scheduler. Results arrive through BaseObserver, which
        // receives the loading text as its message.
        HttpMethod.getInstance().create(ApiService.class).addCashReturn(cashRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,getResourcesString(R.string.dataLoading)) {

                    @Override
                    public void onSuccess(BaseInfo<Object> objectBaseInfo) {
                        // The null check comes before the concatenation, because null + "" would
                        // yield the text "null" and pass on to parsing.
                        if(objectBaseInfo.result != null){
                            String result = objectBaseInfo.result+"";
                            // Only a result whose text contains "Auth" is parsed; any other
                            // successful result produces no visible action.
                            if (result.contains("Auth")) {
                                try {
                                    // getString throws JSONException if any of TxCode, ThirdSysID,
                                    // Auth or Data is missing. The catch below then prints it and
                                    // no page opens.
                                    JSONObject jsonObject = new JSONObject(result);
                                    String txCode = jsonObject.getString("TxCode");
                                    String thirdSysID = jsonObject.getString("ThirdSysID");
                                    String auth = jsonObject.getString("Auth");
                                    String data = jsonObject.getString("Data");
                                    if (!TextUtils.isEmpty(result)) {
                                        Bundle bundle = new Bundle();
                                        String url = "https://bank-gateway.example/zbn-web/html/bank.html?Auth="+auth+"&ThirdSysID="+thirdSysID+"&Data="+data+"&TxCode="+txCode;
                                        bundle.putString("html",url);
                                        bundle.putString("Auth",auth);
                                        bundle.putString("ThirdSysID",thirdSysID);
                                        bundle.putString("Data",data);
                                        bundle.putString("TxCode",txCode);
                                        // Open the bank payment page in the browser
                                        Uri uri= Uri.parse(url);
                                        Intent it  = new Intent();
                                        // The action string is the same value as
                                        // Intent.ACTION_VIEW, so the system picks an app that can
                                        // display the URI.
                                        it.setAction("android.intent.action.VIEW");
                                        it.setData(uri);
                                        startActivity(it);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure message is shown to the user as it is, without a fallback
                        // text.
                        ToastUtil.showToastMessage(RechargeActivity.this,msg);
                    }
        });
    }

    /**
     * An inner class that rejects any edit that would leave the amount text not matching mPattern
     * as a whole. The pattern is compiled once per filter instance.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;


        /**
         * Worked example: digits 8 and digitsAfterZero 2 give
         * "[0-9]{0,8}+((\.[0-9]{0,2})?)||(\.)?", meaning up to eight integer digits, optionally
         * followed by a dot and two digits. The middle alternative is empty, so empty text matches
         * too.
         */
        public DecimalDigitsInputFilter(int digits, int digitsAfterZero) {
            mPattern = Pattern.compile("[0-9]{0," + digits + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The pattern is matched against the field text as it would read after this edit. A
            // mismatch replaces the incoming text with "", and null keeps the edit unchanged.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // matches() requires the entire string to fit. With the filter built as (8, 2),
            // "123456789" (nine integer digits) is rejected, while "." alone and the empty text
            // are accepted.
            Matcher matcher = mPattern.matcher(result);
            if (!matcher.matches()) return "";
            return null;
        }
    }

    /**
     * The whole string must consist of digits, and the empty string also counts: isNumeric("") is
     * true, isNumeric("12.5") is false.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
