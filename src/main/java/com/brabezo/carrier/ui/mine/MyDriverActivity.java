/*
 * Lists the carrier's drivers, or its vehicles when state is 0, in a RecyclerView whose adapter
 * comes from a MyCapacityModel created by reflection. getDriverData and getCarData fetch through
 * ApiService with Rx, wrap each response item as AddCarDriverListDTO inside BaseItemBean, refill
 * the shared itemList and notify the model's adapter. Pull-to-refresh, the search button and
 * onResume all check state to pick one of these two fetches. initData sets state to 1 before the
 * first load, so the screen opens in driver mode and its bottom button opens AddDirverActivity.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MyCapacityBean;
import com.brabezo.carrier.bean.response.CarrierDriverResponseVO;
import com.brabezo.carrier.bean.response.CarrierVehicleResponseVO;
import com.brabezo.carrier.dto.AddCarDriverListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.MyCapacityModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的运力 -- 添加车辆和添加驾驶员
 **/
public class MyDriverActivity<T>  extends BaseActivity {

    @BindView(R.id.activity_my_capacity_lyRight)
    RelativeLayout lyRight;
    @BindView(R.id.activity_my_capacity_tvRight)
    TextView tvRight;
    @BindView(R.id.activity_my_capacity_ivSearch)
    ImageView ivSearch;
    @BindView(R.id.activity_my_capacity_ivSearchBtn)
    ImageView ivSearchBtn;
    @BindView(R.id.activity_my_capacity_edtSearch)
    EditText edtSearch;
    @BindView(R.id.activity_my_capacity_lineViewBottom)
    LinearLayout lineViewBottom;
    @BindView(R.id.activity_my_capacity_lySearch)
    LinearLayout lySearch;
    @BindView(R.id.activity_my_capacity_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_my_capacity_tvBottomBtn)
    TextView tvBottomBtn;
    @BindView(R.id.activity_my_capacity_tvShowNoData)
    TextView tvShowNoData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Holds itemList through setList and supplies the adapter, so the fetch methods only change
     * itemList and then call notifyDataSetChanged on this adapter.
     */
    IModel iModel;
    /**
     * Shared with the adapter. Each fetch clears it and rebuilds it, so it only ever holds the
     * latest response of one kind.
     */
    List<BaseItemBean> itemList;

    List<MyCapacityBean> carList;
    List<MyCapacityBean> driverList;
    boolean isRefreshCarData = false;
    /**
     * 0 selects the vehicle endpoint and AddCarActivity; any other value selects drivers and
     * AddDirverActivity.
     */
    private int state = 0;

    private String userType;


    /**
     * Reloads whichever list state selects. Each fetch callback calls setRefreshing(false), so the
     * spinner stops on both success and failure.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener(){
        @Override
        public void onRefresh(){
            if (state == 0){
                getCarData();
            }else {
                getDriverData();
            }
        }
    };

    /**
     * Clearing focus and hiding the keyboard keeps the search field from raising the soft keyboard
     * when the screen opens.
     */
    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
        edtSearch.clearFocus();
        SystemUtil.hideSoftInput(MyDriverActivity.this,edtSearch);

