/*
 * Shows the picked images after a leading add button. getItemCount reports one more row than the
 * path list holds. onBindViewHolder fills row 0 with the add icon and fills every later row with
 * the image at position minus one, loaded through GlideUtil. Clicks reach MyImgViewHolder.onClick
 * through its ButterKnife binding and are passed to the Listener with the row's layout position.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.GlideUtil;

import java.util.ArrayList;

public class MyImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private ArrayList<String> list;


    /**
     * The list is stored as given rather than copied, and it must be non-null because getItemCount
     * reads its size.
     */
    public MyImgAdapter(Context context, Listener listener, ArrayList<String> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyImgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_img, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyImgViewHolder h = (MyImgViewHolder) holder;
        ImageView ivImg = h.ivImg;
        ImageView ivImgDet = h.ivImgDet;

        // The first item is the "add image" button; the rest are the images shifted by one.
        if (position == 0) {
            ivImg.setImageResource(R.mipmap.img_add);
            // The delete icon is hidden on the add row and shown again on image rows, because a
            // recycled holder keeps whatever visibility it last had.
            ivImgDet.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImageView(context, list.get(position - 1), ivImg);
            ivImgDet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add row, so an empty list still yields one row and three paths
        // yield four.
        return list.size() + 1;
    }

    class MyImgViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivImgDet;

        MyImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onClick(View view) {
            int id = view.getId();
            if (listener != null) {
                if (id == R.id.ivImg) {
                    // Taps on the image itself are passed on only for the add row, and image rows
                    // ignore them.
                    if (getLayoutPosition() == 0)
                        listener.onItemClick(getLayoutPosition());
                } else if (id == R.id.ivImgDet) {
                    // The reported position counts the add row, so the image behind it is at list
                    // index position minus one; for example, position 2 is list.get(1).
                    listener.onItemDetClick(getLayoutPosition());
                }
            }
        }

    }

    public interface Listener {
        void onItemClick(int position);

        void onItemDetClick(int position);
    }
}
