/*
 * Shows a list of FeedBackDTO items in a RecyclerView, one row per item with its comments and
 * creation time, and reports row taps to a Listener. The adapter keeps the caller's list and
 * listener exactly as given, not copies. getItemCount and onBindViewHolder read that list
 * directly, so it must be non-null, and later changes to it appear only after the adapter is
 * notified.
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
import com.brabezo.carrier.dto.FeedBackDTO;

import java.util.List;

/**
 * 意见反馈列表：每行显示反馈内容与提交时间，点击整行回报该行位置。
 */
public class FeedBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private List<FeedBackDTO> list;

    public FeedBackAdapter(Context context, Listener listener, List<FeedBackDTO> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new FeedBackAdapter.FeedBackViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_feed_back_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeedBackViewHolder) holder).tvFeedBackContent.setText(list.get(position).getComments());
        ((FeedBackViewHolder) holder).tvFeedBackTime.setText(list.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so the click handler can reach the adapter's listener field.
     */
    class FeedBackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFeedBackContent)
        TextView tvFeedBackContent;
        @BindView(R.id.tvFeedBackTime)
        TextView tvFeedBackTime;

        FeedBackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the row's position at tap time; listener must be
                    // non-null, or the tap throws a NullPointerException.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * The int passed in is a list position.
     */
    public interface Listener {
        void onItemClick(int position);
    }
}
