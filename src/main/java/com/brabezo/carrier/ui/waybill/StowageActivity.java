/*
 * Lets a carrier split one order's goods weight across several vehicles. Each tap on the title-bar
 * add button appends a StowageBean row to itemList, which the StowageModel adapter draws. Row
 * callbacks store the tapped position in currentSelectedItem before opening a driver or vehicle
 * picker, and onActivityResult writes the picker's choice back into that same row. setTotalNum
 * sums the rows' load weights against the order's goodsWeight and refreshes the two weight labels.
 * Submitting runs check() and a confirmation dialog; on confirm, startAllocate turns every row
 * into a request bean, sends the list, and on success posts an EventBusWaybill event and closes
 * after two seconds.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.EventBusWaybill;
import com.brabezo.carrier.bean.StowageBean;
import com.brabezo.carrier.bean.TransactionInformationBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;
import com.brabezo.carrier.bean.request.ZbnTransportVehicleRequestBean;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.StowageModel;
import com.brabezo.carrier.ui.quotedprice.DriverChooseActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.WaybillRequestUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 配載
 */
public class StowageActivity<T> extends BaseActivity {

    @BindView(R.id.activity_stowage_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.stowage_item_tvShowCarriageTotalNumber)
    TextView tvShowCarriageTotalNumber;//货物总重量

    @BindView(R.id.stowage_item_tvShowRemainderUnloadedNumber)
    TextView tvShowRemainderUnloadedNumber;//剩余未配载重量

    @BindView(R.id.common_title_main_rightTv)
    TextView rightTv;//新增

    @BindView(R.id.activity_stowage_tvSubmitBtn)
    TextView tvSubmitBtn;//配载提交

    @BindView(R.id.activity_register_ivProtocol)
    ImageView ivProtocol;//协议是否同意

    /**
     * Each tap on ivProtocol flips this flag, and check() refuses to submit while it is false.
     */
    boolean isSelectedProtocol = false;//协议

    /**
     * Created by reflection in initRecyclerView; any change to itemList needs notifyDataSetChanged
     * on this model's adapter before the screen shows it.
     */
    IModel iModelItem;//适配器模型
    /**
     * Each entry wraps a StowageBean in its object field, and every reader casts it back to
     * StowageBean.
     */
    List<BaseItemBean> itemList = new ArrayList<>();//配载实体类列表
    /**
     * Index of the row whose driver or vehicle picker was opened last; onActivityResult updates
     * the row at this index, so it must still point at that row when the reply arrives.
     */
    int currentSelectedItem = -1;//当前选中item
    /**
     * Only ever incremented, so new rows get mId 1, 2, 3 and so on, and a number is not reused
     * after its row is deleted.
     */
    int currentItemNumber = 0;//已新增item计数


