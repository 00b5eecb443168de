/*
 * Lets the user register a new vehicle or edit an existing one, filling the form from a server
 * record, from a locally saved draft, or from text read off an uploaded driving-licence photo, and
 * then submitting it. initData picks the mode: a non-empty vehicleNo extra loads the record
 * through editOne, otherwise setAddCarView restores the draft JSON kept by StorageUtil, which
 * setSaveInfor writes when the user leaves in add mode. A photo tap sets upImgName and opens the
 * album; onActivityResult uploads the chosen file, and the upload callback reads upImgName to
 * decide which of three URL fields gets the returned name, with a licence upload also starting
 * OCR. The vehicle-type dictionary loaded by getCarType feeds both the type picker and the OCR
 * type matching, and submitting runs checkInput and then addVehicle or updateVehicleRel depending
 * on vehicleNo.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.MaterialTypeBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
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

import butterknife.BindView;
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
public class AddCarActivity<T> extends BaseActivity {
    /**
     * Licence photo slot: it shows the uploaded, restored or placeholder image, and its id is
     * handled in onClick to start picking a new licence photo.
     */
    @BindView(R.id.ivDrivingLicense)
    ImageView ivDrivingLicense;
    @BindView(R.id.ivInsurance)
    ImageView ivInsurance;
    @BindView(R.id.ivMyCar)
    ImageView ivMyCar;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    /**
     * Shows the chosen vehicle type name; checkInput searches this text for the trailer and
     * tractor words to decide which weight fields are required, so it must hold the dictionary
     * name, not the code.
     */
    @BindView(R.id.common_car_info_tvVehicleType)
    TextView tvVehicleType;
    /**
     * Trailer number; it is sent in the request only when it is non-empty after trimming.
     */
    @BindView(R.id.activity_add_car_tvTrailer)
    EditText tvTrailer;
    @BindView(R.id.activity_add_car_tvAllPeople)
    EditText tvAllPeople;
    /**
     * Date fields are filled only by the time pickers, always in yyyy-MM-dd form, or from server
     * and draft values as given.
     */
    @BindView(R.id.activity_add_car_tvDateOfRegistration)
    TextView tvDateOfRegistration;
    @BindView(R.id.activity_add_car_tvInspectionValidityPeriod)
    TextView tvInspectionValidityPeriod;
    @BindView(R.id.activity_add_car_tvInsuranceExpirationDate)
    TextView tvInsuranceExpirationDate;
    @BindView(R.id.activity_add_car_edtVehicleWide)
    EditText edtVehicleWide;
    @BindView(R.id.activity_add_car_edtVehicleHigh)
    EditText edtVehicleHigh;
    @BindView(R.id.activity_add_car_edtAddress)
    EditText edtAddress;
    @BindView(R.id.activity_add_car_edtUseNature)
    EditText edtUseNature;
    @BindView(R.id.activity_add_car_edtVehicleIdentificationCode)
    EditText edtVehicleIdentificationCode;
    @BindView(R.id.activity_add_car_edtEngineNumber)
    EditText edtEngineNumber;
    /**
     * Length, width and height fields; checkInput requires each to be at least three characters,
     * and OCR fills them from the licence's external size string.
     */
    @BindView(R.id.activity_add_car_edtVehicleLength)
    EditText edtVehicleLength;
    /**
     * Holds the load quality value: it is read from loadQuality in edit mode and in the draft, and
     * sent as loadQuality in the request.
     */
    @BindView(R.id.activity_add_car_edtVolume)
    EditText edtVolume;
    @BindView(R.id.activity_add_car_edtTotalMass)
    EditText edtTotalMass;
    /**
     * Holds the curb weight: filled from curbWeight in edit mode and from prepare in the draft,
     * and sent as curbWeight.
     */
    @BindView(R.id.activity_add_car_edtPrepare)
    EditText edtPrepare;

    @BindView(R.id.activity_add_car_recyclerView)
    RecyclerView recyclerView;

    /**
     * Built once in initVehicleType and kept so the picker view can be rebuilt from it; the custom
     * OK and Cancel buttons act on vehicleTypeOptionsPickerView.
     */
    OptionsPickerBuilder vehicleTypeOptionsPickerViewBuilder;
    OptionsPickerView vehicleTypeOptionsPickerView;
    /**
     * Shared by the registration and inspection date rows; dataIndex tells its listener which of
     * the two fields receives the picked date.
     */
    TimePickerView timePickerView; // 选择时间
    /**
     * Used only for the insurance expiry row; unlike timePickerView it has a range that starts at
     * the current day.
     */
    TimePickerView timePickerView1; // 选择时间
    /**
     * Set by onClick before a picker is shown: 1 sends the date to the registration field, 2 to
     * the inspection field, and 3 is set for insurance but read by neither listener, because the
     * insurance picker writes its own field directly.
     */
    int dataIndex = 1;
    int downBoxType = -1;

    ZbnTransportCapacityBean myCapacityBean = null;
    String id = "";

    //车辆图片
    private ArrayList<String> photo = new ArrayList<String>();

    /**
     * Plate number input; setIsWork disables it when the screen was opened from the
     * insurance-expiry reminder.
     */
    @BindView(R.id.common_car_info_tvVehicleNumber)
    ExtendedEditText edtVehicleNumber;
    /**
     * The three title views below are toggled together wherever a type is set: a tractor type
     * shows tvLoadTitle and hides the total mass and volume titles, any other type does the
     * reverse.
     */
    @BindView(R.id.activity_add_car_lyTrailer)
    RelativeLayout rlTrailer;
    @BindView(R.id.activity_add_car_tvLoadTitle)
    TextView tvLoadTitle;
    @BindView(R.id.activity_add_car_tvTotalMassTitle)
    TextView tvTotalMassTitle;
    @BindView(R.id.activity_add_car_tvVolumeTitle)
    TextView tvVolumeTitle;

    private final int HEAD_ABLUME = 1;
    private final int HEAD_CAREAM = 2;
    ZbnTransportCapacityBean zbnTransportCapacityBean = null;

    private String mVehicleNumber = "";
    private Boolean mCheckedVehicle = false;
    /**
     * Dictionary entries from getCarType, kept in the same order as carTypeList; the picker shows
     * carTypeList, so option index i maps back to typeCodList.get(i) for the code and name.
     */
    private List<TypeCodeResponseVO> typeCodList = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();
    /**
     * Dictionary code sent as vehicleType; set from the picker, OCR, the server record or the
     * draft, and left empty if none of those supplies one. After a successful submit its
     * substrings decide which notice is shown.
     */
    private String carTypeCode = "";
    /**
     * Set on each photo tap before the album opens and read when the upload finishes, so the
     * callback uses whatever value is current at that moment, not the value at upload start.
     */
    private String upImgName = "";
    /**
     * Uploaded image names for the licence, insurance policy and truck photos; an empty value
     * means no photo, and checkInput refuses to submit while any of the three is empty.
     */
    private String driverLicenseUrl = "";
    private String insurancePolicyUrl = "";
    private String truckUrl = "";
    /**
     * Record id returned by editOne; changeCar sends it as id so the server updates that record.
     */
    private String carId = "";
    /**
     * Vehicle number passed in by the caller; a non-empty value means edit mode, which changes the
     * title, skips draft saving on back, and makes submit call changeCar instead of commitAddCar.
     */
    private String vehicleNo; // 编辑车辆
    private int vehicleStatus;
    private String carTypeName;
    /**
     * Label text matched with contains() against type names; a match switches the form to the
     * tractor layout described above.
     */
    private String isTrailer = "牵引车";

    /**
     * Request codes passed to TakeAlbumUtil and matched in onActivityResult to tell which photo
     * slot the result belongs to.
     */
    private final int IMG_DRIVER_LICENSE = 301;
    private final int IMG_INSURANCE_POLICY = 302;
    private final int IMG_TRUCK = 303;


    /***
     * 图片上传时显示的loadingDialog
     */
    private LoadingDialog loadingDialog;


    IModel iModel;
    LoginBean loginBean;

    /**
     * Sets up the back arrow, both date pickers and read/write permission once the views exist;
     * the pickers must exist before any date row is tapped.
     */
    @Override
    protected void initView() {
        super.initView();

        setLeftBack();
        initTimePickerView();
        getPermissionReadAndWrite();

        // The title back arrow follows the same rule as the hardware back key in onKeyDown, so
        // both exits behave alike.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode leaving asks whether to keep a draft; in edit mode the screen closes
                // without saving anything locally.
                if (TextUtils.isEmpty(vehicleNo)) {
                    setSaveInfor();
                } else {
                    finish();
                }
            }


        });

    }


    /**
     * Decides add or edit mode, loads the type dictionary, builds the type picker and attaches
     * decimal input limits; the list fields declared at the end of the class are created here, so
     * they are null before this runs.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.addCar));


        // The right title text opens the old-car screen; onClick handles its id.
        setRightTextColor(getResources().getColor(R.color.theme));
        setRightVisible(getResourcesString(R.string.addOldCar));

        //添加车辆或修改添加车辆
        vehicleNo = getIntent().getStringExtra("vehicleNo");
        if (vehicleNo != null && !TextUtils.isEmpty(vehicleNo)) {
            setTitleShow("编辑车辆");
            // Loads the saved record asynchronously; the form stays empty until the response
            // arrives.
            setVehicleView();

        } else {
            // Add mode restores the last saved draft, if there is one.
            setAddCarView();

        }

        itemList = new ArrayList<>();
        vehicleTypeList = new ArrayList<>();
        vehicleTypeOptions1Items = new ArrayList<>();
        vehiclePropertyItems = new ArrayList<>();
        vehiclePropertyItems.add("营运货车");
        vehiclePropertyItems.add("非营运");
        vehiclePropertyItems.add("营运挂车");
        vehiclePropertyItems.add("营运特种车");


        // Asynchronous: if the type picker is opened before the response arrives, setPicker
        // receives the still-empty carTypeList.
        getCarType();
        // Builds the picker without data; onClick supplies the current carTypeList each time it is
        // opened.
        initVehicleType();

        // Every numeric field gets its own watcher instance, each constructed with the same
        // arguments 5 and 2.
        edtPrepare.addTextChangedListener(new DecimalInputTextWatcher(edtPrepare, 5, 2));
        edtTotalMass.addTextChangedListener(new DecimalInputTextWatcher(edtTotalMass, 5, 2));
        edtVolume.addTextChangedListener(new DecimalInputTextWatcher(edtVolume, 5, 2));

        edtLoad.addTextChangedListener(new DecimalInputTextWatcher(edtLoad, 5, 2));
        edtVehicleLength.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleLength, 5, 2));
        edtVehicleWide.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleWide, 5, 2));
        edtVehicleHigh.addTextChangedListener(new DecimalInputTextWatcher(edtVehicleHigh, 5, 2));

        // INVISIBLE hides the mark but keeps its space in the layout, unlike GONE.
        tvEngineNumberTitleMark.setVisibility(View.INVISIBLE);
        setIsWork();
    }

    /**
     * 从保险到期提醒进入时车牌号不可修改
     */
    private void setIsWork() {
        // Plate editing is allowed by default; only an extra whose value equals policyEndRemind
        // turns it off.
        isWork = true;
        if (getIntent().getStringExtra("policyEndRemind") == null) {
            // With no extra the method ends before setEnabled, leaving the plate field in its
            // layout state.
            return;
        }
        if (getIntent().getStringExtra("policyEndRemind").equals("policyEndRemind")) {
            isWork = false;
        }
        edtVehicleNumber.setEnabled(isWork);
    }

    @BindView(R.id.activity_add_car_tvEngineNumberTitleMark)
    TextView tvEngineNumberTitleMark;
    @BindView(R.id.common_car_info_edtLoad)
    EditText edtLoad;
    /**
     * False only when opened from the insurance reminder; getOcrVehicle reads it to decide whether
     * OCR may replace the plate.
     */
    private boolean isWork;

    /**
     * Fetches the record named by vehicleNo and copies each non-empty value into the form and the
     * URL and code fields, so a field whose server value is empty keeps its layout default.
     */
    private void setVehicleView() {
        HttpMethod.getInstance().create(ApiService.class).editOne(vehicleNo).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<EditOneResponseVO>>compose(this))
                .subscribe(new BaseObserver<EditOneResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<EditOneResponseVO> BaseInfo) {
                        // 获取到对象，解析显示
                        if (BaseInfo.result != null) {
                            EditOneResponseVO bean = BaseInfo.result;
                            // 车辆列表id
                            carId = bean.getId();
                            // 车辆状态
                            vehicleStatus = bean.getVehicleStatus();
                            // Storing the URL as well as showing the image lets an unchanged photo
                            // pass checkInput and be resubmitted by changeCar.
                            if (!TextUtils.isEmpty(bean.getLicensePicImg())) {
                                driverLicenseUrl = bean.getLicensePicImg();
                                GlideUtil.loadImageView(AddCarActivity.this, bean.getLicensePicImg(), ivDrivingLicense);
                            }
                            if (!TextUtils.isEmpty(bean.getPolicyImg())) {
                                insurancePolicyUrl = bean.getPolicyImg();
                                GlideUtil.loadImageView(AddCarActivity.this, bean.getPolicyImg(), ivInsurance);
                            }

                            if (!TextUtils.isEmpty(bean.getCarImg())) {
                                truckUrl = bean.getCarImg();
                                GlideUtil.loadImageView(AddCarActivity.this, bean.getCarImg(), ivMyCar);
                            }
                            if (!TextUtils.isEmpty(bean.getVehicleNo())) {
                                edtVehicleNumber.setText(bean.getVehicleNo());
                            }
                            if (!TextUtils.isEmpty(bean.getVehicleType())) {
                                // Keeps the stored code so an edit submitted without reopening the
                                // type picker still sends the original type.
                                carTypeCode = bean.getVehicleType();
                            }
                            if (!TextUtils.isEmpty(bean.getTrailerNo())) {
                                tvTrailer.setText(bean.getTrailerNo());
                            }
                            if (!TextUtils.isEmpty(bean.getVehicleTypeName())) {
                                tvVehicleType.setText(bean.getVehicleTypeName());
                                // Applies the tractor or non-tractor title layout from the stored
                                // type name.
                                if (bean.getVehicleTypeName().contains(isTrailer)) {
                                    tvLoadTitle.setVisibility(View.VISIBLE);
                                    tvTotalMassTitle.setVisibility(View.GONE);
                                    tvVolumeTitle.setVisibility(View.GONE);
                                } else {
                                    tvLoadTitle.setVisibility(View.GONE);
                                    tvTotalMassTitle.setVisibility(View.VISIBLE);
                                    tvVolumeTitle.setVisibility(View.VISIBLE);
                                }
                            }
                            if (!TextUtils.isEmpty(bean.getOwner())) {
                                tvAllPeople.setText(bean.getOwner());
                            }
                            if (!TextUtils.isEmpty(bean.getAddress())) {
                                edtAddress.setText(bean.getAddress());
                            }
                            if (!TextUtils.isEmpty(bean.getUseCharacter())) {
                                edtUseNature.setText(bean.getUseCharacter());
                            }
                            if (!TextUtils.isEmpty(bean.getVin())) {
                                edtVehicleIdentificationCode.setText(bean.getVin());
                            }
                            if (!TextUtils.isEmpty(bean.getEngineNumber())) {
                                edtEngineNumber.setText(bean.getEngineNumber());
                            }
                            if (!TextUtils.isEmpty(bean.getRegisterDate())) {
                                tvDateOfRegistration.setText(bean.getRegisterDate());
                            }
                            if (!TextUtils.isEmpty(bean.getCheckEndDate())) {
                                tvInspectionValidityPeriod.setText(bean.getCheckEndDate());
                            }
                            if (!TextUtils.isEmpty(bean.getPolicyEndDate())) {
                                tvInsuranceExpirationDate.setText(bean.getPolicyEndDate());
                            }
                            if (!TextUtils.isEmpty(bean.getLength())) {
                                edtVehicleLength.setText(bean.getLength());
                            }
                            if (!TextUtils.isEmpty(bean.getWidth())) {
                                edtVehicleWide.setText(bean.getWidth());
                            }
                            if (!TextUtils.isEmpty(bean.getVehicleHeight())) {
                                edtVehicleHigh.setText(bean.getVehicleHeight());
                            }
                            if (!TextUtils.isEmpty(bean.getVehicleTonnage())) {
                                // The outer check has already excluded empty values, so the
                                // ternary always yields the server value; an empty tonnage leaves
                                // the field blank instead of writing 0.
                                edtLoad.setText(TextUtils.isEmpty(bean.getVehicleTonnage()) ? "0" : bean.getVehicleTonnage());
                            }
                            if (!TextUtils.isEmpty(bean.getLoadQuality())) {
                                // Load quality from the server goes into the field named
                                // edtVolume, which is the field sent back as loadQuality.
                                edtVolume.setText(TextUtils.isEmpty(bean.getLoadQuality()) ? "0" : bean.getLoadQuality());
                            }
                            if (!TextUtils.isEmpty(bean.getTotalMass())) {
                                edtTotalMass.setText(TextUtils.isEmpty(bean.getTotalMass()) ? "0" : bean.getTotalMass());
                            }
                            if (!TextUtils.isEmpty(bean.getCurbWeight())) {
                                // Curb weight goes into edtPrepare, matching changeCar, which
                                // sends edtPrepare as curbWeight.
                                edtPrepare.setText(!TextUtils.isEmpty(bean.getCurbWeight()) ? bean.getCurbWeight() : "0");
                            }
                        }
                    }

                    @Override
                    public void onFailure(final int errCode, String errMsg) {
                        ToastUtil.showToastMessage(AddCarActivity.this, errMsg);
                    }
                });

    }

    /**
     * 添加车辆、已保存的车辆
     */
    private void setAddCarView() {
        // No stored draft means a blank form.
        if (TextUtils.isEmpty(StorageUtil.getEditCar(this))) {
            return;
        }
        try {
            // A malformed draft makes the constructor throw, so the catch below leaves every field
            // blank; once parsing succeeds, the later getString calls cannot throw because each
            // key was first found non-empty with optString.
            JSONObject jsonObject = new JSONObject(StorageUtil.getEditCar(this));
            // optString returns an empty string for a missing key, so absent keys are skipped
            // rather than raising JSONException.
            if (!TextUtils.isEmpty(jsonObject.optString("licensePicImg"))) {
                driverLicenseUrl = jsonObject.getString("licensePicImg");
                GlideUtil.loadImageView(this, jsonObject.getString("licensePicImg"), ivDrivingLicense);
            }
            if (!TextUtils.isEmpty(jsonObject.optString("policyImg"))) {
                insurancePolicyUrl = jsonObject.getString("policyImg");
                GlideUtil.loadImageView(this, jsonObject.getString("policyImg"), ivInsurance);
            }
            if (!TextUtils.isEmpty(jsonObject.optString("carImg"))) {
                truckUrl = jsonObject.getString("carImg");
                GlideUtil.loadImageView(this, jsonObject.getString("carImg"), ivMyCar);
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vehicleNo"))) {
                edtVehicleNumber.setText(jsonObject.getString("vehicleNo"));
            }
            // Restoring the code with the name keeps a draft's type valid for submit without
            // reopening the picker.
            if (!TextUtils.isEmpty(jsonObject.optString("vehicleType"))) {
                carTypeCode = jsonObject.getString("vehicleType");
            }
            // The stored name, not the code, drives the layout switch, matching what the picker
            // would have shown.
            if (!TextUtils.isEmpty(jsonObject.optString("vehicleTypeName"))) {
                tvVehicleType.setText(jsonObject.getString("vehicleTypeName"));
                if (jsonObject.getString("vehicleTypeName").contains(isTrailer)) {
                    tvLoadTitle.setVisibility(View.VISIBLE);
                    tvTotalMassTitle.setVisibility(View.GONE);
                    tvVolumeTitle.setVisibility(View.GONE);
                } else {
                    tvLoadTitle.setVisibility(View.GONE);
                    tvTotalMassTitle.setVisibility(View.VISIBLE);
                    tvVolumeTitle.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(jsonObject.optString("trailerNo"))) {
                tvTrailer.setText(jsonObject.getString("trailerNo"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("owner"))) {
                tvAllPeople.setText(jsonObject.getString("owner"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("address"))) {
                edtAddress.setText(jsonObject.getString("address"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("useCharacter"))) {
                edtUseNature.setText(jsonObject.getString("useCharacter"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vin"))) {
                edtVehicleIdentificationCode.setText(jsonObject.getString("vin"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("engineNumber"))) {
                edtEngineNumber.setText(jsonObject.getString("engineNumber"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("registerDate"))) {
                tvDateOfRegistration.setText(jsonObject.getString("registerDate"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("checkEndDate"))) {
                tvInspectionValidityPeriod.setText(jsonObject.getString("checkEndDate"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("policyEndDate"))) {
                tvInsuranceExpirationDate.setText(jsonObject.getString("policyEndDate"));
            }
            // Both volume and loadQuality write edtVolume; loadQuality is applied later and wins
            // when both exist, and setSaveInfor only writes loadQuality.
            if (!TextUtils.isEmpty(jsonObject.optString("volume"))) {
                edtVolume.setText(jsonObject.getString("volume"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("length"))) {
                edtVehicleLength.setText(jsonObject.getString("length"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("width"))) {
                edtVehicleWide.setText(jsonObject.getString("width"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("vehicleTonnage"))) {
                edtLoad.setText(TextUtils.isEmpty(jsonObject.getString("vehicleTonnage")) ? "0" : jsonObject.getString("vehicleTonnage"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("totalMass"))) {
                edtTotalMass.setText(TextUtils.isEmpty(jsonObject.getString("totalMass")) ? "0" : jsonObject.getString("totalMass"));
            }
            // Drafts store curb weight under the key prepare, the name used by setSaveInfor.
            if (!TextUtils.isEmpty(jsonObject.optString("prepare"))) {
                edtPrepare.setText(TextUtils.isEmpty(jsonObject.getString("prepare")) ? "0" : jsonObject.getString("prepare"));
            }
            if (!TextUtils.isEmpty(jsonObject.optString("loadQuality"))) {
                edtVolume.setText(!TextUtils.isEmpty(jsonObject.getString("loadQuality")) ? jsonObject.getString("loadQuality") : "0");
            }
            // Height is stored under the key high, the same key setSaveInfor writes.
            if (!TextUtils.isEmpty(jsonObject.optString("high"))) {
                edtVehicleHigh.setText(jsonObject.getString("high"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the vehicle type dictionary so the picker and OCR matching have entries; a failure
     * leaves both lists as they were and shows the error text.
     */
    private void getCarType() {
        HttpMethod.getInstance().create(ApiService.class).getByTypeCode("VehicleType").subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(AddCarActivity.this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> BaseInfo) {
                        if (BaseInfo.result != null) {
                            List<TypeCodeResponseVO> data = BaseInfo.result;
                            // Clearing both lists before refilling keeps them the same length and
                            // order, which the picker's index lookup relies on; a repeated
                            // response replaces the entries instead of appending.
                            typeCodList.clear();
                            carTypeList.clear();
                            typeCodList.addAll(data);
                            for (int i = 0; i < data.size(); i++) {
                                carTypeList.add(data.get(i).getDictionaryName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(final int errCode, String errMsg) {
                        ToastUtil.showToastMessage(AddCarActivity.this, errMsg);
                    }
                });
    }

    /**
     * Builds the type picker once; its listener turns the chosen wheel index into a code, a name
     * and the matching title layout.
     */
    private void initVehicleType() {
        vehicleTypeOptionsPickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Scans for the entry whose index equals options1, which amounts to a direct
                // lookup; an index outside the list changes nothing.
                for (int i = 0; i < typeCodList.size(); i++) {
                    if (i == options1) {
                        carTypeCode = typeCodList.get(i).getDictionaryCode();
                        carTypeName = typeCodList.get(i).getDictionaryName();
                        tvVehicleType.setText(typeCodList.get(i).getDictionaryName());
                        // The chosen name decides between the tractor and non-tractor title
                        // layouts.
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

            }
        });


        // The picker uses a custom top bar, so the OK and Cancel handlers here replace the
        // built-in buttons.
        vehicleTypeOptionsPickerViewBuilder.setLayoutRes(R.layout.picker_vehicle_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvCancelBtn);
                TextView tvOk = (TextView) v.findViewById(R.id.common_popwindow_topbtn_tvOkBtn);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses, so the selection listener is not called and the
                        // current type stays.
                        vehicleTypeOptionsPickerView.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vehicleTypeOptionsPickerView.dismiss();
                        // returnData reports the current wheel position to the selection listener,
                        // which updates the type fields.
                        vehicleTypeOptionsPickerView.returnData();
                    }
                });
            }
        });

        // Touching outside does not close the picker; only the custom buttons do.
        vehicleTypeOptionsPickerViewBuilder.setOutSideCancelable(false);
        vehicleTypeOptionsPickerViewBuilder.setTextColorCenter(getResources().getColor(R.color.theme));
        vehicleTypeOptionsPickerViewBuilder.setTextColorOut(getResources().getColor(R.color.color_333333));
        vehicleTypeOptionsPickerViewBuilder.setBgColor(getResources().getColor(R.color.color_FFFFFF));
        vehicleTypeOptionsPickerViewBuilder.setContentTextSize(16);
        // Starts the wheel on the first entry.
        vehicleTypeOptionsPickerViewBuilder.setSelectOptions(0);
        vehicleTypeOptionsPickerView = vehicleTypeOptionsPickerViewBuilder.build();
    }

    /**
     * Handles the hardware back key with the same add-or-edit rule as the title arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(vehicleNo)) {
                setSaveInfor();
            } else {
                finish();
            }
            // Back is consumed here without calling super, so the default back handling does not
            // run and the dialog or finish decides what happens.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks whether to keep the form as a draft: the no-argument callback closes the screen without
     * writing, and the one-argument callback stores the form and then closes.
     */
    private void setSaveInfor() {
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle,
                "是否保存编辑车辆信息", "不保存", "保存");
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick(Object data) {
                // The dialog is closed before the data is gathered and the activity finished.
                dismissMaterialDialog();

                // The keys written here are the ones setAddCarView reads back, so a saved draft
                // restores into the same fields.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("vehicleNo", edtVehicleNumber.getText().toString().trim());
                    jsonObject.put("vehicleType", carTypeCode);//vehicleType
                    jsonObject.put("vehicleTypeName", tvVehicleType.getText().toString().trim());
                    jsonObject.put("owner", tvAllPeople.getText().toString().trim());
                    jsonObject.put("trailerNo", tvTrailer.getText().toString().trim());
                    jsonObject.put("address", edtAddress.getText().toString().trim());
                    jsonObject.put("useCharacter", edtUseNature.getText().toString().trim());
                    jsonObject.put("vin", edtVehicleIdentificationCode.getText().toString().trim());
                    jsonObject.put("engineNumber", edtEngineNumber.getText().toString().trim());
                    jsonObject.put("registerDate", tvDateOfRegistration.getText().toString().trim());
                    jsonObject.put("checkEndDate", tvInspectionValidityPeriod.getText().toString().trim());
                    jsonObject.put("policyEndDate", tvInsuranceExpirationDate.getText().toString().trim());
                    jsonObject.put("length", edtVehicleLength.getText().toString().trim());
                    jsonObject.put("width", edtVehicleWide.getText().toString().trim());
                    jsonObject.put("high", edtVehicleHigh.getText().toString().trim());
                    // Empty numeric fields are saved as 0, so a restored draft shows 0 in those
                    // fields rather than leaving them blank.
                    jsonObject.put("vehicleTonnage", TextUtils.isEmpty(edtLoad.getText().toString().trim()) ? "0" : edtLoad.getText().toString().trim());
                    jsonObject.put("totalMass", TextUtils.isEmpty(edtTotalMass.getText().toString().trim()) ? "0" : edtTotalMass.getText().toString().trim());
                    jsonObject.put("prepare", TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? "0" : edtPrepare.getText().toString().trim());
                    jsonObject.put("loadQuality", !TextUtils.isEmpty(edtVolume.getText().toString().trim()) ? edtVolume.getText().toString().trim() : "0");
                    jsonObject.put("licensePicImg", driverLicenseUrl);
                    jsonObject.put("carImg", truckUrl);
                    jsonObject.put("policyImg", insurancePolicyUrl);
                    // The draft overwrites any earlier one; if a put fails, the catch runs, finish
                    // is skipped and the screen stays open.
                    StorageUtil.saveEditCar(AddCarActivity.this, jsonObject.toString());

                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Routes taps on the title, date rows, type row, submit button, photo slots and the
     * explanation link.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_title_main_rightTv:
                /*添加往车*/
                Bundle bundle = new Bundle();
                // Opens the old-car screen with an empty bundle and closes this one, discarding
                // unsaved input without the draft prompt.
                jumpActivity(AddOldCarActivity.class, bundle);
                finish();
                break;
            case R.id.activity_add_car_lyDateOfRegistration:
                /*注册日期*/
                dataIndex = 1;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInspectionValidityPeriod:
                /*检验有效期*/
                dataIndex = 2;
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.activity_add_car_lyInsuranceExpirationDate:
                /*保险过期时间*/
                dataIndex = 3;
                // The insurance date uses its own picker, whose range starts today, so past expiry
                // dates cannot be chosen.
                if (timePickerView1 != null) {
                    timePickerView1.show();
                }
                break;
            case R.id.common_car_info_lyVehicleType:
                /*选择车辆类型*/
                vehicleTypeOptionsPickerView.setPicker(carTypeList);
                vehicleTypeOptionsPickerView.show();
                break;
            case R.id.activity_add_car_tvSubmitBtn:
                // Nothing is sent unless every check passes; the failing check shows its own
                // message.
                if (!checkInput()) {
                    return;
                }
                // Edit mode updates the record found by editOne; add mode creates a new one.
                if (TextUtils.isEmpty(vehicleNo)) {
                    commitAddCar();
                } else {
                    changeCar();
                }
                break;
            case R.id.ivDrivingLicense:
                // The slot name must be set before the album opens, since the upload callback
                // reads it later.
                upImgName = "driverLicense";
                TakeAlbumUtil.selectPicture(AddCarActivity.this, 1, IMG_DRIVER_LICENSE);
                break;
            case R.id.ivInsurance:
                upImgName = "insurancePolicy";
                TakeAlbumUtil.selectPicture(AddCarActivity.this, 1, IMG_INSURANCE_POLICY);
                break;
            case R.id.ivMyCar:
                upImgName = "truck";
                TakeAlbumUtil.selectPicture(AddCarActivity.this, 1, IMG_TRUCK);
                break;
            case R.id.tvExplain:
                // Shows a sample licence photo; both callbacks are left empty, so closing the
                // dialog has no further effect.
                DialogMaterialUtil.getInstance().createPicExplainDialog(this, true, R.style.DialogStyle,
                        "行驶证照片指引图", R.mipmap.driver_license_img, "我知道了");
                // 行驶证
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object data) {

                    }
                });
                break;
        }
    }

    /**
     * 修改车辆
     */
    private void changeCar() {
        // Builds the same request as commitAddCar plus the record id carId, then sends it through
        // updateVehicleRel.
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
        // Empty dimensions are sent as 0.
        addVehicleRequestVO.setLength(TextUtils.isEmpty(edtVehicleLength.getText().toString().trim()) ? "0" : edtVehicleLength.getText().toString().trim());
        addVehicleRequestVO.setWidth(TextUtils.isEmpty(edtVehicleWide.getText().toString().trim()) ? "0" : edtVehicleWide.getText().toString().trim());
        addVehicleRequestVO.setVehicleHeight(TextUtils.isEmpty(edtVehicleHigh.getText().toString().trim()) ? "0" : edtVehicleHigh.getText().toString().trim());
        // The optional fields below are set only when non-empty, so their inner ternaries always
        // yield the typed value and an empty field leaves the request property unset.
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
            addVehicleRequestVO.setCurbWeight(TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? "0" : edtPrepare.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtLoad.getText().toString().trim())) {
            addVehicleRequestVO.setVehicleTonnage(!TextUtils.isEmpty(edtLoad.getText().toString().trim()) ? edtLoad.getText().toString().trim() : "0");
        }

        // The response body is not read; success only triggers the notice dialog.
        HttpMethod.getInstance().create(ApiService.class).updateVehicleRel(addVehicleRequestVO).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(AddCarActivity.this, "请求中") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> BaseInfo) {
                        /**车辆信息修改成功*/
                        ToastUtil.showToastMessage(AddCarActivity.this, "车辆修改成功");
                        // Picks the notice from carTypeCode: the qyc substring selects the tractor
                        // notice and gc the trailer notice; gc is tested second, so a code
                        // containing both ends with the trailer notice.
                        String msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态";
                        if (carTypeCode.contains("qyc")) {
                            msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为牵引车，若无挂车请添加挂车";
                        }
                        if (carTypeCode.contains("gc")) {
                            msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为挂车，若无牵引车请添加牵引车";
                        }
                        // The no-argument callback closes the screen after the user confirms the
                        // notice.
                        DialogMaterialUtil.getInstance().createCarTipsDialog(AddCarActivity.this, true, R.style.DialogStyle, msg);
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {
                                finish();
                            }

                            @Override
                            public void onPositiveClick(Object data) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(final int errCode, String errMsg) {
                        ToastUtil.showToastMessage(AddCarActivity.this, errMsg);
                    }
                });

    }

    /**
     * 添加车辆
     */
    private void commitAddCar() {

        //添加车辆接口
        AddVehicleRequestVO addVehicleRequestVO = new AddVehicleRequestVO();
        // Fields are read at submit time, after checkInput has passed, and the photo fields carry
        // the names returned by the upload service.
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
        // Empty dimensions are sent as 0, matching changeCar.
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
            addVehicleRequestVO.setCurbWeight(TextUtils.isEmpty(edtPrepare.getText().toString().trim()) ? "0" : edtPrepare.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edtLoad.getText().toString().trim())) {
            addVehicleRequestVO.setVehicleTonnage(!TextUtils.isEmpty(edtLoad.getText().toString().trim()) ? edtLoad.getText().toString().trim() : "0");
        }

        // Posts a new vehicle; the response body is not read, and on success the same notice logic
        // as changeCar runs.
        HttpMethod.getInstance().create(ApiService.class).addVehicle(addVehicleRequestVO).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<TypeCodeResponseVO>>>compose(this))
                .subscribe(new BaseObserver<List<TypeCodeResponseVO>>(AddCarActivity.this, "请求中") {
                    @Override
                    public void onSuccess(BaseInfo<List<TypeCodeResponseVO>> BaseInfo) {
                        /**车辆信息添加成功*/
                        ToastUtil.showToastMessage(AddCarActivity.this, "车辆添加成功");
                        String msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态";
                        if (carTypeCode.contains("qyc")) {
                            msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为牵引车，若无挂车请添加挂车";
                        }
                        if (carTypeCode.contains("gc")) {
                            msg = "请耐心等待10分钟：我们有专人为您审核车辆，请10分钟后刷新审核状态，您选择的为挂车，若无牵引车请添加牵引车";
                        }
                        DialogMaterialUtil.getInstance().createCarTipsDialog(AddCarActivity.this, true, R.style.DialogStyle, msg);
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {
                                finish();
                            }

                            @Override
                            public void onPositiveClick(Object data) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(final int errCode, String errMsg) {//车辆信息已存在,跳转往车页面
                        // When the error text contains the already-exists phrase, the plate,
                        // owner, VIN and engine number are handed to the old-car screen and this
                        // one closes; any other error is only shown.
                        if (errMsg.contains("已存在")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("vehicleNumber", edtVehicleNumber.getText().toString().trim());
                            bundle.putString("allPeople", tvAllPeople.getText().toString().trim());
                            bundle.putString("vehicleIdentificationCode", edtVehicleIdentificationCode.getText().toString().trim());
                            bundle.putString("engineNumber", edtEngineNumber.getText().toString().trim());
                            jumpActivity(AddOldCarActivity.class, bundle);
                            finish();
                        } else {

                            ToastUtil.showToastMessage(AddCarActivity.this, errMsg);
                        }
                    }
                });
    }


    /**
     * 图片选择
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data and at least one path is used, and only the first path is
        // uploaded.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                if (strings != null && strings.size() >= 1) {
                    // The request code chooses the name passed to the upload; the upload callback
                    // itself decides the slot from upImgName.
                    switch (requestCode) {
                        // 选择行驶证照片

                        case IMG_DRIVER_LICENSE:
                            uploadPhoto("driverLicense", strings.get(0));
                            break;
                        case IMG_INSURANCE_POLICY:
                            uploadPhoto("insurancePolicy", strings.get(0));
                            break;
                        case IMG_TRUCK:
                            uploadPhoto("truck", strings.get(0));
                            break;
                    }
                }
            }
        }
    }

    /**
     * 上传行驶证 | 保险单 | 货车照片
     *
     * @param obj
     * @param strings
     */
    private void uploadPhoto(final String obj, final String strings) {
        /****显示一个Loading****/
        Bundle bundleLoading = new Bundle();
        // Each upload shows its own loading dialog, held in loadingDialog so both callbacks can
        // dismiss it.
        bundleLoading.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundleLoading);
        loadingDialog.show(AddCarActivity.this);

        // Sends the file with obj as its upload name; the result arrives through the listener
        // methods below.
        FilePostUtil.postFile(AddCarActivity.this, obj, strings, new FilePostUtil.onFileSuccessListener() {

            @Override
            public void onFileSuccess(BaseInfo bean) {
                // The dialog is dismissed first so it closes even if the result is empty.
                loadingDialog.dismiss();
                // The result is treated as a list of image names and only the first is kept; a
                // null or empty list leaves the slot unchanged.
                List<String> results = (List<String>) bean.result;
                if (results != null && results.size() > 0) {
                    String imgName = results.get(0);
                    // Picks the slot from upImgName, which was set by the last photo tap.
                    switch (upImgName) {
                        // 上传行驶证照片成功
                        case "driverLicense":
                            driverLicenseUrl = imgName;
                            GlideUtil.loadImageView(AddCarActivity.this, imgName, ivDrivingLicense);
                            //上传成功后进行证件识别
                            getOcrVehicle(imgName);
                            break;
                        // 上传保险单照片成功
                        case "insurancePolicy":
                            insurancePolicyUrl = imgName;
                            GlideUtil.loadImageView(AddCarActivity.this, imgName, ivInsurance);
                            break;
                        // 上传车辆照片成功
                        case "truck":
                            truckUrl = imgName;
                            GlideUtil.loadImageView(AddCarActivity.this, imgName, ivMyCar);
                            break;
                    }
                }

            }

            @Override
            public void onFileFail(String errMsg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(AddCarActivity.this, errMsg);

                //上传失败后显示默认图片
                switch (upImgName) {
                    case "driverLicense":
                        GlideUtil.loadResourceImageView(AddCarActivity.this, R.mipmap.driver_license_img, ivDrivingLicense);
                        break;
                    case "insurancePolicy":
                        GlideUtil.loadResourceImageView(AddCarActivity.this, R.mipmap.insurance_policy, ivInsurance);
                        break;
                    case "truck":
                        GlideUtil.loadResourceImageView(AddCarActivity.this, R.mipmap.truck_photo, ivMyCar);
                        break;
                }

            }
        });
    }

    /**
     * 行驶证ocr
     */
    private void getOcrVehicle(final String url) {
        // Runs OCR on the uploaded licence and copies recognised values into the form; a null
        // result or a null front side changes nothing.
        HttpMethod.getInstance().create(ApiService.class)
                .getVehicleLicenseOcr(url)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<ImageOcrVehicleResponseVO>>compose(this))
                .subscribe(new BaseObserver<ImageOcrVehicleResponseVO>(this, "行驶证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrVehicleResponseVO> bean) {
                        if (bean.result == null) {
                            return;
                        }
                        ImageOcrVehicleResponseVO vehicleResponseVO = bean.result;
                        try {
                            if (vehicleResponseVO.getLicenseFront() == null) {
                                return;
                            }
                            ImageOcrVehicleResponseVO.LicenseFrontBean licenseFrontBean = vehicleResponseVO.getLicenseFront();

                            // 车牌号
                            if (isWork) {
                                edtVehicleNumber.setText(TextUtils.isEmpty(licenseFrontBean.getPlateNo()) ? "" : licenseFrontBean.getPlateNo());
                            } else {
                                ToastUtil.showToastMessage(AddCarActivity.this, "行驶证车辆号码不一致");
                                driverLicenseUrl = "";
                                GlideUtil.loadResourceImageView(AddCarActivity.this, R.mipmap.driver_license_img, ivDrivingLicense);
                            }
                            // 所有人
                            tvAllPeople.setText(TextUtils.isEmpty(licenseFrontBean.getOwner()) ? "" : licenseFrontBean.getOwner());
                            // 地址
                            edtAddress.setText(TextUtils.isEmpty(licenseFrontBean.getAddress()) ? "" : licenseFrontBean.getAddress());
                            // 使用性质
                            edtUseNature.setText(TextUtils.isEmpty(licenseFrontBean.getUseCharacter()) ? "" : licenseFrontBean.getUseCharacter());
                            // 车辆识别代号
                            edtVehicleIdentificationCode.setText(TextUtils.isEmpty(licenseFrontBean.getVin()) ? "" : licenseFrontBean.getVin());
                            // 发动机号码
                            edtEngineNumber.setText(TextUtils.isEmpty(licenseFrontBean.getEngineNo()) ? "" : licenseFrontBean.getEngineNo());
                            // 注册日期
                            tvDateOfRegistration.setText(TextUtils.isEmpty(licenseFrontBean.getRegisterDate()) ? "" : licenseFrontBean.getRegisterDate());
                            //车辆类型
                            for (int i = 0; i < typeCodList.size(); i++) {
                                // The recognised type must equal a dictionary name exactly; no
                                // match keeps the current type, and a null type throws, so the
                                // catch skips everything that follows, including the back side.
                                if (licenseFrontBean.getVehicleType().equals(typeCodList.get(i).getDictionaryName())) {
                                    carTypeCode = typeCodList.get(i).getDictionaryCode();
                                    carTypeName = typeCodList.get(i).getDictionaryName();
                                    tvVehicleType.setText(typeCodList.get(i).getDictionaryName());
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
                            // Without a back side only the front-side fields are filled.
                            if (vehicleResponseVO.getLicenseBack() == null) {
                                return;
                            }
                            ImageOcrVehicleResponseVO.LicenseBackBean licenseBackBean = vehicleResponseVO.getLicenseBack();
                            //准牵引总质量
                            if (!TextUtils.isEmpty(licenseBackBean.getTotalQuasiMass())  && StringUtils.isNumeric(licenseBackBean.getTotalQuasiMass().replace("kg", ""))) {
                                // Towing mass goes into edtLoad, the field checkInput requires for
                                // tractors.
                                edtLoad.setText(licenseBackBean.getTotalQuasiMass().replace("kg", ""));
                            }
                            //载质量
                            if (!TextUtils.isEmpty(licenseBackBean.getLoadQuality())&& StringUtils.isNumeric(licenseBackBean.getLoadQuality().replace("kg", ""))) {
                                edtVolume.setText(licenseBackBean.getLoadQuality().replace("kg", ""));
                            }
                            //整备质量
                            if (!TextUtils.isEmpty(licenseBackBean.getCurbWeight())&&StringUtils.isNumeric(licenseBackBean.getCurbWeight().replace("kg", ""))) {
                                edtPrepare.setText(licenseBackBean.getCurbWeight().replace("kg", ""));
                            }
                            //最大使用质量
                            if (!TextUtils.isEmpty(licenseBackBean.getTotalMass())&&StringUtils.isNumeric(licenseBackBean.getTotalMass().replace("kg", ""))) {
                                edtTotalMass.setText(licenseBackBean.getTotalMass().replace("kg", ""));
                            }
                            // Without an external size the dimension fields keep their values.
                            if (TextUtils.isEmpty(licenseBackBean.getExternalSize())) {
                                return;
                            }
                            // Splits the size at the multiplication signs: for 6000×2500×3000mm,
                            // length is the text before the first sign, 6000; removing 6000×
                            // leaves 2500×3000mm, so width is 2500; removing 6000×2500× and the mm
                            // leaves 3000. A string with fewer than two signs throws, and the
                            // catch leaves the dimensions unchanged.
                            String length = licenseBackBean.getExternalSize().substring(0, licenseBackBean.getExternalSize().indexOf("×"));
                            String width = licenseBackBean.getExternalSize().replace(length + "×", "").substring(0, licenseBackBean.getExternalSize().replace(length + "×", "").indexOf("×"));
                            String high = licenseBackBean.getExternalSize().replace(length + "×" + width + "×", "").replace("mm", "");
                            // Writes the three parsed parts to the error log for inspection.
                            Log.e("========>", length + "/" + width + "/" + high);
                            //车长
                            edtVehicleLength.setText(length);
                            //车宽
                            edtVehicleWide.setText(width);
                            //车高
                            edtVehicleHigh.setText(high);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtil.showToastMessage(AddCarActivity.this, errMsg);
                    }

                });
    }

    /**
     * 输入框校验
     */
    private boolean checkInput() {
        // Checks in a fixed order and stops at the first failure with its own message: the three
        // photos, the plate, the type-dependent weights, then the common fields.
        if (StringUtils.isEmpty(driverLicenseUrl)) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您选择的行驶证照片错误，请从新选择");
            return false;
        } else if (StringUtils.isEmpty(insurancePolicyUrl)) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您选择的保险单照片错误，请从新选择");
            return false;
        } else if (StringUtils.isEmpty(truckUrl)) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您选择的货车照片错误，请从新选择");
            return false;
        } else if (TextUtils.isEmpty(edtVehicleNumber.getText().toString().trim())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车牌错误，请从新填写");
            return false;
        } else if (edtVehicleNumber.getText().toString().trim().length() < 7) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车牌错误，请从新填写");
            return false;
        } else if (tvVehicleType.getText().toString().contains("挂车") && !edtVehicleNumber.getText().toString().trim().contains("挂")) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的挂车车牌错误，请检查");
            return false;
        } else if (tvVehicleType.getText().toString().contains("牵引车")) {
            if (StringUtils.isEmpty(edtLoad.getText().toString())) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的准牵引总质量错误，请从新填写");
                return false;
            } else if (edtLoad.getText().toString().length() < 3) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的准牵引总质量错误，请从新填写");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(edtVolume.getText().toString())) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的核定载质量错误，请从新填写");
                return false;
            } else if (edtVolume.getText().toString().length() < 3) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的核定载质量错误，请从新填写");
                return false;
            } else if (StringUtils.isEmpty(edtTotalMass.getText().toString())) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的总质量错误，请从新填写");
                return false;
            } else if (edtTotalMass.getText().toString().length() < 3) {
                ToastUtil.showToastMessage(AddCarActivity.this, "您填写的总质量错误，请从新填写");
                return false;
            }
        }
        // Because an empty type first went through the non-tractor branch, missing load or total
        // mass messages can appear before this type message.
        if (StringUtils.isEmpty(tvVehicleType.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您选择的车辆类型错误，请从新选择");
            return false;
        } else if (StringUtils.isEmpty(edtPrepare.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的整备质量错误，请从新填写");
            return false;
        } else if (edtPrepare.getText().toString().length() < 3) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的整备质量错误，请从新填写");
            return false;
        } else if (StringUtils.isEmpty(edtVehicleIdentificationCode.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车辆识别码错误，请从新填写");
            return false;
        } else if (AcountUtil.checkVehicleIdentificationCode(edtVehicleIdentificationCode.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车辆识别代码错误，请从新填写");
            return false;
        } else if (StringUtils.isEmpty(tvInsuranceExpirationDate.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您选择的保险到期日期错误，请从新选择");
            return false;
        } else if (StringUtils.isEmpty(edtVehicleLength.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车长错误，请从新填写");
            return false;
        } else if (edtVehicleLength.getText().toString().length() < 3) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车长错误，请从新填写");
            return false;
        } else if (StringUtils.isEmpty(edtVehicleWide.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车宽错误，请从新填写");
            return false;
        } else if (edtVehicleWide.getText().toString().length() < 3) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车宽错误，请从新填写");
            return false;
        } else if (StringUtils.isEmpty(edtVehicleHigh.getText().toString())) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车高错误，请从新填写");
            return false;
        } else if (edtVehicleHigh.getText().toString().length() < 3) {
            ToastUtil.showToastMessage(AddCarActivity.this, "您填写的车高错误，请从新填写");
            return false;
        }

        // Reached only when every check above has passed.
        return true;

    }


    /**
     * 选择日期
     */

    private void initTimePickerView() {

        // Only year, month and day wheels are shown; hour, minute and second are hidden.
        boolean[] slectDate = new boolean[]{true, true, true, false, false, false};// 是否显示：时分秒

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // 设置日期
        Calendar selectedDate = Calendar.getInstance();
        // Only the insurance picker uses this as its lower bound, so earlier days cannot be chosen
        // there.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 2 means the third month of the end
        // year.
        endDate.set(2050, 2, 28);

        // Writes the insurance expiry field only; it does not read dataIndex.
        timePickerView1 = new TimePickerBuilder(AddCarActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the pick as yyyy-MM-dd, four-digit year, then two-digit month and day
                // joined by dashes.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                String date1 = format.format(new Date(date.getTime()));
                tvInsuranceExpirationDate.setText(date1);

            }
        }).setDate(selectedDate)// 如果不设置或者设置空，则使用当前日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")// 默认设置为年月日时分秒
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setType(slectDate)// 全部显示
                .setCancelText(getString(R.string.CancelTv))
                .setSubmitText(getString(R.string.OkTv))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Resets the wheel to the current day after building.
        timePickerView1.setDate(Calendar.getInstance());// 注：根据需求来决定是否使用该方法


        // Serves the registration and inspection rows; it sets no range, so the library's own
        // default range applies.
        timePickerView = new TimePickerBuilder(AddCarActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                String date1 = format.format(new Date(date.getTime()));
                // Writes to the field chosen by dataIndex; any value other than 1 or 2 writes
                // nothing.
                switch (dataIndex) {
                    case 1:
                        tvDateOfRegistration.setText(date1);
                        break;
                    case 2:
                        tvInspectionValidityPeriod.setText(date1);
                        break;

                }
            }
        })
                .setCancelText(getString(R.string.CancelTv))
                .setSubmitText(getString(R.string.OkTv))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setType(slectDate)// 全部显示
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setLabel("年", "月", "日", "", "", "")// 默认设置为年月日时分秒
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePickerView.setDate(Calendar.getInstance());// 注：根据需求来决定是否使用该方法
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        // Supplies the layout that the bound views above are looked up in.
        return R.layout.activity_add_car;
    }


    /**
     * Created in initData, so these are null until it has run.
     */
    List<BaseItemBean> itemList;
    ArrayList<MaterialTypeBean> vehicleTypeList;
    private ArrayList<String> vehicleTypeOptions1Items;
    private ArrayList<String> vehiclePropertyItems;

    int currentSelectedVehicleTypeIndex = -1;
    int currentSelectedItemIndex = -1;
}
