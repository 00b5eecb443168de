/*
 * Lets a carrier pick a personal or company identity, tick the agreement box, and continue to
 * CertificationAllActivity. initData first takes the CertificatedResponseVO from the
 * "certificated" extra, then asks the server for the current one through carrierCertificated. A
 * successful reply replaces the field, and a failed one is shown as a toast. The next-step button
 * passes that object and an identity of "1" or "2" with request code 1. onActivityResult closes
 * this screen with RESULT_OK when that request comes back OK.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.ZbnCarrierBean;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

public class AuthenticationChooseRoleActivity extends BaseActivity {

    @BindView(R.id.activity_authentication_choose_role_ivChoosePersonal)
    ImageView ivChoosePersonal;

    @BindView(R.id.activity_authentication_choose_role_ivChooseCompany)
    ImageView ivChooseCompany;

    @BindView(R.id.activity_authentication_choose_role_ivProtocol)
    ImageView ivProtocol;

    @BindView(R.id.activity_authentication_choose_role_tvCareful)
    TextView tvCareful;

    /**
     * Starts unticked, so the next-step button refuses to continue until the agreement row has
     * been tapped an odd number of times.
     */
    boolean isSelectedProtocol = false;
    /**
     * Defaults to personal, so with no tap on either role row the next step sends identity "1".
     */
    boolean isPersonal = true;
    ZbnCarrierBean zbnCarrierBean;
    private CertificatedResponseVO certificatedResponseVO;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.mine_identification));
        // If the user moves on before getCertificated succeeds, this intent value is the one that
        // gets forwarded.
        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        getCertificated();
    }

    /**
     * Subscribes on Schedulers.io and passes the call through RxSchedulers.compose(this). On
     * success, info.result replaces the field even if it is null; on failure the field keeps its
     * previous value and only a toast appears.
     */
    private void getCertificated() {
        HttpMethod.getInstance().create(ApiService.class)
                .carrierCertificated().subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<CertificatedResponseVO>compose(this))
                .subscribe(new BaseObserver<CertificatedResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<CertificatedResponseVO> info) {
                        certificatedResponseVO=info.result;
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(AuthenticationChooseRoleActivity.this, message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the next-step branch uses for CertificationAllActivity, so a
        // successful certification there closes this screen and reports RESULT_OK to its caller.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Choosing a role only changes isPersonal and redraws the icons; nothing is sent until
            // the next-step button is tapped.
            case R.id.activity_authentication_choose_role_lyChooseCompany://企业
                isPersonal = false;
                setChooseRoleUI();
                break;

            case R.id.activity_authentication_choose_role_lyChoosePersonal://个人
                isPersonal = true;
                setChooseRoleUI();
                break;

            case R.id.protocol:
                // Each tap flips the tick, and the icon is redrawn from a bitmap to match the new
                // state.
                isSelectedProtocol = !isSelectedProtocol;
                if (isSelectedProtocol) {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_selected));
                } else {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_normal));
                }
                break;

            case R.id.activity_authentication_choose_role_tvNextStepBtn://认证
                // Without the tick, a toast asks the user to check the box and nothing is
                // launched.
                if (!isSelectedProtocol) {
                    ToastUtil.showToastMessage(this, "请勾选我知道了");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("certificated", certificatedResponseVO);
                // isPersonal true sends identity "1" and false sends "2", alongside the
                // certificate object under "certificated".
                if (isPersonal) {
                    bundle.putString("identity", "1");
                } else {
                    bundle.putString("identity", "2");
                }
                jumpActivity(CertificationAllActivity.class, bundle, 1);
                break;

        }
    }

    /**
     * Keeps the two role icons mutually exclusive and swaps the notice. The personal notice warns
     * that the identity cannot be changed once chosen, and the company notice asks the user to
     * contact customer service after applying.
     */
    private void setChooseRoleUI() {
        if (isPersonal) {
            ivChoosePersonal.setImageResource(R.mipmap.register_protocol_selected);
            ivChooseCompany.setImageResource(R.mipmap.register_protocol_normal);
            tvCareful.setText("注意：身份一旦选定，将不能更改，请谨慎选择。");

        } else {
            ivChoosePersonal.setImageResource(R.mipmap.register_protocol_normal);
            ivChooseCompany.setImageResource(R.mipmap.register_protocol_selected);
            tvCareful.setText("选择企业注册，请提交申请后联系客服人员。");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_authentication_choose_role;
    }
}