    /**
     * setTotalNum rebuilds it, also when check() runs. The add button reads it to seed the new
     * row's surplus weight.
     */
    float total = 0;//填写的订单重量之和
    /**
     * The add handler sets it to 0 and the submit handler sets it to 1; both return at once while
     * it is -1.
     */
    int clickWho = 0;//哪一个按钮触发点击事件 0：新增配载 1：配载提交
    /**
     * Its goodsWeight drives the weight labels and the weights of new rows, and startAllocate
     * copies its order fields into each request.
     */
    TransactionInformationBean transactionInformationBean;//订单详情实体类
    /**
     * These hold the last picked driver and vehicle, but the values that are sent come from the
     * row beans, not from these fields.
     */
    ZbnTransportCapacityBean zbnTransportCapacityBeanSelectedForDirver;//选中，传递司机信息的实体类
    ZbnTransportCapacityBean zbnTransportCapacityBeanSelectedForCar;//选中，传递车辆信息的实体类
    String selectedDirverName;//选中，司机信息
    String selectedDirverId;//选中，司机Id
    String selectedCarNumber;//选中，车牌号
    String selectedCarNumberId;//选中，车牌Id
    //保证金的提示
    String bondSingleVehicle = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_stowage;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();//设置标题栏的返回键与响应
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.stowageTitle));//标题栏显示
        // Later code reads goodsWeight, hallId, carrierId, ordNo and transportNo from this bean.
        transactionInformationBean = (TransactionInformationBean) getIntent().getSerializableExtra("TransactionInformationBean");
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        //适配器模型
        try {
            // Creates StowageModel by class name, which needs a public no-argument constructor; a
            // failure here is only printed.
            Object obj = Class.forName(StowageModel.class.getName()).newInstance();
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

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(iModelItem.getAdapter());
        // Taps on a whole row do nothing; the actions come through the button callback set below.
        iModelItem.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object obj, int position) {
            }
        });

        ((StowageModel) iModelItem).setOnBtnClickCallBack(new StowageModel.OnBtnClickCallBack() {
            @Override
            public void OnChooeseDricer(int position) {
                // Saved before leaving so the reply can find its row; request code 100, used both
                // as the extra and in startActivityForResult, sends the reply to the driver branch
                // of onActivityResult.
                currentSelectedItem = position;
                //选择司机
                Intent intent = new Intent(StowageActivity.this, UpdateStowageForDriverActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsChooseDriver", true);
                bundle.putBoolean("isAppoint", false);
                bundle.putInt("requestCode", 100);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }

            @Override
            public void OnChooeseCarNumber(int position) {
                // Request code 101 sends the reply to the vehicle branch of onActivityResult.
                currentSelectedItem = position;

                //选择车辆
                Intent intent = new Intent(StowageActivity.this, DriverChooseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IsChooseDriver", false);
                bundle.putBoolean("isAppoint", false);
                bundle.putInt("requestCode", 101);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);

            }

            @Override
            public void OnDeletedItem(int position) {
                currentSelectedItem = position;

                // The loop counts down and removes only when i equals position, so at most one row
                // goes. A position outside 0..size-1 matches nothing and removes nothing. The
                // totals are then rebuilt, so the labels no longer count the removed row's weight.
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    if (i == position) {
                        itemList.remove(position);

                        iModelItem.getAdapter().notifyDataSetChanged();
                        setTotalNum();
                        break;
                    }
                }
            }

            @Override//改变实载重量
            public void OnEditItem(int position, String text) {
                // Empty text leaves the labels as they are; otherwise the total is rebuilt from
                // every row's loadWeight, not adjusted by this one edit.
                if(TextUtils.isEmpty(text)){return;}

                setTotalNum();
            }
        });
    }

    //通过订单实体类和所有的item实体类算出已填写的配载重量之和，并刷新重量显示
    private void setTotalNum() {
        total = 0;//填写的订单重量之和

        // Any exception, such as a loadWeight that Float.parseFloat cannot read, is only logged;
        // total keeps the partial sum and the labels stay as they were.
        try {
            if (itemList != null && itemList.size() > 0) {
                for (BaseItemBean bean : itemList) {
                    StowageBean stowageBean = (StowageBean) bean.object;
                    // Empty weights count as 0. Example: rows with "12.5", "" and "8" give a total
                    // of 20.5.
                    if (!TextUtils.isEmpty(stowageBean.loadWeight)) {//实载重量
                        total += Float.parseFloat(stowageBean.loadWeight);
                    }
                }
            }

            //计数
            float remainWeight = transactionInformationBean.goodsWeight - total;//剩余重量
            if (remainWeight < 0) {
                remainWeight = -1;
            } else if (remainWeight == 0) {
                remainWeight = 0;
            } else {
                remainWeight = 1;
            }

            // With goodsWeight 30 and total 20.5 the remainder label shows 9.5; if the rows exceed
            // the order weight, the figure shown is negative.
            tvShowCarriageTotalNumber.setText(transactionInformationBean.goodsWeight + "吨");//货物总重量
            tvShowRemainderUnloadedNumber.setText("剩余" + (transactionInformationBean.goodsWeight - total) + "吨未配载");//剩余吨位
        } catch (Exception e) {
            Log.e("Stowage", "setTotalNum Float.parseFloat error");
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.activity_stowage_tvSubmitBtn) {//配载提交
            if (clickWho == -1) return;
            clickWho = 1;

            // check() rebuilds the totals before it validates, so the labels are current even when
            // it fails.
            if (!check()) return;

            //弹出确认单据的dialog
            DialogMaterialUtil.getInstance()
                    .createSourceOffTheShelfDialog(StowageActivity.this
                            , false
                            , R.style.DialogStyle
                            , "取消"
                            , "确定"
                            , "提示"
                            , "配载后将会冻结您的保证金 " + bondSingleVehicle + " 元，运单签收后会自动解除冻结。请及时提醒收货人签收运单哦！");
            // The callback is set on the instance from getInstance() after the dialog is built;
            // only the no-argument onPositiveClick starts the upload.
            DialogMaterialUtil.getInstance()
                    .setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
                        @Override
                        public void onPositiveClick() {
                            startAllocate();
                        }

                        @Override
                        public void onPositiveClick(Object object) {

                        }
                    });
        } else if (id == R.id.common_title_main_rightTv) {//新增
            if (clickWho == -1) return;
            clickWho = 0;

            // Incremented before use, so the first row gets mId 1.
            currentItemNumber++;
            StowageBean stowageBean = new StowageBean();
            stowageBean.mId = currentItemNumber;//item序号
            stowageBean.title = "车辆信息";//标题
            stowageBean.totalWeight = transactionInformationBean.goodsWeight;//订单总重
            // Clamped at 0 once rows exceed the order weight. Example: goodsWeight 20 with total
            // 12.5 gives 7.5, and total 25 gives 0. check() recomputes total, so it still reflects
            // the rows already filled.
            stowageBean.surplusWeight = (transactionInformationBean.goodsWeight - total >= 0) ? (transactionInformationBean.goodsWeight - total) : 0;//剩余重量
            BaseItemBean baseItemBean = new BaseItemBean(stowageBean);
            // Added at the end of the list, so the new row's adapter position is itemList.size() -
            // 1.
            itemList.add(baseItemBean);
            //刷新
            iModelItem.getAdapter().notifyDataSetChanged();
        } else if (id == R.id.activity_register_ivProtocol) {//协议
            // Each tap toggles the flag and swaps the icon to match.
            isSelectedProtocol = !isSelectedProtocol;
            if (isSelectedProtocol) {
                ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_selected));
            } else {
                ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(this, R.mipmap.register_protocol_normal));
            }
        }
    }

    /**
     * Returns true only when every row has a driver phone and a vehicle number and the agreement
     * is ticked. The first failure shows one toast and stops the check. With no rows the loop
     * passes, so only the agreement decides.
     */
    private boolean check() {

        setTotalNum();//填写的订单重量之和

        try {
            for (BaseItemBean bean : itemList) {
                StowageBean stowageBean = (StowageBean) bean.object;

                //判断司机电话
                if (StringUtils.isEmpty(stowageBean.driverPhone)) {
                    ToastUtil.showToastMessage(this, getResourcesString(R.string.driverPhoneAsk));
                    return false;
                }
                //判断车牌号
                if (StringUtils.isEmpty(stowageBean.vehicleNo)) {
                    ToastUtil.showToastMessage(this, "请选择车辆");
                    return false;
                }
            }

            //判断协议
            if (!isSelectedProtocol) {
                ToastUtil.showToastMessage(this, getResourcesString(R.string.allowTranPro));
                return false;
            }

            return true;
        } catch (Exception e) {
            ToastUtil.showToastMessage(this, "数据输入有误");
            return false;
        }
    }


    /**
     * 向后台上传车辆数据
     */
    private void startAllocate() {
        //装载list
        ArrayList<ZbnTransportVehicleRequestBean> stowageBeanList = new ArrayList<>();

        // Builds one request bean for each row, in list order; goodsWeight also carries the row's
        // loadWeight string.
        for (BaseItemBean bean : itemList) {
            StowageBean stowageBean = (StowageBean) bean.object;
            ZbnTransportVehicleRequestBean zbnTransportVehicleRequestBean = new ZbnTransportVehicleRequestBean();
            zbnTransportVehicleRequestBean.vehicleNo = stowageBean.vehicleNo;//车牌号
            zbnTransportVehicleRequestBean.driverName = stowageBean.driverName;//司机名字
            zbnTransportVehicleRequestBean.driverPhone = stowageBean.driverPhone;//司机电话
            zbnTransportVehicleRequestBean.loadWeight = stowageBean.loadWeight;//配载重量
            zbnTransportVehicleRequestBean.goodsWeight = stowageBean.loadWeight;//重量，传实载重量
            zbnTransportVehicleRequestBean.boxNumber = stowageBean.boxNumber;//箱号

            // The order fields are copied only when the order bean is present.
            if (transactionInformationBean != null) {
                zbnTransportVehicleRequestBean.hallId = transactionInformationBean.hallId;//大厅Id
                zbnTransportVehicleRequestBean.carrierId = transactionInformationBean.carrierId;//第三方物流的id
                zbnTransportVehicleRequestBean.carrierName = transactionInformationBean.carrierName;//公司名称
                zbnTransportVehicleRequestBean.ordNo = transactionInformationBean.ordNo;//订单号
            }

            // Every request is sent with opType "1" and isAccepted "0".
            zbnTransportVehicleRequestBean.opType = "1";//操作类型
            zbnTransportVehicleRequestBean.isAccepted = "0";//是否接单
            zbnTransportVehicleRequestBean.transportNo = transactionInformationBean.transportNo;

            stowageBeanList.add(zbnTransportVehicleRequestBean);
        }

        // Sends the whole list in one call, with the loading string passed along.
        WaybillRequestUtil.getInstance().allocateVehicleList(this, stowageBeanList, getResourcesString(R.string.dataLoading));
        WaybillRequestUtil.getInstance().setWaybillRequestCallBackListener(new WaybillRequestUtil.WaybillRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> response) {
                ToastUtil.showToastMessage(StowageActivity.this, response.message);
                // After 2000 ms it posts an EventBusWaybill to the default EventBus and finishes.
                // On failure the activity stays open and the rows are left as they were.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusWaybill());
                        finish();
                    }
                }, 2000);

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToastMessage(StowageActivity.this, message);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data is checked; any non-null reply is applied, whatever its resultCode.
        if (data == null) {
        } else {
            switch (requestCode) {
                // Both branches read the picker's choice from the "ZbnTransportCapacityBean" key
                // of the reply's extras.
                case 100: {
                    //选中的司机信息
                    Bundle bundle = data.getExtras();
                    zbnTransportCapacityBeanSelectedForDirver = (ZbnTransportCapacityBean) bundle.getSerializable("ZbnTransportCapacityBean");
                    selectedDirverName = zbnTransportCapacityBeanSelectedForDirver.driverName;
                    selectedDirverId = zbnTransportCapacityBeanSelectedForDirver.driverId;

                    //司机信息写入列表
                    BaseItemBean baseItemBean = itemList.get(currentSelectedItem);
                    StowageBean stowageBean = (StowageBean) baseItemBean.object;
                    stowageBean.driverName = zbnTransportCapacityBeanSelectedForDirver.driverName;//姓名
                    stowageBean.driverId = zbnTransportCapacityBeanSelectedForDirver.driverId;//司机

                    //刷新
                    iModelItem.getAdapter().notifyDataSetChanged();
                }
                break;
                case 101: {
                    //选中的车辆信息
                    Bundle bundle = data.getExtras();
                    zbnTransportCapacityBeanSelectedForCar = (ZbnTransportCapacityBean) bundle.getSerializable("ZbnTransportCapacityBean");
                    selectedCarNumber = zbnTransportCapacityBeanSelectedForCar.vehicleNo;

                    // Only vehicleNo is copied into the row; it is the field that check() and
                    // startAllocate read.
                    BaseItemBean baseItemBean = itemList.get(currentSelectedItem);
                    StowageBean stowageBean = (StowageBean) baseItemBean.object;
                    stowageBean.vehicleNo = zbnTransportCapacityBeanSelectedForCar.vehicleNo;//车牌号

                    //刷新
                    iModelItem.getAdapter().notifyDataSetChanged();
                }
                break;
                default:
                    break;
            }
        }
    }

}
