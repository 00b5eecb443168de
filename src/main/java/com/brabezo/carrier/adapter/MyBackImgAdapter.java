/*
 * Displays a list of image strings, one per row, loaded into ivImg through GlideUtil. The per-row
 * ivImgDet icon is hidden on every bind, and no click handling is wired, so rows are view-only.
 * The list is held by reference, so its size sets the row count.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.GlideUtil;

import java.util.List;

public class MyBackImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private List<String> imgLis;

    public MyBackImgAdapter(Context context, Listener listener, List<String> imgLis) {
        this.context = context;
        this.listener = listener;
        this.imgLis = imgLis;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBackImgAdapter.MyImgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_img, parent, false));
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImageView ivDet = ((MyImgViewHolder) holder).ivImgDet;
        // Hidden on every bind, so whatever visibility the layout declares for it, rows from this
        // adapter never show it.
        ivDet.setVisibility(View.GONE);
        ImageView iv = ((MyImgViewHolder) holder).ivImg;
        // A load is started on every bind with the string at this position, so a reused ImageView
        // is given this row's image.
        GlideUtil.loadImageView(context, imgLis.get(position), iv);

    }

    @Override
    public int getItemCount() {

        return imgLis.size();
    }

    class MyImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.ivImgDet)
        ImageView ivImgDet;

        MyImgViewHolder(View itemView) {
            super(itemView);
            // The generated binding sets ivImg and ivImgDet; it attaches no click handling.
            ButterKnife.bind(this, itemView);

        }

    }

    public interface Listener {
        void onItemClick(int id);
    }

}
