/*
 * Fills a SelectAddressAdapter.NormalViewHolder's seven TextView fields from the row view by id
 * when constructed, and clears them all again in unbind. No listeners are attached here; row
 * clicks are wired by the holder itself.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class SelectAddressAdapter$NormalViewHolder_ViewBinding<T extends SelectAddressAdapter.NormalViewHolder> implements Unbinder {
    protected T target;

    public SelectAddressAdapter$NormalViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not a TextView, and the message
        // names the field.
        target.tvCompanyName = (TextView)Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvName = (TextView)Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = (TextView)Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddress = (TextView)Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvDetailAddress = (TextView)Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
        target.tvSelected = (TextView)Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
        target.tvSelect = (TextView)Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    }

    public void unbind() {
        SelectAddressAdapter.NormalViewHolder viewHolder = this.target;
        // target is nulled at the end of unbind, so a second call fails here.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        viewHolder.tvCompanyName = null;
        viewHolder.tvName = null;
        viewHolder.tvPhone = null;
        viewHolder.tvAddress = null;
        viewHolder.tvDetailAddress = null;
        viewHolder.tvSelected = null;
        viewHolder.tvSelect = null;
        this.target = null;

    }
}
