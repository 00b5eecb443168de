/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 条目的 ViewHolder：按 id 缓存子视图，提供 setText，以及把子视图的点击交给适配器的 OnItemChildClickListener。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** 点击 viewId 对应的子视图时，回调适配器的 OnItemChildClickListener（带当前位置）。 */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed to the listener is getAdapterPosition() as it stands;
                    // BaseRecyclerViewAdapterHelper takes it from the layout position less the
                    // adapter's header count, so the two differ in a list that has headers.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || adapter == null) {
                        return;
                    }
                    BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }
}
