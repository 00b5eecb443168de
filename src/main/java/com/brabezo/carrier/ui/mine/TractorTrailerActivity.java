/*
 * Collects and submits registration details for either a tractor unit or a trailer, keeping two
 * parallel sets of views and state and letting selectView decide which set each handler reads and
 * writes. On start it either loads an existing vehicle from the server by the plate passed in the
 * intent, or restores a locally stored JSON draft, and it fetches the two vehicle-type
 * dictionaries that feed the type pickers. Tapping a photo slot opens the album, the chosen file
 * is uploaded, and an uploaded driving licence is sent to OCR. The OCR result is checked against
 * the vehicle kind or the plate being edited before it fills the form and starts a duplicate-plate
 * check. Submitting runs checkInput, then posts an add or an update request built from the visible
 * fields, and backing out of a new vehicle offers to save the form as a draft that the next
 * new-vehicle visit reads back.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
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
 * Every form field, photo URL, type code and picker exists twice, once with a Tractor suffix and
 * once with a Trailer suffix, and the methods below branch on selectView (0 or anything else) to
 * pick one set. Only one of the two scroll views is visible at a time, and the other set keeps
 * whatever it held, so switching tabs never clears input.
 */
public class TractorTrailerActivity<T> extends BaseActivity {

    TextView tvSelectTractor;
    TextView tvSelectTrailer;
    ScrollView svTractor;
    ScrollView svTrailer;
    private final int HEAD_ABLUME = 0X1;
    private final int HEAD_CAREAM = 0X2;
    /**
     * Tells the shared date pickers which text view to fill: 1, 2 and 3 are the tractor's
     * registration, inspection and insurance dates, and 10, 20 and 30 are the trailer's. It is set
     * in onClick just before a picker is shown and read later in the picker's select callback, so
     * it must be assigned before show() is called.
     */
    int dataIndex = 1;
    TimePickerView timePickerView1;
    TimePickerView timePickerView;
    ExtendedEditText edtVehicleNumberTractor;
    ExtendedEditText edtVehicleNumberTrailer;
    EditText tvAllPeopleTractor;
    EditText tvAllPeopleTrailer;
    EditText edtAddressTractor;
    EditText edtAddressTrailer;
    EditText edtUseNatureTractor;
    EditText edtUseNatureTrailer;
    EditText edtVehicleIdentificationCodeTractor;
    EditText edtVehicleIdentificationCodeTrailer;
    EditText edtEngineNumberTractor;
    TextView tvDateOfRegistrationTractor;
    TextView tvDateOfRegistrationTrailer;
    TextView tvInspectionValidityPeriodTractor;
    TextView tvInspectionValidityPeriodTrailer;
    TextView tvInsuranceExpirationDateTractor;
    TextView tvInsuranceExpirationDateTrailer;
    EditText edtPrepareTractor;
    TextView tvExplainTractor;
    TextView tvExplainTrailer;
    /**
     * Read once from the intent extra "selectView" in initData and changed afterwards only by the
     * two tab clicks in onClick. The tab switch does not reload vehicleNo, so edit mode applies
     * only to the kind chosen at launch.
     */
    private int selectView = 0;//0 牵引车 1 挂车
    ImageView ivDrivingLicenseTractor;
    ImageView ivDrivingLicenseTrailer;
    ImageView ivInsuranceTractor;
    ImageView ivInsuranceTrailer;
    ImageView ivMyCarTractor;
    ImageView ivMyCarTrailer;
    private ArrayList<String> photo = new ArrayList<>();
    EditText edtVehicleLengthTractor;
    EditText edtVehicleWideTractor;
    EditText edtVehicleHighTractor;
    EditText edtLoadTractor;
    EditText edtVehicleLengthTrailer;
    EditText edtVehicleWideTrailer;
    EditText edtVehicleHighTrailer;
    EditText edtTotalMassTrailer;
    EditText edtVolumeTrailer;
    EditText edtPrepareTrailer;
    TextView tvVehicleTypeTractor;
    TextView tvVehicleTypeTrailer;
    ArrayList<MaterialTypeBean> vehicleTypeListTractor;
    /**
     * Holds the full dictionary entries (code plus name) returned by getCarType, while
     * carTypeListTractor holds just the names in the same order. The picker shows the names and
     * reports a position, and that position is looked up in this list to get the code, so the two
     * lists must stay index-aligned.
     */
    private List<TypeCodeResponseVO> typeCodListTractor = new ArrayList<>();
    private List<String> carTypeListTractor = new ArrayList<>();//选择车辆类型
    OptionsPickerView vehicleTypeOptionsPickerViewTractor;
    OptionsPickerBuilder vehicleTypeOptionsPickerViewBuilderTractor;
    private ArrayList<String> vehicleTypeOptionsItemsTractor;
    ArrayList<MaterialTypeBean> vehicleTypeListTrailer;
    private List<TypeCodeResponseVO> typeCodListTrailer = new ArrayList<>();
    private List<String> carTypeListTrailer = new ArrayList<>();//选择车辆类型
    OptionsPickerView vehicleTypeOptionsPickerViewTrailer;
    OptionsPickerBuilder vehicleTypeOptionsPickerViewBuilderTrailer;
    private ArrayList<String> vehicleTypeOptionsItemsTrailer;
    /**
     * Set to "driverLicense", "insurancePolicy" or "truck" when a photo slot is tapped, and read
     * after the upload finishes to decide which URL field and image view receive the result. It
     * holds only the most recent tap, so a second tap before an upload returns redirects where
     * that upload's URL lands.
     */
    private String upImgName = "";//当前上传的图片类型
    private String carTypeNameTractor;
    private String carTypeNameTrailer;
    /**
     * The dictionary code sent as vehicleType. It is filled from the server record, the draft, the
     * picker or an OCR match, while the matching text view shows the human-readable name; the two
     * are updated together except when a source supplies only one of them.
     */
    private String carTypeCodeTractor = "";//车辆类型代码码
    private String carTypeCodeTrailer = "";//车辆类型代码码
    private boolean isWorkTractor = true;//是否能编辑输入框
    private boolean isWorkTrailer = true;//是否能编辑输入框
    /**
     * Plate passed in the intent as "vehicleNo". A non-empty value means an existing vehicle is
     * being edited: the plate input is disabled, submit calls changeCar instead of commitAddCar,
     * back closes without offering a draft, and OCR must read the same plate.
     */
    private String vehicleNoTractor;
    private String vehicleNoTrailer;
    private int vehicleStatusTractor;
    private int vehicleStatusTrailer;
    /**
     * Server URLs of the uploaded photos for each kind. They start empty, are set from the server
     * record, a draft or a successful upload, and are reset to empty when OCR rejects a licence,
     * which makes checkInput refuse submission until a new photo is uploaded.
     */
    private String driverLicenseUrlTractor = "";//行驶证照片
    private String insurancePolicyUrlTractor = "";//保险单照片
    private String truckUrlTractor = "";//车辆照片
    private String driverLicenseUrlTrailer = "";//行驶证照片
    private String insurancePolicyUrlTrailer = "";//保险单照片
    private String truckUrlTrailer = "";//车辆照片
    /**
     * Server id of the vehicle, filled only by setVehicleView for an existing vehicle and copied
     * into the request's id by both changeCar and commitAddCar; for a new vehicle it stays the
     * empty string.
     */
    private String carIdTractor = "";//车辆ID
    private String carIdTrailer = "";//车辆ID
    private LoadingDialog loadingDialog;
    /**
     * Request codes passed to TakeAlbumUtil.selectPicture; onActivityResult switches on the same
     * three values to decide which upload name to use, so any new photo slot needs a new code
     * handled in both places.
     */
    private final int IMG_DRIVER_LICENSE = 0X12D;//行驶证
    private final int IMG_INSURANCE_POLICY = 0X12E;//保险单
    private final int IMG_TRUCK = 0X12F;//车辆

