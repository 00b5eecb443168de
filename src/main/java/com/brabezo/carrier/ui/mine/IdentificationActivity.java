/*
 * Shows the logged-in company's verification details, read from the cached login result, and
 * offers a title-bar action that opens the screen for requesting a change to them. Text fields are
 * filled straight from the login result. Images load only when their URL is non-empty, and nothing
 * is filled when no login result is cached.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;

public class IdentificationActivity extends BaseActivity {

    ImageView ivShowBusinessLicenseIcon;
    ImageView ivShowLegalPersonIdFrontageIcon;
    ImageView ivShowLegalPersonIdOppositeIcon;
    TextView tvShowCompanyName;
    TextView tvShowCompanyShortName;
    TextView tvShowContacts;
    TextView tvShowContactsAddress;
    TextView tvShowBusinessLicenseNumber;
    TextView tvShowLegalPersonName;
    TextView tvShowLegalPersonIDCard;

    LoginBean loginBean;

    @Override
    protected void initView() {
        super.initView();

        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitleShow(getResourcesString(R.string.identification));
        // The right title text gets the green colour and the change-request label; initListener
        // attaches the click handler to it.
        setRightTextColor(getResources().getColor(R.color.color_06C06F));
        setRightVisible(getResourcesString(R.string.applicationForChange));

        loginBean = Global.getInstance().getLoginResult();
        // With no cached login, every view keeps what the layout sets.
        if (loginBean != null) {
            // Each image is loaded only for a non-empty URL, so an empty field leaves that image
            // view as laid out.
            if (!StringUtils.isEmpty(loginBean.logo)) {
                GlideUtil.loadImageView(this, loginBean.logo, ivShowBusinessLicenseIcon);
            }
            tvShowCompanyName.setText(loginBean.companyName);
            tvShowCompanyShortName.setText(loginBean.companyAbbreviation);
            tvShowContacts.setText(loginBean.consignorName);
            tvShowContactsAddress.setText(loginBean.officeAddress);
            tvShowBusinessLicenseNumber.setText(loginBean.businessLicenseNo);
            tvShowLegalPersonName.setText(loginBean.legalPerson);
            tvShowLegalPersonIDCard.setText(loginBean.legalPersonId);
            if (!StringUtils.isEmpty(loginBean.legalPersonIdFrontage)) {
                GlideUtil.loadImageView(this, loginBean.legalPersonIdFrontage, ivShowLegalPersonIdFrontageIcon);
            }
            if (!StringUtils.isEmpty(loginBean.legalPersonIdOpposite)) {
                GlideUtil.loadImageView(this, loginBean.legalPersonIdOpposite, ivShowLegalPersonIdOppositeIcon);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_identification;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The activity itself is the listener, so taps on the right title text arrive in onClick
        // below.
        right_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first. After that only the right title text is matched here, and
        // other ids fall through with no action.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.common_title_main_rightTv:
                jumpActivity(ChangeAuthenticationInformationActivity.class);
                break;
        }
    }
}
