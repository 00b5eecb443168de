/*
 * Renders a mixed list of driver rows (view type 5) and vehicle rows (view type 6). Both row kinds
 * are backed by a ZbnTransportCapacityBean held in each BaseMultiItemBean's object field. The
 * constructor ties each type number to its row layout, and convert branches on the holder's view
 * type. Each branch fills the text fields, shows the check icon and picks its image from
 * isChecked. Each row registers its parent layout for child clicks, so taps reach whatever
 * item-child click listener the owner has set on the adapter.
 */
package com.brabezo.carrier.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.bean.ZbnTransportCapacityBean;

import java.util.List;

public class DriverAndCarStowageMultiItemAdapter extends BaseMultiItemAdapter {
    /**
     * The type numbers registered here must match the item type each BaseMultiItemBean reports.
     * convert only handles types 5 and 6, so a bean with any other type gets only the base class's
     * binding.
     */
    public DriverAndCarStowageMultiItemAdapter(List<BaseMultiItemBean> data) {
        super(data);
        addItemType(5, R.layout.update_stowage_for_driver_item);
        addItemType(6, R.layout.choose_car_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseMultiItemBean item) {
        // The base class's convert runs before the per-type switch, so anything it sets can be
        // overwritten below.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case 5:
                // driver item
                ZbnTransportCapacityBean driverInfoBean = (ZbnTransportCapacityBean) item.object;
                holder.setText(R.id.update_stowage_for_driver_item_tvShowName, driverInfoBean.driverName);
                TextView updateStowageForDriverTvShowTransportStatus = holder.getView(R.id.update_stowage_for_driver_item_tvShowTransportStatus);
                ImageView updateStowageForDriverIvCheckStatus = holder.getView(R.id.update_stowage_for_driver_item_ivCheckStatus);
                // transportStatus is boxed, so this null check keeps the switch from unboxing
                // null. For 0 (idle), 1 (stowed), 2 (in transit) and for null, the status label is
                // written but left hidden, and the check icon is shown. A value outside 0 to 2
                // matches no case, so both views keep whatever visibility the reused row last had.
                if (null != driverInfoBean.transportStatus) {
                    switch (driverInfoBean.transportStatus) {
                        case 0:
                            //空闲
                            updateStowageForDriverTvShowTransportStatus.setText("空闲");
                            updateStowageForDriverTvShowTransportStatus.setVisibility(View.GONE);
                            updateStowageForDriverIvCheckStatus.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            updateStowageForDriverTvShowTransportStatus.setText("已配载");
                            updateStowageForDriverTvShowTransportStatus.setVisibility(View.GONE);
                            updateStowageForDriverIvCheckStatus.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            updateStowageForDriverTvShowTransportStatus.setText("运输中");
                            updateStowageForDriverTvShowTransportStatus.setVisibility(View.GONE);
                            updateStowageForDriverIvCheckStatus.setVisibility(View.VISIBLE);
                            break;
                    }
                }else {
                    updateStowageForDriverTvShowTransportStatus.setVisibility(View.GONE);
                    updateStowageForDriverIvCheckStatus.setVisibility(View.VISIBLE);
                }

                holder.setText(R.id.update_stowage_for_driver_item_tvShowIDCardNo, driverInfoBean.idCard);
                holder.setText(R.id.update_stowage_for_driver_item_tvShowPhoneNoumber, driverInfoBean.driverPhone);
                // The icon image depends only on isChecked, not on transportStatus. It is set on
                // every bind because the holder may have shown another row before.
                if (driverInfoBean.isChecked) {
                    updateStowageForDriverIvCheckStatus.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    updateStowageForDriverIvCheckStatus.setImageResource(R.mipmap.register_protocol_normal);
                }

                // Registers the whole row layout as a clickable child, so a tap is reported
                // through the adapter's item-child click callback together with this row's
                // position.
                holder.addOnClickListener(R.id.update_stowage_for_driver_item_lyParent);
                break;
            case 6:
                // car item
                ZbnTransportCapacityBean chooseCarBean = (ZbnTransportCapacityBean) item.object;
                holder.setText(R.id.choose_car_item_tvShowCarNumber, chooseCarBean.vehicleNo);
                ImageView chooseCarIvChecked = holder.getView(R.id.choose_car_item_ivChecked);
                TextView chooseCarTvShowTransportStatus = holder.getView(R.id.choose_car_item_tvShowTransportStatus);
                // Same status rules as the driver branch: codes 0 to 2 and null hide the label and
                // show the check icon, and other codes leave visibility untouched.
                if (null != chooseCarBean.transportStatus) {
                    switch (chooseCarBean.transportStatus) {
                        case 0:
                            chooseCarTvShowTransportStatus.setText("空闲");
                            chooseCarTvShowTransportStatus.setVisibility(View.GONE);
                            chooseCarIvChecked.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            chooseCarTvShowTransportStatus.setText("已配载");
                            chooseCarTvShowTransportStatus.setVisibility(View.GONE);
                            chooseCarIvChecked.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            chooseCarTvShowTransportStatus.setText("运输中");
                            chooseCarTvShowTransportStatus.setVisibility(View.GONE);
                            chooseCarIvChecked.setVisibility(View.VISIBLE);
                            break;
                    }
                }else {
                    chooseCarTvShowTransportStatus.setVisibility(View.GONE);
                    chooseCarIvChecked.setVisibility(View.VISIBLE);
                }
                if (chooseCarBean.isChecked) {
                    chooseCarIvChecked.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    chooseCarIvChecked.setImageResource(R.mipmap.register_protocol_normal);
                }
                holder.setText(R.id.choose_car_item_tvShowMotorcycleType, chooseCarBean.vehicleType);
                holder.setText(R.id.choose_car_item_tvShowVehicleLength, chooseCarBean.vehicleLength);
                holder.setText(R.id.choose_car_item_tvShowLoad, chooseCarBean.vehicleWeight);

                // As with driver rows, the parent layout is the registered click target for
                // selecting the vehicle.
                holder.addOnClickListener(R.id.choose_car_item_lyParent);
                break;
        }
    }

    /**
     * Places the drawable in the right-hand compound slot and sets the text. setCompoundDrawables
     * uses the drawable's own bounds, so a drawable whose bounds were never set is not drawn.
     */
    private void setTextViewDrawables(TextView textView, Drawable drawable, String str) {
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setText(str);
    }

    /**
     * Passes the flag to the base class and also writes it to the inherited mAdapterFlag field.
     */
    @Override
    public void setAdapterFlag(int adapterFlag) {
        super.setAdapterFlag(adapterFlag);
        this.mAdapterFlag = adapterFlag;
    }
}
