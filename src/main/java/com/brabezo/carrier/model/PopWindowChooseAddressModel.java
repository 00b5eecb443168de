/*
 * Binds popup address choices, showing each ChooseAddressBean's name in the theme colour when its
 * isSelected flag is set and in color_333333 otherwise. The adapter is built once in
 * setItemAdapter, after init has stored the context.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ChooseAddressBean;

public class PopWindowChooseAddressModel extends BaseModle {

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // Skips rebuilding so that repeated init calls keep the adapter already attached to the
        // list.
        if (adapter!=null)return;
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int currentPosition) {
                ChooseAddressBean chooseAddressBean = (ChooseAddressBean) baseItemBean.object;
                //pop_item_choose_address_tvShowItemName
                TextView pop_item_choose_address_tvShowItemName = holder.getView(R.id.pop_item_choose_address_tvShowItemName);
                pop_item_choose_address_tvShowItemName.setText(chooseAddressBean.name);
                // Both colours are set on every bind so that recycled rows drop a previous
                // selection highlight; changing a selection takes a data update plus a refresh.
                if (chooseAddressBean.isSelected){
                    pop_item_choose_address_tvShowItemName.setTextColor(context.getResources().getColor(R.color.theme));
                }else {
                    pop_item_choose_address_tvShowItemName.setTextColor(context.getResources().getColor(R.color
                            .color_333333));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.pop_item_choose_address;
            }
        };
    }
}
