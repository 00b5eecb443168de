/*
 * A profile screen shown inside a view pager. Each time it resumes it fetches the carrier's
 * certification record, unread message counts and bond balance from the API, writes them into its
 * bound views, and sets a membership label from a locally stored level. The certification record
 * from getCertificated is cached in a field and gates most taps in onClick: until its ifAuth value
 * is 3, the wallet, capacity, profile-completion and membership screens show a toast instead of
 * opening. Tapping the avatar opens an album picker, and onActivityResult passes the chosen path
 * to upImg. upImg uploads the file, then saveHeadImg records the returned URL on the server, in
 * local storage and in the avatar view. newInstance hands out one shared instance, and onDestroy
 * releases it and undoes the EventBus registration made in onCreateView.
 */
package com.brabezo.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.ViewPagerFragment;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.MemberEndTimeBean;
import com.brabezo.carrier.bean.request.UpHeadImgRequestVO;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.bean.response.CertificatedResponseVO;
import com.brabezo.carrier.bean.response.MemberInfoResponseVO;
import com.brabezo.carrier.bean.response.PayBondResponseVO;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.AppConfig;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.LoadingDialog;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.ui.mine.CertificationAllActivity;
import com.brabezo.carrier.ui.mine.FeedbackActivity;
import com.brabezo.carrier.ui.mine.MemberActivity;
import com.brabezo.carrier.ui.mine.MessageListActivity;
import com.brabezo.carrier.ui.mine.MyCapacityActivity;
import com.brabezo.carrier.ui.mine.PerfectInformationActivity;
import com.brabezo.carrier.ui.mine.PersonalSettingActivity;
import com.brabezo.carrier.ui.mine.WalletActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends ViewPagerFragment {
    /**
     * Holds the instance returned by newInstance. onDestroy clears it only when the destroyed
     * fragment is this same object.
     */
    private static volatile MineFragment mineFragment;
    /**
     * Set in onAttach and used as the context for screen jumps and dialogs. onHiddenChanged checks
     * it for null so that no refresh runs before the fragment is attached.
     */
    Activity mActivity;
    /**
     * True only between onResume and onPause.
     */
    private boolean isShow = false;
    @BindView(R.id.fragment_mine_tvMineIdentificationStatus)
    TextView tvMineIdentificationStatus;
    private int isAuthOrg = 0;
    @BindView(R.id.fragment_mine_headCircleImageView)
    CircleImageView circleImageView;

    /**
     * Fragments need a public no-argument constructor because the framework recreates them by
     * reflection after a restore.
     */
    public MineFragment() {
    }

    /**
     * Returns one shared instance until that instance is destroyed; the content argument is never
     * read, so every caller gets the same fragment whatever it passes. The field is volatile so the
     * double-checked lock never hands out a half-built object.
     */
    public static MineFragment newInstance(String content) {
        if (mineFragment == null) {
            synchronized (MineFragment.class) {
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
            }
        }
        return mineFragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host so that onClick and onHiddenChanged can use it without calling
        // getActivity each time.
        mActivity = activity;
    }


    /**
     * Receives String events posted on the default EventBus, delivered on the main thread, and
     * only logs them. Delivery starts once onCreateView has registered this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String stickyEvent) {
        Log.e("======>", "测试" + stickyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        // The identity check matters because a newer instance may already sit in the field when an
        // older one is destroyed, and that newer one must not be dropped.
        if (mineFragment == this) {
            mineFragment = null;
        }
    }

    @BindView(R.id.fragment_mine_messageNumber)
    TextView messageNumber;

    /**
     * Stays null until the first successful getCertificated. Every branch in onClick that reads it
     * checks for null first.
     */
    private CertificatedResponseVO certificatedResponseVO = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to happen before any view field is touched, because the network callbacks
        // started in onResume write straight into these fields.
        ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when the pager rebuilds the view.
        // EventBus throws if an object is registered twice, so the check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setStatusBar1(getActivity());
        // The badge stays hidden until getMessage reports a count.
        messageNumber.setVisibility(View.GONE);
        // Shows the locally cached avatar at once. getCertificated may replace it once the server
        // record arrives.
        if (!TextUtils.isEmpty(StorageUtil.getHeadPortrait(getActivity()))) {
            GlideUtil.loadImageView(getActivity(), StorageUtil.getHeadPortrait(getActivity()), circleImageView);

        }
        return view;
    }

    @BindView(R.id.fragment_mine_tvMarginBalance)
    TextView tvMarginBalance;
    @BindView(R.id.fragment_mine_ivShowCertifiedIcon)
    TextView ivShowCertifiedIcon;
    @BindView(R.id.fragment_mine_tvShowUserName)
    TextView tvShowUserName;
    @BindView(R.id.fragment_mine_tvShowMarginBalance)
    TextView tvShowMarginBalance;

    @BindView(R.id.fragment_mine_tvWallet)
    TextView tvWallet;

    LoginBean loginBean;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Mine", "onResume MineFragment");
        // These three requests run independently and can finish in any order. Each one writes only
        // to its own views, so their order does not matter.
        getCertificated();
        getMessage();
        zbnBondInformation();
        isShow = true;
        // Levels "1" to "4" map to the four membership labels. Any other stored value, including
        // an unknown level, falls through to the visitor label.
        String vip = StorageUtil.getVIP(getActivity());
        switch (vip){
            case "1":
                tvShowVip.setText("初级会员");
                break;
            case "2":
                tvShowVip.setText("高级会员");
                break;
            case "3":
                tvShowVip.setText("超级会员");
                break;
            case "4":
                tvShowVip.setText("定制会员");
                break;
            default:
                tvShowVip.setText("游客");
                break;
        }

    }

    /**
     * Shared by upImg and saveHeadImg. upImg creates it, and whichever callback ends the upload
     * chain dismisses it.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * Shows a progress dialog and posts the file under the "head_portrait" field. On success the
     * dialog stays open and the first returned URL goes to saveHeadImg. If the list is empty, the
     * dialog is dismissed and nothing else happens. Example: a result of ["u1","u2"] saves only
     * "u1".
     */
    private void upImg(String TempPathf) {
        Bundle bundle = new Bundle();
        bundle.putString("showMsg", "图片上传中...");
        loadingDialog = LoadingDialog.newInstance(bundle);
        loadingDialog.show(getActivity());
        FilePostUtil.postFile(getActivity(), "head_portrait", TempPathf, new FilePostUtil.onFileSuccessListener() {
            @Override
            public void onFileSuccess(BaseInfo result) {
                // The upload result is cast unchecked, so the server is expected to return a list
                // of URL strings.
                List<String> list = (List<String>) result.result;
                if (list != null && list.size() > 0) {
                    String url = list.get(0);
                    Log.e("=======>", url);
                    saveHeadImg(url);
                } else {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFileFail(String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(getContext(), msg);
            }
        });
    }

    /**
     * Updates local storage and the avatar only after the server accepts the URL, so the cached
     * portrait never points at an image the server did not record.
     */
    private void saveHeadImg(String url) {
        UpHeadImgRequestVO upHeadImgRequestVO = new UpHeadImgRequestVO();
        upHeadImgRequestVO.setHeadPortrait(url);
        // The request subscribes on the IO scheduler. RxSchedulers.compose is given the activity,
        // so the callbacks below are expected to run where they may touch views.
        HttpMethod.getInstance().create(ApiService.class).saveheadPortrait(upHeadImgRequestVO).subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(getActivity())).subscribe(new BaseObserver<Object>(getActivity(), "") {
            @Override
            public void onSuccess(BaseInfo<Object> result) {

                loadingDialog.dismiss();
                StorageUtil.saveHeadPortrait(getActivity(), url);
                GlideUtil.loadImageView(getActivity(), url, circleImageView);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToastMessage(getActivity(), msg);
            }
        });
    }

    /**
     * Handles the case where the fragment is shown with show/hide instead of being resumed. Only
     * certification and messages are refreshed here; the bond balance is refreshed only in
     * onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("Mine", "onResume MineFragment onHiddenChanged:" + hidden);
        if (!hidden) {
            if (mActivity != null) {
                getCertificated();
                getMessage();
            }
        }
    }

    /**
     * Adds messageAmount across all returned categories into one badge number, capped in display
     * at "99+". Example: amounts 40, 35 and 30 give 105, shown as "99+"; amounts 3 and 4 show "7".
     * A non-empty list whose amounts are all zero still shows a visible "0". An empty or null
     * list, or a failed request, hides the badge.
     */
    private void getMessage() {
        HttpMethod.getInstance().create(ApiService.class)
                .messageAmountStatistics()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<AllMessageResponseVO>>(getActivity(), "信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllMessageResponseVO>> result) {
                        List<AllMessageResponseVO> list = result.result;
                        int id = 0;
                        if (list != null && list.size() > 0) {
                            messageNumber.setVisibility(View.VISIBLE);
                            for (int i = 0; i < list.size(); i++) {
                                id += list.get(i).getMessageAmount();
                            }
                            if (id > 99) {
                                messageNumber.setText("99+");
                            } else {
                                messageNumber.setText(id + "");
                            }
                        } else {
                            messageNumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        messageNumber.setVisibility(View.GONE);
                        ToastUtil.showToastMessage(getActivity(), msg);
                    }
                });
    }


    @BindView(R.id.fragment_mine_tvShowVip)
    TextView tvShowVip;

    /**
     * Routes taps by view id. Screens that need an approved account first check the cached
     * certification record.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fragment_mine_headCircleImageView:
                // the picked image comes back in onActivityResult with request code 105
                TakeAlbumUtil.selectPicture(getActivity(), 1, 105);
                break;
            case R.id.fragment_mine_lyMineIdentification:
                // If the record has not loaded yet, the tap only starts a fetch and opens nothing,
                // so the user has to tap again once it arrives.
                if (certificatedResponseVO == null) {
                    getCertificated();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("certificated", certificatedResponseVO);
                    // A blank carrier type means no role has been chosen yet, so the role chooser
                    // opens. Otherwise the certification screen opens and also receives the type
                    // as "identity".
                    if (TextUtils.isEmpty(certificatedResponseVO.getCarrierType())) {
                        jumpActivity(mActivity, AuthenticationChooseRoleActivity.class, bundle, 1);
                    } else {
                        bundle.putString("identity", certificatedResponseVO.getCarrierType());
                        jumpActivity(mActivity, CertificationAllActivity.class, bundle, 1);
                    }
                }
                break;
            case R.id.fragment_mine_lyMessageCenter:
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
            case R.id.fragment_mine_lyWallet:
                // 3 is the ifAuth value that getCertificated labels as approved. The same test
                // gates the capacity, profile-completion and membership entries below.
                if (certificatedResponseVO != null && certificatedResponseVO.getIfAuth() == 3) {
                    jumpActivity(mActivity, WalletActivity.class, 1);
                } else {
                    ToastUtil.showToastMessage(getActivity(), "请认证通过后查看");
                }
                break;
            case R.id.fragment_mine_lyMyCapacity:
                if (certificatedResponseVO != null && certificatedResponseVO.getIfAuth() == 3) {
                    jumpActivity(mActivity, MyCapacityActivity.class);
                } else {
                    ToastUtil.showToastMessage(getActivity(), "请认证通过后查看");
                }
                break;
            case R.id.llPerfectInformation:
                if (certificatedResponseVO != null && certificatedResponseVO.getIfAuth() == 3) {
                    Intent intent = new Intent(getContext(), PerfectInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("certificated", certificatedResponseVO);
                    // Here the record travels inside a Bundle stored under the "certificated"
                    // extra. MemberActivity below gets it directly as a Serializable extra under
                    // the same key, so each receiver has to read it its own way.
                    intent.putExtra("certificated", bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showToastMessage(getActivity(), "请认证通过后查看");
                }
                break;
            case R.id.fragment_mine_lyPersonalSetting:
                jumpActivity(mActivity, PersonalSettingActivity.class);
                break;
            case R.id.llFeedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.fragment_mine_lyContactCustomerService:
                // The dialog is built and its callback is registered on the same shared
                // DialogMaterialUtil instance. The one-argument callback gets the number to call
                // as an Object, turns it into a String and dials it; the no-argument variant does
                // nothing.
                DialogMaterialUtil.getInstance().createContactCustomerDialog(mActivity, false, R.style.DialogStyle, getResources().getString(R.string.callCustomerPhone), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick(Object obj1) {
                        String callPhone = obj1.toString();
                        SystemUtil.callPhone(mActivity, callPhone);
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
            case R.id.fragment_mine_lyVip:
                if (certificatedResponseVO != null && certificatedResponseVO.getIfAuth() == 3) {
                    Intent intent = new Intent(getContext(), MemberActivity.class);
                    intent.putExtra("certificated",certificatedResponseVO);
                    startActivity(intent);
                } else {
                    ToastUtil.showToastMessage(getActivity(), "请认证通过后购买");
                }
                break;
            case R.id.fragment_mine_tvShowVip:
                showMyVipInfo();
                break;
        }
    }

    /**
     * Chains two requests. The membership end time is fetched first, and the membership details
     * are requested only when the first response code equals AppConfig.SUC_CODE. The end time is
     * captured and appended as the last field. Each field sits on its own line and ends with a
     * semicolon, and the text ends with a full stop. The dialog title follows the same
     * level-to-label mapping as onResume.
     */
    private void showMyVipInfo() {
        HttpMethod.getInstance().create(ApiService.class).carrierMember(StorageUtil.getCarrierId(getActivity()))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<MemberEndTimeBean>(getActivity(), "权益请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<MemberEndTimeBean> result) {
                        // When the code is not SUC_CODE, no second request is made and nothing is
                        // shown.
                        if (result.code == AppConfig.SUC_CODE) {
                            String time = result.result.getMemberEndTime();
                            HttpMethod.getInstance().create(ApiService.class)
                                    .queryMemberInfo()
                                    .subscribeOn(Schedulers.io())
                                    .compose(RxSchedulers.compose(getActivity()))
                                    .subscribe(new BaseObserver<MemberInfoResponseVO>(getActivity(), "权益请求中...") {
                                        @Override
                                        public void onSuccess(BaseInfo<MemberInfoResponseVO> result) {
                                            // A missing details object ends silently, with no
                                            // dialog and no toast.
                                            if(result.result==null){
                                                return;
                                            }
                                            MemberInfoResponseVO memberInfo = result.result;
                                            String members = "";
                                            members += "会员单价：" + memberInfo.getMemberPrice();
                                            members += ";";
                                            members += "\n可同时承运运单数量：" + memberInfo.getWaybillCount();
                                            members += ";";
                                            members += "\n可添加车辆数量：" + memberInfo.getVehicleCount();
                                            members += ";";
                                            members += "\n可添加司机数量：" + memberInfo.getDriverCount();
                                            members += ";";
                                            members += "\n可违约次数：" + memberInfo.getBreachCount();
                                            members += ";";
                                            members += "\n已违约次数：" + memberInfo.getAlreadyBreachCount();
                                            members += ";";
                                            members +="\n会员到期时间：" + time;
                                            members +="。";
                                            switch (memberInfo.getMemberLevel()) {
                                                case "1":
                                                    DialogMaterialUtil.getInstance().createRegisterProtocolDialog(getActivity(), true, R.style.DialogStyle, "初级会员", members);
                                                    break;
                                                case "2":
                                                    DialogMaterialUtil.getInstance().createRegisterProtocolDialog(getActivity(), true, R.style.DialogStyle, "高级会员", members);
                                                    break;
                                                case "3":
                                                    DialogMaterialUtil.getInstance().createRegisterProtocolDialog(getActivity(), true, R.style.DialogStyle, "超级会员", members);
                                                    break;
                                                case "4":
                                                    DialogMaterialUtil.getInstance().createRegisterProtocolDialog(getActivity(), true, R.style.DialogStyle, "定制会员", members);
                                                    break;
                                                default:
                                                    DialogMaterialUtil.getInstance().createRegisterProtocolDialog(getActivity(), true, R.style.DialogStyle, "游客", members);
                                                    break;
                                            }
                                        }
                                        @Override
                                        public void onFailure(int code,String msg) {
                                            ToastUtil.showToastMessage(getActivity(), msg);
                                        }
                                    });
                        }
                    }
                    @Override
                    public void onFailure(int code,String msg) {
                        ToastUtil.showToastMessage(getActivity(), msg);
                    }
                });
    }

    /**
     * Acts only on RESULT_OK with non-null data holding a non-empty "select_result" list. Only
     * request code 105 starts an upload, and only the first selected path is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (list != null && list.size() >= 1) {
                if (requestCode == 105) {
                    upImg(list.get(0));
                }
            }
        }
    }

    /**
     * Replaces the cached record on every success, then fills in the avatar, the completion-rate
     * text, the display name and the status label. Fields that arrive blank leave the views
     * showing whatever they showed before.
     */
    private void getCertificated() {
        HttpMethod.getInstance().create(ApiService.class).carrierCertificated()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<CertificatedResponseVO>(getActivity(), "认证信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<CertificatedResponseVO> result) {
                        certificatedResponseVO = result.result;
                        // This server avatar can replace the locally cached one shown in
                        // onCreateView.
                        if (!TextUtils.isEmpty(certificatedResponseVO.getHeadPortrait())) {
                            GlideUtil.loadImageView(getContext(), certificatedResponseVO.getHeadPortrait(), circleImageView);
                        }
                        if (certificatedResponseVO.getAuthCompleteRate() != null) {
                            ivShowCertifiedIcon.setText("已经认证完成率" + certificatedResponseVO.getAuthCompleteRate());
                        }
                        if (!TextUtils.isEmpty(certificatedResponseVO.getCarrierType())) {
                            // Carrier type "2" shows the company name. Any other non-empty type
                            // shows the carrier name.
                            if (certificatedResponseVO.getCarrierType().equals("2")) {
                                if (!TextUtils.isEmpty(certificatedResponseVO.getCompanyName())) {
                                    tvShowUserName.setText(certificatedResponseVO.getCompanyName());
                                }
                            } else {
                                if (!TextUtils.isEmpty(certificatedResponseVO.getCarrierName())) {
                                    tvShowUserName.setText(certificatedResponseVO.getCarrierName());
                                }
                            }
                        }
                        // Copies the status into a shared static field so that code outside this
                        // fragment can read it.
                        Constants.IS_AUTH = certificatedResponseVO.getIfAuth();
                        // Values 2 and 4 both show the not-passed label. A value outside 0 to 4
                        // leaves the label as it was.
                        switch (certificatedResponseVO.getIfAuth()) {
                            case 0:
                                tvMineIdentificationStatus.setText("未认证");
                                break;
                            case 1:
                                tvMineIdentificationStatus.setText("认证中");
                                break;
                            case 2:
                                tvMineIdentificationStatus.setText("认证不通过");
                                break;
                            case 3:
                                tvMineIdentificationStatus.setText("认证通过");
                                break;
                            case 4:
                                tvMineIdentificationStatus.setText("认证不通过");
                                break;
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(getActivity(), msg);
                    }
                });
    }

    /**
     * Shows the usable bond money with a yuan suffix. A null result or a null amount leaves the
     * previous text in place.
     */
    private void zbnBondInformation() {
        HttpMethod.getInstance().create(ApiService.class).getBondSetInformation()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<PayBondResponseVO>(getActivity(), "") {
                    @Override
                    public void onSuccess(BaseInfo<PayBondResponseVO> result) {
                        if (result.result == null) {
                            return;
                        }
                        PayBondResponseVO payBondResponseVO = result.result;
                        if (payBondResponseVO.getUseableMoney() != null) {
                            tvShowMarginBalance.setText(payBondResponseVO.getUseableMoney() + "元");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(getActivity(), msg);
                    }
                });
    }

    /**
     * Sets the badge from the count kept in Global instead of from the API. Below 1 the badge is
     * cleared and made INVISIBLE, so it keeps its layout space, unlike the GONE used by
     * getMessage. The number is shown uncapped. The null check returns early when the views are
     * not bound.
     */
    private void showMessage() {
        if (messageNumber == null) {
            return;
        }
        int number = Global.getMessageNumber();
        if (number < 1) {
            messageNumber.setVisibility(View.INVISIBLE);
            messageNumber.setText("");
        } else {
            messageNumber.setVisibility(View.VISIBLE);
            messageNumber.setText(number + "");
        }
    }

}
