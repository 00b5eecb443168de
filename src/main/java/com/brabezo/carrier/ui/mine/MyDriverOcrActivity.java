/*
 * Driver-certification screen: shows the carrier's name and ID from a CertificatedResponseVO
 * passed in the intent, takes a licence photo and number, and submits them with the record id. The
 * photo path runs onClick → TakeAlbumUtil.selectPicture → onActivityResult → upImg →
 * getDrivingsLicenseOcr. The upload sets imgUrlDriverLicense, and the OCR step fills the number
 * field. submitDriver needs that URL and a non-blank number. An identityState of "3" opens the
 * screen read-only until the title-bar right text is tapped.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.PersonalApplyRequestVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.ImageOcrDriverLicenseResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机认证
 **/
public class MyDriverOcrActivity<T> extends BaseActivity {

    @BindView(R.id.rl_driver_certification)
    RelativeLayout rlDriverCertification;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.lyDriverLicense)
    LinearLayout lyDriverLicense;
    @BindView(R.id.ivDriverLicenseIcon)
    ImageView ivDriverLicenseIcon;
    @BindView(R.id.ryDriverLicenseIcon)
    RelativeLayout ryDriverLicenseIcon;
    @BindView(R.id.edtDriverLicense)
    EditText edtDriverLicense;
    @BindView(R.id.tvSubmitBtn)
    TextView tvSubmitBtn;


    /**
     * Request code passed to selectPicture and matched in onActivityResult. Results carrying any
     * other code are ignored.
     */
    private final int IMG_WORK_LICENSE = 106;   // 选择图片请求码

    /**
     * Must be present in the intent as "certificated". initData calls its getters directly, and
     * identityState.equals is called the same way, so both extras are required.
     */
    private CertificatedResponseVO certificatedResponseVO;
    /**
     * Local path of the picked picture, used for the preview and the upload.
     */
    private String imgDriverLicense;
    /**
     * Server URL of the licence image, the only image value submitDriver sends. It comes from the
     * existing record or from a finished upload.
     */
    private String imgUrlDriverLicense;
    private LoadingDialog loadingDialog = null;

    private String identityState;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("驾驶员认证");
        getPermissionReadAndWrite();


        // For an identityState of "3" the screen opens read-only; tapping the title-bar right text
        // unlocks the picture and number, reveals the submit button and hides the name and ID block.
        right_tv.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                right_tv.setVisibility(View.GONE);
                ivDriverLicenseIcon.setEnabled(true);
                edtDriverLicense.setEnabled(true);
                ryDriverLicenseIcon.setVisibility(View.VISIBLE);
                lyDriverLicense.setVisibility(View.VISIBLE);
                tvSubmitBtn.setVisibility(View.VISIBLE);
                rlDriverCertification.setVisibility(View.GONE);
            }
        });
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        identityState = getIntent().getStringExtra("identityState");
        // Seeding from the existing record lets a driver resubmit without a new photo. If the
        // record has no image, submit asks for an upload first.
        imgUrlDriverLicense = certificatedResponseVO.getDriverLicenseImg();
         // "3" shows the stored name, ID, number and image with the picture and number disabled
         // and submit hidden. Any other value opens the form for editing with the right-hand title
         // text hidden.
         if (identityState.equals("3")){
            tvSubmitBtn.setVisibility(View.GONE);
            rlDriverCertification.setVisibility(View.VISIBLE);
            tvName.setText("姓名：" + (certificatedResponseVO.getCarrierName() == null ? "" : certificatedResponseVO.getCarrierName()));
            tvCode.setText("身份证证号：" + (certificatedResponseVO.getIdCard() == null ? "" : certificatedResponseVO.getIdCard()));
            ivDriverLicenseIcon.setEnabled(false);
            edtDriverLicense.setEnabled(false);
             setRightVisible(getResourcesString(R.string.applicationForChange));
             setRightTextColor(this.getResources().getColor(R.color.color_333333));
            edtDriverLicense.setText(certificatedResponseVO.getDriverCard() == null ? "" : certificatedResponseVO.getDriverCard());
            GlideUtil.loadImageView(this, certificatedResponseVO.getDriverLicenseImg(), ivDriverLicenseIcon);
        }else {
             right_tv.setVisibility(View.GONE);
             ryDriverLicenseIcon.setVisibility(View.VISIBLE);
             lyDriverLicense.setVisibility(View.VISIBLE);
             tvSubmitBtn.setVisibility(View.VISIBLE);
            rlDriverCertification.setVisibility(View.VISIBLE);
            tvName.setText("姓名：" + (certificatedResponseVO.getCarrierName() == null ? "" : certificatedResponseVO.getCarrierName()));
            tvCode.setText("身份证证号：" + (certificatedResponseVO.getIdCard()  == null ? "" : certificatedResponseVO.getIdCard()));
            // The stored licence number is filled in only when the carrier name is non-empty. The
            // image is loaded only when its URL is non-empty.
            if (!TextUtils.isEmpty(certificatedResponseVO.getCarrierName())){
                edtDriverLicense.setText(certificatedResponseVO.getDriverCard());
            }
            if (!TextUtils.isEmpty(certificatedResponseVO.getDriverLicenseImg())){
                GlideUtil.loadImageView(this, certificatedResponseVO.getDriverLicenseImg(), ivDriverLicenseIcon);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    @OnClick({R.id.ivDriverLicenseIcon,R.id.tvSubmitBtn})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivDriverLicenseIcon:  // 上传驾驶证图片
                // Asks for a single picture. The result returns through onActivityResult with
                // IMG_WORK_LICENSE.
                TakeAlbumUtil.selectPicture(this, 1, IMG_WORK_LICENSE);
                break;
            case R.id.tvSubmitBtn:  // 提交司机信息
                submitDriver();
                break;
            default:
                break;
        }
    }

    /**
     * 提交驾驶员认证信息
     **/
    private void submitDriver() {
        if (TextUtils.isEmpty(imgUrlDriverLicense)) {
            ToastUtil.showToastMessage(this, "请上传驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(edtDriverLicense.getText().toString().trim())){
            ToastUtil.showToastMessage(this, "请填写驾驶证号码");
            return;
        }

        PersonalApplyRequestVO requestVO = new PersonalApplyRequestVO();
        requestVO.setDriverLicenseImg(imgUrlDriverLicense);
        requestVO.setDriverCard(edtDriverLicense.getText().toString().trim());
        requestVO.setId(certificatedResponseVO.getId());

        HttpMethod.getInstance().create(ApiService.class)
                .submitCarrierDriverApply(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this, "信息提交中") {
                    @Override
                    public void onSuccess(BaseInfo<Object> baseResult) {
                        ToastUtil.showToastMessage(MyDriverOcrActivity.this, "提交成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MyDriverOcrActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with a non-empty "select_result" list, and uses its first path.
        // The preview shows the local file right away, before the upload finishes.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            //可以同时获取到多张照片
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images == null || images.size() < 1) {
                return;
            }
             if (requestCode == IMG_WORK_LICENSE) { // 选择的是司机驾驶证
                imgDriverLicense = images.get(0);
                GlideUtil.loadImageView(this, imgDriverLicense, ivDriverLicenseIcon);
                upImg(imgDriverLicense);
            }
        }
    }

    //上传图片
    private void upImg(String imgLicense) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(this);

        FilePostUtil.postFile(MyDriverOcrActivity.this, "license", imgLicense, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo info) {
                loadingDialog.dismiss();
                List<String> array = (List<String>) info.result;
                if (array != null && array.size() > 0) {
                    imgUrlDriverLicense = array.get(0);
                    getDrivingsLicenseOcr(imgUrlDriverLicense);
                }
            }

            @Override
            public void onFileFail(String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(MyDriverOcrActivity.this, msg);
                imgUrlDriverLicense = "";
                 GlideUtil.loadResourceImageView(MyDriverOcrActivity.this, R.mipmap.business_license, ivDriverLicenseIcon);
            }
        });
    }

    // 照片OCR：驾驶证信息获取
    private void getDrivingsLicenseOcr(final String imgUrlLicense) {
        HttpMethod.getInstance().create(ApiService.class)
                .getDriverLicenseOcr(imgUrlLicense)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<ImageOcrDriverLicenseResponseVO>(MyDriverOcrActivity.this, "驾驶证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrDriverLicenseResponseVO> baseResult) {
                        if (baseResult.result == null) {
                            return;
                        }
                        ImageOcrDriverLicenseResponseVO licenseResponseVO = baseResult.result;
                        edtDriverLicense.setText(TextUtils.isEmpty(licenseResponseVO.getCardCode()) ? "" : licenseResponseVO.getCardCode());


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(MyDriverOcrActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_driver_ocr;
    }

}
