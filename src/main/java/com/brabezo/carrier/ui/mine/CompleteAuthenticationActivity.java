/*
 * Screen where a carrier fills in driver, qualification-certificate and road-transport licence
 * details and two licence photos. onCreate binds the views; when the launching intent carries a
 * ZbnCarrierExpand, setView copies each non-empty value and photo into the form. Tapping a photo
 * opens an album picker whose local path comes back in onActivityResult. Tapping a date records
 * which of four dates is being edited in selectType and opens one shared time picker. Confirm runs
 * checkData, shows a loading dialog and uploads each chosen photo; once uploadCount reaches 2,
 * submitRequest copies the form and the uploaded URLs into a new ZbnCarrierExpand.
 */
package com.brabezo.carrier.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnCarrierExpand;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.WidgetUtils;
import com.brabezo.carrier.widget.timepicker.CustomTimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CompleteAuthenticationActivity extends RxAppCompatActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etLicenseAgency)
    EditText etLicenseAgency;
    @BindView(R.id.tvWorkLicenseDateStart)
    TextView tvWorkLicenseDateStart;
    @BindView(R.id.tvWorkLicenseDateEnd)
    TextView tvWorkLicenseDateEnd;
    @BindView(R.id.etWorkLicenseType)
    EditText etWorkLicenseType;
    @BindView(R.id.etWorkLicenseNo)
    EditText etWorkLicenseNo;
    @BindView(R.id.etWorkLicenseAgency)
    EditText etWorkLicenseAgency;
    @BindView(R.id.etVehicleLicenseAgency)
    EditText etVehicleLicenseAgency;
    @BindView(R.id.etRoadLicenseNo)
    EditText etRoadLicenseNo;

    @BindView(R.id.etRoadBusinessLicenseNo)
    EditText etRoadBusinessLicenseNo;
    @BindView(R.id.etRoadBusinessLicenseName)
    EditText etRoadBusinessLicenseName;
    @BindView(R.id.tvRoadBusinessLicenseDateStart)
    TextView tvRoadBusinessLicenseDateStart;
    @BindView(R.id.tvRoadBusinessLicenseDateEnd)
    TextView tvRoadBusinessLicenseDateEnd;
    @BindView(R.id.ivWorkLicense)
    ImageView ivWorkLicense;
    @BindView(R.id.ivRoadBusinessLicense)
    ImageView ivRoadBusinessLicense;

    /**
     * Built lazily on the first date tap and reused for all four date fields; its callbacks read
     * selectType when they fire to decide which TextView to change.
     */
    private TimePickerView pvTimePicker;
    /**
     * Request codes passed to the album picker and matched in onActivityResult to tell which photo
     * slot a result belongs to, so the two values must differ.
     */
    private final int IMG_WORK_LICENSE = 106;
    private final int IMG_ROAD_BUSINESS_LICENSE= 107;
    private ZbnCarrierExpand zbnCarrierExpand;
    /**
     * Counts photo slots finished for the current confirm: either empty, so nothing to upload, or
     * uploaded successfully. It is reset to 0 on each confirm, and submitRequest runs when it
     * reaches 2, one per slot.
     */
    private int uploadCount = 0;
    private LoadingDialog loadingDialog;

    /**
     * Values for selectType; each maps to one date TextView in the picker callbacks and to one
     * Calendar below.
     */
    private final static int DATE_TYPE_WORK_LICENSE_START = 0;
    private final static int DATE_TYPE_WORK_LICENSE_END = 1;
    private final static int DATE_TYPE_ROAD_BUSINESS_START = 2;
    private final static int DATE_TYPE_ROAD_BUSINESS_END = 3;
    /**
     * Set by onClick just before showTimePicker is called, and read both there and in the picker's
     * confirm and cancel callbacks.
     */
    private int selectType = 0;

    /** 从业资格证 */
    private String imgUrlWorkLicese;
    /** 道路运输经营许可证*/
    private String imgUrRoadlLicese;

    /** 从业资格证 */
    private String imgWordLicese;
    /** 道路运输经营许可证*/
    private String imgRoadLicese;

    /**
     * Initial wheel positions used by showTimePicker. Each is created with the current time and is
     * not reassigned anywhere in this class.
     */
    private Calendar workLicenseDateStart = Calendar.getInstance();
    private Calendar workLicenseDateEnd = Calendar.getInstance();
    private Calendar roadBusinessLicenseDateStart = Calendar.getInstance();
    private Calendar roadBusinessLicenseDateEnd = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_authentication);
        // Must follow setContentView so the @BindView fields are looked up in the inflated layout;
        // every view field is null before this call.
        ButterKnife.bind(this);

        tvTitle.setText("完善认证信息");

        // A missing extra yields null, and then the form starts empty.
        zbnCarrierExpand = (ZbnCarrierExpand) getIntent().getSerializableExtra("ZbnCarrierExpand");
        if (zbnCarrierExpand != null) {
            setView();
        }
    }

    private void setView() {
        // 从业资格证
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicensePhoto())) {
            // Both the shown photo and the upload result start as the server's photo.
            // onActivityResult later replaces only imgWordLicese with a local path, and
            // imgUrlWorkLicese changes only after a successful upload.
            imgWordLicese = imgUrlWorkLicese = zbnCarrierExpand.getQualifyLicensePhoto();
            GlideUtil.loadImageView(this, zbnCarrierExpand.getQualifyLicensePhoto(), ivWorkLicense);
        }
        // 道路运输许可证
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportPermitPhoto())) {
            imgRoadLicese = imgUrRoadlLicese = zbnCarrierExpand.getTransportPermitPhoto();
            GlideUtil.loadImageView(this, zbnCarrierExpand.getTransportPermitPhoto(), ivRoadBusinessLicense);
        }
        // 驾驶证发证机关名称
        if (!TextUtils.isEmpty(zbnCarrierExpand.getDriverLicenseOrg())) {
            // Each field is copied only when the server value is non-empty, so otherwise the
            // layout's own content stays.
            etLicenseAgency.setText(zbnCarrierExpand.getDriverLicenseOrg());
        }
        // 从业资格证类别
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicenseType())) {
            etWorkLicenseType.setText(zbnCarrierExpand.getQualifyLicenseType());
        }
        // 从业资格证号码
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicenseNo())) {
            etWorkLicenseNo.setText(zbnCarrierExpand.getQualifyLicenseNo());
        }
        // 从业资格证发证机关名称
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicenseOrg())) {
            etWorkLicenseAgency.setText(zbnCarrierExpand.getQualifyLicenseOrg());
        }
        // 从业资格证有效日期-起
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicenseStartDate())) {
            // Date strings are shown as received, without parsing.
            tvWorkLicenseDateStart.setText(zbnCarrierExpand.getQualifyLicenseStartDate());
        }
        // 从业资格证有效日期-止
        if (!TextUtils.isEmpty(zbnCarrierExpand.getQualifyLicenseEndDate())) {
            tvWorkLicenseDateEnd.setText(zbnCarrierExpand.getQualifyLicenseEndDate());
        }
        // 行驶证发证机关名称
        if (!TextUtils.isEmpty(zbnCarrierExpand.getDrivingLicenseOrg())) {
            etVehicleLicenseAgency.setText(zbnCarrierExpand.getDrivingLicenseOrg());
        }
        // 道路运输证号码
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportLicenseNo())) {
            etRoadLicenseNo.setText(zbnCarrierExpand.getTransportLicenseNo());
        }
        // 经营许可证号码
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportPermitNo())) {
            etRoadBusinessLicenseNo.setText(zbnCarrierExpand.getTransportPermitNo());
        }
        // 经营者
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportPermitOwner())) {
            etRoadBusinessLicenseName.setText(zbnCarrierExpand.getTransportPermitOwner());
        }
        // 经营许可证有效日期-起
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportPermitStartDate())) {
            tvRoadBusinessLicenseDateStart.setText(zbnCarrierExpand.getTransportPermitStartDate());
        }
        // 经营许可证有效日期-终
        if (!TextUtils.isEmpty(zbnCarrierExpand.getTransportPermitEndDate())) {
            tvRoadBusinessLicenseDateEnd.setText(zbnCarrierExpand.getTransportPermitEndDate());
        }

    }

    @OnClick({R.id.common_title_main_backImg, R.id.ivWorkLicense, R.id.tvWorkLicenseDateStart, R.id.tvWorkLicenseDateEnd,
            R.id.ivRoadBusinessLicense,R.id.tvRoadBusinessLicenseDateStart, R.id.tvRoadBusinessLicenseDateEnd,
            R.id.tvConfirm
    })
    void onClick(View v) {
        // Handles the eight views listed in @OnClick. Date views set selectType before
        // showTimePicker because the shared picker's callbacks rely on it.
        switch (v.getId()) {
            case R.id.common_title_main_backImg:
                finish();
                break;
            case R.id.ivWorkLicense:
                // Asks for one picture; the result returns to onActivityResult with
                // IMG_WORK_LICENSE.
                TakeAlbumUtil.selectPicture(this,  1, IMG_WORK_LICENSE);
                break;
            case R.id.tvWorkLicenseDateStart:
                selectType = DATE_TYPE_WORK_LICENSE_START;
                showTimePicker();
                break;
            case R.id.tvWorkLicenseDateEnd:
                selectType = DATE_TYPE_WORK_LICENSE_END;
                showTimePicker();
                break;
            case R.id.ivRoadBusinessLicense:
                TakeAlbumUtil.selectPicture(this,1, IMG_ROAD_BUSINESS_LICENSE);
                break;
            case R.id.tvRoadBusinessLicenseDateStart:
                selectType = DATE_TYPE_ROAD_BUSINESS_START;
                showTimePicker();
                break;
            case R.id.tvRoadBusinessLicenseDateEnd:
                selectType = DATE_TYPE_ROAD_BUSINESS_END;
                showTimePicker();
                break;
            case R.id.tvConfirm:
                // checkData has already shown a toast for the first missing value, so stop here
                // before any dialog or upload.
                if (!checkData()) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("showMsg", "图片上传中...");
                // Kept in a field so onFileFail can dismiss it later.
                loadingDialog = LoadingDialog.newInstance(bundle);
                loadingDialog.show(this);

                // Reset per confirm so an earlier attempt's count doesn't carry over. An empty
                // slot counts as done at once, while a non-empty one starts an asynchronous upload
                // that raises the counter on success. A slot pre-filled in setView holds the
                // server URL and is passed to uploadFile like a local path. Example: both slots
                // filled leaves 0 here, and the second upload callback triggers submission.
                uploadCount = 0;
                if (TextUtils.isEmpty(imgWordLicese)) {
                    uploadCount ++;
                } else {
                    uploadFile(imgWordLicese, "imgWordLicese");
                }
                if (TextUtils.isEmpty(imgRoadLicese)) {
                    uploadCount ++;
                } else {
                    uploadFile(imgRoadLicese, "imgRoadLicese");
                }

                // Reaches 2 here only when no upload was started; otherwise the success callback
                // in uploadFile makes this call.
                if (uploadCount == 2) {
                    submitRequest();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on successful picks for the two photo request codes; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == IMG_WORK_LICENSE || requestCode == IMG_ROAD_BUSINESS_LICENSE)) {
            if (data == null) return;
            //返回的结果存放在集合中
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            // A null or empty list means nothing was picked, so the current photo stays.
            if (pathList == null || pathList.size() < 1) {
                return;
            }
            switch (requestCode) {
                case IMG_WORK_LICENSE:
                    // Only the first path is used, since one picture was requested. This replaces
                    // the shown photo but not imgUrlWorkLicese, which keeps its previous value
                    // until the new file is uploaded.
                    imgWordLicese = pathList.get(0);
                    GlideUtil.loadImageView(this, imgWordLicese, ivWorkLicense);
                    break;
                case IMG_ROAD_BUSINESS_LICENSE:
                    imgRoadLicese = pathList.get(0);
                    GlideUtil.loadImageView(this, imgRoadLicese, ivRoadBusinessLicense);
                    break;
                default:
                    break;
            }
        }
    }


    private void showTimePicker() {
        // Hides the soft keyboard before the picker appears.
        WidgetUtils.hideFocusKeyBroad(this);
        // Built once. The lambdas capture this activity and read selectType each time they fire,
        // so one instance serves all four fields.
        if (pvTimePicker == null) {
            //开始较正当前时间
            Calendar startDate = Calendar.getInstance();
            // The selectable range is 50 years on either side of the moment the picker is first
            // built. For example, if it is built in year Y, years Y-50 through Y+50 are allowed.
            startDate.add(Calendar.YEAR, -50);
            // 结束时间较正当前时间
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 50);
            pvTimePicker = new CustomTimePickerBuilder(this, (date, v) -> {
                Calendar tmpDate = Calendar.getInstance();
                tmpDate.setTime(date);
                // Formats as yyyy-MM-dd. For example, the fifth of March in year Y becomes
                // Y-03-05, the text checkData and submitRequest later read.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                switch (selectType) {
                    case DATE_TYPE_WORK_LICENSE_START: {
                        tvWorkLicenseDateStart.setText(format.format(date));
                        break;
                    }
                    case DATE_TYPE_WORK_LICENSE_END: {
                        tvWorkLicenseDateEnd.setText(format.format(date));
                        break;
                    }
                    case DATE_TYPE_ROAD_BUSINESS_START: {
                        tvRoadBusinessLicenseDateStart.setText(format.format(date));
                        break;
                    }
                    case DATE_TYPE_ROAD_BUSINESS_END: {
                        tvRoadBusinessLicenseDateEnd.setText(format.format(date));

                        break;
                    }
                }
            }).setOnCancelListener(() -> {
                // The cancel button is relabelled as reset and clears the field for the current
                // selectType, so checkData will then ask for that date again.
                switch (selectType) {
                    case DATE_TYPE_WORK_LICENSE_START: {
                        tvWorkLicenseDateStart.setText(null);
                        break;
                    }
                    case DATE_TYPE_WORK_LICENSE_END: {
                        tvWorkLicenseDateEnd.setText(null);
                        break;
                    }
                    case DATE_TYPE_ROAD_BUSINESS_START: {
                        tvRoadBusinessLicenseDateStart.setText(null);
                        break;
                    }
                    case DATE_TYPE_ROAD_BUSINESS_END: {
                        tvRoadBusinessLicenseDateEnd.setText(null);
                        break;
                    }
                }
            }).setCancelText("重置").setTextXOffset(-45, 0, 45, 0, 0, 0).setRangDate(startDate, endDate).build();
        }
        // Positions the wheels on the Calendar kept for the field being edited, then shows the
        // picker.
        switch (selectType) {
            case DATE_TYPE_WORK_LICENSE_START: {
                pvTimePicker.setDate(workLicenseDateStart);
                break;
            }
            case DATE_TYPE_WORK_LICENSE_END: {
                pvTimePicker.setDate(workLicenseDateEnd);
                break;
            }
            case DATE_TYPE_ROAD_BUSINESS_START: {
                pvTimePicker.setDate(roadBusinessLicenseDateStart);
                break;
            }
            case DATE_TYPE_ROAD_BUSINESS_END: {
                pvTimePicker.setDate(roadBusinessLicenseDateEnd);
                break;
            }
        }
        pvTimePicker.show();
    }


    private void submitRequest() {
        // A fresh object rather than the one from the intent, so only the fields set below carry
        // values.
        ZbnCarrierExpand rq = new ZbnCarrierExpand();
        // The carrier id comes from the login result held in Global.
        rq.setCarrierId(Global.getInstance().getLoginResult().id);
        rq.setDriverLicenseOrg(etLicenseAgency.getText().toString());
        rq.setDrivingLicenseOrg(etVehicleLicenseAgency.getText().toString());
        rq.setQualifyLicenseStartDate(tvWorkLicenseDateStart.getText().toString());
        rq.setQualifyLicenseEndDate(tvWorkLicenseDateEnd.getText().toString());

        rq.setQualifyLicenseNo(etWorkLicenseNo.getText().toString());
        rq.setQualifyLicenseOrg(etWorkLicenseAgency.getText().toString());
        // Uses the uploaded or server URL, not the local path in imgWordLicese.
        rq.setQualifyLicensePhoto(imgUrlWorkLicese);
        rq.setQualifyLicenseType(etWorkLicenseType.getText().toString());

        rq.setTransportLicenseNo(etRoadLicenseNo.getText().toString());
        rq.setTransportPermitStartDate(tvRoadBusinessLicenseDateStart.getText().toString());
        rq.setTransportPermitEndDate(tvRoadBusinessLicenseDateEnd.getText().toString());

        rq.setTransportPermitNo(etRoadBusinessLicenseNo.getText().toString());
        rq.setTransportPermitOwner(etRoadBusinessLicenseName.getText().toString());
        rq.setTransportPermitPhoto(imgUrRoadlLicese);

    }

    private boolean checkData() {
        // Checks run in a fixed order and stop at the first empty value, showing one toast. The
        // photo checks come last and look at img* (a local path or server URL), not at the
        // uploaded URLs.
        if (StringUtils.isEmpty(etLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入驾驶证发证机关名称");
            return false;
        }
        else if (StringUtils.isEmpty(tvWorkLicenseDateStart.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择从业资格证有效期时间");
            return false;
        }
        else if (StringUtils.isEmpty(tvWorkLicenseDateEnd.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择从业资格证有效期时间");
            return false;
        }
        else if (StringUtils.isEmpty(etWorkLicenseType.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证类别");
            return false;
        }
        else if (StringUtils.isEmpty(etWorkLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证号码");
            return false;
        }
        else if (StringUtils.isEmpty(etWorkLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入从业资格证发证机关");
            return false;
        }
        else if (StringUtils.isEmpty(etVehicleLicenseAgency.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入行驶证发证机关");
            return false;
        }
        else if (StringUtils.isEmpty(etRoadLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入道路运输证号");
            return false;
        }
        else if (StringUtils.isEmpty(etRoadBusinessLicenseNo.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入道路运输经营许可证号");
            return false;
        }
        else if (StringUtils.isEmpty(etRoadBusinessLicenseName.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入行驶证发证机关");
            return false;
        }
        else if (StringUtils.isEmpty(tvRoadBusinessLicenseDateStart.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择道路运输经营许可证有效期时间");
            return false;
        }
        else if (StringUtils.isEmpty(tvRoadBusinessLicenseDateEnd.getText().toString())) {
            ToastUtil.showToastMessage(this, "请选择道路运输经营许可证有效期时间");
            return false;
        }
        else if (StringUtils.isEmpty(imgWordLicese)) {
            ToastUtil.showToastMessage(this, "请上传从业资格证");
            return false;
        }
        else if (StringUtils.isEmpty(imgRoadLicese)) {
            ToastUtil.showToastMessage(this, "请上传道路运输许可证");
            return false;
        }


        return true;
    }

    /**
     * 文件上传
     *
     */
    private void uploadFile(String file, final String type) {

        // Posts the file under the "license" category. Both uploads can be in flight at once,
        // because onClick starts them back to back, and each result arrives later through one of
        // the callbacks below.
        FilePostUtil.postFile(this, "license", file, new FilePostUtil.onFileSuccessListener() {

            @Override
            public void onFileSuccess(BaseInfo info) {
                // Locks on the activity so that, for two callbacks, the increment, URL store and
                // threshold check cannot interleave.
                synchronized (CompleteAuthenticationActivity.this) {
                    // Unchecked cast: the response data is treated as a list of URLs and only the
                    // first is used. A null or empty list leaves uploadCount unchanged, so
                    // submission is not reached on that confirm.
                    final List<String> data = (List<String>) info.data;
                    if (data != null && data.size() > 0) {
                        String fileUrl = data.get(0);
                        uploadCount++;
                        // type is the tag passed from onClick and picks which URL field receives
                        // the result.
                        if (type.equals("imgWordLicese")) {
                            imgUrlWorkLicese = fileUrl;
                        } else if (type.equals("imgRoadLicese")) {
                            imgUrRoadlLicese = fileUrl;
                        }
                        // Whichever callback brings the count to 2 triggers submission. When one
                        // slot was empty, the count is already 1 from onClick.
                        if (uploadCount >= 2) {
                            submitRequest();
                        }

                    }
                }
            }

            @Override
            public void onFileFail(String errorMsg) {
                // Closes the dialog opened in onClick and shows the error. uploadCount is not
                // raised, so nothing is submitted until the user confirms again, which resets the
                // counter.
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(CompleteAuthenticationActivity.this, errorMsg);
            }

        });

    }

}
