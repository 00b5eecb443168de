/*
 * Screen where the logged-in carrier quotes a per-unit price with a chosen driver and vehicle.
 * initData reads the order's extras and attaches a watcher that multiplies the typed price by
 * goodsWeight to give the total. The driver and vehicle rows open DriverChooseActivity with
 * request codes 100 and 101, and onActivityResult writes the results back into the driver and car
 * text views. On submit, CheckInput validates those views in order, and addOffer copies them, the
 * extras and both prices into a ZbnOfferBean.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.ZbnOfferBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

public class QuotedPriceForHadCarActivity extends BaseActivity {
    /**
     * These are assigned by QuotedPriceForHadCarActivity_ViewBinding and set to null by its
     * unbind, so they can only be used between those two points.
     */
    TextView tvShowName;
    TextView tvShowDriver;
    TextView tvShowCarNumber;
    EditText edtQuotedPrice;
    TextView edtTotalPrice;
    TextView edtServiceCharge;
    TextView tvShowMineBalance;

    /**
     * Copied from the launching Intent in initData; each one stays null when its extra is missing.
     */
    String carrierId;
    String goodsWeight;
    String hallId;
    String infoFee;
    String selectedDirverName;
    String selectedCarNumber;
    /**
     * Overwritten by both the driver pick and the vehicle pick, so it holds whichever selection
     * returned last.
     */
    ZbnTransportCapacityBean zbnTransportCapacityBeanSelected;
    /**
     * Despite its name, this holds the total: the typed per-unit price times goodsWeight.
     */
    float quotedPrice;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_quoted_price_had_car;
    }

    @Override
    protected void initView() {
        super.initView();

        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitleShow(getResourcesString(R.string.quotedPrice));

        // The carrier name comes from the global login result, which must therefore be present
        // before this screen opens.
        tvShowName.setText(Global.getInstance().getLoginResult().carrierName);

        // infoFee is also shown as the service charge; when it is absent, addOffer falls back to
        // "0".
        if (getIntent().getStringExtra("infoFee") != null) {
            infoFee = getIntent().getStringExtra("infoFee");
            edtServiceCharge.setText(getIntent().getStringExtra("infoFee"));
        }

        if (getIntent().getStringExtra("id") != null) {
            hallId = getIntent().getStringExtra("id");
        }

        if (getIntent().getStringExtra("goodsWeight") != null) {
            goodsWeight = getIntent().getStringExtra("goodsWeight");
        }

        if (getIntent().getStringExtra("carrierId") != null) {
            carrierId = getIntent().getStringExtra("carrierId");
        }

        edtQuotedPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputing is skipped while the text is empty or a lone dot, which
                // Float.parseFloat would reject, or when goodsWeight is unknown. In those cases
                // the previously shown total stays as it was.
                if (StringUtils.isEmpty(s.toString()) || ".".equals(s.toString()) || TextUtils.isEmpty(goodsWeight)) {
                    return;
                }
                float price = Float.parseFloat(edtQuotedPrice.getText().toString());
                // For example, a typed price of 12.5 with goodsWeight "4" gives 50.0, which is
                // shown as the string "50.0".
                quotedPrice = price * Float.parseFloat(goodsWeight);
                edtTotalPrice.setText(quotedPrice + "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // The driver and vehicle rows open the same chooser, told apart by IsChooseDriver;
            // request codes 100 and 101 select the matching case in onActivityResult.
            case R.id.activity_quoted_price_had_car_lyDriver:
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsChooseDriver", true);
                bundle.putBoolean("isAppoint", false);
                jumpActivity(DriverChooseActivity.class, bundle, 100);
                break;
            case R.id.activity_quoted_price_had_car_lyVehicle:
                Bundle bundle01 = new Bundle();
                bundle01.putBoolean("IsChooseDriver", false);
                bundle01.putBoolean("isAppoint", false);
                jumpActivity(DriverChooseActivity.class, bundle01, 101);
                break;
            case R.id.activity_quoted_price_had_car_tvSubmitBtn:
                if (!CheckInput()) {
                    return;
                }
                addOffer();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not inspected. Any returned Intent is read, while a null one is ignored
        // and leaves earlier selections in place.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 100:// 司机信息
                // The chooser's result must carry a ZbnTransportCapacityBean under this key; only
                // the driver name is taken from it here.
                zbnTransportCapacityBeanSelected = (ZbnTransportCapacityBean) data.getExtras().getSerializable("ZbnTransportCapacityBean");
                tvShowDriver.setText(zbnTransportCapacityBeanSelected.driverName);
                selectedDirverName = zbnTransportCapacityBeanSelected.driverName;
                break;
            case 101:// 车辆信息
                zbnTransportCapacityBeanSelected = (ZbnTransportCapacityBean) data.getExtras().getSerializable("ZbnTransportCapacityBean");
                tvShowCarNumber.setText(zbnTransportCapacityBeanSelected.vehicleNo);
                selectedCarNumber = zbnTransportCapacityBeanSelected.vehicleNo;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks the driver, car number, price and total in that order, and shows a toast for the
     * first one that is empty. The total is empty only if the watcher never computed one, for
     * example when goodsWeight was missing, so a typed price alone does not pass.
     */
    private boolean CheckInput(){
        if(StringUtils.isEmpty(tvShowDriver.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputDirver));
            return false;
        }

        if(StringUtils.isEmpty(tvShowCarNumber.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputCarNumber));
            return false;
        }

        if(StringUtils.isEmpty(edtQuotedPrice.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputQuotedPrice));
            return false;
        }

        if(StringUtils.isEmpty(edtTotalPrice.getText().toString())){
            ToastUtil.showToastMessage(this,"订单总价异常，不能报价");
            return false;
        }

        return true;
    }

    private void addOffer(){
        ZbnOfferBean bean = new ZbnOfferBean();
        bean.carrierName = tvShowName.getText().toString();
        bean.driverName = tvShowDriver.getText().toString();
        bean.vehicleNo = tvShowCarNumber.getText().toString();
        bean.carrierType = 1;
        bean.carrierId = carrierId;
        bean.hallId = hallId;
        bean.infoFee = (infoFee == null ? "0" : infoFee);
        bean.quotedPrice = Float.parseFloat(edtQuotedPrice.getText().toString());
        // The total is parsed back from its displayed text, so "50.0" from the watcher becomes
        // 50.0 here.
        bean.totalPrice = Float.parseFloat(edtTotalPrice.getText().toString());

    }
}
