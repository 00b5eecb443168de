/*
 * Lets the user add a new ordinary vehicle or edit an existing one, choosing the mode by whether
 * the "vehicleNo" intent extra is empty. In add mode a JSON draft is restored from StorageUtil,
 * and on back the user is offered to save the form back into that draft; in edit mode the server
 * record is loaded and the plate field is locked. Three photos go through TakeAlbumUtil,
 * onActivityResult, FilePostUtil and into URL fields, and a driving-licence upload also runs
 * server OCR that fills the form. Submit runs checkInput and then posts to addVehicle or
 * updateVehicleRel. Vehicle types load asynchronously into lists that both the picker and the OCR
 * matching read.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MaterialTypeBean;
import com.brabezo.carrier.bean.request.AddVehicleRequestVO;
import com.brabezo.carrier.bean.response.EditOneResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrVehicleResponseVO;
import com.brabezo.carrier.bean.response.TypeCodeResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.AcountUtil;
import com.brabezo.carrier.utils.DecimalInputTextWatcher;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.ExtendedEditText;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加车辆
 */

public class AddOrdinaryCarActivity<T> extends BaseActivity {
    /**
     * Form views are read directly when building the request, the draft JSON and the OCR fill, so
     * a view renamed here must be changed in all of those places.
     */
    ImageView ivDrivingLicense;
    ImageView ivMyCar;
    ImageView ivInsurance;
    TextView tvExplain;
    ExtendedEditText edtVehicleNumber;
    TextView tvVehicleType;
    EditText tvAllPeople;
    //挂车车牌
    EditText tvTrailer;
    //总质量标题 车类别牵引车 - 隐藏
    TextView tvTotalMassTitle;
    //核载标题 车类别牵引车 - 显示
    TextView tvLoadTitle;
    //容积标题 车类别牵引车 - 隐藏
    TextView tvVolumeTitle;
    RelativeLayout rlTrailer;
    //核载 RelativeLayout
    RelativeLayout rlLoad;

    EditText edtAddress;
    EditText edtUseNature;
    EditText edtVehicleIdentificationCode;
    EditText edtEngineNumber;
    TextView tvDateOfRegistration;
    TextView tvInspectionValidityPeriod;
    TextView tvInsuranceExpirationDate;
    EditText edtVehicleLength;
    EditText edtVehicleWide;
    EditText edtVehicleHigh;
    EditText edtLoad;
    EditText edtVolume;
    EditText edtTotalMass;
    EditText edtPrepare;
    RecyclerView recyclerView;

    private final int HEAD_ABLUME = 1;
    private final int HEAD_CAREAM = 2;

    /**
     * Tells the shared timePickerView which text view to fill: onClick sets 1 for the registration
     * date and 2 for the inspection validity date before showing it. The insurance row sets 3 but
     * opens timePickerView1 instead, so the shared picker's switch never sees 3.
     */
    int dataIndex = 1;

    /**
     * The builder and the picker are created once in initVehicleType; the option data is supplied
     * later, each time the picker opens, in onClick.
     */
    OptionsPickerBuilder vehicleTypeOptionsPickerViewBuilder;

    OptionsPickerView vehicleTypeOptionsPickerView;

    /**
     * onClick sets this before the gallery opens. The upload callbacks branch on it, not on the
     * imgType argument, to decide which URL field and ImageView receive the result.
     */
    private String upImgName = "";

    private ArrayList<String> photo = new ArrayList<>();

    /**
     * Parallel lists: carTypeList.get(i) is the dictionary name of typeCodList.get(i), so the
     * picker's option index maps straight back to a code. Both stay empty until getCarType
     * succeeds.
     */
    private List<TypeCodeResponseVO> typeCodList = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();
    /**
     * Dictionary code sent as vehicleType. It is set by the picker, by an OCR name match, by the
     * edit-mode load or by the draft; the empty default means no type has been chosen.
     */
    private String carTypeCode = "";
    private String carTypeName;

    /**
     * Server URLs of the uploaded images. An empty value means no image yet, and checkInput
     * rejects submission while any of the three is empty; the OCR checks can reset
     * driverLicenseUrl to empty.
     */
    private String driverLicenseUrl = "";
    private String insurancePolicyUrl = "";
    private String truckUrl = "";
    //车id
    private String carId = "";
    /**
     * Intent extra that selects the mode: null or empty means add, anything else means edit. It
     * drives the title, the back behaviour, the submit endpoint and the OCR rules.
     */
    private String vehicleNo;
    private int vehicleStatus;
    /**
     * Substring used to recognise tractor type names, both to switch the weight titles after OCR
     * and to block submission in checkInput.
     */
    private String isTrailer = "牵引车";

    /**
     * Request codes passed to TakeAlbumUtil.selectPicture and matched again in onActivityResult to
     * choose the upload type.
     */
    private final int IMG_DRIVER_LICENSE = 301;
    private final int IMG_INSURANCE_POLICY = 302;
    private final int IMG_TRUCK = 303;
    /**
     * timePickerView serves the registration and inspection rows with no range limit;
     * timePickerView1 serves only the insurance expiry and is limited to dates from today onward.
     */
    TimePickerView timePickerView, timePickerView1;
    /**
     * A new dialog is created for each upload and dismissed in both the success and failure
     * callbacks.
     */
    private LoadingDialog loadingDialog;

    IModel iModel;
    private boolean isWork;

