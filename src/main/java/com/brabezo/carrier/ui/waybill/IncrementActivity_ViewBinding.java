/*
 * Links IncrementActivity's annotated fields to views in its layout and sends taps on the pay
 * button to its onClick. The constructor finds each required view by id and casts it to the
 * field's type; unbind reverses this. The button view is kept in a field so that unbind can remove
 * its listener.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class IncrementActivity_ViewBinding<T extends IncrementActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View btIncrementView;

    public IncrementActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.btIncrement, "field 'btIncrement' and method 'onClick'");
        target.btIncrement = Utils.castView(view, R.id.btIncrement, "field 'btIncrement'", Button.class);
        btIncrementView = view;
        // The debouncing listener drops further taps until the main thread has handled the first
        // one, so a quick double tap starts a single flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvStowageCount = Utils.findRequiredViewAsType(source, R.id.tvStowageCount, "field 'tvStowageCount'", TextView.class);
        target.rvIncrement = Utils.findRequiredViewAsType(source, R.id.rvIncrement, "field 'rvIncrement'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, and the fields are then cleared through
        // this local reference.
        IncrementActivity target = this.target;
        super.unbind();

        target.btIncrement = null;
        target.tvCompanyName = null;
        target.tvAllPrice = null;
        target.tvBalance = null;
        target.tvStowageCount = null;
        target.rvIncrement = null;

        btIncrementView.setOnClickListener(null);
        btIncrementView = null;
    }
}
