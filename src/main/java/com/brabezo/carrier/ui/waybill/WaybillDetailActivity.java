/*
 * Shows one waybill, fetched by the number passed in the intent, and lets the driver act on it.
 * getDetailData stores the server response in wayBillDetailResponseVO, and setDetailView rebuilds
 * the screen from it: which sections and buttons show, how many of the five status icons are
 * marked, and which receipt images fill the grid. The same response is read by the click handlers.
 * Signing in for pickup, uploading or replacing receipt images, and submitting a rating each send
 * a request and then call getDetailData again, so the screen is redrawn from server state. Two
 * RxJava interval subscriptions poll the server: one asks whether signing in is allowed yet, the
 * other waits for the warehouse allocation result after sign-in. Coordinates and address come from
 * the AMap location listener through shared fields, and PDFs reach PdfActivity through the static
 * PDF_BASE64.
 */
package com.brabezo.carrier.ui.waybill;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.EmptyCarAdapter;
import com.brabezo.carrier.adapter.PickDialogAdapter;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.TransactionInformationBean;
import com.brabezo.carrier.bean.WayBillStatusBean;
import com.brabezo.carrier.bean.WaybillChildBean;
import com.brabezo.carrier.bean.ZbnOrderHall;
import com.brabezo.carrier.bean.request.AddSignImgRequestVO;
import com.brabezo.carrier.bean.request.InsertEvaluateRequestVO;
import com.brabezo.carrier.bean.request.SinInAppRequestVO;
import com.brabezo.carrier.bean.request.UpdateReturnImgRequestVO;
import com.brabezo.carrier.bean.request.WallbillReturnRequestVO;
import com.brabezo.carrier.bean.response.IsSignResponseVO;
import com.brabezo.carrier.bean.response.LadingBillResponse;
import com.brabezo.carrier.bean.response.WaitForSapSignResponseVO;
import com.brabezo.carrier.bean.response.WayBillDetailResponseVO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.EvaluateModel;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.WaybillStatusModel;
import com.brabezo.carrier.ui.mine.FeedbackInputActivity;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.FilePostUtil;
import com.brabezo.carrier.utils.LocationUtil;
import com.brabezo.carrier.utils.PixAndDpCast;
import com.brabezo.carrier.utils.QRCodeUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.TakeAlbumUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.CustomDialog;
import com.brabezo.carrier.view.MyGridView;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 运单详情
 */
public class WaybillDetailActivity<T> extends BaseActivity implements EmptyCarAdapter.Listener {

    /**
     * Pull-to-refresh container. Pulling calls mRefreshListener, which reloads the detail. Both
     * the success and failure callbacks of getDetailData stop the spinner, so a failed load does
     * not leave it spinning.
     */
    @BindView(R.id.scrollView)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * 运单状态
     */
    @BindView(R.id.activity_waybill_detail_recyclerViewWaybillStatus)
    RecyclerView recyclerViewWaybillStatus;

    /**
     * setDetailView scrolls this to the bottom for statuses 5 and 6, where the rating section sits
     * at the end of the page.
     */
    @BindView(R.id.wayBillDetail_sv)
    ScrollView svWayBill;

    /**
     * Created by reflection in initWayBillStatusRecyclerView. It wraps itemListWaybillStatus and
     * supplies the adapter. setDetailView changes the wrapped beans in place and then calls
     * notifyDataSetChanged on that adapter.
     */
    IModel iModelWaybillStatus;
    /**
     * Holds exactly five status beans once initWayBillStatusRecyclerView has run. setDetailView
     * reads indexes 0 to 4 directly, so the list must be filled before the first detail response
     * arrives.
     */
    List<BaseItemBean> itemListWaybillStatus;

    /**
     * Filled from the waybill number in the server response, not from the intent extra.
     */
    @BindView(R.id.activity_waybill_detail_tvShowWaybillNumber)
    TextView tvShowWaybillNumber;

    View lineView;
    LinearLayout lyDirverAndCarInfo;
    TextView tvShowCarNumberForTransactionInfo;
    TextView tvShowCarrierNameAndPhone;
    TextView tvShowDriverNameAndPhone;
    TextView tvShowTransactionTimeSources;
    TextView tvStowageBtn;

    /**
     * 联系人
     */
    @BindView(R.id.contact_information_content_tvShowCarrierName)
    TextView tvShowCarrierName;

    /**
     * Clicks on this and the other three phone views are routed by view id in onClick to
     * callPhone, which asks for confirmation before dialling.
     */
    @BindView(R.id.contact_information_content_tvShowCarrierPhone)
    TextView tvShowCarrierPhone;

    @BindView(R.id.contact_information_content_tvShowDriverName)
    TextView tvShowDriverName;

    @BindView(R.id.contact_information_content_tvShowDriverPhone)
    TextView tvShowDriverPhone;

    @BindView(R.id.contact_information_content_tvShowCarNumber)
    TextView tvShowCarNumber;
    /**
     * Shown only inside llTraileNumber; setCommonView hides that row when the trailer number is
     * empty or null.
     */
    @BindView(R.id.contact_information_content_tvShowTraileNumber)
    TextView tvShowTraileNumber;
    @BindView(R.id.contact_information_content_llTraileNumber)
    LinearLayout llTraileNumber;

    @BindView(R.id.contact_information_content_tvShowSendGoodsContactName)
    TextView tvShowSendGoodsContactName;

    @BindView(R.id.contact_information_content_tvShowLoadingGoodsContactPhone)
    TextView tvShowLoadingGoodsContactPhone;

    @BindView(R.id.contact_information_content_tvShowLoadingGoodsAddress)
    TextView tvShowLoadingGoodsAddress;

    @BindView(R.id.contact_information_content_tvShowReceiveGoodsContactName)
    TextView tvShowReceiveGoodsContactName;

    @BindView(R.id.contact_information_content_tvShowReceiveGoodsContactPhone)
    TextView tvShowReceiveGoodsContactPhone;

    @BindView(R.id.contact_information_content_tvShowReceiveGoodsAddress)
    TextView tvShowReceiveGoodsAddress;

    /**
     * 货源信息
     */
    @BindView(R.id.activity_waybill_detail_lyConcactInfo)
    LinearLayout lyConcactInfo;

    @BindView(R.id.activity_waybill_detail_lySourcesInfo)
    LinearLayout lySourcesInfo;

    @BindView(R.id.activity_waybill_detail_tvShowCrmNo)
    TextView tvShowCrmNo;

    @BindView(R.id.activity_waybill_detail_tvShowSourceCode)
    TextView tvShowSourceCode;

    @BindView(R.id.activity_waybill_detail_tvShowLoadingGoods)
    TextView tvShowLoadingGoods;

    @BindView(R.id.activity_waybill_detail_tvShowGoodsClassify)
    TextView tvShowGoodsClassify;

    /**
     * Despite its name, setCommonView fills this view with the cargo source's transport type name.
     */
    @BindView(R.id.activity_waybill_detail_tvShowRequiredLength)
    TextView tvShowRequiredLength;

    @BindView(R.id.activity_waybill_detail_tvShowPlaceOfDelivery)
    TextView tvShowPlaceOfDelivery;

    @BindView(R.id.activity_waybill_detail_tvShowReceivingPlace)
    TextView tvShowReceivingPlace;

    /**
     * setCommonView fills this view with the cargo source's payer name.
     */
    @BindView(R.id.activity_waybill_detail_tvShowRequiredType)
    TextView tvShowRequiredType;

    /**
     * Shows the stowage weight followed by the tonne suffix, or an empty string when the weight is
     * null.
     */
    @BindView(R.id.activity_waybill_detail_tvShowWeight)
    TextView tvShowWeight;

    @BindView(R.id.activity_waybill_detail_tvShowPackageType)
    TextView tvShowPackageType;

    @BindView(R.id.activity_waybill_detail_tvSourcesShowRemarks)
    TextView tvSourcesShowRemarks;
    /**
     * 交易信息
     */
    @BindView(R.id.activity_waybill_detail_lyTransactionInformationContent)
    LinearLayout lyTransactionInformationContent;

    /**
     * setCommonView writes this view twice: first with the cargo source deal time, then with the
     * deal-info deal time. The deal-info value is the one left on screen.
     */
    @BindView(R.id.activity_waybill_detail_tvShowTransactionTime)
    TextView tvShowTransactionTime;

    @BindView(R.id.activity_waybill_detail_tvShowTransactionUnitPrice)
    TextView tvShowTransactionUnitPrice;

    @BindView(R.id.activity_waybill_detail_tvShowTransactionTotalPrice)
    TextView tvShowTransactionTotalPrice;

    @BindView(R.id.activity_waybill_detail_tvShowAmountOfServiceCharge)
    TextView tvShowAmountOfServiceCharge;
    /**
     * Shows the deal info's stowage count, or an empty string when it is null.
     */
    @BindView(R.id.activity_waybill_detail_tvShowCarryingCapacity)
    TextView tvShowCarryingCapacity;
    @BindView(R.id.activity_waybill_detail_tvRemark)
    TextView tvRemark;

    /**
     * 运单实际发货信息
     */
    @BindView(R.id.activity_waybill_detail_lyRealHairInfo)
    LinearLayout lyRealHairInfo;

    /**
     * Filled from the actual-info block for statuses 2 to 6. Those branches read getActualInfo()
     * without a null check, so the server must send that block once the waybill is in transit.
     */
    @BindView(R.id.activity_waybill_detail_tvRealWeight)
    TextView tvRealWeight;

    @BindView(R.id.activity_waybill_detail_tvTotalFee)
    TextView tvTotalFee;

    /**
     * 运单回单信息 上传图片
     */
    @BindView(R.id.activity_waybill_detail_lyWaybillReturnInformationContent)
    LinearLayout lyWaybillReturnInformationContent;

    @BindView(R.id.activity_waybill_detail_returnInformationGridView)
    MyGridView returnInformationGridView;
    /**
     * Adapter for the receipt grid. setData copies the given list into the adapter's own list, so
     * later changes to returnList show up only after another setData call.
     */
    GridViewAdapter mAdapter;
    List<BaseItemBean> itemListReturnInformation;

    @BindView(R.id.activity_waybill_detail_tvReturnInformation)
    TextView tvReturnInformation;

    /**
     * 评价信息
     */
    @BindView(R.id.activity_waybill_detail_lyEvaluateInfo)
    LinearLayout lyEvaluateInfo;
    @BindView(R.id.activity_waybill_detail_lyEvaluateContent)
    RelativeLayout lyEvaluateContent;

