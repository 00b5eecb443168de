/*
 * Shows message entries as rows with a time and a detail text, and reports a tap anywhere on a row
 * to a Listener as that row's layout position. The click handler is installed once per holder in
 * its constructor, not on each bind, so the position is read at tap time rather than captured. The
 * list is held by reference, so the row count follows the caller's list.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.response.MessageListResponseVO;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private List<MessageListResponseVO.ListBean> list;

    public MessageAdapter(Context context, Listener listener, List<MessageListResponseVO.ListBean> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageAdapter.MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_message_item, parent, false));
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Both texts are set on every bind, so a reused holder shows only the current message.
        TextView tvTime = ((MessageViewHolder) holder).tvTime;
        TextView tvMessageContent = ((MessageViewHolder) holder).tvMessageContent;
        tvTime.setText(list.get(position).getMessageTime());
        tvMessageContent.setText(list.get(position).getMessageDetails());
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rlMessageItem)
        RelativeLayout rlMessageItem;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvMessageContent)
        TextView tvMessageContent;

        MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row view is the click target. The listener is called without a null check,
            // so this adapter needs a non-null Listener before any row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no layout position, for example while it is being removed.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }


    }

    public interface Listener {
        void onItemClick(int id);
    }

}
