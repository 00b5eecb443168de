/*
 * Collects a carrier company's verification details, prefilled from a record passed in the
 * launching Intent, and submits them to the server. Tapping either image view opens an album
 * picker. The chosen path comes back through onActivityResult, is shown at once and is uploaded by
 * upImg, which stores the returned URL. For the ID photo it also runs OCR to fill in the
 * legal-person name, ID number and address. The selectImg field tells the asynchronous upload
 * callback which image the picker result belongs to. Submitting runs CheckInput and, only if every
 * check passes, sends the form with the uploaded URLs and the record id, closing the page on
 * success.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Its view fields are filled by the generated view binding, which also routes clicks on the two
 * images and the submit button to onClick.
 */
public class CompanyAuthenticationActivity<T> extends BaseActivity{

    ImageView ivId;//身份证
    ImageView ivBusinessLicenseIcon;//营业执照
    TextView tvSubmitBtn;//提交
    EditText edtCompanyName;//所在公司名称
    EditText edtCompanyShortName;//公司简称
    EditText edtIDCardNumber;//身份证账号
    EditText edtLegalPersonName;//法人名字
    EditText edtBusinessLicense;//营业执照号
    EditText edtContactsAddress;//联系地址
    EditText edtContactsName;//联系人名字
    EditText edtContactsPhone;//手机号