    @Override
    protected void initView() {
        super.initView();
        getPermissionReadAndWrite();
        setLeftBack();
        initTimePickerView();

        // The title-bar back arrow behaves like the hardware back key in onKeyDown: add mode asks
        // whether to keep a draft, and edit mode closes at once because nothing is stored locally.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(vehicleNo)) {
                    setSaveInfor();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.addCar));
        setRightTextColor(getResources().getColor(R.color.theme));
        setRightVisible(getResourcesString(R.string.addOldCar));

        // Must be read before the branch below and before setIsWork, since both depend on it.
        vehicleNo = getIntent().getStringExtra("vehicleNo");

        // The load row starts hidden, and nothing in this class makes it visible again; the OCR
        // code toggles only the title views.
        rlLoad.setVisibility(View.GONE);

        // Edit mode fetches the server record asynchronously. Add mode restores the local draft
        // synchronously, so draft values appear before the vehicle types have loaded.
        if (!TextUtils.isEmpty(vehicleNo)) {
            setTitleShow("编辑车辆");
            setVehicleView();
        } else {
            setAddCarView();
        }


        itemList = new ArrayList<>();
        vehicleTypeList = new ArrayList<>();

        // The type request is asynchronous, while the picker is built right away with no data;
        // onClick hands it carTypeList at show time, so the list is empty if the request has not
        // finished yet.
        getCarType();
        initVehicleType();

        // All seven numeric fields get the same DecimalInputTextWatcher arguments, so weights and
        // dimensions are constrained alike; the draft, OCR and edit paths write through these
        // watchers too.
        edtPrepare.addTextChangedListener(new DecimalInputTextWatcher(edtPrepare, 5, 2));
        edtTotalMass.addTextChangedListener(new DecimalInputTextWatcher(edtTotalMass, 5, 2));
        edtVolume.addTextChangedListener(new DecimalInputTextWatcher(edtVolume, 5, 2));
        edtLoad.addTextChangedListener(new DecimalInputTextWatcher(edtLoad, 5, 2));
        edtVehicleLength.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleLength, 5, 2));
        edtVehicleWide.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleWide, 5, 2));
        edtVehicleHigh.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleHigh, 5, 2));

        setIsWork();
    }

    /**
     * 编辑车辆时车牌号不可修改
     */
    private void setIsWork() {
        // Only disables the field in edit mode; add mode leaves it enabled so that OCR or the user
        // can fill it.
        if (!TextUtils.isEmpty(vehicleNo)) {
            edtVehicleNumber.setEnabled(false);
        }
    }

    /**
     * 编辑车辆时回填车辆信息
     */
    private void setVehicleView() {
        // Fetches the record for vehicleNo on the IO scheduler and copies each non-empty field
        // into the form. Empty or missing values leave the view unchanged, so the layout defaults
        // stay in place.
        HttpMethod.getInstance().create(ApiService.class).editOne(vehicleNo).subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<EditOneResponseVO>>compose(this)).subscribe(new BaseObserver<EditOneResponseVO>(this, "") {
            @Override
            public void onSuccess(BaseInfo<EditOneResponseVO> editOneResponseVOBaseInfo) {

                // A success with a null result leaves the form blank and carId empty; an update
                // submitted afterwards would then carry an empty id.
                if (editOneResponseVOBaseInfo.result == null) {
                    return;
                }
                EditOneResponseVO type = editOneResponseVOBaseInfo.result;

                // carId is the key that changeCar sends back; vehicleStatus is stored but not read
                // elsewhere in this class.
                carId = type.getId();
                vehicleStatus = type.getVehicleStatus();

                // The URL fields are filled along with the images, so checkInput accepts the
                // existing photos without any new upload.
                if (!TextUtils.isEmpty(type.getLicensePicImg())) {
                    driverLicenseUrl = type.getLicensePicImg();
                    GlideUtil.loadImageView(AddOrdinaryCarActivity.this, type.getLicensePicImg(), ivDrivingLicense);
                }

                if (!TextUtils.isEmpty(type.getPolicyImg())) {
                    insurancePolicyUrl = type.getPolicyImg();
                    GlideUtil.loadImageView(AddOrdinaryCarActivity.this, type.getPolicyImg(), ivInsurance);
                }

                if (!TextUtils.isEmpty(type.getCarImg())) {
                    truckUrl = type.getCarImg();
                    GlideUtil.loadImageView(AddOrdinaryCarActivity.this, type.getCarImg(), ivMyCar);
                }

                if (!TextUtils.isEmpty(type.getVehicleNo())) {
                    edtVehicleNumber.setText(type.getVehicleNo());
                }

                // The code is kept apart from the displayed name, so an unchanged type still
                // submits the right code even though the picker is never opened.
                if (!TextUtils.isEmpty(type.getVehicleType())) {
                    carTypeCode = type.getVehicleType();
                }

                if (!TextUtils.isEmpty(type.getTrailerNo())) {
                    tvTrailer.setText(type.getTrailerNo());
                }

                if (!TextUtils.isEmpty(type.getVehicleTypeName())) {
                    tvVehicleType.setText(type.getVehicleTypeName());
                }

                if (!TextUtils.isEmpty(type.getOwner())) {
                    tvAllPeople.setText(type.getOwner());
                }

                if (!TextUtils.isEmpty(type.getAddress())) {
                    edtAddress.setText(type.getAddress());
                }

                if (!TextUtils.isEmpty(type.getUseCharacter())) {
                    edtUseNature.setText(type.getUseCharacter());
                }

                if (!TextUtils.isEmpty(type.getVin())) {
                    edtVehicleIdentificationCode.setText(type.getVin());
                }

                if (!TextUtils.isEmpty(type.getEngineNumber())) {
                    edtEngineNumber.setText(type.getEngineNumber());
                }

                if (!TextUtils.isEmpty(type.getRegisterDate())) {
                    tvDateOfRegistration.setText(type.getRegisterDate());
                }

                if (!TextUtils.isEmpty(type.getCheckEndDate())) {
                    tvInspectionValidityPeriod.setText(type.getCheckEndDate());
                }

                if (!TextUtils.isEmpty(type.getPolicyEndDate())) {
                    tvInsuranceExpirationDate.setText(type.getPolicyEndDate());
                }

                if (!TextUtils.isEmpty(type.getLength())) {
                    edtVehicleLength.setText(type.getLength());
                }

                if (!TextUtils.isEmpty(type.getWidth())) {
                    edtVehicleWide.setText(type.getWidth());
                }

                if (!TextUtils.isEmpty(type.getVehicleHeight())) {
                    edtVehicleHigh.setText(type.getVehicleHeight());
                }

                // Server field names differ from the views: vehicleTonnage fills edtLoad,
                // loadQuality fills edtVolume, and curbWeight fills edtPrepare, the same mapping
                // that the submit requests use in reverse.
                if (!TextUtils.isEmpty(type.getVehicleTonnage())) {
                    edtLoad.setText(TextUtils.isEmpty(type.getVehicleTonnage()) ? "0" : type.getVehicleTonnage());
                }

                if (!TextUtils.isEmpty(type.getLoadQuality())) {
                    edtVolume.setText(TextUtils.isEmpty(type.getLoadQuality()) ? "0" : type.getLoadQuality());
                }

                if (!TextUtils.isEmpty(type.getTotalMass())) {
                    edtTotalMass.setText(TextUtils.isEmpty(type.getTotalMass()) ? "0" : type.getTotalMass());
                }

                if (!TextUtils.isEmpty(type.getCurbWeight())) {
                    edtPrepare.setText(!TextUtils.isEmpty(type.getCurbWeight()) ? type.getCurbWeight() : "0");
                }
            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, errorMsg);
            }
        });
    }


    private void setAddCarView() {
        // With no saved draft the add form starts empty.
        if (TextUtils.isEmpty(StorageUtil.getEditCar(this))) {
            return;
        }

        JSONObject infor = null;
        try {
            // Keys match those written by setSaveInfor. optString returns an empty string for a
            // missing key, so each absent key is skipped, and getString is reached only when the
            // key exists.
            infor = new JSONObject(StorageUtil.getEditCar(AddOrdinaryCarActivity.this));

            if (!TextUtils.isEmpty(infor.optString("licensePicImg"))) {
                driverLicenseUrl = infor.getString("licensePicImg");
                GlideUtil.loadImageView(this, infor.getString("licensePicImg"), ivDrivingLicense);
            }

            if (!TextUtils.isEmpty(infor.optString("policyImg"))) {
                insurancePolicyUrl = infor.getString("policyImg");
                GlideUtil.loadImageView(this, infor.getString("policyImg"), ivInsurance);
            }

            if (!TextUtils.isEmpty(infor.optString("carImg"))) {
                truckUrl = infor.getString("carImg");
                GlideUtil.loadImageView(this, infor.getString("carImg"), ivMyCar);
            }

            if (!TextUtils.isEmpty(infor.optString("vehicleNo"))) {
                edtVehicleNumber.setText(infor.getString("vehicleNo"));
            }

            if (!TextUtils.isEmpty(infor.optString("vehicleType"))) {
                carTypeCode = infor.getString("vehicleType");
            }

            if (!TextUtils.isEmpty(infor.optString("vehicleTypeName"))) {
                tvVehicleType.setText(infor.getString("vehicleTypeName"));
            }

            if (!TextUtils.isEmpty(infor.optString("trailerNo"))) {
                tvTrailer.setText(infor.getString("trailerNo"));
            }

            if (!TextUtils.isEmpty(infor.optString("owner"))) {
                tvAllPeople.setText(infor.getString("owner"));
            }

            if (!TextUtils.isEmpty(infor.optString("address"))) {
                edtAddress.setText(infor.getString("address"));
            }

            if (!TextUtils.isEmpty(infor.optString("useCharacter"))) {
                edtUseNature.setText(infor.getString("useCharacter"));
            }

            if (!TextUtils.isEmpty(infor.optString("vin"))) {
                edtVehicleIdentificationCode.setText(infor.getString("vin"));
            }

            if (!TextUtils.isEmpty(infor.optString("engineNumber"))) {
                edtEngineNumber.setText(infor.getString("engineNumber"));
            }

            if (!TextUtils.isEmpty(infor.optString("registerDate"))) {
                tvDateOfRegistration.setText(infor.getString("registerDate"));
            }

            if (!TextUtils.isEmpty(infor.optString("checkEndDate"))) {
                tvInspectionValidityPeriod.setText(infor.getString("checkEndDate"));
            }

            if (!TextUtils.isEmpty(infor.optString("policyEndDate"))) {
                tvInsuranceExpirationDate.setText(infor.getString("policyEndDate"));
            }

            // setSaveInfor writes loadQuality rather than volume, so for a draft saved there
            // edtVolume is filled by the later loadQuality branch, which overwrites anything this
            // branch set.
            if (!TextUtils.isEmpty(infor.optString("volume"))) {
                edtVolume.setText(infor.getString("volume"));
            }

            if (!TextUtils.isEmpty(infor.optString("length"))) {
                edtVehicleLength.setText(infor.getString("length"));
            }

            if (!TextUtils.isEmpty(infor.optString("width"))) {
                edtVehicleWide.setText(infor.getString("width"));
            }

            if (!TextUtils.isEmpty(infor.optString("vehicleTonnage"))) {
                // vehicleTonnage goes to edtLoad and prepare goes to edtPrepare, mirroring the
                // keys that setSaveInfor writes from those fields.
                edtLoad.setText(TextUtils.isEmpty(infor.getString("vehicleTonnage")) ? "0" : infor.getString("vehicleTonnage"));
            }

            if (!TextUtils.isEmpty(infor.optString("totalMass"))) {
                edtTotalMass.setText(TextUtils.isEmpty(infor.getString("totalMass")) ? "0" : infor.getString("totalMass"));
            }

            if (!TextUtils.isEmpty(infor.optString("prepare"))) {
                edtPrepare.setText(TextUtils.isEmpty(infor.getString("prepare")) ? "0" : infor.getString("prepare"));
            }

            if (!TextUtils.isEmpty(infor.optString("loadQuality"))) {
                edtVolume.setText(!TextUtils.isEmpty(infor.getString("loadQuality")) ? infor.getString("loadQuality") : "0");
            }

            if (!TextUtils.isEmpty(infor.optString("high"))) {
                edtVehicleHigh.setText(infor.getString("high"));
            }

        } catch (JSONException e) {
            // Malformed draft JSON stops the restore at the constructor, so the form stays empty;
            // the draft is not removed.
            e.printStackTrace();
        }
    }

    /**
     * 获取车辆类型
     */
    private void getCarType() {
        // Loads the ordinary vehicle type dictionary for the picker and for OCR name matching.
        HttpMethod.getInstance().create(ApiService.class).getVehicleTypeOrdinary().subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this)).subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "") {
            @Override
            public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {

                // A null result keeps whatever the lists already held.
                if (listBaseInfo.result == null) {
                    return;
                }

                List<TypeCodeResponseVO> typeList = listBaseInfo.result;

                // Both lists are cleared before refilling so that a repeated call neither
                // duplicates entries nor shifts the index alignment between them.
                typeCodList.clear();
                carTypeList.clear();

                typeCodList.addAll(typeList);
                for (int i = 0; i < typeList.size(); i++) {
                    carTypeList.add(typeList.get(i).getDictionaryName());
                }
            }


            @Override
            public void onFailure(int resultCode, String errorMsg) {
                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, errorMsg);
            }
        });
    }

    /**
     * 初始化车辆类型
     */
    private void initVehicleType() {
        // Builds the type picker once. Selecting option i copies code and name from typeCodList at
        // the same index, and the loop form means an index with no matching element changes
        // nothing.
        vehicleTypeOptionsPickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                for (int i = 0; i < typeCodList.size(); i++) {

                    if (i == options1) {
                        carTypeCode = typeCodList.get(i).getDictionaryCode();
                        carTypeName = typeCodList.get(i).getDictionaryName();
                        tvVehicleType.setText(typeCodList.get(i).getDictionaryName());
                    }
                }
            }
        }).setLayoutRes(R.layout.picker_vehicle_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancelBtn = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvCancelBtn);
                TextView okBtn = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvOkBtn);

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vehicleTypeOptionsPickerView.dismiss();
                    }
                });

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vehicleTypeOptionsPickerView.dismiss();
                        vehicleTypeOptionsPickerView.returnData();
                    }
                });
            }
        }).setOutSideCancelable(false).setTextColorCenter(getResources().getColor(R.color.theme)).setTextColorOut(getResources().getColor(R.color.color_333333)).setBgColor(getResources().getColor(R.color.color_FFFFFF)).setContentTextSize(16)
                .setSelectOptions(0);
        vehicleTypeOptionsPickerView = vehicleTypeOptionsPickerViewBuilder.build();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here in both modes and super is not called for it, so the base back
        // handling never runs; the screen closes only through finish() or the save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(vehicleNo)) {
                setSaveInfor();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setSaveInfor() {
        // The shared DialogMaterialUtil instance shows the dialog, and the callback registered
        // next replaces any earlier one. The no-argument callback closes without saving; the
        // one-argument callback writes the draft.
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle, "是否保存编辑车辆信息", "不保存", "保存");
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick(Object item) {
                dismissMaterialDialog();

                // The keys written here are the ones that setAddCarView reads back, so renaming
                // one breaks restoring. Empty numeric fields are stored as empty strings, which
                // the restore then skips.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("vehicleNo", edtVehicleNumber.getText().toString().trim());
                    obj.put("vehicleType", carTypeCode);
                    obj.put("vehicleTypeName", tvVehicleType.getText().toString().trim());
                    obj.put("owner", tvAllPeople.getText().toString().trim());
                    obj.put("trailerNo", tvTrailer.getText().toString().trim());
                    obj.put("address", edtAddress.getText().toString().trim());
                    obj.put("useCharacter", edtUseNature.getText().toString().trim());
                    obj.put("vin", edtVehicleIdentificationCode.getText().toString().trim());
                    obj.put("engineNumber", edtEngineNumber.getText().toString().trim());
                    obj.put("registerDate", tvDateOfRegistration.getText().toString().trim());
                    obj.put("checkEndDate", tvInspectionValidityPeriod.getText().toString().trim());
                    obj.put("policyEndDate", tvInsuranceExpirationDate.getText().toString().trim());
                    obj.put("length", edtVehicleLength.getText().toString().trim());
                    obj.put("width", edtVehicleWide.getText().toString().trim());
                    obj.put("high", edtVehicleHigh.getText().toString().trim());
                    obj.put("vehicleTonnage", TextUtils.isEmpty(edtLoad.getText().toString().trim()) ? "" : edtLoad.getText().toString().trim());
                    obj.put("totalMass", TextUtils.isEmpty(edtTotalMass.getText().toString().trim()) ? "" : edtTotalMass.getText().toString().trim());
                    obj.put("prepare", TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? "" : edtPrepare.getText().toString().trim());
                    obj.put("loadQuality", !TextUtils.isEmpty(edtVolume.getText().toString().trim()) ? edtVolume.getText().toString().trim() : "");

                    // Image URLs are stored rather than files, so a restored draft reloads them
                    // through Glide and passes the URL checks in checkInput without re-uploading.
                    obj.put("licensePicImg", driverLicenseUrl);
                    obj.put("carImg", truckUrl);
                    obj.put("policyImg", insurancePolicyUrl);

                    // The activity finishes only after the draft is saved; a JSONException leaves
                    // it open with the dialog already dismissed.
                    StorageUtil.saveEditCar(AddOrdinaryCarActivity.this, obj.toString());
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_car;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_car_info_lyVehicleType:
                // The data is set again on each open so that the picker shows whatever getCarType
                // has loaded by now; an empty list shows an empty wheel.
                vehicleTypeOptionsPickerView.setPicker(carTypeList);
                vehicleTypeOptionsPickerView.show();
                break;
            case R.id.ivDrivingLicense:
                // upImgName has to be set before the picker opens because the upload callbacks
                // branch on it later; each photo row uses its own request code.
                upImgName = "driverLicense";
                TakeAlbumUtil.selectPicture(this, 1, IMG_DRIVER_LICENSE);
                break;
            case R.id.ivInsurance:
                upImgName = "insurancePolicy";

                TakeAlbumUtil.selectPicture(this, 1, IMG_INSURANCE_POLICY);
                break;
            case R.id.ivMyCar:
                upImgName = "truck";
                TakeAlbumUtil.selectPicture(this, 1, IMG_TRUCK);
                break;
            case R.id.common_title_main_rightTv:
                // Moves to AddOldCarActivity with an empty bundle and closes this screen, with no
                // draft prompt.
                jumpActivity(AddOldCarActivity.class, new Bundle());
                finish();
                break;
            case R.id.tvExplain:
                DialogMaterialUtil.getInstance().createPicExplainDialog(this, true, R.style.DialogStyle, "行驶证照片指引图", R.mipmap.driver_license_img, "我知道了");
                // Both callbacks are no-ops, but registering them replaces any callback that an
                // earlier dialog left on the shared DialogMaterialUtil.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object item) {

                    }
                });
                break;
            case R.id.activity_add_car_lyDateOfRegistration:
                // Sets dataIndex before showing the shared picker; the picker's select callback
                // uses it to choose the target view.
                dataIndex = 1;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInspectionValidityPeriod:
                dataIndex = 2;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInsuranceExpirationDate:
                // The insurance row opens its own picker, which is limited to dates from today
                // onward, so dataIndex 3 is only recorded here.
                dataIndex = 3;
                if (timePickerView1 != null) {
                    timePickerView1.show();
                }
                break;
            case R.id.activity_add_car_tvSubmitBtn:

                // Validation runs first and stops at the first failure; the mode then decides
                // between creating a vehicle and updating the record identified by carId.
                if (!checkInput()) {
                    return;
                }
                if (TextUtils.isEmpty(vehicleNo)) {
                    commitAddCar();
                } else {
                    changeCar();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 修改车辆
     */
    private void changeCar() {
        // Builds the update request from the form, the same way as commitAddCar, but adds carId so
        // that the server updates the existing record.
        AddVehicleRequestVO addVehicleRequestVO = new AddVehicleRequestVO();

        addVehicleRequestVO.setAddress(edtAddress.getText().toString().trim());
        addVehicleRequestVO.setCheckEndDate(tvInspectionValidityPeriod.getText().toString().trim());
        addVehicleRequestVO.setPolicyEndDate(tvInsuranceExpirationDate.getText().toString().trim());
        addVehicleRequestVO.setRegisterDate(tvDateOfRegistration.getText().toString().trim());
        addVehicleRequestVO.setLicensePicImg(driverLicenseUrl);
        addVehicleRequestVO.setCarImg(truckUrl);
        addVehicleRequestVO.setPolicyImg(insurancePolicyUrl);
        addVehicleRequestVO.setEngineNumber(edtEngineNumber.getText().toString().trim());
        addVehicleRequestVO.setId(carId);
        addVehicleRequestVO.setOwner(tvAllPeople.getText().toString().trim());
        addVehicleRequestVO.setUseCharacter(edtUseNature.getText().toString().trim());
        addVehicleRequestVO.setVehicleNo(edtVehicleNumber.getText().toString().trim());
        addVehicleRequestVO.setVehicleType(carTypeCode);
        addVehicleRequestVO.setVin(edtVehicleIdentificationCode.getText().toString().trim());

        // Blank dimensions would be sent as "0", although checkInput has already required at least
        // three characters in each.
        addVehicleRequestVO.setLength(TextUtils.isEmpty(edtVehicleLength.getText().toString().trim()) ? "0" : edtVehicleLength.getText().toString().trim());
        addVehicleRequestVO.setWidth(TextUtils.isEmpty(edtVehicleWide.getText().toString().trim()) ? "0" : edtVehicleWide.getText().toString().trim());
        addVehicleRequestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHigh.getText().toString().trim()) ? "0" : edtVehicleHigh.getText().toString().trim());

        // Optional values are set only when non-empty; a blank field leaves whatever default
        // AddVehicleRequestVO holds, rather than sending an empty string.
        if (!TextUtils.isEmpty(tvTrailer.getText().toString().trim())) {
            addVehicleRequestVO.setTrailerNo(tvTrailer.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtTotalMass.getText().toString().trim())) {
            addVehicleRequestVO.setTotalMass(TextUtils.isEmpty(edtTotalMass.getText().toString().trim()) ? "0" : edtTotalMass.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtVolume.getText().toString().trim())) {
            addVehicleRequestVO.setLoadQuality(TextUtils.isEmpty(edtVolume.getText().toString().trim()) ? "0" : edtVolume.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtPrepare.getText().toString().trim())) {
            addVehicleRequestVO.setCurbWeight(!TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? edtPrepare.getText().toString().trim() : "0");
        }

        // On success a toast appears, then a tips dialog whose no-argument callback closes the
        // screen. On failure a long toast appears and the form stays open for another attempt.
        HttpMethod.getInstance().create(ApiService.class).updateVehicleRel(addVehicleRequestVO).subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this)).subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "请求中") {
            @Override
            public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, "车辆修改成功");

                DialogMaterialUtil.getInstance().createCarTipsDialog(AddOrdinaryCarActivity.this, true, R.style.DialogStyle, "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态");
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onPositiveClick(Object item) {

                    }
                });

            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                Toast.makeText(AddOrdinaryCarActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 提交添加车辆
     */
    private void commitAddCar() {
        // Builds the create request from the form with no id, using the same empty-value defaults
        // as changeCar.
        AddVehicleRequestVO addVehicleRequestVO = new AddVehicleRequestVO();

        addVehicleRequestVO.setAddress(edtAddress.getText().toString().trim());
        addVehicleRequestVO.setCheckEndDate(tvInspectionValidityPeriod.getText().toString().trim());
        addVehicleRequestVO.setPolicyEndDate(tvInsuranceExpirationDate.getText().toString().trim());
        addVehicleRequestVO.setRegisterDate(tvDateOfRegistration.getText().toString().trim());
        addVehicleRequestVO.setLicensePicImg(driverLicenseUrl);
        addVehicleRequestVO.setCarImg(truckUrl);
        addVehicleRequestVO.setPolicyImg(insurancePolicyUrl);
        addVehicleRequestVO.setEngineNumber(edtEngineNumber.getText().toString().trim());
        addVehicleRequestVO.setOwner(tvAllPeople.getText().toString().trim());
        addVehicleRequestVO.setUseCharacter(edtUseNature.getText().toString().trim());
        addVehicleRequestVO.setVehicleNo(edtVehicleNumber.getText().toString().trim());
        addVehicleRequestVO.setVehicleType(carTypeCode);
        addVehicleRequestVO.setVin(edtVehicleIdentificationCode.getText().toString().trim());
        addVehicleRequestVO.setLength(TextUtils.isEmpty(edtVehicleLength.getText().toString().trim()) ? "0" : edtVehicleLength.getText().toString().trim());
        addVehicleRequestVO.setWidth(TextUtils.isEmpty(edtVehicleWide.getText().toString().trim()) ? "0" : edtVehicleWide.getText().toString().trim());
        addVehicleRequestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHigh.getText().toString().trim()) ? "0" : edtVehicleHigh.getText().toString().trim());

        if (!TextUtils.isEmpty(tvTrailer.getText().toString().trim())) {
            addVehicleRequestVO.setTrailerNo(tvTrailer.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtTotalMass.getText().toString().trim())) {
            addVehicleRequestVO.setTotalMass(TextUtils.isEmpty(edtTotalMass.getText().toString().trim()) ? "0" : edtTotalMass.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtVolume.getText().toString().trim())) {
            addVehicleRequestVO.setLoadQuality(TextUtils.isEmpty(edtVolume.getText().toString().trim()) ? "0" : edtVolume.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(edtPrepare.getText().toString().trim())) {
            addVehicleRequestVO.setCurbWeight(!TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? edtPrepare.getText().toString().trim() : "0");
        }

        // On success it shows the same review-tips flow as an update, closing the screen when the
        // dialog's no-argument callback fires.
        HttpMethod.getInstance().create(ApiService.class).addVehicle(addVehicleRequestVO).subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this)).subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "请求中") {
            @Override
            public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, "车辆添加成功");

                DialogMaterialUtil.getInstance().createCarTipsDialog(AddOrdinaryCarActivity.this, true, R.style.DialogStyle, "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态");
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onPositiveClick(Object item) {

                    }
                });

            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                // A failure message containing "已存在" switches to AddOldCarActivity, prefilled with
                // the plate, owner, VIN and engine number, and closes this screen; any other
                // message is only shown as a toast.
                if (errorMsg.contains("已存在")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vehicleNumber", edtVehicleNumber.getText().toString().trim());//车牌号
                    bundle.putString("allPeople", tvAllPeople.getText().toString().trim());//所有人
                    bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCode.getText().toString().trim());//车辆识别号
                    bundle.putString("engineNumber", edtEngineNumber.getText().toString().trim());//发动机号码
                    jumpActivity(AddOldCarActivity.class, bundle);
                    finish();
                } else {
                    ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, errorMsg);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results without data are ignored, as are empty selections under
        // "select_result".
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("select_result");
            if (photos == null || photos.size() < 1) {
                return;
            }
            // Only the first path is uploaded, matching the single-image limit passed to
            // selectPicture; an unknown request code does nothing.
            switch (requestCode) {
                case IMG_DRIVER_LICENSE:
                    uploadPhoto("driverLicense", photos.get(0));
                    break;
                case IMG_INSURANCE_POLICY:
                    uploadPhoto("insurancePolicy", photos.get(0));
                    break;
                case IMG_TRUCK:
                    uploadPhoto("truck", photos.get(0));
                    break;
            }
        }
    }

    /**
     * 上传图片
     *
     * @param imgType
     * @param filePath
     */
    private void uploadPhoto(String imgType, String filePath) {
        // Shows a blocking dialog during the upload, and both callbacks dismiss it before doing
        // anything else.
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);
        FilePostUtil.postFile(this, imgType, filePath, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo response) {
                loadingDialog.dismiss();

                // The response result is cast to a list of URLs; an empty list returns with the
                // previous URL and image still in place.
                List<String> imgUrls = (List<String>) response.result;

                if (imgUrls == null || imgUrls.size() <= 0) {
                    return;
                }

                String url = imgUrls.get(0);

                // The target is chosen by upImgName from onClick rather than by imgType; in the
                // normal flow, click, pick and result, both name the same slot.
                switch (upImgName) {
                    case "driverLicense":
                        driverLicenseUrl = url;
                        GlideUtil.loadImageView(AddOrdinaryCarActivity.this, url, ivDrivingLicense);
                        // Only the driving licence triggers OCR, and the URL is stored before that
                        // call because the OCR checks may clear it again.
                        getOcrVehicle(url);

                        break;
                    case "insurancePolicy":
                        insurancePolicyUrl = url;
                        GlideUtil.loadImageView(AddOrdinaryCarActivity.this, url, ivInsurance);
                        break;
                    case "truck":
                        truckUrl = url;
                        GlideUtil.loadImageView(AddOrdinaryCarActivity.this, url, ivMyCar);
                        break;
                }
            }

            @Override
            public void onFileFail(String msg) {
                loadingDialog.dismiss();

                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, msg);
                // Upload failure resets the view to its placeholder image but leaves the stored
                // URL as it was, so an earlier successful upload still counts for checkInput.
                switch (upImgName) {
                    case "driverLicense":
                        GlideUtil.loadResourceImageView(AddOrdinaryCarActivity.this, R.mipmap.driver_license_img, ivDrivingLicense);
                        break;
                    case "insurancePolicy":
                        GlideUtil.loadResourceImageView(AddOrdinaryCarActivity.this, R.mipmap.insurance_policy, ivInsurance);
                        break;
                    case "truck":
                        GlideUtil.loadResourceImageView(AddOrdinaryCarActivity.this, R.mipmap.truck_photo, ivMyCar);
                        break;
                }
            }
        });
    }


    List<BaseItemBean> itemList;
    ArrayList<MaterialTypeBean> vehicleTypeList;

    /**
     * 行驶证自动识别
     *
     * @param imageUrl
     */
    private void getOcrVehicle(String imageUrl) {
        // Sends the uploaded licence URL to the OCR endpoint and fills the form from the front and
        // back results. Mode rules decide first whether the fill happens; in add mode a
        // plate-existence check follows.
        HttpMethod.getInstance().create(ApiService.class).getVehicleLicenseOcr(imageUrl).subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<ImageOcrVehicleResponseVO>>compose(this)).subscribe(new BaseObserver<ImageOcrVehicleResponseVO>(this, "行驶证识别中") {
            @Override
            public void onSuccess(BaseInfo<ImageOcrVehicleResponseVO> imageOcrVehicleResponseVOBaseInfo) {
                if (imageOcrVehicleResponseVOBaseInfo.result == null) return;
                ImageOcrVehicleResponseVO type = imageOcrVehicleResponseVOBaseInfo.result;

                // Any exception inside this block is caught and ignored, so a parse failure stops
                // the remaining steps silently and keeps whatever has been filled so far.
                try {
                    // Without a front result nothing is filled and the uploaded URL stays.
                    if (type.getLicenseFront() == null) {
                        return;
                    }
                    ImageOcrVehicleResponseVO.LicenseFrontBean licenseFront = type.getLicenseFront();
                    boolean isType;

                    // In add mode an OCR type containing "挂车" or "牵引车" is refused, the URL is
                    // cleared and the placeholder is restored. In edit mode isType starts false
                    // and only the plate check below can make it true.
                    if (TextUtils.isEmpty(vehicleNo)) {//添加车辆时，牵引车/挂车不能在此认证

                        if (licenseFront.getVehicleType().contains("挂车") || licenseFront.getVehicleType().contains("牵引车")) {
                            isType = false;
                            ToastUtils.show("请返回重新添加车辆，请选【择牵引车/挂车】进入认证");
                            driverLicenseUrl = "";
                            GlideUtil.loadResourceImageView(AddOrdinaryCarActivity.this, R.mipmap.driver_license_img, ivDrivingLicense);
                        } else {
                            isType = true;
                        }
                    } else {
                        isType = false;
                    }
                    //编辑车辆时车牌须一致
                    if (!TextUtils.isEmpty(licenseFront.getPlateNo()) && !TextUtils.isEmpty(vehicleNo)) {
                        // In edit mode with a recognised plate, the plate must equal vehicleNo
                        // exactly. A mismatch clears the URL and restores the placeholder. An
                        // empty OCR plate leaves isType false, so nothing is filled but the URL is
                        // kept.
                        if (!licenseFront.getPlateNo().equals(vehicleNo)) {
                            ToastUtils.show("请上传【" + vehicleNo + "】该车辆证件照片");
                            driverLicenseUrl = "";
                            GlideUtil.loadResourceImageView(AddOrdinaryCarActivity.this, R.mipmap.driver_license_img, ivDrivingLicense);
                            isType = false;
                        } else {
                            isType = true;
                        }
                    }

                    // From here the front values overwrite the form, and a blank OCR value clears
                    // its field rather than keeping what the user typed.
                    if (!isType){
                        return;
                    }

                    //车牌号
                    edtVehicleNumber.setText(TextUtils.isEmpty(licenseFront.getPlateNo()) ? "" : licenseFront.getPlateNo());
                    //所有人
                    tvAllPeople.setText(TextUtils.isEmpty(licenseFront.getOwner()) ? "" : licenseFront.getOwner());
                    //地址
                    edtAddress.setText(TextUtils.isEmpty(licenseFront.getAddress()) ? "" : licenseFront.getAddress());
                    //使用性质
                    edtUseNature.setText(TextUtils.isEmpty(licenseFront.getUseCharacter()) ? "" : licenseFront.getUseCharacter());
                    //车辆识别号
                    edtVehicleIdentificationCode.setText(TextUtils.isEmpty(licenseFront.getVin()) ? "" : licenseFront.getVin());
                    //发动机号码
                    edtEngineNumber.setText(TextUtils.isEmpty(licenseFront.getEngineNo()) ? "" : licenseFront.getEngineNo());
                    //注册日期
                    tvDateOfRegistration.setText(TextUtils.isEmpty(licenseFront.getRegisterDate()) ? "" : licenseFront.getRegisterDate());
                    //车辆类型
                    for (int i = 0; i < typeCodList.size(); i++) {
                        // The type is matched by exact name against the loaded dictionary. If the
                        // list is still empty or no name matches, carTypeCode and the titles are
                        // left unchanged. Names containing isTrailer show the load title and hide
                        // the total mass and volume titles; any other name does the opposite.
                        if (licenseFront.getVehicleType().equals(typeCodList.get(i).getDictionaryName())) {
                            carTypeCode = typeCodList.get(i).getDictionaryCode();
                            carTypeName = typeCodList.get(i).getDictionaryName();
                            tvVehicleType.setText(typeCodList.get(i).getDictionaryName());

                            //牵引车,显示核载标题,隐藏总质量/容积标题
                            if (typeCodList.get(i).getDictionaryName().contains(isTrailer)) {
                                tvLoadTitle.setVisibility(View.VISIBLE);
                                tvTotalMassTitle.setVisibility(View.GONE);
                                tvVolumeTitle.setVisibility(View.GONE);
                            } else {
                                tvLoadTitle.setVisibility(View.GONE);
                                tvTotalMassTitle.setVisibility(View.VISIBLE);
                                tvVolumeTitle.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Without a back result the weights, dimensions and the add-mode existence
                    // check are all skipped.
                    if (type.getLicenseBack() == null) {
                        return;
                    }

                    // Each weight has "kg" removed and is written only if what remains passes
                    // StringUtils.isNumeric; for example "4500kg" becomes "4500". totalQuasiMass
                    // goes to edtLoad, loadQuality to edtVolume, curbWeight to edtPrepare and
                    // totalMass to edtTotalMass.
                    ImageOcrVehicleResponseVO.LicenseBackBean licenseBack = type.getLicenseBack();
                    //核载
                    if (!TextUtils.isEmpty(licenseBack.getTotalQuasiMass()) && StringUtils.isNumeric(licenseBack.getTotalQuasiMass().replace("kg", ""))) {
                        edtLoad.setText(licenseBack.getTotalQuasiMass().replace("kg", ""));
                    }

                    //核定载质量
                    if (!TextUtils.isEmpty(licenseBack.getLoadQuality()) && StringUtils.isNumeric(licenseBack.getLoadQuality().replace("kg", ""))) {
                        edtVolume.setText(licenseBack.getLoadQuality().replace("kg", ""));
                    }

                    if (!TextUtils.isEmpty(licenseBack.getCurbWeight()) && StringUtils.isNumeric(licenseBack.getCurbWeight().replace("kg", ""))) {
                        edtPrepare.setText(licenseBack.getCurbWeight().replace("kg", ""));
                    }

                    //总质量
                    if (!TextUtils.isEmpty(licenseBack.getTotalMass()) && StringUtils.isNumeric(licenseBack.getTotalMass().replace("kg", ""))) {
                        edtTotalMass.setText(licenseBack.getTotalMass().replace("kg", ""));
                    }

                    // With no external size the method stops here, so no dimensions are written
                    // and checkCared is not called.
                    if (TextUtils.isEmpty(licenseBack.getExternalSize())) {
                        return;
                    }

                    // Splits "L×W×Hmm": for "4200×1800×2000mm" length is "4200"; removing "4200×"
                    // leaves "1800×2000mm", so wide is "1800"; removing "4200×1800×" and "mm"
                    // leaves high "2000". Text without "×" makes substring throw, which the catch
                    // absorbs.
                    String length = licenseBack.getExternalSize().substring(0, licenseBack.getExternalSize().indexOf("×"));

                    String wide = licenseBack.getExternalSize().replace(length + "×", "").substring(0, licenseBack.getExternalSize().replace(length + "×", "").indexOf("×"));

                    String high = licenseBack.getExternalSize().replace(length + "×" + wide + "×", "").replace("mm", "");

                    Log.e("========>", length + "/" + wide + "/" + high);

                    //车长
                    edtVehicleLength.setText(length);
                    //车宽
                    edtVehicleWide.setText(wide);
                    //车高
                    edtVehicleHigh.setText(high);

                    // Only new vehicles are checked against existing records, using the OCR plate
                    // rather than the edited field.
                    if (TextUtils.isEmpty(vehicleNo)) {
                        checkCared(licenseFront.getPlateNo());
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, errorMsg);
            }
        });
    }

    /**
     * Asks the server whether the plate is already registered. Success is deliberately silent. A
     * failure containing "已存在" opens AddOldCarActivity with the form values, and unlike
     * commitAddCar this screen stays open underneath.
     */
    private void checkCared(String vehicleNumber) {
        if (TextUtils.isEmpty(vehicleNumber)) {
            return;
        }

        HttpMethod.getInstance().create(ApiService.class).checkIsExistVehicle(vehicleNumber).subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<Object>>compose(this)).subscribe(new BaseObserver<Object>(this, "") {
            @Override
            public void onSuccess(BaseInfo<Object> objectBaseInfo) {

            }

            @Override
            public void onFailure(int resultCode, String errorMsg) {
                if (errorMsg.contains("已存在")) {
                    ToastUtil.showToastMessage(AddOrdinaryCarActivity.this, errorMsg);
                    Bundle bundle = new Bundle();
                    bundle.putString("vehicleNumber", edtVehicleNumber.getText().toString().trim());//车牌号
                    bundle.putString("allPeople", tvAllPeople.getText().toString().trim());//所有人
                    bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCode.getText().toString().trim());//车辆识别号
                    bundle.putString("engineNumber", edtEngineNumber.getText().toString().trim());//发动机号码
                    jumpActivity(AddOldCarActivity.class, bundle);
                }
            }
        });
    }


    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false, so the
     * user sees one problem at a time. Owner, address, use character, trailer plate and the
     * registration and inspection dates are not checked.
     */
    private boolean checkInput() {

        // All three images must have a server URL, which a successful upload, the edit-mode load
        // or a restored draft provides.
        if (StringUtils.isEmpty(driverLicenseUrl)) {
            ToastUtils.show("您选择的行驶证照片错误，请从新选择");
            return false;
        }

        if (StringUtils.isEmpty(insurancePolicyUrl)) {
            ToastUtils.show("您选择的保险单照片错误，请从新选择");
            return false;
        }

        if (StringUtils.isEmpty(truckUrl)) {
            ToastUtils.show("您选择的货车照片错误，请从新选择");
            return false;
        }


        if (TextUtils.isEmpty(edtVehicleNumber.getText().toString().trim())) {
            ToastUtils.show("您填写的车牌错误，请从新填写");
            return false;
        }
        // Plates shorter than seven characters after trimming are rejected, and a plate containing
        // "挂" is sent to the tractor and trailer flow.
        if (edtVehicleNumber.getText().toString().trim().length() < 7) {
            ToastUtils.show("您填写的车牌错误，请从新填写");
            return false;
        }

        if (edtVehicleNumber.getText().toString().trim().contains("挂")) {
            ToastUtils.show("请返回重新添加车辆，请选【择牵引车/挂车】进入认证");
            return false;
        }

        if (StringUtils.isEmpty(edtEngineNumber.getText().toString())) {
            ToastUtils.show("您填写的发动机号码错误，请从新填写");
            return false;
        }

        if (StringUtils.isEmpty(edtVolume.getText().toString())) {
            ToastUtils.show("您填写的核定载质量错误，请从新填写");
            return false;
        }

        // Each weight needs at least three characters, measured on the untrimmed text: "99" fails,
        // while "100" or "9.5" passes. The same rule applies to total mass, curb weight and the
        // three dimensions below.
        if (edtVolume.getText().toString().length() < 3) {
            ToastUtils.show("您填写的核定载质量错误，请从新填写");
            return false;
        }

        if (StringUtils.isEmpty(edtTotalMass.getText().toString())) {
            ToastUtils.show("您填写的总质量错误，请从新填写");
            return false;
        }

        if (edtTotalMass.getText().toString().length() < 3) {
            ToastUtils.show("您填写的总质量错误，请从新填写");
            return false;
        }

        if (StringUtils.isEmpty(tvVehicleType.getText().toString())) {
            ToastUtils.show("您选择的车辆类型错误，请从新选择");
            return false;
        }

        // Type names containing "挂车" or isTrailer are refused, since this screen only submits
        // ordinary vehicles.
        if (tvVehicleType.getText().toString().trim().contains("挂车")) {
            ToastUtils.show("请返回重新添加车辆，请选【择牵引车/挂车】进入认证");
            return false;
        }

        if (tvVehicleType.getText().toString().trim().contains(isTrailer)) {
            ToastUtils.show("请返回重新添加车辆，请选【择牵引车/挂车】进入认证");
            return false;
        }

        if (StringUtils.isEmpty(edtPrepare.getText().toString())) {
            ToastUtils.show("您填写的整备质量错误，请从新填写");
            return false;
        }

        if (edtPrepare.getText().toString().length() < 3) {
            ToastUtils.show("您填写的整备质量错误，请从新填写");
            return false;
        }


        if (StringUtils.isEmpty(edtVehicleIdentificationCode.getText().toString())) {
            ToastUtils.show("您填写的车辆识别码错误，请从新填写");
            return false;
        }

        // A true result from AcountUtil.checkVehicleIdentificationCode counts as an invalid VIN
        // and blocks submission.
        if (AcountUtil.checkVehicleIdentificationCode(edtVehicleIdentificationCode.getText().toString())) {
            ToastUtils.show("您填写的车辆识别代码错误，请从新填写");
            return false;
        }

        if (StringUtils.isEmpty(tvInsuranceExpirationDate.getText().toString())) {
            ToastUtils.show("您选择的保险到期日期错误，请从新选择");
            return false;
        }

        if (StringUtils.isEmpty(edtVehicleLength.getText().toString())) {
            ToastUtils.show("您填写的车长错误，请从新填写");
            return false;
        }

        if (edtVehicleLength.getText().toString().length() < 3) {
            ToastUtils.show("您填写的车长错误，请从新填写");
            return false;
        }

        if (StringUtils.isEmpty(edtVehicleWide.getText().toString())) {
            ToastUtils.show("您填写的车宽错误，请从新填写");
            return false;
        }

        if (edtVehicleWide.getText().toString().length() < 3) {
            ToastUtils.show("您填写的车宽错误，请从新填写");
            return false;
        }


        if (StringUtils.isEmpty(edtVehicleHigh.getText().toString())) {
            ToastUtils.show("您填写的车高错误，请从新填写");
            return false;
        }

        if (edtVehicleHigh.getText().toString().length() < 3) {
            ToastUtils.show("您填写的车高错误，请从新填写");
            return false;
        }
        return true;
    }


    /**
     * Both pickers show year, month and day only, attach to the activity content view and format
     * the chosen date as yyyy-MM-dd before writing it to a TextView.
     */
    private void initTimePickerView() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Today is the lower bound for the insurance picker; with the upper bound below, an expiry
        // can only be chosen from today forward.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 2 means March.
        endDate.set(2050, 2, 28);//2050-03-28


        //时间选择器
        timePickerView1 = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getTime()));

                tvInsuranceExpirationDate.setText(time);

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setCancelText(getString(R.string.CancelTv)).setSubmitText(getString(R.string.OkTv)).setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8)).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The insurance picker opens on today's date.
        timePickerView1.setDate(Calendar.getInstance());

        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getTime()));

                // Only dataIndex 1 and 2 are handled; any other value discards the choice, which
                // is why the insurance row uses timePickerView1.
                switch (dataIndex) {
                    case 1:
                        tvDateOfRegistration.setText(time);
                        break;
                    case 2:
                        tvInspectionValidityPeriod.setText(time);
                        break;
                }


            }
        }).setCancelText(getString(R.string.CancelTv)).setSubmitText(getString(R.string.OkTv)).setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8)).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The shared picker opens on today's date, with no range limit, so registration and
        // inspection dates may lie in the past.
        timePickerView.setDate(Calendar.getInstance());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
