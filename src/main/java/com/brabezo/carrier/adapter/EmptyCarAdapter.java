/*
 * Shows FreeCarResponseVO entries as single text rows holding the vehicle number. Each row's
 * colors come from its isSelect flag. Taps on the row text are reported to a Listener as the row's
 * layout position. The adapter reads the caller's list by reference, so edits to that list appear
 * only after the caller notifies the adapter.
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
import com.brabezo.carrier.bean.response.FreeCarResponseVO;

import java.util.List;

public class EmptyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private List<FreeCarResponseVO> list;

    public EmptyCarAdapter(Context context, Listener listener, List<FreeCarResponseVO> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmptyCarAdapter.MyImgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_empty_car, parent, false));
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TextView tvItem = ((EmptyCarAdapter.MyImgViewHolder) holder).tvItem;
        // Both branches set text color, background and text, so a reused holder never keeps the
        // other state's look. Selected rows use the theme text color on color_FEEEEC; the rest use
        // color_333333 on color_F0F0F0.
        if (list.get(position).isSelect()) {
            tvItem.setTextColor(context.getResources().getColor(R.color.theme));
            tvItem.setBackgroundColor(context.getResources().getColor(R.color.color_FEEEEC));
            tvItem.setText(list.get(position).getVehicleNo());
        } else {
            tvItem.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvItem.setBackgroundColor(context.getResources().getColor(R.color.color_F0F0F0));
            tvItem.setText(list.get(position).getVehicleNo());
        }

    }

    @Override
    public int getItemCount() {

        // The count is read live from the shared list, so it must agree with the changes the
        // adapter was last notified of.
        return list.size();
    }

    class MyImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pop_item_long_type_vehicle_tvShowItemName)
        TextView tvItem;

        MyImgViewHolder(View itemView) {
            super(itemView);
            // Fills tvItem through the generated ViewBinding and wires onClick; this must happen
            // before onBindViewHolder reads tvItem.
            ButterKnife.bind(this, itemView);

        }


        @OnClick({R.id.pop_item_long_type_vehicle_tvShowItemName})
        void onClick(View view) {
            // With a null listener, taps do nothing. getLayoutPosition gives the row's place in
            // the current layout, which can differ from its adapter position while an update is
            // pending.
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * The int passed is the tapped row's layout position.
     */
    public interface Listener {
        void onItemClick(int id);
    }

}
