/*
 * Shows a paged list of cash-flow records from getCashRefundsFlowIng, under a header with the
 * account's cumulative recharge and refund totals. onCreateView sets up the recycler,
 * pull-to-refresh and load-more footer, then requests page 1. A swipe refresh or the page becoming
 * visible resets pageNum to 1, and reaching the footer increments it. Every path goes through
 * getListData, which either replaces or extends the shared list, then tells the footer whether the
 * server total has been reached.
 */
package com.brabezo.carrier.fragment.mine;

import android.os.Bundle;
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

public class WalletReturnIngFragment extends Fragment implements MessageAdapter.Listener, ReturnAdapter.Listener {

    /**
     * Filled in by WalletReturnIngFragment_ViewBinding during ButterKnife.bind, which is why these
     * fields are package-private; they are null until onCreateView binds them.
     */
    SwipeRefreshLayout refreshLayout;
    SwipeMenuRecyclerView swvMessage;
    private ReturnAdapter adapter;
    /**
     * The one row list given to the adapter; getListData only clears and appends to it and never
     * reassigns it.
     */
    private List<CashFlowResponseVO.ListBean> list = new ArrayList<>();
    TextView noData,tvAllMoney;
    /**
     * pageNum is the 1-based page the next request asks for; pageSize is set to 10 everywhere it
     * is assigned.
     */
    private int pageNum, pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        ButterKnife.bind(this, view);
        swvMessage.setHasFixedSize(true);
        swvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_v));
        swvMessage.addItemDecoration(itemDecoration);
        refreshLayout.setOnRefreshListener(mRefreshListener);

        // The second argument is 2 here, whereas WalletReturnNotFragment passes 1 to the same
        // adapter over the same layout.
        adapter = new ReturnAdapter(getActivity(),2, list, this);
        swvMessage.setAdapter(adapter);

        tvAllMoney.setVisibility(View.VISIBLE);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        swvMessage.addFooterView(loadMoreView);
        swvMessage.setLoadMoreView(loadMoreView);
        swvMessage.setLoadMoreListener(mLoadMoreListener);

        pageNum = 1;
        pageSize = 10;
        getListData(true);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView has bound the fields, so the reload
        // runs only once a view exists; otherwise the first load comes from onCreateView.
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
            // Moves to the next page before asking for it; onFailure steps back so a retry
            // requests the same page.
            pageNum++;
            getListData(false);
        }
    };

    private void getListData(final boolean isRefresh) {

        CashFlowRequestVO cashFlowRequestVO = new CashFlowRequestVO();
        cashFlowRequestVO.setPageNum(pageNum);
        cashFlowRequestVO.setPageSize(pageSize);

        HttpMethod.getInstance().create(ApiService.class)
                .getCashRefundsFlowIng(cashFlowRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<CashFlowResponseVO>>compose(getActivity()))
                .subscribe(new BaseObserver<CashFlowResponseVO>(getActivity(), "数据加载中...") {


                    @Override
                    public void onSuccess(BaseInfo<CashFlowResponseVO> t) {

                        // b becomes loadMoreFinish's first argument and stays true only when the
                        // response list is null or empty, since after a non-empty page is appended
                        // list.size()==0 is false.
                        boolean b = true;
                        if (isRefresh) {
                            list.clear();
                        }

                        // Null totals display as 0元; a total of 150 shows as 150元.
                        String rechargeTotal = (t.result.getRechargeTotal()==null)?"0元":t.result.getRechargeTotal()+"元";
                        String refundsTotal = (t.result.getRefundsTotal()!=null)?t.result.getRefundsTotal()+"元":"0元";
                        tvAllMoney.setText("账户累计充值总额："+rechargeTotal + "\n账户累计退款总额：" + refundsTotal);

                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        if(t.result.getList()!=null&&t.result.getList().size()>0) {

                            List<CashFlowResponseVO.ListBean> messageListBeanList = t.result.getList();
                            list.addAll(messageListBeanList);
                            b = list.size()==0;
                        }

                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);

                        // With a server total of 23 and pages of 10, pages 1 and 2 leave 10 and 20
                        // rows, below 23, so more is signalled; page 3 brings 23 rows and further
                        // loads stop.
                        if (list.size() < t.result.getTotal()) {
                            swvMessage.loadMoreFinish(b, true);
                        } else {
                            swvMessage.loadMoreFinish(b, false);
                        }

                    }

                    @Override
                    public void onFailure(int responceCode, String msg) {
                        refreshLayout.setRefreshing(false);
                        // Only a load-more advanced pageNum, so only it is undone; a failed
                        // refresh leaves pageNum at 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int pos) {

    }
}
