/*
 * Shows a carrier company's identification record passed in the intent. Depending on the record's
 * ifAuth value and a "change" flag, it either displays the record read-only or offers an editable
 * form to submit or resubmit it. In edit mode each of four photos (ID front, ID back, ID held in
 * hand, business license) is picked, previewed from its local path and uploaded at once. The
 * upload callback reads the shared selectImg field to decide which URL field gets the server
 * result, and an uploaded ID front also runs OCR to prefill the legal person's name, ID number and
 * address. Submitting requires every text field plus both a local path and an uploaded URL for
 * each photo, then posts one apply request built from the trimmed inputs and those URLs. Results
 * from the picker, from a new instance of this screen (request 2) and from the completion screen
 * (request 200) all come back through onActivityResult.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.CompanyApplyRequestVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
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

import butterknife.BindView;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout holds both a read-only panel (llNoIdentification, filled by setCertificatedView) and
 * an editable form (ryShowNotIdentificationUI); initData decides which one is visible, and only
 * the editable form has a visible submit button.
 */
public class CompanyIdentificationActivity<T> extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_company_identification;
    }

    @BindView(R.id.activity_company_identification_edtCompanyName)
    EditText edtCompanyName;

    @BindView(R.id.activity_company_identification_edtLegalPersonName)
    EditText edtLegalPersonName;

    @BindView(R.id.activity_company_identification_edtIDCardNumber)
    EditText edtIDCardNumber;

    @BindView(R.id.activity_company_identification_edtBusinessLicense)
    EditText edtBusinessLicense;

    @BindView(R.id.activity_company_identification_edtContactsAddress)
    EditText edtContactsAddress;

    @BindView(R.id.activity_company_identification_edtContactsPhone)
    EditText edtContactsPhone;

    @BindView(R.id.activity_company_identification_tvSubmitBtn)
    TextView tvSubmitBtn;

    @BindView(R.id.ivNationalEmblemPageIcon)
    ImageView ivNationalEmblemPageIcon;

    @BindView(R.id.ivPortraitPageIcon)
    ImageView ivPortraitPageIcon;

    @BindView(R.id.ivBusinessLicenseIcon)
    ImageView ivBusinessLicenseIcon;

    @BindView(R.id.activity_change_rlHandIcon)
    ImageView imgHandIcon;

    @BindView(R.id.activity_company_identification_tvCompanyName)
    TextView tvCompanyName;

    @BindView(R.id.activity_company_identification_tvLegalPersonName)
    TextView tvLegalPersonName;

    @BindView(R.id.activity_company_identification_tvIDCardNumber)
    TextView tvIDCardNumber;

    @BindView(R.id.activity_company_identification_tvBusinessLicense)
    TextView tvBusinessLicense;

    @BindView(R.id.activity_company_identification_tvContactsAddress)
    TextView tvContactsAddress;

    @BindView(R.id.activity_company_identification_tvContactsPhone)
    TextView tvContactsPhone;

    @BindView(R.id.activity_company_identification_edtContactsName)
    EditText edtContactsName;
    @BindView(R.id.tvCompleteAuthentication)
    TextView tvCompleteAuthentication;
    @BindView(R.id.activity_company_identification_edtCompanyShortName)
    EditText edtCompanyShortName;
    @BindView(R.id.activity_company_identification_tvCompanyShortName)
    TextView tvCompanyShortName;

    @BindView(R.id.imgIDfront)
    ImageView imgIDfront;
    @BindView(R.id.imgIDback)
    ImageView imgIDback;
    @BindView(R.id.imgIDhand)
    ImageView imgIDhand;
    @BindView(R.id.imgIDlicense)
    ImageView imgIDlicense;
    @BindView(R.id.imgIDlogo)
    ImageView imgIDlogo;

    @BindView(R.id.ryShowNotIdentificationUI)
    RelativeLayout ryShowNotIdentificationUI;
    @BindView(R.id.llNoIdentification)
    RelativeLayout llNoIdentification;

    //已经申请的信息
    private CertificatedResponseVO certificatedResponseVO;
    //认证信息变更
    private boolean change;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();

    }

    /**
     * Reads the record from the "certificated" extra and the flag from "change", which defaults to
     * false. The record must be supplied by the caller, because its ifAuth is read with no null
     * check.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.mine_identification));
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        change = getIntent().getBooleanExtra("change", false);
        // The branches are tested in order. ifAuth 0 shows an empty editable form and 2 a
        // prefilled editable one. ifAuth 3 goes to the read-only branch with a change action
        // unless change is true, in which case it reaches the change-form branch. Any other value
        // shows the plain read-only panel.
        if (certificatedResponseVO.getIfAuth()==0) {
            ryShowNotIdentificationUI.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
        } else if (certificatedResponseVO.getIfAuth() == 3&&!change) {
            ryShowNotIdentificationUI.setVisibility(View.GONE);
            llNoIdentification.setVisibility(View.VISIBLE);
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText("申请变更");
            right_tv.setTextColor(getResources().getColor(R.color.color_333333));
            // The change action opens a fresh copy of this screen with the same record and change
            // set to true, then finishes this one. The new instance therefore takes the ifAuth 3
            // with change branch and shows the prefilled editable form.
            right_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    right_tv.setVisibility(View.GONE);
                    Intent intent = new Intent(CompanyIdentificationActivity.this, CompanyIdentificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("certificated", certificatedResponseVO);
                    bundle.putBoolean("change", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                    finish();
                }
            });
            setCertificatedView();
        } else if (certificatedResponseVO.getIfAuth() == 2) {
            ryShowNotIdentificationUI.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
            setCertificatedRejectView();
        } else if (certificatedResponseVO.getIfAuth() == 3 && change) {
            setTitleShow(getResourcesString(R.string.changeAuthenticationInformation));
            ryShowNotIdentificationUI.setVisibility(View.VISIBLE);
            llNoIdentification.setVisibility(View.GONE);
            setCertificateChangeView();
        }else {
            ryShowNotIdentificationUI.setVisibility(View.GONE);
            llNoIdentification.setVisibility(View.VISIBLE);
            setCertificatedView();
        }
        // The watchers are attached in every mode and only after any prefill above, so prefilled
        // text does not pass through them, while later typing and OCR text does.
        edtLegalPersonName.addTextChangedListener(new LimitInputTextWatcher(edtLegalPersonName));
        edtContactsName.addTextChangedListener(new LimitInputTextWatcher(edtContactsName));
    }

    /**
     * Prefills the editable form for a change request from the stored record. Each photo's local
     * field and URL field are both seeded with the stored server URL, so CheckInput passes without
     * reselecting any picture. A new pick then replaces only the slot it targets.
     */
    private void setCertificateChangeView() {

        edtCompanyName.setText(certificatedResponseVO.getCompanyName());
        edtCompanyShortName.setText(certificatedResponseVO.getCompanyAbbreviation());
        edtLegalPersonName.setText(certificatedResponseVO.getLegalPerson());
        edtIDCardNumber.setText(certificatedResponseVO.getIdCard());
        edtBusinessLicense.setText(certificatedResponseVO.getBusinessLicenseNo());
        edtContactsAddress.setText(certificatedResponseVO.getAddress());
        edtContactsPhone.setText(certificatedResponseVO.getLegalPersonPhone());

        imgUrlBack=certificatedResponseVO.getIdCardOpposite();
        imgBack=certificatedResponseVO.getIdCardOpposite();
        imgUrlFront=certificatedResponseVO.getIdCardFrontage();
        imgFront=certificatedResponseVO.getIdCardFrontage();
        imgUrlHand=certificatedResponseVO.getIdCardHandheld();
        imgHand=certificatedResponseVO.getIdCardHandheld();
        imgUrlLicese=certificatedResponseVO.getBusinessLicenseImg();
        imgLicese=certificatedResponseVO.getBusinessLicenseImg();
        edtContactsName.setText(certificatedResponseVO.getContactName() == null ? "" : certificatedResponseVO.getContactName());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), imgIDfront);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), imgIDback);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgIDhand);
        GlideUtil.loadImageView(this, certificatedResponseVO.getBusinessLicenseImg(), imgIDlicense);

        // Edit mode: the submit button is shown and the complete-information entry hidden;
        // setCertificatedView does the reverse.
        tvCompleteAuthentication.setVisibility(View.GONE);
        tvSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Same prefill as setCertificateChangeView, used when ifAuth is 2. The two bodies are
     * identical line for line, so keep them in step when editing either.
     */
    private void setCertificatedRejectView() {

        edtCompanyName.setText(certificatedResponseVO.getCompanyName());
        edtCompanyShortName.setText(certificatedResponseVO.getCompanyAbbreviation());
        edtLegalPersonName.setText(certificatedResponseVO.getLegalPerson());
        edtIDCardNumber.setText(certificatedResponseVO.getIdCard());
        edtBusinessLicense.setText(certificatedResponseVO.getBusinessLicenseNo());
        edtContactsAddress.setText(certificatedResponseVO.getAddress());
        edtContactsPhone.setText(certificatedResponseVO.getLegalPersonPhone());

        imgUrlBack=certificatedResponseVO.getIdCardOpposite();
        imgBack=certificatedResponseVO.getIdCardOpposite();
        imgUrlFront=certificatedResponseVO.getIdCardFrontage();
        imgFront=certificatedResponseVO.getIdCardFrontage();
        imgUrlHand=certificatedResponseVO.getIdCardHandheld();
        imgHand=certificatedResponseVO.getIdCardHandheld();
        imgUrlLicese=certificatedResponseVO.getBusinessLicenseImg();
        imgLicese=certificatedResponseVO.getBusinessLicenseImg();
        edtContactsName.setText(certificatedResponseVO.getContactName() == null ? "" : certificatedResponseVO.getContactName());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), imgIDfront);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), imgIDback);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgIDhand);
        GlideUtil.loadImageView(this, certificatedResponseVO.getBusinessLicenseImg(), imgIDlicense);

        tvCompleteAuthentication.setVisibility(View.GONE);
        tvSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Read-only mode: fills the display TextViews and the four display images rather than the edit
     * widgets. It still sets edtContactsName, the only edit field touched here.
     */
    private void setCertificatedView() {

        tvCompanyName.setText(certificatedResponseVO.getCompanyName());
        tvCompanyShortName.setText(certificatedResponseVO.getCompanyAbbreviation());
        tvLegalPersonName.setText(certificatedResponseVO.getLegalPerson());
        tvIDCardNumber.setText(certificatedResponseVO.getIdCard());
        tvBusinessLicense.setText(certificatedResponseVO.getBusinessLicenseNo());
        tvContactsAddress.setText(certificatedResponseVO.getAddress());
        tvContactsPhone.setText(certificatedResponseVO.getLegalPersonPhone());
        edtContactsName.setText(certificatedResponseVO.getContactName() == null ? "" : certificatedResponseVO.getContactName());
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), ivNationalEmblemPageIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardOpposite(), ivPortraitPageIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardHandheld(), imgHandIcon);
        GlideUtil.loadImageView(this, certificatedResponseVO.getBusinessLicenseImg(), ivBusinessLicenseIcon);

        tvCompleteAuthentication.setVisibility(View.VISIBLE);
        tvSubmitBtn.setVisibility(View.GONE);
    }

    /**
     * Routes clicks by view id after the base handler has run; ids not listed here fall through
     * with no action. Each photo area starts the picker with its own request code, which
     * onActivityResult maps back to the matching image field.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.button_explain:
                DialogMaterialUtil.getInstance().createPicExplainDialog(this,true,R.style.DialogStyle,"本人与身份证合照",R.mipmap.hand_pic,"我知道了");
                // Both positive-click callbacks are empty, so nothing in this screen reacts when
                // the dialog is confirmed.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {
                    }
                    @Override
                    public void onPositiveClick(Object obj) {
                    }
                });
                break;
            case R.id.tvCompleteAuthentication://完善信息
                Intent intent = new Intent(this, PerfectInformationActivity.class);
                Bundle bundle = new Bundle();
                // The record is wrapped in a Bundle that is itself stored under the "certificated"
                // extra. The receiving screen must therefore read a Bundle there, not the record
                // directly.
                bundle.putSerializable("certificated", certificatedResponseVO);
                intent.putExtra("certificated", bundle);
                startActivity(intent);
                break;
            case R.id.activity_change_rlHandIcon:
                TakeAlbumUtil.selectPicture(this, 1, IMG_HAND);
                break;
            // The national-emblem area targets IMG_BACK and the portrait area IMG_FRONT;
            // onActivityResult previews them in imgIDback and imgIDfront respectively.
            case R.id.activity_change_authentication_information_lyNationalEmblemPageIcon:
                TakeAlbumUtil.selectPicture(this, 1, IMG_BACK);
                break;
            case R.id.activity_change_authentication_information_lyPortraitPageIcon:
                //拍照和相册
                TakeAlbumUtil.selectPicture(this, 1, IMG_FRONT);
                break;
            case R.id.activity_change_authentication_information_lyBusinessLicenseIcon:
                TakeAlbumUtil.selectPicture(this, 1, IMG_LICENSE);
                break;
            case R.id.activity_company_identification_tvSubmitBtn:
                submitBtn();
                break;
        }
    }

    /**
     * 根据操作来进行认证操作
     */
    private void submitBtn() {
        // Submission happens only when every check passes; CheckInput shows its own toast for the
        // first failure.
        if (CheckInput()) {
            //提交认证信息
            authentication();
        }
    }

    /**
     * Request codes for the picker. onActivityResult accepts all seven, but its inner switch
     * handles only front, back, hand and license, so results for the other three are dropped after
     * the null checks.
     */
    private final int IMG_FRONT = 101;
    private final int IMG_BACK = 102;
    private final int IMG_HAND = 103;
    private final int IMG_LOGO = 104;
    private final int IMG_LICENSE = 105;
    private final int IMG_WORK_LICENSE = 106;
    private final int IMG_ROAD_BUSINESS_LICENSE = 107;
    private static final int DATE_TYPE_WORK_LICENSE_START = 0;
    private static final int DATE_TYPE_WORK_LICENSE_END = 1;
    private static final int DATE_TYPE_ROAD_BUSINESS_START = 2;
    private static final int DATE_TYPE_ROAD_BUSINESS_END = 3;
    /**
     * A RESULT_OK for this code, or for request 2, makes this screen report RESULT_OK to its own
     * caller and close.
     */
    private static final int REQUEST_CODE_COMPLETE_AUTHENTICATION =200;

    /**
     * imgFront to imgLicese hold the picked local path (or the stored URL when prefilled) and back
     * the previews; imgUrlFront to imgUrlLicese hold the URL returned by the upload. CheckInput
     * requires both for each photo, and a failed upload clears only the local one.
     */
    private String imgFront;
    private String imgBack;
    private String imgHand;
    private String imgLicese;
    private String imgUrlFront;
    private String imgUrlBack;
    private String imgUrlHand;
    private String imgUrlLicese;
    private LoadingDialog loadingDialog = null;
    /**
     * Shared between onActivityResult and the upload callbacks: 0 back, 1 front, 2 hand, 3
     * license. The callback reads it when the upload finishes, so it holds the slot of the most
     * recent pick at that moment.
     */
    private int selectImg = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the previous photo and
        // URL untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMG_FRONT || requestCode == IMG_BACK ||
                    requestCode == IMG_HAND || requestCode == IMG_LOGO ||
                    requestCode == IMG_LICENSE || requestCode == IMG_WORK_LICENSE ||
                    requestCode == IMG_ROAD_BUSINESS_LICENSE) {
                // Missing data or an empty path list returns quietly; when several paths come
                // back, only the first one is used.
                if (data == null) return;
                // 图片选择结果回调
                ArrayList<String> listPath = data.getStringArrayListExtra("select_result");
                if (listPath == null || listPath.size() < 1) return;
                switch (requestCode) {
                    // Each case stores the path, previews it and sets selectImg before calling
                    // upImg, so the upload callback routes the returned URL to the same slot. For
                    // example, a front pick sets 1, and a successful upload then fills imgUrlFront
                    // and starts OCR.
                    case IMG_FRONT:
                        imgFront = listPath.get(0);
                        GlideUtil.loadImageView(this, imgFront, imgIDfront);
                        selectImg = 1;
                        upImg(imgFront);
                        break;
                    case IMG_BACK:
                        imgBack = listPath.get(0);
                        GlideUtil.loadImageView(this, imgBack, imgIDback);
                        selectImg = 0;
                        upImg(imgBack);
                        break;
                    case IMG_HAND:
                        imgHand = listPath.get(0);
                        GlideUtil.loadImageView(this, imgHand, imgIDhand);
                        selectImg = 2;
                        upImg(imgHand);
                        break;
                    case IMG_LICENSE:
                        imgLicese = listPath.get(0);
                        GlideUtil.loadImageView(this, imgLicese, imgIDlicense);
                        selectImg = 3;
                        upImg(imgLicese);
                        break;
                }
            }else if(resultCode == RESULT_OK && (requestCode==2||requestCode==REQUEST_CODE_COMPLETE_AUTHENTICATION)){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing its message and
     * returning false. Photos are checked in two rounds: all four local paths first, then all four
     * uploaded URLs. A picture whose upload failed (local path cleared) or has not finished (URL
     * still unset) is caught by one round or the other.
     */
    private boolean CheckInput() {
        if(StringUtils.isEmpty(edtCompanyName.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputCompanyName));
            return false;
        }
        if(StringUtils.isEmpty(edtCompanyShortName.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputCompanyShortName));
            return false;
        }
        if(StringUtils.isEmpty(edtLegalPersonName.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputLegalPersonName));
            return false;
        }
        if(StringUtils.isEmpty(edtIDCardNumber.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.hintPleaseInputIDCard));
            return false;
        }
        if(StringUtils.isEmpty(edtBusinessLicense.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputBusinessLicense));
            return false;
        }
        if(StringUtils.isEmpty(edtContactsAddress.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputContactsAddress));
            return false;
        }
        if(StringUtils.isEmpty(edtContactsName.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseContactsName));
            return false;
        }
        if(StringUtils.isEmpty(edtContactsPhone.getText().toString())){
            ToastUtil.showToastMessage(this,getResourcesString(R.string.pleaseInputContactsPhone));
            return false;
        }
        if(StringUtils.isEmpty(imgFront)){
            ToastUtil.showToastMessage(this,"请选择法人身份证背面");
            return false;
        }
        if(StringUtils.isEmpty(imgBack)){
            ToastUtil.showToastMessage(this,"请选择法人身份证正面");
            return false;
        }
        if(StringUtils.isEmpty(imgHand)){
            ToastUtil.showToastMessage(this,"请选择法人与身份证合照");
            return false;
        }
        if(StringUtils.isEmpty(imgLicese)){
            ToastUtil.showToastMessage(this,"请选择企业营业执照");
            return false;
        }

        if(StringUtils.isEmpty(imgUrlBack)){
            ToastUtil.showToastMessage(this,"请上传身份证背面");
            return false;
        }
        if(StringUtils.isEmpty(imgUrlFront)){
            ToastUtil.showToastMessage(this,"请上传身份证正面");
            return false;
        }
        if(StringUtils.isEmpty(imgUrlHand)){
            ToastUtil.showToastMessage(this,"请上传手持身份证");
            return false;
        }
        if(StringUtils.isEmpty(imgUrlLicese)){
            ToastUtil.showToastMessage(this,"请上传营业执照");
            return false;
        }
        return true;
    }

    /**
     * Shows a loading dialog and posts the file. On success it takes the first string of the
     * returned list as the URL for the slot named by selectImg. A null or empty list leaves that
     * URL unset, so CheckInput will later reject the photo. The dialog is kept in a field and
     * dismissed in both callbacks.
     */
    private void upImg(String file) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);
        FilePostUtil.postFile(this, "license", file, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo info) {
                loadingDialog.dismiss();
                //上传成功
                List<String> s = (List<String>) info.result;
                if (s == null || s.size() < 1) return;
                String str = s.get(0);
                switch (selectImg) {
                    case 0:
                        imgUrlBack = str;
                        break;
                    case 1:
                        imgUrlFront = str;
                        // Only the ID front triggers OCR, and it passes the server URL, not the
                        // local path.
                        getIDOcr(str);
                        break;
                    case 2:
                        imgUrlHand = str;
                        break;
                    case 3:
                        imgUrlLicese = str;
                        break;
                }
            }

            @Override
            public void onFileFail(String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(CompanyIdentificationActivity.this, msg);
                // On failure the local path is cleared and the slot's placeholder is reloaded, so
                // the user must pick again. Any URL from an earlier upload or prefill stays, but
                // the empty local path alone makes CheckInput fail.
                switch (selectImg) {
                    case 0:
                        imgBack = "";
                        GlideUtil.loadResourceImageView(CompanyIdentificationActivity.this, R.mipmap.national_emblem_page, imgIDback);
                        break;
                    case 1:
                        imgFront = "";
                        GlideUtil.loadResourceImageView(CompanyIdentificationActivity.this, R.mipmap.portrait_page, imgIDfront);
                        break;
                    case 2:
                        imgHand = "";
                        GlideUtil.loadResourceImageView(CompanyIdentificationActivity.this, R.mipmap.hand_held_idcard, imgIDhand);
                        break;
                    case 3:
                        imgLicese = "";
                        GlideUtil.loadResourceImageView(CompanyIdentificationActivity.this, R.mipmap.business_license, imgIDlicense);
                        break;
                }
            }
        });
    }

    /**
     * 提交认证客户申请
     */
    private void authentication() {
        // Text fields are sent trimmed and photos as their uploaded URLs. The id of the record
        // received in the intent is copied into the request.
        CompanyApplyRequestVO companyApplyRequestVO = new CompanyApplyRequestVO();
        companyApplyRequestVO.setAddress(edtContactsAddress.getText().toString().trim());
        companyApplyRequestVO.setCompanyName(edtCompanyName.getText().toString().trim());
        companyApplyRequestVO.setCompanyAbbreviation(edtCompanyShortName.getText().toString().trim());
        companyApplyRequestVO.setIdCard(edtIDCardNumber.getText().toString().trim());
        companyApplyRequestVO.setLegalPerson(edtLegalPersonName.getText().toString().trim());
        companyApplyRequestVO.setLegalPersonPhone(edtContactsPhone.getText().toString().trim());
        companyApplyRequestVO.setBusinessLicenseNo(edtBusinessLicense.getText().toString().trim());
        companyApplyRequestVO.setBusinessLicenseImg(imgUrlLicese);
        companyApplyRequestVO.setIdCardFrontage(imgUrlFront);
        companyApplyRequestVO.setIdCardOpposite(imgUrlBack);
        companyApplyRequestVO.setIdCardHandheld(imgUrlHand);
        companyApplyRequestVO.setContactName(edtContactsName.getText().toString().trim());
        companyApplyRequestVO.setId(certificatedResponseVO.getId());
        // The request is subscribed on the io scheduler, and the RxSchedulers transformer is
        // applied with this activity before subscribing. BaseObserver is given the loading text to
        // show.
        HttpMethod.getInstance().create(ApiService.class).submitCarrierCompanyApply(companyApplyRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> result) {
                        // On success the screen closes without calling setResult, so a caller
                        // waiting in onActivityResult receives RESULT_CANCELED with no data.
                        ToastUtil.showToastMessage(CompanyIdentificationActivity.this,"提交成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the message is shown; the form and uploaded URLs stay,
                        // so the user can submit again.
                        ToastUtil.showToastMessage(CompanyIdentificationActivity.this, msg);
                    }
                });
    }

    /**
     * 识别 身份证信息
     */
    private void getIDOcr(String imageUrl) {
        // Sends the uploaded front image URL to the OCR service; a null result body is ignored.
        HttpMethod.getInstance().create(ApiService.class).getImageIDOcr(imageUrl)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(CompanyIdentificationActivity.this))
                .subscribe(new BaseObserver<ImageOcrIDResponseVO>(this, "身份证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrIDResponseVO> result) {
                        if (result.result == null) {
                            return;
                        }
                        Log.e("======>", result.result.getName());
                        ImageOcrIDResponseVO iDResponseVO = result.result;
                        // Name, ID number and address each replace the current field text, and an
                        // empty OCR value clears the field rather than keeping what the user
                        // typed. The legal person name goes through the LimitInputTextWatcher
                        // added in initData, unlike the prefill.
                        edtLegalPersonName.setText(TextUtils.isEmpty(iDResponseVO.getName()) ? ""
                                : iDResponseVO.getName());
                        edtIDCardNumber.setText(TextUtils.isEmpty(iDResponseVO.getIdNum()) ? ""
                                : iDResponseVO.getIdNum());
                        edtContactsAddress.setText(TextUtils.isEmpty(iDResponseVO.getAddress()) ? ""
                                : iDResponseVO.getAddress());

                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(CompanyIdentificationActivity.this, msg);
                    }
                });
    }
}
