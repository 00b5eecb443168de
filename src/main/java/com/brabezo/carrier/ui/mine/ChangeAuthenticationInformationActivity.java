/*
 * Lets a carrier resubmit certification details. It fills a personal or company form from the
 * "LoginBean" extra, lists the three ID photos in a RecyclerView and, on the submit button, checks
 * the name field before sending the form through IdentificationRequestUtil. carrierType 1 means
 * personal and any other value means company, both when choosing the form and when building the
 * request. After a successful submit a dialog shows for two seconds; then the global login result
 * is marked as authenticated and the screen closes with OK.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.IdentificationBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.ZbnCarrierBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.IdentificationModel;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.IdentificationRequestUtil;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 修改认证资料
 */

public class ChangeAuthenticationInformationActivity<T> extends BaseActivity {

    RelativeLayout lyCompanyInfoContent;
    RelativeLayout lyPersonalInfoContent;
    LinearLayout lyShowIdentificationUI;
    RecyclerView recyclerViewIdentificationInfo;
    EditText tvShowCompanyName;
    EditText tvShowPersonalName;
    TextView tvShowCompanyShortName;
    TextView tvShowLegalPersonName;
    TextView tvShowIDCardNumber;
    TextView tvShowBusinessLicenseNumber;
    TextView tvShowContactsAddress;
    TextView tvShowContactsPhone;
    TextView tvShowPersonalPhone;
    TextView tvShowPersonalIDCardNumber;
    IModel iModelIdentificationInfo;
    /**
     * Filled by setUIData with the three ID photo items and handed to the list model in
     * initRecyclerViewData.
     */
    List<BaseItemBean> itemIdentificationInfoList;
    /**
     * Holds the "LoginBean" extra; when it is null the form stays empty and the photo list gets no
     * items.
     */
    LoginBean mZbnCarrierBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_authentication_information;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.changeAuthenticationInformation));
        itemIdentificationInfoList = new ArrayList<>();
        mZbnCarrierBean = (LoginBean) getIntent().getSerializableExtra("LoginBean");
        lyShowIdentificationUI.setVisibility(View.VISIBLE);
        // The identification section is made visible before this check, so it shows even when no
        // bean was passed; setRightVisible is reached only when a bean exists.
        if (null == mZbnCarrierBean) return;
        if(mZbnCarrierBean.carrierType == 1){//个人
            lyCompanyInfoContent.setVisibility(View.GONE);
            lyPersonalInfoContent.setVisibility(View.VISIBLE);
            setUIData(true);
        }else{//企业
            lyCompanyInfoContent.setVisibility(View.VISIBLE);
            lyPersonalInfoContent.setVisibility(View.GONE);
            setUIData(false);
        }
        setRightVisible("");
    }

    private void setUIData(boolean isPersonal){
        if (null == mZbnCarrierBean) return;
        // Company fields go through getStringByIsEmpty, while the three personal fields are set
        // from the bean unchanged.
        if(!isPersonal){
            tvShowCompanyName.setText(getStringByIsEmpty(mZbnCarrierBean.companyName));
            tvShowCompanyShortName.setText(getStringByIsEmpty(mZbnCarrierBean.companyAbbreviation));
            tvShowLegalPersonName.setText(getStringByIsEmpty(mZbnCarrierBean.legalPerson));
            tvShowIDCardNumber.setText(getStringByIsEmpty(mZbnCarrierBean.idCard));
            tvShowBusinessLicenseNumber.setText(getStringByIsEmpty(mZbnCarrierBean.businessLicenseNo));
            tvShowContactsAddress.setText(getStringByIsEmpty(mZbnCarrierBean.address));
            tvShowContactsPhone.setText(getStringByIsEmpty(mZbnCarrierBean.cellPhone));
        }else{
            tvShowPersonalName.setText(mZbnCarrierBean.carrierName);
            tvShowPersonalPhone.setText(mZbnCarrierBean.cellPhone);
            tvShowPersonalIDCardNumber.setText(mZbnCarrierBean.idCard);
        }
        // The three photo items are added for both carrier types in the order front, back and
        // hand-held, each with a placeholder image resource and the stored photo url.
        IdentificationBean itemOne = new IdentificationBean();
        itemOne.name = getResourcesString(R.string.legalPersonIdFrontage);
        itemOne.resId = R.mipmap.portrait_page;
        itemOne.url = mZbnCarrierBean.idCardFrontage;
        IdentificationBean itemTwo = new IdentificationBean();
        itemTwo.name = getResourcesString(R.string.legalPersonIdOpposite);
        itemTwo.resId = R.mipmap.national_emblem_page;
        itemTwo.url = mZbnCarrierBean.idCardOpposite;
        IdentificationBean itemThree = new IdentificationBean();
        itemThree.name = getResourcesString(R.string.hand_heldIDCard);
        itemThree.resId = R.mipmap.hand_held_idcard;
        itemThree.url = mZbnCarrierBean.idCardHandheld;
        itemIdentificationInfoList.add(new BaseItemBean(itemOne));
        itemIdentificationInfoList.add(new BaseItemBean(itemTwo));
        itemIdentificationInfoList.add(new BaseItemBean(itemThree));
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initRecyclerViewData();
    }

    private void initRecyclerViewData() {
        try {
            // The model is created by reflection from its own class name, which needs a
            // no-argument constructor it can access; each of the three caught exceptions is only
            // printed.
            Class<?> clazz = Class.forName(IdentificationModel.class.getName());
            iModelIdentificationInfo = (IModel) clazz.newInstance();
            // setList receives this activity's list, which initData filled through setUIData,
            // before init is called with this activity.
            iModelIdentificationInfo.setList(itemIdentificationInfoList);
            iModelIdentificationInfo.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        RecyclerViewUtil.initLinearLayoutGridLayout(this, 2, recyclerViewIdentificationInfo);
        recyclerViewIdentificationInfo.setHasFixedSize(true);
        recyclerViewIdentificationInfo.setAdapter(iModelIdentificationInfo.getAdapter());
        // 点击Item
        iModelIdentificationInfo.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the submit button is handled here, and nothing is sent unless CheckInput
            // returns true.
            case R.id.activity_change_authentication_information_tvSubmitBtn:
                if(!CheckInput()){
                    return;
                }
                authentication();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @description : 输入检测
     * @method CheckInput
     */
    private boolean CheckInput() {
        // Only the name field of the form that matches carrierType is required, and every other
        // field may be empty; both branches show the same prompt text.
        if(mZbnCarrierBean.carrierType == 1){
            if (StringUtils.isEmpty(tvShowPersonalName.getText().toString())) {
                ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputCompanyName));
                return false;
            }
        }else{
            if (StringUtils.isEmpty(tvShowCompanyName.getText().toString())) {
                ToastUtil.showToastMessage(this, getResourcesString(R.string.pleaseInputCompanyName));
                return false;
            }
        }
        return true;
    }

    /**
     * @description : 请求认证和修改认证资料
     * @method authentication
     */
    private void authentication() {
        // A new bean is built from the form instead of reusing the received one, and both branches
        // set isAuth to 1.
        ZbnCarrierBean zbnCarrierBean = new ZbnCarrierBean();
        // The personal request carries only the typed name, in companyName. The company request
        // also sends the abbreviation, legal person, ID number, licence number, address and phone
        // from the form.
        if(mZbnCarrierBean.carrierType == 1){//个人
            zbnCarrierBean.carrierType = 1;
            zbnCarrierBean.isAuth = 1;
            zbnCarrierBean.companyName = tvShowPersonalName.getText().toString();
        }else{//企业
            zbnCarrierBean.carrierType = 2;
            zbnCarrierBean.isAuth = 1;
            zbnCarrierBean.companyName = tvShowCompanyName.getText().toString();
            zbnCarrierBean.companyAbbreviation = tvShowCompanyShortName.getText().toString();
            zbnCarrierBean.legalPerson = tvShowLegalPersonName.getText().toString();
            zbnCarrierBean.idCard = tvShowIDCardNumber.getText().toString();
            zbnCarrierBean.businessLicenseNo = tvShowBusinessLicenseNumber.getText().toString();
            zbnCarrierBean.address = tvShowContactsAddress.getText().toString();
            zbnCarrierBean.cellPhone = tvShowContactsPhone.getText().toString();
        }
        IdentificationRequestUtil.getInstance().authentication(this, zbnCarrierBean, getResourcesString(R.string.dataSubmitting));
        // The callback is registered on the shared util instance right after the request is
        // started.
        IdentificationRequestUtil.getInstance().setIdentificationRequestCallBackListener(new IdentificationRequestUtil.IdentificationRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> result) {
                DialogMaterialUtil.getInstance().createUpdateDataSuccessDialog
                        (ChangeAuthenticationInformationActivity.this, true, R.style.DialogStyle,
                                getResourcesString(R.string.authenticationInformationSubmitSuccess),
                                getResourcesString(R.string.authenticationInformationSubmitSuccessShowContent));
                // The 2000 ms delay keeps the success dialog on screen; after it, the dialog is
                // dismissed, the cached login result is marked authenticated and OK is returned to
                // the caller.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogMaterialUtil.getInstance().dissDialog();
                        Global.getInstance().getLoginResult().isAuth = 1;
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 2000);
            }
            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown as a toast, and the screen stays open so
                // the form can be submitted again.
                ToastUtil.showToastMessage(ChangeAuthenticationInformationActivity.this, msg);
            }
        });
    }

}
