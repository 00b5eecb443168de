/*
 * Generic single-layout RecyclerView adapter: subclasses supply the layout id and a convert method
 * that fills a holder from one item. Every position reports TYPE_COMMON_VIEW, so creation and
 * binding each take that one case. Binding then attaches click and long-click handlers, which look
 * up the item at the holder's current layout position and pass it to the optional listeners.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  通用recyclerView adapter
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<T> itemList;
    OnItemClickListener mItemClickListener;
    OnItemLongClickListener mOnItemLongClickListener;

    /**
     * The view type reported for every position, and the only one that onCreateViewHolder and
     * onBindViewHolder handle.
     */
    public final static int TYPE_COMMON_VIEW = 100000;

    public CommonAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list is replaced by an empty ArrayList, giving an item count of 0. Otherwise the
        // caller's list is kept by reference.
        if (null == list)
            itemList = new ArrayList<T>();
        else
            this.itemList = list;

    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COMMON_VIEW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_COMMON_VIEW:
                viewHolder = ViewHolder.create(mContext, getItemLayoutId(), parent);
                break;
        }
        // Any other view type yields null, which can arise only if a subclass overrides
        // getItemViewType.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_COMMON_VIEW:
                bindCommonItem(holder, position);
                break;
        }
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public T getItem(int position) {
        // Returns null for an empty list, but a position outside a non-empty list still throws
        // IndexOutOfBoundsException.
        return itemList.isEmpty() ? null : itemList.get(position);
    }

    private void bindCommonItem(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        convert(viewHolder, itemList.get(position), position);
        // The handlers are attached again on every bind and read the position when the tap
        // happens, so an item that moved after binding is looked up at its new place.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(viewHolder, itemList.get(viewHolder.getLayoutPosition()), viewHolder.getLayoutPosition());
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null)
                    mOnItemLongClickListener.onItemLongClick(viewHolder, itemList.get(viewHolder.getLayoutPosition()), viewHolder.getLayoutPosition());
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    protected abstract int getItemLayoutId();
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }

    public static interface OnItemClickListener<T> {
        public void onItemClick(ViewHolder viewHolder, T item, int position);
    }

    public static interface OnItemLongClickListener<T> {
        public void onItemLongClick(ViewHolder viewHolder, T item, int position);
    }

}
