/*
 * Shows the carrier's own vehicles or drivers in one swipe-to-refresh list, with two tabs to
 * switch between them. The field state records the open tab (0 vehicles, 1 drivers). onResume,
 * pull-to-refresh and the search and bottom buttons read state to choose between getCarData and
 * getDriverData; the tab taps set state and then call their own loader directly. Both loaders
 * clear the shared itemList, fetch from ApiService, wrap each result in an AddCarDriverListDTO
 * inside a BaseItemBean, and notify the adapter of the model that was handed that same list.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的名下运力
 */
public class MyCapacityActivity<T> extends BaseActivity {

    /**
     * View fields are package-private because MyCapacityActivity_ViewBinding assigns them; unbind
     * sets them back to null.
     */
    RelativeLayout lyLeft;
    TextView tvLeft;
    View lineViewLeft;
    RelativeLayout lyRight;
    TextView tvRight;
    View lineViewRight;
    ImageView ivSearch;
    ImageView ivSearchBtn;
    EditText edtSearch;
    LinearLayout lineViewBottom;
    LinearLayout lySearch;
    RecyclerView recyclerView;
    TextView tvBottomBtn;
    TextView tvShowNoData;
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Passed to the model through setList before its adapter is attached to the RecyclerView.
     * Loaders refill this list in place and then call notifyDataSetChanged, so it is never
     * reassigned after initData.
     */
    List<BaseItemBean> itemList;
    List<MyCapacityBean> carList;
    List<MyCapacityBean> driverList;
    boolean isRefreshCarData = false;//是否刷新车辆

    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
        // Focus is cleared and the keyboard hidden so the search box does not open the soft
        // keyboard when the screen appears.
        edtSearch.clearFocus();
        SystemUtil.hideSoftInput(this, edtSearch);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_capacity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The lists must be created before initRecyclerViewData, because that method hands
        // itemList to the model.
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.myCapacity));
        itemList = new ArrayList<BaseItemBean>();
        carList = new ArrayList<MyCapacityBean>();
        driverList = new ArrayList<MyCapacityBean>();
        initRecyclerViewData();
        tvBottomBtn.setText("添加车辆");
        // Starts with ivSearchBtn showing even though the box is empty; the watcher below swaps
        // the icons on the first edit.
        ivSearch.setVisibility(View.GONE);
        ivSearchBtn.setVisibility(View.VISIBLE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the plain ivSearch icon; any text shows ivSearchBtn, the view
                // whose click runs a search in onClick.
                if (StringUtils.isEmpty(editable.toString())) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearchBtn.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                    ivSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Owns the adapter for recyclerView; every loader reaches the adapter through this field.
     */
    IModel iModel;

    private void initRecyclerViewData() {
        try {
            // Creates MyCapacityModel by class name through its no-argument constructor, then
            // gives it the list before calling init with this activity.
            Class<?> clazz = Class.forName(MyCapacityModel.class.getName());
            iModel = (IModel) clazz.newInstance();
            iModel.setList(itemList);
            iModel.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Vertical linear layout. The item click listener is empty, so tapping a row does nothing.
        RecyclerViewUtil.initLinearLayoutVERTICAL(this, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModel.getAdapter());
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
            }
        });
    }

    /**
     * 刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Reloads whichever tab state names; the loader's callbacks stop the spinner on
            // success or failure.
            if (state == 0) {
                getCarData();
            } else {
                getDriverData();
            }
        }
    };


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_my_capacity_backImg:
                finish();
                break;
            // Vehicles tab: state is set before the load starts, so the state check in
            // getCarData's callback matches this tab.
            case R.id.activity_my_capacity_lyLeft:
                state = 0;
                tvLeft.setTextColor(getResources().getColor(R.color.theme));
                lineViewLeft.setBackgroundResource(R.color.theme);
                lineViewLeft.setVisibility(View.VISIBLE);
                tvRight.setTextColor(getResources().getColor(R.color.color_666666));
                lineViewRight.setBackgroundResource(R.color.color_666666);
                lineViewRight.setVisibility(View.GONE);
                tvBottomBtn.setVisibility(View.VISIBLE);
                lineViewBottom.setVisibility(View.VISIBLE);
                tvBottomBtn.setText("添加车辆");
                lySearch.setVisibility(View.VISIBLE);
                // The spinner is started by hand because this load comes from a tap rather than a
                // pull gesture.
                mRefreshLayout.setRefreshing(true);
                getCarData();
                break;
            case R.id.activity_my_capacity_lyRight:
                state = 1;
                tvRight.setTextColor(getResources().getColor(R.color.theme));
                lineViewRight.setBackgroundResource(R.color.theme);
                lineViewRight.setVisibility(View.VISIBLE);
                tvLeft.setTextColor(getResources().getColor(R.color.color_666666));
                lineViewLeft.setBackgroundResource(R.color.color_666666);
                lineViewLeft.setVisibility(View.GONE);
                tvBottomBtn.setText("添加驾驶员");
                // The search bar is hidden on the drivers tab, since only the vehicle request
                // sends the search text.
                lySearch.setVisibility(View.GONE);
                // The add-driver button and its divider line show only when the stored user type
                // equals "6". For any other type both are hidden.
                if (StorageUtil.getUserType(this).equals("6")) {
                    tvBottomBtn.setVisibility(View.VISIBLE);
                    lineViewBottom.setVisibility(View.VISIBLE);
                } else {
                    tvBottomBtn.setVisibility(View.GONE);
                    lineViewBottom.setVisibility(View.GONE);
                }
                mRefreshLayout.setRefreshing(true);
                getDriverData();
                break;
            // Vehicles tab opens AddCarActivity with an empty "vehicleNo" extra; drivers tab opens
            // AddDirverActivity. Because onResume reloads, new entries appear when the user comes
            // back.
            case R.id.activity_my_capacity_tvBottomBtn:
                if (state == 0) {
                    Intent intent = new Intent(this, AddCarActivity.class);
                    intent.putExtra("vehicleNo", "");
                    startActivity(intent);
                } else {
                    jumpActivity(AddDirverActivity.class);
                }
                break;
            // Reruns the current tab's load and then hides the keyboard. On the vehicles tab the
            // request picks up the current search text.
            case R.id.activity_my_capacity_ivSearchBtn:
                if (state == 0) {
                    getCarData();
                } else {
                    getDriverData();
                }
                SystemUtil.hideSoftInput(this, edtSearch);
                break;
        }
    }

    /**
     * Read by every load path and by the callback check in getCarData. Its starting value 0 means
     * the first load on entry fetches vehicles.
     */
    private int state = 0;//0：车辆，1：驾驶员

    /**
     * Called from onResume, so the current tab is fetched again on the first start and each time
     * the screen returns to the foreground.
     */
    private void setRechargeUI() {
        if (state == 0) {
            getCarData();
        } else {
            getDriverData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRechargeUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void findCarInformation(final String carNumber) {
        mRefreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(carNumber)) {
            carNumber.toUpperCase();
        }
    }

    /**
     * Clearing and notifying before the request makes the previous tab's rows disappear at once,
     * instead of staying until the response arrives.
     */
    private void getDriverData() {
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class).getCarrierDriverList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierDriverResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierDriverResponseVO>> t) {
                        // Cleared again on arrival, so rows added between request and response are
                        // dropped. For example, two quick refreshes that both succeed leave one
                        // copy of the list, not two.
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        // A null or empty result shows tvShowNoData; a non-empty one turns each
                        // driver record into a row and hides it.
                        if (t.result != null && t.result.size() > 0) {
                            List<CarrierDriverResponseVO> list = t.result;
                            for (int i = 0; i < list.size(); i++) {
                                CarrierDriverResponseVO carrierVehicleResponseVO = list.get(i);
                                AddCarDriverListDTO addCarDriverListDTO = new AddCarDriverListDTO(carrierVehicleResponseVO);
                                itemList.add(new BaseItemBean<AddCarDriverListDTO>(addCarDriverListDTO));
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.GONE);
                        } else {
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        mRefreshLayout.setRefreshing(false);
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyCapacityActivity.this, errorMessage);
                    }
                });
    }

    /**
     * Sends the current text of edtSearch as the filter. When the box is empty, an empty string is
     * sent.
     */
    private void getCarData() {
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class).getCarrierVehicleList(edtSearch.getText().toString())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierVehicleResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierVehicleResponseVO>> t) {
                        // If the user has switched to the drivers tab before this response
                        // arrives, the vehicle rows are discarded so they cannot overwrite the
                        // driver list.
                        if (state != 0) {
                            return;
                        }
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        if (t.result != null && t.result.size() > 0) {
                            List<CarrierVehicleResponseVO> list = t.result;
                            for (int i = 0; i < list.size(); i++) {
                                CarrierVehicleResponseVO carrierVehicleResponseVO = list.get(i);
                                // Uses the AddCarDriverListDTO constructor that takes a vehicle
                                // record, so both tabs put the same row type into itemList.
                                AddCarDriverListDTO addCarDriverListDTO = new AddCarDriverListDTO(carrierVehicleResponseVO);
                                itemList.add(new BaseItemBean<AddCarDriverListDTO>(addCarDriverListDTO));

                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.GONE);

                        } else {
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        mRefreshLayout.setRefreshing(false);
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyCapacityActivity.this, errorMessage);
                    }
                });
    }

}
