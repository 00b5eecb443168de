/*
 * Lists pickup addresses as selectable rows, one layout per entry. Each row shows the company,
 * contact, phone, address and detail text, plus a circle that is filled or grey depending on the
 * entry's select flag. A tap anywhere on a row goes to the Listener with the row position. This
 * adapter never changes the flags, so the circle changes only after the entries change and the row
 * is bound again.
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
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;

import java.util.List;

/**
 * 选择地址适配器
 *
 */
public class SelectAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SelectAddressResponseVO.ListBean> list;
    private Listener listener;


    public SelectAddressAdapter(Context context,List<SelectAddressResponseVO.ListBean> list, Listener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TextView tvCompanyName = ((NormalViewHolder) holder).tvCompanyName;
        TextView tvName = ((NormalViewHolder) holder).tvName;
        TextView tvPhone = ((NormalViewHolder) holder).tvPhone;
        TextView tvAddress = ((NormalViewHolder) holder).tvAddress;
        TextView tvDetailAddress = ((NormalViewHolder) holder).tvDetailAddress;
        TextView tvSelected = ((NormalViewHolder) holder).tvSelected;
        TextView tvSelect = ((NormalViewHolder) holder).tvSelect;

        // Only a null company name hides the line. An empty name still shows the line with just
        // the label.
        if(list.get(position).getCompanyName() == null){

            tvCompanyName.setText("货源企业：");
            tvCompanyName.setVisibility(View.GONE);

        }else {

            tvCompanyName.setText("货源企业：" + list.get(position).getCompanyName());
            tvCompanyName.setVisibility(View.VISIBLE);

        }

        // These values are concatenated directly, so a null field renders as the text "null".
        tvName.setText("装货点联系人：" + list.get(position).getContactName());
        tvPhone.setText("联系电话：" + list.get(position).getContactPhone());
        tvAddress.setText("装货点地址：" + list.get(position).getAddress());
        tvDetailAddress.setText("详细地址：" + list.get(position).getDetailAddress());
        // tvSelected is always hidden; selection is shown only through tvSelect's background.
        tvSelected.setVisibility(View.GONE);

        if(list.get(position).isSelect()){

            tvSelect.setBackgroundResource(R.drawable.shape_circle_red_point);

        }else {

            tvSelect.setBackgroundResource(R.drawable.shape_circle_f4f4f4_point);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Listener {
        void onItemClick(int position);

    }


    class NormalViewHolder extends RecyclerView.ViewHolder {

        TextView tvCompanyName;
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvDetailAddress;
        TextView tvSelected;
        TextView tvSelect;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder. Position is read at click time, so recycled holders report
            // their current row. listener is called without a null check, so the adapter needs a
            // non-null one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }

    }

}