    @BindView(R.id.activity_waybill_detail_recyclerViewEvaluate)
    RecyclerView recyclerViewEvaluate;
    /**
     * Created by reflection in initEvaluateRecyclerView over itemListEvaluate. setDetailView
     * refills that list for statuses 5 and 6 and then notifies this adapter.
     */
    IModel iModelEvaluate;
    List<BaseItemBean> itemListEvaluate;

    @BindView(R.id.activity_evaluate_ratingBLogisticsService)
    SimpleRatingBar rbLogisticsService;//物流服务

    @BindView(R.id.activity_evaluate_ratingBAttitudeTowardCustomers)
    SimpleRatingBar rbAttitudeTowardCustomers;//服务态度
    /**
     * Latest star values from the two rating bars, written by the listeners set in initRatingBar.
     * Submission casts them to int, so a rating of 4.5 is sent as 4. Both are reset to 0 after a
     * successful submit.
     */
    float ratingNumberLogisticsService;
    float ratingNumberAttitudeTowardCustomers;

    /**
     * Character counter updated by mTextWatcher as "length/50".
     */
    @BindView(R.id.activity_waybill_detail_tvEvaluateEditLetter)
    TextView tvEvaluateEditLetter;

    @BindView(R.id.activity_waybill_detail_edtEvaluateContent)
    EditText edtEvaluateContent;

    /**
     * 底部按钮
     */
    @BindView(R.id.activity_waybill_detail_lyBottom)
    LinearLayout lyBottom;

    @BindView(R.id.tvPickBtn)
    TextView tvPickBtn;

    @BindView(R.id.tvSignBtn)
    TextView tvSignBtn;

    /**
     * Its action depends on status. For status 2 onClick uploads the receipt, and for every other
     * status it submits the rating. setDetailView sets the button text for each status.
     */
    @BindView(R.id.activity_waybill_detail_tvSubmitBtn)
    TextView tvSubmitBtn;
    @BindView(R.id.tvOpinion)
    TextView tvOpinion;

    /**
     * 签到布局
     */
    @BindView(R.id.activity_waybill_detail_rlSign)
    RelativeLayout rlSign;

    /**
     * Message inside the sign-in panel. setStatus sets it from the driver status, and the
     * allocation dialog can replace it with the server's failure message.
     */
    @BindView(R.id.activity_waybill_detail_tvSignContent)
    TextView tvSignContent;


    /**
     * Last successful detail response. It is null until the first load succeeds, and onClick, the
     * grid listeners and the upload paths all read it without a null check.
     */
    private WayBillDetailResponseVO wayBillDetailResponseVO;

    /**
     * 是否是回单状态
     */
    private boolean isReturnPicture;
    private ZbnOrderHall zbnOrderHall;
    /**
     * Read from the "wayBillNo" intent extra in initData. It is the key for the detail,
     * sign-check, sign-in, allocation and PDF requests.
     */
    private String waybillNo;//运单号

    @BindView(R.id.tvTransport)
    TextView tvTransport;

    private final int HEAD_ABLUME = 1;
    private final int HEAD_CAREAM = 2;
    /**
     * Shown, updated with percentages and dismissed by downloadAsyncTask. It must exist before
     * that task starts.
     */
    private ProgressDialog progressDialog;

    /**
     * Dialog showing allocation progress. setSapSignDialog creates a new one on each call, and the
     * close button and the success path dismiss it.
     */
    private CustomDialog customDialog;

    boolean isApplyForSignature = false;//是否已申请签收
    boolean isApplyForEvaluate = false;//是否已申请评价
    /**
     * Updated with driver name, vehicle number and phone from result code 2 in onActivityResult,
     * but only when it is non-null.
     */
    TransactionInformationBean transactionInformationBean;
    LocationUtil locationUtil = null;
    /**
     * Coordinates and address written by mLocationListener on each successful fix. They stay null
     * until the first fix and are sent with sign-in, the sign check and receipt uploads.
     */
    private String latitudeStr = null;
    private String longitudeStr = null;
    private String address = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        // Asks for location and storage permissions. The location client needs the first, and
        // screenshot and the PDF download write to external storage.
        getPermissionLocation();
        getPermissionReadAndWrite();
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        //初始化定位
        try{
            // The location SDK refuses to build a client before these privacy display and consent
            // flags are set, so both calls must come before the constructor.
            AMapLocationClient.updatePrivacyShow(this,true,true);
            AMapLocationClient.updatePrivacyAgree(this,true);
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // A sign-in purpose option is applied and location is restarted first. The later
        // setLocationOption call then replaces it with mLocationOption, which uses high accuracy,
        // a 5-second interval, addresses and no cache.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if(null != mLocationClient){
            mLocationClient.setLocationOption(option);
            // Stopping before starting makes the purpose option take effect even if the client was
            // already running.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();

            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Interval in milliseconds: 5 * 1000 = 5000, so the listener can receive a new fix
            // every five seconds.
            mLocationOption.setInterval(5 *1000);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);

