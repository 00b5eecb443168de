/*
 * Shows a form for adding a driver record or editing an existing one. When the launching intent
 * carries "myCapacityBean", the form is filled from that bean; otherwise it starts blank, with the
 * name taken from the logged-in carrier. One shared TimePickerView serves all four date fields:
 * onClick stores the tapped field in dataIndex before showing the picker, and the picker's select
 * callback reads dataIndex to decide which TextView gets the date. On submit, onClick checks every
 * field in form order and uploads the first entry of photo through FilePostUtil. On success it
 * passes the first returned path to modifyDriver in edit mode or to addDriver otherwise.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view fields below are filled by RegisterDriverActivity_ViewBinding and set back to null when
 * it unbinds, so they hold views only between those two points.
 */
public class RegisterDriverActivity extends BaseActivity {

    TextView driverEtName;//姓名
    RadioButton driverRbMan;//男
    RadioButton driverRbWoman;//女
    RadioGroup driverRgSex;//男用1，女用0
    EditText driverEtNationality;//国籍
    EditText driverEtAddress;//住址
    TextView driverTvbirthday;//出生日期
    TextView driverTvFirstCertificationTime;//初次领证日期
    EditText driverEtVehicleType;//准驾车型
    TextView tvStartTime;//检验有效期 起始日期
    TextView tvEndTime;//检验有效期  结束日期
    EditText driverEtLicense;//驾驶证证号
    EditText driverEtFileNo;//驾驶证档案编号
    ImageView driverIvLicense;//行驶证照片
    TextView driverTvSubmitBtn;

    /**
     * This value is stored as gender: "1" for man, "0" for woman. It starts at "1", is set from
     * the stored gender when editing, and otherwise changes through the RadioGroup listener.
     */
    private String sex = "1";
    /**
     * Built once in initTimePickerView; the click branches still check it for null before showing
     * it.
     */
    TimePickerView timePickerView;
    /**
     * Only the picker's select callback reads this, so the field tapped last wins. A value outside
     * 1 to 4 would match no case, and no field would change.
     */
    int dataIndex = 1;//1出生日期，2初次领证日，3检验有效期 起始日期，4检验有效期  结束日期
    /**
     * Only index 0 is ever used, both for display and for the upload. Submit refuses to continue
     * while the list is empty.
     */
    private ArrayList<String> photo = new ArrayList<>();
    /**
     * Non-null only in edit mode. It decides between modifyDriver and addDriver after the upload,
     * and it supplies the id of the record being edited.
     */
    private ZbnTransportCapacityBean zbnTransportCapacity = null;

