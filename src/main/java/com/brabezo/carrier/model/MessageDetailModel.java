package com.brabezo.carrier.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.ZbnMessageBean;
import com.brabezo.carrier.utils.DateUtils;

public class MessageDetailModel extends BaseModle {

    OnBtnClickCallBackListener clickCallBackListener;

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
            protected void convert(ViewHolder holder, BaseItemBean item, final int currentPosition) {

                final ZbnMessageBean zbnMessageBean = (ZbnMessageBean) item.object;
                TextView tvShowMessageTitle = holder.getView(R.id.message_center_detail_item_tvShowMessageTitle);
                TextView tvShowMessageTime = holder.getView(R.id.message_center_detail_item_tvShowMessageTime);
                TextView tvShowMessageContent = holder.getView(R.id.message_center_detail_item_tvShowMessageContent);
                TextView tvReciveBtn = holder.getView(R.id.message_center_detail_item_tvReciveBtn);
                TextView tvRefuseBtn = holder.getView(R.id.message_center_detail_item_tvRefuseBtn);

                tvReciveBtn.setVisibility(View.GONE);
                tvRefuseBtn.setVisibility(View.GONE);

                //有货源编号代表此条消息为找货消息
                if (!TextUtils.isEmpty(zbnMessageBean.hallNo) || !TextUtils.isEmpty(zbnMessageBean.transportNo)) {
                    tvReciveBtn.setVisibility(View.VISIBLE);
                    tvReciveBtn.setText("查看详情");
                    tvRefuseBtn.setVisibility(View.GONE);

                    tvReciveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zbnMessageBean.msgStatus = 1;
                            clickCallBackListener.onItemClick(currentPosition, 3, "查看");
                        }
                    });
                }
                if (zbnMessageBean.msgFrom != null && zbnMessageBean.msgFrom.equals("10")) {
                    tvReciveBtn.setVisibility(View.VISIBLE);
                    tvReciveBtn.setText("立即处理");
                    tvRefuseBtn.setVisibility(View.GONE);

                    tvReciveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zbnMessageBean.msgStatus = 1;
                            clickCallBackListener.onItemClick(currentPosition, 1, "查看");
                        }
                    });
                }

                switch (String.valueOf(zbnMessageBean.msgType)) {
                    case "1":
                        tvShowMessageTitle.setText(MessageDetailModel.this.context.getResources().getString(R.string.systemMessage));
                        break;
                    case "null":
                        tvShowMessageTitle.setText(MessageDetailModel.this.context.getResources().getString(R.string.allMessage));
                        break;
                    case "":
                        tvShowMessageTitle.setText(MessageDetailModel.this.context.getResources().getString(R.string.allMessage));
                        break;
                    case "3":
                        tvShowMessageTitle.setText(MessageDetailModel.this.context.getResources().getString(R.string.waybillMessage));
                        break;
                    case "2":
                        tvShowMessageTitle.setText(MessageDetailModel.this.context.getResources().getString(R.string.quotedPriceMessage));
                        break;
                    case "4":
                        tvShowMessageTitle.setText("承运人申请消息详情");
                        //隐藏按钮
                        tvReciveBtn.setVisibility(View.GONE);
                        tvRefuseBtn.setVisibility(View.GONE);
                        break;
                }
                tvShowMessageTime.setText(DateUtils.getSimpleDateTimeByMill(zbnMessageBean.createTime, "yyyy-MM-dd HH:mm"));

                tvShowMessageContent.setText(zbnMessageBean.msgInfo);

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.message_center_detail_item;
            }
        };
    }

    public void setOnBtnClickCallBackListener(OnBtnClickCallBackListener clickCallBackListener) {
        this.clickCallBackListener = clickCallBackListener;
    }

    public interface OnBtnClickCallBackListener {
        void onItemClick(int position, int msgType, String msgTitle);
    }

    private void findSourceHallDetail(ZbnMessageBean zbnMessageBean) {
    }

}