    /**
     * Picker request codes; onActivityResult uses them to tell which image came back.
     */
    private final int IMG_FRONT = 101;//正面
    private final int IMG_LICENSE = 105;//营业执照
    private LoadingDialog loadingDialog = null;
    /**
     * Local paths of the last picked images, used only for display; submission reads the URL
     * fields instead.
     */
    private String imgFront,imgLicese;
    /**
     * Server URLs of the images; they start as the record's existing URLs and are replaced after a
     * successful upload, and CheckInput requires both to be non-empty.
     */
    private String imgUrlFront,imgUrlLicese;
    /**
     * Which image the pending upload belongs to: 1 for the ID front, 3 for the licence, 0 before
     * any pick; the upload callbacks switch on this value.
     */
    private int selectImg = 0;
    /**
     * Result request code that, like code 2, makes onActivityResult close this page with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_COMPLETE_AUTHENTICATION = 200;

    private CertificatedResponseVO certificatedResponseVO;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_company_authentication;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        getPermissionReadAndWrite();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("承运人认证（企业）");
        // Read without a null check, and every later step in initData dereferences it, so callers
        // must pass the record under the "certificated" key.
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");

        edtLegalPersonName.addTextChangedListener(new LimitInputTextWatcher(edtLegalPersonName));
        edtContactsName.addTextChangedListener(new LimitInputTextWatcher(edtContactsName));

        // When the record's auth status is 3, submitting and image picking are turned off and a
        // right-side title action is shown; tapping that action (the listener below) restores the
        // button and both image pickers.
        if (certificatedResponseVO.getIfAuth() == 3){
            tvSubmitBtn.setVisibility(View.INVISIBLE);//提交按钮
            ivId.setEnabled(false);
            ivBusinessLicenseIcon.setEnabled(false);
            setRightVisible(getResourcesString(R.string.applicationForChange));
        }

        //重新开放修改和提交
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                right_tv.setVisibility(View.GONE);
                tvSubmitBtn.setVisibility(View.VISIBLE);
                ivId.setEnabled(true);
                ivBusinessLicenseIcon.setEnabled(true);
            }
        });

        // Null fields in the record become empty text, so a first-time applicant sees blank
        // inputs.
        edtCompanyName.setText(certificatedResponseVO.getCompanyName() == null ? "":certificatedResponseVO.getCompanyName());
        edtCompanyShortName.setText(certificatedResponseVO.getCompanyAbbreviation() == null ? "": certificatedResponseVO.getCompanyAbbreviation());
        edtLegalPersonName.setText(certificatedResponseVO.getLegalPerson() == null ? "":certificatedResponseVO.getLegalPerson());
        edtIDCardNumber.setText(certificatedResponseVO.getIdCard() == null ? "": certificatedResponseVO.getIdCard());
        edtBusinessLicense.setText(certificatedResponseVO.getBusinessLicenseNo() == null ? "":certificatedResponseVO.getBusinessLicenseNo());
        edtContactsAddress.setText(certificatedResponseVO.getAddress() == null ? "":certificatedResponseVO.getAddress());
        edtContactsPhone.setText(certificatedResponseVO.getLegalPersonPhone() == null ? "": certificatedResponseVO.getLegalPersonPhone());
        edtContactsName.setText(certificatedResponseVO.getContactName() == null ? "": certificatedResponseVO.getContactName());

        GlideUtil.loadImageView(this, certificatedResponseVO.getIdCardFrontage(), ivId);
        GlideUtil.loadImageView(this, certificatedResponseVO.getBusinessLicenseImg(), ivBusinessLicenseIcon);
        // Seeding the URL fields from the record lets an existing application pass CheckInput
        // without uploading the images again.
        imgUrlFront = certificatedResponseVO.getIdCardFrontage();
        imgUrlLicese = certificatedResponseVO.getBusinessLicenseImg();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ivId://身份证照片
                // Asks the picker for one image, tagged with the request code that
                // onActivityResult later matches.
                TakeAlbumUtil.selectPicture(this, 1,IMG_FRONT);
                break;
            case R.id.activity_change_authentication_information_ivBusinessLicenseIcon://营业执照
                TakeAlbumUtil.selectPicture(this, 1,IMG_LICENSE);
                break;
            case R.id.tvSubmitBtn://提交
                submitBtn();
                break;
        }
    }
    //提交
    private void submitBtn() {
        // Nothing is sent unless every check passes; CheckInput shows its own message for the
        // first failure.
        if (CheckInput()) {
            authentication();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only with RESULT_OK, so a cancelled pick leaves both the
        // preview and the stored URL unchanged.
        if (resultCode == RESULT_OK && (requestCode == IMG_FRONT || requestCode == IMG_LICENSE)) {
            if (data == null) {
                return;
            }
            // Only the first selected path is used, matching the single image requested in
            // onClick.
            ArrayList<String> arraySelect = data.getStringArrayListExtra("select_result");
            if (arraySelect == null || arraySelect.size() < 1) {
                return;
            }
            switch (requestCode) {
                case IMG_FRONT:
                    this.imgFront = arraySelect.get(0);
                    GlideUtil.loadImageView(this, imgFront, ivId);
                    // selectImg must be set before upImg so the asynchronous callback stores the
                    // URL in the right field; for example, request code 101 sets 1, and the
                    // callback then fills the front URL.
                    this.selectImg = 1;
                    upImg(imgFront);
                    break;
                case IMG_LICENSE:
                    this.imgLicese = arraySelect.get(0);
                    GlideUtil.loadImageView(this, imgLicese, ivBusinessLicenseIcon);
                    this.selectImg = 3;
                    upImg(imgLicese);
                    break;
            }
        } else if (resultCode == RESULT_OK) {
            // Only these two request codes pass RESULT_OK back to the caller; the submit path
            // below finishes without setting a result.
            if (requestCode == 2 || requestCode == REQUEST_CODE_COMPLETE_AUTHENTICATION) {
                setResult(RESULT_OK);//完成当前页面,返回认证上一页
                finish();
            }
        }
    }
    //检测是否有输入
    private boolean CheckInput() {
        // Checks run in screen order and stop at the first failure, so the user sees one message
        // at a time; images are checked by their uploaded URLs, not by the local paths.
        if (StringUtils.isEmpty(imgUrlFront)) {//正面
            ToastUtil.showToastMessage(this, "请上传身份证正面");
            return false;
        } else if (StringUtils.isEmpty(imgUrlLicese)) {//营业执照
            ToastUtil.showToastMessage(this, "请上传营业执照");
            return false;
        } else if (StringUtils.isEmpty(edtCompanyName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputCompanyName));
            return false;
        } else if (StringUtils.isEmpty(edtCompanyShortName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputCompanyShortName));
            return false;
        } else if (StringUtils.isEmpty(edtLegalPersonName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputLegalPersonName));
            return false;
        } else if (StringUtils.isEmpty(edtIDCardNumber.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.hintPleaseInputIDCard));
            return false;
        }  else if (!StringUtils.isLegalId(edtIDCardNumber.getText().toString().trim())) {
            ToastUtil.showToastMessage(this, "请输入正确身份证号");
            return false;
        }  else if (StringUtils.isEmpty(edtBusinessLicense.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputBusinessLicense));
            return false;
        } else if (StringUtils.isEmpty(edtContactsAddress.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputContactsAddress));
            return false;
        } else if (StringUtils.isEmpty(edtContactsName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseContactsName));
            return false;
        } else if (StringUtils.isEmpty(edtContactsPhone.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputContactsPhone));
            return false;
        }
        return true;
    }
    //上传图片
    private void upImg(String imgPath) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        // A new dialog is created for each upload and stored in the field that both callbacks
        // dismiss.
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);
        // Both images are sent under the "license" tag; the callback decides which URL field to
        // update by reading selectImg when it runs.
        FilePostUtil.postFile(this,"license",imgPath, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo objBean) {
                loadingDialog.dismiss();
                // The result is cast to a list of URL strings and only the first entry is used; a
                // null or empty list leaves both URL fields as they were.
                List<String> listRes = (List<String>) objBean.result;
                if (listRes != null && listRes.size() > 0) {
                    String imgUrl = listRes.get(0);
                    switch (selectImg) {
                        case 1: //正面
                            imgUrlFront = imgUrl;
                            // OCR runs only for the ID front, after its URL has been stored.
                            getIDOcr(imgUrl);
                            break;
                        case 3: //营业执照
                            imgUrlLicese = imgUrl;
                            break;
                    }
                }
            }

            @Override
            public void onFileFail(String errMsg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(CompanyAuthenticationActivity.this, errMsg);
                // On failure the local path is cleared and the placeholder image is shown again,
                // while the matching URL field keeps its earlier value.
                switch (selectImg) {
                    case 1:
                        imgFront = "";
                        GlideUtil.loadResourceImageView(CompanyAuthenticationActivity.this, R.mipmap.portrait_page, ivId);
                        break;
                    case 3:
                        imgLicese = "";
                        GlideUtil.loadResourceImageView(CompanyAuthenticationActivity.this, R.mipmap.business_license, ivBusinessLicenseIcon);
                        break;
                }
            }
        });
    }

    //提交信息 企业入驻审核
    private void authentication() {
        // Text fields are trimmed before sending; the image fields carry the server URLs from an
        // upload or from the original record.
        CompanyApplyRequestVO companyApplyRequestVO = new CompanyApplyRequestVO();
        companyApplyRequestVO.setAddress(edtContactsAddress.getText().toString().trim());//地址
        companyApplyRequestVO.setCompanyName(edtCompanyName.getText().toString().trim());//单位全称
        companyApplyRequestVO.setCompanyAbbreviation(edtCompanyShortName.getText().toString().trim());//公司简称
        companyApplyRequestVO.setIdCard(edtIDCardNumber.getText().toString().trim());//法人身份证号
        companyApplyRequestVO.setLegalPerson(edtLegalPersonName.getText().toString().trim());//法人姓名
        companyApplyRequestVO.setLegalPersonPhone(edtContactsPhone.getText().toString().trim());//法人联系电话
        companyApplyRequestVO.setBusinessLicenseNo(edtBusinessLicense.getText().toString().trim());//营业执照号
        companyApplyRequestVO.setBusinessLicenseImg(imgUrlLicese);
        companyApplyRequestVO.setIdCardFrontage(imgUrlFront);//身份证正面
        companyApplyRequestVO.setContactName(edtContactsName.getText().toString().trim());//联系人姓名
        // The record's id ties this submission to the existing application.
        companyApplyRequestVO.setId(certificatedResponseVO.getId());

        // The request is subscribed on the IO scheduler and passed through
        // RxSchedulers.compose(this) to a BaseObserver that is given a progress message.
        HttpMethod.getInstance().create(ApiService.class).submitCarrierCompanyApply(companyApplyRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"信息提交中"){
                    @Override
                    public void onSuccess(BaseInfo<Object> baseInfo) {
                        ToastUtil.showToastMessage(CompanyAuthenticationActivity.this, "提交成功");
                        // Closes the page on success without setting a result.
                        CompanyAuthenticationActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(CompanyAuthenticationActivity.this, msg);
                    }
                });
    }

    //身份证OCR识别
    private void getIDOcr(String imgUrl) {
        HttpMethod.getInstance().create(ApiService.class).getImageIDOcr(imgUrl).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ImageOcrIDResponseVO>(this,"身份证识别中"){
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrIDResponseVO> baseInfo) {
                        // A response with no result leaves the form untouched.
                        if (baseInfo.result == null) return;
                        Log.e("======>", "ID OCR result received");
                        ImageOcrIDResponseVO ocrIDBack = baseInfo.result;
                        // Each recognised value overwrites its field, and an empty value clears
                        // it, so OCR replaces any name, ID number or address typed earlier.
                        edtLegalPersonName.setText(TextUtils.isEmpty(ocrIDBack.getName()) ? "" : ocrIDBack.getName());
                        edtIDCardNumber.setText(TextUtils.isEmpty(ocrIDBack.getIdNum()) ? "" : ocrIDBack.getIdNum());
                        edtContactsAddress.setText(TextUtils.isEmpty(ocrIDBack.getAddress()) ? "" : ocrIDBack.getAddress());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(CompanyAuthenticationActivity.this, msg);
                    }
                });
    }
}