    /**
     * Builds the date picker first, then fills the form according to the mode, and attaches the
     * gender listener last.
     */
    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        initTimePickerView();
        // The presence of the extra, not its content, selects edit mode. The cast assumes the
        // extra is a ZbnTransportCapacityBean.
        if (getIntent().hasExtra("myCapacityBean")) {//修改
            setTitleShow("修改驾驶员");
            zbnTransportCapacity = (ZbnTransportCapacityBean) getIntent().getSerializableExtra("myCapacityBean");
            driverEtName.setText(zbnTransportCapacity.driverName);
            // The gender listener is attached only at the end of initView, so checking the buttons
            // here does not update sex; the woman branch sets it by hand. A null or empty gender
            // leaves the buttons as the layout sets them and leaves sex at "1". Any value other
            // than "1", for example "0" or "2", selects woman.
            if (!TextUtils.isEmpty(zbnTransportCapacity.gender)) {
                if (zbnTransportCapacity.gender.equals("1")) {
                    driverRbMan.setChecked(true);
                    driverRbWoman.setChecked(false);
                } else {
                    driverRbMan.setChecked(false);
                    driverRbWoman.setChecked(true);
                    sex = "0";
                }
            }
            driverEtNationality.setText(zbnTransportCapacity.nationality);
            driverEtAddress.setText(zbnTransportCapacity.address);
            // Stored dates arrive as timestamps and are converted for display. Submit later reads
            // back whatever text the field shows, whether it came from here or from the picker.
            driverTvbirthday.setText(DateUtils.stampToDateTime(zbnTransportCapacity.birdthDay));
            driverTvFirstCertificationTime.setText(DateUtils.stampToDateTime(zbnTransportCapacity.initialLicenseDate));
            driverEtVehicleType.setText(zbnTransportCapacity.quasiDrivingModel);
            tvStartTime.setText(DateUtils.stampToDateTime(zbnTransportCapacity.driverLecenseStartDate));
            tvEndTime.setText(DateUtils.stampToDateTime(zbnTransportCapacity.driverLecenseEndDate));
            driverEtLicense.setText(zbnTransportCapacity.driverFileNo);
            driverEtFileNo.setText(zbnTransportCapacity.driverArchivesNo);
            // A photo path is added only when it is non-empty, so a record without one still makes
            // the user choose a picture before submitting.
            if (!TextUtils.isEmpty(zbnTransportCapacity.driverLecensePhote)) {
                photo.add(zbnTransportCapacity.driverLecensePhote);
                GlideUtil.loadImageView(this, photo.get(0), driverIvLicense);
            }
        } else {
            setTitleShow("添加驾驶员");
            // In add mode the name defaults to the carrier name of the login result when one is
            // present; otherwise the field stays empty.
            if (Global.getInstance().getLoginResult() != null) {
                driverEtName.setText(Global.getInstance().getLoginResult().carrierName);
            }
        }
        // Keeps sex in step with the user's choice after the initial state set above: "1" for the
        // man button, "0" for the woman button. Any other id leaves sex unchanged.
        driverRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.driver_rbMan) {
                    sex = "1";
                } else if (checkedId == R.id.driver_rbWoman) {
                    sex = "0";
                }
            }
        });
    }

    /**
     * Receives the clicks routed here by the view binding and tells the views apart by id. Each
     * date branch only records which field the shared picker should fill, then shows the picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driver_llbirthday: {//出生日期
                dataIndex = 1;
                if (timePickerView != null) {
                    timePickerView.show();
                }
            }
            break;
            case R.id.driver_llFirstCertificationTime: {//初次领证日期
                dataIndex = 2;
                if (timePickerView != null) {
                    timePickerView.show();
                }
            }
            break;
            case R.id.driver_license_validity_startTime: {//许可证有效期起始时间
                dataIndex = 3;
                if (timePickerView != null) {
                    timePickerView.show();
                }
            }
            break;
            case R.id.driver_license_validity_endTime: {//许可证有效期结束时间
                dataIndex = 4;
                if (timePickerView != null) {
                    timePickerView.show();
                }
            }
            break;
            case R.id.driver_ivLicense: {//选择驾驶证照片
                TakeAlbumUtil.selectPicture(this, 1, 301);
            }
            break;
            // Validation stops at the first failing field and shows a toast, in the order of the
            // form, so each tap shows at most one message. Nothing is uploaded until every check
            // passes.
            case R.id.driver_tvSubmitBtn: {//提交
                if (TextUtils.isEmpty(driverEtName.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(driverEtNationality.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入国籍");
                    return;
                }

                if (TextUtils.isEmpty(driverEtAddress.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入住址");
                    return;
                }

                if (TextUtils.isEmpty(driverTvbirthday.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请选择出生日期");
                    return;
                }

                if (TextUtils.isEmpty(driverTvFirstCertificationTime.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请选择初次领证日期");
                    return;
                }

                if (TextUtils.isEmpty(driverEtVehicleType.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入准驾车型");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请选择检验有效期起始日期");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请选择检验有效期结束日期");
                    return;
                }

                // The licence number must be exactly 18 characters after trimming. For example, a
                // 17-character entry fails here with the same prompt as an empty one.
                if (TextUtils.isEmpty(driverEtLicense.getText().toString().trim()) || driverEtLicense.getText().toString().trim().length() != 18) {
                    ToastUtil.showToastMessage(this, "请输入驾驶证证号");
                    return;
                }

                if (TextUtils.isEmpty(driverEtFileNo.getText().toString().trim())) {
                    ToastUtil.showToastMessage(this, "请输入驾驶证档案编号");
                    return;
                }

                if (photo.size() <= 0) {
                    ToastUtil.showToastMessage(this, "请选择行驶证照片");
                    return;
                }
                // The progress dialog opened here is dismissed in both upload callbacks before
                // anything else happens.
                showPressDialog("图片上传中...");
                FilePostUtil.postFile(this, "driverLicense", photo.get(0), new FilePostUtil.onFileSuccessListener() {
                    @Override
                    public void onFileSuccess(BaseInfo baseBean) {
                        dismissProgressDialog();
                        // The upload response's data is cast to a list of strings, and only its
                        // first element is kept as the stored photo path.
                        List<String> data = (List<String>) baseBean.data;
                        // Edit mode is decided by zbnTransportCapacity, which initView sets only
                        // when the intent carried the bean.
                        if (zbnTransportCapacity != null) {
                            modifyDriver(data.get(0));

                        } else {
                            addDriver(data.get(0));
                        }
                    }

                    @Override
                    public void onFileFail(String msg) {
                        dismissProgressDialog();
                        ToastUtil.showToastMessage(RegisterDriverActivity.this, msg);
                    }

                });

            }
            break;
        }


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_register_driver;
    }

    /**
     * Copies the trimmed form text, the current sex code and the uploaded path into a new bean.
     * Dates are copied as the text shown in their fields, not as timestamps.
     */
    private void addDriver(String path) {
        ZbnTransportCapacityBean driverBean = new ZbnTransportCapacityBean();
        driverBean.driverName = driverEtName.getText().toString().trim();
        driverBean.gender = sex;
        driverBean.nationality = driverEtNationality.getText().toString().trim();
        driverBean.address = driverEtAddress.getText().toString().trim();
        driverBean.birdthDay = driverTvbirthday.getText().toString().trim();
        driverBean.initialLicenseDate = driverTvFirstCertificationTime.getText().toString().trim();
        driverBean.quasiDrivingModel = driverEtVehicleType.getText().toString().trim();
        driverBean.driverLecenseStartDate = tvStartTime.getText().toString().trim();
        driverBean.driverLecenseEndDate = tvEndTime.getText().toString().trim();
        driverBean.driverFileNo = driverEtLicense.getText().toString().trim();
        driverBean.driverArchivesNo = driverEtFileNo.getText().toString().trim();
        driverBean.driverLecensePhote = path;

    }

    /**
     * Builds the same bean as addDriver but also copies the id of the record being edited. This
     * requires zbnTransportCapacity to be non-null, which the submit branch checks before calling.
     */
    private void modifyDriver(String path) {
        ZbnTransportCapacityBean driverBean = new ZbnTransportCapacityBean();
        driverBean.id = zbnTransportCapacity.id;
        driverBean.driverName = driverEtName.getText().toString().trim();
        driverBean.gender = sex;
        driverBean.nationality = driverEtNationality.getText().toString().trim();
        driverBean.address = driverEtAddress.getText().toString().trim();
        driverBean.birdthDay = driverTvbirthday.getText().toString().trim();
        driverBean.initialLicenseDate = driverTvFirstCertificationTime.getText().toString().trim();
        driverBean.quasiDrivingModel = driverEtVehicleType.getText().toString().trim();
        driverBean.driverLecenseStartDate = tvStartTime.getText().toString().trim();
        driverBean.driverLecenseEndDate = tvEndTime.getText().toString().trim();
        driverBean.driverFileNo = driverEtLicense.getText().toString().trim();
        driverBean.driverArchivesNo = driverEtFileNo.getText().toString().trim();
        driverBean.driverLecensePhote = path;

    }

    /**
     * Builds one picker with only the year, month and day columns enabled by the type array,
     * labelled in the same order, and attached to the activity's content view.
     */
    private void initTimePickerView() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked day as yyyy-MM-dd; for example, 5 March 1990 becomes
                // "1990-03-05". The switch on dataIndex then sends it to a single field.
                String startTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getTime()));
                switch (dataIndex) {
                    case 1://出生日期
                        driverTvbirthday.setText(startTime);
                        break;
                    case 2://初次领证日期
                        driverTvFirstCertificationTime.setText(startTime);
                        break;
                    case 3://许可证有效期起始时间
                        tvStartTime.setText(startTime);
                        break;
                    case 4://许可证有效期结束时间
                        tvEndTime.setText(startTime);
                        break;
                }
            }
        }).setCancelText(getString(R.string.CancelTv))//取消按钮文字
                .setSubmitText(getString(R.string.OkTv))//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.color_06C06F))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8)) //标题背景颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Preselects the current date when the picker is built.
        timePickerView.setDate(Calendar.getInstance());
    }

    /**
     * Handles only successful results with request code 106 that carry data. The returned
     * "select_result" list replaces photo, and its first path is shown in the licence image view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 106: {
                    if (data != null) {
                        photo.clear();
                        photo = data.getStringArrayListExtra("select_result");
                        GlideUtil.loadImageView(RegisterDriverActivity.this, photo.get(0), driverIvLicense);
                    }

                }
                break;

            }

        }

    }
}
