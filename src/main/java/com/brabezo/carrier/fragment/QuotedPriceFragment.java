package com.brabezo.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.ViewPagerFragment;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.request.QuoteListRequestVO;
import com.brabezo.carrier.bean.request.WayBillListRequestVO;
import com.brabezo.carrier.bean.response.QuoteListResponseVO;
import com.brabezo.carrier.bean.response.WayBillListResponseVO;
import com.brabezo.carrier.dto.QuoteListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.QuotedPriceModel;
import com.brabezo.carrier.ui.quotedprice.QuotedPriceDetailActivity;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报价: 三个页签 竞价中 / 已成交 / 未成交。
 * 竞价中(usageStatus 1) 和 未成交(usageStatus 6, 含已取消 5) 取报价列表; 已成交的报价已生成运单, 取运单列表(待提货),
 * 每行由 QuoteListDTO 的运单构造转换, 行上的 配载/接受承运/拒绝承运/继续承运/取消运输 由 QuotedPriceModel 回调到这里。
 * 点击一行打开报价详情(请求码 1), 详情取消/删除后回来刷新。
 */
public class QuotedPriceFragment extends ViewPagerFragment implements CommonAdapter.OnItemClickListener {

    private static volatile QuotedPriceFragment quotedPriceFragment;
    Activity mActivity;
    SwipeRefreshLayout mRefreshLayout;
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    TextView tvLeftTitle, tvMiddleTitle, tvRightTitle, tvNoData;
    View leftLineView, middleLineView, rightLineView;
    QuotedPriceModel iModelItem;
    List<BaseItemBean> itemList = new ArrayList<>();
    /**
     * 1 竞价中, 2 已成交, 3 未成交
     */
    int menuStatus = 1;
    int pageNum = 1;
    int pageSize = 10;

