/*
 * Binds a ReturnAdapter.NormalViewHolder to its inflated row. The constructor looks up eight
 * TextViews by id in the source view and assigns them to the holder's fields. It also routes
 * clicks on the time and return-button views to the holder's onClick through debounced listeners.
 * unbind reverses all of this, nulling every field and detaching both listeners, and works only
 * once per binding instance.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class ReturnAdapter$NormalViewHolder_ViewBinding<T extends ReturnAdapter.NormalViewHolder> implements Unbinder {
    /**
     * The two clickable views are kept here so that unbind can still detach their listeners after
     * the holder's fields are cleared.
     */
    private View tvTimeView;
    private View tvReturnBtnView;
    protected T target;

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public ReturnAdapter$NormalViewHolder_ViewBinding(final T target, View source) {

        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description if the layout lacks the id.
        // A layout missing any of these views therefore fails at bind time instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        this.tvTimeView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, then forwards the clicked
        // view to the holder's onClick, which decides by view id what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tvRechargeTime, "field 'tvRechargeTime'", TextView.class);
        target.tvReturnByTime = Utils.findRequiredViewAsType(source, R.id.tvReturnByTime, "field 'tvReturnByTime'", TextView.class);
        target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tvRechargeMoney, "field 'tvRechargeMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvReturnBtn, "field 'tvReturnBtn' and method 'onClick'");
        target.tvReturnBtn = Utils.castView(view, R.id.tvReturnBtn, "field 'tvReturnBtn'", TextView.class);
        this.tvReturnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
        target.tvPlatformTime = Utils.findRequiredViewAsType(source, R.id.tvPlatformTime, "field 'tvPlatformTime'", TextView.class);
    }

    public void unbind() {
        ReturnAdapter.NormalViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            // A null target means unbind already ran, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolder.tvTime = null;
        viewHolder.tvState = null;
        viewHolder.tvRechargeTime = null;
        viewHolder.tvReturnByTime = null;
        viewHolder.tvRechargeMoney = null;
        viewHolder.tvReturnBtn = null;
        viewHolder.tvApplyTime = null;
        viewHolder.tvPlatformTime = null;
        // Listeners are removed before the view references are dropped, so the row views no longer
        // hold callbacks into the holder.
        this.tvTimeView.setOnClickListener((View.OnClickListener) null);
        this.tvTimeView =null;
        this.tvReturnBtnView.setOnClickListener((View.OnClickListener) null);
        this.tvReturnBtnView = null;
        this.target = null;

    }
}
