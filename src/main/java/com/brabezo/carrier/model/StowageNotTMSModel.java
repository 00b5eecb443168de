/*
 * Binds each UpdateStowageBean row of a non-TMS allocation list into the stowage_not_tms_item
 * layout, showing either a transport status text or a check mark the user can toggle. The adapter
 * is built once over the inherited list. A tap flips the bean's isChecked flag, replaces the row
 * entry and asks the adapter to rebind every row.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.UpdateStowageBean;
import com.brabezo.carrier.utils.ToastUtil;

/**
 * 类描述:  非 TMS 配货
 */
public class StowageNotTMSModel extends BaseModle {

    public void init(Context context) {
        super.init(context);
        // Sets the context before setItemAdapter, because the adapter is created with it.
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // An existing adapter is kept, so only the first call builds one.
        if(adapter !=null)
            return;
        adapter = new CommonAdapter<BaseItemBean>(context, list){
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItem, int currentPosition) {
                UpdateStowageBean updateStowageBean = (UpdateStowageBean) baseItem.object;
                ImageView ivShowCheckedStatus = holder.getView(R.id.stowage_not_tms_item_ivShowCheckedStatus);
                TextView tvShowStatus = holder.getView(R.id.stowage_not_tms_item_tvShowStatus);
                TextView tvShowName = holder.getView(R.id.stowage_not_tms_item_tvShowName);
                TextView tvShowIDCard = holder.getView(R.id.stowage_not_tms_item_tvShowIDCard);
                TextView tvShowPhoneNoumber = holder.getView(R.id.stowage_not_tms_item_tvShowPhoneNoumber);
                // When the transport status is shown, the check image is hidden; otherwise the
                // image reflects isChecked. Both visibilities are set on every bind because row
                // views are reused.
                if(updateStowageBean.isShowTransportStatsus){
                    tvShowStatus.setVisibility(View.VISIBLE);
                    ivShowCheckedStatus.setVisibility(View.GONE);
                }else{
                    tvShowStatus.setVisibility(View.GONE);
                    ivShowCheckedStatus.setVisibility(View.VISIBLE);
                    ivShowCheckedStatus.setImageResource(updateStowageBean.isChecked ? R.mipmap.register_protocol_selected : R.mipmap.register_protocol_normal);
                }
                // The toggle updates the image at once, then rewrites the list slot at
                // currentPosition with a new BaseItemBean around the same bean, then calls
                // notifyDataSetChanged so that every row is rebound from the list.
                ivShowCheckedStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.showToastMessage(StowageNotTMSModel.this.context, "position:");
                        // A checked row becomes unchecked and the reverse, so two taps return
                        // isChecked to its starting value.
                        if(updateStowageBean.isChecked){
                            ivShowCheckedStatus.setImageResource(R.mipmap.register_protocol_normal);
                            updateStowageBean.isChecked = false;
                        }else{
                            ivShowCheckedStatus.setImageResource(R.mipmap.register_protocol_selected);
                            updateStowageBean.isChecked = true;
                        }
                        StowageNotTMSModel.this.list.remove(currentPosition);
                        StowageNotTMSModel.this.list.add(currentPosition,new BaseItemBean(updateStowageBean));
                        StowageNotTMSModel.this.adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.stowage_not_tms_item;
            }
        };
    }
}
