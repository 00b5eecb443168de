/*
 * Lists handling-fee entries, one row per HandlingListBean. Each row shows the category name, the
 * per-ton value-added service fee and the total in yuan, each after a fixed Chinese label. Rows
 * are display-only, since no listener or click handling is set up. The list is held by reference,
 * and its size is the row count.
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

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.HandlingFeeResponseVO;

import java.util.ArrayList;

public class IncrementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<HandlingFeeResponseVO.HandlingListBean> list;

    public IncrementAdapter(Context context, ArrayList<HandlingFeeResponseVO.HandlingListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncrementAdapter.IncrementHolder(LayoutInflater.from(context).inflate(R.layout.adapter_increment, parent, false));
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TextView tvCategory = ((IncrementHolder) holder).tvCategory;
        TextView tvUnitPrice = ((IncrementHolder) holder).tvUnitPrice;
        TextView tvAllPrice = ((IncrementHolder) holder).tvAllPrice;
        // Values are joined to the labels with string concatenation, so if a getter returns null,
        // the label is followed by the text "null".
        tvCategory.setText("品类："+list.get(position).getSkuTypeName());
        tvUnitPrice.setText("增值服务费单价（吨）："+list.get(position).getHandlingFee());
        tvAllPrice.setText("总价(元)："+list.get(position).getHandlingFeeTotal());

    }

    @Override
    public int getItemCount() {

        // The count comes straight from the list passed in at construction.
        return list.size();
    }

    class IncrementHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tvAllPrice)
        TextView tvAllPrice;



        IncrementHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the three fields through the generated ViewBinding before any bind
            // reads them.
            ButterKnife.bind(this, itemView);

        }



    }


}
