/*
 * Shows the carrier's waybills as a paged list split into four menu tabs, with a keyword search, a
 * date-range picker and status filters for the first and last tabs. Every load goes through
 * findCarrierTransportList, which builds a request from shared fields (menuStatus,
 * currentPageNumber, startTime/endTime, the tab filter codes). It then either rebuilds itemList or
 * appends to it, and the WaybillModel adapter draws that list. Pull-to-refresh, resume, unhiding,
 * tab taps, filter choices and EventBus events reload from page 1, while load-more asks for the
 * next page. Each onResume creates a new location client, and its latest successful fix must exist
 * before a row with status "2" can pick receipt pictures. onActivityResult uploads those pictures
 * and attaches them to the remembered waybill number.
 */
package com.brabezo.carrier.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.base.ViewPagerFragment;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.EventBusWaybill;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.SourceStatusBean;
import com.brabezo.carrier.bean.TransportOrderAppResultBean;
import com.brabezo.carrier.bean.WaybillBean;
import com.brabezo.carrier.bean.request.AddSignImgRequestVO;
import com.brabezo.carrier.bean.request.WayBillListRequestVO;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.bean.response.BankCardResponseVO;
import com.brabezo.carrier.bean.response.WayBillListResponseVO;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.dto.WayBillListDTO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.PopWindowSourceStatusModel;
import com.brabezo.carrier.model.WaybillModel;
import com.brabezo.carrier.ui.mine.MessageListActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;
import com.brabezo.carrier.view.PopupWindowForSourceStatus;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List screen for waybills that also acts as the adapter's item click listener, so a tapped row
 * opens its detail screen through onItemClick.
 */
public class WaybillFragment<T> extends ViewPagerFragment implements CommonAdapter.OnItemClickListener {

