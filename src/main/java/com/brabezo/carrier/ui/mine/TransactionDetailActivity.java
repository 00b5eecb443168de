/*
 * Shows a paged list of cash-flow records, ten per page, filtered by flow type and an optional
 * date range. initData reads the intent, builds the date picker and runs the first query, while
 * initRecyclerView wires a model whose adapter renders the shared itemList, plus pull-to-refresh
 * and load-more. Each filter change, pull-to-refresh or cancel result resets currentPageNumber to
 * 1 and calls cashFlotInformation with isReFresh true, which clears itemList before appending;
 * load-more raises the page and appends instead. Every query reads the shared fields flowType,
 * startTime, endTime and currentPageNumber. Cancelling a refund goes from the model's callback to
 * a confirm dialog, then a wallet request, then a reload.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MessageProjectCategoryBean;
import com.brabezo.carrier.bean.ZbnCashFlowBean;
import com.brabezo.carrier.bean.request.CashFlowRequestVO;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.MessageProjectCategoryModel;
import com.brabezo.carrier.model.TransactionDetailModel;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.WalletRequestUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;
import com.brabezo.carrier.view.PopupWindowForMessageProjectCategory;
import com.brabezo.carrier.view.PopupWindowForMessageTime;

import butterknife.BindView;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易记录页面
 */
public class TransactionDetailActivity<T> extends BaseActivity implements TransactionDetailModel.onCancelCallBack {
    /**
     * These fields are filled by ButterKnife from activity_transaction_detail, so they can only be
     * used once the layout has been bound.
     */
    @BindView(R.id.swipe_menu_recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;//下拉刷新

    @BindView(R.id.activity_transaction_detail_lyProjectCategory)
    LinearLayout lyProjectCategory;
    @BindView(R.id.activity_transaction_detail_lyTransactionTime)
    LinearLayout lyTransactionTime;
    @BindView(R.id.activity_transaction_detail_tvCategoryStatus)
    TextView tvCategoryStatus;
    @BindView(R.id.activity_transaction_detail_tvMessageTime)
    TextView tvMessageTime;

    /**
     * The one list instance the model's adapter renders and cashFlotInformation clears and appends
     * to; it must be the same object handed to iModel.setList or loaded rows would not show.
     */
    ArrayList<BaseItemBean> itemList;
    /**
     * iModel supplies the list adapter and reports cancel taps back to this activity.
     */
    IModel iModel,

            iModelProjectCategory,

            iModelMessageProjectCategory;//消息类别

    /**
     * Set true by pull-to-refresh and by cancel results, and not reset in this class; while true,
     * cashFlotInformation passes an empty loading hint even for page 1.
     */
    boolean isRefreshData = false;

    /**
     * One-based page sent in each request; load-more raises it and a failed load-more lowers it
     * again, so the next attempt asks for the same page.
     */
    int currentPageNumber = 1;

    PopupWindowForMessageTime popupWindowForMessageTime;//自定义日期选择器
    PopupWindowForMessageProjectCategory popupWindowForMessageProjectCategory;
    /**
     * Unlike the views above, tvStartTime and tvEndTime are assigned inside the picker's custom
     * layout callback, not by ButterKnife.
     */
    TimePickerView pvCustomTime;
    TextView tvStartTime, tvEndTime;

    ArrayList<Integer> projectCategoryList;
    /**
     * Zero means no type filter, because cashFlotInformation only sends a flow type when it is
     * nonzero; the category popup's confirm sets it.
     */
    int flowType = 0; //资金流水类型
    /**
     * Both bounds are yyyy-MM-dd strings; null or empty means that side of the range is left open.
     */
    private String startTime;
    private String endTime;
    private boolean refund = false;
    private String hallNo = "";
    /**
     * Decides which of the picker's two fields wheel scrolling and selection write to; tapping the
     * start or end row switches it.
     */
    boolean isStartTime = true;//当前是否在选择开始时间

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_transaction_detail;
    }


