/*
 * Shows the detail of one of the carrier's own quotes and lets the carrier cancel, delete or
 * resubmit it. initData reads the quote from the intent and calls getData, which fetches the
 * detail by id and hands it to setQuotedPriceView. That method refills the shared itemList shown
 * through the model's adapter, fills the labels, and picks the status text and buttons from the
 * usage status. onClick reads the same stored response to choose the cancel, re-quote, delete or
 * phone action. For an auto-deal quote that is still bidding, startTime runs a one-second Timer
 * countdown that calls getData once it expires, and onDestroy cancels that timer.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.OfferOrderHallBean;
import com.brabezo.carrier.bean.response.QuotedPriceDetailResponseVO;
import com.brabezo.carrier.dto.QuoteListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.CarrierQuotedPriceModel;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.NumberUtil;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import butterknife.BindView;
import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  我的报价列表  --》 详情
 */

public class QuotedPriceDetailActivity<T> extends BaseActivity {

    /**
     * Dual-purpose action button: setQuotedPriceView labels it as cancel for status "1" and as
     * re-quote for status "6", but onClick picks the action from the loaded status, not from this
     * text.
     */
    @BindView(R.id.activity_quoted_price_detail_tvCancelQuotedPriceBtn)
    TextView tvCancelQuotedPriceBtn;

