/*
 * Lets the user set the driver, vehicle, optional trailer and compartment numbers of one waybill,
 * then sends them along with the price figures passed in. initData fills the price, weight and
 * vehicle from intent extras. getStowageInfo then replaces driver, vehicle, trailer and
 * compartments with the waybill's current stowage from the server, while getProtocol loads the
 * agreement text in parallel. The picker screens return through onActivityResult with request
 * codes 100 (driver), 101 (vehicle) and 103 (trailer) and update the same fields. Submit runs
 * check and then changeStowageInfo, which posts an EventBusWaybill and closes the screen on
 * success.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.EventBusWaybill;
import com.brabezo.carrier.bean.request.InsertQuoteRequestVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.bean.response.StowageInfoResponseVO;
import com.brabezo.carrier.dto.CarAndDriverListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.quotedprice.DriverChooseActivity;
import com.brabezo.carrier.ui.quotedprice.TrailerChooseActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 配载 / 修改配载 (运单): 为运单指定司机、车辆(牵引车另选挂车)和隔仓号, 提交 changeStowageInfo.
 * 由报价列表 (QuotedPriceModel) 和运单详情 (WaybillDetailActivity) 打开; driverStatus "1" 为配载, "2" 为修改配载.
 */
public class UpdateStowageForTMSActivity extends BaseActivity {

    TextView tvShowDriverName;//司机
    TextView tvShowDriverPhone;//司机电话
    TextView tvShowCarNumber;//车牌号
    TextView edtShowQuotedPrice;//单价
    TextView edtShowTotalPrice;//总价
    TextView edtShowCarryingQuantity;//载货量
    ImageView ivProtocol;//协议是否同意
    RelativeLayout lyTrailerNumber;//挂车
    TextView tvShowTrailerNumber;//挂车车牌号
    EditText edtBoxNumber;//隔仓号
    LinearLayout lyBoxNumber;
    TextView lineBoxNumber;
    EditText edtBoxNumber1;//隔仓号2
    LinearLayout lyBoxNumber1;
    TextView lineBoxNumber1;

    String cargoSourceNo;//货源编号
    String waybillNo;//运单号
    String driverStatus;//"1" 配载, "2" 修改配载
    /**
     * Filled from the current stowage or from the driver picker and sent as it is, so it stays
     * null if neither supplied it.
     */
    String driverId;//选中的司机Id
    String driverCard;//选中司机的驾驶证号
    /**
     * Starts from the "vehicleNo" extra and is replaced by the server's value when that is
     * non-empty, or by the vehicle picker; check blocks submit while it is empty.
     */
    String vehicleNo;//选中的车牌号
    /**
     * Starts false each time the screen opens, and only the tap handler flips it, so the user must
     * tick the agreement on every visit.
     */
    boolean isSelectedProtocol = false;//运输协议
    /**
     * Stays empty until getProtocol gets a body back; a body without agreement text becomes a
     * placeholder message, so the view handler reports failure only when no body has arrived.
     */
    String protocolContent = "";//运输协议内容

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_stowage_for_tms;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();//设置标题栏的返回键与响应
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        driverStatus = getIntent().getStringExtra("driverStatus");
        // Any driverStatus other than "2", including a missing extra, gets the stowage title.
        setTitleShow("2".equals(driverStatus) ? getResourcesString(R.string.updateStowage) : getResourcesString(R.string.stowageTitle));

        cargoSourceNo = getIntent().getStringExtra("cargoSourceNo");
        waybillNo = getIntent().getStringExtra("waybillNo");
        vehicleNo = getIntent().getStringExtra("vehicleNo");
        edtShowQuotedPrice.setText(StringUtils.formatEmpty(getIntent().getStringExtra("transportPrice")));
        edtShowTotalPrice.setText(StringUtils.formatEmpty(getIntent().getStringExtra("transportTotalPrice")));
        edtShowCarryingQuantity.setText(StringUtils.formatEmpty(getIntent().getStringExtra("stowageWeight")));
        tvShowCarNumber.setText(StringUtils.formatEmpty(vehicleNo));
        // 挂车只有选了牵引车才显示
        lyTrailerNumber.setVisibility(View.GONE);