    @Override
    protected void initView() {
        // Calls the base setup first, then shows the back button.
        super.initView();
        setLeftBack();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Creates itemList here; initRecyclerView hands this same instance to the model.
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.transactionDetail));
        itemList = new ArrayList<>();
        projectCategoryList = new ArrayList<>();
        // Builds the date picker, whose custom layout callback is what assigns tvStartTime and
        // tvEndTime.
        initCustomTimePicker();
        currentPageNumber = 1;
        // With refund true the category row is hidden, so its popup can't be opened and flowType
        // stays 0, meaning no type filter is sent.
        refund = getIntent().getBooleanExtra("refund",false);
        hallNo = getIntent().getStringExtra("hallNo");
        if(refund){
            lyProjectCategory.setVisibility(View.GONE);
        }
        // First query: page 1, type 0, no dates, replacing the list.
        cashFlotInformation(flowType,startTime,endTime, true);


    }

    @Override
    protected void initRecyclerView() {
        // Sets a vertical layout manager and fixed size before the model and adapter are attached.
        super.initRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        try {
            // Builds the list model by reflection, gives it the shared itemList and this context,
            // and registers this activity for its cancel callback.
            Class mClass = Class.forName(TransactionDetailModel.class.getName());
            iModel = (IModel) mClass.newInstance();
            iModel.setList(itemList);
            iModel.init(TransactionDetailActivity.this);
            ((TransactionDetailModel)iModel).setCancelCallback(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(TransactionDetailActivity.this));
        // The adapter comes from the model, so the notifyDataSetChanged call in
        // cashFlotInformation redraws from itemList.
        recyclerView.setAdapter(iModel.getAdapter());
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object bean, int position) {
            }
        });


        // Pulling down runs mRefreshListener, which reloads page 1 with the current filters.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        // The footer view is both added as a footer and set as the load-more view; reaching it
        // calls mLoadMoreListener, and loadMoreFinish or loadMoreError later update its state.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLoadMoreListener(mLoadMoreListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Handles the two filter rows: project category and transaction time.
        switch (v.getId()) {
            case R.id.activity_transaction_detail_lyProjectCategory:
                try {
                    Class mClassMessageProjectCategory = Class.forName(MessageProjectCategoryModel.class.getName());
                    iModelMessageProjectCategory = (IModel) mClassMessageProjectCategory.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                // The category popup is built once, with transaction-type options, and reused on
                // later taps.
                if (null == popupWindowForMessageProjectCategory) {
                    popupWindowForMessageProjectCategory = new PopupWindowForMessageProjectCategory<>(this, MessageProjectCategoryModel.class.getName());
                    popupWindowForMessageProjectCategory.setTransactionTypeData();
                }

                popupWindowForMessageProjectCategory.showPopupWindow(lyProjectCategory);
                // The listener is set again on each open; on confirm the chosen type replaces
                // flowType and the list reloads from page 1, keeping the current date range.
                popupWindowForMessageProjectCategory.setPopupWindowBtnClickListener(new PopupWindowForMessageProjectCategory.onBtnClickCallBack() {
                    @Override
                    public void onSureClick(MessageProjectCategoryBean projectCategoryBean) {
                        flowType = projectCategoryBean.projectCategoryType;
                        currentPageNumber = 1;
                        cashFlotInformation(flowType,startTime,endTime, true);
                    }
                });
                break;
            case R.id.activity_transaction_detail_lyTransactionTime:
                // Shows the date picker built in initCustomTimePicker; the null check skips the
                // tap if it was never built.
                if (null != pvCustomTime) {
                    pvCustomTime.show(lyProjectCategory);
                }
                break;
        }
    }


    /**
     * Builds a year-month-day picker with a custom layout holding a start field, an end field and
     * a delete icon, with isStartTime choosing which field the wheel edits. A query runs from
     * onTimeSelect only when both fields hold text, or from the confirm button when both are
     * empty, which clears the range.
     */
    private void initCustomTimePicker() {

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps only the day part as yyyy-MM-dd; the time of day is dropped here, and
                // cashFlotInformation adds whole-day times later.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getTime()));
                if (isStartTime){
                    startTime = time;
                    tvStartTime.setText(time);
                }else {
                    endTime = time;
                    tvEndTime.setText(time);
                }
                // Once both fields hold text, the bounds are read back from the fields, so a side
                // filled only by scrolling the wheel still counts; the label shows MM-dd ～ MM-dd
                // and page 1 reloads.
                if (!StringUtils.isEmpty(tvStartTime.getText().toString()) && !StringUtils.isEmpty(tvEndTime.getText().toString())){
                    tvMessageTime.setText(getSubString(tvStartTime.getText().toString()) + " ～ " +getSubString(tvEndTime.getText().toString()));
                    startTime = tvStartTime.getText().toString();
                    endTime = tvEndTime.getText().toString();
                    currentPageNumber = 1;
                    cashFlotInformation(flowType,startTime,endTime, true);
                }

            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() { // 滚动选择时间回调
                    // Fires while the wheel scrolls, before confirm. It keeps the active field's
                    // text in step with the wheel but never starts a query.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        String time =  new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getTime()));
                        if (isStartTime){
                            tvStartTime.setText(time);
                        }else {
                            tvEndTime.setText(time);
                        }
                    }
                })
                .setLayoutRes(R.layout.pop_message_titme, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Looks up the custom layout's views; the two text fields go into activity
                        // fields because the selection callbacks above write to them.
                        LinearLayout lyStartTime = (LinearLayout) v.findViewById(R.id.pop_message_time_lyStartTime);
                        LinearLayout lyEndTime = (LinearLayout) v.findViewById(R.id.pop_message_time_lyEndTime);
                        LinearLayout lyDelectedIcon = (LinearLayout) v.findViewById(R.id.pop_message_time_lyDelectedIcon);

                        tvStartTime = (TextView) v.findViewById(R.id.pop_message_time_tvStartTime);
                        tvEndTime = (TextView) v.findViewById(R.id.pop_message_time_tvEndTime);
                        View startTimeLineView = v.findViewById(R.id.pop_message_time_startTimeLineView);
                        View endTimeLineView = v.findViewById(R.id.pop_message_time_endTimeLineView);

                        TextView tvBottomSureBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomSureBtn);
                        TextView tvBottomCancleBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomCancleBtn);

                        // Clears only the active field and highlights it in the theme colour; the
                        // stored startTime and endTime stay unchanged until a confirm runs a
                        // query.
                        lyDelectedIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isStartTime){
                                    tvStartTime.setText("");
                                    startTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                    endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                    tvStartTime.setTextColor(getResources().getColor(R.color.theme));
                                    tvStartTime.setHintTextColor(getResources().getColor(R.color.theme));
                                    tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                                    tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                                }else {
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
                        // Makes the start field active: theme-coloured underline and text, with
                        // the end field in grey.
                        lyStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isStartTime = true;
                                startTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                tvStartTime.setTextColor(getResources().getColor(R.color.theme));
                                tvStartTime.setHintTextColor(getResources().getColor(R.color.theme));
                                tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                                tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                            }
                        });
                        // Makes the end field active, mirroring the start row's styling.
                        lyEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isStartTime = false;
                                endTimeLineView.setBackgroundColor(getResources().getColor(R.color.theme));
                                startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));
                                tvStartTime.setTextColor(getResources().getColor(R.color.color_333333));
                                tvStartTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                                tvEndTime.setTextColor(getResources().getColor(R.color.theme));
                                tvEndTime.setHintTextColor(getResources().getColor(R.color.theme));
                            }
                        });


                        tvBottomSureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With both fields empty, confirm clears the range: the label goes
                                // back to its default text, both bounds become empty so no time is
                                // sent, and page 1 reloads before the picker closes.
                                if (StringUtils.isEmpty(tvStartTime.getText().toString()) && StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                    tvMessageTime.setText(R.string.transactionTime);
                                    //清空时间
                                    startTime = "";
                                    endTime = "";
                                    currentPageNumber = 1;
                                    cashFlotInformation(flowType, startTime, endTime, true);
                                    pvCustomTime.dismiss();
                                } else {
                                    // If the active field is empty, the other field must hold
                                    // text; returnData hands the wheel's date to onTimeSelect,
                                    // which fills the active field, sees both fields set and
                                    // queries, and the picker then closes. If the active field has
                                    // text but the other is empty, a toast asks for the missing
                                    // date and the picker stays open.
                                    if (isStartTime) {
                                        if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                            if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                                pvCustomTime.returnData();
                                                ToastUtil.showToastMessage(TransactionDetailActivity.this, "请选择结束时间");
                                            } else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                            }
                                            return;
                                        } else {
                                            if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                                ToastUtil.showToastMessage(TransactionDetailActivity.this, "请选择结束时间");
                                                return;
                                            }
                                        }
                                    } else {
                                        if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                            if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                                pvCustomTime.returnData();
                                                ToastUtil.showToastMessage(TransactionDetailActivity.this, "请选择开始时间");
                                            } else {
                                                pvCustomTime.returnData();
                                                pvCustomTime.dismiss();
                                            }
                                            return;
                                        } else {
                                            if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                                ToastUtil.showToastMessage(TransactionDetailActivity.this, "请选择开始时间");
                                                return;
                                            }
                                        }
                                    }

                                    // Both fields were filled: returnData sends the wheel's date
                                    // to the active field through onTimeSelect, which queries with
                                    // both fields, then the picker closes.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();

                                }
                            }
                        });
                        tvBottomCancleBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes without touching the fields or the stored range.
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
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Starts the wheel at the current date.
        pvCustomTime.setDate(Calendar.getInstance());

    }

    /**
     * Drops the first five characters of strings at least eight long, so a ten-character
     * yyyy-MM-dd value gives MM-dd for the range label; empty or shorter input comes back
     * unchanged.
     */
    private String getSubString(String time){
        if (!TextUtils.isEmpty(time) && time.length() >= 8){
            return time.substring(5,time.length());
        }
        return time;
    }

    /**
     * Logs the date's epoch millis, then formats it with seconds as yyyy-MM-dd HH:mm:ss.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Pull-to-refresh sets isRefreshData so no loading hint is passed, then reloads page 1 with
     * the current filters, replacing the list.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefreshData = true;
            currentPageNumber = 1;
            cashFlotInformation(flowType,startTime,endTime, true);
        }
    };

    /**
     * Asks for the next page and appends it; if the request fails, onFailure lowers the page
     * number again.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            currentPageNumber++;
            cashFlotInformation(flowType,startTime,endTime, false);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a request with the page number, a page size of 10, optional whole-day time bounds and
     * an optional flow type, runs it on the io scheduler, then applies RxSchedulers with this
     * activity. isReFresh chooses whether the result replaces itemList or is appended to it.
     */
    private void cashFlotInformation(int flowType,String startTime,String endTime, final boolean isReFresh) {
        String hintStr = "";
        // Only a page-1 query made while isRefreshData is false shows the loading hint. The first
        // query from initData shows it, but page 2 from load-more, or page 1 after a
        // pull-to-refresh, passes an empty hint.
        if (currentPageNumber <= 1 && !isRefreshData)
            hintStr = getResourcesString(R.string.dataLoading);
        CashFlowRequestVO cashFlowRequestVO = new CashFlowRequestVO();
        cashFlowRequestVO.setPageNum(currentPageNumber);
        cashFlowRequestVO.setPageSize(10);
        if (!TextUtils.isEmpty(startTime)){
            // Widens date-only bounds to whole days, so a start and end on the same day cover that
            // full day, from 00:00:00 to 23:59:59.
            cashFlowRequestVO.setCreateTimeBegin(startTime + " 00:00:00");
        }
        if (!TextUtils.isEmpty(endTime)){
            cashFlowRequestVO.setCreateTimeTimeEnd(endTime + " 23:59:59");
        }
        if (flowType != 0){
            // The nonzero type is sent as its decimal string.
            cashFlowRequestVO.setFlowType(flowType+"");
        }

        HttpMethod.getInstance().create(ApiService.class)
                .getCashFlow(cashFlowRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(TransactionDetailActivity.this))
                .subscribe(new BaseObserver<CashFlowResponseVO>(this, hintStr) {
                    @Override
                    public void onSuccess(BaseInfo<CashFlowResponseVO> cashFlowResponseVOBaseInfo) {
                        // Stops the pull-to-refresh spinner for every successful response.
                        mRefreshLayout.setRefreshing(false);
                        if (isReFresh) {
                            // Clearing happens before the empty-page check, so a refresh that
                            // returns no rows leaves an empty list once the adapter is notified.
                            itemList.clear();
                        }
                        boolean isLoadMore = false;
                        // Only a non-empty page updates the load-more footer; an empty page just
                        // redraws the list.
                        if (cashFlowResponseVOBaseInfo.result.getList() != null && cashFlowResponseVOBaseInfo.result.getList().size() > 0) {
                            List<CashFlowResponseVO.ListBean> cashFlowBeans = cashFlowResponseVOBaseInfo.result.getList();
                            if (null != cashFlowBeans) {
                                for (CashFlowResponseVO.ListBean cashFlowBean : cashFlowBeans) {
                                    itemList.add(new BaseItemBean(cashFlowBean));
                                }
                                isLoadMore = false;
                            } else {
                                isLoadMore = true;
                            }

                            // More pages remain while the collected count is below the server
                            // total. With a total of 25, after pages 1 and 2 itemList holds 20, so
                            // more remain; page 3 brings it to 25 and the footer is told none are
                            // left.
                            if (itemList.size() < cashFlowResponseVOBaseInfo.result.getTotal()) {
                                recyclerView.loadMoreFinish(isLoadMore, true);
                            } else {
                                recyclerView.loadMoreFinish(isLoadMore, false);
                            }
                        }
                        // Redraws from itemList whether rows were added, cleared or neither.
                        iModel.getAdapter().notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // A failed append lowers currentPageNumber so the next load-more asks for
                        // the same page; a failed refresh leaves it at 1. In both cases the footer
                        // shows an error with the no-data text.
                        mRefreshLayout.setRefreshing(false);
                        if (!isReFresh) {
                            currentPageNumber--;
                        }
                        recyclerView.loadMoreError(0, "暂无数据");
                    }
                });
    }

    @Override
    public void onCancel(ZbnCashFlowBean bean) {
        DialogMaterialUtil.getInstance().createSourceOffTheShelfDialog(TransactionDetailActivity.this, false, R.style.DialogStyle, "取消", "确定",
                "提示", "确定取消退款吗？");
        // Only the no-argument positive callback starts the cancel; the overload taking an object
        // does nothing.
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {
                Log.d("http","cancelCashFlow");
                cancelCashFlow(bean);

            }

            @Override
            public void onPositiveClick(Object object) {

            }
        });
    }

    /**
     * Sends the cancel request through WalletRequestUtil with a loading hint, then sets the
     * listener for its result.
     */
    private void cancelCashFlow(ZbnCashFlowBean bean){
        WalletRequestUtil.getInstance().cancelCashFlow(TransactionDetailActivity.this,bean,getResourcesString(R.string.dataLoading));
        WalletRequestUtil.getInstance().setWalletRequestCallBackListener(new WalletRequestUtil.WalletRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> baseInfo) {
                // On success the list reloads page 1 without a loading hint, so the row shows its
                // new state, and the server's message is toasted.
                isRefreshData = true;
                currentPageNumber = 1;
                cashFlotInformation(flowType,startTime,endTime,true);
                if (baseInfo.code == 0){
                    ToastUtil.showToastMessage(TransactionDetailActivity.this,baseInfo.message);
                }else {
                    ToastUtil.showToastMessage(TransactionDetailActivity.this,baseInfo.message);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the list still reloads page 1, and the error message is toasted.
                isRefreshData = true;
                currentPageNumber = 1;
                cashFlotInformation(flowType,startTime,endTime,true);
                ToastUtil.showToastMessage(TransactionDetailActivity.this,msg);
            }
        });
    }

    private void getCashFlowData(){
    }
}
