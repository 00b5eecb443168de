/*
 * Shows a paged list of type-1 messages from the server, with pull-to-refresh, load-more and
 * swipe-to-delete. Pull-down, load-more, pager visibility and onCreateView all call getListData,
 * which fills the list that MessageAdapter draws and tracks the last requested page in pageNum. A
 * single delete, or a "ClearMessage1" string event on EventBus that empties the whole category,
 * calls the server, then reloads from page 1 and informs the host activity through
 * Listener.onItemDet. EventBus delivery is limited to the span between onStart and onStop, where
 * registration and unregistration happen.
 */
package com.brabezo.carrier.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.MessageAdapter;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.MessageListRequestVO;
import com.brabezo.carrier.bean.response.MessageListResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The MessageAdapter.Listener callback onItemClick is empty, and OnItemStateChangedListener is
 * used only to show a toast when a drag starts.
 */
public class MessageDealFragment extends Fragment implements MessageAdapter.Listener, OnItemStateChangedListener {
    /**
     * The same instance is given to MessageAdapter. A refresh clears it, and a load-more appends
     * to it, so it always holds every page fetched since the last refresh.
     */
    private List<MessageListResponseVO.ListBean> list = new ArrayList<>();
    @BindView(R.id.swvMessage)
    SwipeMenuRecyclerView swvMessage;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    TextView noData;
    /**
     * 1-based page last asked for. onLoadMore raises it before requesting, and a failed load-more
     * lowers it back so a retry asks for the same page.
     */
    private int pageNum;
    private int pageSize;
    private MessageAdapter messageAdapter;

    /**
     * The host activity, cast in onCreateView. It is notified around a clear-all and after a
     * single delete succeeds.
     */
    private Listener listener;

