/*
 * Binds a popup grid of material types, one MaterialTypeBean per row, showing its value as a tag.
 * Selected tags use the theme text colour on color_FEEEEC, and the rest use color_333333 on
 * color_EFEFEF. It shares the pop_item_long_type_vehicle layout with the status popup but sets its
 * own smaller text size.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MaterialTypeBean;

/**
 * The class type parameter is not referenced in the code shown; rows are always cast to
 * MaterialTypeBean.
 */
public class PopWindowSourceMoreScreenModel<T> extends BaseModle {

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        if (adapter!=null)return;
        adapter = new CommonAdapter<BaseItemBean>(context, list){
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int currentPosition) {
                TextView pop_item_long_type_vehicle_tvShowItemName = holder.getView(R.id.pop_item_long_type_vehicle_tvShowItemName);
                MaterialTypeBean materialTypeBean =
                        (MaterialTypeBean) baseItemBean.object;
                // Forces 11dp text on each bind, overriding whatever size the shared layout
                // declares for this view.
                pop_item_long_type_vehicle_tvShowItemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
                pop_item_long_type_vehicle_tvShowItemName.setText(materialTypeBean.getValue());
                // The text colour and the background are both set in each branch, so a recycled
                // tag cannot keep the highlight from a previously selected item.
                if (materialTypeBean.isSelected){
                    pop_item_long_type_vehicle_tvShowItemName.setTextColor(context.getResources().getColor(R.color.theme));
                    pop_item_long_type_vehicle_tvShowItemName.setBackgroundColor(context.getResources().getColor(R
                            .color.color_FEEEEC));
                }else {
                    pop_item_long_type_vehicle_tvShowItemName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    pop_item_long_type_vehicle_tvShowItemName.setBackgroundColor(context.getResources().getColor(R
                            .color.color_EFEFEF));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.pop_item_long_type_vehicle;
            }
        };
    }
}
