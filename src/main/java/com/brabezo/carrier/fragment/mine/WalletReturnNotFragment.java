/*
 * Pages through cash-flow records returned by getCashRechargeFlow and lets a tapped row be
 * submitted as a refund request. Layout, paging and the totals header work as in
 * WalletReturnIngFragment: onCreateView, swipe refresh and visibility changes load page 1, the
 * load-more footer requests the next page, and getListData clears or appends to the shared list.
 * onItemClick copies the tapped record into a RefundCashflowRequestVO and, once the server accepts
 * it, reloads from page 1.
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
import com.brabezo.carrier.bean.request.RefundCashflowRequestVO;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletReturnNotFragment extends Fragment implements MessageAdapter.Listener, ReturnAdapter.Listener {

    SwipeRefreshLayout refreshLayout;
    SwipeMenuRecyclerView swvMessage;
    private ReturnAdapter adapter;
    /**
     * onItemClick indexes into this same list with the adapter's position, so it has to hold
     * exactly the rows the adapter displays.
     */
    private List<CashFlowResponseVO.ListBean> list = new ArrayList<>();
    TextView noData,tvAllMoney;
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

        // Same layout and adapter as WalletReturnIngFragment, but with 1 as the second argument
        // and getCashRechargeFlow as the data source.
        adapter = new ReturnAdapter(getActivity(),1, list, this);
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
        // Reloads page 1 whenever the page becomes visible, but only if the view, and so the bound
        // fields, already exist.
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
            // pageNum is advanced first so the request below asks for the next page; a failed
            // request lowers it again.
            pageNum++;
            getListData(false);
        }
    };

    /**
     * true clears the list before adding the result; false appends the result to the rows already
     * shown.
     */
    private void getListData(final boolean isRefresh) {

        CashFlowRequestVO cashFlowRequestVO = new CashFlowRequestVO();
        cashFlowRequestVO.setPageNum(pageNum);
        cashFlowRequestVO.setPageSize(pageSize);

        HttpMethod.getInstance().create(ApiService.class)
                .getCashRechargeFlow(cashFlowRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<CashFlowResponseVO>>compose(getActivity()))
                .subscribe(new BaseObserver<CashFlowResponseVO>(getActivity(), "数据加载中...") {


                    @Override
                    public void onSuccess(BaseInfo<CashFlowResponseVO> t) {

                        // Ends true only if this response carried no rows, and is passed to
                        // loadMoreFinish as whether the latest load came back empty.
                        boolean b = true;
                        if (isRefresh) {
                            list.clear();
                        }

                        // Both totals fall back to 0元 when absent, and the two labelled values are
                        // joined with a line break into one header text.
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

                        // More pages are offered while fewer rows are held than getTotal reports;
                        // for example 10 of 23 rows keeps loading enabled and 23 of 23 ends it.
                        if (list.size() < t.result.getTotal()) {
                            swvMessage.loadMoreFinish(b, true);
                        } else {
                            swvMessage.loadMoreFinish(b, false);
                        }

                    }

                    @Override
                    public void onFailure(int responceCode, String msg) {
                        // Restores the page number that a failed load-more had advanced, so
                        // scrolling again retries the same page.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        refreshLayout.setRefreshing(false);
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Copies the tapped record's id, flow amount, flow type and carrier number into a refund
     * request; pos has to be a valid index into list or list.get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(int pos) {
        Log.e("setId======>",""+list.get(pos).getId());
        RefundCashflowRequestVO refundCashflowRequestVO = new RefundCashflowRequestVO();
        refundCashflowRequestVO.setId(list.get(pos).getId());
        refundCashflowRequestVO.setMoney(list.get(pos).getFlowMoney());
        // The flow type is concatenated with an empty string so that setType receives it as text.
        refundCashflowRequestVO.setType(list.get(pos).getFlowType()+"");
        refundCashflowRequestVO.setCarrierNo(list.get(pos).getCarrierNo());

        HttpMethod.getInstance().create(ApiService.class)
                .refundCashflowRequest(refundCashflowRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<Object>>compose(getActivity()))
                .subscribe(new BaseObserver<Object>(getActivity(), "退款申请中...") {


                    @Override
                    public void onSuccess(BaseInfo<Object> t) {

                        // The toast tells the user the refund was applied for and will go back to
                        // the original payment account within five days, then the list reloads
                        // from page 1.
                        ToastUtil.showToastMessage(getActivity(), "您已成功申请退款，平台方5天之内会给您退回原支付账户，如需再承运请您继续充值，谢谢！");
                        pageNum = 1;
                        getListData(true);

                    }

                    @Override
                    public void onFailure(int responceCode, String msg) {
                        // A rejected refund only shows the server message; the list and pageNum
                        // stay as they were.
                        ToastUtil.showToastMessage(getActivity(), msg);
                    }
                });
    }
}
