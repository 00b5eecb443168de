package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MessageStatusBean;

/**
 * 消息中心适配器model
 */
public class MessageStatusModel extends BaseModle {


    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();

    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();

        if (adapter != null) {
            return;
        }

        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean item, int currentPosition) {
                MessageStatusBean messageStatusBean = (MessageStatusBean) item.object;
                TextView tvShowItemName = holder.getView(R.id.pop_item_long_type_vehicle_tvShowItemName);
                tvShowItemName.setText(messageStatusBean.statusName);

                if (messageStatusBean.isSelected) {
                    tvShowItemName.setTextColor(MessageStatusModel.this.context.getResources().getColor(R.color.color_06C06F));
                    tvShowItemName.setBackgroundColor(MessageStatusModel.this.context.getResources().getColor(R.color.color_DCF7E8));
                } else {
                    tvShowItemName.setTextColor(MessageStatusModel.this.context.getResources().getColor(R.color.color_333333));
                    tvShowItemName.setBackgroundColor(MessageStatusModel.this.context.getResources().getColor(R.color.color_F0F0F0));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.pop_item_long_type_vehicle;
            }
        };
    }


}
