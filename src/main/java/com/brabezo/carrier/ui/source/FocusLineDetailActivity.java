/*
 * Shows a paged list of goods sources for one followed shipper or one followed route, and lets the
 * user cancel that follow from the title bar. The intent decides the mode: IsFocusConsigor selects
 * which of enterprisesDTO or routeListDTO is filled, and a FreeCar extra hides the cancel button
 * and switches the query from county to city matching. A FocusDetailModel created by reflection
 * supplies the adapter over sourceGoodsList, and findOrderByFollow fills that list one page at a
 * time. onResume, pull-to-refresh and Boolean EventBus events restart at page 1, while load-more
 * advances pageNum and a failed page rolls it back.
 */
package com.brabezo.carrier.ui.source;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.bean.request.GoodsSourceListRequestVO;
import com.brabezo.carrier.bean.response.GoodSourceResponseVO;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.dto.EnterprisesDTO;
import com.brabezo.carrier.dto.RouteListDTO;
import com.brabezo.carrier.dto.SourceGoodsDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.FocusDetailModel;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusLineDetailActivity<T> extends BaseActivity implements
        OnItemStateChangedListener, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {

    String titleStr = "";
    String id = "";
    /**
     * At most one of enterprisesDTO and routeListDTO is set by initData, chosen by
     * isFocusConsigor; the other stays null, and findOrderByFollow picks its filter by testing
     * which one is non-null.
     */
    private EnterprisesDTO enterprisesDTO = null;
    private RouteListDTO routeListDTO = null;

    /**
     * Rows for the list; it is handed to the model in initRecyclerViewData, then cleared and
     * refilled in place, each change followed by notifyDataSetChanged on the model's adapter.
     */
    private List<BaseItemBean> sourceGoodsList = null;
    IModel iModelItem;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_focus_line_detail_recyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    /**
     * 1-based page index of the latest request; pageSize is sent with each request, but the
     * end-of-data test in onSuccess compares against a literal 10.
     */
    public int pageNum;
    public int pageSize;
    /**
     * True, which is also the default when the extra is absent, for a followed shipper and false
     * for a followed route; it also decides which delete call the title button makes.
     */
    boolean isFocusConsigor;

    @Override
    protected int getLayoutResource() { return R.layout.activity_focus_line_detail; }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events for
        // the activity's whole lifetime.
        EventBus.getDefault().register(this);
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sourceGoodsList = new ArrayList<>();
        setRightVisible(getResourcesString(R.string.cancleFocus));
        setRightTextColor(getResources().getColor(R.color.theme));
        // A FreeCar extra of any value hides the cancel-follow button; findOrderByFollow tests the
        // same extra to match the route by city.
        if (getIntent().getStringExtra("FreeCar") != null) {
            right_tv.setVisibility(View.GONE);
        }
        isFocusConsigor = getIntent().getBooleanExtra("IsFocusConsigor", true);
        titleStr = getIntent().getStringExtra("title");
        setTitleShow(titleStr);
        if (isFocusConsigor) {
            enterprisesDTO = (EnterprisesDTO) getIntent().getSerializableExtra("enterprises");
        } else {
            routeListDTO = (RouteListDTO) getIntent().getSerializableExtra("routeList");
        }
        // Paging starts at page 1 with 10 rows per request.
        pageNum = 1;
        pageSize = 10;
        sourceGoodsList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example from SourceDetailActivity, so the
        // list is emptied and reloaded from page 1; it dereferences iModelItem, which stays null
        // if reflective creation failed.
        sourceGoodsList.clear();
        pageNum = 1;
        iModelItem.getAdapter().notifyDataSetChanged();
        findOrderByFollow();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initRecyclerViewData();
    }

    private void initRecyclerViewData() {
        try {
            // Any of the three caught exceptions is only printed, leaving iModelItem null for the
            // getAdapter calls below.
            Class<?> dynamicCommonModel = Class.forName(FocusDetailModel.class.getName());
            iModelItem = (IModel) dynamicCommonModel.newInstance();
            // The model receives the same list instance that findOrderByFollow later clears and
            // appends to.
            iModelItem.setList(sourceGoodsList);
            iModelItem.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        swipeMenuRecyclerView.setHasFixedSize(true);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(FocusLineDetailActivity.this));
        swipeMenuRecyclerView.setAdapter(iModelItem.getAdapter());
        iModelItem.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                // Opening details needs both Constants.IS_AUTH equal to 3 and a stored VIP flag
                // other than "0"; otherwise a toast states the requirement and nothing opens.
                if (Constants.IS_AUTH != 3) {
                    ToastUtil.showToastMessage(FocusLineDetailActivity.this, "认证通过后才能查看");
                    return;
                }
                if (StorageUtil.getVIP(FocusLineDetailActivity.this).equals("0")) {
                    ToastUtil.showToastMessage(FocusLineDetailActivity.this, "请购买会员后查看详情");
                    return;
                }
                // position indexes sourceGoodsList directly, so each row's object must be the
                // SourceGoodsDTO wrapped in onSuccess.
                SourceGoodsDTO sourceGoodsDTO = (SourceGoodsDTO) sourceGoodsList.get(position).object;
                Bundle bundle = new Bundle();
                bundle.putString("cargoSourceNo", sourceGoodsDTO.getCargoSourceNo());
                // Only the cargoSourceNo is passed; onActivityResult does nothing beyond super, so
                // the list refresh on return comes from onResume.
                jumpActivity(SourceDetailActivity.class, bundle,1);
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this);
        // The same DefineLoadMoreView is both the footer row and the load-more view, through which
        // loadMoreFinish and loadMoreError report paging state.
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_title_main_rightTv:
                // The cancel action matches the mode: the shipper is removed by enterprisesDTO id,
                // the route by routeListDTO id.
                if (isFocusConsigor) {
                    cancelFollowShipper();
                } else {
                    cancelFollowLine();
                }
                break;
            default:
                break;
        }
    }

    private void cancelFollowShipper() {
        // On success the activity finishes, because the list it shows belongs to a follow that no
        // longer exists; on failure the server message is toasted and the screen stays open.
        HttpMethod.getInstance().create(ApiService.class)
                .deleteEnterprises(enterprisesDTO.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(FocusLineDetailActivity.this))
                .subscribe(new BaseObserver<Object>(FocusLineDetailActivity.this, "取消中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> response) {
                        ToastUtil.showToastMessage(FocusLineDetailActivity.this, "关注取消成功");
                        FocusLineDetailActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtil.showToastMessage(FocusLineDetailActivity.this, errorMsg);
                    }
                });
    }

    private void cancelFollowLine() {
        // Same flow as cancelFollowShipper, but it deletes the followed route by the id of
        // routeListDTO.
        HttpMethod.getInstance().create(ApiService.class)
                .deleteRoute(routeListDTO.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(FocusLineDetailActivity.this))
                .subscribe(new BaseObserver<Object>(FocusLineDetailActivity.this, "取消中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> response) {
                        ToastUtil.showToastMessage(FocusLineDetailActivity.this, "关注取消成功");
                        FocusLineDetailActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtil.showToastMessage(FocusLineDetailActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取货源列表
    private void findOrderByFollow() {
        // Builds one page request for the current user, filtered by the shipper when
        // enterprisesDTO is set or by the route's places when routeListDTO is set.
        GoodsSourceListRequestVO requestVO = new GoodsSourceListRequestVO();
        requestVO.setCarrierNo(StorageUtil.getUserId(this));
        requestVO.setPageNum(pageNum);
        requestVO.setPageSize(pageSize);
        if (enterprisesDTO != null) {
            requestVO.setCargoSourceOrgNo(enterprisesDTO.getSourceEnterprisesId());
        }
        if (routeListDTO != null) {
            if (getIntent().getStringExtra("FreeCar") != null) {
                requestVO.setFromPlaceCity(routeListDTO.getFromPlaceCity());
                requestVO.setToPlaceCity(routeListDTO.getToPlaceCity());   // 查询的时候把跑线和货源的城市对齐
            } else {
                requestVO.setFromPlaceCounty(routeListDTO.getFromPlaceCounty());
                requestVO.setToPlaceCounty(routeListDTO.getToPlaceCounty());
                // 请求的时候按区对接
            }
        }
        String msg = "";
        // Page 1 shows the spinner and loading message, and its response replaces the rows.
        // Later pages append with an empty message.
        final int requestPage = pageNum;
        final boolean firstPage = requestPage == 1;
        if (pageNum == 1) {
            msg = getResourcesString(R.string.dataLoading);
            mRefreshLayout.setRefreshing(true);
        }

        HttpMethod.getInstance().create(ApiService.class)
                .getGoodsSourceList(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<GoodSourceResponseVO>(this, msg) {
                    @Override
                    public void onSuccess(BaseInfo<GoodSourceResponseVO> response) {
                        boolean isEmpty = false;
                        mRefreshLayout.setRefreshing(false);
                        // A page-1 response replaces all rows, so refresh and EventBus reloads
                        // need not clear the list first; responses for later pages append.
                        if (firstPage) {
                            sourceGoodsList.clear();
                        }
                        // A null or empty list sets isEmpty, which is passed to loadMoreFinish as
                        // the data-empty flag.
                        if (response.result.getList() != null && response.result.getList().size() > 0) {
                            List<GoodSourceResponseVO.ListBean> list = response.result.getList();
                            for (int i = 0; i < list.size(); i++) {
                                SourceGoodsDTO dto = new SourceGoodsDTO(list.get(i));
                                sourceGoodsList.add(new BaseItemBean(dto));

                            }
                        }else {
                            isEmpty = true;
                        }
                        // A null list ends paging and returns early.
                        if (response.result.getList() == null) {
                            swipeMenuRecyclerView.loadMoreFinish(isEmpty, false);
                            iModelItem.getAdapter().notifyDataSetChanged();
                            return;
                        }
                        // A page shorter than 10 rows is taken as the last one. Example: 10 rows
                        // give loadMoreFinish(false, true), which allows another load; 4 rows give
                        // (false, false); an empty list gives (true, false).
                        if (response.result.getList().size() < 10) {
                            swipeMenuRecyclerView.loadMoreFinish(isEmpty, false);
                        } else {
                            swipeMenuRecyclerView.loadMoreFinish(isEmpty, true);
                        }
                        iModelItem.getAdapter().notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mRefreshLayout.setRefreshing(false);
                        // Only a failed later page is rolled back, and only if pageNum has not
                        // moved since the request. Example: load-more moves pageNum from 2 to 3,
                        // page 3 fails, pageNum returns to 2, and the next load-more asks for page
                        // 3 again.
                        if (requestPage > 1 && pageNum == requestPage) {
                            pageNum = requestPage - 1;
                        }
                        // The error is shown on the load-more footer as well as in a toast, page 1
                        // included.
                        swipeMenuRecyclerView.loadMoreError(-1, errorMsg);
                        ToastUtil.showToastMessage(FocusLineDetailActivity.this, errorMsg);
                    }
                });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so it can touch views and pageNum
     * like the other callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        // Any EventBusBean whose object is a Boolean triggers a reload from page 1.
        if (eventBusBean.object instanceof Boolean) {
            // The list is not cleared here; the page-1 response replaces the rows when it arrives.
            pageNum = 1;
            findOrderByFollow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess replace the list instead of appending to it.
        pageNum = 1;
        findOrderByFollow();
    }

    @Override
    public void onLoadMore() {
        Log.e("======","=========");
        // pageNum is advanced before the request is made, and onFailure steps it back if that page
        // fails.
        pageNum += 1;
        findOrderByFollow();
    }
}
