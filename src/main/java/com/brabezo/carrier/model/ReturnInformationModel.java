/*
 * Lists return-bill entries: each row loads the item's returnBillUrl image through GlideUtil and
 * shows its startTime text. init stores the context, and setItemAdapter builds the adapter only
 * when none exists.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.WaybillChildBean;
import com.brabezo.carrier.utils.GlideUtil;

public class ReturnInformationModel extends BaseModle {
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        if(adapter != null){
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list){

            @Override
            protected int getItemLayoutId() {
                return R.layout.waybill_return_information_item;
            }

            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int position) {
                // Each item must carry a WaybillChildBean in its object field.
                WaybillChildBean waybillChildBean = (WaybillChildBean) baseItemBean.object;
                ImageView ivShowIcon = (ImageView) holder.getView(R.id.return_information_item_ivShowIcon);
                GlideUtil.loadImageView(context,waybillChildBean.returnBillUrl,ivShowIcon);
                TextView tvShowTime = (TextView) holder.getView(R.id.return_information_item_tvShowTime);
                // The start time is shown as stored, without formatting.
                tvShowTime.setText(waybillChildBean.startTime);
            }
        };
    }
}
