/*
 * Shows a vehicle form prefilled from intent extras and submits it as a request to link the
 * vehicle. initData fills the four fields from the extras, cutting the identification and engine
 * codes down to their last six characters. The save click validates the plate and the
 * identification code. saveInfo then sends all four trimmed values and finishes the screen on
 * success.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.AddVehicleRelRequestVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

public class AddOldCarActivity extends BaseActivity {



    @BindView(R.id.common_car_info_edtVehicleNumber)
    EditText tvVehicleNumber;
    @BindView(R.id.common_car_info_tvAllPeople)
    EditText tvPeople;
    @BindView(R.id.common_car_info_edtVehicleIdentificationCode)
    EditText tvCarIdentification;
    @BindView(R.id.common_car_info_edtEngineNumber)
    EditText tvEngineNumber;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_old_car;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.addOldCar));

        // Missing extras come back as null. Each one is written to its field only when non-empty,
        // so an absent value leaves the layout's default text.
        String vehicleNumber = getIntent().getStringExtra("vehicleNumber");
        String allPeople = getIntent().getStringExtra("allPeople");
        String vehicleIdentificationCode = getIntent().getStringExtra("vehicleIdentificationCode");
        String engineNumber = getIntent().getStringExtra("engineNumber");
        if (!TextUtils.isEmpty(vehicleNumber))
            tvVehicleNumber.setText(vehicleNumber);
        if (!TextUtils.isEmpty(allPeople))
            tvPeople.setText(allPeople);
        // Keeps the last six characters, and Math.max holds the start at 0 for shorter codes. For
        // example, a 17-character code keeps indices 11 to 16, while "AB12" gives start max(0, -2)
        // = 0 and stays whole.
        if (!TextUtils.isEmpty(vehicleIdentificationCode))
            tvCarIdentification.setText(vehicleIdentificationCode.substring(
                    Math.max(0, vehicleIdentificationCode.length() - 6)));
        // Unlike the identification code, the engine number is shown only when it has at least
        // seven characters, then cut to the last six. For example, "E123456" shows "123456", while
        // a six-character value leaves the field empty.
        if (!TextUtils.isEmpty(engineNumber) && engineNumber.length() >= 7) {
            tvEngineNumber.setText(engineNumber.substring(engineNumber.length() - 6));
        }
    }


    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // saveInfo runs only after checkInputInfo passes; a failed check has already shown its
            // own toast.
            case R.id.activity_forget_pwd_tvSaveChange:
                if (!checkInputInfo()) {
                    return;
                }
                saveInfo();
                break;
        }
    }

    private boolean checkInputInfo() {

        // The plate is required. StringUtils.isEmptyForInputContent gets the identification field
        // and a prompt string, and a false result stops the save. Owner and engine number are not
        // checked and may be sent empty.
        if (TextUtils.isEmpty(tvVehicleNumber.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入车牌号");
            return false;
        }
        if (!StringUtils.isEmptyForInputContent(this, tvCarIdentification,
                getResourcesString(R.string.identificationCodeAsk))) {
            return false;
        }

        return true;
    }

    private void saveInfo() {
        // Values are read from the fields at save time, so any edits made after the prefill are
        // what gets sent, each one trimmed.
        AddVehicleRelRequestVO addVehicleRelRequestVO = new AddVehicleRelRequestVO();
        addVehicleRelRequestVO.setEngineNumber(tvEngineNumber.getText().toString().trim());
        addVehicleRelRequestVO.setOwner(tvPeople.getText().toString().trim());
        addVehicleRelRequestVO.setVehicleNo(tvVehicleNumber.getText().toString().trim());
        addVehicleRelRequestVO.setVin(tvCarIdentification.getText().toString().trim());

        HttpMethod.getInstance().create(ApiService.class)
                .addVehicleRel(addVehicleRelRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "操作请求中...") {
                    // Success shows a toast and finishes; failure only shows the message, leaving
                    // the form for another try.
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        ToastUtil.showToastMessage(AddOldCarActivity.this, "车辆添加成功");
                        AddOldCarActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.showToastMessage(AddOldCarActivity.this, message);
                    }
                });
    }
}
