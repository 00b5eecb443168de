/*
 * Shows a carrier's certification overview: the carrier, driver and vehicle rows each get a status
 * label from two requests started in initData, while onResume refreshes the certification record
 * that clicks pass on. A click is ignored until that record exists. The carrier and driver rows
 * then route by the "identity" extra to personal or company screens, opening them with request
 * code 1, so an OK result from either one also closes this screen with OK. The vehicle row opens
 * only for members.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.AuthStateResponseVO;
import com.brabezo.carrier.bean.response.CarrierVehicleResponseVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Description : 认证
 */


public class CertificationAllActivity extends BaseActivity {

    /**
     * Assigned by the view binding class; the three labels stay package-visible so it can set them
     * directly.
     */
    TextView tvCarrierCertificationState;
    TextView tvCarCertificationState;
    TextView tvDriverCertificationState;
    /**
     * Starts as the "certificated" extra and is overwritten by each successful refresh in
     * onResume; onClick sends nothing while it is null.
     */
    private CertificatedResponseVO certificatedResponseVO;
    /**
     * The "identity" extra; "1" selects the personal screens in onClick, and any other value
     * selects the company ones.
     */
    private String userType;
    /**
     * Set by the getAuthState request; the driver row does nothing until it arrives.
     */
    private AuthStateResponseVO authStateResponseVO;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.mine_identification));

        certificatedResponseVO = (CertificatedResponseVO) getIntent().getSerializableExtra("certificated");
        userType = getIntent().getStringExtra("identity");
        getCertificated();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so a record changed on a child screen is
        // picked up on return; a failed request keeps the previous value.
        HttpMethod.getInstance().create(ApiService.class).carrierCertificated().subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<CertificatedResponseVO>>compose(this)).subscribe(new BaseObserver<CertificatedResponseVO>(this, "") {
            @Override
            public void onSuccess(BaseInfo<CertificatedResponseVO> baseInfo) {
                certificatedResponseVO = baseInfo.result;
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Description : 获取认证状态及车辆认证情况
     */
    private void getCertificated() {
        // The status request and the vehicle request run independently, so either label may update
        // first, or only one of them may update.
        HttpMethod.getInstance().create(ApiService.class).getAuthState().subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<AuthStateResponseVO>>compose(this))
                .subscribe(new BaseObserver<AuthStateResponseVO>(this, "信息获取中...") {
            @Override
            public void onSuccess(BaseInfo<AuthStateResponseVO> baseInfo) {
                authStateResponseVO = baseInfo.result;
                if (authStateResponseVO != null) {
                    // State 0 hides both labels. States 1 to 4 show both with matching carrier and
                    // driver text, and 2 and 4 give the same text. Any other value leaves the
                    // labels as they were.
                    switch (authStateResponseVO.getCarrierState()) {
                        case 0:
                            tvCarrierCertificationState.setVisibility(View.GONE);
                            tvDriverCertificationState.setVisibility(View.GONE);
                            break;
                        case 1:   // 车主/物流端为认证中，司机为认证驾驶员
                            tvCarrierCertificationState.setVisibility(View.VISIBLE);
                            tvDriverCertificationState.setVisibility(View.VISIBLE);
                            tvCarrierCertificationState.setText("认证中");
                            tvDriverCertificationState.setText("认证驾驶员");
                            break;
                        case 2:   // 车主/物流端为认证不通过，司机为认证不通过
                            tvCarrierCertificationState.setVisibility(View.VISIBLE);
                            tvDriverCertificationState.setVisibility(View.VISIBLE);
                            tvCarrierCertificationState.setText("认证不通过");
                            tvDriverCertificationState.setText("认证不通过");
                            break;
                        case 3:   // 车主/物流端为认证通过，司机为认证通过
                            tvCarrierCertificationState.setVisibility(View.VISIBLE);
                            tvDriverCertificationState.setVisibility(View.VISIBLE);
                            tvCarrierCertificationState.setText("认证通过");
                            tvDriverCertificationState.setText("认证通过");
                            break;
                        case 4:   // 车主/物流端为认证不通过，司机为认证不通过
                            tvCarrierCertificationState.setVisibility(View.VISIBLE);
                            tvDriverCertificationState.setVisibility(View.VISIBLE);
                            tvCarrierCertificationState.setText("认证不通过");
                            tvDriverCertificationState.setText("认证不通过");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToastMessage(CertificationAllActivity.this, msg);
            }
        });

        HttpMethod.getInstance().create(ApiService.class).getCarrierVehicleList("").subscribeOn(Schedulers.io()).compose(RxSchedulers.<BaseInfo<List<CarrierVehicleResponseVO>>>compose(this)).subscribe(new BaseObserver<List<CarrierVehicleResponseVO>>(this, "") {
            @Override
            public void onSuccess(BaseInfo<List<CarrierVehicleResponseVO>> baseInfo) {
                // Counts vehicles whose ifAuth is not 1; for example, flags 1, 0 and 2 give a
                // count of 2 and the label "2辆车未通过". When every vehicle passes, only the text
                // changes and visibility is left as it is. A missing or empty list hides the
                // label.
                if (baseInfo.result != null && baseInfo.result.size() > 0) {
                    List<CarrierVehicleResponseVO> carrierVehicleResponseVOList = baseInfo.result;
                    int i = 0;
                    for (int j = 0; j < carrierVehicleResponseVOList.size(); j++) {
                        if (carrierVehicleResponseVOList.get(j).getIfAuth() != 1) {
                            i++;
                        }
                    }
                    if (i > 0) {
                        tvCarCertificationState.setVisibility(View.VISIBLE);
                        tvCarCertificationState.setText(i + "辆车未通过");
                    } else {
                        tvCarCertificationState.setText("认证通过");
                    }
                } else {
                    tvCarCertificationState.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed vehicle request hides the label, the same as an empty list.
                tvCarCertificationState.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the carrier and driver rows use; an OK from them is passed on
        // to this screen's caller and closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The bundle is filled before the null check, but nothing is opened unless the record
        // exists, so every row, the vehicle row included, does nothing until it does.
        Bundle bundle = new Bundle();
        bundle.putSerializable("certificated", certificatedResponseVO);
        if (certificatedResponseVO == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rlPerfectCertification:
                Intent intent = new Intent(this, PerfectInformationActivity.class);
                // Here the whole bundle travels as a nested Bundle extra under "certificated" and
                // without a request code, so this screen never reacts to its result.
                intent.putExtra("certificated", bundle);
                startActivity(intent);
                break;
            case R.id.rlCarrierCertification:
                // The identity is written into the bundle as "1" or "2" so the opened screen
                // receives which carrier type applies.
                if (userType.equals("1")) {
                    bundle.putString("identity", "1");
                    jumpActivity(PersonalAuthenticationActivity.class, bundle, 1);
                } else {
                    bundle.putString("identity", "2");
                    jumpActivity(CompanyAuthenticationActivity.class, bundle, 1);
                }
                break;
            case R.id.rlDriverCertification:
                // The driver row also needs the auth state; its carrier state is passed as the
                // "identityState" string on the personal path only.
                if (authStateResponseVO == null) {
                    return;
                }
                if (userType.equals("1")) {
                    bundle.putString("identity", "1");
                    bundle.putString("identityState", authStateResponseVO.getCarrierState() + "");
                    jumpActivity(MyDriverOcrActivity.class, bundle, 1);
                } else {
                    bundle.putString("identity", "2");
                    jumpActivity(MyDriverActivity.class, bundle,1);
                }
                break;
            case R.id.rlCarCertification:
                // Membership is read from storage; the value "0" blocks the vehicle list and shows
                // a prompt to buy membership instead.
                if (StorageUtil.getVIP(this).equals("0")) {
                    ToastUtil.showToastMessage(this, "请购买会员后操作");
                    return;
                }
                jumpActivity(MyCarActivity.class);

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_certification_all;
    }
}
