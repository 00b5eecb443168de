/*
 * Collects a unit price for one cargo source and submits it as a new quote or as a change to an
 * existing one. initData reads the cargo details from the intent and fills the fixed labels. It
 * then attaches one watcher to both the price field and the weight field so the total is
 * recomputed on every edit, and fetches the balance and fee figures and the transport agreement
 * text. The has-car/no-car choice and the driver, vehicle and trailer picked on other screens are
 * held in fields. Picks come back through onActivityResult, and setCarUI redraws the car section
 * from these fields. On submit, check validates the input in a fixed order and submit builds the
 * request from the current fields, choosing update or insert by ownQuoteCount.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.InsertQuoteRequestVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.bean.response.QuoteBaseDataResponseVO;
import com.brabezo.carrier.dto.CarAndDriverListDTO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.NumberUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import java.math.BigDecimal;

import io.reactivex.schedulers.Schedulers;

/**
 * 报价: 对一条货源报单价, 有车时指定司机、车辆(牵引车另选挂车)和隔仓号, 无车时只报价。
 * 总价 = 单价 × 报价吨位; 整车按货源载重报价, 零担(transportType "2")可填报价吨位(不超过可拼重量)。
 * 摘标(biddingMode "1")按参考价预填。已有竞价中的报价(ownQuoteCount > 0)时提交为修改报价。
 * 由货源大厅、货源详情、关注货源和报价详情(重新报价)打开, 会员校验在打开前完成。
 */
public class QuotePriceActivity extends BaseActivity {

    ImageView ivHasCarCheck;
    ImageView ivNoCarCheck;
    TextView tvHasCar;
    TextView tvNoCar;
    TextView tvShowName;//报价人
    EditText edtQuotedPrice;//单价
    /**
     * submit sends this label's text as the total price, so setTotalPrice has to keep it in step
     * with the price and weight fields.
     */
    TextView tvTotalPrice;//总价
    TextView tvServiceCharge;//服务费
    TextView tvShowMineBalance;//可用余额
    LinearLayout lyHasCar;
    LinearLayout lyNoCar;
    LinearLayout lyDriverAndCarInfo;
    TextView tvShowDriver;
    TextView tvShowCarNumber;
    TextView tvReferencePriceUnit;
    RelativeLayout selectDriver;
    TextView tvIsCar;//车型
    TextView tvActualTon;//车辆载重
    /**
     * Visible only when a tractor is chosen. check and submit use this visibility to decide
     * whether a trailer plate is required and whether it is sent.
     */
    RelativeLayout lyVehicleTrailer;
    /**
     * The only record of the chosen trailer: the plate is kept as plain text here and read back on
     * submit.
     */
    TextView tvShowCarTrailerNumber;
    TextView tvStowageWeight;//货源载重
    /**
     * Its visibility marks a less-than-truckload source. quoteWeight, check and submit test this
     * visibility rather than transportType.
     */
    LinearLayout llQuoteWeight;
    EditText edtQuoteWeight;//报价吨位
    TextView tvBiddingModeTips;
    ImageView ivProtocol;
    TextView tvBiddingModeTitle;
    TextView tvBottomTips;
    EditText edtBoxNumber;//隔仓号
    LinearLayout lyBoxNumber;
    TextView lineBoxNumber;
    EditText edtBoxNumber1;//隔仓号2
    LinearLayout lyBoxNumber1;
    TextView lineBoxNumber1;

