/*
 * Fills the three TextView fields of an IncrementAdapter.IncrementHolder from the row view by id.
 * The lookup throws if any id is missing or is not a TextView. No click listener is attached, so
 * unbind only nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class IncrementAdapter$IncrementHolder_ViewBinding<T extends IncrementAdapter.IncrementHolder> implements Unbinder {
    protected T target;

    public IncrementAdapter$IncrementHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCategory = null;
        target.tvUnitPrice = null;
        target.tvAllPrice = null;

        this.target = null;
    }
}
