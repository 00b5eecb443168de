package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ZbnMessageBean;
import com.brabezo.carrier.utils.DateUtils;

/**
 * 消息中心适配器model
 */
public class MessageModel extends BaseModle {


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

                ZbnMessageBean zbnMessageBean = (ZbnMessageBean) item.object;
                TextView tvShowMessageTitle = holder.getView(R.id.message_center_item_tvShowMessageTitle);
                TextView tvShowMessageTime = holder.getView(R.id.message_center_item_tvShowMessageTime);
                TextView tvShowMessageContent = holder.getView(R.id.message_center_item_tvShowMessageContent);
                View circleView = holder.getView(R.id.message_center_item_circleView);
                ImageView ivShowMessageTypeIcon = holder.getView(R.id.message_center_item_ivShowMessageTypeIcon);


                switch (String.valueOf(zbnMessageBean.msgType)) {
                    case "null":
                        tvShowMessageTitle.setText(MessageModel.this.context.getResources().getString(R.string.allMessage));
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_system);
                        break;
                    case "":
                        tvShowMessageTitle.setText(MessageModel.this.context.getResources().getString(R.string.allMessage));
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_system);
                        break;
                    case "1":
                        tvShowMessageTitle.setText(MessageModel.this.context.getResources().getString(R.string.systemMessage));
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_system);
                        break;
                    case "2":
                        tvShowMessageTitle.setText(MessageModel.this.context.getResources().getString(R.string.quotedPriceMessage));
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_quoted_price);
                        break;
                    case "3":
                        tvShowMessageTitle.setText(MessageModel.this.context.getResources().getString(R.string.waybillMessage));
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_waybill);
                        break;
                    case "4":
                        tvShowMessageTitle.setText("承运人申请消息");
                        ivShowMessageTypeIcon.setImageResource(R.mipmap.message_waybill);
                        break;
                }
                tvShowMessageTime.setText(DateUtils.getSimpleDateTimeByMill(zbnMessageBean.createTime, "yyyy-MM-dd HH:mm"));
                tvShowMessageContent.setText(zbnMessageBean.msgInfo);
                switch (String.valueOf(zbnMessageBean.msgStatus)) {
                    case "0":
                        circleView.setVisibility(View.VISIBLE);
                        break;
                    case "null":
                        circleView.setVisibility(View.VISIBLE);
                        break;
                    case "":
                        circleView.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        circleView.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        circleView.setVisibility(View.INVISIBLE);
                        break;
                    case "3":
                        circleView.setVisibility(View.INVISIBLE);
                        break;
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.message_center_item;
            }
        };
    }
}
