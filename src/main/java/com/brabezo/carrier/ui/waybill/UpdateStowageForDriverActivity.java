/*
 * An activity that lets the user pick either a driver or a vehicle and hands the chosen item back
 * to the screen that opened it. The "IsChooseDriver" extra picks the mode, which sets the title,
 * the search hint and the result code. initRecyclerView binds the adapter to itemBeanList. Tapping
 * a row's child view marks that row as the only checked one and stores its index in
 * currentSelectedIndex. The submit button then returns that row's bean with code 200 for a driver
 * or 201 for a vehicle.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.DriverAndCarStowageMultiItemAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.bean.request.ZbnTransportCapacityRequestBean;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择司机或车辆
 */
public class UpdateStowageForDriverActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView recyclerView;

    /**
     * The search text decides which of the two icons below is visible: ivSearch while it is empty,
     * ivSearchBtn once it has text.
     */
    EditText edtSearch;
    ImageView ivSearch;
    ImageView ivSearchBtn;

    DriverAndCarStowageMultiItemAdapter adapter;
    /**
     * Rows shared by the adapter, the row click handler and submit; each row's object is cast to
     * ZbnTransportCapacityBean, so every entry must hold one.
     */
    List<BaseMultiItemBean> itemBeanList;

    /**
     * true ：选择司机
     * false：选择车辆
     */
    boolean IsChooseDriver;
    /**
     * Read from the "isAppoint" extra, defaulting to false when the caller leaves it out.
     */
    boolean isAppoint;

    /**
     * Index into itemBeanList that submit returns; -1 until initData sets it to 0.
     */
    int currentSelectedIndex = -1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_stowage_for_driver;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter is built over this same list in initRecyclerView, so rows placed here are
        // what the list shows.
        itemBeanList = new ArrayList<>();
        //初始化状态
        IsChooseDriver = getIntent().getBooleanExtra("IsChooseDriver", true);
        isAppoint = getIntent().getBooleanExtra("isAppoint", false);
        if (IsChooseDriver) {
            setTitleShow("选择驾驶员");
            edtSearch.setHint("搜索司机姓名、电话号码");
        } else {
            setTitleShow("选择车辆");
            edtSearch.setHint(getResources().getString(R.string.hintSearchDirverNameOrCarId));
        }
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only ivSearchBtn has a click binding, so a search can run only once some text
                // has been typed.
                if (!StringUtils.isEmpty(s.toString())) {

                    ivSearchBtn.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {

                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearchBtn.setVisibility(View.GONE);
                }
            }
        });
        //更新当前选中的
        currentSelectedIndex = 0;
        // Empty strings leave both driverName and vehicleNo unset in the request.
        findTransportCapacity("", "");
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        RecyclerViewUtil.initLinearLayoutVERTICAL(UpdateStowageForDriverActivity.this, recyclerView);
        adapter = new DriverAndCarStowageMultiItemAdapter(itemBeanList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // In driver mode the typed text fills the driver name, otherwise the vehicle number;
            // the other argument stays empty and so is left unset.
            case R.id.activity_update_stowage_for_driver_ivSearchBtn:
                if (IsChooseDriver) {
                    findTransportCapacity(edtSearch.getText().toString(), "");
                } else {
                    findTransportCapacity("", edtSearch.getText().toString());
                }
                break;
            case R.id.activity_update_stowage_for_driver_tvSubmitBtn:

                // With no rows, the screen closes without setResult, so the caller gets the
                // default cancelled result and no bean.
                if (itemBeanList.size() > 0) {
                    ZbnTransportCapacityBean item = null;
                    // Takes the remembered row, e.g. after a tap on position 2 it returns the
                    // third row's bean.
                    item = (ZbnTransportCapacityBean) itemBeanList.get(currentSelectedIndex).object;
                    Intent intent = new Intent();
                    intent.putExtra("ZbnTransportCapacityBean", item);

                    if (IsChooseDriver) {
                        // 200 marks a driver choice and 201 a vehicle choice, so one caller can
                        // tell the two results apart.
                        setResult(200, intent);
                    } else {
                        setResult(201, intent);
                    }
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 组装运力池查询参数
     */
    private void findTransportCapacity(String driverName, String vehicleNo) {
        ZbnTransportCapacityRequestBean bean = new ZbnTransportCapacityRequestBean();
        bean.pageNum = 1;
        bean.pageSize = 10;
        if (!StringUtils.isEmpty(driverName)) {
            bean.driverName = driverName;
        }
        if (!StringUtils.isEmpty(vehicleNo)) {
            bean.vehicleNo = vehicleNo;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps single selection: every row is unchecked first, then only the tapped row is
        // checked. With 4 rows and a tap at 2, rows 0, 1 and 3 become false, row 2 becomes true,
        // and currentSelectedIndex becomes 2.
        ZbnTransportCapacityBean item = (ZbnTransportCapacityBean) itemBeanList.get(position).object;
        for (int i = 0; i < itemBeanList.size(); i++
                ) {
            ((ZbnTransportCapacityBean) itemBeanList.get(i).object).isChecked = false;
        }
        item.isChecked = true;
        // Hands the same, now updated, list back to the adapter so the check marks redraw.
        adapter.setNewData(itemBeanList);
        currentSelectedIndex = position;
    }
}