    @BindView(R.id.activity_quoted_price_detail_refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.amount_of_goods_name)
    LinearLayout lyGoodsName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvShowQuotationTime)
    TextView tvShowQuotationTime; //报价时间

    @BindView(R.id.tvShowGoodsBriefIntroduction)
    TextView tvShowGoodsBriefIntroduction; //载重/车长/车型/销售单位描述

    @BindView(R.id.tvShowUnitPrice)
    TextView tvShowUnitPrice; //单价

    @BindView(R.id.tvShowTotalPrice)
    TextView tvShowTotalPrice; //总价


    @BindView(R.id.tvShowPlaceOfDelivery)
    TextView tvShowPlaceOfDelivery;
    @BindView(R.id.tvShowReceivingPlace)
    TextView tvShowReceivingPlace;
    @BindView(R.id.tvShowLoadingGoods)
    TextView tvShowLoadingGoods; //提货时间
    @BindView(R.id.tvShowGoodsName)
    TextView tvShowGoodsName;
    @BindView(R.id.tvShowGoodsClassify)
    TextView tvShowGoodsClassify; //货源类型 货源属性
    @BindView(R.id.tvShowSourceCode)
    TextView tvShowSourceCode;  //货源编码
    @BindView(R.id.tvShowSourceStatus)
    TextView tvShowSourceStatus;
    @BindView(R.id.tvShowNumberOfCarrierQuotedPrice)
    TextView tvShowNumberOfCarrierQuotedPrice; //几位承运人报价
    /**
     * Hidden at the start of every load and shown again only for status "6".
     */
    @BindView(R.id.activity_quoted_price_detail_tvDetQuotedPriceBtn)
    TextView tvDetQuotedPriceBtn;  //删除报价

    @BindView(R.id.tvShowTransactionSuccessSuccessProbability)
    TextView tvShowTransactionSuccessSuccessProbability; //成交成功率

    @BindView(R.id.tvShowNoData)
    TextView tvShowNoData;


    @BindView(R.id.lyBiddingShowContent)
    LinearLayout lyBiddingShowContent;
    @BindView(R.id.lyCancelQuotedPrice)
    LinearLayout llCancelQuotedPriceBtn;

    @BindView(R.id.ivCompanyLogo)
    CircleImageView ivCompanyLogo;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;

    /**
     * Bound to the view with id tvShowConsultPrice, yet hidden together with tvShowTotalPrice on
     * every load.
     */
    @BindView(R.id.tvShowConsultPrice)
    TextView tvShowTotalPriceTitle;
    @BindView(R.id.ly_show_total_price)
    LinearLayout lyShowRejectedContent;
    @BindView(R.id.tv_show_rejected_reason)
    TextView tvShowRejectedReason;
    @BindView(R.id.tv_show_rejected_reason_title)
    TextView tvShowRejectedReasonTitle;
    @BindView(R.id.ly_show_quoted_price_cancel_content)
    LinearLayout lyShowQuotedPriceCancelContent;

    /**
     * Comes from the intent extra "quoteListDTO"; its id keys the detail, cancel and delete
     * requests, so the extra must be present before getData runs.
     */
    private QuoteListDTO quoteListDTO;

    /**
     * Created in initRecyclerViewData; it receives itemList and supplies the RecyclerView adapter.
     */
    IModel iModel;
    /**
     * Rows for the other carriers' quotes. The same instance is handed to the model, so
     * setQuotedPriceView clears and refills it in place rather than replacing it, then notifies
     * the adapter.
     */
    List<BaseItemBean> itemList;
    /**
     * Latest detail response. It is null until the first request succeeds, and onClick and
     * againQuotedPrice read it afterwards.
     */
    private QuotedPriceDetailResponseVO quotedPriceDetailResponseVO;


    @BindView(R.id.tvConsultPrice)
    TextView tvConsultPrice;
    @BindView(R.id.tvConsultAllPrice)
    TextView tvConsultAllPrice;

    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvSecond)
    TextView tvSecond;

    OfferOrderHallBean offerOrderHallBean;
    /**
     * Countdown timer for auto-deal. At most one is kept, because startTime cancels the previous
     * timer, and onDestroy cancels the last one.
     */
    private Timer timer;
    /**
     * Remaining seconds, decremented by the timer task on its background thread; startTime's
     * parameter of the same name only seeds it.
     */
    int perSecond;
    int pageNum;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_quoted_price_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        // Pull-to-refresh reruns getData, which rebuilds the whole view from a new response.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.quotedPriceDetail));
        lyGoodsName.setVisibility(View.GONE);
        itemList = new ArrayList<>();
        quoteListDTO = (QuoteListDTO) getIntent().getSerializableExtra("quoteListDTO");
        getData();
    }

    private void getData(){

        // Both callbacks stop the refresh spinner, so a failed pull-to-refresh does not leave it
        // spinning. On success the new response replaces the stored one before the view is
        // rebuilt.
        HttpMethod.getInstance().create(ApiService.class).getQuoteDetails(
                quoteListDTO.getId()).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<QuotedPriceDetailResponseVO>(this,"数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<QuotedPriceDetailResponseVO> info) {
                        mRefreshLayout.setRefreshing(false);
                        quotedPriceDetailResponseVO = info.result;
                        setQuotedPriceView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRefreshLayout.setRefreshing(false);
                        ToastUtil.showToastMessage(QuotedPriceDetailActivity.this,msg);
                    }
                });

    }

    /**
     * Runs again on each refresh; it clears the rows and resets the bidding content and delete
     * button visibility before applying the new response.
     */
    private void setQuotedPriceView(){

        lyBiddingShowContent.setVisibility(View.GONE);
        itemList.clear();
        // Each other quote gets the parent's quote type copied onto it before being wrapped, so
        // every row carries it. A null or empty list leaves itemList empty, and the no-data label
        // shows.
        if (quotedPriceDetailResponseVO.getOtherQuoteList() != null &&
                quotedPriceDetailResponseVO.getOtherQuoteList().size() > 0){
            List<QuotedPriceDetailResponseVO.OtherQuoteListBean> otherQuoteList = quotedPriceDetailResponseVO.getOtherQuoteList();
            for (int i = 0; i < otherQuoteList.size(); i++){
                QuotedPriceDetailResponseVO.OtherQuoteListBean otherQuoteListBean = otherQuoteList.get(i);
                otherQuoteListBean.setQuoteType(quotedPriceDetailResponseVO.getQuoteType());
                itemList.add(new BaseItemBean(otherQuoteListBean));
            }
        }
        if (itemList.size() > 0){
            tvShowNoData.setVisibility(View.GONE);
        }else {
            tvShowNoData.setVisibility(View.VISIBLE);
        }
        // Relies on the adapter set in initRecyclerViewData, which reads this same itemList.
        recyclerView.getAdapter().notifyDataSetChanged();

        Glide.with(QuotedPriceDetailActivity.this)
                .load(quotedPriceDetailResponseVO.getCompanyLogo()).centerCrop().error(R.mipmap.empty_img).into(ivCompanyLogo);
        tvCompanyName.setText(quotedPriceDetailResponseVO.getCargoSourceOrgName());
        tvPhone.setText(quotedPriceDetailResponseVO.getCargoSourceOrgTel());
        // An empty or null phone hides the phone title but keeps its layout space, since INVISIBLE
        // still occupies room.
        if (TextUtils.isEmpty(quotedPriceDetailResponseVO.getCargoSourceOrgTel())){
            tvPhoneTitle.setVisibility(View.INVISIBLE);
        }

        tvShowPlaceOfDelivery.setText(quotedPriceDetailResponseVO.getCargoSourceNo());
        tvShowPlaceOfDelivery.setText(quotedPriceDetailResponseVO.getFromPlace());
        tvShowReceivingPlace.setText(quotedPriceDetailResponseVO.getToPlace());
        tvShowLoadingGoods.setText(DateUtils.getSimpleTime(quotedPriceDetailResponseVO.getPickUpTime()));
        tvShowGoodsName.setText(quotedPriceDetailResponseVO.getSkuName());
        tvShowGoodsClassify.setText(quotedPriceDetailResponseVO.getCargoClassify());

        String referencePriceUnitName = "";
        // A null unit name becomes empty, so the concatenations below never print "null". Without
        // the reference price shown, a unit name U gives the masked text "***U".
        if (quotedPriceDetailResponseVO.getReferencePriceUnitName() == null){
            referencePriceUnitName = "";
        }else {
            referencePriceUnitName = quotedPriceDetailResponseVO.getReferencePriceUnitName();
        }

        String referencePriceUnitPrice = "***" + referencePriceUnitName;
        String cargoSourceNo = "货源编号("+ quotedPriceDetailResponseVO.getCargoSourceNo()+")";
        tvShowSourceCode.setText(cargoSourceNo);
        String createTime = "报价时间：" + quotedPriceDetailResponseVO.getCreateTime();
        tvShowQuotationTime.setText(createTime);
        //是否展示参考价格
        String referencePriceShowable = quotedPriceDetailResponseVO.getReferencePriceShowable();
        // Only the exact string "1" reveals the reference price. Null, empty or any other value
        // keeps the masked text; a price of 120 with unit U shows "120U" only when the flag is
        // "1".
        if (!TextUtils.isEmpty(referencePriceShowable)){
            if (referencePriceShowable.equals("1")){
                referencePriceUnitPrice = quotedPriceDetailResponseVO.getReferencePrice()  + referencePriceUnitName;
            }
        }
        tvConsultPrice.setText(referencePriceUnitPrice);
        String allPrice = quotedPriceDetailResponseVO.getReferencePriceTotal() + "元";
        tvConsultAllPrice.setText(allPrice);

        // Null shows "暂无", "1" shows "低", and any other non-null value shows "高".
        if (quotedPriceDetailResponseVO.getOfferPossibilty() == null){
            tvShowTransactionSuccessSuccessProbability.setText("暂无");
        }else {
            tvShowTransactionSuccessSuccessProbability.setText(quotedPriceDetailResponseVO.getOfferPossibilty().equals("1") ? "低":"高");
        }
        //载重
        String stowageCount = NumberUtil.decimalThreeNumber(Double.parseDouble(quotedPriceDetailResponseVO.getStowageWeight()));
        //车长
        String vehicleLength = "";
        if (quotedPriceDetailResponseVO.getVehicleLength() == null){
            vehicleLength = "";
        }else {
            vehicleLength = quotedPriceDetailResponseVO.getVehicleLength();
        }
        //车型
        String vehicleType = "";
        if (quotedPriceDetailResponseVO.getVehicleType() == null){
            vehicleType = "";
        }else {
            vehicleType = quotedPriceDetailResponseVO.getVehicleType();
        }
        //销售单位
        String saleUnit = "";
        if (quotedPriceDetailResponseVO.getSaleUnit() == null){
            saleUnit ="";
        }else {
            saleUnit = quotedPriceDetailResponseVO.getSaleUnit();
        }
        // Null parts become empty strings, so all four slots stay. A missing vehicle type yields
        // "W吨 | L |  | S", where W is the formatted weight.
        String carrierInformation = stowageCount + "吨" + " | " + vehicleLength +
                " | " + vehicleType + " | " + saleUnit ;
        tvShowGoodsBriefIntroduction.setText(carrierInformation);
        // The unit price reuses the reference price unit name as its suffix.
        String unitPrice = quotedPriceDetailResponseVO.getUnitPrice() + referencePriceUnitName;
        tvShowUnitPrice.setText(unitPrice);
        String totalPrice = quotedPriceDetailResponseVO.getTotalPrice() + "元";
        tvShowTotalPrice.setText(totalPrice);
        // The total price and its title are filled in but hidden on every load.
        tvShowTotalPrice.setVisibility(View.INVISIBLE);
        tvShowTotalPriceTitle.setVisibility(View.INVISIBLE);

        String applyCount = "已有" + quotedPriceDetailResponseVO.getApplyCount() + "位承运人报价";
        tvShowNumberOfCarrierQuotedPrice.setText(applyCount);
        tvDetQuotedPriceBtn.setVisibility(View.GONE);
        //判断竞价成交状态
        switch ( quotedPriceDetailResponseVO.getUsageStatus()){
            case "1":  //竞价中
                lyBiddingShowContent.setVisibility(View.GONE);
                tvShowSourceStatus.setText("竞价中");
                tvShowSourceStatus.setTextColor(getResources().getColor(R.color.theme));
                tvShowSourceStatus.setBackgroundResource(R.drawable.shape_no_deal_bg);

                // getAutoDeal is compared with "1" directly, so it must be non-null for bidding
                // quotes. Remaining milliseconds become whole seconds by integer division: "65500"
                // starts at 65, while "800" gives 0, and then startTime only shows 00:00:00
                // without a timer.
                if (quotedPriceDetailResponseVO.getAutoDeal().equals("1")){
                    if (quotedPriceDetailResponseVO.getAutoDealResidueMillisecond() != null &&
                            Integer.parseInt(quotedPriceDetailResponseVO.getAutoDealResidueMillisecond()) > 0){
                        startTime(Integer.parseInt(quotedPriceDetailResponseVO.getAutoDealResidueMillisecond()) / 1000);
                    }
                }
                //取消报价
                tvCancelQuotedPriceBtn.setText("取消报价");
                break;
            case "2":   //已成交
                tvShowSourceStatus.setText("已成交");
                break;
            case "4":  //未报价
                tvShowSourceStatus.setText("未报价");
                tvShowSourceStatus.setTextColor(getResources().getColor(R.color.theme));
                tvShowSourceStatus.setBackgroundResource(R.drawable.shape_no_deal_bg);
                break;
            case "5":  //已取消
                tvShowSourceStatus.setText("已取消");
                break;
            case "6": //失败
                tvShowSourceStatus.setText("竞价失败");
                tvCancelQuotedPriceBtn.setText("重新报价");
                tvDetQuotedPriceBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }



    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initRecyclerViewData();
    }

    private void initRecyclerViewData(){

        try {
            // The model is built reflectively from its own class name. Any exception is only
            // printed, and the adapter lines below need iModel to be set.
            iModel = (IModel) Class.forName(CarrierQuotedPriceModel.class.getName()).newInstance();
            // The model gets the same itemList that setQuotedPriceView later clears and refills.
            iModel.setList(itemList);
            iModel.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        RecyclerViewUtil.initLinearLayoutVERTICAL(this,recyclerView);
        recyclerView.setHasFixedSize(true); //作用是使RecyclerView的大小是固定的
        recyclerView.setAdapter(iModel.getAdapter());
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.activity_quoted_price_detail_tvCancelQuotedPriceBtn:

                // The action follows the loaded status: "1" cancels, "6" starts a new quote, and
                // any other status ignores the click. A detail must already be loaded.
                switch (quotedPriceDetailResponseVO.getUsageStatus()){

                    case "1":
                        cancelQuotedPrice();
                        break;
                    case "6":
                        againQuotedPrice();
                        break;
                }

                break;

            case R.id.activity_quoted_price_detail_tvDetQuotedPriceBtn: //删除报价
                DialogMaterialUtil.getInstance().createMyCustomerDialog(this, false, R.style.DialogStyle, "提示", "您是否确定删除报价",
                        "不再删除", "确定删除");
                // Only the overload that takes a content argument acts; confirming there sends the
                // delete request.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object content) {
                            detQuotedPrice();
                    }
                });
                break;
            case R.id.tvPhone: //拨打电话
                // The dialog title includes the phone number, and the call is placed only after
                // the user confirms.
                DialogMaterialUtil.getInstance().createContactCustomerDialog(this, false, R.style.DialogStyle, "拨打" + quotedPriceDetailResponseVO.getCargoSourceOrgTel(), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object content) {
                        SystemUtil.callPhone(QuotedPriceDetailActivity.this,quotedPriceDetailResponseVO.getCargoSourceOrgTel());
                    }
                });
                break;
        }
    }

    /**
     * A stored VIP flag of "0" stops here with a toast. Otherwise the fields needed to quote again
     * are bundled, and QuotePriceActivity opens with pageName naming this screen as the caller.
     */
    private void againQuotedPrice(){

        if (StorageUtil.getVIP(this).equals("0")){
            ToastUtil.showToastMessage(this,"您对此单已无报价资格,请购买会员后操作");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cargoSourceNo",quotedPriceDetailResponseVO.getCargoSourceNo());  //货源编号
        bundle.putString("stowageCount", quotedPriceDetailResponseVO.getStowageWeight());  //货源载重
        bundle.putString("referencePrice", quotedPriceDetailResponseVO.getReferencePrice());//参考报价
        bundle.putString("quoteMode", quotedPriceDetailResponseVO.getQuoteMode());  // 报价类型
        bundle.putString("biddingMode", quotedPriceDetailResponseVO.getBiddingMode()); //  交易类型
        bundle.putString("quoteWeight",quotedPriceDetailResponseVO.getQuoteWeight());// 可拼重量
        bundle.putString("totalWeight",quotedPriceDetailResponseVO.getTotalWeight()); //载重重量
        bundle.putString("dealWeight",quotedPriceDetailResponseVO.getDealWeight());//  已成交重量
        bundle.putString("transportType",quotedPriceDetailResponseVO.getTransportType());// 运货方式
        bundle.putString("pageName", "QuotedPriceDetailActivity");

        jumpActivity(QuotePriceActivity.class, bundle);
    }

    /**
     * Cancels by quote id. Success closes the detail screen; failure shows the server message and
     * keeps the screen open.
     */
    private void cancelQuotedPrice(){   // 取消报价

        HttpMethod.getInstance().create(ApiService.class).cancelQuote(
                quoteListDTO.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"取消报价中...") {

                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(QuotedPriceDetailActivity.this,msg);
                    }
                });

    }


    /**
     * Same flow as cancelQuotedPrice but through deleteQuote, reached only after the confirmation
     * dialog.
     */
    private void detQuotedPrice(){   // 删除报价

        HttpMethod.getInstance().create(ApiService.class).deleteQuote(
                quoteListDTO.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<Object>(this,"删除报价中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(QuotedPriceDetailActivity.this,msg);
                    }
                });

    }
    


    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData();
        }
    };

    /**
     * A result with request code 1 marks the launching intent with isRefresh=refresh, returns
     * result code 1 and closes, so the caller can reload. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1){
            Intent intent = getIntent();
            intent.putExtra("isRefresh","refresh");
            setResult(1,intent);
            finish();
        }
    }

    /**
     * A start of 0 shows 00:00:00 and schedules nothing. Otherwise any previous timer is cancelled
     * first, so two tasks never decrement perSecond together, and a new task runs at once and then
     * every second.
     */
    private void startTime(final int perSecond) {
        if (perSecond == 0){
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");
            return;
        }
        this.perSecond = perSecond;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The test uses the value after the decrement, so a start of 3 seconds gives three
                // label updates and a reload on the fourth tick, about 3 s in.
                if (--QuotedPriceDetailActivity.this.perSecond < 0) {
                    // 倒计时结束后只刷新一次
                    cancel();
                    // The task is already cancelled, so this reload happens only once. It is
                    // called on the timer's thread, not the UI thread.
                    getData();
                } else {
                    // This runs on the Timer thread, so the text is computed here and the labels
                    // are set through runOnUiThread. The first tick fires at once and shows one
                    // second less than the start; a start of 65 first shows 64.
                    final String time = DateUtils.secToTime(QuotedPriceDetailActivity.this.perSecond);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Expects secToTime to return at least three colon-separated fields,
                            // with the hour first.
                            String[] split = time.split(":");
                            tvHour.setText(split[0]);
                            tvMinute.setText(split[1]);
                            tvSecond.setText(split[2]);
                        }
                    });
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, so its task cannot reload data or update views after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
