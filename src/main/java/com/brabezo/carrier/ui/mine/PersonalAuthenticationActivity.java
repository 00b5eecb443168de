/*
 * Lets the user fill in a name, an ID number and a front ID photo, then submits them as a personal
 * application. initData fills the form from the CertificatedResponseVO passed under
 * "certificated", which must be present because it is used without a null check. Tapping the image
 * opens a picker. onActivityResult previews the chosen file and hands it to upImg. A successful
 * upload stores the returned URL in imgUrlFront and runs OCR, which overwrites the name and ID
 * fields. The submit button runs CheckInput and then authentication, which finishes the screen on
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

import com.hjq.toast.ToastUtils;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.PersonalApplyRequestVO;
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

public class PersonalAuthenticationActivity extends BaseActivity {

    /**
     * Assigned by PersonalAuthenticationActivity_ViewBinding, so they stay package-visible and
     * unset until binding runs.
     */
    ImageView ivIdIcon;
    EditText edtName;
    EditText edtId;
    TextView tvSubmitBtn;

    /**
     * Request code passed to the picker and matched again in onActivityResult.
     */
    private final int IMG_FRONT = 101;
    /**
     * Server URL of the front photo; CheckInput rejects submission while it is empty, and a failed
     * upload resets it to "".
     */
    private String imgUrlFront;
    private static final int REQUEST_CODE_COMPLETE_AUTHENTICATION = 200;

    /**
     * Local path of the most recently picked image, used for the preview and the upload.
     */
    private String imgFront;

    private LoadingDialog loadingDialog = null;
    /**
     * Set to 1 when a front image is picked; both upload callbacks act only when it is 1.
     */
    private int selectImg = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_authentication;
    }

    /**
     * Existing application data from the launching intent; its id is sent back on submit.
     */
    private CertificatedResponseVO certificatedResponseVO;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        getPermissionReadAndWrite();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.mine_identification));
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        edtName.addTextChangedListener(new LimitInputTextWatcher(edtName));
        // When getIfAuth() is 3, the form opens read-only: submit is hidden, the image can't be
        // tapped, and a right-hand button is shown instead.
        if(certificatedResponseVO.getIfAuth() == 3){
            tvSubmitBtn.setVisibility(View.INVISIBLE);
            ivIdIcon.setEnabled(false);
            setRightVisible(getResourcesString(R.string.applicationForChange));
        }
        // Tapping the right-hand button restores editing by hiding itself, showing submit and
        // re-enabling the image.
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                right_tv.setVisibility(View.GONE);
                tvSubmitBtn.setVisibility(View.VISIBLE);
                ivIdIcon.setEnabled(true);
            }
        });
        edtName.setText(TextUtils.isEmpty(certificatedResponseVO.getCarrierName()) ? "" : certificatedResponseVO.getCarrierName());
        edtId.setText(!TextUtils.isEmpty(certificatedResponseVO.getIdCard()) ? certificatedResponseVO.getIdCard() : "");
        // An existing photo URL is reused as imgUrlFront, so resubmitting passes CheckInput
        // without a new upload.
        if(!TextUtils.isEmpty(certificatedResponseVO.getIdCardFrontage())){
            GlideUtil.loadImageView(this,certificatedResponseVO.getIdCardFrontage(),ivIdIcon);
            imgUrlFront = certificatedResponseVO.getIdCardFrontage();
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }

    /**
     * Both bound views route their clicks here through the binding class.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivIdIcon:
                TakeAlbumUtil.selectPicture(this, 1, IMG_FRONT);
                break;
            case R.id.tvSubmitBtn:
                submitIndentificationInfo();
                break;
        }
    }

    private void submitIndentificationInfo() {
        if (CheckInput())
            authentication();
    }

    @Override
    protected void onActivityResult( final int requestCode, final int resultCode,  final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or empty data leaves the current image and URL unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns paths under "select_result"; only the first entry is used.
        ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
        if (arrayList == null || arrayList.size() < 1) {
            return;
        }
        Log.e("requestCode=====>", "" + requestCode);
        switch (requestCode) {
            case IMG_FRONT:
                imgFront = arrayList.get(0);
                // The local file is shown at once, before the upload finishes.
                GlideUtil.loadImageView(this, imgFront, ivIdIcon);
                selectImg = 1;
                upImg(imgFront);
                break;
        }
    }

    /**
     * Shows a loading dialog and posts the file with type "license"; both callbacks dismiss the
     * dialog first.
     */
    private void upImg(final String imgFront) {
        Bundle args = new Bundle();
        args.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(args);
        loadingDialog.show(this);
        FilePostUtil.postFile(this, "license", imgFront, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo baseInfo) {
                loadingDialog.dismiss();
                // The result is cast to a list of URL strings; a null or empty list skips OCR and
                // leaves imgUrlFront as it was.
                List<String> lsKURL = (List<String>) baseInfo.result;
                if (lsKURL != null && lsKURL.size() > 0) {
                    final String kURL = lsKURL.get(0);
                    Log.e("==========>", "" + selectImg);
                    if (selectImg == 1) {
                        imgUrlFront = kURL;
                        getIDOcr(kURL);
                    }
                }
            }

            @Override
            public void onFileFail(String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(PersonalAuthenticationActivity.this, msg);
                // On failure the URL is cleared and the placeholder restored, so submission is
                // blocked until a later upload succeeds.
                if (selectImg == 1) {
                    imgUrlFront = "";
                    GlideUtil.loadResourceImageView(PersonalAuthenticationActivity.this, R.mipmap.portrait_page, ivIdIcon);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks in order: name present, ID present, ID format on the trimmed text, photo URL present.
     * The first failure shows its toast and returns false. For example, a filled name with ID
     * "123" stops at the isLegalId check.
     */
    private boolean CheckInput() {
        if (StringUtils.isEmpty(edtName.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputName));
            return false;
        } else if (StringUtils.isEmpty(edtId.getText().toString())) {
            ToastUtil.showToastMessage(this, getResourcesString(R.string.hintPleaseInputIDCard));
            return false;
        } else if (!StringUtils.isLegalId(edtId.getText().toString().trim()))
        {
            ToastUtil.showToastMessage(PersonalAuthenticationActivity.this, "请输入正确身份证号");
            return false;
        }
        else if (StringUtils.isEmpty(imgUrlFront)) {
            ToastUtil.showToastMessage(PersonalAuthenticationActivity.this, "请上传身份证照片");
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the trimmed field text, the uploaded photo URL and the id of the
     * launching VO; on success it shows a toast and closes the screen, and on failure it shows the
     * server message.
     */
    private void authentication() {
        PersonalApplyRequestVO requestVO = new PersonalApplyRequestVO();
        requestVO.setCarrierName(edtName.getText().toString().trim());
        requestVO.setIdCard(edtId.getText().toString().trim());
        requestVO.setIdCardFrontage(imgUrlFront);
        requestVO.setId(certificatedResponseVO.getId());
        HttpMethod.getInstance().create(ApiService.class)
                .submitCarrierPersonalApply(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(PersonalAuthenticationActivity.this))
                .subscribe(new BaseObserver<Object>(PersonalAuthenticationActivity.this, "信息提交中") {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        ToastUtil.showToastMessage(PersonalAuthenticationActivity.this, "提交成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Sends the uploaded image URL for recognition while a progress message is shown.
     */
    private void getIDOcr(String imgUrl) {
        HttpMethod.getInstance().create(ApiService.class)
                .getImageIDOcr(imgUrl)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(PersonalAuthenticationActivity.this))
                .subscribe(new BaseObserver<ImageOcrIDResponseVO>(PersonalAuthenticationActivity.this, "身份证识别中") {
                    @Override
                    public void onSuccess(BaseInfo<ImageOcrIDResponseVO> info) {
                        ImageOcrIDResponseVO imageOcrIDResponseVO = info.result;
                        // A null result leaves whatever the user typed in place.
                        if (imageOcrIDResponseVO == null) {
                            return;
                        }
                        //姓名
                        edtName.setText(TextUtils.isEmpty(imageOcrIDResponseVO.getName()) ? "" : imageOcrIDResponseVO.getName());
                        //身份证号
                        edtId.setText(!TextUtils.isEmpty(imageOcrIDResponseVO.getIdNum()) ? imageOcrIDResponseVO.getIdNum() : "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(PersonalAuthenticationActivity.this, msg);
                    }
                });
    }
}
