/*
 * Collects and submits a carrier's personal identity details: name, ID number and driver licence
 * number, plus photos of both ID card sides, a hand-held ID photo and the driver licence. The
 * status in the CertificatedResponseVO passed in decides whether initData shows an editable form
 * (unverified, rejected or change mode) or a read-only view. Picking a photo runs selectPicture,
 * then onActivityResult, then upImg. The upload callback stores the returned URL in the slot named
 * by the shared selectImg field, and for the ID portrait page and the licence it starts OCR that
 * fills the text fields. Submitting checks the text fields, the picked images and the uploaded
 * URLs, then posts a PersonalApplyRequestVO.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.PersonalApplyRequestVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrDriverLicenseResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrIDResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.LimitInputTextWatcher;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人认证正反面照 手持照 驾驶证照
 */
public class PersonalIdentificationActivity<T> extends BaseActivity {

    /**
     * True when this screen was opened from the "apply for change" button, which lets an already
     * verified record (status 3) be edited instead of shown read-only.
     */
    private boolean change;

    /**
     * Request codes passed to TakeAlbumUtil.selectPicture that come back to onActivityResult; they
     * must differ from 1, 2 and 200, which onActivityResult checks before the image switch.
     */
    private final int IMG_FRONT = 101;
    private final int IMG_BACK = 102;
    private final int IMG_HAND = 103;
    private final int IMG_WORK_LICENSE = 106;
    private final int IMG_ROAD_BUSINESS_LICENSE = 107;

    private static final int DATE_TYPE_WORK_LICENSE_START = 0;
    private static final int DATE_TYPE_WORK_LICENSE_END = 1;
    private static final int DATE_TYPE_ROAD_BUSINESS_START = 2;
    private static final int DATE_TYPE_ROAD_BUSINESS_END = 3;

    /**
     * Request code whose RESULT_OK makes this screen return RESULT_OK and close, like request code
     * 2.
     */
    private final static int REQUEST_CODE_COMPLETE_AUTHENTICATION = 200;

    /**
     * Image views of the read-only view, filled by setCertificatedView.
     */
    ImageView ivNationalEmblemPageIcon, ivPortraitPageIcon, imgHandIcon, ivDriverLicenseIcon;
    /**
     * Preview image views of the editable form; a failed upload resets each one to its placeholder
     * drawable.
     */
    ImageView imgIDfront, imgIDback, imgIDhand, ivDriverLicenseIco;

    /**
     * Local path of a newly picked image, or the server URL copied in when a rejected or changed
     * record is prefilled; CheckInput only needs each one to be non-empty.
     */
    private String imgFront;
    private String imgBack;
    private String imgHand;
    private String imgWordLicese;


    /**
     * Uploaded image URLs that go into the request; upImg sets them on success and clears them to
     * "" on failure.
     */
    private String imgUrlFront, imgUrlBack, imgUrlHand, imgUrlWorkLicese;