    /**
     * Builds the two date pickers before any click can show them, asks for read and write
     * permission through the base class, and replaces the title bar's back action with the same
     * draft-or-finish decision that onKeyDown uses for the hardware back key.
     */
    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        initTimePickerView();
        getPermissionReadAndWrite();
        // For a new vehicle of the current kind (empty plate from the intent) back opens the
        // save-draft dialog, which finishes the activity from its callbacks; for an edited vehicle
        // it just finishes, because edits are not stored as drafts.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectView == 0) {
                    if (TextUtils.isEmpty(vehicleNoTractor)) {
                        setSaveInfor();
                    } else {
                        finish();
                    }
                } else {
                    if (TextUtils.isEmpty(vehicleNoTrailer)) {
                        setSaveInfor();
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Sets up the title and right-hand "add old car" text, then configures the screen for the kind
     * requested in the intent and decides between loading the server record (edit) and restoring
     * the local draft (new). After that it starts the vehicle-type requests, builds the type
     * pickers, attaches input watchers to the numeric fields and locks the plate in edit mode.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.addCar));
        setRightTextColor(getResources().getColor(R.color.theme));
        setRightVisible(getResourcesString(R.string.addOldCar));
        // The extra defaults to 0, so a launch without it opens the tractor tab.
        selectView = getIntent().getIntExtra("selectView", 0);
        if (selectView == 0) {
            tvSelectTractor.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
            tvSelectTractor.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvSelectTrailer.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
            tvSelectTrailer.setTextColor(getResources().getColor(R.color.color_333333));
            svTractor.setVisibility(View.VISIBLE);
            svTrailer.setVisibility(View.GONE);
            // Only the selected kind reads the "vehicleNo" extra; the other kind's plate stays
            // null, so switching tabs later treats that kind as a new vehicle.
            vehicleNoTractor = getIntent().getStringExtra("vehicleNo");
            if (!TextUtils.isEmpty(vehicleNoTractor)) {
                setTitleShow("编辑车辆");
                setVehicleView();
            } else {
                setAddCarView();
            }
        } else {
            tvSelectTrailer.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
            tvSelectTrailer.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvSelectTractor.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
            tvSelectTractor.setTextColor(getResources().getColor(R.color.color_333333));
            svTrailer.setVisibility(View.VISIBLE);
            svTractor.setVisibility(View.GONE);
            vehicleNoTrailer = getIntent().getStringExtra("vehicleNo");
            if (!TextUtils.isEmpty(vehicleNoTrailer)) {
                setTitleShow("编辑车辆");
                setVehicleView();
            } else {
                setAddCarView();
            }
        }
        vehicleTypeListTractor = new ArrayList<>();
        vehicleTypeOptionsItemsTractor = new ArrayList<>();

        vehicleTypeListTrailer = new ArrayList<>();
        vehicleTypeOptionsItemsTrailer = new ArrayList<>();
        // The dictionaries load asynchronously while initVehicleType builds the pickers
        // immediately; this works because onClick hands the current name list to the picker with
        // setPicker each time it is opened, rather than at build time.
        getCarType();
        initVehicleType();
        // The same DecimalInputTextWatcher configuration, arguments 5 and 2, is attached to all
        // eleven numeric inputs of both kinds, so every weight, mass, volume and dimension field
        // is filtered the same way.
        edtPrepareTractor.addTextChangedListener(new DecimalInputTextWatcher(edtPrepareTractor, 5, 2));
        edtLoadTractor.addTextChangedListener(new DecimalInputTextWatcher(edtLoadTractor, 5, 2));
        edtVehicleLengthTractor.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleLengthTractor, 5, 2));
        edtVehicleWideTractor.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleWideTractor, 5, 2));
        edtVehicleHighTractor.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleHighTractor, 5, 2));
        edtPrepareTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtPrepareTrailer, 5, 2));
        edtTotalMassTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtTotalMassTrailer, 5, 2));
        edtVolumeTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtVolumeTrailer, 5, 2));
        edtVehicleLengthTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleLengthTrailer, 5, 2));
        edtVehicleWideTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleWideTrailer, 5, 2));
        edtVehicleHighTrailer.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleHighTrailer, 5, 2));
        // Must run after the vehicleNo extras have been read above, since it decides from them
        // whether the plate field is locked.
        setIsWork();
    }


    /**
     * Disables the plate input only for the kind opened in edit mode, so the plate that identifies
     * the record on the server cannot be changed; the other kind's plate input stays editable.
     */
    private void setIsWork() {
        if (selectView == 0) {
            if (!TextUtils.isEmpty(vehicleNoTractor)) {
                edtVehicleNumberTractor.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(vehicleNoTrailer)) {
                edtVehicleNumberTrailer.setEnabled(false);
            }
        }
    }

    /**
     * Fetches the stored record for the plate being edited and copies it into the current kind's
     * fields. Each value is written only when non-empty, so blanks from the server never clear a
     * view, and the three photo URLs are both stored in their fields and shown through Glide so
     * that a later submit resends them unchanged.
     */
    private void setVehicleView() {
        String vehicleNo = selectView == 0 ? vehicleNoTractor : vehicleNoTrailer;
        HttpMethod.getInstance().create(ApiService.class).editOne(vehicleNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<EditOneResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<EditOneResponseVO> responseVOBaseInfo) {
                        // A null result leaves the form as it was and shows nothing; the request
                        // error path is handled separately in onFailure.
                        if (responseVOBaseInfo.result != null) {
                            EditOneResponseVO response = responseVOBaseInfo.result;
                            // selectView is read when the response arrives, not when the request
                            // was sent, so switching tabs while it is in flight would route the
                            // record into the other kind's fields.
                            if (selectView == 0) {
                                // The id and status are taken even when empty; the id is what
                                // changeCar later sends to identify the record.
                                carIdTractor = response.getId();
                                vehicleStatusTractor = response.getVehicleStatus();
                                if (!TextUtils.isEmpty(response.getLicensePicImg())) {
                                    driverLicenseUrlTractor = response.getLicensePicImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getLicensePicImg(), ivDrivingLicenseTractor);
                                }
                                if (!TextUtils.isEmpty(response.getPolicyImg())) {
                                    insurancePolicyUrlTractor = response.getPolicyImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getPolicyImg(), ivInsuranceTractor);
                                }
                                if (!TextUtils.isEmpty(response.getCarImg())) {
                                    truckUrlTractor = response.getCarImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getCarImg(), ivMyCarTractor);
                                }
                                if (!TextUtils.isEmpty(response.getVehicleNo())) {
                                    edtVehicleNumberTractor.setText(response.getVehicleNo());
                                }
                                // The code and the display name arrive separately, so a record
                                // with a name but no code shows the name while carTypeCodeTractor
                                // keeps its previous value.
                                if (!TextUtils.isEmpty(response.getVehicleType())) {
                                    carTypeCodeTractor = response.getVehicleType();
                                }
                                if (!TextUtils.isEmpty(response.getVehicleTypeName())) {
                                    tvVehicleTypeTractor.setText(response.getVehicleTypeName());
                                }
                                if (!TextUtils.isEmpty(response.getOwner())) {
                                    tvAllPeopleTractor.setText(response.getOwner());
                                }
                                if (!TextUtils.isEmpty(response.getAddress())) {
                                    edtAddressTractor.setText(response.getAddress());
                                }
                                if (!TextUtils.isEmpty(response.getUseCharacter())) {
                                    edtUseNatureTractor.setText(response.getUseCharacter());
                                }
                                if (!TextUtils.isEmpty(response.getVin())) {
                                    edtVehicleIdentificationCodeTractor.setText(response.getVin());
                                }
                                if (!TextUtils.isEmpty(response.getEngineNumber())) {
                                    edtEngineNumberTractor.setText(response.getEngineNumber());
                                }
                                if (!TextUtils.isEmpty(response.getRegisterDate())) {
                                    tvDateOfRegistrationTractor.setText(response.getRegisterDate());
                                }
                                if (!TextUtils.isEmpty(response.getCheckEndDate())) {
                                    tvInspectionValidityPeriodTractor.setText(response.getCheckEndDate());
                                }
                                if (!TextUtils.isEmpty(response.getPolicyEndDate())) {
                                    tvInsuranceExpirationDateTractor.setText(response.getPolicyEndDate());
                                }
                                if (!TextUtils.isEmpty(response.getLength())) {
                                    edtVehicleLengthTractor.setText(response.getLength());
                                }
                                if (!TextUtils.isEmpty(response.getWidth())) {
                                    edtVehicleWideTractor.setText(response.getWidth());
                                }
                                if (!TextUtils.isEmpty(response.getVehicleHeight())) {
                                    edtVehicleHighTractor.setText(response.getVehicleHeight());
                                }
                                // The inner empty check can never pick "0" because the outer if
                                // has already required a non-empty tonnage; the net effect is
                                // simply to copy the value.
                                if (!TextUtils.isEmpty(response.getVehicleTonnage())) {
                                    edtLoadTractor.setText(TextUtils.isEmpty(response.getVehicleTonnage()) ? "0" : response.getVehicleTonnage());
                                }
                                if (!TextUtils.isEmpty(response.getCurbWeight())) {

                                    edtPrepareTractor.setText(TextUtils.isEmpty(response.getCurbWeight()) ? "0" : response.getCurbWeight());
                                }
                            } else {
                                // Trailer records have no engine number field, but add loadQuality
                                // and totalMass, and tonnage is not read here.
                                carIdTrailer = response.getId();
                                vehicleStatusTrailer = response.getVehicleStatus();
                                if (!TextUtils.isEmpty(response.getLicensePicImg())) {
                                    driverLicenseUrlTrailer = response.getLicensePicImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getLicensePicImg(), ivDrivingLicenseTrailer);
                                }
                                if (!TextUtils.isEmpty(response.getPolicyImg())) {
                                    insurancePolicyUrlTrailer = response.getPolicyImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getPolicyImg(), ivInsuranceTrailer);
                                }
                                if (!TextUtils.isEmpty(response.getCarImg())) {
                                    truckUrlTrailer = response.getCarImg();
                                    GlideUtil.loadImageView(TractorTrailerActivity.this, response.getCarImg(), ivMyCarTrailer);
                                }
                                if (!TextUtils.isEmpty(response.getVehicleNo())) {
                                    edtVehicleNumberTrailer.setText(response.getVehicleNo());
                                }
                                if (!TextUtils.isEmpty(response.getVehicleType())) {
                                    carTypeCodeTrailer = response.getVehicleType();
                                }
                                if (!TextUtils.isEmpty(response.getVehicleTypeName())) {
                                    tvVehicleTypeTrailer.setText(response.getVehicleTypeName());
                                }
                                if (!TextUtils.isEmpty(response.getOwner())) {
                                    tvAllPeopleTrailer.setText(response.getOwner());
                                }
                                if (!TextUtils.isEmpty(response.getAddress())) {
                                    edtAddressTrailer.setText(response.getAddress());
                                }
                                if (!TextUtils.isEmpty(response.getUseCharacter())) {
                                    edtUseNatureTrailer.setText(response.getUseCharacter());
                                }
                                if (!TextUtils.isEmpty(response.getVin())) {
                                    edtVehicleIdentificationCodeTrailer.setText(response.getVin());
                                }
                                if (!TextUtils.isEmpty(response.getRegisterDate())) {
                                    tvDateOfRegistrationTrailer.setText(response.getRegisterDate());
                                }
                                if (!TextUtils.isEmpty(response.getCheckEndDate())) {
                                    tvInspectionValidityPeriodTrailer.setText(response.getCheckEndDate());
                                }
                                if (!TextUtils.isEmpty(response.getPolicyEndDate())) {
                                    tvInsuranceExpirationDateTrailer.setText(response.getPolicyEndDate());
                                }
                                if (!TextUtils.isEmpty(response.getLength())) {
                                    edtVehicleLengthTrailer.setText(response.getLength());
                                }
                                if (!TextUtils.isEmpty(response.getWidth())) {
                                    edtVehicleWideTrailer.setText(response.getWidth());
                                }
                                if (!TextUtils.isEmpty(response.getVehicleHeight())) {
                                    edtVehicleHighTrailer.setText(response.getVehicleHeight());
                                }
                                // The server's loadQuality goes into the field named
                                // edtVolumeTrailer, which checkInput labels as the rated load mass
                                // and which changeCar and commitAddCar send back as loadQuality.
                                if (!TextUtils.isEmpty(response.getLoadQuality())) {
                                    edtVolumeTrailer.setText(TextUtils.isEmpty(response.getLoadQuality()) ? "0" : response.getLoadQuality());
                                }
                                if (!TextUtils.isEmpty(response.getTotalMass())) {
                                    edtTotalMassTrailer.setText(TextUtils.isEmpty(response.getTotalMass()) ? "0" : response.getTotalMass());
                                }
                                if (!TextUtils.isEmpty(response.getCurbWeight())) {
                                    edtPrepareTrailer.setText(TextUtils.isEmpty(response.getCurbWeight()) ? "0" : response.getCurbWeight());
                                }
                            }
                        }
                    }

                    // Shows the server message; the form stays empty apart from any input the user
                    // has already made.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                    }
                });
    }

    /**
     * Restores a new-vehicle draft that setSaveInfor wrote with StorageUtil, using the same JSON
     * keys. Each key is applied only when present and non-empty, so a partial draft fills only
     * those fields. It is only called when no plate came in the intent, so drafts never overwrite
     * an edited server record.
     */
    private void setAddCarView() {
        if (selectView == 0) {
            // With no stored draft for this kind the form stays blank and nothing is parsed.
            if (TextUtils.isEmpty(StorageUtil.getEditCarTractor(this))) {
                return;
            }
            JSONObject jsonObject;
            try {
                // The stored text is read a second time here; if it is not valid JSON the
                // constructor throws and the catch below leaves the form untouched.
                jsonObject = new JSONObject(StorageUtil.getEditCarTractor(this));
                // optString returns an empty string for a missing key, so the non-empty test
                // guards the getString call that follows, which would throw for a missing key.
                if (!TextUtils.isEmpty(jsonObject.optString("licensePicImg"))) {
                    driverLicenseUrlTractor = jsonObject.getString("licensePicImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("licensePicImg"), ivDrivingLicenseTractor);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("policyImg"))) {
                    insurancePolicyUrlTractor = jsonObject.getString("policyImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("policyImg"), ivInsuranceTractor);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("carImg"))) {
                    truckUrlTractor = jsonObject.getString("carImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("carImg"), ivMyCarTractor);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleNo"))) {
                    edtVehicleNumberTractor.setText(jsonObject.getString("vehicleNo"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleType"))) {
                    carTypeCodeTractor = jsonObject.getString("vehicleType");
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleTypeName"))) {
                    tvVehicleTypeTractor.setText(jsonObject.getString("vehicleTypeName"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("owner"))) {
                    tvAllPeopleTractor.setText(jsonObject.getString("owner"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("address"))) {
                    edtAddressTractor.setText(jsonObject.getString("address"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("useCharacter"))) {
                    edtUseNatureTractor.setText(jsonObject.getString("useCharacter"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vin"))) {
                    edtVehicleIdentificationCodeTractor.setText(jsonObject.getString("vin"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("engineNumber"))) {
                    edtEngineNumberTractor.setText(jsonObject.getString("engineNumber"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("registerDate"))) {
                    tvDateOfRegistrationTractor.setText(jsonObject.getString("registerDate"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("checkEndDate"))) {
                    tvInspectionValidityPeriodTractor.setText(jsonObject.getString("checkEndDate"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("policyEndDate"))) {
                    tvInsuranceExpirationDateTractor.setText(jsonObject.getString("policyEndDate"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("length"))) {
                    edtVehicleLengthTractor.setText(jsonObject.getString("length"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("width"))) {
                    edtVehicleWideTractor.setText(jsonObject.getString("width"));
                }
                // The draft keeps the tractor's load under "vehicleTonnage", the same key
                // setSaveInfor writes, and it is copied back into edtLoadTractor.
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleTonnage"))) {
                    edtLoadTractor.setText(TextUtils.isEmpty(jsonObject.getString("vehicleTonnage")) ? "0" : jsonObject.getString("vehicleTonnage"));
                }
                // "prepare" and "high" are draft-only key names for curb weight and height; they
                // differ from the server field names used in setVehicleView, so renaming them here
                // also requires renaming them in setSaveInfor.
                if (!TextUtils.isEmpty(jsonObject.optString("prepare"))) {
                    edtPrepareTractor.setText(TextUtils.isEmpty(jsonObject.getString("prepare")) ? "0" : jsonObject.getString("prepare"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("high"))) {
                    edtVehicleHighTractor.setText(jsonObject.getString("high"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Trailer drafts are stored separately, so drafts for the two kinds coexist and each
            // tab restores only its own.
            if (TextUtils.isEmpty(StorageUtil.getEditCarTrailer(this))) {
                return;
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(StorageUtil.getEditCarTrailer(this));
                if (!TextUtils.isEmpty(jsonObject.optString("licensePicImg"))) {
                    driverLicenseUrlTrailer = jsonObject.getString("licensePicImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("licensePicImg"), ivDrivingLicenseTrailer);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("policyImg"))) {
                    insurancePolicyUrlTrailer = jsonObject.getString("policyImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("policyImg"), ivInsuranceTrailer);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("carImg"))) {
                    truckUrlTrailer = jsonObject.getString("carImg");
                    GlideUtil.loadImageView(this, jsonObject.getString("carImg"), ivMyCarTrailer);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleNo"))) {
                    edtVehicleNumberTrailer.setText(jsonObject.getString("vehicleNo"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleType"))) {
                    carTypeCodeTrailer = jsonObject.getString("vehicleType");
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vehicleTypeName"))) {
                    tvVehicleTypeTrailer.setText(jsonObject.getString("vehicleTypeName"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("owner"))) {
                    tvAllPeopleTrailer.setText(jsonObject.getString("owner"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("address"))) {
                    edtAddressTrailer.setText(jsonObject.getString("address"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("useCharacter"))) {
                    edtUseNatureTrailer.setText(jsonObject.getString("useCharacter"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("vin"))) {
                    edtVehicleIdentificationCodeTrailer.setText(jsonObject.getString("vin"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("registerDate"))) {
                    tvDateOfRegistrationTrailer.setText(jsonObject.getString("registerDate"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("checkEndDate"))) {
                    tvInspectionValidityPeriodTrailer.setText(jsonObject.getString("checkEndDate"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("policyEndDate"))) {
                    tvInsuranceExpirationDateTrailer.setText(jsonObject.getString("policyEndDate"));
                }
                // Both "volume" and "loadQuality" are written into edtVolumeTrailer, and
                // loadQuality is applied later, so when both keys exist it is the value that
                // remains. setSaveInfor writes only "loadQuality" for trailers.
                if (!TextUtils.isEmpty(jsonObject.optString("volume"))) {
                    edtVolumeTrailer.setText(jsonObject.getString("volume"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("length"))) {
                    edtVehicleLengthTrailer.setText(jsonObject.getString("length"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("width"))) {
                    edtVehicleWideTrailer.setText(jsonObject.getString("width"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("totalMass"))) {
                    edtTotalMassTrailer.setText(TextUtils.isEmpty(jsonObject.getString("totalMass")) ? "0" : jsonObject.getString("totalMass"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("prepare"))) {
                    edtPrepareTrailer.setText(TextUtils.isEmpty(jsonObject.getString("prepare")) ? "0" : jsonObject.getString("prepare"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("loadQuality"))) {
                    edtVolumeTrailer.setText(TextUtils.isEmpty(jsonObject.getString("loadQuality")) ? "0" : jsonObject.getString("loadQuality"));
                }

                if (!TextUtils.isEmpty(jsonObject.optString("high"))) {
                    edtVehicleHighTrailer.setText(jsonObject.getString("high"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts two independent requests, one for tractor types and one for trailer types; their
     * responses can arrive in either order, and each fills only its own pair of lists, which the
     * pickers and the OCR type match depend on.
     */
    private void getCarType() {
        HttpMethod.getInstance().create(ApiService.class)
                .getVehicleTypeTractor()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                        if (listBaseInfo.result != null) {
                            List<TypeCodeResponseVO> response = listBaseInfo.result;
                            // Both lists are cleared before refilling, so a repeat response
                            // replaces rather than appends, and the names are added in the same
                            // order as the entries to keep picker positions aligned with
                            // typeCodListTractor.
                            typeCodListTractor.clear();
                            carTypeListTractor.clear();
                            typeCodListTractor.addAll(response);
                            for (int i = 0; i < response.size(); i++) {
                                carTypeListTractor.add(response.get(i).getDictionaryName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                    }
                });
        // Same flow for trailer types; a failure here leaves the trailer lists empty, so the
        // trailer picker opens with no options and OCR cannot match a trailer type.
        HttpMethod.getInstance().create(ApiService.class)
                .getVehicleTypeTrailer()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                        if (listBaseInfo.result != null) {
                            List<TypeCodeResponseVO> response = listBaseInfo.result;
                            typeCodListTrailer.clear();
                            carTypeListTrailer.clear();
                            typeCodListTrailer.addAll(response);
                            for (int i = 0; i < response.size(); i++) {
                                carTypeListTrailer.add(response.get(i).getDictionaryName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                    }
                });
    }

    /**
     * Builds one single-column option picker per kind with a custom layout whose own Cancel and OK
     * buttons drive it; outside taps do not close it and the first item is preselected. Picking an
     * item writes the code, the name and the shown text for that kind.
     */
    private void initVehicleType() {
        vehicleTypeOptionsPickerViewBuilderTractor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                for (int i = 0; i < typeCodListTractor.size(); i++) {
                    if (i == options1) {
                        carTypeCodeTractor = typeCodListTractor.get(i).getDictionaryCode();
                        carTypeNameTractor = typeCodListTractor.get(i).getDictionaryName();
                        tvVehicleTypeTractor.setText(typeCodListTractor.get(i).getDictionaryName());
                    }
                }
            }
        }).setLayoutRes(R.layout.picker_vehicle_type, new CustomListener() {
            @Override
            public void customLayout(View view) {
                final TextView tvCancel = (TextView) view.findViewById(R.id.common_popwindow_topbtn_tvCancelBtn);
                final TextView tvOk = (TextView) view.findViewById(R.id.common_popwindow_topbtn_tvOkBtn);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vehicleTypeOptionsPickerViewTractor.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData is what fires the OnOptionsSelectListener above; without this
                        // call OK would close the picker without storing a type.
                        vehicleTypeOptionsPickerViewTractor.dismiss();
                        vehicleTypeOptionsPickerViewTractor.returnData();
                    }
                });
            }
        })
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setContentTextSize(16)
                .setSelectOptions(0);
        // The builder is kept in a field as well, but only the built picker is used afterwards.
        vehicleTypeOptionsPickerViewTractor = vehicleTypeOptionsPickerViewBuilderTractor.build();

        // Identical setup for trailers, writing the Trailer code, name and text view from
        // typeCodListTrailer.
        vehicleTypeOptionsPickerViewBuilderTrailer = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                for (int i = 0; i < typeCodListTrailer.size(); i++) {
                    if (i == options1) {
                        carTypeCodeTrailer = typeCodListTrailer.get(i).getDictionaryCode();
                        carTypeNameTrailer = typeCodListTrailer.get(i).getDictionaryName();
                        tvVehicleTypeTrailer.setText(typeCodListTrailer.get(i).getDictionaryName());
                    }
                }
            }
        }).setLayoutRes(R.layout.picker_vehicle_type, new CustomListener() {
            @Override
            public void customLayout(View view) {
                final TextView tvCancel = (TextView) view.findViewById(R.id.common_popwindow_topbtn_tvCancelBtn);
                final TextView tvOk = (TextView) view.findViewById(R.id.common_popwindow_topbtn_tvOkBtn);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vehicleTypeOptionsPickerViewTrailer.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vehicleTypeOptionsPickerViewTrailer.dismiss();
                        vehicleTypeOptionsPickerViewTrailer.returnData();
                    }
                });
            }
        })
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setBgColor(getResources().getColor(R.color.color_FFFFFF))
                .setContentTextSize(16)
                .setSelectOptions(0);
        vehicleTypeOptionsPickerViewTrailer = vehicleTypeOptionsPickerViewBuilderTrailer.build();
    }

    /**
     * Handles the hardware back key with the same rule as the title-bar back button: a new vehicle
     * of the current kind gets the save-draft dialog, an edited one finishes directly. Other keys
     * go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectView == 0) {
                if (TextUtils.isEmpty(vehicleNoTractor)) {
                    setSaveInfor();
                } else {
                    finish();
                }
            } else {
                if (TextUtils.isEmpty(vehicleNoTrailer)) {
                    setSaveInfor();
                } else {
                    finish();
                }
            }
            // Back is handled here and super.onKeyDown is not called for it, so the activity
            // closes only through the finish calls above or the dialog's callbacks.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows a non-cancelable question dialog with "don't save" and "save" choices. The no-argument
     * callback finishes without storing, while the one-argument callback dismisses the dialog,
     * writes the current kind's form as JSON to local storage under that kind's slot, and then
     * finishes.
     */
    private void setSaveInfor() {
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this,
                false,
                R.style.DialogStyle,
                "是否保存编辑车辆信息",
                "不保存",
                "保存");
        // The callback is registered after the dialog is created, so which of its methods each
        // button triggers is decided by DialogMaterialUtil; the draft is written only by the
        // one-argument method.
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick(Object object) {
                dismissMaterialDialog();
                // Keys mirror what setAddCarView reads. Text is trimmed, and empty fields are
                // stored as empty strings, so restoring skips them instead of putting back blanks.
                JSONObject jsonObject = new JSONObject();
                if (selectView == 0) {
                    try {
                        jsonObject.put("vehicleNo", edtVehicleNumberTractor.getText().toString().trim());
                        jsonObject.put("vehicleType", carTypeCodeTractor);
                        jsonObject.put("vehicleTypeName", tvVehicleTypeTractor.getText().toString().trim());
                        jsonObject.put("owner", tvAllPeopleTractor.getText().toString().trim());
                        jsonObject.put("address", edtAddressTractor.getText().toString().trim());
                        jsonObject.put("useCharacter", edtUseNatureTractor.getText().toString().trim());
                        jsonObject.put("vin", edtVehicleIdentificationCodeTractor.getText().toString().trim());
                        jsonObject.put("engineNumber", edtEngineNumberTractor.getText().toString().trim());
                        jsonObject.put("registerDate", tvDateOfRegistrationTractor.getText().toString().trim());
                        jsonObject.put("checkEndDate", tvInspectionValidityPeriodTractor.getText().toString().trim());
                        jsonObject.put("policyEndDate", tvInsuranceExpirationDateTractor.getText().toString().trim());
                        jsonObject.put("length", edtVehicleLengthTractor.getText().toString().trim());
                        jsonObject.put("width", edtVehicleWideTractor.getText().toString().trim());
                        jsonObject.put("high", edtVehicleHighTractor.getText().toString().trim());
                        // The empty check only maps an empty value to an empty string, so the
                        // stored value is always the trimmed text.
                        jsonObject.put("vehicleTonnage", TextUtils.isEmpty(edtLoadTractor.getText().toString().trim()) ? "" : edtLoadTractor.getText().toString().trim());
                        jsonObject.put("prepare", TextUtils.isEmpty(edtPrepareTractor.getText().toString().trim()) ? "" : edtPrepareTractor.getText().toString().trim());
                        jsonObject.put("licensePicImg", driverLicenseUrlTractor);
                        jsonObject.put("carImg", truckUrlTractor);
                        jsonObject.put("policyImg", insurancePolicyUrlTractor);
                        // finish runs only if all puts succeed; a JSONException leaves the
                        // activity open with nothing stored.
                        StorageUtil.saveEditCarTractor(TractorTrailerActivity.this, jsonObject.toString());
                        finish();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    try {
                        // The trailer draft has no engineNumber key and adds totalMass and
                        // loadQuality; the photo URLs are saved as they are, so a draft reopens
                        // with the already uploaded images.
                        jsonObject.put("vehicleNo", edtVehicleNumberTrailer.getText().toString().trim());
                        jsonObject.put("vehicleType", carTypeCodeTrailer);
                        jsonObject.put("vehicleTypeName", tvVehicleTypeTrailer.getText().toString().trim());
                        jsonObject.put("owner", tvAllPeopleTrailer.getText().toString().trim());
                        jsonObject.put("address", edtAddressTrailer.getText().toString().trim());
                        jsonObject.put("useCharacter", edtUseNatureTrailer.getText().toString().trim());
                        jsonObject.put("vin", edtVehicleIdentificationCodeTrailer.getText().toString().trim());
                        jsonObject.put("registerDate", tvDateOfRegistrationTrailer.getText().toString().trim());
                        jsonObject.put("checkEndDate", tvInspectionValidityPeriodTrailer.getText().toString().trim());
                        jsonObject.put("policyEndDate", tvInsuranceExpirationDateTrailer.getText().toString().trim());
                        jsonObject.put("length", edtVehicleLengthTrailer.getText().toString().trim());
                        jsonObject.put("width", edtVehicleWideTrailer.getText().toString().trim());
                        jsonObject.put("high", edtVehicleHighTrailer.getText().toString().trim());
                        jsonObject.put("totalMass", TextUtils.isEmpty(edtTotalMassTrailer.getText().toString().trim()) ? "" : edtTotalMassTrailer.getText().toString().trim());
                        jsonObject.put("prepare", TextUtils.isEmpty(edtPrepareTrailer.getText().toString().trim()) ? "" : edtPrepareTrailer.getText().toString().trim());
                        // The trailer's load value is read from edtVolumeTrailer and stored under
                        // "loadQuality", which is the key setAddCarView applies last to that
                        // field.
                        jsonObject.put("loadQuality", TextUtils.isEmpty(edtVolumeTrailer.getText().toString().trim()) ? "" : edtVolumeTrailer.getText().toString().trim());
                        jsonObject.put("licensePicImg", driverLicenseUrlTrailer);
                        jsonObject.put("carImg", truckUrlTrailer);
                        jsonObject.put("policyImg", insurancePolicyUrlTrailer);
                        StorageUtil.saveEditCarTrailer(TractorTrailerActivity.this, jsonObject.toString());
                        finish();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Single click dispatcher for every clickable view; the superclass handles its own views
     * first. Date rows set dataIndex and open a picker, photo slots open the album, type rows open
     * a picker, the two tabs switch kind, and submit validates before sending.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The title bar's right text leaves this screen for AddOldCarActivity with an empty
            // bundle and closes this one without offering a draft.
            case R.id.common_title_main_rightTv:
                jumpActivity(AddOldCarActivity.class, new Bundle());
                finish();
                break;
            // Registration and inspection dates share timePickerView, and dataIndex routes its
            // result; codes 1 and 2 target the tractor and 10 and 20 the trailer.
            case R.id.activity_add_car_lyDateOfRegistrationTractor:
                dataIndex = 1;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInspectionValidityPeriodTractor:
                dataIndex = 2;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            // Insurance dates use timePickerView1, whose select callback fills both kinds'
            // insurance views, so dataIndex 3 or 30 has no effect on where the result goes.
            case R.id.activity_add_car_lyInsuranceExpirationDateTractor:
                dataIndex = 3;
                if (timePickerView1 != null) {
                    timePickerView1.show();
                }
                break;
            case R.id.activity_add_car_lyDateOfRegistrationTrailer:
                dataIndex = 10;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInspectionValidityPeriodTrailer:
                dataIndex = 20;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInsuranceExpirationDateTrailer:
                dataIndex = 30;
                if (timePickerView1 != null) {
                    timePickerView1.show();
                }
                break;
            // checkInput shows its own toast on failure, so nothing else happens here. On success,
            // the current kind's intent plate decides between commitAddCar for new vehicles and
            // changeCar for edited ones.
            case R.id.activity_add_car_tvSubmitBtn:
                if (checkInput()) {
                    //保存车辆
                    if (selectView == 0) {
                        if (TextUtils.isEmpty(vehicleNoTractor)) {
                            commitAddCar();
                        } else {
                            changeCar();
                        }
                    } else {
                        if (TextUtils.isEmpty(vehicleNoTrailer)) {
                            commitAddCar();
                        } else {
                            changeCar();
                        }
                    }
                } else {
                    return;
                }
                break;
            // Tractor and trailer slots share a case because the upload target is chosen later
            // from selectView and upImgName, not from which view was tapped; one picture is
            // requested with the slot's request code.
            case R.id.ivDrivingLicenseTractor:
            case R.id.ivDrivingLicenseTrailer:
                upImgName = "driverLicense";
                TakeAlbumUtil.selectPicture(this, 1, IMG_DRIVER_LICENSE);
                break;
            case R.id.ivInsuranceTractor:
            case R.id.ivInsuranceTrailer:
                upImgName = "insurancePolicy";
                TakeAlbumUtil.selectPicture(this, 1, IMG_INSURANCE_POLICY);
                break;
            case R.id.ivMyCarTractor:
            case R.id.ivMyCarTrailer:
                upImgName = "truck";
                TakeAlbumUtil.selectPicture(this, 1, IMG_TRUCK);
                break;
            // The current name list is handed over on every opening, so types loaded after startup
            // appear; if getCarType has not answered yet the picker opens empty.
            case R.id.common_car_info_lyVehicleTypeTractor:
                vehicleTypeOptionsPickerViewTractor.setPicker(carTypeListTractor);
                vehicleTypeOptionsPickerViewTractor.show();
                break;
            case R.id.common_car_info_lyVehicleTypeTrailer:
                vehicleTypeOptionsPickerViewTrailer.setPicker(carTypeListTrailer);
                vehicleTypeOptionsPickerViewTrailer.show();
                break;
            // Both explanation labels open the same guide dialog showing the licence sample image.
            case R.id.tvExplainTractor:
            case R.id.tvExplainTrailer:
                DialogMaterialUtil.getInstance().createPicExplainDialog(this,
                        true,
                        R.style.DialogStyle,
                        "行驶证照片指引图",
                        R.mipmap.driver_license_img,
                        "我知道了");
                // Registers handlers that take no action, so this dialog's buttons do not run any
                // callback left over from an earlier dialog.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object object) {

                    }
                });
                break;
            // Switching tabs only restyles the tabs and swaps the visible scroll view; selectView
            // changes, so later clicks, uploads and submits act on the newly shown kind, but
            // nothing is reloaded.
            case R.id.tvSelectTractor:
                selectView = 0;
                tvSelectTractor.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                tvSelectTractor.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvSelectTrailer.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
                tvSelectTrailer.setTextColor(getResources().getColor(R.color.color_333333));
                svTractor.setVisibility(View.VISIBLE);
                svTrailer.setVisibility(View.GONE);
                break;
            case R.id.tvSelectTrailer:
                selectView = 1;
                tvSelectTrailer.setBackground(getResources().getDrawable(R.drawable.shape_login_bg));
                tvSelectTrailer.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvSelectTractor.setBackgroundColor(getResources().getColor(R.color.color_EEEEEE));
                tvSelectTractor.setTextColor(getResources().getColor(R.color.color_333333));
                svTrailer.setVisibility(View.VISIBLE);
                svTractor.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //更新车辆接口
    private void changeCar() {
        // Builds an update request from the current kind's visible fields and photo URLs and sends
        // it with updateVehicleRel. It is reached only from submit after checkInput passes and
        // only when the current kind was opened with a plate.
        AddVehicleRequestVO requestVO = new AddVehicleRequestVO();
        if (selectView == 0) {
            requestVO.setAddress(edtAddressTractor.getText().toString().trim());
            requestVO.setCheckEndDate(tvInspectionValidityPeriodTractor.getText().toString().trim());
            requestVO.setPolicyEndDate(tvInsuranceExpirationDateTractor.getText().toString().trim());
            requestVO.setRegisterDate(tvDateOfRegistrationTractor.getText().toString().trim());
            requestVO.setLicensePicImg(driverLicenseUrlTractor);
            requestVO.setCarImg(truckUrlTractor);
            // An empty tractor policy URL is sent as an empty string; the trailer branch passes
            // its field unchanged.
            requestVO.setPolicyImg(TextUtils.isEmpty(insurancePolicyUrlTractor) ? "" : insurancePolicyUrlTractor);
            requestVO.setEngineNumber(edtEngineNumberTractor.getText().toString().trim());
            // The id from setVehicleView identifies which stored record to update.
            requestVO.setId(carIdTractor);
            requestVO.setOwner(tvAllPeopleTractor.getText().toString().trim());
            requestVO.setUseCharacter(edtUseNatureTractor.getText().toString().trim());
            requestVO.setVehicleNo(edtVehicleNumberTractor.getText().toString().trim());
            requestVO.setVehicleType(carTypeCodeTractor);
            requestVO.setVin(edtVehicleIdentificationCodeTractor.getText().toString().trim());
            // An empty length, width or height is sent as "0"; for example a blank width field
            // becomes width "0" in the request.
            requestVO.setLength(TextUtils.isEmpty(edtVehicleLengthTractor.getText().toString().trim()) ? "0" : edtVehicleLengthTractor.getText().toString().trim());
            requestVO.setWidth(TextUtils.isEmpty(edtVehicleWideTractor.getText().toString().trim()) ? "0" : edtVehicleWideTractor.getText().toString().trim());
            requestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHighTractor.getText().toString().trim()) ? "0" : edtVehicleHighTractor.getText().toString().trim());
            // Curb weight and tonnage are set only when the field has text, otherwise the request
            // object keeps whatever default it has; the inner ternary's "0" is never chosen
            // because of the outer check.
            if (!TextUtils.isEmpty(edtPrepareTractor.getText().toString().trim())) {
                requestVO.setCurbWeight(TextUtils.isEmpty(edtPrepareTractor.getText().toString().trim()) ? "0" : edtPrepareTractor.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtLoadTractor.getText().toString().trim())) {
                requestVO.setVehicleTonnage(TextUtils.isEmpty(edtLoadTractor.getText().toString().trim()) ? "0" : edtLoadTractor.getText().toString().trim());
            }
        } else {
            requestVO.setAddress(edtAddressTrailer.getText().toString().trim());
            requestVO.setCheckEndDate(tvInspectionValidityPeriodTrailer.getText().toString().trim());
            requestVO.setPolicyEndDate(tvInsuranceExpirationDateTrailer.getText().toString().trim());
            requestVO.setRegisterDate(tvDateOfRegistrationTrailer.getText().toString().trim());
            requestVO.setLicensePicImg(driverLicenseUrlTrailer);
            requestVO.setCarImg(truckUrlTrailer);
            requestVO.setPolicyImg(insurancePolicyUrlTrailer);
            requestVO.setId(carIdTrailer);
            requestVO.setOwner(tvAllPeopleTrailer.getText().toString().trim());
            requestVO.setUseCharacter(edtUseNatureTrailer.getText().toString().trim());
            requestVO.setVehicleNo(edtVehicleNumberTrailer.getText().toString().trim());
            requestVO.setVehicleType(carTypeCodeTrailer);
            requestVO.setVin(edtVehicleIdentificationCodeTrailer.getText().toString().trim());
            requestVO.setLength(TextUtils.isEmpty(edtVehicleLengthTrailer.getText().toString().trim()) ? "0" : edtVehicleLengthTrailer.getText().toString().trim());
            requestVO.setWidth(TextUtils.isEmpty(edtVehicleWideTrailer.getText().toString().trim()) ? "0" : edtVehicleWideTrailer.getText().toString().trim());
            requestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHighTrailer.getText().toString().trim()) ? "0" : edtVehicleHighTrailer.getText().toString().trim());
            if (!TextUtils.isEmpty(edtTotalMassTrailer.getText().toString().trim())) {
                requestVO.setTotalMass(TextUtils.isEmpty(edtTotalMassTrailer.getText().toString().trim()) ? "0" : edtTotalMassTrailer.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtVolumeTrailer.getText().toString().trim())) {
                requestVO.setLoadQuality(TextUtils.isEmpty(edtVolumeTrailer.getText().toString().trim()) ? "0" : edtVolumeTrailer.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtPrepareTrailer.getText().toString().trim())) {
                requestVO.setCurbWeight(TextUtils.isEmpty(edtPrepareTrailer.getText().toString().trim()) ? "0" : edtPrepareTrailer.getText().toString().trim());
            }
        }
        // The observer is given "请求中" as its message, while the empty-message observers elsewhere
        // pass "". The response body is typed as a list of type codes but is not read on success.
        HttpMethod.getInstance().create(ApiService.class)
                .updateVehicleRel(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "请求中") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, "车辆修改成功");
                        // Two dialog texts differ only in naming the chosen kind and telling the
                        // user to add the other one; selectView is read at response time to pick
                        // between them.
                        String contrlStr = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为牵引车，若无挂车请添加挂车";
                        if (selectView != 0) {
                            contrlStr = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为挂车，若无牵引车请添加牵引车";
                        }
                        DialogMaterialUtil.getInstance()
                                .createCarTipsDialog(TractorTrailerActivity.this,
                                        true,
                                        R.style.DialogStyle,
                                        contrlStr
                                );
                        // The no-argument callback closes the activity after the tip dialog; the
                        // one-argument one does nothing.
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {
                                finish();
                            }

                            @Override
                            public void onPositiveClick(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Update failures use a long system toast with the server message and keep
                        // the screen open for correction.
                        Toast.makeText(TractorTrailerActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Builds the same request as changeCar from the current kind's fields and sends it with
     * addVehicle. On success it shows the same tip dialog; on a duplicate error it moves the
     * entered identity data to AddOldCarActivity.
     */
    private void commitAddCar() {
        AddVehicleRequestVO requestVO = new AddVehicleRequestVO();
        if (selectView == 0) {
            requestVO.setAddress(edtAddressTractor.getText().toString().trim());
            requestVO.setCheckEndDate(tvInspectionValidityPeriodTractor.getText().toString().trim());
            requestVO.setPolicyEndDate(tvInsuranceExpirationDateTractor.getText().toString().trim());
            requestVO.setRegisterDate(tvDateOfRegistrationTractor.getText().toString().trim());
            requestVO.setLicensePicImg(driverLicenseUrlTractor);
            requestVO.setCarImg(truckUrlTractor);
            requestVO.setPolicyImg(TextUtils.isEmpty(insurancePolicyUrlTractor) ? "" : insurancePolicyUrlTractor);
            requestVO.setEngineNumber(edtEngineNumberTractor.getText().toString().trim());
            // For a new vehicle carIdTractor is still its initial empty string, since only
            // setVehicleView sets it.
            requestVO.setId(carIdTractor);
            requestVO.setOwner(tvAllPeopleTractor.getText().toString().trim());
            requestVO.setUseCharacter(edtUseNatureTractor.getText().toString().trim());
            requestVO.setVehicleNo(edtVehicleNumberTractor.getText().toString().trim());
            requestVO.setVehicleType(carTypeCodeTractor);
            requestVO.setVin(edtVehicleIdentificationCodeTractor.getText().toString().trim());
            requestVO.setLength(TextUtils.isEmpty(edtVehicleLengthTractor.getText().toString().trim()) ? "0" : edtVehicleLengthTractor.getText().toString().trim());
            requestVO.setWidth(TextUtils.isEmpty(edtVehicleWideTractor.getText().toString().trim()) ? "0" : edtVehicleWideTractor.getText().toString().trim());
            requestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHighTractor.getText().toString().trim()) ? "0" : edtVehicleHighTractor.getText().toString().trim());
            if (!TextUtils.isEmpty(edtPrepareTractor.getText().toString().trim())) {
                requestVO.setCurbWeight(TextUtils.isEmpty(edtPrepareTractor.getText().toString().trim()) ? "0" : edtPrepareTractor.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtLoadTractor.getText().toString().trim())) {
                requestVO.setVehicleTonnage(TextUtils.isEmpty(edtLoadTractor.getText().toString().trim()) ? "0" : edtLoadTractor.getText().toString().trim());
            }
        } else {
            requestVO.setAddress(edtAddressTrailer.getText().toString().trim());
            requestVO.setCheckEndDate(tvInspectionValidityPeriodTrailer.getText().toString().trim());
            requestVO.setPolicyEndDate(tvInsuranceExpirationDateTrailer.getText().toString().trim());
            requestVO.setRegisterDate(tvDateOfRegistrationTrailer.getText().toString().trim());
            requestVO.setLicensePicImg(driverLicenseUrlTrailer);
            requestVO.setCarImg(truckUrlTrailer);
            requestVO.setPolicyImg(insurancePolicyUrlTrailer);
            requestVO.setId(carIdTrailer);
            requestVO.setOwner(tvAllPeopleTrailer.getText().toString().trim());
            requestVO.setUseCharacter(edtUseNatureTrailer.getText().toString().trim());
            requestVO.setVehicleNo(edtVehicleNumberTrailer.getText().toString().trim());
            requestVO.setVehicleType(carTypeCodeTrailer);
            requestVO.setVin(edtVehicleIdentificationCodeTrailer.getText().toString().trim());
            requestVO.setLength(TextUtils.isEmpty(edtVehicleLengthTrailer.getText().toString().trim()) ? "0" : edtVehicleLengthTrailer.getText().toString().trim());
            requestVO.setWidth(TextUtils.isEmpty(edtVehicleWideTrailer.getText().toString().trim()) ? "0" : edtVehicleWideTrailer.getText().toString().trim());
            requestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHighTrailer.getText().toString().trim()) ? "0" : edtVehicleHighTrailer.getText().toString().trim());
            if (!TextUtils.isEmpty(edtTotalMassTrailer.getText().toString().trim())) {
                requestVO.setTotalMass(TextUtils.isEmpty(edtTotalMassTrailer.getText().toString().trim()) ? "0" : edtTotalMassTrailer.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtVolumeTrailer.getText().toString().trim())) {
                requestVO.setLoadQuality(TextUtils.isEmpty(edtVolumeTrailer.getText().toString().trim()) ? "0" : edtVolumeTrailer.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(edtPrepareTrailer.getText().toString().trim())) {
                requestVO.setCurbWeight(TextUtils.isEmpty(edtPrepareTrailer.getText().toString().trim()) ? "0" : edtPrepareTrailer.getText().toString().trim());
            }
        }
        // Same request pipeline as changeCar, differing only in the endpoint and the failure
        // handling.
        HttpMethod.getInstance().create(ApiService.class)
                .addVehicle(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(this, "请求中") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> listBaseInfo) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, "车辆添加成功");
                        String contrlStr = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为牵引车，若无挂车请添加挂车";
                        if (selectView != 0) {
                            contrlStr = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为挂车，若无牵引车请添加牵引车";
                        }
                        DialogMaterialUtil.getInstance()
                                .createCarTipsDialog(TractorTrailerActivity.this,
                                        true,
                                        R.style.DialogStyle,
                                        contrlStr);
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {
                                finish();
                            }

                            @Override
                            public void onPositiveClick(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any server message containing "已存在" is treated as an already-registered
                        // vehicle: plate, owner and VIN, plus the tractor's engine number, are
                        // passed to AddOldCarActivity and this screen closes without saving a
                        // draft. Other failures only toast.
                        if (msg.contains("已存在")) {
                            Bundle bundle = new Bundle();
                            if (selectView == 0) {
                                bundle.putString("vehicleNumber", edtVehicleNumberTractor.getText().toString().trim());
                                bundle.putString("allPeople", tvAllPeopleTractor.getText().toString().trim());
                                bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCodeTractor.getText().toString().trim());
                                bundle.putString("engineNumber", edtEngineNumberTractor.getText().toString().trim());
                            } else {
                                bundle.putString("vehicleNumber", edtVehicleNumberTrailer.getText().toString().trim());
                                bundle.putString("allPeople", tvAllPeopleTrailer.getText().toString().trim());
                                bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCodeTrailer.getText().toString().trim());
                                // Trailers have no engine number input, so an empty string is sent
                                // under the same key to keep the bundle shape the same for both
                                // kinds.
                                bundle.putString("engineNumber", "");
                            }
                            jumpActivity(AddOldCarActivity.class, bundle);
                            finish();
                        } else {
                            ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                        }
                    }
                });
    }

    /*打开相册或打开照相*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the album result: only RESULT_OK with data and at least one path in
        // "select_result" proceeds, and the first path is uploaded under the name that matches the
        // request code. Cancelled or empty selections leave the current photo in place.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only the first entry is used because selectPicture was asked for one picture.
            ArrayList<String> selects = data.getStringArrayListExtra("select_result");
            if (selects != null && selects.size() >= 1) {
                switch (requestCode) {
                    case IMG_DRIVER_LICENSE:
                        uploadPhoto("driverLicense", selects.get(0));
                        break;
                    case IMG_INSURANCE_POLICY:
                        uploadPhoto("insurancePolicy", selects.get(0));
                        break;
                    case IMG_TRUCK:
                        uploadPhoto("truck", selects.get(0));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows a loading dialog, uploads the file, and on success stores the first returned URL in
     * the field chosen by selectView and upImgName, showing it in the matching image view. A
     * licence upload then starts OCR on that URL. The loading dialog is kept in a field so both
     * callbacks can dismiss it.
     */
    private void uploadPhoto(String name, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);
        // The name argument goes to the upload call, while the switches below use the upImgName
        // field set at tap time; both come from the same slot, so they agree unless another slot
        // was tapped meanwhile.
        FilePostUtil.postFile(this, name, path, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo result) {
                loadingDialog.dismiss();
                // The result payload is cast unchecked to a list of URL strings; an empty or null
                // list leaves the fields and images untouched after the dialog is dismissed.
                List<String> picUrl = (List<String>) result.result;
                if (picUrl != null && picUrl.size() > 0) {
                    String url = picUrl.get(0);
                    // No default case: an upImgName other than the three known values stores
                    // nothing.
                    if (selectView == 0) {
                        switch (upImgName) {
                            case "driverLicense"://行驶证
                                driverLicenseUrlTractor = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivDrivingLicenseTractor);
                                // OCR is run only for licence photos, and only after the URL is
                                // stored, so a later OCR rejection can reset that stored URL.
                                getOcrVehicle(url);
                                break;
                            case "insurancePolicy"://保险单
                                insurancePolicyUrlTractor = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivInsuranceTractor);
                                break;
                            case "truck"://车辆
                                truckUrlTractor = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivMyCarTractor);
                                break;
                        }
                    } else {
                        switch (upImgName) {
                            case "driverLicense"://行驶证
                                driverLicenseUrlTrailer = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivDrivingLicenseTrailer);
                                getOcrVehicle(url);
                                break;
                            case "insurancePolicy"://保险单
                                insurancePolicyUrlTrailer = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivInsuranceTrailer);
                                break;
                            case "truck"://车辆
                                truckUrlTrailer = url;
                                GlideUtil.loadImageView(TractorTrailerActivity.this, url, ivMyCarTrailer);
                                break;
                        }
                    }
                }
            }

            // On failure the server error is shown and the tapped slot is set back to its
            // placeholder image; the URL field is not cleared, so a URL from an earlier upload
            // stays in place.
            @Override
            public void onFileFail(String error) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(TractorTrailerActivity.this, error);
                if (selectView == 0) {
                    switch (upImgName) {
                        case "driverLicense"://行驶证
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTractor);
                            break;
                        case "insurancePolicy"://保险单
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.insurance_policy, ivInsuranceTractor);
                            break;
                        case "truck"://车辆
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.truck_photo, ivMyCarTractor);
                            break;
                    }
                } else {
                    switch (upImgName) {
                        case "driverLicense"://行驶证
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTrailer);
                            break;
                        case "insurancePolicy"://保险单
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.insurance_policy, ivInsuranceTrailer);
                            break;
                        case "truck"://车辆
                            GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.truck_photo, ivMyCarTrailer);
                            break;
                    }
                }
            }
        });
    }

    //车辆识别
    private void getOcrVehicle(String url) {
        // Sends the uploaded licence URL to OCR and, if the recognised data fits the current kind,
        // fills the form from it. Every step sits in one try block whose catch is empty, so a null
        // field or an unexpected size format simply stops filling at that point, keeping whatever
        // was already written.
        HttpMethod.getInstance().create(ApiService.class)
                .getVehicleLicenseOcr(url)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ImageOcrVehicleResponseVO>(this, "行驶证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrVehicleResponseVO> imageOcrVehicleResponseVOBaseInfo) {
                        // Without a result or a front side there is nothing to check, so the form
                        // is left as is.
                        if (imageOcrVehicleResponseVOBaseInfo.result == null) return;
                        ImageOcrVehicleResponseVO ocrResponse = imageOcrVehicleResponseVOBaseInfo.result;
                        try {
                            if (ocrResponse.getLicenseFront() == null) return;
                            ImageOcrVehicleResponseVO.LicenseFrontBean licenseFront = ocrResponse.getLicenseFront();
                            if (selectView == 0) {
                                // checkpass starts false and is set true only by one of the two
                                // checks below; if neither applies, as when editing and OCR reads
                                // no plate, the form is not touched and no message is shown.
                                boolean checkpass = false;
                                // For a new tractor the recognised type must contain "牵引车". A
                                // trailer licence gets a specific message, any other type a
                                // message pointing to the ordinary truck flow, and in both cases
                                // the stored licence URL is cleared and the placeholder restored,
                                // so checkInput blocks submission.
                                if (TextUtils.isEmpty(vehicleNoTractor)) {
                                    if (licenseFront.getVehicleType().contains("牵引车")) {
                                        checkpass = true;
                                    } else {
                                        if (licenseFront.getVehicleType().contains("挂车")) {
                                            ToastUtils.show("请上传牵引车行驶证图片");
                                        } else {
                                            ToastUtils.show("请返回重新添加车辆，请选择【普通货车认证（非必填）进入认证");
                                        }
                                        driverLicenseUrlTractor = "";
                                        GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTractor);
                                    }
                                }
                                // For an edited tractor the recognised plate must equal the plate
                                // from the intent exactly; a mismatch names the expected plate,
                                // clears the licence URL and restores the placeholder.
                                if (!TextUtils.isEmpty(licenseFront.getPlateNo()) && !TextUtils.isEmpty(vehicleNoTractor)) {
                                    if (licenseFront.getPlateNo().equals(vehicleNoTractor)) {
                                        checkpass = true;
                                    } else {
                                        ToastUtils.show("请上传【" + vehicleNoTractor + "】该车辆证件照片");
                                        driverLicenseUrlTractor = "";
                                        GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTractor);
                                    }
                                }
                                // Front-side values overwrite the inputs, with missing ones
                                // written as empty strings, so a field the OCR could not read is
                                // cleared rather than kept.
                                if (checkpass) {
                                    edtVehicleNumberTractor.setText(TextUtils.isEmpty(licenseFront.getPlateNo()) ? "" : licenseFront.getPlateNo());
                                    tvAllPeopleTractor.setText(TextUtils.isEmpty(licenseFront.getOwner()) ? "" : licenseFront.getOwner());
                                    edtAddressTractor.setText(TextUtils.isEmpty(licenseFront.getAddress()) ? "" : licenseFront.getAddress());
                                    edtUseNatureTractor.setText(TextUtils.isEmpty(licenseFront.getUseCharacter()) ? "" : licenseFront.getUseCharacter());
                                    edtVehicleIdentificationCodeTractor.setText(TextUtils.isEmpty(licenseFront.getVin()) ? "" : licenseFront.getVin());
                                    edtEngineNumberTractor.setText(TextUtils.isEmpty(licenseFront.getEngineNo()) ? "" : licenseFront.getEngineNo());
                                    tvDateOfRegistrationTractor.setText(TextUtils.isEmpty(licenseFront.getRegisterDate()) ? "" : licenseFront.getRegisterDate());
                                    // The recognised type is matched by exact name against the
                                    // loaded dictionary; if several match the last one wins, and
                                    // if none match, or the dictionary has not loaded, the
                                    // previous type code and name stay.
                                    for (int i = 0; i < typeCodListTractor.size(); i++) {
                                        if (licenseFront.getVehicleType().equals(typeCodListTractor.get(i).getDictionaryName())) {
                                            carTypeCodeTractor = typeCodListTractor.get(i).getDictionaryCode();
                                            carTypeNameTractor = typeCodListTractor.get(i).getDictionaryName();
                                            tvVehicleTypeTractor.setText(typeCodListTractor.get(i).getDictionaryName());
                                        }
                                    }
                                    // Returning here also skips the duplicate-plate check at the
                                    // end, which runs only when a back side with a size is
                                    // present.
                                    if (ocrResponse.getLicenseBack() == null) return;
                                    ImageOcrVehicleResponseVO.LicenseBackBean licenseBack = ocrResponse.getLicenseBack();
                                    // The unit is stripped before the numeric test, e.g. "18000kg"
                                    // becomes "18000" and is written, while a value that is still
                                    // not numeric after stripping is ignored.
                                    if (!TextUtils.isEmpty(licenseBack.getTotalQuasiMass()) && StringUtils.isNumeric(licenseBack.getTotalQuasiMass().replace("kg", ""))) {
                                        edtLoadTractor.setText(licenseBack.getTotalQuasiMass().replace("kg", ""));
                                    }
                                    if (!TextUtils.isEmpty(licenseBack.getCurbWeight()) && StringUtils.isNumeric(licenseBack.getCurbWeight().replace("kg", ""))) {
                                        edtPrepareTractor.setText(licenseBack.getCurbWeight().replace("kg", ""));
                                    }
                                    // Without an external size the method ends here, so dimensions
                                    // stay as they were and checkCared is not called.
                                    if (TextUtils.isEmpty(licenseBack.getExternalSize())) return;
                                    // The size is split on "×" into length, width and height with
                                    // "mm" removed from the last part; for example
                                    // "6850×2500×3450mm" gives "6850", "2500" and "3450". A size
                                    // with no "×" makes substring throw, which the empty catch
                                    // absorbs, leaving the dimensions unchanged.
                                    String lengthNum = licenseBack.getExternalSize().substring(0, licenseBack.getExternalSize().indexOf("×"));
                                    String wideNum = licenseBack.getExternalSize().replace(lengthNum + "×", "").substring(0, licenseBack.getExternalSize().replace(lengthNum + "×", "").indexOf("×"));
                                    String high = licenseBack.getExternalSize().replace(lengthNum + "×" + wideNum + "×", "").replace("mm", "");
                                    Log.e("========>", lengthNum + "/" + wideNum + "/" + high);
                                    edtVehicleLengthTractor.setText(lengthNum);
                                    edtVehicleWideTractor.setText(wideNum);
                                    edtVehicleHighTractor.setText(high);
                                    // Only a new vehicle is checked for an existing registration
                                    // of the recognised plate; an edited one already exists by
                                    // definition.
                                    if (TextUtils.isEmpty(vehicleNoTractor)) {
                                        checkCared(licenseFront.getPlateNo());
                                    }
                                }
                            } else {
                                // The trailer path has the same structure, but the type check only
                                // needs "挂车" and gives a single message, and the back side
                                // supplies load mass, curb weight and total mass instead of
                                // traction mass.
                                boolean checkpass = false;
                                if (TextUtils.isEmpty(vehicleNoTrailer)) {
                                    if (licenseFront.getVehicleType().contains("挂车")) {
                                        checkpass = true;
                                    } else {
                                        ToastUtils.show("请上传挂车行驶证图片");
                                        driverLicenseUrlTrailer = "";
                                        GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTrailer);

                                    }
                                }
                                if (!TextUtils.isEmpty(licenseFront.getPlateNo()) && !TextUtils.isEmpty(vehicleNoTrailer)) {
                                    if (licenseFront.getPlateNo().equals(vehicleNoTrailer)) {
                                        checkpass = true;
                                    } else {
                                        ToastUtils.show("请上传【" + vehicleNoTrailer + "】该车辆证件照片");
                                        driverLicenseUrlTrailer = "";
                                        GlideUtil.loadResourceImageView(TractorTrailerActivity.this, R.mipmap.driver_license_img, ivDrivingLicenseTrailer);
                                    }
                                }
                                if (checkpass) {
                                    edtVehicleNumberTrailer.setText(TextUtils.isEmpty(licenseFront.getPlateNo()) ? "" : licenseFront.getPlateNo());
                                    tvAllPeopleTrailer.setText(TextUtils.isEmpty(licenseFront.getOwner()) ? "" : licenseFront.getOwner());
                                    edtAddressTrailer.setText(TextUtils.isEmpty(licenseFront.getAddress()) ? "" : licenseFront.getAddress());
                                    edtUseNatureTrailer.setText(TextUtils.isEmpty(licenseFront.getUseCharacter()) ? "" : licenseFront.getUseCharacter());
                                    edtVehicleIdentificationCodeTrailer.setText(TextUtils.isEmpty(licenseFront.getVin()) ? "" : licenseFront.getVin());
                                    tvDateOfRegistrationTrailer.setText(TextUtils.isEmpty(licenseFront.getRegisterDate()) ? "" : licenseFront.getRegisterDate());
                                    for (int i = 0; i < typeCodListTrailer.size(); i++) {
                                        if (licenseFront.getVehicleType().equals(typeCodListTrailer.get(i).getDictionaryName())) {
                                            carTypeCodeTrailer = typeCodListTrailer.get(i).getDictionaryCode();
                                            carTypeNameTrailer = typeCodListTrailer.get(i).getDictionaryName();
                                            tvVehicleTypeTrailer.setText(typeCodListTrailer.get(i).getDictionaryName());
                                        }
                                    }
                                    if (ocrResponse.getLicenseBack() == null) return;
                                    ImageOcrVehicleResponseVO.LicenseBackBean licenseBack = ocrResponse.getLicenseBack();
                                    // The licence's load quality is written into edtVolumeTrailer,
                                    // the same field that is sent as loadQuality.
                                    if (!TextUtils.isEmpty(licenseBack.getLoadQuality()) && StringUtils.isNumeric(licenseBack.getLoadQuality().replace("kg", ""))) {
                                        edtVolumeTrailer.setText(licenseBack.getLoadQuality().replace("kg", ""));
                                    }
                                    if (!TextUtils.isEmpty(licenseBack.getCurbWeight()) && StringUtils.isNumeric(licenseBack.getCurbWeight().replace("kg", ""))) {
                                        edtPrepareTrailer.setText(licenseBack.getCurbWeight().replace("kg", ""));
                                    }
                                    if (!TextUtils.isEmpty(licenseBack.getTotalMass()) && StringUtils.isNumeric(licenseBack.getTotalMass().replace("kg", ""))) {
                                        edtTotalMassTrailer.setText(licenseBack.getTotalMass().replace("kg", ""));
                                    }
                                    // Same size parsing and early exit as in the tractor path,
                                    // writing into the trailer's dimension fields.
                                    if (TextUtils.isEmpty(licenseBack.getExternalSize())) return;
                                    String lengthNum = licenseBack.getExternalSize().substring(0, licenseBack.getExternalSize().indexOf("×"));
                                    String wideNum = licenseBack.getExternalSize().replace(lengthNum + "×", "").substring(0, licenseBack.getExternalSize().replace(lengthNum + "×", "").indexOf("×"));
                                    String high = licenseBack.getExternalSize().replace(lengthNum + "×" + wideNum + "×", "").replace("mm", "");
                                    Log.e("========>", lengthNum + "/" + wideNum + "/" + high);
                                    edtVehicleLengthTrailer.setText(lengthNum);
                                    edtVehicleWideTrailer.setText(wideNum);
                                    edtVehicleHighTrailer.setText(high);
                                    if (TextUtils.isEmpty(vehicleNoTrailer)) {
                                        checkCared(licenseFront.getPlateNo());
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    // OCR request failures only show the message; the uploaded licence URL and
                    // image remain in place.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                    }
                });
    }

    /**
     * Asks the server whether the plate is already registered. Success needs no action; a failure
     * whose message contains "已存在" shows it and opens AddOldCarActivity with the current kind's
     * identity fields.
     */
    private void checkCared(String vehicleNo) {
        // An empty plate, such as when OCR read none, skips the request entirely.
        if (TextUtils.isEmpty(vehicleNo)) return;
        HttpMethod.getInstance().create(ApiService.class).checkIsExistVehicle(vehicleNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<Object> objectBaseInfo) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (msg.contains("已存在")) {
                            ToastUtil.showToastMessage(TractorTrailerActivity.this, msg);
                            Bundle bundle = new Bundle();
                            if (selectView == 0) {
                                bundle.putString("vehicleNumber", edtVehicleNumberTractor.getText().toString().trim());
                                bundle.putString("allPeople", tvAllPeopleTractor.getText().toString().trim());
                                bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCodeTractor.getText().toString().trim());
                                bundle.putString("engineNumber", edtEngineNumberTractor.getText().toString().trim());
                            } else {
                                bundle.putString("vehicleNumber", edtVehicleNumberTrailer.getText().toString().trim());
                                bundle.putString("allPeople", tvAllPeopleTrailer.getText().toString().trim());
                                bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCodeTrailer.getText().toString().trim());
                                bundle.putString("engineNumber", "");
                            }
                            // Unlike the duplicate branch in commitAddCar, this path does not
                            // finish, so returning from AddOldCarActivity comes back to this form
                            // as it was.
                            jumpActivity(AddOldCarActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Validates the current kind's form in a fixed order and stops at the first problem with a
     * toast, returning false; true means every rule for that kind passed. The order decides which
     * message the user sees when several fields are wrong, since photos are checked before text
     * fields.
     */
    private boolean checkInput() {
        // 牵引车验证
        if (selectView == 0) {
            if (StringUtils.isEmpty(driverLicenseUrlTractor)) {
                ToastUtils.show("您选择的行驶证照片错误，请从新选择");
                return false;
            }
            if (StringUtils.isEmpty(insurancePolicyUrlTractor)) {
                ToastUtils.show("您选择的保险单照片错误，请从新选择");
                return false;
            }
            if (StringUtils.isEmpty(truckUrlTractor)) {
                ToastUtils.show("您选择的货车照片错误，请从新选择");
                return false;
            }
            if (TextUtils.isEmpty(edtVehicleNumberTractor.getText().toString().trim())) {
                ToastUtils.show("您填写的车牌错误，请从新填写");
                return false;
            }
            // A tractor plate must not contain "挂", which the trailer branch requires; the two
            // rules keep each plate in the right tab.
            if (edtVehicleNumberTractor.getText().toString().trim().contains("挂")) {
                ToastUtils.show("您填写的车牌错误,当前为牵引车类型认证，请检查");
                return false;
            }
            // Seven trimmed characters is the minimum plate length; a six-character entry is
            // rejected with the generic plate message.
            if (edtVehicleNumberTractor.getText().toString().trim().length() < 7) {
                ToastUtils.show("您填写的车牌错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtEngineNumberTractor.getText().toString())) {
                ToastUtils.show("您填写的发动机号码错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtLoadTractor.getText().toString())) {
                ToastUtils.show("您填写的准牵引总质量错误，请从新填写");
                return false;
            }
            // A length under three characters is rejected, for example "12" fails while "120" or
            // "1.5" passes; the same three-character minimum is used for mass and dimension fields
            // in both branches. These length checks use the untrimmed text, unlike the plate
            // checks.
            if (edtLoadTractor.getText().toString().length() < 3) {
                ToastUtils.show("您填写的准牵引总质量错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(tvVehicleTypeTractor.getText().toString())) {
                ToastUtils.show("您选择的车辆类型错误，请从新选择");
                return false;
            }
            // The type name must not mention trailers and must contain "牵引车"; any other type
            // points the user to the ordinary truck flow instead.
            if (tvVehicleTypeTractor.getText().toString().contains("挂车")) {
                ToastUtils.show("车辆类型选择错误，当前为牵引车类型认证");
                return false;
            }
            if (!tvVehicleTypeTractor.getText().toString().contains("牵引车")) {
                ToastUtils.show("请返回重新添加车辆，请选择【普通货车认证（非必填）进入认证");
                return false;
            }
            if (StringUtils.isEmpty(edtPrepareTractor.getText().toString())) {
                ToastUtils.show("您填写的整备质量错误，请从新填写");
                return false;
            }
            if (edtPrepareTractor.getText().toString().length() < 3) {
                ToastUtils.show("您填写的整备质量错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleIdentificationCodeTractor.getText().toString())) {
                ToastUtils.show("您填写的车辆识别码错误，请从新填写");
                return false;
            }
            // A true result from AcountUtil.checkVehicleIdentificationCode is treated as an
            // invalid VIN and blocks submission.
            if (AcountUtil.checkVehicleIdentificationCode(edtVehicleIdentificationCodeTractor.getText().toString())) {
                ToastUtils.show("您填写的车辆识别码错误，请从新填写");
                return false;
            }
            // The insurance expiry date is required for tractors, along with the insurance policy
            // photo checked above.
            if (StringUtils.isEmpty(tvInsuranceExpirationDateTractor.getText().toString())) {
                ToastUtils.show("您选择的保险到期日期错误，请从新选择");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleLengthTractor.getText().toString())) {
                ToastUtils.show("您填写的车长错误，请从新填写");
                return false;
            }
            if (edtVehicleLengthTractor.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车长错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleWideTractor.getText().toString())) {
                ToastUtils.show("您填写的车宽错误，请从新填写");
                return false;
            }
            if (edtVehicleWideTractor.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车宽错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleHighTractor.getText().toString())) {
                ToastUtils.show("您填写的车高错误，请从新填写");
                return false;
            }
            if (edtVehicleHighTractor.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车高错误，请从新填写");
                return false;
            }
        } else {
            //挂车验证
            if (StringUtils.isEmpty(driverLicenseUrlTrailer)) {
                ToastUtils.show("您选择的行驶证照片错误，请从新选择");
                return false;
            }
            // The trailer branch requires no insurance photo, insurance date or engine number, but
            // requires load mass and total mass instead of the tractor's traction mass.
            if (StringUtils.isEmpty(truckUrlTrailer)) {
                ToastUtils.show("您选择的货车照片错误，请从新选择");
                return false;
            }
            if (TextUtils.isEmpty(edtVehicleNumberTrailer.getText().toString().trim())) {
                ToastUtils.show("您填写的车牌错误，请从新填写");
                return false;
            }
            // A trailer plate must contain "挂"; a plate without it is read as a non-trailer
            // licence and the user is asked for a trailer licence.
            if (!edtVehicleNumberTrailer.getText().toString().trim().contains("挂")) {
                ToastUtils.show("请您上传挂车行驶证");
                return false;
            }
            if (edtVehicleNumberTrailer.getText().toString().trim().length() < 7) {
                ToastUtils.show("您填写的车牌错误，请从新填写");
                return false;
            }
            // edtVolumeTrailer holds the rated load mass despite its name, and it gets the same
            // non-empty and three-character rules as the other numbers.
            if (StringUtils.isEmpty(edtVolumeTrailer.getText().toString())) {
                ToastUtils.show("您填写的核定载质量错误，请从新填写");
                return false;
            }
            if (edtVolumeTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的核定载质量错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtTotalMassTrailer.getText().toString())) {
                ToastUtils.show("您填写的总质量错误，请从新填写");
                return false;
            }
            if (edtTotalMassTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的总质量错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(tvVehicleTypeTrailer.getText().toString())) {
                ToastUtils.show("您选择的车辆类型错误，请从新选择");
                return false;
            }
            // The chosen or recognised trailer type must contain "挂车"; otherwise the same
            // trailer-licence message as the plate rule is shown.
            if (!tvVehicleTypeTrailer.getText().toString().contains("挂车")) {
                ToastUtils.show("请您上传挂车行驶证");
                return false;
            }
            if (StringUtils.isEmpty(edtPrepareTrailer.getText().toString())) {
                ToastUtils.show("您填写的整备质量错误，请从新填写");
                return false;
            }
            if (edtPrepareTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的整备质量错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleIdentificationCodeTrailer.getText().toString())) {
                ToastUtils.show("您填写的车辆识别代码错误，请从新填写");
                return false;
            }
            // Uses the same VIN test as the tractor branch, with the trailer's wording of the
            // message.
            if (AcountUtil.checkVehicleIdentificationCode(edtVehicleIdentificationCodeTrailer.getText().toString())) {
                ToastUtils.show("您填写的车辆识别代码错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleLengthTrailer.getText().toString())) {
                ToastUtils.show("您填写的车长错误，请从新填写");
                return false;
            }
            if (edtVehicleLengthTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车长错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleWideTrailer.getText().toString())) {
                ToastUtils.show("您填写的车宽错误，请从新填写");
                return false;
            }
            if (edtVehicleWideTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车宽错误，请从新填写");
                return false;
            }
            if (StringUtils.isEmpty(edtVehicleHighTrailer.getText().toString())) {
                ToastUtils.show("您填写的车高错误，请从新填写");
                return false;
            }
            if (edtVehicleHighTrailer.getText().toString().length() < 3) {
                ToastUtils.show("您填写的车高错误，请从新填写");
                return false;
            }
        }

        // Reaching here means every check for the current kind passed; the other kind's fields are
        // never inspected.
        return true;
    }

    /**
     * Builds two date pickers that show year, month and day only. timePickerView1 serves insurance
     * expiry and is limited to dates from today up to a fixed end, while timePickerView has no
     * range and serves registration and inspection dates through dataIndex. Both attach to the
     * activity's content view and format the chosen date as yyyy-MM-dd.
     */
    private void initTimePickerView() {
        new SimpleDateFormat("yyyy-MM-dd");
        // startDate and endDate are both "now", so the insurance picker opens on today and cannot
        // go before it; Calendar months are zero-based in the set call that fixes the end bound.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar endDate1 = Calendar.getInstance();
        endDate1.set(2050, 2, 28);
        //时间选择器
        timePickerView1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This callback ignores dataIndex and writes the same date into both the tractor
                // and the trailer insurance views, so picking it on one tab also changes the other
                // tab's value.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                tvInsuranceExpirationDateTractor.setText(simpleDateFormat.format(new Date(date.getTime())));
                tvInsuranceExpirationDateTrailer.setText(simpleDateFormat.format(new Date(date.getTime())));
            }
        })
                .setDate(startDate)
                .setRangDate(endDate, endDate1)
                .setCancelText(getString(R.string.CancelTv))//取消按钮文字
                .setSubmitText(getString(R.string.OkTv))//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .build();
        // Presets the wheel to today each time the picker is built, so it opens on the current
        // date.
        timePickerView1.setDate(Calendar.getInstance());

        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Only codes 1, 10, 2 and 20 are handled; any other dataIndex, such as the
                // insurance codes 3 and 30, selects nothing and the date is discarded.
                switch (dataIndex) {
                    case 1:
                        tvDateOfRegistrationTractor.setText(simpleDateFormat.format(new Date(date.getTime())));
                        break;
                    case 10:
                        tvDateOfRegistrationTrailer.setText(simpleDateFormat.format(new Date(date.getTime())));
                        break;
                    case 2:
                        tvInspectionValidityPeriodTractor.setText(simpleDateFormat.format(new Date(date.getTime())));
                        break;
                    case 20:
                        tvInspectionValidityPeriodTrailer.setText(simpleDateFormat.format(new Date(date.getTime())));
                        break;
                    default:
                        break;
                }
            }
        })
                .setCancelText(getString(R.string.CancelTv))//取消按钮文字
                .setSubmitText(getString(R.string.OkTv))//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.theme))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .build();
        // Also opens on today, with no minimum, so past registration and inspection dates can be
        // picked.
        timePickerView.setDate(Calendar.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies the layout the base class inflates, which must contain every view id used by the
     * fields and onClick.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tractor_trailer;
    }

}