    String cargoSourceNo;//货源编号
    /**
     * Kept as the raw intent string. parse turns it into a number and yields 0 when it is missing
     * or not numeric.
     */
    String stowageCount;//货源载重
    String referencePrice;//参考价
    String biddingMode;//"1" 摘标, 其他 竞价
    String transportType;//"1" 整车, "2" 零担
    /**
     * Used only by availableWeight together with dealWeight. An empty dealWeight counts as 0.
     */
    String totalWeight;//货总量
    String dealWeight;//已成交量
    /**
     * Defaults to 0 when the extra is absent, and 0 makes submit insert a new quote.
     */
    int ownQuoteCount;//本人对该货源竞价中的报价数
    /**
     * Starts true, so the driver and vehicle block is shown and check demands a driver and a
     * vehicle until the user picks no car.
     */
    boolean isHasCar = true;
    /**
     * The agreement checkbox must set this to true before check passes.
     */
    boolean isSelectedProtocol = false;
    /**
     * Stays empty until getProtocol succeeds. While it is empty, the view-agreement click shows a
     * failure toast instead of the dialog.
     */
    String protocolContent = "";
    /**
     * Set from the chooser results with request codes 100 (driver) and 101 (vehicle). Null means
     * nothing has been chosen.
     */
    CarAndDriverListDTO driver;
    CarAndDriverListDTO car;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_quote_price;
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
        cargoSourceNo = getIntent().getStringExtra("cargoSourceNo");
        stowageCount = getIntent().getStringExtra("stowageCount");
        referencePrice = getIntent().getStringExtra("referencePrice");
        biddingMode = getIntent().getStringExtra("biddingMode");
        transportType = getIntent().getStringExtra("transportType");
        totalWeight = getIntent().getStringExtra("totalWeight");
        dealWeight = getIntent().getStringExtra("dealWeight");
        ownQuoteCount = getIntent().getIntExtra("ownQuoteCount", 0);

