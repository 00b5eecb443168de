/*
 * Shows the state of a carrier's certification, taken from the CertificatedResponseVO passed under
 * the "certificated" extra. An under-review state shows one panel, and a rejected state shows the
 * other panel along with the rejection reason. Tapping either phone TextView opens a confirmation
 * dialog whose positive button dials the number shown. btReject forwards the same object to the
 * personal or company identification screen, depending on its carrier type.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.SystemUtil;

public class AuthResultActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.info_img)
    View infoImg;
    @BindView(R.id.register_redo)
    TextView register;

    @BindView(R.id.rlUnderReview)
    RelativeLayout rlUnderReview;

    @BindView(R.id.rlReject)
    RelativeLayout rlReject;

    @BindView(R.id.tvUnderReviewPhone)
    TextView tvUnderReviewPhone;

    @BindView(R.id.tvRejectPhone)
    TextView tvRejectPhone;

    @BindView(R.id.btReject)
    TextView btReject;

    @BindView(R.id.tvRejectContent)
    TextView tvRejectContent;

    /**
     * Read once in initData from the intent, then passed unchanged by btReject's listener to the
     * next screen.
     */
    private CertificatedResponseVO certificatedResponseVO;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("我的认证");
        // The extra must be present, because getIfAuth is called on it directly.
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        // getIfAuth 1 shows the under-review panel and 2 shows the rejected panel; any other value
        // finishes the activity, though the listeners below are still attached before it closes.
        if (certificatedResponseVO.getIfAuth() == 1) {//审核中
            rlUnderReview.setVisibility(View.VISIBLE);
            rlReject.setVisibility(View.GONE);

        } else if (certificatedResponseVO.getIfAuth() == 2) {//驳回
            rlUnderReview.setVisibility(View.GONE);
            rlReject.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for both null and "", so the reason line always shows at
            // least the prefix. For example, the message "abc" gives the prefix followed by "abc".
            if (!TextUtils.isEmpty(certificatedResponseVO.getAuthenticationMsg())){
                tvRejectContent.setText("驳回原因：" + certificatedResponseVO.getAuthenticationMsg());
            }else {
                tvRejectContent.setText("驳回原因：");
            }
        } else {
            finish();
        }

        tvUnderReviewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number dialed is whatever text the TextView shows at tap time, trimmed, so
                // the phone number comes from the layout rather than from code.
                callPhone(tvUnderReviewPhone.getText().toString().trim());
            }
        });

        tvRejectPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(tvRejectPhone.getText().toString().trim());
            }
        });

        btReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("certificated", certificatedResponseVO);
                // Carrier type "1" opens PersonalIdentificationActivity and "2" opens
                // CompanyIdentificationActivity; any other value makes the tap do nothing.
                if (certificatedResponseVO.getCarrierType().equals("1"))//个人
                    skipActivity(PersonalIdentificationActivity.class, bundle);
                else if (certificatedResponseVO.getCarrierType().equals("2"))//企业
                    skipActivity(CompanyIdentificationActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the dialog through the DialogMaterialUtil singleton and then sets the positive
     * callback on it. Only the onPositiveClick(Object) variant dials, using the phone this call
     * captured; the no-argument variant does nothing.
     */
    private void callPhone(final String phone ){
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle,
                "拨打"+phone, getResources().getString(R.string.CancelTv)
                , getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onPositiveClick(Object data) {
                data.toString();
                SystemUtil.callPhone(AuthResultActivity.this, phone);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returning RESULT_OK passes success on to this activity's caller and
        // closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_auth_result;
    }
}
