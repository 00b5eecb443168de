/*
 * Shows cash-flow records as rows of a single layout. Every row gets its recharge time and amount,
 * and the adapter-wide type chosen at construction picks the extra fields. Type 1 shows the refund
 * deadline and an apply button, type 2 shows the apply date and deadline with an in-progress
 * button label, and type 3 shows the apply and platform dates with no button. Button taps report
 * the row position to the caller's Listener. NormalViewHolder's fields are filled by the
 * ButterKnife binding class.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.CashFlowResponseVO;
import com.brabezo.carrier.utils.StringUtils;

import java.util.List;

public class ReturnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //	正常
    private static final int TYPE_NORMAL = 1;

    //	末尾项
    private static final int TYPE_END = 2;

    private Context context;
    /**
     * One variant for the whole list. Values other than 1, 2 or 3 fill only the recharge time and
     * amount.
     */
    private int type;
    /**
     * The constructor stores the caller's list as given. getItemCount and onBindViewHolder read it
     * directly, so it must not be null.
     */
    private List<CashFlowResponseVO.ListBean> list;
    private ReturnAdapter.Listener listener;

    public ReturnAdapter(Context context, int type, List<CashFlowResponseVO.ListBean> list, ReturnAdapter.Listener listener) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout and holder class, which is why onBindViewHolder can
        // cast any holder to NormalViewHolder.
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_return_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TextView tvRechargeTime = ((NormalViewHolder) holder).tvRechargeTime;
        TextView tvReturnByTime = ((NormalViewHolder) holder).tvReturnByTime;
        TextView tvRechargeMoney = ((NormalViewHolder) holder).tvRechargeMoney;
        TextView tvApplyTime = ((NormalViewHolder) holder).tvApplyTime;
        TextView tvPlatformTime = ((NormalViewHolder) holder).tvPlatformTime;
        TextView tvReturnBtn = ((NormalViewHolder) holder).tvReturnBtn;

        // Both lines are label prefix plus value. For example, a flow money of 50 renders as the
        // amount label, then 50, then the yuan suffix.
        tvRechargeTime.setText("充值时间：" + StringUtils.nullToString(list.get(position).getCreateTime()));
        tvRechargeMoney.setText("充值金额：" + StringUtils.nullToString(list.get(position).getFlowMoney()) + "元");

        // Type 1 shows the refund deadline and hides both date lines.
        if (type == 1) {

            tvReturnByTime.setVisibility(View.VISIBLE);
            tvApplyTime.setVisibility(View.GONE);
            tvPlatformTime.setVisibility(View.GONE);

            tvReturnByTime.setText("退款截止时间：" + StringUtils.nullToString(list.get(position).getRefundExpireDate()));
            tvReturnBtn.setText("申请退款");
            tvReturnBtn.setVisibility(View.VISIBLE);

            // This replaces the debounced listener the binding put on tvReturnBtn, so type 1 taps
            // go straight to listener.onItemClick with the position captured at bind time.
            tvReturnBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onItemClick(position);

                }
            });
        }

        // Type 2 sets the deadline text but leaves its visibility as it was, and shows the button
        // with the in-progress label.
        if (type == 2) {

            tvPlatformTime.setVisibility(View.GONE);
            tvApplyTime.setVisibility(View.VISIBLE);

            tvApplyTime.setText("退款申请日期：" + StringUtils.nullToString(list.get(position).getFlowTime()));
            tvReturnByTime.setText("退款截止时间：" + StringUtils.nullToString(list.get(position).getRefundExpireDate()));
            tvReturnBtn.setText("申请中");
            tvReturnBtn.setVisibility(View.VISIBLE);
        }

        // Type 3 hides the deadline and the button and shows both the apply date and the platform
        // handling date.
        if (type == 3) {

            tvReturnByTime.setVisibility(View.GONE);
            tvApplyTime.setVisibility(View.VISIBLE);
            tvPlatformTime.setVisibility(View.VISIBLE);

            tvApplyTime.setText("退款申请日期：" + StringUtils.nullToString(list.get(position).getFlowTime()));
            tvPlatformTime.setText("平台退款日期：" + StringUtils.nullToString(list.get(position).getHandleTime()));

            tvReturnBtn.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position of the row whose return button was tapped.
     */
    public interface Listener {
        void onItemClick(int position);


    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvState;
        TextView tvRechargeTime;
        TextView tvReturnByTime;
        TextView tvRechargeMoney;
        TextView tvReturnBtn;
        TextView tvApplyTime;
        TextView tvPlatformTime;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * This is the target of the binding's debounced listeners for tvTime and tvReturnBtn. Only
         * the return button id reaches the listener, and getLayoutPosition is read at tap time, so
         * a recycled holder reports its current row.
         */
        void onClick(View view) {
            int id = view.getId();
            if (listener != null && id == R.id.tvReturnBtn) {
                listener.onItemClick(getLayoutPosition());
            }

        }
    }
}