        // Both requests start together. getStowageInfo may overwrite the vehicle number just set
        // from the extra, so the server's stowage wins over the intent.
        getStowageInfo();
        getProtocol();
    }

    //当前配载: 司机、挂车和隔仓号
    private void getStowageInfo() {
        HttpMethod.getInstance().create(ApiService.class)
                .getStowageInfo(waybillNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<StowageInfoResponseVO>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<StowageInfoResponseVO> body) {
                        // A null result leaves the values taken from the intent extras in place.
                        StowageInfoResponseVO info = body.result;
                        if (info == null) {
                            return;
                        }
                        // Driver fields are replaced only when the server names a driver, so an
                        // unassigned waybill keeps an empty driver name, which check later
                        // rejects.
                        if (!TextUtils.isEmpty(info.getDriverName())) {
                            driverId = info.getDriverId();
                            driverCard = info.getDriverCard();
                            tvShowDriverName.setText(info.getDriverName());
                            tvShowDriverPhone.setText(info.getDriverPhone());
                        }
                        if (!TextUtils.isEmpty(info.getVehicleNo())) {
                            vehicleNo = info.getVehicleNo();
                            tvShowCarNumber.setText(vehicleNo);
                        }
                        // A trailer on record makes the trailer row visible, and that in turn
                        // makes check require a trailer plate.
                        if (!TextUtils.isEmpty(info.getTraileVehicleNo())) {
                            lyTrailerNumber.setVisibility(View.VISIBLE);
                            tvShowTrailerNumber.setText(info.getTraileVehicleNo());
                        }
                        // The compartment fields are always overwritten, with values passed
                        // through formatEmpty.
                        edtBoxNumber.setText(StringUtils.formatEmpty(info.getCompartmentNo()));
                        edtBoxNumber1.setText(StringUtils.formatEmpty(info.getCompartmentNo2()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(UpdateStowageForTMSActivity.this, message);
                    }
                });
    }

    //运输协议
    private void getProtocol() {
        // A failure is ignored here; protocolContent then stays empty, and the view-protocol tap
        // reports the failure.
        HttpMethod.getInstance().create(ApiService.class).getAgreement()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ProtocolResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<ProtocolResponseVO> result) {
                        if (result.result == null)
                            return;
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
            case R.id.activity_update_stowage_tvShowDriverName://选择司机
                // Request code 100 sends the chosen driver back to onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsChooseDriver", true);
                bundle.putBoolean("isAppoint", false);
                jumpActivity(DriverChooseActivity.class, bundle, 100);
                break;
            case R.id.activity_update_stowage_lyCarNumber://选择车辆
                Bundle carBundle = new Bundle();
                carBundle.putBoolean("IsChooseDriver", false);
                carBundle.putBoolean("isAppoint", false);
                // The vehicle picker gets the carrier id from StorageUtil as "carrierNo"; request
                // code 101 routes its result back.
                carBundle.putString("carrierNo", StorageUtil.getCarrierId(this));
                // 本运单原来的车辆仍可选
                carBundle.putString("oldVehicleNo", vehicleNo);
                jumpActivity(DriverChooseActivity.class, carBundle, 101);
                break;
            case R.id.activity_update_stowage_lyTrailerNumber://选择挂车
                Bundle trailerBundle = new Bundle();
                trailerBundle.putBoolean("IsChooseDriver", false);
                trailerBundle.putBoolean("isAppoint", false);
                trailerBundle.putBoolean("isTrailer", true);
                trailerBundle.putString("carrierNo", StorageUtil.getCarrierId(this));
                // The trailer uses a separate picker, whose result under code 103 is a plain plate
                // string and not a DTO.
                jumpActivity(TrailerChooseActivity.class, trailerBundle, 103);
                break;
            case R.id.activity_register_ivProtocol://协议
                // Each tap flips the flag and swaps the icon to match, so the icon always shows
                // the current state.
                isSelectedProtocol = !isSelectedProtocol;
                if (isSelectedProtocol) {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_selected));
                } else {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_normal));
                }
                break;
            case R.id.activity_register_tvRegisterProtocol://查看运输协议
                if (TextUtils.isEmpty(protocolContent)) {
                    ToastUtil.showToastMessage(this, "获取运输协议失败");
                    return;
                }
                DialogMaterialUtil.getInstance().createRegisterProtocolDialog(this, false, R.style.DialogStyle,
                        "运输协议", protocolContent);
                break;
            case R.id.activity_update_stowage_tvSubmitBtn://提交
                // check has already shown a toast for the first missing item, so nothing else is
                // reported here.
                if (!check()) {
                    return;
                }
                changeStowageInfo();
                break;
            default:
                break;
        }
    }

    private boolean check() {
        // The driver is judged by the displayed name, not by driverId.
        if (StringUtils.isEmpty(tvShowDriverName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputDirver));
            return false;
        }
        if (StringUtils.isEmpty(vehicleNo)) {
            ToastUtil.showToastMessage(this, "请选择车辆");
            return false;
        }
        // A trailer is required only while its row is visible, meaning a tractor was chosen or the
        // server returned a trailer.
        if (lyTrailerNumber.getVisibility() == View.VISIBLE && StringUtils.isEmpty(tvShowTrailerNumber.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择挂车车牌号");
            return false;
        }
        if (!isSelectedProtocol) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.allowTranPro));
            return false;
        }
        return true;
    }

    private void changeStowageInfo() {
        // The price, total and weight are read from text views that were filled from the extras;
        // this screen only displays them.
        InsertQuoteRequestVO requestVO = new InsertQuoteRequestVO();
        requestVO.setWaybillNo(waybillNo);
        requestVO.setCargoSourceNo(cargoSourceNo);
        requestVO.setDriverId(driverId);
        requestVO.setDriverName(tvShowDriverName.getText().toString());
        requestVO.setDriverPhone(tvShowDriverPhone.getText().toString());
        requestVO.setDriverCard(driverCard);
        requestVO.setVehicleNo(vehicleNo);
        // While the trailer row is hidden the trailer field is left unset in the request.
        if (lyTrailerNumber.getVisibility() == View.VISIBLE) {
            requestVO.setTraileVehicleNo(tvShowTrailerNumber.getText().toString());
        }
        // Compartment numbers are trimmed, and a blank field is sent as an empty string.
        requestVO.setCompartmentNo(edtBoxNumber.getText().toString().trim());
        requestVO.setCompartmentNo2(edtBoxNumber1.getText().toString().trim());
        requestVO.setUnitPrice(edtShowQuotedPrice.getText().toString());
        requestVO.setTotalPrice(edtShowTotalPrice.getText().toString());
        requestVO.setQuoteWeight(edtShowCarryingQuantity.getText().toString());

        HttpMethod.getInstance().create(ApiService.class)
                .changeStowageInfo(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "配载提交中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> body) {
                        // Shows the server's remark text as the success message.
                        ToastUtil.showToastMessage(UpdateStowageForTMSActivity.this, body.remark);
                        // 运单列表、详情收到后刷新
                        EventBus.getDefault().post(new EventBusWaybill());
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(UpdateStowageForTMSActivity.this, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 未选择时不改变当前配载
        if (data == null) {
            return;
        }
        // Each case reads the picker's result and updates both the stored ids and the displayed
        // text, so check and the request see the same values.
        switch (requestCode) {
            case 100: {//司机
                CarAndDriverListDTO dto = (CarAndDriverListDTO) data.getSerializableExtra("carAndDriverListDTO");
                driverId = dto.getId();
                driverCard = dto.getDriverCard();
                tvShowDriverName.setText(dto.getDriverName());
                tvShowDriverPhone.setText(dto.getDriverPhone());
            }
            break;
            case 101: {//车辆
                CarAndDriverListDTO dto = (CarAndDriverListDTO) data.getSerializableExtra("carAndDriverListDTO");
                // This replaces the vehicle from the server or the extra; that value was also
                // passed to the picker as "oldVehicleNo".
                vehicleNo = dto.getVehicleNo();
                tvShowCarNumber.setText(vehicleNo);
                // 牵引车要选挂车
                if (dto.getVehicleType() != null && dto.getVehicleType().contains("牵引车")) {
                    lyTrailerNumber.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the plate as the row hides keeps a stale trailer from being checked
                    // or sent.
                    lyTrailerNumber.setVisibility(View.GONE);
                    tvShowTrailerNumber.setText("");
                }
            }
            break;
            case 103: {//挂车车牌号
                // The trailer picker returns the plate itself as a string under the same key the
                // other pickers use for a DTO.
                String trailer = data.getStringExtra("carAndDriverListDTO");
                // A missing plate becomes "", so check still flags it while the row is visible.
                tvShowTrailerNumber.setText(TextUtils.isEmpty(trailer) ? "" : trailer);
            }
            break;
            default:
                break;
        }
    }
}