    /**
     * Like the other tabs, every call returns the same instance; the title argument is not used.
     */
    public static QuotedPriceFragment newInstance(String content) {
        if (quotedPriceFragment == null) {
            synchronized (QuotedPriceFragment.class) {
                if (quotedPriceFragment == null) {
                    quotedPriceFragment = new QuotedPriceFragment();
                }
            }
        }
        return quotedPriceFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quoted_price, container, false);
        mRefreshLayout = view.findViewById(R.id.fragment_quoted_price_refreshLayout);
        swipeMenuRecyclerView = view.findViewById(R.id.fragment_quoted_price_recyclerView);
        tvLeftTitle = view.findViewById(R.id.fragment_quoted_price_tvLeftTitle);
        tvMiddleTitle = view.findViewById(R.id.fragment_quoted_price_tvMiddleTitle);
        tvRightTitle = view.findViewById(R.id.fragment_quoted_price_tvRightTitle);
        leftLineView = view.findViewById(R.id.fragment_quoted_price_leftLineView);
        middleLineView = view.findViewById(R.id.fragment_quoted_price_middleLineView);
        rightLineView = view.findViewById(R.id.fragment_quoted_price_rightLineView);
        tvNoData = view.findViewById(R.id.fragment_quoted_price_tvNoData);
        view.findViewById(R.id.fragment_quoted_price_lyLeft).setOnClickListener(this);
        view.findViewById(R.id.fragment_quoted_price_lyMiddle).setOnClickListener(this);
        view.findViewById(R.id.fragment_quoted_price_lyRight).setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reLoad();
            }
        });
        initSwipeMenuRecyclerView();
        setHeadUI();
        return view;
    }

    private void initSwipeMenuRecyclerView() {
        iModelItem = new QuotedPriceModel();
        iModelItem.setList(itemList);
        iModelItem.init(getContext());
        iModelItem.setOnBtnClickCallBackListener(new QuotedPriceModel.OnBtnClickCallBackListener() {
            @Override
            public void refuseTransport(String orderNo) {// 拒绝承运
                doAction(HttpMethod.getInstance().create(ApiService.class).refuseQuote(orderNo), "请求中...");
            }

            @Override
            public void acceptTransport(String orderNo) {// 接受承运
                doAction(HttpMethod.getInstance().create(ApiService.class).receiveQuote(orderNo), "请求中...");
            }

            @Override
            public void upBillOrGo(String orderNo) {// 继续承运
                doAction(HttpMethod.getInstance().create(ApiService.class).continueWaybill(orderNo), "请求中...");
            }

            @Override
            public void cancelWayBill(String orderNo) {// 取消运输
                doAction(HttpMethod.getInstance().create(ApiService.class).cancelWaybill(orderNo), "运单取消中...");
            }
        });
        swipeMenuRecyclerView.setHasFixedSize(true);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(mActivity);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getList(false);
            }
        });
        swipeMenuRecyclerView.setAdapter(iModelItem.getAdapter());
        iModelItem.getAdapter().setOnItemClickListener(this);
    }

    private void doAction(Observable<BaseInfo<Object>> observable, String message) {
        observable.subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<Object>(getActivity(), message) {
                    @Override
                    public void onSuccess(BaseInfo<Object> body) {
                        reLoad();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToastMessage(getActivity(), message);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        reLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mActivity != null) {
            reLoad();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 报价详情(请求码 1)回来后刷新
        if (requestCode == 1 && mActivity != null) {
            reLoad();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fragment_quoted_price_lyLeft:
                menuStatus = 1;
                break;
            case R.id.fragment_quoted_price_lyMiddle:
                menuStatus = 2;
                break;
            case R.id.fragment_quoted_price_lyRight:
                menuStatus = 3;
                break;
            default:
                return;
        }
        setHeadUI();
        reLoad();
    }

    @Override
    public void onItemClick(ViewHolder holder, Object data, int position) {
        QuoteListDTO quoteListDTO = (QuoteListDTO) itemList.get(position).object;
        Bundle bundle = new Bundle();
        bundle.putSerializable("quoteListDTO", quoteListDTO);
        jumpActivity(mActivity, QuotedPriceDetailActivity.class, bundle, 1);
    }

    private void setHeadUI() {
        tvLeftTitle.setText(getResourcesString(R.string.bidding));
        tvMiddleTitle.setText("已成交");
        tvRightTitle.setText(getResourcesString(R.string.notConcluded));
        TextView[] titles = {tvLeftTitle, tvMiddleTitle, tvRightTitle};
        View[] lines = {leftLineView, middleLineView, rightLineView};
        for (int i = 0; i < titles.length; i++) {
            boolean selected = i == menuStatus - 1;
            titles[i].getPaint().setFakeBoldText(selected);
            titles[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 12);
            lines[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        itemList.clear();
        iModelItem.getAdapter().notifyDataSetChanged();
    }

    private void reLoad() {
        pageNum = 1;
        getList(true);
    }

    private void getList(final boolean isRefresh) {
        final int menu = menuStatus;
        mRefreshLayout.setRefreshing(isRefresh);
        if (menu == 2) {
            WayBillListRequestVO requestVO = new WayBillListRequestVO();
            requestVO.setCarrierNo(StorageUtil.getCarrierId(getActivity()));
            requestVO.setPageNum(pageNum);
            requestVO.setPageSize(pageSize);
            requestVO.setMenuStatus(1);
            HttpMethod.getInstance().create(ApiService.class)
                    .getPageListWaybill(requestVO)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.compose(getActivity()))
                    .subscribe(new BaseObserver<WayBillListResponseVO>(getActivity(), "") {
                        @Override
                        public void onSuccess(BaseInfo<WayBillListResponseVO> body) {
                            List<QuoteListDTO> rows = new ArrayList<>();
                            if (body.result != null && body.result.getList() != null) {
                                for (WayBillListResponseVO.ListBean bean : body.result.getList()) {
                                    rows.add(new QuoteListDTO(bean));
                                }
                            }
                            showRows(menu, isRefresh, rows);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showFailure(isRefresh, message);
                        }
                    });
        } else {
            QuoteListRequestVO requestVO = new QuoteListRequestVO();
            requestVO.setUsageStatus(menu == 1 ? "1" : "6");
            requestVO.setPageNum(pageNum);
            requestVO.setPageSize(pageSize);
            HttpMethod.getInstance().create(ApiService.class)
                    .getQuoteList(requestVO)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.compose(getActivity()))
                    .subscribe(new BaseObserver<QuoteListResponseVO>(getActivity(), "") {
                        @Override
                        public void onSuccess(BaseInfo<QuoteListResponseVO> body) {
                            List<QuoteListDTO> rows = new ArrayList<>();
                            if (body.result != null && body.result.getList() != null) {
                                for (QuoteListResponseVO.ListBean bean : body.result.getList()) {
                                    rows.add(new QuoteListDTO(bean));
                                }
                            }
                            showRows(menu, isRefresh, rows);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showFailure(isRefresh, message);
                        }
                    });
        }
    }

    private void showRows(int menu, boolean isRefresh, List<QuoteListDTO> rows) {
        // 切换了页签后，丢弃旧页签的返回结果
        if (menu != menuStatus) {
            return;
        }
        mRefreshLayout.setRefreshing(false);
        if (isRefresh) {
            itemList.clear();
        }
        for (QuoteListDTO row : rows) {
            itemList.add(new BaseItemBean(row));
        }
        iModelItem.getAdapter().notifyDataSetChanged();
        tvNoData.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
        // 不满一页即最后一页
        swipeMenuRecyclerView.loadMoreFinish(rows.size() == 0, rows.size() >= pageSize);
    }

    private void showFailure(boolean isRefresh, String message) {
        mRefreshLayout.setRefreshing(false);
        if (!isRefresh) {
            pageNum--;
        }
        swipeMenuRecyclerView.loadMoreError(-1, message);
        ToastUtil.showToastMessage(getActivity(), message);
    }
}
