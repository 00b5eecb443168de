/*
 * Binds a mixed list of vehicle and driver entries for one carrier, with each row's payload an
 * AddCarDriverListDTO. Rows whose isOf is "car" show plate, load, approval state, busy state and
 * edit/delete controls; every other row shows a driver's name, ID number and phone. init stores
 * the context and then builds the adapter, which reads the shared list and adapter fields
 * inherited from BaseModle. Both delete paths send a request and, on success, remove the entry
 * from that same list and refresh the adapter, so the list and the adapter must stay paired.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.dto.AddCarDriverListDTO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.mine.AddOrdinaryCarActivity;
import com.brabezo.carrier.ui.mine.CarDetailActivity;
import com.brabezo.carrier.ui.mine.TractorTrailerActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

public class MyCapacityModel extends BaseModle {

    /**
     * Context must be assigned before setItemAdapter runs, because the adapter is built with it
     * and every row handler later uses it for storage lookups, toasts and activity launches.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // Builds the adapter only once, so calling init again keeps the existing adapter bound to
        // the existing list instead of replacing it.
        if (adapter != null) return;
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int currentPosition) {
                //车辆或司机数据
                AddCarDriverListDTO addCarDriverListDTO = (AddCarDriverListDTO) baseItemBean.object;
                // Both the driver block and the car block live in the same item layout, and each
                // bind sets the visibility of both, so a recycled holder never shows both at once.
                RelativeLayout myCapacityItem_lyShowDirverInfo = holder.getView(R.id.my_capacity_item_lyShowDirverInfo);
                LinearLayout llCar = holder.getView(R.id.llCar);

                //非车辆时展示司机数据
                if (addCarDriverListDTO.getIsOf().equals("car")) {
                    myCapacityItem_lyShowDirverInfo.setVisibility(View.GONE);
                    llCar.setVisibility(View.VISIBLE);
                } else {
                    myCapacityItem_lyShowDirverInfo.setVisibility(View.VISIBLE);
                    llCar.setVisibility(View.GONE);
                    TextView my_capacity_item_tvShowName = holder.getView(R.id.my_capacity_item_tvShowName);
                    TextView my_capacity_item_tvShowIDCardNo = holder.getView(R.id.my_capacity_item_tvShowIDCardNo);
                    TextView my_capacity_item_tvShowPhoneNoumber = holder.getView(R.id.my_capacity_item_tvShowPhoneNoumber);
                    ImageView viNameDelete = holder.getView(R.id.viNameDelete);
                    // The driver delete icon is shown only when the stored user type equals "6";
                    // for any other type the icon is hidden, and its click listener cannot be
                    // reached.
                    if (StorageUtil.getUserType(context).equals("6")) {
                        viNameDelete.setVisibility(View.VISIBLE);
                    } else {
                        viNameDelete.setVisibility(View.GONE);
                    }
                    my_capacity_item_tvShowName.setText(addCarDriverListDTO.getCarrierName());
                    my_capacity_item_tvShowIDCardNo.setText(addCarDriverListDTO.getIdCard());
                    my_capacity_item_tvShowPhoneNoumber.setText(addCarDriverListDTO.getPhone());

                    // Deletes the driver relation right away, with no confirmation dialog, using
                    // the stored carrier id and this row's carrierNo; the request is subscribed on
                    // the IO scheduler.
                    viNameDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HttpMethod.getInstance().create(ApiService.class)
                                    .deleteDriverRel(StorageUtil.getCarrierId(context), addCarDriverListDTO.getCarrierNo())
                                    .subscribeOn(Schedulers.io())
                                    .compose(RxSchedulers.compose(context))
                                    .subscribe(new BaseObserver<Object>(context, "删除中...") {
                                        @Override
                                        public void onSuccess(BaseInfo<Object> t) {
                                            ToastUtil.showToastMessage(context, "删除成功");
                                            // Removes by the position captured when this row was
                                            // bound, then redraws the whole list instead of a
                                            // single item.
                                            list.remove(currentPosition);
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            ToastUtil.showToastMessage(context, msg);
                                        }
                                    });
                        }
                    });
                    // Returning here skips all vehicle binding below, so driver rows never get the
                    // car detail, edit or delete listeners.
                    return;
                }

                //指的是车辆数据
                TextView tvShowCarNumber = holder.getView(R.id.my_capacity_item_tvShowCarNumber);
                TextView my_capacity_item_tvLoadTitle = holder.getView(R.id.my_capacity_item_tvLoadTitle);
                TextView my_capacity_item_tvShowStatus = holder.getView(R.id.my_capacity_item_tvShowStatus);
                TextView tvState = holder.getView(R.id.tvState);
                TextView my_capacity_item_tvShowRemark = holder.getView(R.id.my_capacity_item_tvShowRemark);
                TextView my_capacity_item_tvShowMotorcycleType = holder.getView(R.id.my_capacity_item_tvShowMotorcycleType);
                TextView my_capacity_item_tvShowVehicleLength = holder.getView(R.id.my_capacity_item_tvShowVehicleLength);
                TextView my_capacity_item_tvShowLoad = holder.getView(R.id.my_capacity_item_tvShowLoad);
                TextView tvReject = holder.getView(R.id.tvReject);
                ImageView my_capacity_item_ivDelete = holder.getView(R.id.my_capacity_item_ivDelete);
                ImageView my_capacity_item_ivEdit = holder.getView(R.id.my_capacity_item_ivEdit);
                tvShowCarNumber.setText(addCarDriverListDTO.getVehicleNo());
                my_capacity_item_tvShowRemark.setText(StringUtils.nullToString(addCarDriverListDTO.getPolicyEndRemindMessage()));
                TextView my_capacity_item_tvEdit = holder.getView(R.id.my_capacity_item_tvEdit);
                TextView my_capacity_item_tvDelete = holder.getView(R.id.my_capacity_item_tvDelete);
                // Reset on every bind because a recycled holder may still show a previous rejected
                // row's reason; only ifAuth 2 with a non-empty message makes it visible again.
                tvReject.setVisibility(View.GONE);

                //ifAuth 0 待审核  1 通过 2 不通过（需要查看不通过原因） 3 冻结
                if (!TextUtils.isEmpty(addCarDriverListDTO.getVehicleTypeName())) {
                    // The load label is chosen by a substring of the type name: "挂车" is tested
                    // before "牵引车". For example, a type name containing "挂车" with curbWeight
                    // "7500" shows the curb weight title and "7500kg". A name containing both
                    // words gets the trailer label here but the tractor editor in the edit
                    // handlers below.
                    if (addCarDriverListDTO.getVehicleTypeName().contains("挂车")) {
                        my_capacity_item_tvLoadTitle.setText("整备质量：");
                        my_capacity_item_tvShowLoad.setText(TextUtils.isEmpty(addCarDriverListDTO.getCurbWeight()) ? "" : addCarDriverListDTO.getCurbWeight() + "" +
                                "kg");
                    } else if (addCarDriverListDTO.getVehicleTypeName().contains("牵引车")) {
                        my_capacity_item_tvLoadTitle.setText("准牵引总质量：");
                        my_capacity_item_tvShowLoad.setText(TextUtils.isEmpty(addCarDriverListDTO.getVehicleTonnage()) ? "" : addCarDriverListDTO.getVehicleTonnage() + "" +
                                "kg");
                    } else {
                        my_capacity_item_tvLoadTitle.setText("核定载质量：");
                        my_capacity_item_tvShowLoad.setText(TextUtils.isEmpty(addCarDriverListDTO.getLoadQuality()) ? "" : addCarDriverListDTO.getLoadQuality() + "" +
                                "kg");
                    }
                } else {
                    // With no type name, both the load title and the value are cleared, so a
                    // recycled row keeps no old text.
                    my_capacity_item_tvLoadTitle.setText("");
                    my_capacity_item_tvShowLoad.setText("");
                }
                // Tapping the car block opens the vehicle detail screen keyed only by the plate
                // number (vehicleNo).
                llCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, CarDetailActivity.class);
                        intent.putExtra("vehicleNo", addCarDriverListDTO.getVehicleNo());
                        context.startActivity(intent);
                    }
                });

                // Sets the approval label and whether the edit text and icon show. Pending (0) and
                // rejected (2) can always edit, frozen (3) cannot, and approved (1) can edit only
                // when the policy reminder is one of the two insurance messages. Any other value
                // changes neither the label nor the edit views.
                switch (addCarDriverListDTO.getIfAuth()) {
                    case 0:
                        //待审核
                        my_capacity_item_tvShowStatus.setText("待审核");
                        my_capacity_item_tvEdit.setVisibility(View.VISIBLE);
                        my_capacity_item_ivEdit.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //通过
                        my_capacity_item_tvShowStatus.setText("通过");
                        //车辆保险即将到期   或     车辆保险过期
                        if (StringUtils.nullToString(addCarDriverListDTO.getPolicyEndRemindMessage()).equals("保险已过期") || StringUtils.nullToString(addCarDriverListDTO
                                .getPolicyEndRemindMessage()).equals("保险即将到期")) {
                            my_capacity_item_tvEdit.setVisibility(View.VISIBLE);
                            my_capacity_item_ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            my_capacity_item_ivEdit.setVisibility(View.GONE);
                            my_capacity_item_tvEdit.setVisibility(View.GONE);
                        }
                        break;
                    // A rejected row shows the reason line only when authenticationMsg is
                    // non-empty, prefixed with "驳回原因：".
                    case 2:
                        //不通过
                        my_capacity_item_tvShowStatus.setText("未通过");
                        my_capacity_item_tvEdit.setVisibility(View.VISIBLE);
                        my_capacity_item_ivEdit.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(addCarDriverListDTO.getAuthenticationMsg())) {
                            tvReject.setVisibility(View.VISIBLE);
                            tvReject.setText("驳回原因：" + addCarDriverListDTO.getAuthenticationMsg());
                        }
                        break;
                    case 3:
                        //冻结
                        my_capacity_item_tvShowStatus.setText("冻结");
                        my_capacity_item_tvEdit.setVisibility(View.GONE);
                        my_capacity_item_ivEdit.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                //0 空闲  1 忙碌
                switch (addCarDriverListDTO.getVehicleStatus()) {
                    case 0:
                        tvState.setText("空闲");
                        break;
                    case 1:
                        tvState.setText("忙碌");
                        break;
                    // Any vehicleStatus other than 0 or 1 clears the state text, so a recycled row
                    // does not keep an old value.
                    default:
                        tvState.setText("");
                        break;
                }
                my_capacity_item_tvShowMotorcycleType.setText(addCarDriverListDTO.getVehicleTypeName());
                // Length is shown with an "mm" suffix, or as empty text when the field is empty.
                my_capacity_item_tvShowVehicleLength.setText(!TextUtils.isEmpty(addCarDriverListDTO.getLength()) ? addCarDriverListDTO.getLength() + "mm" : "");
                // The delete text and the delete icon both open the same confirmation dialog for
                // this row's vehicle and bound position.
                my_capacity_item_tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setDialogShow(addCarDriverListDTO, currentPosition);
                    }
                });
                my_capacity_item_ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setDialogShow(addCarDriverListDTO, currentPosition);
                    }
                });
                // The edit target is picked by type name. "牵引车" is checked first here (selectView
                // 0), then "挂车" (selectView 1); anything else goes to AddOrdinaryCarActivity. A
                // null type name is treated as empty.
                my_capacity_item_tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        if (StringUtils.nullToString(addCarDriverListDTO.getVehicleTypeName()).contains("牵引车")) {//牵引车
                            intent = new Intent(context, TractorTrailerActivity.class);
                            intent.putExtra("selectView", 0);
                        } else if (StringUtils.nullToString(addCarDriverListDTO.getVehicleTypeName()).contains("挂车")) {
                            intent = new Intent(context, TractorTrailerActivity.class);
                            intent.putExtra("selectView", 1);
                        } else {//直接车
                            intent = new Intent(context, AddOrdinaryCarActivity.class);
                        }

                        intent.putExtra("vehicleNo", addCarDriverListDTO.getVehicleNo());
                        // The policyEndRemind extra is added only for approved vehicles whose
                        // reminder matches one of the two insurance messages. This is the same
                        // condition that made the edit controls visible for ifAuth 1.
                        if (addCarDriverListDTO.getIfAuth() == 1) {
                            if (StringUtils.nullToString(addCarDriverListDTO.getPolicyEndRemindMessage()).equals("保险已过期") || StringUtils.nullToString(addCarDriverListDTO
                                    .getPolicyEndRemindMessage()).equals("保险即将到期")) {
                                intent.putExtra("policyEndRemind", "policyEndRemind");
                            }
                        }
                        context.startActivity(intent);
                    }
                });
                // Same intent building as the edit text handler above, so a change to one must be
                // copied to the other to keep the two controls consistent.
                my_capacity_item_ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent;
                        if (StringUtils.nullToString(addCarDriverListDTO.getVehicleTypeName()).contains("牵引车")) {//牵引车
                            intent = new Intent(context, TractorTrailerActivity.class);
                            intent.putExtra("selectView", 0);
                        } else if (StringUtils.nullToString(addCarDriverListDTO.getVehicleTypeName()).contains("挂车")) {
                            intent = new Intent(context, TractorTrailerActivity.class);
                            intent.putExtra("selectView", 1);
                        } else {//直接车
                            intent = new Intent(context, AddOrdinaryCarActivity.class);
                        }
                        intent.putExtra("vehicleNo", addCarDriverListDTO.getVehicleNo());
                        if (addCarDriverListDTO.getIfAuth() == 1) {
                            if (StringUtils.nullToString(addCarDriverListDTO.getPolicyEndRemindMessage()).equals("保险已过期") || StringUtils.nullToString(addCarDriverListDTO
                                    .getPolicyEndRemindMessage()).equals("保险即将到期")) {
                                intent.putExtra("policyEndRemind", "policyEndRemind");
                            }
                        }
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.my_capacity_item;
            }
        };
    }

    /**
     * Shows a cancel/confirm dialog through the DialogMaterialUtil singleton, with the plate
     * number in the prompt. It then registers the confirm callback on that same singleton, so the
     * most recent registration is the one that handles the tap.
     */
    private void setDialogShow(AddCarDriverListDTO addCarDriverListDTO, int position) {
        DialogMaterialUtil.getInstance().createContactCustomerDialog(context, false, R.style.DialogStyle, "是否删除  " + addCarDriverListDTO.getVehicleNo() + "  车辆", context.getResources
                ().getString(R.string.CancelTv), context.getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
            @Override
            public void onPositiveClick() {

            }

            // Only the one-argument positive callback sends the delete request; it removes the
            // vehicle relation by the stored carrier id and this row's carId.
            @Override
            public void onPositiveClick(Object object) {
                HttpMethod.getInstance().create(ApiService.class)
                        .deleteVehicleRel(StorageUtil.getCarrierId(context), addCarDriverListDTO.getCarId())
                        .subscribeOn(Schedulers.io())
                        .compose(RxSchedulers.compose(context))
                        .subscribe(new BaseObserver<Object>(context, "删除中...") {
                            @Override
                            public void onSuccess(BaseInfo<Object> t) {
                                ToastUtil.showToastMessage(context, "删除成功");
                                // Removes the entry at the position captured when the dialog was
                                // opened, then refreshes all rows.
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage) {
                                ToastUtil.showToastMessage(context, errorMessage);
                            }
                        });
            }
        });
    }
}
