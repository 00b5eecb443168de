/*
 * Runs a two-tab freight screen: a paged, filterable hall of goods sources with an advert banner,
 * and a followed tab that lists followed shippers or followed routes, where a swipe removes a
 * follow. isChooseLeft picks the tab and isFocusConsignor picks the followed sub-list.
 * Pull-to-refresh, load-more, onResume and the header clicks all branch on these two flags to call
 * findAllOrderHall, findOrderByFollowShipper or findOrderByFollowLine, and each response handler
 * checks them again to drop results for a tab the user has already left. Place and more-screen
 * filters are kept in fields that are read each time a hall request is built, and pageNum is reset
 * to 1 before every fresh query and raised by load-more. Row taps, adding a follow and publishing
 * an empty car first pass a gate on Constants.IS_AUTH and the stored VIP flag. One instance is
 * cached in a static field by newInstance and released in onDestroy.
 */
package com.brabezo.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.SourceGoodsFocusInfoMultiItemAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.base.ViewPagerFragment;
import com.brabezo.carrier.bean.AreaBean;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.bean.CityBean;
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.ProvinceBean;
import com.brabezo.carrier.bean.request.GoodsSourceListRequestVO;
import com.brabezo.carrier.bean.request.QueryAttention;
import com.brabezo.carrier.bean.response.AdvertisementResponseVO;
import com.brabezo.carrier.bean.response.AllMessageResponseVO;
import com.brabezo.carrier.bean.response.EnterprisesResponseVO;
import com.brabezo.carrier.bean.response.FollowLineOrderHallResponseBean;
import com.brabezo.carrier.bean.response.FollowShipperOrderHallResponseBean;
import com.brabezo.carrier.bean.response.GoodSourceResponseVO;
import com.brabezo.carrier.bean.response.MoreConditionResponse;
import com.brabezo.carrier.bean.response.RouteListResponseVO;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.dto.EnterprisesDTO;
import com.brabezo.carrier.dto.RouteListDTO;
import com.brabezo.carrier.dto.SourceGoodsDTO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.PopWindowChooseAddressModel;
import com.brabezo.carrier.model.PopWindowSourceMoreScreenModel;
import com.brabezo.carrier.model.SourceGoodsModel;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.ui.mine.MessageListActivity;
import com.brabezo.carrier.ui.quotedprice.QuotePriceActivity;
import com.brabezo.carrier.ui.source.AddLineActivity;
import com.brabezo.carrier.ui.source.FocusLineDetailActivity;
import com.brabezo.carrier.ui.source.FreeCarActivity;
import com.brabezo.carrier.ui.source.ScanSourceActivity;
import com.brabezo.carrier.ui.source.SearchConsignorActivity;
import com.brabezo.carrier.ui.source.SourceDetailActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StatusBarUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.DefineLoadMoreView;
import com.brabezo.carrier.view.PopupWindowForChooseAddress;
import com.brabezo.carrier.view.PopupWindowSourceMoreScreen;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnItemStateChangedListener so both lists report drag starts through
 * onSelectedChanged, and CommonAdapter.OnItemClickListener so taps on hall rows reach onItemClick.
 */