    /**
     * Stored in onAttach, which runs before onCreateView, so the layout manager, load-more footer,
     * popups, time picker decor view and soft-input hiding can all use it as their context.
     */
    Activity mActivity;
    //刷新控件
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_waybill_lyWaybillParent)
    LinearLayout lyWaybillParent;
    @BindView(R.id.fragment_waybill_edtSearch)
    EditText edtSearch;
    @BindView(R.id.fragment_waybill_ivSearchDefault)
    ImageView ivSearch;
    @BindView(R.id.fragment_waybill_ivSearchBtn)
    ImageView ivSearchBtn;
    @BindView(R.id.fragment_waybill_swipeRecycler)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.fragment_waybill_lyPlaceFilter)
    RelativeLayout lyPlaceFilter;
    @BindView(R.id.common_fragment_head_lyLeft)
    RelativeLayout lyLeft;
    //消息未读数量
    @BindView(R.id.common_fragment_head_lyMessage)
    TextView messageNumber;
    @BindView(R.id.common_fragment_head_lyRight)
    RelativeLayout lyRight;
    @BindView(R.id.common_fragment_head_leftLineView)
    View leftLineView;
    @BindView(R.id.common_fragment_head_middleLineView)
    View middleLineView;
    @BindView(R.id.common_fragment_head_rightLineView)
    View rightLineView;
    @BindView(R.id.common_fragment_head_tvDefaultTitle)
    TextView tvDefaultTitle;
    @BindView(R.id.common_fragment_head_lyDefault)
    RelativeLayout lyDefault;
    @BindView(R.id.common_fragment_head_tvMiddleTitle)
    TextView tvMiddleTitle;
    @BindView(R.id.common_fragment_head_lyMiddle)
    RelativeLayout lyMiddle;
    @BindView(R.id.common_fragment_head_tvRightTitle)
    TextView tvRightTitle;
    @BindView(R.id.common_fragment_head_tvLeftTitle)
    TextView tvLeftTitle;
    @BindView(R.id.common_fragment_head_defaultLineView)
    View defaultLineView;
    @BindView(R.id.fragment_waybill_lyWaybillTime)
    LinearLayout lyWaybillTime;
    @BindView(R.id.fragment_waybill_ivWaybillTime)
    TextView tvWaybillTime;
    @BindView(R.id.fragment_waybill_lyWaybillStatus)
    LinearLayout lyWaybillStatus;
    @BindView(R.id.fragment_waybill_ivWaybillStatus)
    TextView tvWaybillStatus;
    /**
     * One-based page number sent with each list request. Every refresh path resets it to 1, and
     * only the load-more listener increments it.
     */
    int currentPageNumber;
    /**
     * Created by reflection in initSwipeMenuRecyclerView and wrapping itemList; its adapter is
     * what the recycler view displays. If reflection fails the exception is only printed and this
     * stays null, which the null checks before notifyDataSetChanged account for.
     */
    IModel iModelItem;
    /**
     * Reassigned with a new reflective instance each time the status filter is opened on tab 1 or
     * tab 4.
     */
    IModel iModelSourceStatus;
    IModel iModelAlreadyStatus;
    IModel iModelStayStatus;
    /**
     * Backing list shared with iModelItem. setHeadUI clears it on tab changes, a refresh response
     * clears and refills it, and a load-more response appends to it; onItemClick indexes it by
     * adapter position.
     */
    List<BaseItemBean> itemList;
    List<WaybillBean> unloadList;
    List<WaybillBean> notCompletedList;
    List<WaybillBean> completedList;
    /**
     * Read once from the global login result when the view is created.
     */
    LoginBean loginBean;
    private ProgressDialog mProgressDialog;
    private boolean isFeedBack;
    private int status;
    private int notStowage = 0, notComplete = 0, breach = 0, complete = 0;
    private int menuStatus = 1;//1:待提货,2:待回单,3:待签收,4:已完成
    /**
     * Process-wide single instance handed out by newInstance; volatile so the double-checked lock
     * sees a fully constructed object.
     */
    private static volatile WaybillFragment waybillFragment;
    /**
     * Reset to -1 in onDestroy.
     */
    int tabIndex = -1;
    /**
     * True after the time-range button is tapped, false after the status-filter button is tapped.
     */
    boolean isWaybillTime = true;
    /**
     * Set true at the end of onResume and false in onPause.
     */
    private boolean isShow = false;
    int planNumber = 0;
    /**
     * Filter code chosen for tab 1, where -1 means no filter. Only the values 0, 1 and 6 are
     * forwarded as the request status; any other value leaves status null.
     */
    private int stayStatus = -1;
    /**
     * Filter code chosen for tab 4. In the request, 0 becomes isFeedBack "true", 1 becomes
     * "false", and -1 or anything else becomes null.
     */
    private int alreadyStatus = -1;
    /**
     * Label restored on the status button when tab 1 is reselected, so the last chosen filter name
     * stays visible.
     */
    private String stayStatusName = "运单状态";//待提货筛选状态的名字
    private String alreadyStatusName = "运单状态";//已完成筛选状态的名字
    /**
     * Reset to -1 in onDestroy along with the other filter fields.
     */
    public int transportStatus = -1;
    /**
     * The two status popups below are created lazily on first use and reused after that. Mode 1 is
     * for tab 1 and mode 4 is for tab 4.
     */
    PopupWindowForSourceStatus popupWindowForSourceStatus;
    PopupWindowForSourceStatus popupWindowAlreadyStatus;
    PopupWindowForSourceStatus popupWindowStayStatus;
    TextView notStowageView;
    TextView completeView;
    TextView notCompleteView;
    TextView breachView;
    boolean isRefreshData = false;
    /**
     * Waybill number remembered between starting picture selection in upBillOrGo and the upload in
     * onActivityResult, because the picker result carries only image paths.
     */
    private String upWayBillNo;
    TransportOrderAppResultBean waybillBean = null;
    List<String> imageUrl = new ArrayList<>();
    ArrayList<String> photo = new ArrayList<>();

    /**
     * fragmentTag is ignored. The first call creates the instance under a class lock, and every
     * later call returns that same object, so its fields (menuStatus, filters, page) carry over
     * whenever the fragment is reused.
     */
    public static WaybillFragment newInstance(String fragmentTag) {
        if (waybillFragment == null) {
            synchronized (WaybillFragment.class) {
                if (waybillFragment == null) {
                    waybillFragment = new WaybillFragment();
                }
            }
        }
        return waybillFragment;
    }

    /**
     * Uses the Activity overload of onAttach and keeps the activity for later view and dialog
     * construction.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * The order matters here. Binding must come first because initView touches bound views.
     * initData must run before initSwipeMenuRecyclerView and setHeadUI, because the model receives
     * itemList and setHeadUI clears it. The picker is built after the list so its callbacks can
     * query.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_waybill, container, false);
        ButterKnife.bind(this, baseView);

        // Subscribes onEventMainThread so that any posted EventBusWaybill event reloads the list.
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initSwipeMenuRecyclerView();
        initCustomTimePicker();
        setHeadUI();
        return baseView;
    }

    /**
     * Stops location updates while the fragment is not in the foreground. onResume builds a fresh
     * client, so nothing here needs to be released.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        isShow = false;
    }

    /**
     * Sets the search hint, hides the place filter, shows the default time and status labels, and
     * attaches a watcher that sets the search icons' visibility after every edit. It also installs
     * the pull-to-refresh listener.
     */
    private void initView() {
        StringUtils.setEditTextSize(edtSearch, "搜索承运人或托运人姓名和电话，运单号", 12, true);
        lyPlaceFilter.setVisibility(View.GONE);
        tvWaybillTime.setText(getResourcesString(R.string.waybillTime));
        tvWaybillStatus.setText(getResourcesString(R.string.waybillStatus));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    ivSearchBtn.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                    ivSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(mRefreshListener);
    }


    /**
     * Starts from page 1 and allocates fresh, empty lists. itemList must exist before the model is
     * given it and before setHeadUI clears it.
     */
    private void initData() {
        currentPageNumber = 1;
        loginBean = Global.getInstance().getLoginResult();
        itemList = new ArrayList<>();
        unloadList = new ArrayList<>();
        notCompletedList = new ArrayList<>();
        completedList = new ArrayList<>();
    }

    /**
     * Builds the list model and adapter, attaches the load-more footer, and wires the row buttons.
     * A row can be cancelled, or it can either start the receipt-picture flow or call
     * continueWaybill, depending on its status.
     */
    private void initSwipeMenuRecyclerView() {
        try {
            // Class.forName on WaybillModel's own name followed by newInstance calls its public
            // no-argument constructor. setList comes before init so the adapter built in init
            // works on itemList.
            iModelItem = (IModel) Class.forName(WaybillModel.class.getName()).newInstance();
            iModelItem.setList(itemList);
            iModelItem.init(getContext());
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Fixed size lets the recycler skip re-measuring itself when rows change; the linear
        // manager gives a single vertical column.
        swipeMenuRecyclerView.setHasFixedSize(true);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeMenuRecyclerView.setAdapter(iModelItem.getAdapter());
        iModelItem.getAdapter().setOnItemClickListener(this);
        // The same view is added as the footer and registered as the load-more view, so it shows
        // loading, end-of-data and error states. Scrolling to it triggers mLoadMoreListener.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(mActivity);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        ((WaybillModel) iModelItem).setOnBtnClickCallBackListener(new WaybillModel.OnBtnClickCallBackListener() {
            @Override
            public void cancelWayBill(int position, String no) {
                HttpMethod.getInstance().create(ApiService.class)
                        .cancelWaybill(no)
                        .subscribeOn(Schedulers.io())//请求在新的线程中执行
                        .compose(RxSchedulers.compose(getActivity()))
                        .subscribe(new BaseObserver<BankCardResponseVO>(getActivity(), "运单取消中...") {
                            @Override
                            public void onSuccess(BaseInfo<BankCardResponseVO> body) {
                                currentPageNumber = 1;
                                findCarrierTransportList("", "", true);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                ToastUtil.showToastMessage(getActivity(), message);
                            }
                        });

            }

            @Override
            public void upBillOrGo(int position, String no) {
                // The row's DTO status is compared as the string "2". Only that status takes the
                // picture-upload branch; every other status calls continueWaybill.
                if (((WayBillListDTO) itemList.get(position).object).getStatus().equals("2")) {
                    // The client must exist and the GPS provider must be enabled. isGPSEnabled
                    // checks only GPS_PROVIDER, so a device with only network location counts as
                    // disabled.
                    if (mLocationClient == null || !isGPSEnabled()) {
                        ToastUtil.showToastMessage(getContext(), "没有位置信息,不能上传回单图片，请检查定位是否开启");
                        return;
                    }
                    // A successful fix is also required. These three strings stay null until
                    // mLocationListener receives a location with error code 0, so a freshly
                    // started client can still block the upload.
                    if (TextUtils.isEmpty(latitudeStr) || TextUtils.isEmpty(longitudeStr) || TextUtils.isEmpty(address)) {
                        ToastUtil.showToastMessage(getContext(), "暂无位置信息，不能上传回单图片，请开启手机定位");
                        return;
                    }
                    // Remembered here because onActivityResult receives only the picked paths and
                    // needs the waybill number for addSignImg.
                    upWayBillNo = no;
                    // Request code 106 is the one onActivityResult checks before uploading. The
                    // picker is started from the hosting activity.
                    TakeAlbumUtil.selectPicture(getActivity(), 3, 106);
                } else {
                    // On success the list reloads from page 1 with an empty keyword, the same way
                    // as after a cancel, so the row shows its new state.
                    HttpMethod.getInstance().create(ApiService.class)
                            .continueWaybill(no)
                            .subscribeOn(Schedulers.io())//请求在新的线程中执行
                            .compose(RxSchedulers.compose(getActivity()))
                            .subscribe(new BaseObserver<BankCardResponseVO>(getActivity(), "请求中...") {
                                @Override
                                public void onSuccess(BaseInfo<BankCardResponseVO> body) {
                                    currentPageNumber = 1;
                                    findCarrierTransportList("","",true);
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    ToastUtil.showToastMessage(getActivity(), message);
                                }
                            });
                }
            }
        });
    }

    /**
     * 监听 Fragment 是否隐藏/显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // On show/hide transactions onResume is not called, so unhiding re-applies the header,
        // reloads page 1 and refreshes the unread badge. The mActivity check skips this before the
        // fragment has ever been attached.
        super.onHiddenChanged(hidden);
        Log.d("Way", "onResume WaybillFragment onHiddenChanged:" + hidden);
        if (!hidden) {
            if (mActivity != null) {
                setHeadUI();
                reLoad();
                getMessage();
            }
        }
    }

    @Override
    public void onResume() {
        // Every resume reloads the list and unread count, then replaces the location client so a
        // fresh fix is gathered for the receipt-upload checks.
        super.onResume();
        Log.e("Way", "onResume WaybillFragment");
        setHeadUI();
        reLoad();
        getMessage();

        try {
            // Privacy consent is set before the client is constructed. The constructor declares a
            // checked exception, which is why construction sits inside the try.
            AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
            AMapLocationClient.updatePrivacyAgree(getActivity(), true);
            //初始化定位
            AMapLocationClient oldClient = mLocationClient;
            mLocationClient = new AMapLocationClient(getContext());
            if (oldClient != null) {
                oldClient.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Two option objects are used. mOption (sign-in purpose) is applied and the client is
        // restarted. mLocationOption is applied after startLocation and replaces it with high
        // accuracy, a 30*1000 = 30000 ms interval, address lookup and no cached fixes.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //给定位客户端对象设置定位参数
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mOption);
            // Stopping before starting makes sure the client starts from a stopped state with the
            // option just set.
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(30 * 1000);
            // Address lookup is what fills the address field that upBillOrGo requires to be
            // non-empty.
            mLocationOption.setNeedAddress(true);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
        }

        isShow = true;
    }

    /**
     * Sums getMessageAmount over every returned entry for the unread badge. For example, amounts
     * 40 and 70 total 110 and show "99+", while 40 and 5 show "45". A non-empty list whose total
     * is 0 shows "0". A null or empty list, or a failed request, hides the badge.
     */
    private void getMessage() {
        HttpMethod.getInstance().create(ApiService.class)
                .messageAmountStatistics()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<AllMessageResponseVO>>(getActivity(), "信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllMessageResponseVO>> body) {
                        List<AllMessageResponseVO> bean = body.result;
                        if (bean != null && bean.size() > 0) {
                            messageNumber.setVisibility(View.VISIBLE);
                            int index = 0;
                            for (int i = 0; i < bean.size(); i++) {
                                index += bean.get(i).getMessageAmount();
                            }
                            if (index > 99) {
                                messageNumber.setText("99+");
                            } else {
                                messageNumber.setText(index + "");
                            }
                        } else {
                            messageNumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        messageNumber.setVisibility(View.GONE);
                        ToastUtil.showToastMessage(getActivity(), message);
                    }
                });
    }

    /**
     * Branches on resultCode, so only RESULT_OK is handled. It then also needs a non-null intent,
     * a "select_result" list with at least one path, and request code 106. The files are uploaded
     * first, and the returned URLs are then sent with addSignImg together with upWayBillNo and the
     * current location.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data == null) {
                    return;
                }
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                if (null != result && result.size() >= 1 && requestCode == 106) {
                    // The spinner covers the file upload only. Both the success and failure
                    // callbacks dismiss it before anything else, and the addSignImg request shows
                    // its own loading message.
                    showPressDialog("正在上传图片");
                    FilePostUtil.postFile(getContext(), result, new FilePostUtil.onFileSuccess() {
                        @Override
                        public void onSuccess(ArrayList<String> imageUrls) {
                            dismissProgressDialog();
                            AddSignImgRequestVO addSignImgRequestVO = new AddSignImgRequestVO();
                            // The returned URLs are copied into a new list that becomes the
                            // request's image list.
                            List<String> imgUrlList = new ArrayList<>();
                            for (String imagUrl : imageUrls) {
                                imgUrlList.add(imagUrl);
                            }
                            addSignImgRequestVO.setImageUrl(imgUrlList);
                            addSignImgRequestVO.setWaybillNo(upWayBillNo);
                            // Location is read when the upload finishes, not when the pictures
                            // were chosen, so it reflects the newest fix at that moment.
                            addSignImgRequestVO.setAddress(address);
                            addSignImgRequestVO.setLatitude(latitudeStr);
                            addSignImgRequestVO.setLongitude(longitudeStr);
                            HttpMethod.getInstance().create(ApiService.class)
                                    .addSignImg(addSignImgRequestVO)
                                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                                    .compose(RxSchedulers.compose(getActivity()))
                                    .subscribe(new BaseObserver<Object>(getActivity(), "图片保存中...") {
                                        @Override
                                        public void onSuccess(BaseInfo<Object> body) {
                                            ToastUtil.showToastMessage(getActivity(), "图片保存成功");
                                        }

                                        @Override
                                        public void onFailure(int code, String message) {
                                            ToastUtil.showToastMessage(getActivity(), message);
                                        }
                                    });
                        }

                        @Override
                        public void onFail(String message) {
                            dismissProgressDialog();
                            ToastUtil.showToastMessage(getContext(), message);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Searches from page 1 with the typed keyword and the current endTime field, then
            // hides the keyboard.
            case R.id.fragment_waybill_ivSearchBtn:
                currentPageNumber = 1;
                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                SystemUtil.hideSoftInput(mActivity, edtSearch);
                break;
            // Clearing the search box means the next reload sends no keyword. The picker is shown
            // only once initCustomTimePicker has built it.
            case R.id.fragment_waybill_lyWaybillTime:
                isWaybillTime = true;
                edtSearch.setText("");
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            // Only tab 1 (menuStatus 1) and tab 4 (menuStatus 4) have status popups; on tabs 2 and
            // 3 this button does nothing beyond setting isWaybillTime.
            case R.id.fragment_waybill_lyWaybillStatus:
                //筛选运单状态
                isWaybillTime = false;
                if (menuStatus == 1) {
                    try {
                        iModelStayStatus = (IModel) Class.forName(PopWindowSourceStatusModel.class.getName()).newInstance();
                    } catch (java.lang.InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The popup is built once, but its confirm callback is set again on every
                    // open, which replaces the previous one.
                    if (popupWindowStayStatus == null) {
                        popupWindowStayStatus = new PopupWindowForSourceStatus(mActivity, PopWindowSourceStatusModel.class.getName(), 1);
                    }
                    popupWindowStayStatus.showPopupWindow(lyWaybillParent);
                    popupWindowStayStatus.setPopupWindowBtnClickListener(new PopupWindowForSourceStatus.onBtnClickCallBack() {

                        @Override
                        public void onSureClick(SourceStatusBean bean) {
                            if (bean != null) {
                                currentPageNumber = 1;
                                Log.e("======>", bean.dealStatus);
                                // dealStatus must be a decimal integer string; Integer.parseInt
                                // throws NumberFormatException otherwise. The parsed value becomes
                                // stayStatus, and only 0, 1 or 6 reach the request.
                                stayStatus = Integer.parseInt(bean.dealStatus);//筛选状态string转化int
                                stayStatusName = bean.statusName;
                                tvWaybillStatus.setText(bean.statusName);
                                // The search text is cleared before the query, so the request
                                // reads an empty keyword from edtSearch.
                                edtSearch.setText("");
                                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                            }
                        }

                    });
                }
                if (menuStatus == 4) {
                    try {
                        iModelAlreadyStatus = (IModel) Class.forName(PopWindowSourceStatusModel.class.getName()).newInstance();
                    } catch (java.lang.InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (popupWindowAlreadyStatus == null) {
                        popupWindowAlreadyStatus = new PopupWindowForSourceStatus(mActivity, PopWindowSourceStatusModel.class.getName(), 4);
                    }
                    popupWindowAlreadyStatus.showPopupWindow(lyWaybillParent);
                    popupWindowAlreadyStatus.setPopupWindowBtnClickListener(new PopupWindowForSourceStatus.onBtnClickCallBack() {

                        @Override
                        public void onSureClick(SourceStatusBean bean) {
                            if (bean != null) {
                                currentPageNumber = 1;
                                // Stored for the request builder, which maps 0 and 1 to isFeedBack
                                // "true" and "false".
                                alreadyStatus = Integer.parseInt(bean.dealStatus);//筛选状态string转化int
                                alreadyStatusName = bean.statusName;
                                tvWaybillStatus.setText(bean.statusName);
                                edtSearch.setText("");
                                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                            }
                        }

                    });
                }
                break;
            case R.id.common_fragment_head_lyMessage:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            // Tab 2 has no status filter, so the status label is reset to its default text in the
            // grey colour. setHeadUI runs before the request, clearing the old rows first.
            case R.id.common_fragment_head_lyMiddle:
                tvWaybillStatus.setTextColor(getResources().getColor(R.color.color_999999));
                menuStatus = 2;
                tvWaybillStatus.setText(getResourcesString(R.string.waybillStatus));
                currentPageNumber = 1;
                setHeadUI();
                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                break;
            // Tab 4 restores the last filter name chosen on this tab, in the darker colour,
            // because alreadyStatus is still applied to its requests.
            case R.id.common_fragment_head_lyRight:
                tvWaybillStatus.setTextColor(getResources().getColor(R.color.color_333333));
                menuStatus = 4;
                currentPageNumber = 1;
                setHeadUI();
                tvWaybillStatus.setText(alreadyStatusName);
                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                break;
            // Tab 3 behaves like tab 2: default grey status label, cleared rows, then page 1.
            case R.id.common_fragment_head_lyDefault:
                tvWaybillStatus.setTextColor(getResources().getColor(R.color.color_999999));
                menuStatus = 3;
                tvWaybillStatus.setText(getResourcesString(R.string.waybillStatus));
                currentPageNumber = 1;
                setHeadUI();
                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                break;
            // Tab 1 restores stayStatusName because stayStatus still applies to its requests.
            case R.id.common_fragment_head_tvLeftTitle:
                tvWaybillStatus.setTextColor(getResources().getColor(R.color.color_333333));
                menuStatus = 1;
                currentPageNumber = 1;
                setHeadUI();
                tvWaybillStatus.setText(stayStatusName);
                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                break;
        }
    }

    /**
     * Clears the rows and notifies the adapter so the previous tab's data disappears right away.
     * The selected tab gets bold 16sp text and a visible underline, and the other three get 12sp
     * text with INVISIBLE underlines, which keeps their layout space. A menuStatus outside 1 to 4
     * leaves the previous styling unchanged.
     */
    private void setHeadUI() {
        itemList.clear();
        lyMiddle.setVisibility(View.VISIBLE);
        lyDefault.setVisibility(View.VISIBLE);
        tvLeftTitle.setText("待提货");
        tvMiddleTitle.setText("待回单");
        tvDefaultTitle.setText("待签收");
        tvRightTitle.setText("已完成");

        switch (menuStatus) {
            case 1:
                tvLeftTitle.getPaint().setFakeBoldText(true);
                tvMiddleTitle.getPaint().setFakeBoldText(false);
                tvRightTitle.getPaint().setFakeBoldText(false);
                tvDefaultTitle.getPaint().setFakeBoldText(false);


                tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvDefaultTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                leftLineView.setVisibility(View.VISIBLE);
                middleLineView.setVisibility(View.INVISIBLE);
                rightLineView.setVisibility(View.INVISIBLE);
                defaultLineView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvLeftTitle.getPaint().setFakeBoldText(false);
                tvMiddleTitle.getPaint().setFakeBoldText(true);
                tvRightTitle.getPaint().setFakeBoldText(false);
                tvDefaultTitle.getPaint().setFakeBoldText(false);

                tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvDefaultTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                leftLineView.setVisibility(View.INVISIBLE);
                middleLineView.setVisibility(View.VISIBLE);
                rightLineView.setVisibility(View.INVISIBLE);
                defaultLineView.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvLeftTitle.getPaint().setFakeBoldText(false);
                tvMiddleTitle.getPaint().setFakeBoldText(false);
                tvRightTitle.getPaint().setFakeBoldText(false);
                tvDefaultTitle.getPaint().setFakeBoldText(true);

                tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvDefaultTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                defaultLineView.setVisibility(View.VISIBLE);
                leftLineView.setVisibility(View.INVISIBLE);
                middleLineView.setVisibility(View.INVISIBLE);
                rightLineView.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvLeftTitle.getPaint().setFakeBoldText(false);
                tvMiddleTitle.getPaint().setFakeBoldText(false);
                tvRightTitle.getPaint().setFakeBoldText(true);
                tvDefaultTitle.getPaint().setFakeBoldText(false);

                tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvDefaultTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                leftLineView.setVisibility(View.INVISIBLE);
                middleLineView.setVisibility(View.INVISIBLE);
                rightLineView.setVisibility(View.VISIBLE);
                defaultLineView.setVisibility(View.INVISIBLE);
                break;
        }

        itemList.clear();
        // The null check covers the case where reflective creation of the model failed.
        if (iModelItem != null) {
            iModelItem.getAdapter().notifyDataSetChanged();
        }

    }


    @Override
    public void onItemClick(com.brabezo.carrier.adapter.ViewHolder holder, Object data, int position) {
        WayBillListDTO bean = (WayBillListDTO) itemList.get(position).object;
        Bundle bundle = new Bundle();
        bundle.putString("wayBillNo", bean.getWayBillNo());
        //跳转运单详情界面
        jumpActivity(mActivity, WaybillDetailActivity.class, bundle, 1);
    }

    //下拉刷新的数据请求
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            reLoad();
        }
    };

    /**
     * Shared reload path: page 1 and refresh mode, using the current endTime field and search
     * text, so active date and keyword filters are kept.
     */
    private void reLoad() {
        isRefreshData = true;
        currentPageNumber = 1;
        findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
    }

    //上滑加载的数据请求
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            currentPageNumber++;
            findCarrierTransportList(endTime, edtSearch.getText().toString(), false);
        }
    };


    /**
     * Requests one page of 10 for the current tab, then replaces the rows (isReFresh true) or
     * appends them (false). It also updates the refresh spinner and the load-more footer.
     * startTime comes from the field while endTime comes from the parameter. Nothing is sent
     * unless Constants.IS_AUTH equals 3; in that case the spinner is stopped and a toast is shown.
     */
    private void findCarrierTransportList(String endTime, String searchString, boolean isReFresh) {
        if (Constants.IS_AUTH != 3) {//只有在认证通过后才能查看列表
            mRefreshLayout.setRefreshing(false);
            ToastUtil.showToastMessage(getActivity(), "认证通过后才能查看");
            return;
        }
        // Only refreshes show the pull-down spinner; load-more relies on the footer view.
        if (isReFresh)
            mRefreshLayout.setRefreshing(isReFresh);
        // Declared final so the response callback can compare the tab it asked for with the tab
        // showing now.
        final WayBillListRequestVO wayBillListRequestVO = new WayBillListRequestVO();
        wayBillListRequestVO.setCarrierNo(StorageUtil.getCarrierId(getActivity()));
        wayBillListRequestVO.setPageNum(currentPageNumber);
        // The page size of 10 matches the threshold used below to decide whether more pages may
        // exist.
        wayBillListRequestVO.setPageSize(10);
        wayBillListRequestVO.setMenuStatus(menuStatus);
        // Status defaults to null and is set only on tab 1 with a filter of 0, 1 or 6. For
        // example, stayStatus 6 sends "6", while -1 leaves it null.
        wayBillListRequestVO.setStatus(null);
        if (menuStatus == 1) {
            if (stayStatus == 0 || stayStatus == 1 || stayStatus == 6) {
                wayBillListRequestVO.setStatus(stayStatus + "");
            }
        }
        // Only tab 4 sends isFeedBack. Filter 0 sends "true", 1 sends "false", and -1 or any other
        // value sends null.
        if (menuStatus == 4) {
            switch (alreadyStatus) {
                case 0: {
                    wayBillListRequestVO.setIsFeedBack("true");
                    break;
                }
                case 1: {
                    wayBillListRequestVO.setIsFeedBack("false");
                    break;
                }
                case -1:
                default: {
                    wayBillListRequestVO.setIsFeedBack(null);
                    break;
                }
            }
        }

        // An empty keyword is omitted rather than sent as an empty string.
        if (!TextUtils.isEmpty(searchString)) {
            wayBillListRequestVO.setKeyword(searchString);
        }
        // Dates are stored as yyyy-MM-dd and sent with " 00:00:00" appended, so "yyyy-MM-dd"
        // becomes "yyyy-MM-dd 00:00:00". A null or empty value sends no bound.
        if (!TextUtils.isEmpty(startTime)) {
            wayBillListRequestVO.setStartTime(startTime + " 00:00:00");
        }
        if (!TextUtils.isEmpty(endTime)) {
            wayBillListRequestVO.setEndTime(endTime + " 00:00:00");
        }

        HttpMethod.getInstance().create(ApiService.class)
                .getPageListWaybill(wayBillListRequestVO)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<WayBillListResponseVO>(getActivity(), "") {
                    @Override
                    public void onSuccess(BaseInfo<WayBillListResponseVO> body) {
                        // 切换了菜单后，丢弃旧菜单的返回结果
                        if (menuStatus != wayBillListRequestVO.getMenuStatus()) {
                            return;
                        }
                        boolean isNoData = false;
                        WayBillListResponseVO wayBillListResponseVO = body.result;
                        // Rows are cleared only when the response arrives, so on refresh the old
                        // rows stay visible until new data replaces them.
                        if (isReFresh)
                            itemList.clear();
                        // A null result, a null list or an empty list marks the page as empty.
                        // Otherwise each entry is wrapped as a WayBillListDTO inside a
                        // BaseItemBean.
                        if (body.result != null && body.result.getList() != null && body.result.getList().size() > 0) {
                            for (WayBillListResponseVO.ListBean bean : wayBillListResponseVO.getList()) {
                                WayBillListDTO dto = new WayBillListDTO(bean);
                                itemList.add(new BaseItemBean(dto));
                            }
                        } else {
                            isNoData = true;
                        }


                        if (iModelItem != null) {
                            iModelItem.getAdapter().notifyDataSetChanged();
                        }
                        mRefreshLayout.setRefreshing(false);
                        // With no list at all, the footer is told there is no further page.
                        if (body.result == null || body.result.getList() == null) {
                            swipeMenuRecyclerView.loadMoreFinish(isNoData, false);
                            return;
                        }
                        // The second argument tells the footer whether another page may follow. A
                        // full page of 10 rows allows another load-more, while 7 rows, or 0, ends
                        // paging.
                        if (body.result.getList().size() < 10) {
                            swipeMenuRecyclerView.loadMoreFinish(isNoData, false);
                        } else {
                            swipeMenuRecyclerView.loadMoreFinish(isNoData, true);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the spinner stops, the footer shows the server message as a
                        // load error, and a toast repeats it.
                        mRefreshLayout.setRefreshing(false);
                        swipeMenuRecyclerView.loadMoreError(-1, message);//加载数据出错
                        ToastUtil.showToastMessage(getActivity(), message);
                    }
                });
    }


    //自定义时间区间
    TimePickerView pvCustomTime;
    /**
     * tvStartTime and tvEndTime are assigned inside customLayout while the picker is being built,
     * and every other picker callback reads them.
     */
    TextView tvStartTime;
    TextView tvEndTime;
    /**
     * Chooses which of the two date fields the wheels currently edit; the start/end tabs in the
     * custom layout toggle it.
     */
    boolean isStartTime = true;

    /**
     * Builds a year/month/day picker shown over the activity's content view, starting at the
     * current date. Scrolling the wheels writes straight into the active date field and startTime
     * or endTime. Confirming delivers the wheel date through onTimeSelect, and that queries once
     * both dates are filled.
     */
    private void initCustomTimePicker() {
        (pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as yyyy-MM-dd, the same shape that findCarrierTransportList extends with
                // " 00:00:00" and getSubString shortens.
                SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
                String datTime = dataFormat.format(new Date(date.getTime()));
                if (isStartTime) {
                    tvStartTime.setText(datTime);
                } else {
                    tvEndTime.setText(datTime);
                }
                // The query runs only when both date texts are non-empty; with one side blank the
                // chosen date is just displayed.
                if (!StringUtils.isEmpty(tvStartTime.getText().toString()) && !StringUtils.isEmpty(tvEndTime.getText().toString())) {
                    startTime = tvStartTime.getText().toString();
                    endTime = tvEndTime.getText().toString();
                    findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

                    // Runs as the wheels scroll, so startTime or endTime changes before the user
                    // confirms. Cancelling later does not undo these values.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String datTime = dataFormat.format(new Date(date.getTime()));
                        if (isStartTime) {
                            tvStartTime.setText(datTime);
                            startTime = datTime;
                        } else {
                            tvEndTime.setText(datTime);
                            endTime = datTime;
                        }
                    }
                })
                .setLayoutRes(R.layout.pop_message_titme, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        LinearLayout startTimeLayout = (LinearLayout) v.findViewById(R.id.pop_message_time_lyStartTime);
                        LinearLayout endTimeLayout = (LinearLayout) v.findViewById(R.id.pop_message_time_lyEndTime);
                        LinearLayout delectedIcon = (LinearLayout) v.findViewById(R.id.pop_message_time_lyDelectedIcon);
                        tvStartTime = (TextView) v.findViewById(R.id.pop_message_time_tvStartTime);
                        tvEndTime = (TextView) v.findViewById(R.id.pop_message_time_tvEndTime);
                        View startTimeLineView = v.findViewById(R.id.pop_message_time_startTimeLineView);
                        View endTimeLineView = v.findViewById(R.id.pop_message_time_endTimeLineView);
                        TextView sureBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomSureBtn);
                        TextView cancleBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomCancleBtn);
                        // Clears only the active field's displayed text and highlights it.
                        // startTime and endTime keep their values until the wheels move or confirm
                        // clears both.
                        delectedIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isStartTime) {
                                    tvStartTime.setText("");
                                    startTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                    endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                    tvStartTime.setTextColor(getResources().getColor(R.color.theme));
                                    tvStartTime.setHintTextColor(getResources().getColor(R.color.theme));
                                    tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                                    tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                                } else {
                                    tvEndTime.setText("");
                                    endTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                    startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                    tvStartTime.setTextColor(getResources().getColor(R.color.color_333333));
                                    tvStartTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                                    tvEndTime.setTextColor(getResources().getColor(R.color.theme));
                                    tvEndTime.setHintTextColor(getResources().getColor(R.color.theme));
                                }
                            }
                        });
                        // Switches editing to the start date and moves the theme-coloured
                        // underline and text to it.
                        startTimeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isStartTime = true;
                                startTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                tvStartTime.setTextColor(getResources().getColor(R.color.theme));
                                tvStartTime.setHintTextColor(getResources().getColor(R.color.theme));
                                tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                                tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                            }
                        });
                        // Switches editing to the end date and highlights it the same way.
                        endTimeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isStartTime = false;
                                endTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                tvStartTime.setTextColor(getResources().getColor(R.color.color_333333));
                                tvStartTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                                tvEndTime.setTextColor(getResources().getColor(R.color.theme));
                                tvEndTime.setHintTextColor(getResources().getColor(R.color.theme));
                            }
                        });
                        // If both texts are empty, the date filter is removed and page 1 reloads.
                        // Otherwise returnData pushes the wheel's date into the active field
                        // through onTimeSelect. With the start side active and a blank start while
                        // the end is set, that fills the start, and onTimeSelect then queries
                        // before the picker closes. If the other side is still blank, a toast asks
                        // for it and the picker stays open.
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (StringUtils.isEmpty(tvStartTime.getText().toString()) && StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                    tvWaybillTime.setText(R.string.waybillTime);
                                    startTime = "";
                                    endTime = "";
                                    currentPageNumber = 1;
                                    findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                                    pvCustomTime.dismiss();
                                } else {
                                    if (isStartTime) {
                                        if(StringUtils.isEmpty(tvStartTime.getText().toString())){
                                            if(StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                                pvCustomTime.returnData();
                                                ToastUtil.showToastMessage(getContext(), "请选择结束时间");
                                            }else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                            }
                                        }else {
                                            if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                                ToastUtil.showToastMessage(getContext(), "请选择结束时间");
                                            } else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                            }
                                        }
                                    } else {
                                        if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                            if(StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                                pvCustomTime.returnData();
                                                ToastUtil.showToastMessage(getContext(), "请选择开始时间");
                                            }else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                            }
                                        } else {
                                            if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                                ToastUtil.showToastMessage(getContext(), "请选择开始时间");
                                            } else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                                // The label is built from startTime and endTime
                                                // shortened by getSubString, so "yyyy-MM-dd" ~
                                                // "yyyy-MM-dd" shows as "MM-dd ～ MM-dd".
                                                tvWaybillTime.setText(getSubString(startTime) + " ～ " + getSubString(endTime));
                                                currentPageNumber = 1;
                                                findCarrierTransportList(endTime, edtSearch.getText().toString(), true);
                                            }
                                        }

                                    }

                                }
                            }
                        });
                        // Cancel only closes the picker; dates already written by wheel scrolling
                        // stay in startTime and endTime.
                        cancleBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build())
                .setDate(Calendar.getInstance());
    }

    /**
     * Drops the first five characters (the year and its dash) when the string has at least 8
     * characters, so "yyyy-MM-dd" becomes "MM-dd". Shorter, empty or null input is returned
     * unchanged.
     */
    private String getSubString(String sourceStr) {
        if (!TextUtils.isEmpty(sourceStr) && sourceStr.length() >= 8) {
            return sourceStr.substring(5, sourceStr.length());
        }
        return sourceStr;
    }

    /**
     * A value below 1 makes the label INVISIBLE and clears it, values up to 99 are shown as-is,
     * and larger ones show "99+". For example, 0 hides it, 5 shows "5" and 150 shows "99+". A null
     * view is ignored.
     */
    private void showTransCount(TextView tv, int statisicValue) {
        if (tv == null)
            return;
        if (statisicValue < 1) {
            tv.setVisibility(View.INVISIBLE);
            tv.setText("");
        } else {
            tv.setVisibility(View.VISIBLE);
            if (statisicValue > 99) {
                tv.setText("99+");
            } else {
                tv.setText(statisicValue + "");
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which reLoad needs because it touches
     * the refresh spinner and the search box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusWaybill eventBus) {
        reLoad();
    }

    /**
     * Replaced on every onResume and stopped in onPause.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Set only from fixes with error code 0 and kept across pauses. The receipt-upload check and
     * addSignImg read them as strings.
     */
    private String latitudeStr = null, longitudeStr = null, address = null;
    /**
     * 声明AMapLocationListener接口对象
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location or a non-zero error code is logged and the previous coordinates and
            // address are kept.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    latitudeStr = amapLocation.getLatitude() + "";
                    // Concatenating with "" produces the Double.toString form of each coordinate.
                    longitudeStr = amapLocation.getLongitude() + "";
                    address = amapLocation.getAddress();
                    Log.e("定位经纬度：", latitudeStr + "   " + longitudeStr + "    " + address);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * One dialog is created lazily and reused. It is cancelable, so the user can close it with
     * back while the upload carries on.
     */
    public void showPressDialog(String content) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setTitle("");
        mProgressDialog.setMessage(content);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Only a dialog that exists and is showing is dismissed, so calling this twice is harmless.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Resets the date, status and tab filters, including the static compalteStatus, which outlives
     * any instance. newInstance hands back the same object, so these resets decide what a reused
     * fragment starts with. The EventBus subscription from onCreateView is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        startTime = null;
        endTime = null;
        compalteStatus = -1;
        transportStatus = -1;
        consignorName = null;
        tabIndex = -1;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 定位是否开启
     */
    public static boolean isGPSEnabled() {
        // Uses the application context, so it works as a static call without an attached fragment.
        // Only the GPS provider is checked.
        LocationManager locationManager =
                (LocationManager) MainApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 发货人名称
     */
    public String consignorName;
    /**
     * 运单状态
     */
    public static int compalteStatus = -1;
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;

}
