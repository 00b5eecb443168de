/*
 * Shows a screen with a search field and a RecyclerView backed by a StowageNotTMSModel.
 * initRecyclerView fills the list with three fixed UpdateStowageBean rows: the middle one shows
 * transport status, and the other two are checked. Tapping a row shows a toast with its position.
 */
package com.brabezo.carrier.ui.waybill;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.UpdateStowageBean;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.StowageNotTMSModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改配载
 */
public class UpdateStowageActivity<T> extends BaseActivity {

    @BindView(R.id.activity_stowage_edtSearch)
    EditText edtSearch;//搜索栏

    @BindView(R.id.activity_stowage_recyclerView)
    RecyclerView recyclerView;

    IModel iModelItem;
    /**
     * Created in initData and filled in initRecyclerView, so initData must run first.
     */
    List<BaseItemBean> itemList;//实体类列表

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_stowage;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();//设置标题栏的返回键与响应
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.updateStowage));//标题栏显示

        edtSearch.setHint("搜索司机姓名、电话号码");

        itemList=new ArrayList<>();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        // The three rows are built in place here, not loaded from any source.
        UpdateStowageBean updateStowageBean1 = new UpdateStowageBean();
        updateStowageBean1.isShowTransportStatsus = false;
        updateStowageBean1.isChecked=true;

        UpdateStowageBean updateStowageBean0 = new UpdateStowageBean();
        updateStowageBean0.isShowTransportStatsus = true;

        UpdateStowageBean updateStowageBean2 = new UpdateStowageBean();
        updateStowageBean2.isShowTransportStatsus = false;
        updateStowageBean2.isChecked=true;

        // List order is display order: a checked row, a row showing status, then another checked
        // row.
        itemList.add(new BaseItemBean(updateStowageBean1));
        itemList.add(new BaseItemBean(updateStowageBean0));
        itemList.add(new BaseItemBean(updateStowageBean2));

        //适配器模型
        try {
            // Creates the model by class name, which needs a public no-argument constructor; a
            // failure is only printed.
            Object obj = Class.forName(StowageNotTMSModel.class.getName()).newInstance();
            iModelItem = (IModel) obj;
            iModelItem.setList(itemList);//放置父布局的列表实体类
            iModelItem.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        //屏幕item样式
        RecyclerViewUtil.initLinearLayoutVERTICAL(this, recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModelItem.getAdapter());
        iModelItem.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object obj, int position) {
                // The position is zero-based, so the middle row shows position:1.
                ToastUtil.showToastMessage(UpdateStowageActivity.this, "position:" + position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The returned id is not used, so clicks do nothing beyond super.onClick.
        view.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
