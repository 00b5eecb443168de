/*
 * Shows FreeCarResponseVO entries as text rows of vehicle numbers, with a "(牵引车)" suffix for
 * entries whose vehicleType is "qyc". Selection changes only the text color. Taps on the row text
 * are passed to a Listener as the row's layout position. The list is held by reference, so the row
 * count follows the caller's list.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class FreeCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private List<FreeCarResponseVO> list;

    public FreeCarAdapter(Context context, Listener listener, List<FreeCarResponseVO> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeCarAdapter.MyImgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_free_car, parent, false));
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TextView tvItem = ((FreeCarAdapter.MyImgViewHolder) holder).tvItem;
        // Only the text color depends on isSelect; the background stays as the layout inflated it.
        if (list.get(position).isSelect()) {
            tvItem.setTextColor(context.getResources().getColor(R.color.theme));
        } else {
            tvItem.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // TextUtils.isEmpty is true for null as well as "", so a null vehicleType falls to the
        // plain branch instead of failing in equals. For example, vehicleNo "A123" with type "qyc"
        // shows "A123(牵引车)", and any other type shows "A123".
        if (!TextUtils.isEmpty(list.get(position).getVehicleType())&& list.get(position).getVehicleType().equals("qyc")){
            tvItem.setText(list.get(position).getVehicleNo()+"(牵引车)");

        }else {
            tvItem.setText(list.get(position).getVehicleNo());

        }

    }

    @Override
    public int getItemCount() {

        // The row count is the live size of the caller's list.
        return list.size();
    }

    class MyImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pop_item_long_type_vehicle_tvShowItemName)
        TextView tvItem;

        MyImgViewHolder(View itemView) {
            super(itemView);
            // The generated binding sets tvItem and routes its clicks to onClick.
            ButterKnife.bind(this, itemView);

        }


        @OnClick({R.id.pop_item_long_type_vehicle_tvShowItemName})
        void onClick(View view) {
            // A null listener means taps are ignored; the position passed is read at tap time, not
            // at bind time.
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface Listener {
        void onItemClick(int id);
    }

}
