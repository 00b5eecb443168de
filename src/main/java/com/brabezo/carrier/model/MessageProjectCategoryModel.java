package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.MessageProjectCategoryBean;

/**
 * 消息中心适配器model
 */
public class MessageProjectCategoryModel extends BaseModle {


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
                MessageProjectCategoryBean messageProjectCategoryBean = (MessageProjectCategoryBean) item.object;
                TextView tvShowItemName = holder.getView(R.id.pop_item_long_type_vehicle_tvShowItemName);
                tvShowItemName.setText(messageProjectCategoryBean.projectCategoryName);

                if (messageProjectCategoryBean.isSelected) {
                    tvShowItemName.setTextColor(MessageProjectCategoryModel.this.context.getResources().getColor(R.color.theme));
                    tvShowItemName.setBackgroundColor(MessageProjectCategoryModel.this.context.getResources().getColor(R.color.color_FEEEEC));
                } else {
                    tvShowItemName.setTextColor(MessageProjectCategoryModel.this.context.getResources().getColor(R.color.color_333333));
                    tvShowItemName.setBackgroundColor(MessageProjectCategoryModel.this.context.getResources().getColor(R.color.color_F0F0F0));
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.pop_item_long_type_vehicle;
            }
        };
    }


}
