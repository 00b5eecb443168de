package com.brabezo.carrier.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.dto.CarAndDriverListDTO;
import com.brabezo.carrier.utils.StringUtils;

import java.util.List;

/**
 * Binds the same driver and vehicle rows as CarChooseAdapter, from the same two layouts, with a
 * CarAndDriverListDTO in each item's object field. A vehicle row shows its length in millimetres,
 * and its load title and value depend on words in the vehicle type. An empty type clears the load
 * value instead of keeping a tonnage text. Taps on either row container reach the library's
 * child-click callback.
 */
public class DriverAndCarChooseMultiItemAdapter extends BaseMultiItemAdapter {

    public DriverAndCarChooseMultiItemAdapter(List<BaseMultiItemBean> data) {
        super(data);

        // 1：司机条目，2：车辆条目
        addItemType(1, R.layout.choose_driver_item);
        addItemType(2, R.layout.choose_car_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseMultiItemBean baseMultiItemBean) {
        super.convert(baseViewHolder, baseMultiItemBean);

        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // The cast requires the object to be a CarAndDriverListDTO, and anything else
                // throws ClassCastException.
                CarAndDriverListDTO dataBean = (CarAndDriverListDTO) baseMultiItemBean.object;

                baseViewHolder.setText(R.id.choose_driver_item_tvShowCarNumber, dataBean.getDriverName());
                TextView chooseDriverItemTvShowTransportStatus = baseViewHolder.getView(R.id.choose_driver_item_tvShowTransportStatus);
                // The driver layout's status view stays hidden for every driver row.
                chooseDriverItemTvShowTransportStatus.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.choose_driver_item_tvShowIDCardNo, dataBean.getIdCard());
                baseViewHolder.setText(R.id.choose_driver_item_tvShowPhoneNoumber, dataBean.getDriverPhone());
                ImageView chooseDriverItemIvChecked = baseViewHolder.getView(R.id.choose_driver_item_ivChecked);
                // Both branches set an image, so a recycled holder cannot show the previous row's
                // check mark.
                if (dataBean.isDriverCheck()) {
                    chooseDriverItemIvChecked.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    chooseDriverItemIvChecked.setImageResource(R.mipmap.register_protocol_normal);
                }
                // Registers the driver row container, so its tap reaches the adapter's child-click
                // listener.
                baseViewHolder.addOnClickListener(R.id.choose_driver_item_lyParent);
                break;
            case 2:
                CarAndDriverListDTO carDataBean = (CarAndDriverListDTO) baseMultiItemBean.object;
                baseViewHolder.setText(R.id.choose_car_item_tvShowCarNumber, carDataBean.getVehicleNo());
                TextView chooseCarItemTvShowTransportStatus = baseViewHolder.getView(R.id.choose_car_item_tvShowTransportStatus);
                // The policy reminder goes through nullToString; the other fields are shown as
                // returned.
                chooseCarItemTvShowTransportStatus.setText(StringUtils.nullToString(carDataBean.getPolicyEndRemindMessage()));
                ImageView chooseCarItemIvChecked = baseViewHolder.getView(R.id.choose_car_item_ivChecked);
                if (carDataBean.isCarCheck()) {
                    chooseCarItemIvChecked.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    chooseCarItemIvChecked.setImageResource(R.mipmap.register_protocol_normal);
                }
                baseViewHolder.setText(R.id.choose_car_item_tvShowMotorcycleType, carDataBean.getVehicleType());
                // The length gets mm appended, so 4200 shows as 4200mm; an empty or null length
                // shows nothing.
                baseViewHolder.setText(R.id.choose_car_item_tvShowVehicleLength, TextUtils.isEmpty(carDataBean.getVehicleLength()) ? "" : carDataBean.getVehicleLength() + "mm");
                // With an empty vehicle type, the load title is reset to 载重： and the load value is cleared.
                if (!TextUtils.isEmpty(carDataBean.getVehicleType())) {
                    // The exact pair 挂车 is checked before 牵引车. So 重型半挂车 shows the curb weight, and
                    // 重型半挂牵引车, where the pair is not adjacent, takes the next branch.
                    if (carDataBean.getVehicleType().contains("挂车")) {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "整备质量：");
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(carDataBean.getCurbWeight()) ? "" : carDataBean.getCurbWeight() + "kg");
                    } else if (carDataBean.getVehicleType().contains("牵引车")) {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "准牵引总质量：");
                        // The tractor branch shows the tonnage value with kg appended, so 40 shows
                        // as 40kg.
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(carDataBean.getVehicleTonnage()) ? "" : carDataBean.getVehicleTonnage() + "kg");
                    } else {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "核定载质量：");
                        // Every other type shows the load quality, so 1495 becomes 1495kg.
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(carDataBean.getLoadQuality()) ? "" : carDataBean.getLoadQuality() + "kg");
                    }
                } else {
                    baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "载重：");
                    baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, "");
                }
                // Registers the vehicle row container for the child-click callback in the same way
                // as driver rows.
                baseViewHolder.addOnClickListener(R.id.choose_car_item_lyParent);
                break;

        }

    }

    /**
     * setCompoundDrawables uses the drawable's preset bounds, which must be set beforehand; the
     * drawable is placed to the right of the text.
     */
    private void setTextViewDrawables(TextView view, Drawable drawable, String s) {
        view.setCompoundDrawables(null, null, drawable, null);
        view.setText(s);
    }


    @Override
    public void setAdapterFlag(int adapterFlag) {
        super.setAdapterFlag(adapterFlag);
        // Stored here because the base class setter keeps nothing.
        this.mAdapterFlag = adapterFlag;
    }
}
