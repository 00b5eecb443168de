/*
 * Shows the carrier's capacity as a pull-to-refresh list of vehicles or drivers, chosen by state
 * (0 for vehicles), with a search box and a bottom button for adding entries. Every load (setup,
 * resume, swipe-to-refresh, search tap) ends in getCarData or getDriverData. Each of these clears
 * itemList, requests the list through ApiService, wraps each response item in an
 * AddCarDriverListDTO inside a BaseItemBean, and notifies the adapter of the model that was given
 * itemList. initRecyclerViewData must run before any fetch, since both fetch methods dereference
 * iModel. The bottom button opens a vehicle-type dialog in vehicle mode and the add-driver screen
 * otherwise.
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
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.widget.MultipleOptionDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity<T> extends BaseActivity {
    RelativeLayout lyLeft;
    TextView tvLeft;
    ImageView ivSearch;
    ImageView ivSearchBtn;
    EditText edtSearch;
    LinearLayout lineViewBottom;
    LinearLayout lySearch;
    RecyclerView recyclerView;
    TextView tvBottomBtn;
    TextView tvShowNoData;
    SwipeRefreshLayout mRefreshLayout;

    boolean isRefreshCarData = false;
    IModel iModel;
    /**
     * Handed to the model through setList; each fetch clears and refills it, then notifies the
     * model's adapter.
     */
    List<BaseItemBean> itemList;

    List<MyCapacityBean> carList;
    List<MyCapacityBean> driverList;

    /**
     * Built on the first add-vehicle tap and reused after that, so its buttons are created only
     * once.
     */
    private MultipleOptionDialog multipleOptionDialog;


    //当前状态头车和司机  0车头，1，司机
    private int state = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_car;
    }

    /**
     * Clears focus from the search box and hides the soft keyboard so the keyboard does not open
     * on entry, then wires swipe-to-refresh.
     */
    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
        edtSearch.clearFocus();
        SystemUtil.hideSoftInput(this, edtSearch);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
    }

    /**
     * Reloads whichever list matches state; the spinner is stopped by the request's success or
     * failure callback, not here.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (state == 0) {
                //车辆列表
                getCarData();
            } else {
                getDriverData();
            }

        }
    };

    /**
     * Creates the lists before initRecyclerViewData, which hands itemList to the model, then sets
     * up vehicle mode and starts the first vehicle load with the spinner already showing.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.myCapacity));
        itemList = new ArrayList<>();
        carList = new ArrayList<>();
        driverList = new ArrayList<>();
        initRecyclerViewData();
        // Starts with the tappable search button shown; the watcher below swaps the two icons as
        // text is entered or cleared.
        ivSearch.setVisibility(View.GONE);
        ivSearchBtn.setVisibility(View.VISIBLE);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, for example after deleting the last character, shows the plain
                // search icon; any text shows the tappable search button.
                if (StringUtils.isEmpty(s.toString())) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearchBtn.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                    ivSearchBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        //默认车头信息
        state = 0;
        tvLeft.setTextColor(getResources().getColor(R.color.theme));
        tvBottomBtn.setVisibility(View.VISIBLE);
        lineViewBottom.setVisibility(View.VISIBLE);
        tvBottomBtn.setText("添加车辆");
        lySearch.setVisibility(View.VISIBLE);
        mRefreshLayout.setRefreshing(true);//设置进入页面自动刷新
        //车辆列表
        getCarData();

    }

    /**
     * Creates MyCapacityModel by class name through reflection, gives it itemList and this
     * activity, then attaches its adapter to a vertical list; the item click listener is set but
     * does nothing.
     */
    @SuppressWarnings("ALL")
    private void initRecyclerViewData() {

        try {
            iModel = (IModel) Class.forName(MyCapacityModel.class.getName()).newInstance();
            iModel.setList(itemList);
            iModel.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        RecyclerViewUtil.initLinearLayoutVERTICAL(this, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModel.getAdapter());
        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object itemBean, int pos) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current list on every resume, so entries added in the screens opened from
        // onClick appear on return.
        setRechargeUI();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_my_capacity_backImg:
                finish();
                break;

            // Search reuses the fetch methods; getCarData sends the current search text, which may
            // be empty, with its request.
            case R.id.activity_my_capacity_ivSearchBtn:
                //搜索车辆或者司机信息
                if (state == 0) {
                    //车辆列表
                    getCarData();
                } else {
                    //司机数据
                    getDriverData();
                }
                // The keyboard is hidden after the request starts so it does not cover the
                // results.
                SystemUtil.hideSoftInput(this, edtSearch);

                break;
            case R.id.activity_my_capacity_tvBottomBtn:
                //添加车辆信息
                if (state == 0) {
                    if (multipleOptionDialog == null) {
                        multipleOptionDialog = new MultipleOptionDialog.Builder(this)
                                .addButton("牵引车/挂车认证", R.style.dialogTextStyle, (dialog, which) -> {
                                    //牵引车/挂车认证
                                    dialog.dismiss();
                                    // Both add options dismiss the dialog first, then open their
                                    // form with vehicleNo set to an empty string.
                                    Intent intent = new Intent(this, TractorTrailerActivity.class);
                                    intent.putExtra("vehicleNo", "");
                                    startActivity(intent);
                                })
                                .addButton("普通货车认证(非挂车)", R.style.dialogTextStyle, (dialog, which) -> {
                                    //普通货车认证
                                    dialog.dismiss();
                                    Intent intent = new Intent(this, AddOrdinaryCarActivity.class);
                                    intent.putExtra("vehicleNo", "");
                                    startActivity(intent);
                                })
                                .addCancelButton("取消", R.style.dialogTextStyle, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create();
                    }
                    multipleOptionDialog.show();
                } else {
                    //添加司机
                    jumpActivity(AddDirverActivity.class);
                }

                break;
        }
    }

    /**
     * Picks the fetch that matches the current state; it is called only from onResume.
     */
    private void setRechargeUI() {
        //每次进入页面都刷新数据
        if (state == 0) {
            //车辆列表
            getCarData();
        } else {
            getDriverData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Stops the refresh spinner and upper-cases a non-empty vehicle number, so "ab12" becomes
     * "AB12"; null or empty input is left as it is.
     */
    private void findCarInformation(String vehicleNo) {
        mRefreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(vehicleNo)) {
            vehicleNo = vehicleNo.toUpperCase();
        }
    }

    //请求司机列表数据
    private void getDriverData() {
        // Clearing and notifying before the request empties the list at once, so old rows are not
        // shown while loading.
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierDriverList()
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierDriverResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierDriverResponseVO>> response) {
                        // Cleared again on arrival because several loads can be in flight (resume,
                        // refresh, search); each success replaces the list instead of appending to
                        // it, so the last response to arrive wins.
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        // A null or empty result shows the no-data text instead of rows.
                        if (response.result != null && response.result.size() > 0) {
                            //有数据
                            for (int i = 0; i < response.result.size(); i++) {
                                CarrierDriverResponseVO carrierDriverResponseVO = response.result.get(i);
                                // Each driver becomes one row, in response order: first wrapped in
                                // AddCarDriverListDTO, then in BaseItemBean.
                                AddCarDriverListDTO addCarDriverListDTO = new AddCarDriverListDTO(carrierDriverResponseVO);
                                itemList.add(new BaseItemBean(addCarDriverListDTO));
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.GONE);
                        } else {
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // On error the spinner stops, the no-data text shows and errorMessage is
                        // toasted; the list stays as it was cleared before the request.
                        mRefreshLayout.setRefreshing(false);
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyCarActivity.this, errorMessage);
                    }
                });
    }


    //请求车辆列表数据
    private void getCarData() {
        // Same flow as getDriverData, except that the search box text goes with the request, so
        // every reload uses whatever is typed at that moment.
        itemList.clear();
        iModel.getAdapter().notifyDataSetChanged();
        HttpMethod.getInstance().create(ApiService.class)
                .getCarrierVehicleList(edtSearch.getText().toString())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarrierVehicleResponseVO>>(this, "") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarrierVehicleResponseVO>> response) {
                        // Clearing here keeps overlapping loads from stacking rows: if two
                        // requests both succeed, only the later response's rows remain.
                        itemList.clear();
                        mRefreshLayout.setRefreshing(false);
                        if (response.result != null && response.result.size() > 0) {
                            //有数据
                            for (int i = 0; i < response.result.size(); i++) {
                                CarrierVehicleResponseVO carrierVehicleResponseVO = response.result.get(i);

                                AddCarDriverListDTO addCarDriverListDTO = new AddCarDriverListDTO(carrierVehicleResponseVO);

                                itemList.add(new BaseItemBean(addCarDriverListDTO));
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.GONE);
                        } else {
                            // Notifies even with no rows so the adapter drops rows shown before
                            // the second clear above, then shows the no-data text.
                            iModel.getAdapter().notifyDataSetChanged();
                            tvShowNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Failure handling matches the driver list: spinner off, no-data text on,
                        // message toasted.
                        mRefreshLayout.setRefreshing(false);
                        tvShowNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToastMessage(MyCarActivity.this, errorMessage);
                    }
                });
    }
}
