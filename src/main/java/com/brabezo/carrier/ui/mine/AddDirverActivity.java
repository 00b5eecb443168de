/*
 * Lets a carrier add a driver, checking the typed ID number and phone. On submit, the ID and phone
 * are checked locally, then the driver is looked up by phone. If the lookup returns a carrier name
 * and the typed ID matches the returned one, a second request links the driver to the carrier ID
 * held by StorageUtil. The lookup result is kept in a field between the two requests, so addData
 * depends on a successful lookup having filled it. A lookup with no match swaps the visible panel
 * from rlShowNoResult to llShowNoResult.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.CarrierDriverResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

public class AddDirverActivity<T> extends BaseActivity {


    @BindView(R.id.activity_add_dirver_rlShowNoResult)
    RelativeLayout rlShowNoResult;
    @BindView(R.id.activity_add_dirver_lyShowNoResult)
    LinearLayout llShowNoResult;
    @BindView(R.id.activity_add_dirver_edtId)
    EditText edtId;
    @BindView(R.id.activity_add_dirver_edtPhone)
    EditText edtPhone;
    @BindView(R.id.activity_add_dirver_tvSubmitBtn)
    TextView tvSubmitBtn;
    @BindView(R.id.activity_add_dirver_tvSendInviteBtn)
    TextView tvSendInviteBtn;

    /**
     * Set only in the lookup's success branch, just before addData can run; addData reads its
     * carrier number, so it must not be called before a successful lookup.
     */
    private CarrierDriverResponseVO carrierDriverResponseVO;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_dirver;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.addDirver));
        // The screen starts with rlShowNoResult shown and llShowNoResult hidden; a lookup that
        // finds no driver reverses this.
        rlShowNoResult.setVisibility(View.VISIBLE);
        llShowNoResult.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Shows a toast, passes the text from StorageUtil.getDownApp to SystemUtil.copy, and
            // closes the screen without any request.
            case R.id.activity_add_dirver_tvSendInviteBtn:
                ToastUtil.showToastMessage(this,"邀请复制成功");
                SystemUtil.copy(this, StorageUtil.getDownApp(this));
                finish();
                break;
            case R.id.activity_add_dirver_tvSubmitBtn:
                // The ID is checked first with StringUtils.isLegalId on the trimmed text, so an
                // empty or malformed ID stops the flow before the phone is looked at; the phone is
                // only checked for emptiness.
                if (!StringUtils.isLegalId(edtId.getText().toString().trim())){
                    ToastUtil.showToastMessage(this,"请输入正确身份证号");
                    return;
                }
                if (StringUtils.isEmpty(edtPhone.getText().toString().trim())){
                    ToastUtil.showToastMessage(this,getResourcesString(R.string.hintInPutPhone));
                    return;
                }
                // The lookup is subscribed on the io scheduler, RxSchedulers.compose(this) is
                // applied after that, and BaseObserver is given a loading text for the request.
                HttpMethod.getInstance().create(ApiService.class)
                        .getDriverByPhone(edtPhone.getText().toString().trim())
                        .subscribeOn(Schedulers.io())
                        .compose(RxSchedulers.compose(this))
                        .subscribe(new BaseObserver<CarrierDriverResponseVO>(this,"添加中...") {
                            @Override
                            public void onSuccess(BaseInfo<CarrierDriverResponseVO> info) {
                                // A null result, or one without a carrier name, counts as no
                                // driver found: the panels swap and nothing is added.
                                if (info.result == null || info.result.getCarrierName() == null){
                                    rlShowNoResult.setVisibility(View.GONE);
                                    llShowNoResult.setVisibility(View.VISIBLE);
                                }else {
                                    //有数据就做添加操作
                                    carrierDriverResponseVO = new CarrierDriverResponseVO();
                                    // Only these five fields are copied into a new object, which
                                    // stays in the field for addData to read.
                                    carrierDriverResponseVO.setCarrierName(info.result.getCarrierName());
                                    carrierDriverResponseVO.setCarrierNo(info.result.getCarrierNo());
                                    carrierDriverResponseVO.setId(info.result.getId());
                                    carrierDriverResponseVO.setIdCard(info.result.getIdCard());
                                    carrierDriverResponseVO.setPhone(info.result.getPhone());
                                    // After trimming, the typed ID number must equal the one
                                    // returned for that phone, ignoring letter case; otherwise nothing is added.
                                    if (edtId.getText().toString().trim().equalsIgnoreCase(info.result.getIdCard())) {
                                        addData();
                                    }else {
                                        ToastUtil.showToastMessage(AddDirverActivity.this,"身份证错误");
                                    }

                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                // Lookup errors show the message passed to onFailure and leave the
                                // typed form as it is.
                                ToastUtil.showToastMessage(AddDirverActivity.this, message);
                            }
                        });
                break;

        }
    }

    /**
     * Links the looked-up driver to the current carrier by sending StorageUtil.getCarrierId and
     * the carrier number from the lookup. On success it shows a toast and finishes. On failure it
     * only shows the message, so the user can submit again.
     */
    private void addData(){
        HttpMethod.getInstance().create(ApiService.class)
                .addDriverRel(StorageUtil.getCarrierId(this),carrierDriverResponseVO.getCarrierNo())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<CarrierDriverResponseVO>(this,"添加中...") {
                    @Override
                    public void onSuccess(BaseInfo<CarrierDriverResponseVO> info) {
                        ToastUtil.showToastMessage(AddDirverActivity.this,"驾驶员添加成功");
                        AddDirverActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.showToastMessage(AddDirverActivity.this,message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }




}