        // Without a login result the name label keeps its layout text. That text is still sent as
        // the applicant name.
        if (Global.getInstance().getLoginResult() != null) {
            tvShowName.setText(Global.getInstance().getLoginResult().carrierName);
        }
        tvStowageWeight.setText(StringUtils.formatEmpty(stowageCount) + "吨");
        tvReferencePriceUnit.setText("元/吨");
        // 零担可以只报一部分吨位
        if ("2".equals(transportType)) {
            llQuoteWeight.setVisibility(View.VISIBLE);
            // The hint shows the weight still open. For example, a total of 30.5 tons with 12
            // dealt gives 18.5, formatted by decimalThreeNumber.
            edtQuoteWeight.setHint("可拼重量" + NumberUtil.decimalThreeNumber(availableWeight()) + "吨");
        } else {
            llQuoteWeight.setVisibility(View.GONE);
        }
        // In pick-the-bid mode the reference price is prefilled so the total appears at once.
        // Bidding mode leaves the price for the user to enter.
        if ("1".equals(biddingMode)) {
            tvBiddingModeTitle.setText("摘标");
            tvBiddingModeTips.setText("报价不高于参考价" + StringUtils.formatEmpty(referencePrice) + "元/吨即成交");
            if (!TextUtils.isEmpty(referencePrice)) {
                edtQuotedPrice.setText(referencePrice);
            }
        } else {
            tvBiddingModeTitle.setText("竞价");
            tvBiddingModeTips.setText("由货主在报价中选择成交");
        }
        // One watcher is shared by both fields, so editing either the price or the weight
        // recomputes the total.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotalPrice();
            }
        };
        edtQuotedPrice.addTextChangedListener(totalWatcher);
        edtQuoteWeight.addTextChangedListener(totalWatcher);
        // Called directly because a prefilled price was set before the watcher was attached and
        // did not trigger it.
        setTotalPrice();
        setCarUI();
        // The two server calls run independently. Their results only fill the fee labels and
        // protocolContent.
        getQuoteBaseData();
        getProtocol();
    }

    /**
     * 可拼重量 = 货总量 - 已成交量; 没有货总量时按货源载重。
     */
    private double availableWeight() {
        // BigDecimal keeps binary rounding out of the subtraction. For example, 0.3 minus 0.1
        // gives exactly 0.2 here, where plain double arithmetic gives 0.19999999999999998. If
        // dealWeight is larger than the total, the result is negative and check then rejects any
        // positive weight.
        if (!TextUtils.isEmpty(totalWeight)) {
            return BigDecimal.valueOf(parse(totalWeight)).subtract(BigDecimal.valueOf(parse(dealWeight))).doubleValue();
        }
        // Without a total weight, the whole source load counts as available.
        return parse(stowageCount);
    }

    /**
     * 报价吨位: 零担取填写的吨位, 整车取货源载重。
     */
    private double quoteWeight() {
        // Depends on the field's visibility, so a full-truck source always quotes the full load
        // even if the hidden weight field holds text.
        if (llQuoteWeight.getVisibility() == View.VISIBLE) {
            return parse(edtQuoteWeight.getText().toString().trim());
        }
        return parse(stowageCount);
    }

    /**
     * Turns null, empty and non-numeric text into 0 instead of throwing, so callers treat bad
     * input as not entered through their <= 0 checks.
     */
    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setTotalPrice() {
        String price = edtQuotedPrice.getText().toString().trim();
        // No total is shown while the price is blank or the weight is 0 or below, for example on a
        // less-than-truckload source before a weight is typed.
        if (TextUtils.isEmpty(price) || quoteWeight() <= 0) {
            tvTotalPrice.setText("");
            return;
        }
        // 例如 单价 120 × 30 吨 = 3600.00
        tvTotalPrice.setText(NumberUtil.decimalTwoNumber(parse(price) * quoteWeight()));
    }

    /**
     * Redraws the whole car section from isHasCar, driver and car, which is why every change to
     * those three is followed by a call here.
     */
    private void setCarUI() {
        ivHasCarCheck.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, isHasCar ? R.mipmap.register_protocol_selected : R.mipmap.register_protocol_normal));
        ivNoCarCheck.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, isHasCar ? R.mipmap.register_protocol_normal : R.mipmap.register_protocol_selected));
        tvHasCar.setTextColor(getResources().getColor(isHasCar ? R.color.theme : R.color.color_999999));
        tvNoCar.setTextColor(getResources().getColor(isHasCar ? R.color.color_999999 : R.color.theme));
        lyDriverAndCarInfo.setVisibility(isHasCar ? View.VISIBLE : View.GONE);
        // A null choice shows an empty label, and this is how clearing the vehicle empties its
        // lines.
        tvShowDriver.setText(driver == null ? "" : driver.getDriverName());
        tvShowCarNumber.setText(car == null ? "" : car.getVehicleNo());
        tvIsCar.setText(car == null ? "" : StringUtils.formatEmpty(car.getVehicleType()));
        // The ton suffix is added only when a tonnage is present, so an empty tonnage shows
        // nothing rather than a bare unit.
        tvActualTon.setText(car == null || TextUtils.isEmpty(car.getVehicleTonnage()) ? "" : car.getVehicleTonnage() + "吨");
        // 牵引车要选挂车, 第二个隔仓号随挂车
        boolean isTractor = car != null && car.getVehicleType() != null && car.getVehicleType().contains("牵引车");
        lyVehicleTrailer.setVisibility(isTractor ? View.VISIBLE : View.GONE);
        lyBoxNumber1.setVisibility(isTractor ? View.VISIBLE : View.GONE);
        lineBoxNumber1.setVisibility(isTractor ? View.VISIBLE : View.GONE);
        // submit sends the second compartment field whenever a car is used. Clearing it here,
        // along with the trailer plate, keeps a hidden old value out of the request.
        if (!isTractor) {
            tvShowCarTrailerNumber.setText("");
            edtBoxNumber1.setText("");
        }
    }

    //可用余额、保证金、服务费
    private void getQuoteBaseData() {
        HttpMethod.getInstance().create(ApiService.class)
                .getQuoteBaseData(cargoSourceNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<QuoteBaseDataResponseVO>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<QuoteBaseDataResponseVO> body) {
                        // A success with no result leaves the balance, fee and deposit labels as
                        // they are in the layout.
                        if (body.result == null) {
                            return;
                        }
                        tvShowMineBalance.setText(StringUtils.formatEmpty(body.result.getBalanceFee()) + "元");
                        tvServiceCharge.setText(StringUtils.formatEmpty(body.result.getServerFee()) + "元");
                        tvBottomTips.setText("报价将冻结保证金" + StringUtils.formatEmpty(body.result.getBondFee()) + "元，未成交时退还");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(QuotePriceActivity.this, message);
                    }
                });
    }

    //运输协议
    private void getProtocol() {
        HttpMethod.getInstance().create(ApiService.class).getAgreement()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ProtocolResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<ProtocolResponseVO> result) {
                        if (result.result == null)
                            return;
                        // An empty agreement from the server is replaced with a placeholder text,
                        // so after any successful call protocolContent is non-empty and the dialog
                        // can open.
                        protocolContent = TextUtils.isEmpty(result.result.getTransportAgreement())
                                ? "暂时未获取到协议" : result.result.getTransportAgreement();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Closes without setting a result, so the opening screen gets no OK.
            case R.id.common_title_main_backImg:
                finish();
                break;
            case R.id.activity_quote_price_lyHasCar:
                // Switching mode keeps the chosen driver and vehicle, so returning to has-car
                // shows them again.
                isHasCar = true;
                setCarUI();
                break;
            case R.id.activity_quote_price_lyNoCar:
                isHasCar = false;
                setCarUI();
                break;
            case R.id.activity_quote_price_lyDriver://选择司机
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsChooseDriver", true);
                bundle.putBoolean("isAppoint", false);
                // Request code 100 marks a driver pick, and onActivityResult reads the returned
                // driver under that same code.
                jumpActivity(DriverChooseActivity.class, bundle, 100);
                break;
            case R.id.activity_quote_price_lyVehicle://选择车辆
                Bundle carBundle = new Bundle();
                carBundle.putBoolean("IsChooseDriver", false);
                carBundle.putBoolean("isAppoint", false);
                carBundle.putString("carrierNo", StorageUtil.getCarrierId(this));
                // Code 101 opens the same chooser in vehicle mode and passes the stored carrier
                // id.
                jumpActivity(DriverChooseActivity.class, carBundle, 101);
                break;
            case R.id.activity_quote_price_lyVehicleTrailer://选择挂车
                Bundle trailerBundle = new Bundle();
                trailerBundle.putBoolean("IsChooseDriver", false);
                trailerBundle.putBoolean("isAppoint", false);
                trailerBundle.putBoolean("isTrailer", true);
                trailerBundle.putString("carrierNo", StorageUtil.getCarrierId(this));
                // A trailer pick comes back under code 103 as a plain plate string, not as an
                // object.
                jumpActivity(TrailerChooseActivity.class, trailerBundle, 103);
                break;
            case R.id.ivDeleteCar:
                // Clearing the vehicle makes setCarUI hide the trailer rows and empty the trailer
                // plate and the second compartment field.
                car = null;
                setCarUI();
                break;
            case R.id.ivDeleteCarTrailer:
                // Only the plate text is cleared and the row stays visible, so check will ask for
                // a trailer again.
                tvShowCarTrailerNumber.setText("");
                break;
            case R.id.activity_register_ivProtocol:
                isSelectedProtocol = !isSelectedProtocol;
                ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, isSelectedProtocol ? R.mipmap.register_protocol_selected : R.mipmap.register_protocol_normal));
                break;
            case R.id.activity_register_tvRegisterProtocol://查看运输协议
                // Empty content means the agreement request failed or has not finished yet.
                if (TextUtils.isEmpty(protocolContent)) {
                    ToastUtil.showToastMessage(this, "获取运输协议失败");
                    return;
                }
                DialogMaterialUtil.getInstance().createRegisterProtocolDialog(this, false, R.style.DialogStyle,
                        "运输协议", protocolContent);
                break;
            case R.id.activity_quote_price_tvSubmitBtn:
                // Nothing is sent unless every check passes.
                if (!check()) {
                    return;
                }
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 只提示第一个不满足的条件。
     */
    private boolean check() {
        // Driver, vehicle and, for a tractor, a trailer are required only in has-car mode. A
        // no-car quote goes straight to the price check.
        if (isHasCar) {
            if (driver == null) {
                ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputDirver));
                return false;
            }
            if (car == null) {
                ToastUtil.showToastMessage(this, "请选择车辆");
                return false;
            }
            if (lyVehicleTrailer.getVisibility() == View.VISIBLE && StringUtils.isEmpty(tvShowCarTrailerNumber.getText().toString())) {
                ToastUtil.showToastMessage(this, "请选择挂车车牌号");
                return false;
            }
        }
        // A blank, zero or non-numeric price all parse to 0 and are rejected.
        if (parse(edtQuotedPrice.getText().toString().trim()) <= 0) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputQuotedPrice));
            return false;
        }
        // Weight limits apply only when the weight field is shown. For example, a total of 30 with
        // 12 dealt leaves 18, so 20 is refused and 18 passes.
        if (llQuoteWeight.getVisibility() == View.VISIBLE) {
            if (quoteWeight() <= 0) {
                ToastUtil.showToastMessage(this, "请输入报价吨位");
                return false;
            }
            if (quoteWeight() > availableWeight()) {
                ToastUtil.showToastMessage(this, "报价吨位不能超过可拼重量" + NumberUtil.decimalThreeNumber(availableWeight()) + "吨");
                return false;
            }
        }
        // Agreement consent is checked last, after all input has passed.
        if (!isSelectedProtocol) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.allowTranPro));
            return false;
        }
        return true;
    }

    private void submit() {
        InsertQuoteRequestVO requestVO = new InsertQuoteRequestVO();
        requestVO.setCargoSourceNo(cargoSourceNo);
        // The unit price is sent as typed, while the total is the formatted text already shown in
        // tvTotalPrice.
        requestVO.setUnitPrice(edtQuotedPrice.getText().toString().trim());
        requestVO.setTotalPrice(tvTotalPrice.getText().toString());
        // The weight is sent formatted to three decimals. For a full truck it is the source load
        // taken from stowageCount.
        requestVO.setQuoteWeight(NumberUtil.decimalThreeNumber(quoteWeight()));
        requestVO.setApplicantName(tvShowName.getText().toString());
        requestVO.setApplicantPhone(StorageUtil.getCarrierPhone(this));
        // Driver, vehicle and compartment fields are sent only with a car. check has already made
        // sure that driver and car are set at this point.
        if (isHasCar) {
            requestVO.setDriverId(driver.getId());
            requestVO.setDriverName(driver.getDriverName());
            requestVO.setDriverPhone(driver.getDriverPhone());
            requestVO.setDriverCard(driver.getDriverCard());
            requestVO.setVehicleNo(car.getVehicleNo());
            // The trailer plate is set only when the trailer row is shown, that is for a tractor;
            // otherwise it is left unset.
            if (lyVehicleTrailer.getVisibility() == View.VISIBLE) {
                requestVO.setTraileVehicleNo(tvShowCarTrailerNumber.getText().toString());
            }
            requestVO.setCompartmentNo(edtBoxNumber.getText().toString().trim());
            requestVO.setCompartmentNo2(edtBoxNumber1.getText().toString().trim());
        }
        ApiService apiService = HttpMethod.getInstance().create(ApiService.class);
        // 有竞价中报价的货源再报价即修改报价
        (ownQuoteCount > 0 ? apiService.updateQuote(requestVO) : apiService.insertQuote(requestVO))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "报价提交中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> body) {
                        // On success the server's remark is shown, RESULT_OK tells the opening
                        // screen to refresh, and the screen closes. On failure the screen stays
                        // open with the input kept.
                        ToastUtil.showToastMessage(QuotePriceActivity.this, body.remark);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(QuotePriceActivity.this, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 未选择时保持当前选择
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100://司机
                driver = (CarAndDriverListDTO) data.getSerializableExtra("carAndDriverListDTO");
                setCarUI();
                break;
            case 101://车辆
                // Each pick replaces the previous one and redraws the section. A new vehicle can
                // also show or hide the trailer and second compartment rows.
                car = (CarAndDriverListDTO) data.getSerializableExtra("carAndDriverListDTO");
                setCarUI();
                break;
            case 103://挂车车牌号
                String trailer = data.getStringExtra("carAndDriverListDTO");
                // A missing plate string clears the label instead of leaving the old plate.
                tvShowCarTrailerNumber.setText(TextUtils.isEmpty(trailer) ? "" : trailer);
                break;
            default:
                break;
        }
    }
}
