/*
 * Shows a paged, swipe-to-delete list of messages of type 3, with pull-to-refresh and load-more,
 * backed by the message list, delete and clear API calls. Every load goes through getListData. It
 * fetches page pageNum of size pageSize, then either replaces list (refresh) or appends to it
 * (load more), and tells the adapter and the load-more footer whether more rows remain. pageNum
 * and list are shared by the refresh, load-more, delete and clear paths. Delete and clear both
 * reload from page 1 and then call the host's Listener.onItemDet. The hosting context must
 * implement Listener, and a String event on EventBus starts the clear request while the fragment
 * is started.
 */
package com.brabezo.carrier.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class MessageSignFragment extends Fragment implements MessageAdapter.Listener, OnItemStateChangedListener {
    
    /**
     * These three views are assigned by MessageSignFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView, and stay null until then.
     */
    SwipeRefreshLayout refreshLayout;
    SwipeMenuRecyclerView swvMessage;
    TextView noData;
    
    /**
     * Taken from the context in onCreateView, so the hosting activity must implement Listener or
     * the cast throws ClassCastException; onItemDet is called after each successful delete or
     * clear.
     */
    private Listener listener;
    
    private MessageAdapter messageAdapter;
    
    /**
     * Rows handed to MessageAdapter. They are only cleared and appended in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<MessageListResponseVO.ListBean> list = new ArrayList<>();
    
    /**
     * 1-based page of the latest request. Load-more raises it before asking and lowers it again on
     * failure, while refresh, delete and clear set it back to 1; pageSize is always set to 10.
     */
    private int pageNum;
    private int pageSize;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        ButterKnife.bind(this, view);
        
        // The cast happens here, so a host that does not implement Listener fails as soon as the
        // view is created rather than at the first delete.
        listener = (Listener) getContext();
        
        swvMessage.setHasFixedSize(true);
        swvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reports drag state changes to onSelectedChanged below.
        swvMessage.setOnItemStateChangedListener(this);
        
        //分割线
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_v));
        swvMessage.addItemDecoration(dividerDecoration);
        
        // Each row gets the delete menu built by mSwipeMenuCreator, and taps on it go to
        // mMenuItemClickListener.
        swvMessage.setSwipeMenuCreator(mSwipeMenuCreator);
        swvMessage.setSwipeMenuItemClickListener(mMenuItemClickListener);
        
        refreshLayout.setOnRefreshListener(mRefreshListener);
        
        // The fragment passes itself as the adapter's MessageAdapter.Listener, so row clicks land
        // in onItemClick.
        messageAdapter = new MessageAdapter(getActivity(), this, list);
        swvMessage.setAdapter(messageAdapter);
        
        //加载更多
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        // The same view serves as the footer and as the load-more indicator; getListData's
        // loadMoreFinish and loadMoreError calls update it.
        swvMessage.addFooterView(loadMoreView); // 添加为Footer。
        swvMessage.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
        swvMessage.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
        
        // The first page is loaded here if the tab is already visible, otherwise when
        // setUserVisibleHint(true) arrives.
        pageNum = 1;
        pageSize = 10;
        if (getUserVisibleHint()) {
            getListData(true);
        }
        
        return view;
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, when getView() is still null; loading then
        // waits for the getUserVisibleHint check in onCreateView, so each time the tab becomes
        // visible there is one fresh page-1 load.
        if (isVisibleToUser && getView() != null) {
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
        // Paired with the unregister in onStop, so clear events are delivered only while started,
        // and each register is matched by one unregister, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }
    
    /**
     * Receives every String posted on EventBus, and only "ClearMessage3" acts. It calls
     * emptyMessage with "3", the same number getListData sets as message type. On success it
     * reloads page 1 and notifies the host; on failure it only toasts the server message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if (event.equals("ClearMessage3")) {
            Log.e("3======>", "测试" + event);
            HttpMethod.getInstance().create(ApiService.class).emptyMessage("3")
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.<BaseInfo<Object>>compose(getActivity()))
                    .subscribe(new BaseObserver<Object>(getActivity(), "消息清空中...") {
                        @Override
                        public void onSuccess(BaseInfo<Object> info) {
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
     * Pull-to-refresh goes back to page 1 in replace mode, so rows from earlier load-more pages
     * are dropped once the response arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            pageNum = 1;
            getListData(true);
        }
    };
    
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request. Failure steps it back.
            pageNum++;
            // false selects append mode: with 10 rows shown, pageNum goes from 1 to 2 and rows 11
            // to 20 are added on success.
            getListData(false);
        }
    };
    
    /**
     * isRShow true means replace list with the returned page, and false means append it. The
     * request always carries message type 3 with the current pageNum and pageSize.
     */
    private void getListData(boolean isRShow) {
        MessageListRequestVO requestVO = new MessageListRequestVO();
        requestVO.setMessageType(3);
        requestVO.setPageNum(pageNum);
        requestVO.setPageSize(pageSize);
        
        HttpMethod.getInstance().create(ApiService.class).getMessageList(requestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<MessageListResponseVO>>compose(getActivity()))
                .subscribe(new BaseObserver<MessageListResponseVO>(getActivity(), "数据加载中...") {
                    @Override
                    public void onSuccess(BaseInfo<MessageListResponseVO> info) {
                        
                        // Clearing only inside onSuccess keeps the old rows on screen while a
                        // refresh is in flight and after it fails.
                        if (isRShow) {
                            list.clear();
                        }
                        messageAdapter.notifyDataSetChanged();
                        
                        // isNoData ends false only when this response carried at least one row; it
                        // tells the footer whether this load came back empty.
                        boolean isNoData = true;
                        refreshLayout.setRefreshing(false);
                        if (info.result.getList() != null && info.result.getList().size() > 0) {
                            List<MessageListResponseVO.ListBean> results = info.result.getList();
                            list.addAll(results);
                            isNoData = list.size() == 0;
                        }
                        messageAdapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // With total 25: page 1 leaves 10 < 25, more; page 2 leaves 20 < 25, more;
                        // page 3 leaves 25, not less, so the footer stops. An empty refresh with
                        // total 0 gives 0 < 0 false and isNoData true.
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
                        // Only load-more advanced pageNum, so only it steps back: a failed page 3
                        // returns pageNum to 2, and the next load-more asks for page 3 again. A
                        // failed refresh stays on page 1.
                        if (!isRShow) {
                            pageNum--;
                        }
                        refreshLayout.setRefreshing(false);
                        // The footer shows the server message, with -1 as the code whatever code
                        // was received.
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }
    
    /**
     * Builds one right-side delete item per row, as tall as the row and dp_70 wide; the left menu
     * is left empty.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            
            // MATCH_PARENT 自适应高度，保持和Item一样高;
            // 指定具体的高，比如80;
            // WRAP_CONTENT，自身高度，不推荐;
            int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            
            int itemWidth = getResources().getDimensionPixelSize(R.dimen.dp_70);
            
            {
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.color_FB7673)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setImage(R.mipmap.delete_login)
                        .setWidth(itemWidth)
                        .setHeight(itemHeight);
                rightMenu.addMenuItem(addItem);
            }
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first, so the row does not stay open while the reload replaces
            // list.
            menuBridge.closeMenu();
            
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // adapterPosition indexes list directly, and the row id is read at tap time,
                // before the reload changes list.
                HttpMethod.getInstance().create(ApiService.class).detMessage(list.get(adapterPosition).getId())
                        .subscribeOn(Schedulers.io())
                        .compose(RxSchedulers.<BaseInfo<Object>>compose(getActivity()))
                        .subscribe(new BaseObserver<Object>(getActivity(), "消息删除中...") {
                            @Override
                            public void onSuccess(BaseInfo<Object> info) {
                                // Instead of removing one row, the list is reloaded from page 1,
                                // so rows, paging and total all come from the server again; rows
                                // loaded beyond page 1 are dropped.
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
    
    @Override
    public void onItemClick(int position) {
        
    }
    
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag state produces a toast; other action states are ignored.
        if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG)
            ToastUtil.showToastMessage(getActivity(), "开始拖动");
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    /**
     * Implemented by the hosting context, which the fragment casts in onCreateView.
     */
    public interface Listener {
        
        void onItemDet();
        
    }
}
