/*
 * Shows each recharge amount in the model's list as a row with the yuan suffix, colored by whether
 * it is selected. init stores the context and builds the adapter once through setItemAdapter, and
 * convert reads a RechargeAmountBean from each item.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.RechargeAmountBean;

public class RechargeAmountModel extends BaseModle {
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // An existing adapter is kept, so repeated calls do not replace it.
        if(adapter != null){
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list){

            @Override
            protected int getItemLayoutId() {
                return R.layout.recharge_amount_item;
            }

            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int position) {
                // Each item must carry a RechargeAmountBean; the amount is shown as stored, plus
                // the yuan suffix.
                final RechargeAmountBean rechargeAmountBean = (RechargeAmountBean) baseItemBean.object;
                TextView tvShowItemName = (TextView) holder.getView(R.id.recharge_amount_item_tvShowItemName);
                tvShowItemName.setText(rechargeAmountBean.rechargeAmount + "元");
                // 是否选择
                if(rechargeAmountBean.isSelected){
                    tvShowItemName.setTextColor(context.getResources().getColor(R.color.theme));
                    tvShowItemName.setBackgroundColor(context.getResources().getColor(R.color.color_FEEEEC));
                }else{
                    tvShowItemName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    tvShowItemName.setBackgroundColor(context.getResources().getColor(R.color.color_EFEFEF));
                }
            }
        };
    }
}