    TextView tvSubmitBtn;
    RelativeLayout lySubmitIndentificationInfo;
    EditText edtName, edtIDNumber, edtDriverLicense,  edtPhone;
    TextView edtName1, edtIDNumber1, edtDriverLicense1;
    LinearLayout llNoIdentification;
    /**
     * Record passed in by the caller; its status picks the layout and its id is sent back on
     * submit.
     */
    private CertificatedResponseVO certificatedResponseVO;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_identification;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.mine_identification));
        // The caller must put a CertificatedResponseVO under "certificated"; the status check
        // below dereferences it with no null guard.
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        change = getIntent().getBooleanExtra("change", false);
        // Status 0 (unverified) and 2 (rejected) show the form, 3 shows the read-only view unless
        // change is true, and any other value falls to the last branch. For example, status 3 with
        // change true skips the read-only branch and reaches the change branch.
        if (certificatedResponseVO.getIfAuth() == 0) {//未认证
            lySubmitIndentificationInfo.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
        } else if ((certificatedResponseVO.getIfAuth() == 3) && change == false) {//已认证
            lySubmitIndentificationInfo.setVisibility(View.GONE);
            llNoIdentification.setVisibility(View.VISIBLE);
            setCertificatedView();
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText("申请变更");
            right_tv.setTextColor(getResources().getColor(R.color.color_333333));
            // Opens a new instance of this screen in change mode with the same record, then
            // finishes this one at once.
            right_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    right_tv.setVisibility(View.GONE);
                    Intent intent = new Intent(PersonalIdentificationActivity.this, PersonalIdentificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("certificated", certificatedResponseVO);
                    bundle.putBoolean("change", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                    finish();
                }
            });
        } else if (certificatedResponseVO.getIfAuth() == 2) {//驳回
            lySubmitIndentificationInfo.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
            setCertificatedRejectView();
        } else if (certificatedResponseVO.getIfAuth() == 3 && change == true) {//变更
            setTitleShow(getResourcesString(R.string.changeAuthenticationInformation));
            lySubmitIndentificationInfo.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
            setCertificateChangeView();
        } else {
            lySubmitIndentificationInfo.setVisibility(View.GONE);
            llNoIdentification.setVisibility(View.VISIBLE);
            setCertificatedView();
        }
        // Attached after the branches so the name field gets the watcher in every mode, including
        // the read-only ones where it is hidden.
        edtName.addTextChangedListener(new LimitInputTextWatcher(edtName));
    }

    /**
     * Prefills the form for a change request. Both the local-path fields and the URL fields get
     * the stored server URLs, so CheckInput passes without re-picking any photo.
     */
    private void setCertificateChangeView() {
        edtName.setText(certificatedResponseVO.getCarrierName());
        edtDriverLicense.setText(certificatedResponseVO.getDriverCard());
        edtIDNumber.setText(certificatedResponseVO.getIdCard());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), imgIDfront);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), imgIDback);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgIDhand);
        GlideUtil.loadImageView(this, certificatedResponseVO.getDriverLicenseImg(), ivDriverLicenseIco);
        imgUrlBack = certificatedResponseVO.getIdCardOpposite();
        imgBack = certificatedResponseVO.getIdCardOpposite();
        imgUrlFront = certificatedResponseVO.getIdCardFrontage();
        imgFront = certificatedResponseVO.getIdCardFrontage();
        imgUrlHand = certificatedResponseVO.getIdCardHandheld();
        imgHand = certificatedResponseVO.getIdCardHandheld();
        imgUrlWorkLicese = certificatedResponseVO.getDriverLicenseImg();
        imgWordLicese = certificatedResponseVO.getDriverLicenseImg();
        tvSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Prefills the form after a rejection, in the same way as the change view, so the user fixes
     * only what was rejected.
     */
    private void setCertificatedRejectView() {
        edtName.setText(certificatedResponseVO.getCarrierName());
        edtDriverLicense.setText(certificatedResponseVO.getDriverCard());
        edtIDNumber.setText(certificatedResponseVO.getIdCard());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), imgIDfront);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), imgIDback);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgIDhand);
        GlideUtil.loadImageView(this, certificatedResponseVO.getDriverLicenseImg(), ivDriverLicenseIco);
        imgUrlBack = certificatedResponseVO.getIdCardOpposite();
        imgBack = certificatedResponseVO.getIdCardOpposite();
        imgUrlFront = certificatedResponseVO.getIdCardFrontage();
        imgFront = certificatedResponseVO.getIdCardFrontage();
        imgUrlHand = certificatedResponseVO.getIdCardHandheld();
        imgHand = certificatedResponseVO.getIdCardHandheld();
        imgUrlWorkLicese = certificatedResponseVO.getDriverLicenseImg();
        imgWordLicese = certificatedResponseVO.getDriverLicenseImg();
        tvSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the read-only view from the record and hides the submit button so nothing can be sent.
     */
    private void setCertificatedView() {
        edtName1.setText(certificatedResponseVO.getCarrierName());
        edtDriverLicense1.setText(certificatedResponseVO.getDriverCard());
        edtIDNumber1.setText(certificatedResponseVO.getIdCard());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), ivNationalEmblemPageIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), ivPortraitPageIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgHandIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getDriverLicenseImg(), ivDriverLicenseIcon);
        tvSubmitBtn.setVisibility(View.GONE);
    }


    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each picker case passes its own request code as the last argument, which
        // onActivityResult uses to route the chosen image.
        switch (v.getId()) {
            case R.id.activity_personal_identification_tvSubmitBtn://提交认证

                submitIndentificationInfo();
                break;
            case R.id.activity_change_authentication_information_lyPortraitPageIcon://选择证件肖像页
                TakeAlbumUtil.selectPicture(this, 1, IMG_FRONT);
                break;
            case R.id.activity_change_authentication_information_lyNationalEmblemPageIcon://国徽页面
                TakeAlbumUtil.selectPicture(this, 1, IMG_BACK);
                break;
            case R.id.activity_change_rlHandIcon://选择手持
                TakeAlbumUtil.selectPicture(this, 1, IMG_HAND);
                break;
            case R.id.activity_change_authentication_information_lyDriverLicenseIcon://驾驶证上传
                TakeAlbumUtil.selectPicture(this, 1, IMG_WORK_LICENSE);
                break;

            case R.id.button_explain://说明

                // Shows a sample of the photo of a person holding their ID. Both positive
                // callbacks are empty, so the dialog has no follow-up action here.
                DialogMaterialUtil.getInstance().createPicExplainDialog(this, true, R.style.DialogStyle, "本人与身份证合照",
                        R.mipmap.hand_pic, "我知道了");
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object remarks) {

                    }
                });

                break;
            case R.id.tvCompleteAuthentication:
                // The record goes in a Bundle stored under the "certificated" extra. Unlike
                // initData, which reads a Serializable directly, the receiver must read it with
                // getBundleExtra first.
                Intent intent = new Intent(this, PerfectInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("certificated", certificatedResponseVO);
                intent.putExtra("certificated", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * The request is sent only when every CheckInput check passes; otherwise CheckInput has
     * already shown a toast.
     */
    private void submitIndentificationInfo() {
        if (CheckInput()) {
            authentication();
        }
    }

    private void authentication() {
        // Text fields are trimmed before sending, while CheckInput tests the untrimmed text.
        PersonalApplyRequestVO requestVO = new PersonalApplyRequestVO();
        requestVO.setCarrierName(edtName.getText().toString().trim());
        requestVO.setIdCard(edtIDNumber.getText().toString().trim());
        requestVO.setDriverCard(edtDriverLicense.getText().toString().trim());
        requestVO.setIdCardFrontage(imgUrlFront);
        requestVO.setIdCardOpposite(imgUrlBack);
        requestVO.setIdCardHandheld(imgUrlHand);
        requestVO.setDriverLicenseImg(imgUrlWorkLicese);
        // Sends the id of the existing record so the server can match the application to it.
        requestVO.setId(certificatedResponseVO.getId());
        // Runs the call on the io scheduler and passes this screen and a loading message to
        // BaseObserver. Server failures only show the message and leave the form as it is.
        HttpMethod.getInstance().create(ApiService.class)
                .submitCarrierPersonalApply(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> o) {
                        ToastUtil.showToastMessage(PersonalIdentificationActivity.this, "提交成功");
                        // Closes without calling setResult, so a caller waiting for a result does
                        // not get RESULT_OK from this path.
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(PersonalIdentificationActivity.this, msg);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) return;
            ArrayList<String> picUrl = data.getStringArrayListExtra("select_result");


        } else if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == REQUEST_CODE_COMPLETE_AUTHENTICATION)) {
            // A RESULT_OK from the change screen (code 2) or from code 200 is passed on to this
            // screen's caller, and this screen then closes.
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_OK) {//选择图片返回
            if (data == null) return;
            ArrayList<String> photoList = data.getStringArrayListExtra("select_result");
            // A null or empty list means nothing was chosen, so the old image and URL stay as they
            // were.
            if (photoList == null || photoList.size() < 1) return;
            Log.e("requestCode=====>", requestCode + "");
            // For example, code 101 (IMG_FRONT) stores the path in imgFront, previews it in
            // imgIDfront, sets selectImg to 1 and starts the upload. The upload result then fills
            // imgUrlFront and runs ID card OCR.
            switch (requestCode) {
                case IMG_BACK:
                    imgBack = photoList.get(0);
                    GlideUtil.loadImageView(this, imgBack, imgIDback);
                    selectImg = 0;
                    upImg(imgBack);
                    break;
                case IMG_FRONT:
                    imgFront = photoList.get(0);
                    GlideUtil.loadImageView(this, imgFront, imgIDfront);
                    selectImg = 1;
                    upImg(imgFront);
                    break;
                case IMG_HAND:
                    imgHand = photoList.get(0);
                    GlideUtil.loadImageView(this, imgHand, imgIDhand);
                    selectImg = 2;
                    upImg(imgHand);
                    break;
                case IMG_WORK_LICENSE:
                    imgWordLicese = photoList.get(0);
                    GlideUtil.loadImageView(this, imgWordLicese, ivDriverLicenseIco);
                    selectImg = 3;
                    upImg(imgWordLicese);
                    break;
            }
        }
    }

    /**
     * Holds the dialog of the current upload so both upload callbacks can dismiss it.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Tells the upload callbacks which image slot the upload belongs to: 0 for IMG_BACK, 1 for
     * IMG_FRONT, 2 for IMG_HAND and 3 for IMG_WORK_LICENSE.
     */
    private int selectImg = 0;

    /**
     * Uploads one local file under the "license" category while a loading dialog is shown. The
     * result is routed by selectImg to one URL field.
     */
    private void upImg(String filePath) {
        Bundle arg = new Bundle();
        arg.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(arg);
        loadingDialog.show(this);
        FilePostUtil.postFile(this, "license", filePath, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo baseInfo) {
                loadingDialog.dismiss();
                // The upload result is read as a list of URLs and only the first is used. A null
                // or empty list leaves the URL field unchanged, so CheckInput can still stop the
                // submit.
                List<String> list = (List<String>) baseInfo.result;
                if (list != null && list.size() > 0) {
                    String url = list.get(0);
                    Log.e("==========>", "" + selectImg);
                    // selectImg is read when the callback fires, not when the upload started, so
                    // the URL goes to the slot of the image picked most recently.
                    switch (selectImg) {
                        case 0:
                            imgUrlBack = url;
                            break;
                        case 1:
                            // Only the portrait-page upload (slot 1) and the licence upload (slot
                            // 3) start OCR, and each OCR call is given the uploaded URL, not the
                            // local path.
                            imgUrlFront = url;
                            //身份证识别认证
                            getIDOcr(url);
                            break;
                        case 2:
                            imgUrlHand = url;
                            break;
                        case 3:
                            imgUrlWorkLicese = url;
                            getDrivingsLicenseOcr(url);
                            break;
                    }

                }

            }

            @Override
            public void onFileFail(String err) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(PersonalIdentificationActivity.this, err);
                switch (selectImg) {
                    case 0:
                        imgUrlBack = "";
                        GlideUtil.loadResourceImageView(PersonalIdentificationActivity.this,
                                R.mipmap.national_emblem_page, imgIDback);
                        break;
                    case 1:
                        imgUrlFront = "";
                        GlideUtil.loadResourceImageView(PersonalIdentificationActivity.this, R.mipmap.portrait_page, imgIDfront);
                        break;
                    case 2:
                        imgUrlHand = "";
                        GlideUtil.loadResourceImageView(PersonalIdentificationActivity.this,
                                R.mipmap.hand_held_idcard, imgIDhand);
                        break;
                    case 3:
                        imgUrlWorkLicese = "";
                        GlideUtil.loadResourceImageView(PersonalIdentificationActivity.this,
                                R.mipmap.business_license, ivDriverLicenseIco);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Checks in a fixed order: the three text fields, then the four picked images, then the four
     * uploaded URLs. It returns false at the first gap after showing one toast, so only one
     * problem is reported per attempt.
     */
    private boolean CheckInput() {
        if (StringUtils.isEmpty(edtName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputName));
            return false;
        }
        if (StringUtils.isEmpty(edtIDNumber.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.hintPleaseInputIDCard));
            return false;
        }
        if (StringUtils.isEmpty(edtDriverLicense.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入驾驶证号");
            return false;
        }
        if (StringUtils.isEmpty(imgFront)) {
            ToastUtil.showToastMessage(this, "请选择身份证背面");
            return false;
        }
        if (StringUtils.isEmpty(imgBack)) {
            ToastUtil.showToastMessage(this, "请选择身份证正面");
            return false;
        }
        if (StringUtils.isEmpty(imgHand)) {
            ToastUtil.showToastMessage(this, "请选择法人与身份证合照");
            return false;
        }
        if (StringUtils.isEmpty(imgWordLicese)) {
            ToastUtil.showToastMessage(this, "请选择驾驶证");
            return false;
        }
        // An image can be picked yet have no URL when its upload failed or returned an empty list.
        // These checks stop a submit with a missing URL.
        if (StringUtils.isEmpty(imgUrlBack)) {
            ToastUtil.showToastMessage(this, "请上传身份证背面");
            return false;
        }
        if (StringUtils.isEmpty(imgUrlFront)) {
            ToastUtil.showToastMessage(this, "请上传身份证正面");
            return false;
        }
        if (StringUtils.isEmpty(imgUrlHand)) {
            ToastUtil.showToastMessage(this, "请上传手持身份证");
            return false;
        }
        if (StringUtils.isEmpty(imgUrlWorkLicese)) {
            ToastUtil.showToastMessage(this, "请上传驾驶证");
            return false;
        }
        return true;
    }

    /**
     * Runs ID card OCR on the uploaded portrait-page URL and fills the name and ID number fields
     * from the result. A null result changes nothing.
     */
    private void getIDOcr(String idCardImg) {
        HttpMethod.getInstance().create(ApiService.class)
                .getImageIDOcr(idCardImg)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ImageOcrIDResponseVO>(this, "身份证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrIDResponseVO> o) {
                        if (o.result == null) return;
                        ImageOcrIDResponseVO data = o.result;
                        // Overwrites whatever the user typed, and an empty OCR value clears the
                        // field to "".
                        edtName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                        edtIDNumber.setText(TextUtils.isEmpty(data.getIdNum()) ? "" : data.getIdNum());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(PersonalIdentificationActivity.this, msg);
                    }
                });
    }

    /**
     * Runs driver licence OCR on the uploaded licence URL and fills the licence number field.
     * Errors only show a toast.
     */
    private void getDrivingsLicenseOcr(String driverLicenseImg) {
        HttpMethod.getInstance().create(ApiService.class)
                .getDriverLicenseOcr(driverLicenseImg)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ImageOcrDriverLicenseResponseVO>(this, "驾驶证识别中") {

                    @Override
                    public void onSuccess(BaseInfo<ImageOcrDriverLicenseResponseVO> o) {
                        if(o.result==null)return;
                        ImageOcrDriverLicenseResponseVO data = o.result;
                        // An empty card code clears the field, which leaves CheckInput to block
                        // the submit until the number is typed.
                        edtDriverLicense.setText(TextUtils.isEmpty(data.getCardCode())? "":data.getCardCode());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToastMessage(PersonalIdentificationActivity.this, msg);
                    }
                });
    }
}
