/*
 * Binds popup status choices, showing each SourceStatusBean's statusName in the
 * pop_item_long_type_vehicle row layout. A set isSelected flag gives theme-coloured text on
 * color_FEEEEC; otherwise the text is color_333333 on color_F0F0F0. The adapter is built once,
 * after init has stored the context.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.SourceStatusBean;

public class PopWindowSourceStatusModel extends BaseModle {

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // Returns early when an adapter already exists, so repeated init calls keep the one bound
        // to the list.
        if (adapter!=null)return;
        adapter = new CommonAdapter<BaseItemBean>(context, list){
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int currentPosition) {
                SourceStatusBean sourceStatusBean = (SourceStatusBean) baseItemBean.object;
                //pop_item_long_type_vehicle_tvShowItemName
                TextView pop_item_long_type_vehicle_tvShowItemName = holder.getView(R.id.pop_item_long_type_vehicle_tvShowItemName);
                pop_item_long_type_vehicle_tvShowItemName.setText(sourceStatusBean.statusName);

                // Both colours are set in each branch so that recycled rows lose a stale
                // highlight; the selection is read from the bean on every bind.
                if (sourceStatusBean.isSelected){
                    pop_item_long_type_vehicle_tvShowItemName.setTextColor(context.getResources().getColor(R.color.theme));
                    pop_item_long_type_vehicle_tvShowItemName.setBackgroundColor(context.getResources().getColor(R
                            .color.color_FEEEEC));
                }else {
                    pop_item_long_type_vehicle_tvShowItemName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    // The unselected background is color_F0F0F0 here, while the material-type
                    // popup uses color_EFEFEF with the same layout.
                    pop_item_long_type_vehicle_tvShowItemName.setBackgroundColor(context.getResources().getColor(R
                            .color.color_F0F0F0));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.pop_item_long_type_vehicle;
            }
        };
    }
}