    // 刷新监听。
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // A pull-down resets to the first page and tells getListData to replace the list.
            pageNum = 1;
            getListData(true);
        }
    };
    // 加载更多的监听。
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // For example, with two pages shown, pageNum becomes 3 and the third page is appended
            // below them.
            pageNum++;
            getListData(false);
        }

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        ButterKnife.bind(this, view);

        // The host activity has to implement MessageDealFragment.Listener, otherwise this cast
        // throws ClassCastException while the view is being created.
        listener = (Listener) getContext();

        swvMessage.setHasFixedSize(true);
        swvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        swvMessage.setOnItemStateChangedListener(this);

        // 添加分割线。
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_v));
        swvMessage.addItemDecoration(decoration);
        // 设置菜单创建器。
        swvMessage.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击监听。
        swvMessage.setSwipeMenuItemClickListener(mMenuItemClickListener);

        refreshLayout.setOnRefreshListener(mRefreshListener);

        // The adapter is built on this fragment's list, so every change to the list is followed by
        // notifyDataSetChanged.
        messageAdapter = new MessageAdapter(getActivity(), this, list);
        swvMessage.setAdapter(messageAdapter);
        // Used both as the footer and as the load-more view, so the library shows loading, end and
        // error states at the bottom of the list.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        swvMessage.addFooterView(loadMoreView);
        swvMessage.setLoadMoreView(loadMoreView);
        swvMessage.setLoadMoreListener(mLoadMoreListener);
        // Starting paging values. setUserVisibleHint sets the same values again whenever the page
        // is shown; the first page is loaded here if the page is already visible.
        pageNum = 1;
        pageSize = 10;
        if (getUserVisibleHint()) {
            getListData(true);
        }

        return view;
    }

    @Override
    public void onItemClick(int i) {
    }

    /**
     * Runs when the pager shows or hides this page. Each time it becomes visible with its view
     * created, paging resets and the list reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onCreateView. The getView() check leaves the first load to
        // onCreateView in that case.
        if (isVisibleToUser && getView() != null) {
            //相当于 Fragment 的 onResume
            pageNum = 1;
            pageSize = 10;
            getListData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matched by the unregister in onStop, so the clear-all event is handled only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    //在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String messageEvent) {
        // Only "ClearMessage1" triggers an action here. It matches category 1, which getListData
        // requests.
        if (messageEvent.equals("ClearMessage1")) {
            Log.e("1======>", "测试" + messageEvent);
            // The host is notified once before the clear request is sent, and again after it
            // succeeds.
            listener.onItemDet();
            HttpMethod.getInstance().create(ApiService.class)
                    .emptyMessage("1")
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.<BaseInfo<Object>>compose(MessageDealFragment.this.getActivity()))
                    .subscribe(new BaseObserver<Object>(getActivity(), "消息清空中...") {
                        @Override
                        public void onSuccess(BaseInfo<Object> info) {
                            // After the server has emptied category 1, the list reloads from the
                            // first page.
                            pageNum = 1;
                            getListData(true);
                            listener.onItemDet();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.showToastMessage(getActivity(), msg);
                        }
                    });

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载消息列表
     *
     * @param isRefresh 是否清空已有数据后重新加载
     */
    private void getListData(boolean isRefresh) {
        MessageListRequestVO vo = new MessageListRequestVO();
        // Type 1 is this page's category, and the clear-all call empties it with "1".
        vo.setMessageType(1);
        vo.setPageNum(pageNum);
        vo.setPageSize(pageSize);
        HttpMethod.getInstance().create(ApiService.class)
                .getMessageList(vo)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<MessageListResponseVO>>compose(MessageDealFragment.this.getActivity()))
                .subscribe(new BaseObserver<MessageListResponseVO>(getActivity(), "数据加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<MessageListResponseVO> info) {
                        boolean isError = false;
                        // Only a refresh drops the pages already shown.
                        if (isRefresh) {
                            list.clear();
                        }
                        messageAdapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // isError is set only when the server returns a null or empty page. After
                        // a non-empty addAll, list.size() == 0 is always false.
                        if (null != info.result.getList() && info.result.getList().size() > 0) {
                            List<MessageListResponseVO.ListBean> dataList = info.result.getList();
                            list.addAll(dataList);
                            isError = list.size() == 0;
                        } else {
                            isError = true;
                        }

                        messageAdapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // Decides whether load-more stays available. For example, with a total of
                        // 15 and 10 per page, page 1 leaves 10 < 15 so more remain, and page 2
                        // leaves 15 so the end is reached.
                        if (list.size() < info.result.getTotal()) {
                            swvMessage.loadMoreFinish(isError, true);
                        } else {
                            // 最后一页了，到底了。
                            swvMessage.loadMoreFinish(isError, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes the increment from onLoadMore, so the failed page is requested
                        // again next time. A refresh is always on page 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        refreshLayout.setRefreshing(false);
                        // The error message from the server is shown in the footer, with -1 as the
                        // code.
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }

    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets one 70dp delete button on its right side, as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.color_FB7673)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setImage(R.mipmap.delete_login)
                    .setWidth(width)
                    .setHeight(ActionBar.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu closes before the request, so the row slides back however the delete turns
            // out.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right menu has a button, and only clicks in that direction start a delete.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The message id is taken from list at the adapter position, which relies on the
                // adapter rows and the list sharing indexes.
                HttpMethod.getInstance().create(ApiService.class)
                        .detMessage(list.get(adapterPosition).getId())
                        .subscribeOn(Schedulers.io())
                        .compose(RxSchedulers.<BaseInfo<Object>>compose(MessageDealFragment.this.getActivity()))
                        .subscribe(new BaseObserver<Object>(getActivity(), "消息删除中...") {
                            @Override
                            public void onSuccess(BaseInfo<Object> info) {
                                // The list reloads from page 1 instead of removing one row, so it
                                // and the total stay in step with the server.
                                pageNum = 1;
                                getListData(true);
                                listener.onItemDet();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtil.showToastMessage(getActivity(), msg);
                            }
                        });
            }
        }
    };


    /**
     * 拖拽状态改变的监听。
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // A toast appears only when a drag begins. Other item state changes are ignored.
        if (state == ItemTouchHelper.ACTION_STATE_DRAG) {
            ToastUtil.showToastMessage(getActivity(), "开始拖动");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity, and called after a delete succeeds and on both sides of a
     * clear-all.
     */
    public interface Listener {
        void onItemDet();
    }

}
