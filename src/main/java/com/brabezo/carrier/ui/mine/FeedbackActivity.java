/*
 * Shows a paged list of the user's feedback entries, filtered by reply status, with
 * pull-to-refresh and load-more. Every refresh trigger (resume, pull, or switching the filter tab)
 * resets the page to 1 and calls getFeedbackData with true, which clears the list before adding
 * the fetched page. Load-more increments the page and passes false, so results are appended.
 * listFeedback is shared with the adapter, so each change to it is followed by a notify call, and
 * state chooses the filter sent with the request.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.FeedBackAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.FeedBackListRequestVO;
import com.brabezo.carrier.bean.response.FeedBackListResponseVO;
import com.brabezo.carrier.dto.FeedBackDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedBackAdapter.Listener, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {


    /**
     * Filled in by the view binding before initRecyclerView and onResume use them.
     */
    SwipeMenuRecyclerView srvFeedBack;
    SwipeRefreshLayout srlFeedBack;
    TextView tvFeedBackBtn;
    TextView tvReplyNot;
    TextView tvReplyEnd;

    private FeedBackAdapter feedBackAdapter;
    /**
     * The page the next request asks for; it starts at 1 and is rolled back when a load-more
     * request fails.
     */
    private int currentPageNumber = 1;

    private int state = 0;//0 待回复 1已回复

    /**
     * The same list instance is handed to the adapter and changed in place, never replaced, so the
     * adapter always sees the current rows.
     */
    private List<FeedBackDTO> listFeedback = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.feed_back));
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        srvFeedBack.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        srvFeedBack.setLayoutManager(mLinearLayoutManager);
        // Passes this activity as the item-click listener, together with the shared list.
        feedBackAdapter = new FeedBackAdapter(this, this, listFeedback);
        srvFeedBack.setAdapter(feedBackAdapter);

        // The load-more view is both a footer and the indicator that the recycler view drives
        // through loadMoreFinish and loadMoreError.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        srvFeedBack.addFooterView(loadMoreView);
        srvFeedBack.setLoadMoreView(loadMoreView);
        srvFeedBack.setLoadMoreListener(this);
        srlFeedBack.setColorSchemeColors(getResources().getColor(R.color.color_7876CF));
        srlFeedBack.setOnRefreshListener(this);
    }

    /**
     * Called by the view binding for the three bound buttons; the filter tabs set state and
     * recolour both tabs before reloading page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFeedBackBtn:
                startActivity(new Intent(this, FeedbackInputActivity.class));
                break;
            case R.id.tvReplyNot://未回复
                state = 0;
                tvReplyNot.setTextColor(getResources().getColor(R.color.theme));
                tvReplyEnd.setTextColor(getResources().getColor(R.color.color_333333));
                srlFeedBack.setRefreshing(true);
                currentPageNumber = 1;
                getFeedbackData(true);
                break;
            case R.id.tvReplyEnd://已回复
                state = 1;
                tvReplyNot.setTextColor(getResources().getColor(R.color.color_333333));
                tvReplyEnd.setTextColor(getResources().getColor(R.color.theme));
                currentPageNumber = 1;
                getFeedbackData(true);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        Log.e("sssss", "sssssssssss" + position);
        Intent intent = new Intent(this, FeedbackDetailActivity.class);
        // position indexes listFeedback directly, so it must match the adapter's row positions.
        intent.putExtra("id", listFeedback.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen returns to the foreground, so coming back from
        // another screen shows a fresh first page.
        super.onResume();
        currentPageNumber = 1;
        srlFeedBack.setRefreshing(true);
        getFeedbackData(true);
    }

    @Override
    public void onRefresh() {
        currentPageNumber = 1;
        getFeedbackData(true);
    }

    /**
     * Requests one page of ten rows for the current page number and filter, subscribing on the io
     * scheduler and composing with the project's scheduler helper.
     */
    private void getFeedbackData(final boolean isrefresh) {
        FeedBackListRequestVO feedBackListRequestVO = new FeedBackListRequestVO();
        feedBackListRequestVO.setPageNum(currentPageNumber);
        feedBackListRequestVO.setPageSize(10);
        feedBackListRequestVO.setReply(state);
        ApiService apiService = HttpMethod.getInstance().create(ApiService.class);
        apiService.feedBackPageList(feedBackListRequestVO).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<FeedBackListResponseVO>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<FeedBackListResponseVO> data) {
                        srlFeedBack.setRefreshing(false);
                        // A refresh clears the old rows only after the new page has arrived, so a
                        // failed refresh leaves the previous list on screen.
                        if (isrefresh) {
                            listFeedback.clear();
                            feedBackAdapter.notifyDataSetChanged();
                        }
                        boolean isEnd = false;
                        // An empty or missing page marks the end, and load-more is finished with
                        // no further data.
                        if (data.result.getList() != null && data.result.getList().size() > 0) {
                            List<FeedBackListResponseVO.ListBean> feedBacks = data.result.getList();
                            for (int i = 0; i < feedBacks.size(); i++) {
                                FeedBackDTO feedBackDTO = new FeedBackDTO(feedBacks.get(i));
                                listFeedback.add(feedBackDTO);
                            }
                            feedBackAdapter.notifyDataSetChanged();
                        } else {
                            isEnd = true;
                            srvFeedBack.loadMoreFinish(true, true);
                        }
                        // Compares the rows collected so far with the server total. For example,
                        // with a total of 25, the list holds 20 after pages 1 and 2, so more is
                        // reported; after page 3 it holds 25, so loading stops.
                        if (listFeedback.size() < data.result.getTotal()) {
                            srvFeedBack.loadMoreFinish(isEnd, true);
                        } else {
                            srvFeedBack.loadMoreFinish(isEnd, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMessage) {
                        srlFeedBack.setRefreshing(false);
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page again; a refresh always stays on page 1.
                        if (!isrefresh && currentPageNumber > 1) {
                            currentPageNumber = currentPageNumber - 1;
                        }
                        srvFeedBack.loadMoreError(-1, errMessage);
                        ToastUtil.showToastMessage(FeedbackActivity.this, errMessage);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        Log.e("ssss", "loadMore");
        // Moves to the next page before fetching; onFailure reverses this if the request fails.
        currentPageNumber = currentPageNumber + 1;
        getFeedbackData(false);
    }


}
