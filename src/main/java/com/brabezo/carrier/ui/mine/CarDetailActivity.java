/*
 * Shows one vehicle's stored details for viewing only. initData reads the vehicle number from the
 * launching Intent's "vehicleNo" extra and requests that vehicle through ApiService.editOne. On
 * success, each non-empty response field is copied into its bound view, and the three photos are
 * loaded with GlideUtil. setIsWork switches the entry views off so the values can be read but not
 * changed. A failed request shows the server message as a toast, and onClick opens a picture guide
 * dialog for the explain view.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.EditOneResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.ExtendedEditText;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CarDetailActivity<T> extends BaseActivity {

    // Views are bound by CarDetailActivity_ViewBinding
    ExtendedEditText edtVehicleNumber;
    EditText tvAllPeople;
    EditText edtAddress;
    EditText edtUseNature;
    EditText edtVehicleIdentificationCode;
    EditText edtEngineNumber;
    EditText edtVolume;
    EditText edtVehicleLength;
    EditText edtVehicleWide;
    EditText edtLoad;
    ImageView ivDrivingLicense;
    ImageView ivInsurance;
    ImageView ivMyCar;
    RelativeLayout rlTrailer;
    EditText tvTrailer;
    TextView tvVehicleType;
    TextView tvDateOfRegistration;
    TextView tvInspectionValidityPeriod;
    TextView tvInsuranceExpirationDate;
    TextView tvExplain;
    EditText edtVehicleHigh;
    EditText edtPrepare;
    EditText edtTotalMass;
    TextView tvVolumeTitle;
    TextView tvTotalMassTitle;
    TextView tvLoadTitle;
    TextView tvEngineNumberTitleMark;
    private final int HEAD_ABLUME = 1;
    private final int HEAD_CAREAM = 2;
    private ArrayList<String> photo = new ArrayList<>();
    TimePickerView timePickerView;
    TimePickerView timePickerView1;
    private LoadingDialog loadingDialog;
    /**
     * Taken from the Intent extra and passed unchanged to editOne; if the extra is absent it stays
     * null and is sent as is.
     */
    private String vehicleNo;

    private String carTypeName;
    /**
     * Empty until a response carries a vehicle type code; the code is stored here while only the
     * type name is shown on screen.
     */
    private String carTypeCode = "";
    private String upImgName = "";
    private boolean isWork;
    /**
     * The three photo URLs start empty and are filled only when the response gives a non-empty URL
     * for that photo.
     */
    private String driverLicenseUrl = "";
    private String insurancePolicyUrl = "";
    private String truckUrl = "";
    private String isTrailer = "牵引车";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_car_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        // The header back image closes the screen directly instead of relying on the base class
        // back handling.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must be read before setVehicleView runs, because the request is built from this value at
        // subscription time.
        vehicleNo = getIntent().getStringExtra("vehicleNo");
        setTitleShow("车辆详情");
        setVehicleView();
        // Runs right after the request is subscribed, normally before its response arrives;
        // disabled EditTexts still accept setText, so the later fill is unaffected.
        setIsWork();
    }

    private void setIsWork() {

        // With isWork false, every setEnabled(isWork) below passes false; ivDrivingLicense is
        // given a literal false, so changing isWork alone would not re-enable it.
        isWork = false;
        ivDrivingLicense.setEnabled(false);
        edtVehicleNumber.setEnabled(isWork);
        ivMyCar.setEnabled(isWork);
        tvVehicleType.setEnabled(isWork);
        tvAllPeople.setEnabled(isWork);
        edtAddress.setEnabled(isWork);
        edtUseNature.setEnabled(isWork);
        edtVehicleIdentificationCode.setEnabled(isWork);
        edtEngineNumber.setEnabled(isWork);
        tvDateOfRegistration.setEnabled(isWork);
        tvInspectionValidityPeriod.setEnabled(isWork);
        edtVolume.setEnabled(isWork);
        edtVehicleLength.setEnabled(isWork);
        edtVehicleWide.setEnabled(isWork);
        edtVehicleHigh.setEnabled(isWork);
        edtLoad.setEnabled(isWork);

    }

    private void setVehicleView() {
        // The request runs on the io scheduler and is then passed through
        // RxSchedulers.compose(this); the BaseObserver routes the outcome to onSuccess or
        // onFailure below.
        HttpMethod.getInstance().create(ApiService.class)
                .editOne(vehicleNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(CarDetailActivity.this))
                .subscribe(new BaseObserver<EditOneResponseVO>(CarDetailActivity.this, "") {
                    @Override
                    public void onSuccess(BaseInfo<EditOneResponseVO> information) {
                        // A null result leaves every view at its layout text and keeps the URL and
                        // type code fields at their empty defaults.
                        if (information.result != null) {
                            EditOneResponseVO result = information.result;
                            // Each field below follows the same rule: it is written only when the
                            // response value is non-empty, so a null or "" value leaves whatever
                            // the view already shows.
                            if (!TextUtils.isEmpty(result.getLicensePicImg())) {
                                driverLicenseUrl = result.getLicensePicImg();
                                GlideUtil.loadImageView(CarDetailActivity.this, result.getLicensePicImg(), ivDrivingLicense);
                            }
                            if (!TextUtils.isEmpty(result.getPolicyImg())) {
                                insurancePolicyUrl = result.getPolicyImg();
                                GlideUtil.loadImageView(CarDetailActivity.this, result.getPolicyImg(), ivInsurance);
                            }
                            if (!TextUtils.isEmpty(result.getCarImg())) {
                                truckUrl = result.getCarImg();
                                GlideUtil.loadImageView(CarDetailActivity.this, result.getCarImg(), ivMyCar);
                            }
                            if (!TextUtils.isEmpty(result.getVehicleNo())) {
                                edtVehicleNumber.setText(result.getVehicleNo());
                            }
                            if (!TextUtils.isEmpty(result.getVehicleType())) {
                                carTypeCode = result.getVehicleType();
                            }
                            if (!TextUtils.isEmpty(result.getTrailerNo())) {
                                tvTrailer.setText(result.getTrailerNo());
                            }
                            if (!TextUtils.isEmpty(result.getVehicleTypeName())) {
                                tvVehicleType.setText(result.getVehicleTypeName());
                            }
                            if (!TextUtils.isEmpty(result.getOwner())) {
                                tvAllPeople.setText(result.getOwner());
                            }
                            if (!TextUtils.isEmpty(result.getAddress())) {
                                edtAddress.setText(result.getAddress());
                            }
                            if (!TextUtils.isEmpty(result.getUseCharacter())) {
                                edtUseNature.setText(result.getUseCharacter());
                            }
                            if (!TextUtils.isEmpty(result.getVin())) {
                                edtVehicleIdentificationCode.setText(result.getVin());
                            }
                            if (!TextUtils.isEmpty(result.getEngineNumber())) {
                                edtEngineNumber.setText(result.getEngineNumber());
                            }
                            if (!TextUtils.isEmpty(result.getRegisterDate())) {
                                tvDateOfRegistration.setText(result.getRegisterDate());
                            }
                            if (!TextUtils.isEmpty(result.getCheckEndDate())) {
                                tvInspectionValidityPeriod.setText(result.getCheckEndDate());
                            }
                            if (!TextUtils.isEmpty(result.getPolicyEndDate())) {
                                tvInsuranceExpirationDate.setText(result.getPolicyEndDate());
                            }
                            if (!TextUtils.isEmpty(result.getLength())) {
                                edtVehicleLength.setText(result.getLength());
                            }
                            if (!TextUtils.isEmpty(result.getWidth())) {
                                edtVehicleWide.setText(result.getWidth());
                            }
                            if (!TextUtils.isEmpty(result.getVehicleHeight())) {
                                edtVehicleHigh.setText(result.getVehicleHeight());
                            }
                            // Weight fields map as follows: tonnage goes to edtLoad, load quality
                            // to edtVolume, total mass to edtTotalMass, and curb weight to
                            // edtPrepare.
                            if (!TextUtils.isEmpty(result.getVehicleTonnage())) {
                                edtLoad.setText(TextUtils.isEmpty(result.getVehicleTonnage()) ? "0" : result.getVehicleTonnage());
                            }
                            if (!TextUtils.isEmpty(result.getLoadQuality())) {
                                edtVolume.setText(TextUtils.isEmpty(result.getLoadQuality()) ? "0" : result.getLoadQuality());
                            }
                            if (!TextUtils.isEmpty(result.getTotalMass())) {
                                edtTotalMass.setText(TextUtils.isEmpty(result.getTotalMass()) ? "0" : result.getTotalMass());
                            }
                            if (!TextUtils.isEmpty(result.getCurbWeight())) {
                                edtPrepare.setText(!TextUtils.isEmpty(result.getCurbWeight()) ? result.getCurbWeight() : "0");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Only the message is shown; the code is ignored and no view is cleared,
                        // so earlier content stays on screen.
                        ToastUtil.showToastMessage(CarDetailActivity.this, message);

                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // BaseActivity handles the click first; here only the explain view's id is acted on, and
        // every other id falls through to the default branch.
        switch (view.getId()) {
            case R.id.tvExplain: {
                // Opens a cancelable dialog in DialogStyle that shows the bundled driver licence
                // guide image, with the given title and button text.
                DialogMaterialUtil.getInstance().createPicExplainDialog(this, true, R.style.DialogStyle, "行驶证照片指引图", R.mipmap.driver_license_img, "我知道了");
                // The callback is registered after the dialog is created, on the same
                // DialogMaterialUtil instance. Both overloads are empty, so confirming triggers no
                // further work in this activity.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {

                    @Override
                    public void onPositiveClick(Object data) {

                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
            }
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to BaseActivity; no request code is examined here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
