/*
 * Binds an EmptyCarAdapter.MyImgViewHolder to its row view. It finds the required item-name
 * TextView, stores it in the holder's tvItem, and sends its clicks through a debouncing listener
 * to the holder's onClick. unbind undoes both steps and may run only once; a second call throws
 * IllegalStateException.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class EmptyCarAdapter$MyImgViewHolder_ViewBinding<T extends EmptyCarAdapter.MyImgViewHolder> implements Unbinder {
    protected T target;

    private View view2131232117;

    public EmptyCarAdapter$MyImgViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the row layout lacks this id; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.pop_item_long_type_vehicle_tvShowItemName, "field 'tvItem' and method 'onClick'");
        target.tvItem = Utils.castView(view, R.id.pop_item_long_type_vehicle_tvShowItemName, "field 'tvItem'", TextView.class);
        // The looked-up view is kept so unbind can clear its click listener without finding it
        // again.
        view2131232117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvItem = null;

        // Removing the listener drops the anonymous listener's hold on the holder before the
        // references are nulled.
        view2131232117.setOnClickListener(null);
        view2131232117 = null;

        this.target = null;
    }
}
