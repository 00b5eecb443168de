/*
 * Shows a paged list of cash-flow entries from getCashRefundsFlowEnd, with pull-to-refresh,
 * load-more, and a text holding two account totals. getListData requests page pageNum of size
 * pageSize, then either replaces list or appends to it, and updates tvAllMoney, the adapter and
 * the load-more footer. It loads page 1 as soon as its view is created, and again each time it
 * becomes visible with a view in place. It keeps the Unbinder from ButterKnife.bind and releases
 * the bound views in onDestroyView.
 */
package com.brabezo.carrier.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.MessageAdapter;
import com.brabezo.carrier.adapter.ReturnAdapter;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.CashFlowRequestVO;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletReturnEndFragment extends Fragment implements MessageAdapter.Listener, ReturnAdapter.Listener {

    private List<CashFlowResponseVO.ListBean> list = new ArrayList<>();
    private ReturnAdapter adapter;

    /**
     * Assigned by WalletReturnEndFragment_ViewBinding and set back to null when unbinder.unbind
     * runs in onDestroyView.
     */
    SwipeRefreshLayout refreshLayout;
    SwipeMenuRecyclerView swvMessage;
    TextView noData;
    TextView tvAllMoney;


    /**
     * Same paging rules as the message list: pageNum is 1-based, raised by load-more and lowered
     * on its failure, and pageSize is always 10.
     */
    private int pageNum;
    private int pageSize;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        swvMessage.setHasFixedSize(true);
        swvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));

        //分割线
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_v));
        swvMessage.addItemDecoration(dividerDecoration);

        refreshLayout.setOnRefreshListener(mRefreshListener);

        adapter = new ReturnAdapter(getActivity(), 3, list, this);
        swvMessage.setAdapter(adapter);
        // tvAllMoney is made visible here, and getListData fills it with the totals text.
        tvAllMoney.setVisibility(View.VISIBLE);

        //加载更多
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        swvMessage.addFooterView(loadMoreView); // 添加为Footer。
        swvMessage.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        swvMessage.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

        pageNum = 1;
        pageSize = 10;

        // Loads without checking visibility; a later setUserVisibleHint(true) with the view in
        // place triggers another page-1 load.
        getListData(true);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView getView() is null, so an early hint does nothing and the load in
        // onCreateView covers it.
        if (isVisibleToUser && getView() != null) {
            pageNum = 1;
            pageSize = 10;
            getListData(true);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            Log.e("======>", "onRefresh");
            pageNum = 1;
            getListData(true);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            Log.e("======>", "onLoadMore");
            // The page is advanced before the request. Failure steps it back.
            pageNum++;
            // false selects append mode: 10 rows shown means page 2 is requested and rows 11 to 20
            // are added on success.
            getListData(false);
        }
    };

    private void getListData(boolean isRShow) {
        CashFlowRequestVO requestVO = new CashFlowRequestVO();
        requestVO.setPageNum(pageNum);
        requestVO.setPageSize(pageSize);

        HttpMethod.getInstance().create(ApiService.class).getCashRefundsFlowEnd(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<CashFlowResponseVO>>compose(getActivity()))
                .subscribe(new BaseObserver<CashFlowResponseVO>(getActivity(), "数据加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<CashFlowResponseVO> info) {

                        // Clearing only on success keeps the old rows visible while a refresh is
                        // pending or after it fails.
                        if (isRShow) {
                            list.clear();
                        }

                        // A null total shows as "0元"; otherwise the value's string form gets 元
                        // appended, e.g. 150.5 becomes "150.5元". money2 is the recharge line and
                        // money1 the refund line.
                        String money2 = info.result.getRechargeTotal() == null ? "0元" : (info.result.getRechargeTotal() + "元");
                        String money1 = info.result.getRefundsTotal() == null ? "0元" : (info.result.getRefundsTotal() + "元");

                        // The totals text is rewritten on every success, refresh or load-more, so
                        // it always matches the latest response.
                        tvAllMoney.setText("账户累计充值总额：" + money2 + "\n账户累计退款总额：" + money1);

                        adapter.notifyDataSetChanged();
                        // isNoData ends false only when this response carried rows, and it is
                        // passed to the footer.
                        boolean isNoData = true;
                        refreshLayout.setRefreshing(false);
                        if (info.result.getList() != null && info.result.getList().size() > 0) {
                            List<CashFlowResponseVO.ListBean> results = info.result.getList();
                            list.addAll(results);
                            isNoData = list.size() == 0;
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // With total 12: page 1 leaves 10 < 12, more; page 2 leaves 12, not less,
                        // so the footer stops.
                        if (list.size() < info.result.getTotal()) {
                            // 还有更多数据
                            swvMessage.loadMoreFinish(isNoData, true);
                        } else {
                            // 没有更多数据。
                            swvMessage.loadMoreFinish(isNoData, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refreshLayout.setRefreshing(false);
                        // Only load-more advanced pageNum, so only it steps back; a failed page 2
                        // returns pageNum to 1.
                        if (!isRShow) {
                            pageNum--;
                        }
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }


    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView without a bind, and clearing the field keeps unbind
        // from running twice, which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
