/*
 * Binds a mixed list of driver rows and vehicle rows for a selection screen, and each item carries
 * a CarAndDriverListDTO in its object field. convert chooses a branch by the holder's view type,
 * fills the text, and shows a selected or unselected check image from the DTO's check flag. It
 * then registers the row container, so that taps arrive through the library's child-click
 * callback. For vehicles, the load title and the load value depend on words found in the vehicle
 * type.
 */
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

public class CarChooseAdapter extends BaseMultiItemAdapter {

    public CarChooseAdapter(List<BaseMultiItemBean> data) {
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
                // The cast requires a driver row's object to be a CarAndDriverListDTO, and any
                // other type throws ClassCastException.
                CarAndDriverListDTO dataBean = (CarAndDriverListDTO) baseMultiItemBean.object;

                baseViewHolder.setText(R.id.choose_driver_item_tvShowCarNumber, dataBean.getDriverName());
                TextView chooseDriverItemTvShowTransportStatus = baseViewHolder.getView(R.id.choose_driver_item_tvShowTransportStatus);
                // The driver layout's status view is hidden for every driver row.
                chooseDriverItemTvShowTransportStatus.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.choose_driver_item_tvShowIDCardNo, dataBean.getIdCard());
                baseViewHolder.setText(R.id.choose_driver_item_tvShowPhoneNoumber, dataBean.getDriverPhone());
                ImageView chooseDriverItemIvChecked = baseViewHolder.getView(R.id.choose_driver_item_ivChecked);
                // Both branches set an image, so a recycled holder never keeps the previous row's
                // check state.
                if (dataBean.isDriverCheck()) {
                    chooseDriverItemIvChecked.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    chooseDriverItemIvChecked.setImageResource(R.mipmap.register_protocol_normal);
                }
                // Registers the row container with the library, so a tap on it reaches the
                // adapter's child-click listener together with this position.
                baseViewHolder.addOnClickListener(R.id.choose_driver_item_lyParent);
                break;
            case 2:

                CarAndDriverListDTO dataBean2 = (CarAndDriverListDTO) baseMultiItemBean.object;
                baseViewHolder.setText(R.id.choose_car_item_tvShowCarNumber, dataBean2.getVehicleNo());
                TextView chooseCarItemTvShowTransportStatus = baseViewHolder.getView(R.id.choose_car_item_tvShowTransportStatus);
                // Only this field goes through nullToString; the other texts are passed on as the
                // getters return them.
                chooseCarItemTvShowTransportStatus.setText(StringUtils.nullToString(dataBean2.getPolicyEndRemindMessage()));
                ImageView chooseCarItemIvChecked = baseViewHolder.getView(R.id.choose_car_item_ivChecked);
                if (dataBean2.isCarCheck()) {
                    chooseCarItemIvChecked.setImageResource(R.mipmap.register_protocol_selected);
                } else {
                    chooseCarItemIvChecked.setImageResource(R.mipmap.register_protocol_normal);
                }
                baseViewHolder.setText(R.id.choose_car_item_tvShowMotorcycleType, dataBean2.getVehicleType());
                // The tonnage gets 吨 appended, so 30 shows as 30吨, and an empty or null tonnage
                // shows nothing. A non-empty vehicle type overwrites this value below.
                baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(dataBean2.getVehicleTonnage()) ? "" : dataBean2.getVehicleTonnage() + "吨");
                // With an empty vehicle type, the load title is reset to 载重：, and the tonnage text
                // above is left in place.
                if (!TextUtils.isEmpty(dataBean2.getVehicleType())) {
                    // 挂车 is tested first and needs the two characters side by side. So 重型半挂车 shows
                    // the curb weight, while 重型半挂牵引车 lacks that pair and falls to the 牵引车 branch.
                    if (dataBean2.getVehicleType().contains("挂车")) {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "整备质量：");
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(dataBean2.getCurbWeight()) ? "" : dataBean2.getCurbWeight() + "kg");
                    } else if (dataBean2.getVehicleType().contains("牵引车")) {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "准牵引总质量：");
                        // This branch reuses the tonnage value but appends kg, so 30 shows as
                        // 30kg.
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(dataBean2.getVehicleTonnage()) ? "" : dataBean2.getVehicleTonnage() + "kg");
                    } else {
                        baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "核定载质量：");
                        // Any other type reads the load quality, so 1495 shows as 1495kg; an empty
                        // or null value shows nothing.
                        baseViewHolder.setText(R.id.choose_car_item_tvShowLoad, TextUtils.isEmpty(dataBean2.getLoadQuality()) ? "" : dataBean2.getLoadQuality() + "kg");
                    }
                } else {
                    baseViewHolder.setText(R.id.choose_car_item_tvLoadTitle, "载重：");
                }
                baseViewHolder.addOnClickListener(R.id.choose_car_item_lyParent);

                break;

        }

    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so those bounds must be set
     * before this call or nothing is drawn. The drawable goes to the right of the text.
     */
    private void setTextViewDrawables(TextView view, Drawable drawable, String s) {
        view.setCompoundDrawables(null, null, drawable, null);
        view.setText(s);
    }


    @Override
    public void setAdapterFlag(int adapterFlag) {
        super.setAdapterFlag(adapterFlag);
        // The flag is stored here because the base setter keeps nothing.
        this.mAdapterFlag = adapterFlag;
    }
}