        mRefreshLayout.setOnRefreshListener(mRefreshListener);

    }

    /**
     * The three lists must exist before initRecyclerViewData, because the model receives itemList
     * through setList. The spinner is turned on by hand here, since a programmatic load does not
     * start it the way a swipe does.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.myCapacity));
        itemList = new ArrayList<>();
        carList = new ArrayList<>();
        driverList = new ArrayList<>();
        initRecyclerViewData();

        //TextWatcher 监听输入框文字内容发生变化
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {  //变化前
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {//变化中
            }

            // Empty text shows the plain icon. Non-empty text shows ivSearchBtn, the only one of
            // the two bound to onClick, so a search can only be started with some text typed.
            @Override public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())){
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearchBtn.setVisibility(View.GONE);

                }else {
                    ivSearch.setVisibility(View.GONE);
                    ivSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        userType = getIntent().getStringExtra("identity");
        // Driver mode hides the search row, and getDriverData sends no search text anyway. The
        // title-bar text is tinted with the theme colour.
        state = 1;
        tvRight.setTextColor(getResources().getColor(R.color.theme));
        tvBottomBtn.setText("添加驾驶员");
        lySearch.setVisibility(View.GONE);
        tvBottomBtn.setVisibility(View.VISIBLE);
        lineViewBottom.setVisibility(View.VISIBLE);
        mRefreshLayout.setRefreshing(true);
        getDriverData();
    }

    /**
     * Must run before any fetch, since both fetch methods call iModel.getAdapter(). If the
     * reflective creation throws, the exception is only printed and iModel stays null.
     */
    private void initRecyclerViewData() {
        try {
            iModel = ((IModel) Class.forName(MyCapacityModel.class.getName()).newInstance());
            iModel.setList(itemList);
            iModel.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // 设置布局管理器 可以通过此方法使用网格布局和其他
        RecyclerViewUtil.initLinearLayoutVERTICAL(this,recyclerView);

        // 固定recyclerView的高
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModel.getAdapter());
        //设置item点击事件
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
            }

        });
    }

    /**
     * Reloads on every resume, so returning from AddCarActivity or AddDirverActivity shows newly
     * added entries. On first start this runs right after initData's own getDriverData call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置UI
        setRechargeUI();

    }

    /**
     * Search reloads the current mode and then hides the keyboard. The bottom button opens the add
     * screen for the current mode. AddCarActivity gets an empty "vehicleNo" extra.
     */
    @Override
    @OnClick({R.id.activity_my_capacity_backImg,R.id.activity_my_capacity_ivSearchBtn,R.id.activity_my_capacity_tvBottomBtn})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_my_capacity_backImg:
                finish();
                break;
            case R.id.activity_my_capacity_ivSearchBtn:
                if (state == 0){
                    getCarData();
                }else {
                    getDriverData();
                }
                SystemUtil.hideSoftInput(MyDriverActivity.this,edtSearch);
                break;
            case R.id.activity_my_capacity_tvBottomBtn:
                if (state == 0){
                    Intent intent = new Intent(this,AddCarActivity.class);
                    intent.putExtra("vehicleNo","");
                    startActivity(intent);
                }else {
                    jumpActivity(AddDirverActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 设置UI
     */
    private void setRechargeUI() {
        if (state == 0){
            getCarData();
        }else {
            getDriverData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /** 司机接口 */
    private void getDriverData() {
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierDriverList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierDriverResponseVO>>(MyDriverActivity.this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierDriverResponseVO>> baseResult) {
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        // For example, 3 drivers returned gives 3 rows and hides the no-data text.
                        // A null or empty result leaves itemList empty, which was already notified
                        // at the start, and only shows the no-data text.
                        if (baseResult.result != null&&baseResult.result.size()>0){
                            for (CarrierDriverResponseVO data : baseResult.result) {
                                AddCarDriverListDTO listDTO = new AddCarDriverListDTO(data);
                                itemList.add(new BaseItemBean(listDTO));
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            //没有数据提示语
                            tvShowNoData.setVisibility(View.GONE);
                        }else {
                            //没有数据提示语
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list stays empty from the clear at the start. The server
                        // message is shown as a toast.
                        mRefreshLayout.setRefreshing(false);
                        //没有数据提示语
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyDriverActivity.this, msg);
                    }
                });
    }


    /** 车辆接口 */
    private void getCarData() {
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class).getCarrierVehicleList(edtSearch.getText().toString())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierVehicleResponseVO>>(MyDriverActivity.this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierVehicleResponseVO>> baseResult) {
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        if (baseResult.result != null&&baseResult.result.size()>0){
                            for (CarrierVehicleResponseVO data : baseResult.result) {
                                AddCarDriverListDTO listDTO = new AddCarDriverListDTO(data);
                                itemList.add(new BaseItemBean(listDTO));
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            //没有数据提示语
                            tvShowNoData.setVisibility(View.GONE);
                        }else {
                            //没有数据提示语
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRefreshLayout.setRefreshing(false);
                        //没有数据提示语
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyDriverActivity.this, msg);
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_driver;
    }

}
