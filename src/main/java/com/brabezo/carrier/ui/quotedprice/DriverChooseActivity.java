/*
 * Lets the user pick one driver or one vehicle (regular or trailer) from a server list and hands
 * the chosen entry back to the calling screen as an activity result. initData reads the intent
 * extras to choose the mode, title and search hint, then loads the list with getDriverData or
 * getCarData. Each response row is wrapped in a CarAndDriverListDTO inside a BaseMultiItemBean and
 * appended to itemBeanList, which is the same list object the adapter was built over, so a
 * notifyDataSetChanged call is enough to redraw it. Tapping a row's child view marks that row
 * checked and records currentSelectedIndex. The OK button returns the DTO at that index.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.DriverAndCarChooseMultiItemAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.bean.request.CarAndDriverRequest;
import com.brabezo.carrier.bean.response.CarDriverListResponseVO;
import com.brabezo.carrier.dto.CarAndDriverListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.CapacityRequestUtil;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择司机或车辆
 */

public class DriverChooseActivity extends BaseActivity  implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled in by DriverChooseActivity_ViewBinding and set back to null by its unbind, so these
     * must not be touched outside that window.
     */
    EditText edtSearch;
    TextView tvTitle;
    RecyclerView recyclerView;
    ImageView ivSearch;
    ImageView ivSearchBtn;
    /**
     * The adapter is built over itemBeanList itself, so every load clears and refills that list in
     * place instead of assigning a new one.
     */
    DriverAndCarChooseMultiItemAdapter adapter;
    List<BaseMultiItemBean> itemBeanList;

    /**
     * True means driver mode and false means vehicle mode; it defaults to true when the caller
     * sends no extra.
     */
    boolean IsChooseDriver;
    boolean isAppoint;
    boolean isTrailer;
    /**
     * Index into itemBeanList that the OK button reads; initData and clearData reset it to 0, so
     * the first row is returned if the user never taps one.
     */
    int currentSelectedIndex = -1;//当前选中索引
    /**
     * Stays as an empty string rather than null when the caller omits the extra, because initData
     * only overwrites it under a hasExtra check.
     */
    private String hallId = "";
    private String transportId = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_driver_choose;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarInVisable();
    }

    private String carrierNo;
    /**
     * initData replaces this with the intent extra, which is then passed unchanged to
     * getCarrierCarList with every vehicle query.
     */
    private String oldVehicleNo = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        itemBeanList = new ArrayList<>();
        // Missing extras fall back to these defaults: driver mode, not appointing, and not a
        // trailer.
        IsChooseDriver = getIntent().getBooleanExtra("IsChooseDriver", true);
        isAppoint = getIntent().getBooleanExtra("isAppoint", false);
        carrierNo = getIntent().getStringExtra("carrierNo");
        oldVehicleNo = getIntent().getStringExtra("oldVehicleNo");
        isTrailer = getIntent().getBooleanExtra("isTrailer", false);

        if (getIntent().hasExtra("hallId")) {
            hallId = getIntent().getStringExtra("hallId");
        }
        if (getIntent().hasExtra("transportId")) {
            transportId = getIntent().getStringExtra("transportId");
        }

        // The title and hint depend on the mode; the appoint flag only changes the title in driver
        // mode, and the trailer flag only in vehicle mode.
        if (IsChooseDriver) {
            if (isAppoint) {
                tvTitle.setText(getResourcesString(R.string.appointTitle));
            } else {
                tvTitle.setText("选择驾驶员");
            }
            edtSearch.setHint(getResourcesString(R.string.hintSearchDirverOrPhone));
        } else {
            if (isTrailer) {
                tvTitle.setText("选择挂车车辆");
                edtSearch.setHint(getResourcesString(R.string.hintSearchCarNumber));
            } else {
                tvTitle.setText("选择车辆");
                edtSearch.setHint(getResourcesString(R.string.hintSearchCarNumber));
            }
        }

        // Only the tappable search button is shown; the plain search icon is hidden.
        ivSearchBtn.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        // The first load uses whatever text the search field holds, which is normally empty, and
        // starts with the first row selected.
        currentSelectedIndex = 0;
        if (IsChooseDriver) {
            getDriverData();
        } else {
            getCarData();
        }

    }

    //获取车辆
    private void getCarData() {
        // 挂车为"2"，普通车辆为"1"
        String carTypes = "";
        // Example: isTrailer true sends carTypes "2", so only trailers are listed; otherwise "1"
        // requests ordinary vehicles.
        if (isTrailer) {
            carTypes = "2";
        } else {
            carTypes = "1";
        }
        // The request runs on the IO scheduler, RxSchedulers.compose(this) adapts the stream for
        // this screen, and BaseObserver shows the loading message while it waits.
        HttpMethod.getInstance().create(ApiService.class).getCarrierCarList(edtSearch.getText().toString().trim(),
                oldVehicleNo, carTypes)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarDriverListResponseVO>>(this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarDriverListResponseVO>> baseResponse) {
                        // Clearing first makes each response replace the rows instead of adding to
                        // them, so repeated searches do not pile up.
                        itemBeanList.clear();
                        List<CarDriverListResponseVO> lst = baseResponse.result;
                        CarAndDriverListDTO driver;
                        for (int i = 0; i < lst.size(); i++) {
                            CarDriverListResponseVO driverListResponseVO = lst.get(i);
                            // Vehicle rows are tagged "car" and use item type 2, while driver rows
                            // use "driver" and type 1, so the multi-item adapter can tell the two
                            // kinds apart.
                            driver = new CarAndDriverListDTO(driverListResponseVO, "car");
                            final BaseMultiItemBean baseMultiItemBean = new BaseMultiItemBean(driver,
                                    2);
                            itemBeanList.add(baseMultiItemBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list is left as it was before the call; after a search,
                        // clearData has already emptied it.
                        ToastUtil.showToastMessage(DriverChooseActivity.this, msg);
                    }
                });

    }

    //获取驾驶员
    private void getDriverData() {
        // Same flow as getCarData, but the only filter is the trimmed search text, matched against
        // drivers.
        HttpMethod.getInstance().create(ApiService.class).getDriverList(edtSearch.getText().toString().trim()).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<List<CarDriverListResponseVO>>(this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<CarDriverListResponseVO>> baseResponse) {
                        itemBeanList.clear();
                        List<CarDriverListResponseVO> lst = baseResponse.result;
                        CarAndDriverListDTO  driver;
                        for (int i = 0; i < lst.size(); i++) {
                            CarDriverListResponseVO driverListResponseVO = lst.get(i);
                            driver = new CarAndDriverListDTO(driverListResponseVO,"driver");
                            final BaseMultiItemBean baseMultiItemBean = new BaseMultiItemBean(driver, 1);
                            itemBeanList.add(baseMultiItemBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToastMessage(DriverChooseActivity.this, msg);
                    }
                });
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Sets a vertical linear layout before the adapter is attached.
        RecyclerViewUtil.initLinearLayoutVERTICAL(this, recyclerView);
        adapter = new DriverAndCarChooseMultiItemAdapter(itemBeanList);
        // The adapter must exist before any response arrives, because both success callbacks call
        // notifyDataSetChanged on it.
        adapter.bindToRecyclerView(recyclerView);
        // Clicks on child views inside a row are routed to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_driver_choose_tvCancelBtn://取消
                finish();
                break;
            case R.id.activity_driver_choose_ivSearchBtn://查询
                // Empties the list and resets the selection before querying, so a failed or empty
                // search leaves no stale rows and no stale index.
                clearData();
                if (IsChooseDriver) {
                    getDriverData();
                } else {
                    getCarData();
                }
                break;
            case R.id.activity_driver_choose_tvOkBtn://确认
                // With no rows the screen closes without calling setResult, so the caller receives
                // Android's default canceled result.
                if (itemBeanList.size() > 0) {
                    // Example: if the user tapped the third row, currentSelectedIndex is 2 and
                    // that row's DTO is returned under "carAndDriverListDTO".
                    CarAndDriverListDTO data = (CarAndDriverListDTO) itemBeanList.get(currentSelectedIndex).object;
                    Intent intent = new Intent();
                    intent.putExtra("carAndDriverListDTO", data);

                    setResult(RESULT_OK, intent);
                }
                finish();
                break;


        }
    }

    /**
     * Shared by the search button so that a new query always starts from an empty list and index
     * 0.
     */
    private void clearData() {
        currentSelectedIndex = 0;
        itemBeanList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void findCarInformation() {
        String msg = getResourcesString(R.string.dataLoading);
        CarAndDriverRequest carAndDriverRequest = new CarAndDriverRequest();

        if (IsChooseDriver) {
            carAndDriverRequest.setDriverName(edtSearch.getText().toString().trim());
            CapacityRequestUtil.getInstance().findTransportCapacity(this, carAndDriverRequest, msg);
        } else {

            String queryText = edtSearch.getText().toString().trim();
            carAndDriverRequest.setVehicleNo(TextUtils.isEmpty(queryText) ? queryText : queryText.toUpperCase());
            CapacityRequestUtil.getInstance().findVehicleformation(this,
                    carAndDriverRequest, msg);
        }
        CapacityRequestUtil.getInstance().setCapacityRequestCallBackListener(new CapacityRequestUtil.CapacityRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> baseResponse) {
                ArrayList<ZbnTransportCapacityBean> transportCapacityBeans = (ArrayList<ZbnTransportCapacityBean>) baseResponse.data;
                itemBeanList.clear();
                if (transportCapacityBeans != null) {
                    int index = 0;
                    for (ZbnTransportCapacityBean capacityBean : transportCapacityBeans) {
                        if (index == 0) {
                            capacityBean.isChecked = true;
                        } else {
                            capacityBean.isChecked = false;
                        }
                        index++;
                        if (IsChooseDriver) {
                            itemBeanList.add(new BaseMultiItemBean(capacityBean, 1));
                        } else {
                            itemBeanList.add(new BaseMultiItemBean(capacityBean, 2));
                        }

                    }

                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToastMessage(DriverChooseActivity.this, msg);
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // All rows are unchecked first and then only the tapped row is checked, so exactly one row
        // shows as selected.
        CarAndDriverListDTO data = (CarAndDriverListDTO) itemBeanList.get(position).object;
        for (int i = 0; i < itemBeanList.size(); i++) {
            CarAndDriverListDTO temp = (CarAndDriverListDTO) itemBeanList.get(i).object;
            temp.setCarCheck(false);
            temp.setDriverCheck(false);
        }
        // Only the flag that matches the current mode is set on the tapped row.
        if (IsChooseDriver){
            data.setDriverCheck(true);
        }else {
            data.setCarCheck(true);
        }
        // Passes the same list back to the adapter to redraw the check marks, then stores the
        // position that the OK button will return.
        adapter.setNewData(itemBeanList);
        currentSelectedIndex = position;
    }
}
