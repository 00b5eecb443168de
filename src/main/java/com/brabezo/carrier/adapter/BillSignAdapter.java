/*
 * Shows a list of waybill rows, each with its number, origin, destination and pickup date, plus a
 * sign control. Every row is inflated from one layout, whatever the view type, and is bound by
 * position from the list the caller passed in. A tap on the sign view goes through ButterKnife to
 * the holder's onClick, which reports the row's layout position to the Listener.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.SignBillResponseVO;

import java.util.List;

public class BillSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Kept by reference and not copied, so the caller's changes appear after a notify call. It
     * must not be null, because getItemCount reads its size.
     */
    List<SignBillResponseVO> list;
    /**
     * May be null, in which case taps on the sign view are ignored.
     */
    private Listener listener;

    public BillSignAdapter(Context context, List<SignBillResponseVO> list, Listener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        // Passing false only takes layout parameters from the parent, because RecyclerView
        // attaches the view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_bill_sign, viewGroup, false);
        holder = new NormalViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NormalViewHolder holder = (NormalViewHolder) viewHolder;
        TextView tvBillNumber = holder.tvBillNumber;
        TextView tvBillStart = holder.tvBillStart;
        TextView tvBillEnd = holder.tvBillEnd;
        TextView tvBillTime = holder.tvBillTime;

        // Each value is joined after a fixed label by string concatenation, so a null value shows
        // as the label followed by the text null.
        tvBillNumber.setText("运单：" + list.get(position).getWaybillNo());
        tvBillStart.setText("始发地：" + list.get(position).getFromPlace());
        tvBillEnd.setText("目的地：" + list.get(position).getToPlace());
        tvBillTime.setText("提货日期：" + list.get(position).getPickUpTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvBillNumber)
        TextView tvBillNumber;
        @BindView(R.id.tvBillStart)
        TextView tvBillStart;
        @BindView(R.id.tvBillEnd)
        TextView tvBillEnd;
        @BindView(R.id.tvBillTime)
        TextView tvBillTime;

        @OnClick({R.id.tvBillSign})
        void onClick(View view) {
            int id = view.getId();
            if (null != listener) {//根据id来分发点击事件
                switch (id) {
                    case R.id.tvBillSign:
                        // Reports the position as of the latest layout, which can differ from the
                        // bound position while items are moving.
                        listener.onItemSignBillClick(getLayoutPosition());
                        break;
                    default:
                        break;
                }
            }
        }

        NormalViewHolder(View view) {
            super(view);
            // Binding creates the generated view binding, which fills the four fields and wires
            // the sign view's tap to onClick.
            ButterKnife.bind(this, view);
        }
    }

    public interface Listener {
        void onItemSignBillClick(int position);
    }
}