public class SourceGoodsFragment<T> extends ViewPagerFragment implements
        OnItemStateChangedListener, CommonAdapter.OnItemClickListener {
    /**
     * Bound to the header's message icon id but held as ivScanCode; initView makes it visible.
     */
    @BindView(R.id.common_fragment_head_ivMessage)
    ImageView ivScanCode;
    @BindView(R.id.common_fragment_head_ivSearch)
    ImageView ivSearch;
    @BindView(R.id.common_fragment_head_tvLeftTitle)
    TextView tvLeftTitle;
    @BindView(R.id.common_fragment_head_tvRightTitle)
    TextView tvRightTitle;
    @BindView(R.id.common_fragment_head_leftLineView)
    View leftLineView;
    @BindView(R.id.common_fragment_head_rightLineView)
    View rightLineView;
    @BindView(R.id.common_fragment_head_tvPlaceOfDelivery)
    TextView tvPlaceOfDelivery;
    @BindView(R.id.common_fragment_head_tvReceivingPlace)
    TextView tvReceivingPlace;
    @BindView(R.id.common_fragment_head_lyPlaceFilter)
    RelativeLayout lyPlaceFilter;
    @BindView(R.id.fragment_source_goods_tvFocusConsignor)
    TextView tvFocusConsignor;
    @BindView(R.id.fragment_source_goods_tvFocusLine)
    TextView tvFocusLine;
    @BindView(R.id.fragment_source_goods_lyFocusConsignorAndLine)
    LinearLayout lyFocusConsignorAndLine;
    @BindView(R.id.fragment_source_goods_lyNoData)
    LinearLayout lyNoData;
    /**
     * Bound to the no-data image and held as ivAdd; setHeadUI shows it only on the followed tab,
     * and setFollowView hides it again whenever the followed list is empty.
     */
    @BindView(R.id.fragment_source_goods_ivNoData)
    ImageView ivAdd;
    @BindView(R.id.fragment_source_goods_tvShowNoDataFirstMessage)
    TextView tvShowNoDataFirstMessage;
    @BindView(R.id.fragment_source_goods_tvShowNoDataSecondMessage)
    TextView tvShowNoDataSecondMessage;
    @BindView(R.id.fragment_source_goods_tvAddBtn)
    TextView tvAddBtn;
    @BindView(R.id.fragment_source_goods_recyclerViewFocusInfo)
    SwipeMenuRecyclerView recyclerViewFocusInfo;
    @BindView(R.id.fragment_source_goods_llHead)
    LinearLayout lyHead;
    /**
     * True while the hall tab is shown and false on the followed tab. Every fetch entry point
     * branches on it, and every response handler rechecks it, because the user can switch tabs
     * before a response arrives.
     */
    boolean isChooseLeft = true;
    /**
     * Only matters on the followed tab. It selects shippers or routes and also decides which DTO
     * type the swipe-delete and child-click handlers cast each row's payload to, so it must match
     * what followList holds.
     */
    boolean isFocusConsignor = true;// 默认关注货主
    @BindView(R.id.mRecyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rlEmptyCar)
    RelativeLayout rlEmptyCar;
    @BindView(R.id.mRefreshLayoutFame)
    RelativeLayout mRefreshLayoutFame;

    @BindView(R.id.common_fragment_head_empty_msg)
    TextView emptyMsg;
    @BindView(R.id.common_fragment_head_messageNumber)
    TextView messageNumber;
    /**
     * pageNum is the 1-based page sent with hall requests. pageSize is set to 10 in initData,
     * chooseAddress and the reset method, and the response code separately compares the page
     * length against the literal 10.
     */
    public int pageNum, pageSize;
    /**
     * Created by reflection in initSwipeMenuRecyclerView. It owns the hall adapter, whose data is
     * sourceGoodsList.
     */
    SourceGoodsModel iModelItem;//货主大厅
    /**
     * 筛选
     */
    IModel iModelMoreScreening;
    /***
     * 地址选择
     */
    IModel iModelAddress;

    PopupWindowSourceMoreScreen popupWindowSourceMoreScreen;
    PopupWindowForChooseAddress popupWindowForChooseAddress;
    LoginBean loginBean;
    String isDeal = null;// 是否报价
    String shipper = null;// 货主
    @BindView(R.id.banner_ui)
    BGABanner baBanner;
    /**
     * The start* and end* strings hold the labels of the confirmed places. A place code goes into
     * a hall request only when both this label and the matching bean's value are non-empty and the
     * label is not "不限".
     */
    String startProvince = null;// 开始省
    String startCity = null; // 开始市
    String startArea = null; // 开始区
    String endProvince = null;// 结束省
    String endCity = null;// 结束市
    String endArea = null;// 结束区
    String carrierId = null;// 承运商id
    /**
     * The code* fields and cargoSourceOrgNo are set by the more-screen popup's confirm callback
     * and cleared by the reset method. Only non-empty values are copied into the hall request.
     */
    String codeEnterprise = null;
    String codekuType = null;
    String codeLoadingTime = null;
    String codeMotorcycleType = null;
    String codeTonnage = null;
    String cargoSourceOrgNo = null;
    /**
     * The last filter options fetched from the server. They are given to the more-screen popup
     * when it is first created and again on every reset.
     */
    private MoreConditionResponse moreCondition;
    /**
     * The six bean fields are copies of the last confirmed place on each side. chooseAddress hands
     * them back to the popup so it can restore the selection, and findAllOrderHall reads their
     * value fields as the place codes.
     */
    AreaBean currentSelectedAreaBeanPlaceOfDelivery;//发货地已选择拥有下级的区（乡、镇）bean
    CityBean currentSelectedCityBeanPlaceOfDelivery;//发货地已选择拥有下级的市（州）bean
    ProvinceBean currentSelectedProvinceBeanPlaceOfDelivery;//发货地已选择拥有下级的省（自治区、直辖市）bean
    AreaBean currentSelectedAreaBeanReceivingPlace;//收货地已选择拥有下级的区（乡、镇）bean
    CityBean currentSelectedCityBeanReceivingPlace;//收货地已选择拥有下级的市（州）bean
    ProvinceBean currentSelectedProvinceBeanReceivingPlace;//收货地已选择拥有下级的省（自治区、直辖市）bean
    MainApplication application;

    /***
     * 关注货主的请求
     */
    List<QueryAttention> queryConsignorList = new ArrayList<>();
    ArrayList<FollowShipperOrderHallResponseBean> consignorList = new ArrayList<>();// 关注货主的数据
    /***
     * 关注路线的请求
     */
    List<QueryAttention> queryLineList = new ArrayList<>();
    ArrayList<FollowLineOrderHallResponseBean> lineList = new ArrayList<>();// 路线的数据
    /**
     * Adapter for the followed tab, backed by followList. It is created in
     * initRecyclerViewFocusInfo, and the follow fetches call it without a null check.
     */
    SourceGoodsFocusInfoMultiItemAdapter adapter;
    /**
     * Static cache read by newInstance. It is volatile so the double-checked read outside the lock
     * sees a fully built instance.
     */
    private static volatile SourceGoodsFragment sourceGoodsFragment;
    /**
     * Each flag is set true when its follow fetch starts, and load-more only starts that fetch
     * while the flag is false. The route flag is put back to false when its request fails.
     */
    boolean isGetfindOrderByFollowShipper = false;// 是否获取完了
    boolean isGetfindOrderByFollowLine = false;// 是否获取完了
    boolean isRefreshData = false;// 是否刷新的
    /**
     * Adapter position of the row whose delete was last tapped on the followed list.
     */
    int currentDeletedPosition = -1;// 当前被删除条目的位置
    /**
     * Host activity, captured in onAttach and used to build swipe menu items, layout managers, the
     * load-more footer and the jump intents.
     */
    Activity mActivity;
    /**
     * Pull-to-refresh reloads page 1 of whichever list is shown, using the same branching as
     * getListInfos. On the followed tab, onClick disables the refresh layout.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefreshData = true;
            pageNum = 1;
            if (isChooseLeft) {
                findAllOrderHall(true);
            } else {
                if (isFocusConsignor) {
                    findOrderByFollowShipper();
                } else {
                    findOrderByFollowLine();
                }
            }
        }
    };

    /**
     * The four lists are created in initData. itemFocusInfoList is appended to by setFollowView
     * and trimmed by the drag-dismiss callback.
     */
    List<BaseItemBean> itemList;
    List<BaseMultiItemBean> itemFocusInfoList;
    List<FollowShipperOrderHallResponseBean> focusConsignorList;
    List<FollowLineOrderHallResponseBean> focusLineList;

    /**
     * 关注取消的触屏菜单
     */
    SwipeMenuCreator mSwipeMenuCreatorFocus = new SwipeMenuCreator() {
        // Builds the right-side delete action for rows of the followed list.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The width comes from a dimension resource in pixels, so the action keeps the same
            // density-independent width on every screen.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // A single delete item that fills the row height, drawn with 12sp text (the hall menu
            // uses 16sp).
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackground(R.color.color_FB7673)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setImage(R.mipmap.delete_login)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Handles the delete action on the followed list. The row stays in the list until the server
     * confirms the unfollow.
     */
    SwipeMenuItemClickListener mMenuItemClickListenerFocus = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the menu first so the row slides back while the request is running.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int position = menuBridge.getPosition();
            // Only the right-hand menu is acted on; mSwipeMenuCreatorFocus adds items only to that
            // menu.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                currentDeletedPosition = adapterPosition;
                // The payload type depends on isFocusConsignor at tap time: EnterprisesDTO rows
                // (view type 3) for shippers and RouteListDTO rows (view type 4) for routes. If
                // followList was filled for the other sub-list, the cast throws.
                BaseMultiItemBean multiItemBean = followList.get(adapterPosition);
                if (isFocusConsignor) {
                    EnterprisesDTO enterprisesDTO = (EnterprisesDTO) multiItemBean.object;
                    cancelFollowShipper(enterprisesDTO, adapterPosition);
                } else {
                    RouteListDTO routeListDTO = (RouteListDTO) multiItemBean.object;
                    cancelFollowLine(routeListDTO, adapterPosition);
                }
            }
        }
    };
    OnItemMoveListener mItemMoveListenerFocus = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        // Removes the dismissed row from itemFocusInfoList by adapter position and tells the
        // adapter, so the list and the view stay the same length.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
            itemFocusInfoList.remove(position);
            adapter.notifyItemRemoved(position);
        }
    };

    /**
     * 触屏菜单
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        // Builds the same delete action for the hall list, with 16sp text.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackground(R.color.color_FB7673)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setImage(R.mipmap.delete_login)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the opened menu. The position values read below are not passed on.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int position = menuBridge.getPosition();

        }
    };
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
        }
    };

    /**
     * Backing list shared with SourceGoodsModel through setList. findAllOrderHall clears it on a
     * refresh and appends every page to it, and onItemClick indexes it by row position.
     */
    private List<BaseItemBean> sourceGoodsList = new ArrayList<>();
    /**
     * Backing list of the followed adapter. Each entry wraps an EnterprisesDTO with view type 3 or
     * a RouteListDTO with view type 4. The two follow fetches clear and refill it, and
     * removeFollowItem deletes from it.
     */
    private List<BaseMultiItemBean> followList = new ArrayList<>();

    /**
     * Returns the one cached fragment and builds it under the class lock only when the static
     * field is null. onDestroy clears the field, so a later call builds a fresh fragment.
     */
    public static SourceGoodsFragment newInstance(String content) {
        if (sourceGoodsFragment == null) {
            synchronized (SourceGoodsFragment.class) {
                if (sourceGoodsFragment == null) {
                    sourceGoodsFragment = new SourceGoodsFragment();
                }
            }
        }
        return sourceGoodsFragment;
    }

    @Override
    public void onAttach(Activity firstPageFragmentActivity) {
        super.onAttach(firstPageFragmentActivity);
        this.mActivity = firstPageFragmentActivity;
        application = MainApplication.getAppContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_source_goods, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        initSwipeMenuRecyclerView();
        initRecyclerViewFocusInfo();
        StatusBarUtil.setStatusBar1(getActivity());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        ivScanCode.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        // Refreshes are routed to mRefreshListener, which reloads the list that is currently
        // shown.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);// 刷新
        mRefreshLayout.setEnabled(true);
        // Applies the current tab's header styling and visibilities.
        setHeadUI();
    }

    /**
     * 获取轮播图
     */
    private void getBanner() {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getCarrierAdvertisement()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<AdvertisementResponseVO>>(getActivity(), "") {
                    @Override
                    public void onSuccess(BaseInfo<List<AdvertisementResponseVO>> result) {
                        if (result.result != null && result.result.size() > 0) {
                            resultAdvertisement = result.result;
                            setBanner();
                        } else {
                            baBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        if (resultAdvertisement == null) {
                            baBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private List<AdvertisementResponseVO> resultAdvertisement;

    /**
     * Builds the image, title and link lists in step and skips adverts that have no image. Banner
     * position i therefore matches urls index i; for example adverts [A without image, B, C] give
     * images [B, C], and tapping position 1 opens C's link.
     */
    private void setBanner() {
        List<String> imageMoldList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < resultAdvertisement.size(); i++) {
            if (!TextUtils.isEmpty(resultAdvertisement.get(i).getLinkImg1())) {
                imageMoldList.add(resultAdvertisement.get(i).getLinkImg1());
                titles.add(resultAdvertisement.get(i).getAdvertiseTitle());
                urls.add(resultAdvertisement.get(i).getLinkUrl());
            }
        }
        // With fewer than two images, auto-play is turned off so a single picture does not cycle.
        if (imageMoldList.size() < 2) {
            baBanner.setAutoPlayAble(false);
        }
        baBanner.setVisibility(View.VISIBLE);
        baBanner.setData(imageMoldList, titles);
        baBanner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                // Glide loads each banner image into the item view and shows a placeholder image
                // while it loads and if loading fails.
                Glide.with(getActivity())
                        .load(model)
                        .placeholder(R.mipmap.empty_img)
                        .error(R.mipmap.empty_img)
                        .centerCrop()
                        .dontAnimate()
                        .into((ImageView) itemView);
            }
        });
        baBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Adverts with an empty link do nothing when tapped.
                if (TextUtils.isEmpty(urls.get(position))) {
                    return;
                }
                // Any exception from parsing the link or starting the view intent, such as no app
                // being able to handle it, is swallowed, so the tap simply has no effect.
                try {
                    Uri uri = Uri.parse(urls.get(position));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
    }

    private void initData() {
        // The banner is hidden right after the request starts, and only setBanner makes it visible
        // again once adverts arrive.
        getBanner();
        baBanner.setVisibility(View.GONE);
        pageNum = 1;
        pageSize = 10;// 默认每页展示数量设置为10
        // Login result taken from the Global singleton at view creation.
        loginBean = Global.getInstance().getLoginResult();
        itemList = new ArrayList<>();
        itemFocusInfoList = new ArrayList<>();
        focusConsignorList = new ArrayList<>();
        focusLineList = new ArrayList<>();
    }

    // 数据源
    private void initSwipeMenuRecyclerView() {
        try {
            // Any reflection failure is only printed, and the adapter calls below need iModelItem
            // to be set.
            iModelItem = (SourceGoodsModel) Class.forName(SourceGoodsModel.class.getName()).newInstance();
            // The model shares sourceGoodsList, so rows that findAllOrderHall appends appear once
            // its adapter is notified.
            iModelItem.setList(sourceGoodsList);
            iModelItem.init(getContext());
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        swipeMenuRecyclerView.setHasFixedSize(true);
        // 使用默认的纵向竖列的的LinearLayoutManager
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // 设置Item状态变化的监听。
        swipeMenuRecyclerView.setOnItemStateChangedListener(this);
        //设置触屏菜单
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // 绑定数据源。
        swipeMenuRecyclerView.setAdapter(iModelItem.getAdapter());
        // Row taps on the hall list go to this fragment's onItemClick.
        iModelItem.getAdapter().setOnItemClickListener(this);
        // The quote action is gated. Only Constants.IS_AUTH == 3 proceeds; 0 opens a dialog whose
        // confirm button leads to the role choice screen, and any other value only shows a toast.
        // After that a stored VIP value of "0" blocks with a toast.
        iModelItem.setJumpListener(new SourceGoodsModel.OnJumpListener() {
            @Override
            public void onItemClick(SourceGoodsDTO sourceGoodsDTO, String from) {
                if (Constants.IS_AUTH != 3) {
                    if (Constants.IS_AUTH == 0) {
                        // 未认证
                        DialogMaterialUtil.getInstance().createMyCustomerDialog(getActivity(), false, R.style.DialogStyle, "提示", "您还未认证，认证后可以查看更多货源信息\n请先去认证", "取消", "确定");
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onPositiveClick(Object object) {
                                getActivity().startActivity(new Intent(getActivity(), AuthenticationChooseRoleActivity.class));
                            }
                        });
                    } else {
                        // 认证中
                        ToastUtil.showToastMessage(getActivity(), "认证通过后才能查看");
                    }
                } else {
                    if (StorageUtil.getVIP(getActivity()).equals("0")) {
                        // 提示购买会员
                        ToastUtil.showToastMessage(getActivity(), "您对此单已无报价资格,请购买会员后操作");
                    } else {
                        // Everything the quote screen needs is copied from the DTO into the
                        // bundle, and the screen is opened with request code 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("cargoSourceNo", sourceGoodsDTO.getCargoSourceNo());//货源单号
                        bundle.putString("stowageCount", sourceGoodsDTO.getStowageWeight());//装载重量
                        bundle.putString("referencePrice", sourceGoodsDTO.getReferencePrice());//参考价格
                        bundle.putString("referencePriceUnit", sourceGoodsDTO.getReferencePriceUnit());//参考价格单位
                        bundle.putInt("ownQuoteCount", sourceGoodsDTO.getOwnQuoteCount());// 报价次数
                        bundle.putString("quoteMode", sourceGoodsDTO.getQuoteMode());// 报价方式
                        bundle.putString("pageName", "SourceGoodsFragment");// 页面来源
                        bundle.putString("biddingMode", sourceGoodsDTO.getBiddingMode());// 竞价模式
                        bundle.putString("totalWeight", sourceGoodsDTO.getTotalWeight());// 货总量
                        bundle.putString("dealWeight", sourceGoodsDTO.getDealWeight());// 成交量
                        bundle.putString("transportType", sourceGoodsDTO.getTransportType());// 车型
                        jumpActivity(getActivity(), QuotePriceActivity.class, bundle, 1);
                    }
                }
            }
        });
        // One footer view serves as both the added footer and the load-more indicator, and
        // mLoadMoreListener asks for the next page.
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(mActivity);
        swipeMenuRecyclerView.addFooterView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        // 滑动事件
        swipeMenuRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Vertical delta of the last scroll step, kept so the idle state can tell which way
            // the list last moved.
            int lastDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When scrolling stops, the banner is hidden if the last step moved the content up
                // (dy > 0) and shown otherwise. For example, a fling ending with dy = 12 hides it
                // and a step of dy = -5 shows it. It is then forced hidden when no adverts were
                // ever loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastDy > 0) {
                        baBanner.setVisibility(View.GONE);
                    } else {
                        baBanner.setVisibility(View.VISIBLE);
                    }
                    if (resultAdvertisement == null) {
                        baBanner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastDy = dy;
            }
        });
    }

    /**
     * Sets up the followed list with the swipe-delete menu and an adapter over followList. A child
     * click opens the detail screen for the followed shipper or route.
     */
    private void initRecyclerViewFocusInfo() {
        recyclerViewFocusInfo.setHasFixedSize(true);
        recyclerViewFocusInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        // 设置Item状态变化的监听。
        recyclerViewFocusInfo.setOnItemStateChangedListener(this);
        //设置触屏菜单
        recyclerViewFocusInfo.setSwipeMenuCreator(mSwipeMenuCreatorFocus);
        recyclerViewFocusInfo.setSwipeMenuItemClickListener(mMenuItemClickListenerFocus);
        //拖动监听
        swipeMenuRecyclerView.setOnItemMoveListener(mItemMoveListenerFocus);

        //create the adapter
        adapter = new SourceGoodsFocusInfoMultiItemAdapter(followList);
        // Binds the adapter to the followed list view so BaseQuickAdapter can find the row child
        // views that raise child clicks.
        adapter.bindToRecyclerView(recyclerViewFocusInfo);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row payload is cast by the current sub-tab. Shippers send the enterprise DTO
                // under "enterprises", and routes send the route DTO under "routeList" with a
                // "from→to" title. Both open FocusLineDetailActivity with request code 1.
                BaseMultiItemBean multiItemBean = followList.get(position);
                if (isFocusConsignor) {
                    EnterprisesDTO enterprisesDTO = (EnterprisesDTO) multiItemBean.object;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsFocusConsigor", true);
                    bundle.putString("title", enterprisesDTO.getSourceEnterprisesName());
                    bundle.putSerializable("enterprises", enterprisesDTO);
                    jumpActivity(mActivity, FocusLineDetailActivity.class, bundle, 1);
                } else {
                    RouteListDTO routeListDTO = (RouteListDTO) multiItemBean.object;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsFocusConsigor", false);
                    bundle.putString("title", routeListDTO.getFromPlace() + "→" + routeListDTO.getToPlace());
                    bundle.putSerializable("routeList", routeListDTO);
                    jumpActivity(mActivity, FocusLineDetailActivity.class, bundle, 1);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("Source", "onResume SourceGoodsFragment onHiddenChanged:" + hidden);
        if (!hidden && (mActivity != null)) {
            ivSearch.setVisibility(View.INVISIBLE);
            Log.e("SourceononHiddenChanged", "onResume SourceGoodsFragment");
            getBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessage();
        getListInfos();
        Log.e("SourceonResume", "onResume SourceGoodsFragment");
    }

    /**
     * Sums getMessageAmount over every entry for the badge and caps the text at "99+". Amounts 40
     * and 70 give 110, shown as "99+", while 3 and 5 show "8". A non-empty list whose amounts are
     * all zero shows a visible "0", and an empty list or a failure hides the badge.
     */
    private void getMessage() {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .messageAmountStatistics()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<AllMessageResponseVO>>(getActivity(), "信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllMessageResponseVO>> result) {
                        List<AllMessageResponseVO> list = result.result;
                        if (list != null && list.size() > 0) {
                            messageNumber.setVisibility(View.VISIBLE);
                            int count = 0;
                            for (int i = 0; i < list.size(); i++) {
                                count += list.get(i).getMessageAmount();
                            }
                            if (count > 99) {
                                messageNumber.setText("99+");
                            } else {
                                messageNumber.setText(count + "");
                            }

                        } else {
                            messageNumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        messageNumber.setVisibility(View.GONE);
                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                    }
                });
    }

    /**
     * Full reload of the visible list from page 1, with the same three-way branch as
     * pull-to-refresh.
     */
    private void getListInfos() {
        isRefreshData = true;
        pageNum = 1;
        Log.e("getListInfos=====>", isChooseLeft + "/" + isFocusConsignor);
        if (isChooseLeft) {
            findAllOrderHall(true);
        } else {
            if (isFocusConsignor) {
                findOrderByFollowShipper();
            } else {
                findOrderByFollowLine();
            }
        }

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder activeViewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ToastUtil.showToastMessage(mActivity, "开始拖动");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Switching to the hall posts an EventBusBean(false), restyles the header, turns
            // pull-to-refresh back on and reloads page 1 with the current filters.
            case R.id.common_fragment_head_lyLeft:// 货源大厅的标题
                isChooseLeft = true;
                lyNoData.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventBusBean(false));
                setHeadUI();
                pageNum = 1;
                mRefreshLayout.setEnabled(true);
                findAllOrderHall(true);
                break;
            case R.id.common_fragment_head_lyMessage:// 消息列表
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;

            // Switching to the followed tab posts EventBusBean(true) and turns pull-to-refresh
            // off, so this tab reloads only through clicks, onResume and load-more.
            case R.id.common_fragment_head_lyRight:// 关注货源的标题
                isChooseLeft = false;
                EventBus.getDefault().post(new EventBusBean(true));
                setHeadUI();
                pageNum = 1;
                mRefreshLayout.setEnabled(false);
                if (isFocusConsignor) {
                    findOrderByFollowShipper();
                } else {
                    findOrderByFollowLine();
                }
                break;
            case R.id.common_fragment_head_tvMoreScreening:// 更多筛选
                getMoreCondition();
                break;
            case R.id.common_fragment_head_tvPlaceOfDelivery:// 发货地
                chooseAddress(true);
                break;
            case R.id.common_fragment_head_tvReceivingPlace:// 收货地
                chooseAddress(false);
                break;
            // The sub-tab buttons change the flag and fetch without calling setHeadUI;
            // setFollowView recolours the two labels when the response or failure arrives.
            case R.id.fragment_source_goods_lyFocusConsignor:
                isFocusConsignor = true;
                isChooseLeft = false;
                findOrderByFollowShipper();
                break;
            case R.id.fragment_source_goods_lyFocusLine:
                isFocusConsignor = false;
                isChooseLeft = false;
                findOrderByFollowLine();
                break;
            // Adding a follow uses the same auth gate as row taps but no VIP check, then opens
            // shipper search or route creation depending on the sub-tab.
            case R.id.fragment_source_goods_tvAddBtn:
            case R.id.ivAdd://添加关注
                if (Constants.IS_AUTH != 3) {
                    if (Constants.IS_AUTH == 0) {
                        // 未认证
                        DialogMaterialUtil.getInstance().createMyCustomerDialog(getActivity(), false, R.style.DialogStyle, "提示", "您还未认证，认证后才能添加关注\n请先去认证", "取消", "确定");
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onPositiveClick(Object object) {
                                getActivity().startActivity(new Intent(getActivity(), AuthenticationChooseRoleActivity.class));
                            }
                        });
                    } else {
                        // 认证中
                        ToastUtil.showToastMessage(getActivity(), "认证通过后才能添加关注");
                    }
                } else {
                    if (isFocusConsignor) {
                        jumpActivity(mActivity, SearchConsignorActivity.class, 1);
                    } else {
                        jumpActivity(mActivity, AddLineActivity.class, 1);
                    }
                }
                break;
            case R.id.ivScanCode:// 扫码
                getActivity().startActivity(new Intent(getActivity(), ScanSourceActivity.class));
                break;
            // Publishing an empty car needs IS_AUTH == 3 and a stored VIP value other than "0".
            case R.id.rlEmptyCar:// 发布空车
                if (Constants.IS_AUTH != 3) {
                    if (Constants.IS_AUTH == 0) {
                        // 未认证
                        DialogMaterialUtil.getInstance().createMyCustomerDialog(getActivity(), false, R.style.DialogStyle, "提示", "您还未认证，认证后才能发布空车\n请先去认证", "取消", "确定");
                        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onPositiveClick(Object object) {
                                getActivity().startActivity(new Intent(getActivity(), AuthenticationChooseRoleActivity.class));
                            }
                        });
                    } else {
                        // 认证中
                        ToastUtil.showToastMessage(getActivity(), "认证通过后才能发布空车");
                    }
                } else {
                    if (StorageUtil.getVIP(getActivity()).equals("0")) {
                        // 提示购买会员
                        ToastUtil.showToastMessage(getActivity(), "请购买会员后再发布空车信息！");
                    } else {
                        startActivity(new Intent(getActivity(), FreeCarActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filter options are fetched again on every tap. The popup opens only when a non-null result
     * arrives, and a null result or a failure shows a toast instead.
     */
    private void getMoreCondition() {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getMoreCondition()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<MoreConditionResponse>(getActivity(), "筛选信息获取中") {
                    @Override
                    public void onSuccess(BaseInfo<MoreConditionResponse> result) {
                        if (result.result != null) {
                            moreCondition = result.result;
                            showMoreDialog();
                        } else {
                            ToastUtil.showToastMessage(getActivity(), "没有更多筛选条件信息");
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {

                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                    }
                });
    }

    /**
     * The popup is built once and reused, so setMoreData runs only on first creation. Options
     * fetched later reach the popup only through the reset method.
     */
    private void showMoreDialog() {
        try {
            iModelMoreScreening = (IModel) Class.forName(PopWindowSourceMoreScreenModel.class.getName()).newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (popupWindowSourceMoreScreen == null) {
            popupWindowSourceMoreScreen = new PopupWindowSourceMoreScreen(mActivity, PopWindowSourceMoreScreenModel.class.getName());
            popupWindowSourceMoreScreen.setMoreData(moreCondition);
        }
        popupWindowSourceMoreScreen.setPopupWindowFullScreen(false);
        // The popup's animated root is given full-size layout params before the popup is shown
        // under the header.
        RelativeLayout moreScreeningLayout = popupWindowSourceMoreScreen.getPopupWindowView().findViewById(R.id.popup_anima);
        RelativeLayout.LayoutParams moreScreenLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        moreScreenLayoutParams.setLayoutDirection(Gravity.TOP);
        moreScreeningLayout.setLayoutParams(moreScreenLayoutParams);
        // The popup is anchored to the header layout lyHead.
        popupWindowSourceMoreScreen.showPopupWindow(lyHead);
        popupWindowSourceMoreScreen.setPopupWindowBtnClickListener(new PopupWindowSourceMoreScreen.onBtnClickCallBack() {
            @Override
            public void onSureClick(String cargoSourceOrgNo, String codeEnterprise, String codekuType, String codeLoadingTime, String codeTonnage, String codeMotorcycleType) {
                pageNum = 1;
                SourceGoodsFragment.this.cargoSourceOrgNo = cargoSourceOrgNo;
                SourceGoodsFragment.this.codeEnterprise = codeEnterprise;
                SourceGoodsFragment.this.codekuType = codekuType;
                SourceGoodsFragment.this.codeLoadingTime = codeLoadingTime;
                SourceGoodsFragment.this.codeTonnage = codeTonnage;
                SourceGoodsFragment.this.codeMotorcycleType = codeMotorcycleType;
                findAllOrderHall(true);
            }

            @Override
            public void onReSet() {
                resettingRequestInitialStatus();
            }
        });
    }

    /**
     * Maps an empty value or "不限" to null and returns any other value unchanged; "整车" stays "整车",
     * and "" gives null.
     */
    private String getFormat(String value) {
        if (TextUtils.isEmpty(value) || "不限".equals(value)) {
            return null;
        }
        return value;
    }

    /**
     * The selected title is bold at 16sp and the other is normal at 12sp. The hall shows the place
     * filter, the refresh area, the empty-car entry and the banner (only if adverts exist). The
     * followed tab shows the sub-tab bar, the followed list and the add icon instead.
     */
    private void setHeadUI() {
        tvLeftTitle.setText("货源大厅");
        tvRightTitle.setText("关注货源");
        if (isChooseLeft) {
            tvLeftTitle.getPaint().setFakeBoldText(true);
            tvRightTitle.getPaint().setFakeBoldText(false);
            tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            leftLineView.setVisibility(View.VISIBLE);
            rightLineView.setVisibility(View.INVISIBLE);
            lyFocusConsignorAndLine.setVisibility(View.GONE);
            lyPlaceFilter.setVisibility(View.VISIBLE);
            recyclerViewFocusInfo.setVisibility(View.GONE);
            mRefreshLayoutFame.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            rlEmptyCar.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            baBanner.setVisibility(View.VISIBLE);
            if (resultAdvertisement == null) {
                baBanner.setVisibility(View.GONE);
            }
            lyNoData.setVisibility(View.GONE);
        } else {
            tvLeftTitle.getPaint().setFakeBoldText(false);
            tvRightTitle.getPaint().setFakeBoldText(true);
            leftLineView.setVisibility(View.INVISIBLE);
            rightLineView.setVisibility(View.VISIBLE);
            tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            lyFocusConsignorAndLine.setVisibility(View.VISIBLE);
            recyclerViewFocusInfo.setVisibility(View.VISIBLE);
            lyPlaceFilter.setVisibility(View.GONE);
            mRefreshLayoutFame.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            rlEmptyCar.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            baBanner.setVisibility(View.GONE);

        }
    }

    /**
     * Needs the province list cached in Global; when it is empty, a toast appears and no popup
     * opens. One popup serves both sides, and each call restores the stored selection of the side
     * being edited.
     */
    private void chooseAddress(boolean isSendAddress) {
        if (Global.getInstance().getProvinceList().size() == 0) {
            ToastUtil.showToastMessage(mActivity, getResourcesString(R.string.toastNoCityData));
            return;
        }
        try {
            iModelAddress = (IModel) Class.forName(PopWindowChooseAddressModel.class.getName()).newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Set on the class, not the instance, before the popup is built or reused.
        PopupWindowForChooseAddress.isShowBottomBtn = true;
        if (popupWindowForChooseAddress == null)
            popupWindowForChooseAddress = new PopupWindowForChooseAddress(mActivity, PopWindowChooseAddressModel.class.getName());
        if (isSendAddress) {
            // The bitwise | evaluates every comparison. isCleanL is true when any of the three
            // stored beans is null; with only province and city stored, it is true. Only isCleanL
            // is passed on.
            boolean isCleanU = currentSelectedProvinceBeanPlaceOfDelivery == null | currentSelectedCityBeanPlaceOfDelivery == null;
            boolean isCleanL = isCleanU | currentSelectedAreaBeanPlaceOfDelivery == null;
            popupWindowForChooseAddress.setIsCleanListSelectedData(isCleanL, currentSelectedProvinceBeanPlaceOfDelivery, currentSelectedCityBeanPlaceOfDelivery, currentSelectedAreaBeanPlaceOfDelivery);
        } else {
            boolean isCleanU2 = currentSelectedProvinceBeanReceivingPlace == null | currentSelectedCityBeanReceivingPlace == null;
            boolean isCleanL2 = isCleanU2 | currentSelectedAreaBeanReceivingPlace == null;
            popupWindowForChooseAddress.setIsCleanListSelectedData(isCleanL2, currentSelectedProvinceBeanReceivingPlace, currentSelectedCityBeanReceivingPlace, currentSelectedAreaBeanReceivingPlace);
        }
        popupWindowForChooseAddress.setPopupWindowFullScreen(false);
        LinearLayout moreScreeningLayout = popupWindowForChooseAddress.getPopupWindowView().findViewById(R.id.popup_anima);
        RelativeLayout.LayoutParams moreScreenLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreScreenLayoutParams.setLayoutDirection(Gravity.TOP);
        moreScreeningLayout.setLayoutParams(moreScreenLayoutParams);
        popupWindowForChooseAddress.showPopupWindow(lyHead);
        popupWindowForChooseAddress.setPopupWindowBtnClickListener(new PopupWindowForChooseAddress.onBtnClickCallBack() {
            @Override
            public void onSureClick(String address, ProvinceBean provinceBean, CityBean cityBean, AreaBean areaBean) {
                if (isSendAddress) {
                    // For the three listed province codes or Global.ALL_SELECET_CODE, only the
                    // province label is kept and the popup's address text is shown. The city and
                    // area labels become null, so no city or area code is sent even if older beans
                    // remain.
                    if (provinceBean.value.equals("810000") || provinceBean.value.equals("820000") || provinceBean.value.equals("710000") || provinceBean.value.equals(Global.ALL_SELECET_CODE)) {
                        tvPlaceOfDelivery.setText(address);
                        currentSelectedProvinceBeanPlaceOfDelivery = new ProvinceBean();
                        startProvince = currentSelectedProvinceBeanPlaceOfDelivery.label = provinceBean.label;
                        startCity = null;
                        startArea = null;
                    } else {
                        // Shows the most specific level that is not "不限". A city of "不限" shows the
                        // province label, an area of "不限" shows the city label, and anything else
                        // shows the area label.
                        String addressName = areaBean.label;
                        if ("不限".equals(cityBean.label)) {
                            addressName = provinceBean.label;
                        } else if ("不限".equals(areaBean.label)) {
                            addressName = cityBean.label;
                        }
                        tvPlaceOfDelivery.setText(addressName);
                        // New beans copy only label and value from the popup's objects. Each label
                        // is also written to the start* field that findAllOrderHall checks before
                        // sending the matching code.
                        currentSelectedProvinceBeanPlaceOfDelivery = new ProvinceBean();
                        startProvince = currentSelectedProvinceBeanPlaceOfDelivery.label = provinceBean.label;
                        currentSelectedProvinceBeanPlaceOfDelivery.value = provinceBean.value;
                        currentSelectedCityBeanPlaceOfDelivery = new CityBean();
                        startCity = currentSelectedCityBeanPlaceOfDelivery.label = cityBean.label;
                        currentSelectedCityBeanPlaceOfDelivery.value = cityBean.value;
                        currentSelectedAreaBeanPlaceOfDelivery = new AreaBean();
                        startArea = currentSelectedAreaBeanPlaceOfDelivery.label = areaBean.label;
                        currentSelectedAreaBeanPlaceOfDelivery.value = areaBean.value;
                    }
                } else {
                    if (provinceBean.value.equals("810000") || provinceBean.value.equals("820000") || provinceBean.value.equals("710000") || provinceBean.value.equals(Global.ALL_SELECET_CODE)) {
                        // Same single-level handling as the delivery side, written to the end*
                        // fields.
                        tvReceivingPlace.setText(address);
                        currentSelectedProvinceBeanReceivingPlace = new ProvinceBean();
                        endProvince = currentSelectedProvinceBeanReceivingPlace.label = provinceBean.label;
                        endCity = null;
                        endArea = null;
                    } else {
                        // Same label choice and bean copying as the delivery side, for the
                        // receiving place.
                        String addressName = areaBean.label;
                        if ("不限".equals(cityBean.label)) {
                            addressName = provinceBean.label;
                        } else if ("不限".equals(areaBean.label)) {
                            addressName = cityBean.label;
                        }
                        tvReceivingPlace.setText(addressName);
                        currentSelectedProvinceBeanReceivingPlace = new ProvinceBean();
                        endProvince = currentSelectedProvinceBeanReceivingPlace.label = provinceBean.label;
                        currentSelectedProvinceBeanReceivingPlace.value = provinceBean.value;
                        currentSelectedCityBeanReceivingPlace = new CityBean();
                        endCity = currentSelectedCityBeanReceivingPlace.label = cityBean.label;
                        currentSelectedCityBeanReceivingPlace.value = cityBean.value;
                        currentSelectedAreaBeanReceivingPlace = new AreaBean();
                        endArea = currentSelectedAreaBeanReceivingPlace.label = areaBean.label;
                        currentSelectedAreaBeanReceivingPlace.value = areaBean.value;
                    }
                }
                // A new place starts again at page 1 with 10 rows, re-applies the header state and
                // reloads the hall.
                pageNum = 1;
                pageSize = 10;
                setHeadUI();
                findAllOrderHall(true);
            }
        });
    }

    // 加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            pageNum++;
            if (isChooseLeft) {
                findAllOrderHall(false);
            } else {
                if (isFocusConsignor) {
                    if (!isGetfindOrderByFollowShipper) {
                        findOrderByFollowShipper();
                    }
                } else {
                    if (!isGetfindOrderByFollowLine) {
                        findOrderByFollowLine();
                    }
                }
            }
        }
    };

    /**
     * Restores the popup's options and the place hint texts, clears every filter string and
     * reloads page 1. The place beans are kept, but with their labels cleared findAllOrderHall
     * sends no place codes.
     */
    private void resettingRequestInitialStatus() {
        if (popupWindowSourceMoreScreen != null) {
            popupWindowSourceMoreScreen.setMoreData(moreCondition);
        }
        tvPlaceOfDelivery.setText("发货地");
        tvReceivingPlace.setText("收货地");
        shipper = null;
        startProvince = null;
        endCity = null;
        endArea = null;
        endProvince = null;
        pageNum = 1;
        pageSize = 10;
        startCity = null;
        startArea = null;
        startProvince = null;
        codeEnterprise = null;
        codekuType = null;
        codeLoadingTime = null;
        codeMotorcycleType = null;
        codeTonnage = null;
        cargoSourceOrgNo = null;
        findAllOrderHall(true);
    }

    @Override
    public void onItemClick(ViewHolder viewHolder, Object obj, int position) {
        if (Constants.IS_AUTH != 3) {
            if (Constants.IS_AUTH == 0) {
                // 未认证
                DialogMaterialUtil.getInstance().createMyCustomerDialog(getActivity(), false, R.style.DialogStyle, "提示", "您还未认证，认证后可以查看更多货源信息\n请先去认证", "取消", "确定");
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onPositiveClick(Object object) {
                        getActivity().startActivity(new Intent(getActivity(), AuthenticationChooseRoleActivity.class));
                    }
                });
            } else {
                // 认证中
                ToastUtil.showToastMessage(getActivity(), "认证通过后才能查看");
            }
        } else {
            if (StorageUtil.getVIP(getActivity()).equals("0")) {
                // 提示购买会员
                ToastUtil.showToastMessage(getActivity(), "请购买会员后查看详情");
            } else {
                SourceGoodsDTO sourceGoodsDTO = (SourceGoodsDTO) sourceGoodsList.get(position).object;
                Bundle bundle = new Bundle();
                bundle.putString("cargoSourceNo", sourceGoodsDTO.getCargoSourceNo());
                jumpActivity(mActivity, SourceDetailActivity.class, bundle, 1);
            }
        }
    }

    /**
     * 货源大厅的接口
     */
    private void findAllOrderHall(boolean isRefresh) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (isRefresh) {
            // The refresh spinner is shown only for a full reload, not for load-more.
            mRefreshLayout.setRefreshing(isRefresh);
        }
        GoodsSourceListRequestVO goodsSourceListRequestVO = new GoodsSourceListRequestVO();
        goodsSourceListRequestVO.setPageNum(pageNum);
        goodsSourceListRequestVO.setPageSize(pageSize);
        goodsSourceListRequestVO.setCarrierNo(StorageUtil.getCarrierId(getActivity()));//承运商id
        // codeEnterprise is sent as the cargo source org number, and the popup's cargoSourceOrgNo
        // is sent as the keyword.
        if (!TextUtils.isEmpty(codeEnterprise)) {
            goodsSourceListRequestVO.setCargoSourceOrgNo(codeEnterprise);
        }
        if (!TextUtils.isEmpty(cargoSourceOrgNo)) {//查询条件
            goodsSourceListRequestVO.setKeyword(cargoSourceOrgNo);
        }
        if (!TextUtils.isEmpty(codekuType)) {//采购类型
            goodsSourceListRequestVO.setSkuTypeName(codekuType);
        }
        if (!TextUtils.isEmpty(codeLoadingTime)) {//装货时间
            goodsSourceListRequestVO.setPickUpTime(codeLoadingTime);
        }
        if (!TextUtils.isEmpty(codeMotorcycleType)) {//车型
            goodsSourceListRequestVO.setTransportType(codeMotorcycleType);
        }
        if (!TextUtils.isEmpty(codeTonnage)) {//吨位
            goodsSourceListRequestVO.setStowageCountCode(codeTonnage);
        }
        // Each place level is sent only when its bean, the bean's value and its label are all
        // present and the label is not "不限". A delivery pick of province P with city "不限" sends
        // only P's code.
        if (currentSelectedProvinceBeanPlaceOfDelivery != null
                && !TextUtils.isEmpty(currentSelectedProvinceBeanPlaceOfDelivery.value)
                && !TextUtils.isEmpty(startProvince)
                && !startProvince.equals("不限")) {
            goodsSourceListRequestVO.setFromPlaceProvince(currentSelectedProvinceBeanPlaceOfDelivery.value);// 始发地省
        }
        if (currentSelectedCityBeanPlaceOfDelivery != null
                && !TextUtils.isEmpty(currentSelectedCityBeanPlaceOfDelivery.value)
                && !TextUtils.isEmpty(startCity)
                && !startCity.equals("不限")) {
            goodsSourceListRequestVO.setFromPlaceCity(currentSelectedCityBeanPlaceOfDelivery.value);// 始发地市
        }
        if (currentSelectedAreaBeanPlaceOfDelivery != null
                && !TextUtils.isEmpty(currentSelectedAreaBeanPlaceOfDelivery.value)
                && !TextUtils.isEmpty(startArea)
                && !startArea.equals("不限")) {
            goodsSourceListRequestVO.setFromPlaceCounty(currentSelectedAreaBeanPlaceOfDelivery.value);// 始发地区
        }
        // 目的地
        if (currentSelectedProvinceBeanReceivingPlace != null
                && !TextUtils.isEmpty(currentSelectedProvinceBeanReceivingPlace.value)
                && !TextUtils.isEmpty(endProvince)
                && !endProvince.equals("不限")) {
            goodsSourceListRequestVO.setToPlaceProvince(currentSelectedProvinceBeanReceivingPlace.value);// 目的地省
        }
        if (currentSelectedCityBeanReceivingPlace != null
                && !TextUtils.isEmpty(currentSelectedCityBeanReceivingPlace.value)
                && !TextUtils.isEmpty(endCity)
                && !endCity.equals("不限")) {
            goodsSourceListRequestVO.setToPlaceCity(currentSelectedCityBeanReceivingPlace.value);// 目的地市
        }
        if (currentSelectedAreaBeanReceivingPlace != null
                && !TextUtils.isEmpty(currentSelectedAreaBeanReceivingPlace.value)
                && !TextUtils.isEmpty(endArea)
                && !endArea.equals("不限")) {
            goodsSourceListRequestVO.setToPlaceCounty(currentSelectedAreaBeanReceivingPlace.value);// 目的地区
        }
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getGoodsSourceList(goodsSourceListRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<GoodSourceResponseVO>(getActivity(), "") {
                    @Override
                    public void onSuccess(BaseInfo<GoodSourceResponseVO> result) {
                        // A response that arrives after the user moved to the followed tab is
                        // dropped without touching the hall list.
                        if (!isChooseLeft) {
                            return;
                        }
                        // The old rows are cleared only when the new page arrives, so they stay on
                        // screen during a refresh.
                        if (isRefresh) {
                            sourceGoodsList.clear();
                        }
                        iModelItem.getAdapter().notifyDataSetChanged();
                        mRefreshLayout.setRefreshing(false);
                        // isNoData turns false only when this response brought rows. An empty page
                        // 3 after two full pages still reports no data for that load.
                        boolean isNoData = true;
                        if (result.result.getList() != null && result.result.getList().size() > 0) {
                            List<GoodSourceResponseVO.ListBean> goodSourceResponseVOList = result.result.getList();
                            for (GoodSourceResponseVO.ListBean goodSourceResponseVO : goodSourceResponseVOList) {
                                SourceGoodsDTO sourceGoodsDTO = new SourceGoodsDTO(goodSourceResponseVO);
                                sourceGoodsList.add(new BaseItemBean(sourceGoodsDTO));
                            }
                            if (sourceGoodsList.size() == 0) {
                                isNoData = true;
                            } else {
                                isNoData = false;
                            }
                        }
                        iModelItem.getAdapter().notifyDataSetChanged();
                        mRefreshLayout.setRefreshing(false);
                        if (result.result.getList() != null) {
                            // Fewer than 10 rows means no further page, with 10 written as a
                            // literal rather than pageSize. For example, 10 rows let load-more
                            // continue and 7 rows end it; loadMoreFinish takes the empty flag
                            // first and the has-more flag second.
                            if (result.result.getList().size() < 10) {
                                swipeMenuRecyclerView.loadMoreFinish(isNoData, false);
                            } else {
                                swipeMenuRecyclerView.loadMoreFinish(isNoData, true);
                            }
                        } else {
                            swipeMenuRecyclerView.loadMoreFinish(isNoData, false);
                        }

                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        mRefreshLayout.setRefreshing(false);
                        // A failed load-more gives back the page it consumed, so the next attempt
                        // asks for the same page; page 3 failing drops pageNum to 2, and the next
                        // scroll requests 3 again.
                        if (!isRefresh && pageNum > 1) {
                            pageNum--;
                        }
                        // The footer shows the error message with code -1.
                        swipeMenuRecyclerView.loadMoreError(-1, errorMessage);
                    }
                });
    }

    /**
     * Clears the followed list at once, so rows from the other sub-list vanish while the whole
     * route list is fetched; there are no paging parameters. The in-progress flag is set before
     * the request starts.
     */
    private void findOrderByFollowLine() {
        followList.clear();
        adapter.notifyDataSetChanged();
        isGetfindOrderByFollowLine = true;
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getRouteList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<RouteListResponseVO>>(getActivity(), "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<RouteListResponseVO>> result) {
                        // Route rows are applied only while the followed tab and its route
                        // sub-list are still selected.
                        if (isChooseLeft) {
                            return;
                        }
                        if (isFocusConsignor) {
                            return;
                        }
                        // A null result returns before setFollowView, so the empty hint and the
                        // sub-tab colours keep their previous state.
                        if (result.result == null) {
                            return;
                        } else {
                            followList.clear();
                            for (RouteListResponseVO routeListResponseVO : result.result) {
                                RouteListDTO routeListDTO = new RouteListDTO(routeListResponseVO);
                                // View type 4 makes the adapter use the route row layout.
                                followList.add(new BaseMultiItemBean(routeListDTO, 4));
                            }
                            setFollowView();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                        // On failure the flag is cleared so load-more can try again, and
                        // setFollowView then shows the empty hint for the already cleared list.
                        isGetfindOrderByFollowLine = false;
                        setFollowView();
                    }
                });
    }

    /**
     * Fetches the whole followed-shipper list after clearing the rows that are shown. Its
     * in-progress flag is set here and is not cleared on failure.
     */
    private void findOrderByFollowShipper() {
        followList.clear();
        adapter.notifyDataSetChanged();
        isGetfindOrderByFollowShipper = true;
        HttpMethod.getInstance()
                .create(ApiService.class)
                .getEnterprisesList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<List<EnterprisesResponseVO>>(getActivity(), "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<EnterprisesResponseVO>> result) {
                        // Same tab and sub-tab guard as for routes. As on the route path, the list
                        // is cleared again before the rows are appended, so overlapping requests
                        // cannot stack their rows.
                        if (isChooseLeft) {
                            return;
                        }
                        if (!isFocusConsignor) {
                            return;
                        }
                        if (result.result == null) {
                            return;
                        } else {
                            followList.clear();
                            for (EnterprisesResponseVO enterprisesResponseVO : result.result) {
                                EnterprisesDTO enterprisesDTO = new EnterprisesDTO(enterprisesResponseVO);
                                // View type 3 makes the adapter use the shipper row layout.
                                followList.add(new BaseMultiItemBean(enterprisesDTO, 3));
                            }
                            setFollowView();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                        // The list was cleared before the request, so the failure path ends on the
                        // empty hint for shippers.
                        setFollowView();
                    }
                });
    }


    /**
     * Highlights the active sub-tab, notifies the followed adapter, and shows either the list with
     * the add icon or the empty hint with texts for that sub-list. The shipper texts are literals,
     * and the route texts come from string resources.
     */
    private void setFollowView() {
        if (isFocusConsignor) {
            tvFocusConsignor.setTextColor(getResources().getColor(R.color.theme));
            tvFocusLine.setTextColor(getResources().getColor(R.color.color_999999));
            for (FollowShipperOrderHallResponseBean followShipperOrderHallResponseBean : focusConsignorList) {
                itemFocusInfoList.add(new BaseMultiItemBean(followShipperOrderHallResponseBean, 3));
            }
        } else {
            tvFocusLine.setTextColor(getResources().getColor(R.color.theme));
            tvFocusConsignor.setTextColor(getResources().getColor(R.color.color_999999));
            for (FollowLineOrderHallResponseBean followLineOrderHallResponseBean : focusLineList) {
                itemFocusInfoList.add(new BaseMultiItemBean(followLineOrderHallResponseBean, 4));
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (followList.size() != 0) {
            recyclerViewFocusInfo.setVisibility(View.VISIBLE);
            lyNoData.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            recyclerViewFocusInfo.setVisibility(View.GONE);
            lyNoData.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            if (isFocusConsignor) {
                tvShowNoDataFirstMessage.setText("你还没有关注任何货源企业");
                tvShowNoDataSecondMessage.setText("赶紧去找找感兴趣的货源企业吧");
                tvAddBtn.setText("添加关注货源企业");
            } else {
                tvShowNoDataFirstMessage.setText(getActivity().getResources().getString(R.string.notFocusAnyLine));
                tvShowNoDataSecondMessage.setText(getActivity().getResources().getString(R.string.findInterestedLine));
                tvAddBtn.setText(getActivity().getResources().getString(R.string.addFocusLine));
            }
        }
    }

    /**
     * Unfollows a route by its id. The row is found by object identity rather than by the passed
     * position.
     */
    private void cancelFollowLine(RouteListDTO routeListDTO, int position) {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .deleteRoute(routeListDTO.getId())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<Object>(getActivity(), "取消中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> result) {
                        // The swiped row is looked up by its payload and removed if still listed.
                        // When the last row goes, the empty hint replaces the list and the add
                        // button is hidden.
                        removeFollowItem(routeListDTO);
                        if (followList.size() == 0) {
                            recyclerViewFocusInfo.setVisibility(View.GONE);
                            lyNoData.setVisibility(View.VISIBLE);
                            ivAdd.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        // A failed unfollow only shows a toast, and the row stays.
                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                    }
                });

    }

    /**
     * Unfollows a shipper by its id with the same flow as routes.
     */
    private void cancelFollowShipper(EnterprisesDTO enterprisesDTO, int position) {
        HttpMethod.getInstance()
                .create(ApiService.class)
                .deleteEnterprises(enterprisesDTO.getId()).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new BaseObserver<Object>(getActivity(), "取消中...") {
                    @Override
                    public void onSuccess(BaseInfo<Object> result) {
                        // Same handling as for routes: the row is looked up by its payload and
                        // removed after the server confirms the cancellation, and emptying the
                        // list shows the empty hint.
                        removeFollowItem(enterprisesDTO);
                        if (followList.size() == 0) {
                            recyclerViewFocusInfo.setVisibility(View.GONE);
                            lyNoData.setVisibility(View.VISIBLE);
                            ivAdd.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        // As for routes, a failure keeps the row and shows a toast.
                        ToastUtil.showToastMessage(getActivity(), errorMessage);
                    }
                });
    }

    /**
     * Compares with == against the exact DTO taken from the swiped row and removes only the first
     * match. If a reload rebuilt followList between the swipe and the response, the new rows hold
     * different objects and nothing is removed.
     */
    private void removeFollowItem(Object payload) {
        for (int i = 0; i < followList.size(); i++) {
            if (followList.get(i).object == payload) {
                followList.remove(i);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sourceGoodsFragment == this) {
            sourceGoodsFragment = null;
        }
        isChooseLeft = true;
        resettingRequestInitialStatus();
    }

}