            // Cache off, so each callback carries a fresh fix rather than a stored position.
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * 判断定位是否开启
     */
    public static boolean isGPSEnabled() {
        LocationManager locationManager
                = (LocationManager) MainApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.waybillDetail));
        setRightVisible("电子合同");
        setRightTextColor(getResources().getColor(R.color.theme));
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PDF_NAME is used in the downloaded file name, so it is set before each PDF
                // request. The contract request itself is getPDF with the waybill number from the
                // intent.
                PDF_NAME = "电子合同";
                getPDF(waybillNo);
            }
        });

        // All list fields are created here. initRecyclerView and setDetailView add to several of
        // them, so those calls must come after this method.
        itemListWaybillStatus = new ArrayList<>();
        itemListReturnInformation = new ArrayList<>();
        itemListEvaluate = new ArrayList<>();
        locationList = new ArrayList<>();
        returnList = new ArrayList<>();
        imageUrl = new ArrayList<>();
        photo = new ArrayList<>();
        // Limits the rating comment to 50 characters and keeps the counter below the field
        // current.
        edtEvaluateContent.addTextChangedListener(mTextWatcher);

        // If the extra is absent, waybillNo is null and every request keyed by it carries null.
        waybillNo = getIntent().getStringExtra("wayBillNo");
        getDetailData();
    }

    /**
     * Loads the full waybill detail by waybillNo. On success it stores the response and calls
     * setDetailView. On failure it stops the refresh spinner and shows the server message, leaving
     * the previous response in place. Refresh, sign-in, receipt upload, image replacement, rating
     * submission and allocation results all call it, so the screen is re-rendered from the server
     * after every change.
     */
    private void getDetailData() {
        HttpMethod.getInstance().create(ApiService.class)
                .getDetailsWayBillNo(waybillNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<WayBillDetailResponseVO>>compose(WaybillDetailActivity.this))
                .subscribe(new BaseObserver<WayBillDetailResponseVO>(WaybillDetailActivity.this,"信息加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<WayBillDetailResponseVO> response) {
                        mRefreshLayout.setRefreshing(false);
                        wayBillDetailResponseVO = response.result;
                        setDetailView();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // 关闭刷新动画
                        mRefreshLayout.setRefreshing(false);
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                    }
                });
    }

    /**
     * 根据状态显示对应页面数据
     */
    private void setDetailView() {
        switch (wayBillDetailResponseVO.getStatus()) {
            /**
             * 待签到
             */
            case 0:
                lyRealHairInfo.setVisibility(View.GONE);//实际发货
                lyWaybillReturnInformationContent.setVisibility(View.GONE);//运单回单信息 上传图片
                lyEvaluateContent.setVisibility(View.GONE);//评分
                recyclerViewEvaluate.setVisibility(View.GONE);//已评与未评
                lyEvaluateInfo.setVisibility(View.GONE);
                lyBottom.setVisibility(View.GONE);
                tvOpinion.setVisibility(View.GONE);
                /**
                 * 设置动态图标
                 */
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).resId = R.mipmap.to_do_list_selected;

                iModelWaybillStatus.getAdapter().notifyDataSetChanged();
                // setCommonView hides tvTransport, and setStatus may show it again for driver
                // status 0. That is why setStatus runs after setCommonView.
                setCommonView();
                // Logs the loading address with all spaces and hyphens removed, or an empty string
                // when there is no address.
                Log.e("getByAddress",(wayBillDetailResponseVO.getContactInfo().getLodingAddress() == null ? ""
                        : wayBillDetailResponseVO.getContactInfo().getLodingAddress().toString().replace(" ", "")
                        .replace("-", "")).replace(" ", "").replace("-", ""));
                // Sets up the sign-in panel and button from the driver status. Some driver states
                // start sign-eligibility polling.
                setStatus();
                break;
            /**
             * 待起运
             */
            case 1:
                lyRealHairInfo.setVisibility(View.GONE);//实际发货
                lyWaybillReturnInformationContent.setVisibility(View.GONE);//运单回单信息 上传图片
                lyEvaluateContent.setVisibility(View.GONE);//评分
                recyclerViewEvaluate.setVisibility(View.GONE);//已评与未评
                lyEvaluateInfo.setVisibility(View.GONE);
                lyBottom.setVisibility(View.GONE);
                tvOpinion.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                /**
                 * 设置动态图标
                 */
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).resId = R.mipmap.to_do_list_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).resId = R.mipmap.to_be_shipped_selected;
                iModelWaybillStatus.getAdapter().notifyDataSetChanged();
                setCommonView();
                // Driver status 3 means allocation failed. setStatus then shows the retry message
                // and starts sign-eligibility polling.
                if (wayBillDetailResponseVO.getDriverStatus() == 3) {
                    setStatus();
                }
                // Driver status 1 replaces the panel with a waiting message and a disabled button.
                // For any other driver status, including 3, the pickup-bill button is shown
                // instead.
                if (wayBillDetailResponseVO.getDriverStatus() == 1){ //分仓中
                    rlSign.setVisibility(View.VISIBLE);
                    tvSignContent.setText("分仓中，请耐心等待");
                    tvSignBtn.setEnabled(false);
                    tvSignBtn.setText("签到提货");
                    tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);

                }else {
                    tvPickBtn.setVisibility(View.VISIBLE);
                }
                break;
            /**
             * 运输中
             */
            case 2:
                tvOpinion.setVisibility(View.GONE);
                lyRealHairInfo.setVisibility(View.VISIBLE);//实际发货
                lyWaybillReturnInformationContent.setVisibility(View.VISIBLE);//运单回单信息 上传图片
                lyEvaluateContent.setVisibility(View.GONE);//评分
                recyclerViewEvaluate.setVisibility(View.GONE);//已评与未评
                lyEvaluateInfo.setVisibility(View.GONE);
                lyBottom.setVisibility(View.VISIBLE);
                tvPickBtn.setVisibility(View.VISIBLE);
                rlSign.setVisibility(View.GONE);

                // The button is labelled for a receipt request but stays hidden here. onClick
                // still routes status 2 to returnBillData.
                tvSubmitBtn.setText("申请签收");
                tvSubmitBtn.setVisibility(View.GONE);

                tvRealWeight.setText(wayBillDetailResponseVO.getActualInfo().getActualCount());
                tvTotalFee.setText(wayBillDetailResponseVO.getActualInfo().getActualPriceTotal());

                /**
                 * 设置动态图标
                 */
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).resId = R.mipmap.to_do_list_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).resId = R.mipmap.to_be_shipped_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).resId = R.mipmap.in_transit_selected;

                iModelWaybillStatus.getAdapter().notifyDataSetChanged();

                setCommonView();
                // Starts the location client again, so coordinates are current when the driver
                // uploads receipt images while in transit.
                mLocationClient.startLocation();
                /**
                 * 显示上传回单图片
                 */
                returnList.clear();
                for (int i = 0; i < wayBillDetailResponseVO.getImages().size(); i++) {
                    WaybillChildBean waybillChildBean = new WaybillChildBean();
                    waybillChildBean.setFilePath(wayBillDetailResponseVO.getImages().get(i).getFilePath());

                    waybillChildBean.setShowTime(true);
                    waybillChildBean.setUploadTime(wayBillDetailResponseVO.getImages().get(i).getUploadTime());
                    waybillChildBean.setId(wayBillDetailResponseVO.getImages().get(i).getId());
                    returnList.add(waybillChildBean);
                }
                mAdapter.setData(returnList);
                mAdapter.notifyDataSetChanged();
                isReturnPicture = false;
                break;
            /**
             * 待签收 && 已签收
             */
            case 3:case 4:
                lyRealHairInfo.setVisibility(View.VISIBLE);//实际发货
                lyWaybillReturnInformationContent.setVisibility(View.VISIBLE);//运单回单信息 上传图片
                lyEvaluateContent.setVisibility(View.GONE);//评分
                recyclerViewEvaluate.setVisibility(View.GONE);//已评与未评
                lyEvaluateInfo.setVisibility(View.GONE);
                lyBottom.setVisibility(View.VISIBLE);
                tvPickBtn.setVisibility(View.VISIBLE);
                rlSign.setVisibility(View.GONE);

                // In statuses 3 and 4 the submit button is disabled, greyed and labelled as
                // already requested, and it stays hidden.
                tvSubmitBtn.setText("已申请");
                tvSubmitBtn.setEnabled(false);
                tvSubmitBtn.setVisibility(View.GONE);
                tvOpinion.setVisibility(View.GONE);
                tvSubmitBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                /**
                 * 设置动态图标
                 */
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).resId = R.mipmap.to_do_list_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).resId = R.mipmap.to_be_shipped_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).resId = R.mipmap.in_transit_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(3).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(3).object).resId = R.mipmap.pending_receipt_selected;

                iModelWaybillStatus.getAdapter().notifyDataSetChanged();
                setCommonView();
                tvRealWeight.setText(wayBillDetailResponseVO.getActualInfo().getActualCount());
                tvTotalFee.setText(wayBillDetailResponseVO.getActualInfo().getActualPriceTotal());
                /**
                 * 显示上传回单图片
                 */
                returnList.clear();
                for (int u = 0; u < wayBillDetailResponseVO.getImages().size(); u++) {
                    WaybillChildBean waybillChildBean = new WaybillChildBean();
                    waybillChildBean.setFilePath(wayBillDetailResponseVO.getImages().get(u).getFilePath());

                    waybillChildBean.setShowTime(true);
                    waybillChildBean.setUploadTime(wayBillDetailResponseVO.getImages().get(u).getUploadTime());
                    waybillChildBean.setId(wayBillDetailResponseVO.getImages().get(u).getId());
                    returnList.add(waybillChildBean);
                }
                mAdapter.setData(returnList);
                mAdapter.notifyDataSetChanged();
                isReturnPicture = false;
                break;
            /**
             * 待评价  已评价
             */
            case 5:
            case 6:
                // Scrolls to the end of the page, where the rating controls are.
                svWayBill.fullScroll(ScrollView.FOCUS_DOWN);
                lyRealHairInfo.setVisibility(View.VISIBLE);//实际发货
                lyWaybillReturnInformationContent.setVisibility(View.VISIBLE);//运单回单信息 上传图片

                lyEvaluateInfo.setVisibility(View.GONE);
                tvPickBtn.setVisibility(View.VISIBLE);
                rlSign.setVisibility(View.GONE);
                lyBottom.setVisibility(View.VISIBLE);
                tvSubmitBtn.setText("提交评价");
                tvOpinion.setVisibility(View.VISIBLE);

                /**
                 * 评分显示
                 */
                if (wayBillDetailResponseVO.getEvaluateInfo() != null && wayBillDetailResponseVO.getEvaluateInfo().size() != 0){
                    // Stays true unless some evaluation entry has evaluateTo equal to "2".
                    // Example: entries with evaluateTo "1" and "3" leave it true, so the rating
                    // editor and bottom bar stay visible. A single "2" entry hides the editor and
                    // the bottom bar and shows only the list.
                    boolean flagOne = true;//自己未评价
                    for (int i = 0;i<wayBillDetailResponseVO.getEvaluateInfo().size();i++){
                        if (wayBillDetailResponseVO.getEvaluateInfo().get(i).getEvaluateTo().equals("2")){

                            flagOne = false;
                        }
                    }
                    if (flagOne){
                        lyEvaluateContent.setVisibility(View.VISIBLE);
                        lyEvaluateInfo.setVisibility(View.VISIBLE);
                        recyclerViewEvaluate.setVisibility(View.VISIBLE);
                        lyBottom.setVisibility(View.VISIBLE);
                        initRatingBar();
                    }else {
                        lyEvaluateContent.setVisibility(View.GONE);
                        lyEvaluateInfo.setVisibility(View.VISIBLE);
                        recyclerViewEvaluate.setVisibility(View.VISIBLE);
                        lyBottom.setVisibility(View.GONE);
                    }

                    // Rebuilds the evaluation list from the response on every load, so repeated
                    // refreshes do not add duplicate rows.
                    itemListEvaluate.clear();
                    for (int i = 0; i < wayBillDetailResponseVO.getEvaluateInfo().size(); i++) {
                        itemListEvaluate.add(new BaseItemBean<WayBillDetailResponseVO.EvaluateInfoBean>(
                                wayBillDetailResponseVO.getEvaluateInfo().get(i)
                        ));
                    }
                    iModelEvaluate.getAdapter().notifyDataSetChanged();
                }else {
                    lyEvaluateContent.setVisibility(View.VISIBLE);
                    recyclerViewEvaluate.setVisibility(View.GONE);
                    initRatingBar();
                }
                /**
                 * 设置动态图标
                 */
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(0).object).resId = R.mipmap.to_do_list_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(1).object).resId = R.mipmap.to_be_shipped_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(2).object).resId = R.mipmap.in_transit_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(3).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(3).object).resId = R.mipmap.pending_receipt_selected;
                ((WayBillStatusBean) itemListWaybillStatus.get(4).object).isShowSelected = true;
                ((WayBillStatusBean) itemListWaybillStatus.get(4).object).resId = R.mipmap.signed_selected;

                iModelWaybillStatus.getAdapter().notifyDataSetChanged();
                setCommonView();
                tvRealWeight.setText(wayBillDetailResponseVO.getActualInfo().getActualCount());
                tvTotalFee.setText(wayBillDetailResponseVO.getActualInfo().getActualPriceTotal());
                /**
                 * 显示上传回单图片
                 */
                returnList.clear();
                for (int i2 = 0; i2 < wayBillDetailResponseVO.getImages().size(); i2++) {
                    WaybillChildBean waybillChildBean = new WaybillChildBean();
                    waybillChildBean.setFilePath(wayBillDetailResponseVO.getImages().get(i2).getFilePath());

                    waybillChildBean.setShowTime(true);
                    waybillChildBean.setUploadTime(wayBillDetailResponseVO.getImages().get(i2).getUploadTime());
                    waybillChildBean.setId(wayBillDetailResponseVO.getImages().get(i2).getId());
                    returnList.add(waybillChildBean);
                }
                mAdapter.setData(returnList);
                mAdapter.notifyDataSetChanged();
                // Marks the receipt state for the rating statuses. The grid contents are rebuilt
                // the same way as in statuses 2 to 4.
                isReturnPicture = true;

                break;
            default:
                break;
        }
    }


    /**
     * Copies contact, cargo source and deal fields from the response into their views, turning
     * nulls into empty strings. It reads getContactInfo(), getCargoSourceInfo() and getDealInfo()
     * without null checks, so all three blocks must be present in every response.
     */
    private void setCommonView() {
        // Hidden on every redraw. setStatus shows it again only for driver status 0.
        tvTransport.setVisibility(View.GONE);//手工录入运费
        /**
         * 联系人
         */
        tvShowWaybillNumber.setText(wayBillDetailResponseVO.getWaybillNo() == null ? ""
                : wayBillDetailResponseVO.getWaybillNo());
        tvShowSendGoodsContactName.setText(wayBillDetailResponseVO.getContactInfo().getLodingContact() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getLodingContact());
        tvShowLoadingGoodsContactPhone.setText(wayBillDetailResponseVO.getContactInfo().getLodingPhone() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getLodingPhone());
        tvShowLoadingGoodsAddress.setText(wayBillDetailResponseVO.getContactInfo().getLodingAddress() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getLodingAddress());
        tvShowReceiveGoodsContactName.setText(wayBillDetailResponseVO.getContactInfo().getReceivingContact() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getReceivingContact());
        tvShowReceiveGoodsContactPhone.setText(wayBillDetailResponseVO.getContactInfo().getReceivingPhone() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getReceivingPhone());
        tvShowReceiveGoodsAddress.setText(wayBillDetailResponseVO.getContactInfo().getReceivingAddress() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getReceivingAddress());


        //承运商名称
        tvShowCarrierName.setText(wayBillDetailResponseVO.getContactInfo().getCarrierName() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getCarrierName());
        //司机名称
        tvShowDriverName.setText(wayBillDetailResponseVO.getContactInfo().getDriverName() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getDriverName());
        //承运商电话
        tvShowCarrierPhone.setText(wayBillDetailResponseVO.getContactInfo().getCarrierPhone() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getCarrierPhone());
        //司机电话
        tvShowDriverPhone.setText(wayBillDetailResponseVO.getContactInfo().getDriverPhone() == null ? ""
                : wayBillDetailResponseVO.getContactInfo().getDriverPhone());


        // nullToString is used here instead of the inline null checks used for the other fields.
        tvShowCarNumber.setText(StringUtils.nullToString(wayBillDetailResponseVO.getContactInfo().getCarNo()));
        // The trailer row appears only when the trailer number is non-empty. An empty string hides
        // it just like null does.
        if(TextUtils.isEmpty(wayBillDetailResponseVO.getContactInfo().getTraileVehicleNo())){
            llTraileNumber.setVisibility(View.GONE);
        }else{
            llTraileNumber.setVisibility(View.VISIBLE);
            tvShowTraileNumber.setText(StringUtils.nullToString(wayBillDetailResponseVO.getContactInfo().getTraileVehicleNo()));
        }

        /**
         * 货源信息
         */
        tvShowTransactionTime.setText(wayBillDetailResponseVO.getCargoSourceInfo().getDealTime() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getDealTime());
        tvShowPlaceOfDelivery.setText(wayBillDetailResponseVO.getCargoSourceInfo().getFromPlace() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getFromPlace());
        tvShowReceivingPlace.setText(wayBillDetailResponseVO.getCargoSourceInfo().getToPlace() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getToPlace());
        tvShowSourceCode.setText(wayBillDetailResponseVO.getCargoSourceInfo().getCargoSourceNo() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getCargoSourceNo());
        tvShowCrmNo.setText(wayBillDetailResponseVO.getCargoSourceInfo().getCrmNo() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getCrmNo());
        tvShowGoodsClassify.setText(wayBillDetailResponseVO.getCargoSourceInfo().getSkuType() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getSkuType());
        // The tonne suffix is added only when a weight exists, so a missing weight shows nothing
        // rather than a bare unit.
        tvShowWeight.setText(wayBillDetailResponseVO.getCargoSourceInfo().getStowageWeight() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getStowageWeight() + "吨");
        // The pickup time is shown through DateUtils.getSimpleTime. A null time gives an empty
        // string without calling the formatter.
        tvShowLoadingGoods.setText(wayBillDetailResponseVO.getCargoSourceInfo().getPickUpTime() == null ? ""
                : DateUtils.getSimpleTime(wayBillDetailResponseVO.getCargoSourceInfo().getPickUpTime()));
        tvShowPackageType.setText(wayBillDetailResponseVO.getCargoSourceInfo().getPackType() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getPackType());
        tvShowRequiredLength.setText(wayBillDetailResponseVO.getCargoSourceInfo().getTransportTypeName() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getTransportTypeName());
        tvShowRequiredType.setText(wayBillDetailResponseVO.getCargoSourceInfo().getPayerName() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getPayerName());
        tvSourcesShowRemarks.setText(wayBillDetailResponseVO.getCargoSourceInfo().getRemark() == null ? ""
                : wayBillDetailResponseVO.getCargoSourceInfo().getRemark());

        /**
         * 交易信息
         */
        tvShowTransactionTime.setText(wayBillDetailResponseVO.getDealInfo().getDealTime() == null ? ""
                : wayBillDetailResponseVO.getDealInfo().getDealTime());
        tvShowTransactionUnitPrice.setText(wayBillDetailResponseVO.getDealInfo().getDealUnitPrice() == null ? ""
                : wayBillDetailResponseVO.getDealInfo().getDealUnitPrice());
        tvShowTransactionTotalPrice.setText(wayBillDetailResponseVO.getDealInfo().getDealTotalPrice() == null ? ""
                : wayBillDetailResponseVO.getDealInfo().getDealTotalPrice());
        tvShowAmountOfServiceCharge.setText(wayBillDetailResponseVO.getDealInfo().getDealBond() == null ? ""
                : wayBillDetailResponseVO.getDealInfo().getDealBond());
        tvShowCarryingCapacity.setText(wayBillDetailResponseVO.getDealInfo().getStowageCount() != null?wayBillDetailResponseVO.getDealInfo().getStowageCount():"");
        // Set directly without a null check. TextView.setText(null) shows an empty field.
        tvRemark.setText(wayBillDetailResponseVO.getDealInfo().getRemark());

    }
    /**
     * 不同状态下签到按钮提示
     */
    private void setStatus(){
        // Enabled up front, so states 0 and 4, which never disable it, leave it clickable. In
        // state 4 a click opens the pickup bill.
        tvSignBtn.setEnabled(true);
        switch (wayBillDetailResponseVO.getDriverStatus()){
            case 0:
                rlSign.setVisibility(View.GONE);
                tvTransport.setVisibility(View.VISIBLE);
                break;
            case 1://分仓中
                rlSign.setVisibility(View.VISIBLE);
                tvSignContent.setText("您已签到请等待系统分配提货具体地点");
                tvSignBtn.setText("分仓中");
                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                tvSignBtn.setEnabled(false);

                break;
            case 2:
                rlSign.setVisibility(View.VISIBLE);
                tvSignContent.setText("请到装货地点附近进行签到，否则无法办理提货，签到成功后，请尽快进厂提货！");
                tvSignBtn.setEnabled(false);
                tvSignBtn.setText("签到提货");
                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                isSignWaybill();
                break;
            case 3://分仓失败，重新操作
                rlSign.setVisibility(View.VISIBLE);
                // Uses the server's failure message when one is given; otherwise it uses a fixed
                // retry message.
                if (TextUtils.isEmpty(wayBillDetailResponseVO.getSignFaultMsg())){
                    tvSignContent.setText("分仓失败，请重新操作");
                }else {
                    tvSignContent.setText(wayBillDetailResponseVO.getSignFaultMsg());
                }
                tvSignBtn.setText("签到提货");
                tvSignBtn.setEnabled(false);
                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                isSignWaybill();
                break;
            case 4://分仓成功
                rlSign.setVisibility(View.VISIBLE);
                // The button text changes to viewing the pickup bill. onClick sends that click to
                // getTPDF because this driver state does not qualify for sign-in.
                tvSignContent.setText("请尽快在1小时内，使用身份证入场装货");
                tvSignBtn.setText("查看提货单");
                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg);
                break;
            case 5:
            case 7:
                rlSign.setVisibility(View.VISIBLE);
                tvSignContent.setText("请到装货地点附近进行签到，否则无法办理提货，签到成功后，请尽快进厂提货！");
                tvSignBtn.setEnabled(false);
                tvSignBtn.setText("签到提货");
                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                isSignWaybill();
                break;
            default:
                rlSign.setVisibility(View.GONE);
                tvTransport.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks whether the driver may sign in now and enables or disables the sign button to match. It
     * sends the current coordinates, which are null until the first fix. The request is issued
     * on every tick of the interval until closeSignTimer disposes mDisposableSign.
     */
    private void isSignWaybill() {
        //6s间隔请求
        closeSignTimer();
        // First tick after 100 ms, then one every 6000 ms: at 0.1 s, 6.1 s, 12.1 s and so on.
        // Ticks arrive on the main thread, so the button can be changed in the callbacks, while
        // each request runs on the io scheduler.
        Observable.interval(100,6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeps the handle so closeSignTimer can stop this interval.
                        mDisposableSign = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        HttpMethod.getInstance().create(ApiService.class)
                                .isSignWaybill(waybillNo,latitudeStr,longitudeStr)
                                .subscribeOn(Schedulers.io())
                                .compose(RxSchedulers.<BaseInfo<IsSignResponseVO>>compose(WaybillDetailActivity.this))
                                .subscribe(new BaseObserver<IsSignResponseVO>(WaybillDetailActivity.this,""){
                                    @Override
                                    public void onSuccess(BaseInfo<IsSignResponseVO> response) {
                                        // A null result leaves the button as it was until the next
                                        // tick.
                                        if (response.result == null){
                                            return;
                                        }else {
                                            // The button follows the latest answer. An earlier
                                            // "allowed" can be switched off again if the driver
                                            // moves and a later check says no.
                                            if (response.result.isSignStatus()){
                                                tvSignBtn.setEnabled(true);
                                                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg);
                                            }else {
                                                tvSignBtn.setEnabled(false);
                                                tvSignBtn.setBackgroundResource(R.drawable.shape_login_bg2);
                                            }
                                        }
                                    }

                                    // Failures are ignored. The next tick simply asks again.
                                    @Override
                                    public void onFailure(int code, String message) {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ends the sign-check subscription; called from onDestroy and before a new check starts.
     */
    public void closeSignTimer() {
        // Disposing an already disposed handle has no effect, so this can be called several times.
        // The field is not cleared afterwards.
        if (mDisposableSign != null) {
            mDisposableSign.dispose();
        }
    }

    /**
     * Builds the status strip, the receipt grid and the evaluation list in that order. The last
     * two add to or wrap lists created in initData.
     */
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initWayBillStatusRecyclerView();
        initReturnInformationRecyclerView();
        initEvaluateRecyclerView();
    }

    /**
     * 运单状态
     */
    private void initWayBillStatusRecyclerView() {
        // Five fixed steps whose transportStatus and currentIndex equal their list position 0 to
        // 4. setDetailView relies on that when it marks icons by index.
        WayBillStatusBean wayBillStatusBean10 = new WayBillStatusBean();
        wayBillStatusBean10.isShowSelected = false;
        wayBillStatusBean10.transportStatus = 0;
        wayBillStatusBean10.waybillStatusName = "待签到";
        wayBillStatusBean10.resId = R.mipmap.to_do_list_normal;
        wayBillStatusBean10.currentIndex = 0;

        WayBillStatusBean wayBillStatusBean11 = new WayBillStatusBean();
        wayBillStatusBean11.isShowSelected = false;
        wayBillStatusBean11.transportStatus = 1;
        wayBillStatusBean11.waybillStatusName = "待起运";
        wayBillStatusBean11.resId = R.mipmap.to_be_shipped_normal;
        wayBillStatusBean11.currentIndex = 1;

        WayBillStatusBean wayBillStatusBean12 = new WayBillStatusBean();
        wayBillStatusBean12.isShowSelected = false;
        wayBillStatusBean12.transportStatus = 2;
        wayBillStatusBean12.waybillStatusName = "运输中";
        wayBillStatusBean12.resId = R.mipmap.in_transit_normal;
        wayBillStatusBean12.currentIndex = 2;

        WayBillStatusBean wayBillStatusBean13 = new WayBillStatusBean();
        wayBillStatusBean13.isShowSelected = false;
        wayBillStatusBean13.transportStatus = 3;
        wayBillStatusBean13.waybillStatusName = "待签收";
        wayBillStatusBean13.resId = R.mipmap.pending_receipt_normal;
        wayBillStatusBean13.currentIndex = 3;

        WayBillStatusBean wayBillStatusBean14 = new WayBillStatusBean();
        wayBillStatusBean14.isShowSelected = false;
        wayBillStatusBean14.transportStatus = 4;
        wayBillStatusBean14.waybillStatusName = "已签收";
        wayBillStatusBean14.resId = R.mipmap.signed_normal;
        wayBillStatusBean14.currentIndex = 4;

        itemListWaybillStatus.add((new BaseItemBean<WayBillStatusBean>(wayBillStatusBean10)));
        itemListWaybillStatus.add((new BaseItemBean<WayBillStatusBean>(wayBillStatusBean11)));
        itemListWaybillStatus.add((new BaseItemBean<WayBillStatusBean>(wayBillStatusBean12)));
        itemListWaybillStatus.add((new BaseItemBean<WayBillStatusBean>(wayBillStatusBean13)));
        itemListWaybillStatus.add((new BaseItemBean<WayBillStatusBean>(wayBillStatusBean14)));
        recyclerViewWaybillStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewWaybillStatus.setHasFixedSize(true);

        try {
            // Reflection creates the model with its public no-argument constructor. Any of the
            // three caught exceptions is printed and leaves iModelWaybillStatus null.
            iModelWaybillStatus = (IModel) Class.forName(WaybillStatusModel.class.getName()).newInstance();
            iModelWaybillStatus.setList(itemListWaybillStatus);
            iModelWaybillStatus.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        recyclerViewWaybillStatus.setAdapter(iModelWaybillStatus.getAdapter());
        // Tapping a status step does nothing.
        iModelWaybillStatus.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.brabezo.carrier.adapter.ViewHolder holder, Object data, int position) {

            }
        });

    }


    /**
     * 运单回单信息图片
     */
    ArrayList<WaybillChildBean> returnList;

    /**
     * Seeds the grid with one bean whose showTime is false, so before any data arrives the grid
     * shows the add tile and one empty image cell. returnBillData skips beans with showTime false,
     * so this placeholder is never sent as a receipt.
     */
    private void initReturnInformationRecyclerView() {
        WaybillChildBean waybillChildBean = new WaybillChildBean();
        waybillChildBean.setShowTime(false);
        returnList.add(waybillChildBean);
        mAdapter = new GridViewAdapter(this);
        mAdapter.setData(returnList);
        returnInformationGridView.setAdapter(mAdapter);
    }


    /**
     * 初始化评价 RecyclerView
     */
    private void initEvaluateRecyclerView() {
        recyclerViewEvaluate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewEvaluate.setHasFixedSize(true);
        try {
            // Same reflective creation as the status model, over itemListEvaluate. On failure the
            // stack trace is printed and the field stays null.
            iModelEvaluate = (IModel) Class.forName(EvaluateModel.class.getName()).newInstance();
            iModelEvaluate.setList(itemListEvaluate);
            iModelEvaluate.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        recyclerViewEvaluate.setAdapter(iModelEvaluate.getAdapter());
        iModelEvaluate.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(com.brabezo.carrier.adapter.ViewHolder holder, Object data, int position) {

            }
        });
    }

    /**
     * 初始化评分控件
     */
    private void initRatingBar() {
        rbLogisticsService.setStarsSeparation(25);
        rbLogisticsService.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Only changes made by the user are stored. The programmatic setRating inside the
                // listener is not fromUser, so it does not loop back into this branch.
                if (fromUser){
                    rbLogisticsService.setRating(rating);
                    ratingNumberLogisticsService = rating;
                }
            }
        });
        ratingNumberLogisticsService =  rbLogisticsService.getRating();

        rbAttitudeTowardCustomers.setStarsSeparation(25);
        rbAttitudeTowardCustomers.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    rbAttitudeTowardCustomers.setRating(rating);
                    ratingNumberAttitudeTowardCustomers = rating;
                }
            }
        });

        ratingNumberAttitudeTowardCustomers =  rbAttitudeTowardCustomers.getRating();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_waybill_detail_tvSubmitBtn:
                // Status 2 submits the receipt images; any other status sends a rating made from
                // the comment text and the two scores truncated to whole stars.
                if (wayBillDetailResponseVO.getStatus() == 2){
                    returnBillData();
                }else {
                    InsertEvaluateRequestVO vo = new InsertEvaluateRequestVO();
                    vo.setWaybillNo(wayBillDetailResponseVO.getWaybillNo());
                    vo.setComments(edtEvaluateContent.getText().toString().trim());
                    vo.setLogisticsServiceScore((int) ratingNumberLogisticsService);
                    vo.setServiceAttitudeScore((int) ratingNumberAttitudeTowardCustomers);
                    HttpMethod.getInstance().create(ApiService.class)
                            .insertEvaluate(vo)
                            .subscribeOn(Schedulers.io())
                            .compose(RxSchedulers.<BaseInfo<Object>>compose(this))
                            .subscribe(new BaseObserver<Object>(this,"提交请求中...") {
                                @Override
                                public void onSuccess(BaseInfo<Object> response) {
                                    // Scores are reset before reloading. setDetailView then hides
                                    // the editor once the server lists this party's evaluation.
                                    ratingNumberLogisticsService = 0;
                                    ratingNumberAttitudeTowardCustomers = 0;
                                    getDetailData();
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                                }
                            });
                }
                break;
            case R.id.contact_information_content_tvShowCarrierPhone://承运商
                callPhone(wayBillDetailResponseVO.getContactInfo().getCarrierPhone());
                break;
            case R.id.contact_information_content_tvShowDriverPhone://司机
                callPhone(wayBillDetailResponseVO.getContactInfo().getDriverPhone());
                break;
            case R.id.contact_information_content_tvShowLoadingGoodsContactPhone://发货
                callPhone(wayBillDetailResponseVO.getContactInfo().getLodingPhone());
                break;
            case R.id.contact_information_content_tvShowReceiveGoodsContactPhone://收货人电话
                callPhone(wayBillDetailResponseVO.getContactInfo().getReceivingPhone());
                break;
            case R.id.tvTransport:
                // Opens the manual freight entry screen with the cargo, vehicle and price values
                // from the current response. The driverStatus extra is always the string "1".
                Intent intentUpdate = new Intent(WaybillDetailActivity.this, UpdateStowageForTMSActivity.class);
                intentUpdate.putExtra("cargoSourceNo",wayBillDetailResponseVO.getCargoSourceInfo().getCargoSourceNo());
                intentUpdate.putExtra("vehicleNo",wayBillDetailResponseVO.getContactInfo().getCarNo());
                intentUpdate.putExtra("waybillNo",wayBillDetailResponseVO.getWaybillNo());
                intentUpdate.putExtra("transportPrice",wayBillDetailResponseVO.getDealInfo().getDealUnitPrice());
                intentUpdate.putExtra("transportTotalPrice",wayBillDetailResponseVO.getDealInfo().getDealTotalPrice());
                intentUpdate.putExtra("stowageWeight",wayBillDetailResponseVO.getCargoSourceInfo().getStowageWeight());
                intentUpdate.putExtra("transportType",wayBillDetailResponseVO.getCargoSourceInfo().getTransportTypeName());
                intentUpdate.putExtra("driverStatus","1");
                startActivity(intentUpdate);
                break;
            case R.id.tvPickBtn:
                PDF_NAME = "提货单";
                getTPDF(waybillNo);

                break;
            case R.id.tvSignBtn:
                // Sign-in is sent when the driver status is 2, 5 or 7 and the waybill status is 0,
                // or when the driver status is 3 and the waybill status is 0 or 1. Example: driver
                // status 3 with waybill status 1 signs in again, while driver status 4 with
                // waybill status 1 falls through to the pickup-bill prompt.
                if((wayBillDetailResponseVO.getDriverStatus() == 2 || wayBillDetailResponseVO.getDriverStatus() == 5 || wayBillDetailResponseVO.getDriverStatus() == 7)
                        && wayBillDetailResponseVO.getStatus() == 0){
                    //签到提货
                    getSignIn();
                }else if(wayBillDetailResponseVO.getDriverStatus() == 3 && (wayBillDetailResponseVO.getStatus() == 1||wayBillDetailResponseVO.getStatus() == 0)){
                    //重新签到
                    getSignIn();
                }else{
                    //查看提货单
                    PDF_NAME = "提货单";
                    getTPDF(waybillNo);

                }
                break;
            case R.id.tvOpinion:
                Intent opinionIntent = new Intent(WaybillDetailActivity.this, FeedbackInputActivity.class);
                opinionIntent.putExtra("waybillNo",wayBillDetailResponseVO.getWaybillNo());
                startActivity(opinionIntent);
                break;
        }
    }

    //签到
    private void getSignIn() {
        SinInAppRequestVO vo = new SinInAppRequestVO();
        vo.setAddress(address);
        vo.setLatitude(latitudeStr);
        vo.setLongitude(longitudeStr);
        vo.setWaybillNo(waybillNo);
        HttpMethod.getInstance().create(ApiService.class)
                .signInApp(vo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(this))
                .subscribe(new BaseObserver<Object>(this,"提货请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> response) {
                        getDetailData();
                        setSapSignDialog();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                    }
                });
    }

    /**
     * Opens a non-cancellable dialog of two-thirds width and one-fifth height and polls for the
     * allocation result until success, failure or timeout. sapTime is reset here, so each sign-in
     * gets a full time budget. Result 3 shows the server's failure text and reloads. Result 4
     * shows success, reloads, then closes the dialog and opens the pickup bill.
     */
    private void setSapSignDialog() {

        sapTime = 0;
        customDialog = new CustomDialog(this, R.style.DialogStyle);
        customDialog.setResLayoutId(R.layout.sap_progress_layout);
        customDialog.setDialogWidth(2 ,3);
        customDialog.setDialogHeight(1,5);
        customDialog.setIsCanceledOnOutside(false);
        final View customView = customDialog.getCustomView();
        final ProgressBar pbBar = (ProgressBar) customView.findViewById(R.id.pbBar);
        ImageView ivClose = (ImageView) customView.findViewById(R.id.ivClose);
        final ImageView ivSuc = (ImageView) customView.findViewById(R.id.ivSuc);
        final ImageView ivFail = (ImageView) customView.findViewById(R.id.ivFail);
        final TextView tvTips = (TextView) customView.findViewById(R.id.tvTips);
        pbBar.setVisibility(View.VISIBLE);
        ivSuc.setVisibility(View.INVISIBLE);
        ivFail.setVisibility(View.INVISIBLE);
        tvTips.setText("请耐心等待3分钟，系统正在为您办理提货单据！请勿关闭当前页面！");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by hand dismisses the dialog and stops polling. No result is shown, and
                // any later status must come from a refresh.
                customDialog.dismiss();
                closeTimer();
            }
        });
        // After the dialog is shown, polling starts: the first request goes out after 10000 ms,
        // then one every 3000 ms, all on the main thread. mDisposable keeps the handle for
        // closeTimer.
        customDialog.show();
        //3s间隔请求
        Observable.interval(10000,3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        HttpMethod.getInstance().create(ApiService.class)
                                .waitForSapSignInfo(waybillNo)
                                .subscribeOn(Schedulers.io())
                                .compose(RxSchedulers.<BaseInfo<WaitForSapSignResponseVO>>compose(WaybillDetailActivity.this))
                                .subscribe(new BaseObserver<WaitForSapSignResponseVO>(WaybillDetailActivity.this,"") {
                                    @Override
                                    public void onSuccess(final BaseInfo<WaitForSapSignResponseVO> response) {
                                        // A null result is ignored and does not count toward the
                                        // time budget.
                                        if (response.result == null){
                                            return;
                                        }
                                        // Each counted poll adds 3000 ms. The limit of 180000 is
                                        // reached on the 60th counted poll: 60 × 3000 = 180000.
                                        // That is about 187 s after the dialog opened, because the
                                        // first poll waits 10 s.
                                        sapTime =  sapTime+3000;
                                        if (sapTime >=  180000){
                                            pbBar.setVisibility(View.INVISIBLE);
                                            ivSuc.setVisibility(View.GONE);
                                            ivFail.setVisibility(View.GONE);
                                            tvTips.setText("请求超时，请重新操作");
                                            // The Handler is created on the main thread, because
                                            // ticks are observed there. Polling stops one second
                                            // after the timeout text appears, and the dialog stays
                                            // open until the user closes it.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    closeTimer();
                                                }
                                            },1000);
                                            return;
                                        }else {
                                            // Any other status code keeps the spinner going, and
                                            // the next tick asks again.
                                            switch (response.result.getStatus()){
                                                case 3:
                                                    pbBar.setVisibility(View.GONE);
                                                    ivSuc.setVisibility(View.GONE);
                                                    ivFail.setVisibility(View.GONE);
                                                    tvTips.setText(StringUtils.nullToString(response.result.getSignFaultMsg()));
                                                    // The failure text is copied into the page's sign
                                                    // panel as well. The reload that follows then
                                                    // rebuilds the panel from the detail response.
                                                    tvSignContent.setText(StringUtils.nullToString(response.result.getSignFaultMsg()));
                                                    getDetailData();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            closeTimer();
                                                        }
                                                    },1000);
                                                    break;
                                                case 4:
                                                    pbBar.setVisibility(View.INVISIBLE);
                                                    ivSuc.setVisibility(View.VISIBLE);
                                                    ivFail.setVisibility(View.INVISIBLE);
                                                    tvTips.setText("分仓成功");
                                                    getDetailData();
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Runs one second after the success text: it closes
                                                            // the dialog, stops polling, and opens PdfActivity
                                                            // only when the result carries a base64 bill. The
                                                            // bill is handed over through the static PDF_BASE64
                                                            // with type "1".
                                                            customDialog.dismiss();
                                                            closeTimer();
                                                            //预览提货单
                                                            Intent intent = new Intent(WaybillDetailActivity.this, PdfActivity.class);
                                                            if (!TextUtils.isEmpty(response.result.getBase64Image())) {
                                                                PDF_BASE64 = response.result.getBase64Image();
                                                                String type = "1";
                                                                intent.putExtra("type", type);
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    },1000);
                                                default:break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        // Failed requests also count 3000 ms, so a server that
                                        // keeps failing still reaches the timeout after 60
                                        // attempts.
                                        sapTime =  sapTime+3000;
                                        if (sapTime >=  180000){
                                            pbBar.setVisibility(View.INVISIBLE);
                                            ivSuc.setVisibility(View.GONE);
                                            ivFail.setVisibility(View.GONE);
                                            tvTips.setText("请求超时，请重新操作");
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    closeTimer();
                                                }
                                            },1000);
                                            return;
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Stops the allocation polling. It is called from the close button, the timeout, both result
     * branches and onDestroy.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 获取提货单
     */
    private void getPickBill() {
        HttpMethod.getInstance().create(ApiService.class)
                .getLadingBill(wayBillDetailResponseVO.getWaybillNo())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<LadingBillResponse>>compose(this))
                .subscribe(new BaseObserver<LadingBillResponse>(this,getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<LadingBillResponse> response) {
                        final LadingBillResponse result = response.result;
                        setDialogView(result);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                    }
                });
    }

    /**
     * Builds a pickup-bill dialog, five-sixths wide and two-thirds high, that can be dismissed by
     * tapping outside. It fills labels from the result, draws a QR code of the waybill number,
     * lists the cargo lines with dividers, saves the scroll content as an image when the download
     * button is pressed, and offers to call the picker's phone.
     */
    public void setDialogView(final LadingBillResponse result) {
        //打开提货单
        CustomDialog dialog = new CustomDialog(this, R.style.DialogStyle);
        // 加载布局文件
        dialog.setResLayoutId(R.layout.dialog_bill_pick);
        // 设置宽度
        dialog.setDialogWidth(5  ,6);
        // 设置高度
        dialog.setDialogHeight(2,3);
        //设置点击屏幕外是否能消失
        dialog.setIsCanceledOnOutside(true);
        View customView = dialog.getCustomView();
        ImageView ivCode = (ImageView) customView.findViewById(R.id.ivCode);
        TextView tvTime = (TextView) customView.findViewById(R.id.tvTime);
        TextView tvCreatePeople = (TextView) customView.findViewById(R.id.tvCreatePeople);
        TextView tvCardId = (TextView) customView.findViewById(R.id.tvCardId);
        TextView tvCardNum = (TextView) customView.findViewById(R.id.tvCardNum);
        TextView tvCrmNum = (TextView) customView.findViewById(R.id.tvCrmNum);
        TextView tvCustomer = (TextView) customView.findViewById(R.id.tvCustomer);
        TextView tvTransportType = (TextView) customView.findViewById(R.id.tvTransport);
        TextView tvPickId = (TextView) customView.findViewById(R.id.tvPickId);
        TextView tvPickPhone = (TextView) customView.findViewById(R.id.tvPickPhone);
        RecyclerView rvPick = (RecyclerView) customView.findViewById(R.id.rvPick);
        final ScrollView svPick = (ScrollView) customView.findViewById(R.id.svPick);
        Button btDown = (Button) customView.findViewById(R.id.btDown);

        tvTime.setText("分仓时间："+result.getBillTime());
        tvCreatePeople.setText("制单人:"+result.getBillCreater());
        // The QR code is 90 dp square converted to pixels; at a density of 3 that is 270 × 270 px.
        int widthAndHeight = PixAndDpCast.dip2px(this,90);
        ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(result.getWaybillNo(),widthAndHeight,widthAndHeight));
        // A null pickup card number shows as an empty value after the label.
        tvCardId.setText("提货卡号："+(result.getPickUpCardNo()==null?"":result.getPickUpCardNo()));
        tvCardNum.setText("提货车牌："+result.getVehicleNo());
        tvCrmNum.setText("外部订单号（CRM订单号）："+result.getCrmNo());
        tvCustomer.setText("客户名称："+result.getCustomerName());
        tvTransportType.setText("运输方式："+result.getTransportTypeName());
        tvPickId.setText("提货人证件："+result.getPickerNo());
        tvPickPhone.setText(result.getPickerPhone());
        rvPick.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divideritem_pick_rv_v);
        divider.setDrawable(drawable);
        rvPick.addItemDecoration(divider);

        //详情
        final List<LadingBillResponse.CargoListBean> cargoList = result.getCargoList();
        PickDialogAdapter pickDialogAdapter = new PickDialogAdapter(this, cargoList);
        rvPick.setAdapter(pickDialogAdapter);

        btDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                screenshot(svPick);
            }
        });
        tvPickPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(result.getPickerPhone());
            }
        });

        dialog.show();
    }

    /**
     * 对ScrollView生成图片并返回
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor("#ffffff"));
        }
        // Bitmap.createBitmap throws IllegalArgumentException when the width or the summed height
        // is 0, for example if the dialog has not been laid out.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 将提货单保存为外部存储中的png图片
     */
    private void  screenshot(ScrollView view) {

        // take the screenshot
        View v = getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        // Writes <external storage>/<waybillNo>.png, replacing any earlier file of that name, and
        // needs the write permission requested in initView. A failure shows a message.
        Bitmap bitmap = shotScrollView(view);
        // createBitmap either returns a bitmap or throws, so this check only matters if
        // shotScrollView itself returns null.
        if (bitmap != null) {
            try {
                final String filename = Environment.getExternalStorageDirectory().getPath() + File.separator + wayBillDetailResponseVO.getWaybillNo()+".png";
                File file = new File(filename);
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality argument of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                ToastUtil.showToastMessage(this,"图片保存成功");
            } catch (Exception e) {
                ToastUtil.showToastMessage(this,"图片保存失败");
            }
        }
    }

    /**
     * Required by EmptyCarAdapter.Listener; it does nothing here.
     */
    @Override
    public void onItemClick(int position) {

    }
    /**
     * Shows a confirmation dialog for the number and dials it if the user confirms. The callback
     * is stored on the shared DialogMaterialUtil instance, so it replaces any callback set
     * earlier, for example by getTPDF. It dials the captured phone argument, not the object passed
     * to the callback.
     */
    private void callPhone(final String phone) {
        DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle,
                "拨打" + phone,
                getResources().getString(R.string.CancelTv),getResources().getString(R.string.SureTv));
        // 拨打电话
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick(Object o) {
                String phoneNumber = o.toString();
                SystemUtil.callPhone(WaybillDetailActivity.this , phone);
            }

            @Override
            public void onPositiveClick() {

            }
        });
    }

    /**
     * 上传回单信息
     */
    private void returnBillData() {
        WallbillReturnRequestVO vo = new WallbillReturnRequestVO();
        vo.setWaybillNo(wayBillDetailResponseVO.getWaybillNo());
        vo.setLatitude(latitudeStr);
        vo.setLongitude(longitudeStr);
        vo.setAddress(address);
        // Marks the request as coming from the Android client with the value 1.
        vo.setAndroid(1);
        //取出回单图片
        ArrayList<String> imagePaths = new ArrayList<>();
        for (WaybillChildBean waybillChildBean2 : returnList) {
            if (waybillChildBean2.isShowTime) {
                imagePaths.add(waybillChildBean2.getFilePath());
            }
        }

        ArrayList<WallbillReturnRequestVO.ImagesBean> imagesBeanList = new ArrayList<>();
        for (int j = 0; j < imagePaths.size(); j++) {
            WallbillReturnRequestVO.ImagesBean imagesBean = new WallbillReturnRequestVO.ImagesBean();
            imagesBean.setUrl(imagePaths.get(j));
            imagesBeanList.add(imagesBean);
        }
        vo.setImages(imagesBeanList);
        if (imagePaths.size()>0){
            if (mLocationClient != null && isGPSEnabled()){
                if (TextUtils.isEmpty(latitudeStr) || TextUtils.isEmpty(longitudeStr) || TextUtils.isEmpty(address)){
                    ToastUtil.showToastMessage(this,"暂无位置信息，请开启手机定位");
                }else {
                    uploadReturnBill(vo);
                }
            }else {
                ToastUtil.showToastMessage(this,"没有位置信息,不能上传回单图片，请检查定位是否开启");
            }
        }else {
            ToastUtil.showToastMessage(this,"请先上传回单");
            return;
        }
    }
    /**
     * Sends the receipt request and reloads the detail on success. The redraw then reflects
     * whatever status the server moved the waybill to.
     */
    private void uploadReturnBill(WallbillReturnRequestVO vo) {
        HttpMethod.getInstance().create(ApiService.class)
                .addOrderHallReturn(vo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(this))
                .subscribe(new BaseObserver<Object>(this,"获取信息中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> response) {
                        //刷新数据
                        getDetailData();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                    }
                });
    }



    /**
     * Stops and destroys the location client, clears the shared PDF base64 and disposes the
     * sign-check and allocation polling subscriptions.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止定位
        if(null != mLocationClient){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Clears the static base64 so it does not keep the last PDF after this screen is
        // destroyed. Both polling subscriptions are disposed as well, so their callbacks stop
        // touching this activity's views.
        PDF_BASE64 = null;
        closeSignTimer();
        closeTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with data are handled. A cancelled album pick changes nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // Request code 106 comes from TakeAlbumUtil.selectPicture in the grid. The
                // "select_result" list holds the chosen local paths, which displayImage uploads.
                case 106://选择相册
                    photo = data.getStringArrayListExtra("select_result");

                    displayImage(photo);
                    break;
                // Request code 2 brings back edited driver details. Each non-null extra updates
                // the view and, when present, transactionInformationBean.
                case 2:
                    //修改司机信息
                    if (data.getStringExtra("driverName")!=null) {
                        tvShowDriverName.setText(data.getStringExtra("driverName"));
                        if (transactionInformationBean!=null)
                            transactionInformationBean.driverName = data.getStringExtra("driverName");
                    }
                    if (data.getStringExtra("vehicleNo")!=null) {
                        //修改车牌号码
                        tvShowCarNumber.setText(data.getStringExtra("vehicleNo"));
                        if (transactionInformationBean!=null)
                            transactionInformationBean.vehicleNo = data.getStringExtra("vehicleNo");
                    }
                    //送货人电话
                    if (data.getStringExtra("driverPhone")!=null) {
                        if (transactionInformationBean!=null)
                            transactionInformationBean.driverPhone = data.getStringExtra("driverPhone");
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Set by the grid: false when the add tile opens the album, true when an existing image is
     * tapped. displayImage uses it to choose between replacing one server image and adding new
     * ones.
     */
    private boolean isUpdateReturnImg = false;//判断是否是更新回单图片
    /**
     * Uploads the picked files with FilePostUtil and gets server file ids back. In replace mode it
     * sends the first id together with the server image id at index selectImg. In add mode it
     * first appends the local paths to the grid so they show at once, then registers all returned
     * ids with the waybill. Both branches hide the progress dialog and reload on success. A null
     * path list only shows a toast.
     */
    private void displayImage(final ArrayList<String> mImagePath) {
        if (mImagePath != null) {
            showPressDialog("正在上传图片");
            FilePostUtil.postFile(this, mImagePath, new FilePostUtil.onFileSuccess() {
                @Override
                public void onSuccess(final ArrayList<String> fileId) {
                    if (isUpdateReturnImg){
                        //更新回单
                        UpdateReturnImgRequestVO vo = new UpdateReturnImgRequestVO();
                        // selectImg indexes the server image list directly. This works because
                        // returnList was built from getImages() in the same order.
                        vo.setId(wayBillDetailResponseVO.getImages().get(selectImg).getId());
                        vo.setFilePath(fileId.get(0));
                        vo.setWaybillNo(wayBillDetailResponseVO.getWaybillNo());
                        vo.setAddress(address);
                        // The grid taps that lead here require non-empty coordinates first.
                        // Otherwise this concatenation would send the text "null".
                        vo.setLatitude(""+latitudeStr);
                        vo.setLongitude(""+longitudeStr);
                        HttpMethod.getInstance().create(ApiService.class)
                                .updateReturnImg(vo)
                                .subscribeOn(Schedulers.io())
                                .compose(RxSchedulers.<BaseInfo<Object>>compose(WaybillDetailActivity.this))
                                .subscribe(new BaseObserver<Object>(WaybillDetailActivity.this,"") {
                                    @Override
                                    public void onSuccess(BaseInfo<Object> response) {
                                        dismissProgressDialog();
                                        getDetailData();
                                        ToastUtil.showToastMessage(WaybillDetailActivity.this,"运单图片修改成功");
                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        dismissProgressDialog();
                                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                                    }
                                });
                    }else {
                        // Local paths are added for display only. The getDetailData that follows a
                        // successful registration replaces them with the server's image records.
                        for (String path: mImagePath) {
                            WaybillChildBean waybillChildBean = new WaybillChildBean();
                            waybillChildBean.setFilePath(path);
                            waybillChildBean.setShowTime(true);
                            returnList.add(waybillChildBean);
                        }
                        mAdapter.setData(returnList);

                        //上传图片到服务器
                        AddSignImgRequestVO vo = new AddSignImgRequestVO();
                        // This local list hides the field of the same name and holds the server
                        // file ids returned by the upload.
                        List<String>  imageUrl = new ArrayList<String>();
                        for (String imagePath : fileId) {
                            imageUrl.add(imagePath);
                        }
                        vo.setImageUrl(imageUrl);
                        vo.setWaybillNo(wayBillDetailResponseVO.getWaybillNo());
                        vo.setAddress(address);
                        vo.setLatitude(latitudeStr);
                        vo.setLongitude(longitudeStr);
                        HttpMethod.getInstance().create(ApiService.class)
                                .addSignImg(vo)
                                .subscribeOn(Schedulers.io())
                                .compose(RxSchedulers.<BaseInfo<Object>>compose(WaybillDetailActivity.this))
                                .subscribe(new BaseObserver<Object>(WaybillDetailActivity.this,"") {
                                    @Override
                                    public void onSuccess(BaseInfo<Object> response) {
                                        dismissProgressDialog();
                                        getDetailData();
                                        ToastUtil.showToastMessage(WaybillDetailActivity.this,"运单图片上传成功");
                                    }

                                    @Override
                                    public void onFailure(int code, String message) {
                                        dismissProgressDialog();
                                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                                    }
                                });
                    }
                }

                @Override
                public void onFail(String failMsg) {
                    dismissProgressDialog();
                    ToastUtil.showToastMessage(WaybillDetailActivity.this, failMsg);
                }
            });
        }else {
            ToastUtil.showToastMessage(this,"图片获取失败");
        }
    }


    /**
     * 下载pdf
     */
    private class downloadAsyncTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            Log.e("TAG", "执行至--onPreExecute");
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Log.e("TAG", "执行至--doInBackground");
            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection con = null;
            try {
                URL url = new URL(path);
                con = (HttpURLConnection) url.openConnection();
                //添加token
                con.setRequestProperty("token", Global.getInstance().getToken());
                is = con.getInputStream();
                //获取整个文件的大小
                long fileTotalLength = con.getContentLength();
                Log.e("fileLength", fileTotalLength + "");
                String sdDir = Environment.getExternalStorageDirectory().getPath();
                // If the storage path is null, the task returns 1 without setting FILE_NAME, and
                // onPostExecute then tries to open whatever name is already stored.
                if (sdDir == null) {
                    Log.e("logInfo", "logInfo sdDir error!");
                    return 1;
                }
                // Example: waybillNo "W1" and the contract name give a file called W1 followed by
                // that name and ".pdf" in the storage root. Any earlier file with that name is
                // deleted first.
                FILE_NAME = sdDir.toString() + "/" + waybillNo + PDF_NAME + ".pdf";
                Log.e("=======>", FILE_NAME);
                File file = new File(FILE_NAME);
                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);

                // Reads in chunks of up to 1 MiB, that is 1024 × 1024 bytes.
                byte[] buf = new byte[1024 * 1024];
                long readLength = 0;
                int len;
                Log.e("TAG", "执行至--readLength = 0");
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    readLength += len;
                    // Percentage of the announced length. Example: 524288 bytes read of 2097152
                    // gives 25.
                    int currentProgress = (int) (readLength / (float) fileTotalLength * 100);
                    Log.e("TAG", "当前下载进度：" + currentProgress);
                    publishProgress(currentProgress);

                    //判断当前进度是否已经下载了整个文件大小，若是跳出循环
                    if (readLength >= fileTotalLength) {
                        Log.e("TAG", "执行至--readLength >= fileLength");
                        break;
                    }
                }
                fos.flush();
                //表示下载完成
                return 1;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (con != null)
                    con.disconnect();
            }
            // Reached only after an exception. onPostExecute still runs; openPDFReader does
            // nothing for a missing file, and a null FILE_NAME throws inside the try there, which
            // shows the download-failed message.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            //此处更新进度
            Log.e("异步更新进度接收到的值", "异步更新进度接收到的值：" + values[0]);
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            //result是doInBackground方法的返回值
            progressDialog.dismiss();
            try {
                openPDFReader(new File(FILE_NAME));
            } catch (Exception e) {
                ToastUtil.showToastMessage(WaybillDetailActivity.this, "文件下载失败");
            }
        }

    }

    /**
     * Receipt grid of at most three cells. With fewer than three images, cell 0 is the add tile
     * and cell p shows image p - 1. With three images every cell is an image and there is no add
     * tile.
     */
    class GridViewAdapter extends BaseAdapter {

        Context mContext;
        //保存数据
        ArrayList<WaybillChildBean> list;
        boolean isDeleteImage = false;

        public GridViewAdapter(Context context) {
            super();
            mContext = context;
            list = new ArrayList<WaybillChildBean>();
        }


        /**
         * Example: 0 images gives 1 cell (add tile only), 2 images gives 3 cells (add tile and two
         * images), 3 or more images give 3 cells.
         */
        public int getCount() {
            if (list.size() < 3) {
                return list.size() + 1;
            } else {
                return 3;
            }

        }


        public Object getItem(int position) {
            return list.get(position);
        }



        public long getItemId(int position) {
            return position;
        }



        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Rows are recycled. A new row caches its views in a ViewHolder stored as the view
            // tag, and a recycled row takes the holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                view = mInflater.inflate(R.layout.waybill_return_information_item, null);
                holder.addView = (LinearLayout) view.findViewById(R.id.return_information_item_addView);
                holder.tvShowTime = (TextView) view.findViewById(R.id.return_information_item_tvShowTime);
                holder.lyShowIcon = (LinearLayout) view.findViewById(R.id.return_information_item_lyShowIcon);
                holder.ivShowIcon = (ImageView) view.findViewById(R.id.return_information_item_ivShowIcon);
                holder.llImg = (LinearLayout) view.findViewById(R.id.llImg);
                view.setTag(holder);
            } else {

                view = convertView;
                holder = (ViewHolder) view.getTag();

            }

            if (list.size() == 3) {
                holder.lyShowIcon.setVisibility(View.VISIBLE);
                holder.addView.setVisibility(View.GONE);
                Glide.with(mContext).load(list.get(position).getFilePath()).thumbnail(0.2f).error(R.mipmap.empty_img).into(holder.ivShowIcon);
                holder.tvShowTime.setVisibility(View.VISIBLE);
                // The caption is the bean's createTime formatted as yyyy-MM-dd HH:mm. Ownership of
                // each cell's time comes from this field.
                holder.tvShowTime.setText(DateUtils.getSimpleDateTimeByMill(list.get(position).createTime,"yyyy-MM-dd HH:mm"));
            } else {
                if (position == 0) {
                    holder.lyShowIcon.setVisibility(View.GONE);
                    holder.addView.setVisibility(View.VISIBLE);
                    holder.tvShowTime.setVisibility(View.INVISIBLE);
                } else {
                    holder.lyShowIcon.setVisibility(View.VISIBLE);
                    holder.addView.setVisibility(View.GONE);
                    Glide.with(mContext).load(list.get(position - 1).getFilePath()).thumbnail(0.2f).error(R.mipmap.empty_img).into(holder.ivShowIcon);
                    holder.tvShowTime.setVisibility(View.VISIBLE);
                    holder.tvShowTime.setText(DateUtils.getSimpleDateTimeByMill(list.get(position-1).createTime,"yyyy-MM-dd HH:mm"));
                }
            }

            // Listeners are set again on every bind, so the position they capture matches the
            // current cell even in a recycled view.
            holder.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDeleteImage = false;
                    if (list.size() > 3) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this, "最多上传三张图片");
                        return;
                    } else {

                        // Opening the album needs the location client, GPS and a complete fix,
                        // because the upload sends coordinates and address with the images. The
                        // album is opened for one picture with request code 106.
                        if (mLocationClient != null && isGPSEnabled()){
                            if (TextUtils.isEmpty(latitudeStr) || TextUtils.isEmpty(longitudeStr) || TextUtils.isEmpty(address)){
                                ToastUtil.showToastMessage(WaybillDetailActivity.this,"暂无位置信息，不能上传回单图片，请开启手机定位");
                                return;
                            }else {
                                isUpdateReturnImg = false;
                                TakeAlbumUtil.selectPicture(WaybillDetailActivity.this,1, 106);
                            }
                        }else {
                            ToastUtil.showToastMessage(WaybillDetailActivity.this,"没有位置信息,不能上传回单图片，请检查定位是否开启");
                            return;
                        }

                    }
                }
            });
            holder.ivShowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isDeleteImage = false;
                    if (mLocationClient != null && isGPSEnabled()){
                        if (TextUtils.isEmpty(latitudeStr) || TextUtils.isEmpty(longitudeStr) || TextUtils.isEmpty(address)){
                            ToastUtil.showToastMessage(WaybillDetailActivity.this,"暂无位置信息，不能上传回单图片，请开启手机定位");
                        }else {
                            isUpdateReturnImg = true;
                            // Turns the cell position into an index in the server image list.
                            // Example: with two images, tapping cell 2 gives selectImg 1. With
                            // three images, cell 2 gives 2 directly.
                            if (list.size() == 3){
                                selectImg = position;
                            }else {
                                selectImg = position-1;
                            }
                            TakeAlbumUtil.selectPicture(WaybillDetailActivity.this,1, 106);

                        }
                    }else {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,"没有位置信息,不能上传回单图片，请检查定位是否开启");
                    }

                }
            });

            return view;
        }

        /**
         * Replaces the adapter's own list with a copy of the given items and redraws. The caller's
         * list is not kept by reference.
         */
        public void setData(List<WaybillChildBean> datas) {
            list.clear();
            list.addAll(datas);
            notifyDataSetChanged();
        }

        public List<WaybillChildBean> getList() {
            return list;
        }

        /**
         * Views of one grid cell, kept in the row's tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            ImageView deleteImageView;
            LinearLayout addView;
            TextView tvShowTime;
            LinearLayout lyShowIcon;
            ImageView ivShowIcon;
            LinearLayout llImg;

        }
    }


    ArrayList<String> imageUrl;

    ArrayList<String> photo = null;
    /**
     * Full local path of the last downloaded PDF, set by downloadAsyncTask and read in its
     * onPostExecute.
     */
    String FILE_NAME;//本地文件名
    /**
     * Label put into the downloaded file name. It is set to the contract or pickup-bill name
     * before the matching request.
     */
    private String PDF_NAME = "";
    /**
     * Handle of the allocation polling started in setSapSignDialog, disposed by closeTimer.
     */
    private Disposable mDisposable;
    /**
     * Handle of the sign-eligibility polling started in isSignWaybill, disposed by closeSignTimer.
     */
    private Disposable mDisposableSign;
    /**
     * Milliseconds of allocation polling counted so far, 3000 per counted poll. At 180000 the
     * dialog shows the timeout.
     */
    private long sapTime = 0;
    /**
     * URL that downloadAsyncTask fetches.
     */
    String path = "";

    /**
     * 展示PDF
     */
    public void openPDFReader(File file) {
        if (file.exists()) {
            Uri path;
            if (Build.VERSION.SDK_INT >= 24) {
                path = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            } else {
                path = Uri.fromFile(file);
            }
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hands a base64 PDF to PdfActivity. It is set just before that activity starts and cleared in
     * onDestroy.
     */
    public static String PDF_BASE64 = "";

    /**
     * Before showing the pickup bill, warns the driver to upload a receipt after delivery.
     * Confirming the dialog calls seePickBill. The callback lives on the shared DialogMaterialUtil
     * instance and replaces the one from any earlier dialog.
     */
    private void getTPDF(final String waybillNo) {
        DialogMaterialUtil.getInstance().createMyCustomerDialog(WaybillDetailActivity.this, false, R.style.DialogStyle, "提示",
                "您好，货物送达目的地后，请务必在【我的运单-待回单】界面上传回单，没有回单的可以上传卸货照片等足以说明客户已收货的凭证，证明您货权已交割给货主，否则您将承担一切责任。",
                "取消", "确定");
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {
            }
            @Override
            public void onPositiveClick(Object data) {
                seePickBill(waybillNo);
            }
        });
    }

    /**
     * Requests the pickup bill as a base64 string. An empty or null result shows a toast;
     * otherwise the string is passed through PDF_BASE64 and PdfActivity opens with type "1".
     */
    private void seePickBill(String waybillNo) {
        HttpMethod.getInstance().create(ApiService.class)
                .printTPDF(waybillNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<String>>compose(this))
                .subscribe(new BaseObserver<String>(this,"提货单加载中") {
                    @Override
                    public void onSuccess(BaseInfo<String> response) {
                        final String base64 = response.result;
                        if (TextUtils.isEmpty(base64)) {
                            ToastUtil.showToastMessage(WaybillDetailActivity.this, "暂时没有提货单");
                        } else {
                            Intent intentPdf = new Intent(WaybillDetailActivity.this, PdfActivity.class);
                            PDF_BASE64 = base64;
                            intentPdf.putExtra("type", "1");
                            startActivity(intentPdf);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this,message);
                    }
                });
    }

    /**
     * Same flow as seePickBill for the electronic contract, opening PdfActivity with type "2".
     */
    private void getPDF(final String waybillNo) {
        HttpMethod.getInstance().create(ApiService.class)
                .printPDF(waybillNo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<String>>compose(this))
                .subscribe(new BaseObserver<String>(this,"电子合同加载中") {
                    @Override
                    public void onSuccess(BaseInfo<String> response) {
                        final String base64 = response.result;
                        if (TextUtils.isEmpty(base64)) {
                            ToastUtil.showToastMessage(WaybillDetailActivity.this, "暂时没有该运单电子合同");
                        } else {
                            Intent intentPdf = new Intent(WaybillDetailActivity.this, PdfActivity.class);
                            PDF_BASE64 = base64;
                            intentPdf.putExtra("type", "2");
                            startActivity(intentPdf);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(WaybillDetailActivity.this, message);
                    }
                });
    }

    /**
     * 评价输入事件监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the latest text so afterTextChanged can measure its length.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = edtEvaluateContent.getSelectionStart();
            editEnd = edtEvaluateContent.getSelectionEnd();
            tvEvaluateEditLetter.setText(temp.length()+"/50");
            if (temp.length() > 50) {
                ToastUtil.showToastMessage(WaybillDetailActivity.this,
                        "你输入的字数已经超过了限制！");
                //删除多余输入的字
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                edtEvaluateContent.setText(s);
                edtEvaluateContent.setSelection(tempSelection);
            }
        }

    };

    ArrayList<WaybillChildBean> locationList;

    /**
     * Index into the server image list of the image being replaced. The grid sets it when an image
     * is tapped, and displayImage reads it.
     */
    private int selectImg = 0;

    /**
     * Pull-to-refresh reloads the whole detail. getDetailData then stops the spinner on success or
     * failure.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getDetailData();
        }
    };

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    latitudeStr = amapLocation.getLatitude() + "";// 获取纬度
                    longitudeStr = amapLocation.getLongitude() + "";// 获取经度
                    address = amapLocation.getProvince()
                            + amapLocation.getCity()
                            + amapLocation.getDistrict()
                            + amapLocation.getAddress();
                    Log.e("定位经纬度：",latitudeStr+"   "+longitudeStr+"    "+address);
                } else {
                    //定位失败
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
}
