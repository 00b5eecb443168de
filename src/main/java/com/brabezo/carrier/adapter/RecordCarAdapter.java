/*
 * Shows one row per FreeCarsResponse with its vehicle number. When the cargo-source count is
 * non-empty and not "0", a badge shows that count. Taps on the see and report views reach
 * NormalViewHolder.onClick through its ButterKnife binding. They are then handed to the Listener
 * with the row's layout position, which indexes the list directly.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.FreeCarsResponse;

import java.util.List;

public class RecordCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FreeCarsResponse> list;
    private Listener listener;

    public RecordCarAdapter(Context context, List<FreeCarsResponse> list, Listener listener) {
        this.context = context;
        // Stored as given and read on every bind and count, so it must be non-null.
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_record_car, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NormalViewHolder h = (NormalViewHolder) holder;
        TextView tvCardNum = h.tvCardNum;
        TextView tvSee = h.tvSee;
        TextView tvSeeNum = h.tvSeeNum;
        TextView tvReport = h.tvReport;

        tvCardNum.setText(list.get(position).getVehicleNo());

        // The count is compared as a string. Null or empty hides the badge, the exact text "0"
        // hides it, and any other value, such as "5", is shown as written.
        if (!TextUtils.isEmpty(list.get(position).getCargoSourceCount())) {
            if (!list.get(position).getCargoSourceCount().equals("0")) {
                // Visibility is set in every branch because a recycled holder keeps the badge
                // state of its previous row.
                tvSeeNum.setVisibility(View.VISIBLE);
                tvSeeNum.setText(list.get(position).getCargoSourceCount());
            } else {
                tvSeeNum.setVisibility(View.GONE);
            }
        } else {
            tvSeeNum.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardNum;
        TextView tvSee;
        TextView tvSeeNum;
        TextView tvReport;

        NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onClick(View v) {
            int id = v.getId();
            // Taps are dropped when no listener was supplied.
            if (listener != null) {
                if (id == R.id.tvSee) {//一键找货
                    // The layout position equals the list index here because the adapter has no
                    // header row.
                    listener.onItemSeeClick(getLayoutPosition());
                } else if (id == R.id.tvReport) {//上报
                    listener.onItemReportClick(getLayoutPosition());
                }
            }
        }
    }

    public interface Listener {
        void onItemSeeClick(int position);

        void onItemReportClick(int position);
    }
}
