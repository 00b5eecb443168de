/*
 * Binds the empty-car screen's views to fields on an EmptyCarActivity and sends clicks on five
 * text views to the activity's onClick. The constructor looks up each view by resource id in the
 * source view and checks its type before assigning it. It also keeps the five clickable views in
 * its own fields. unbind runs the base unbind, nulls every bound field on the activity, and then
 * detaches and drops the five listeners.
 */
package com.brabezo.carrier.ui.source;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class EmptyCarActivity_ViewBinding<T extends EmptyCarActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these five fields holds one clickable view, kept only so unbind can detach its
     * listener: view2131232560 is tvReleaseCar, view2131232517 tvLoadingPoint, view2131232475
     * tvDestination, view2131232593 tvStartTime and view2131232485 tvEndTime.
     */
    private View view2131232560;
    private View view2131232517;
    private View view2131232475;
    private View view2131232593;
    private View view2131232485;

    public EmptyCarActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, if the id
        // is not found under source, so a layout without this view fails at bind time instead of
        // later.
        view = Utils.findRequiredView(source, R.id.tvReleaseCar, "field 'tvReleaseCar' and method 'onClick'");
        // castView throws if the view found is not a TextView, so the field's declared type is
        // checked once here.
        target.tvReleaseCar = Utils.castView(view, R.id.tvReleaseCar, "field 'tvReleaseCar'", TextView.class);
        view2131232560 = view;
        // All five clickable views forward to the same target.onClick, which has to tell them
        // apart by view id; the debouncing listener drops a repeat click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are bound with findRequiredViewAsType, which does the
        // lookup and the type check in one call; no listener is attached and the view is not kept
        // here.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLoadingPoint, "field 'tvLoadingPoint' and method 'onClick'");
        target.tvLoadingPoint = Utils.castView(view, R.id.tvLoadingPoint, "field 'tvLoadingPoint'", TextView.class);
        view2131232517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDestination, "field 'tvDestination' and method 'onClick'");
        target.tvDestination = Utils.castView(view, R.id.tvDestination, "field 'tvDestination'", TextView.class);
        view2131232475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        view2131232593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        view2131232485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etTonnage = Utils.findRequiredViewAsType(source, R.id.etTonnage, "field 'etTonnage'", EditText.class);
        target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.etUnitPrice, "field 'etUnitPrice'", EditText.class);
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rvCar, "field 'rvCar'", RecyclerView.class);
        target.etSelectCar = Utils.findRequiredViewAsType(source, R.id.etSelectCar, "field 'etSelectCar'", EditText.class);
        target.nsvCar = Utils.findRequiredViewAsType(source, R.id.nsvCar, "field 'nsvCar'", NestedScrollView.class);
        target.rvRecordCar = Utils.findRequiredViewAsType(source, R.id.rvRecordCar, "field 'rvRecordCar'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the fields below are still cleared
        // on the same activity whatever the base class does with its stored reference.
        EmptyCarActivity target = this.target;
        super.unbind();

        target.tvReleaseCar = null;
        target.tvTips = null;
        target.tvLoadingPoint = null;
        target.tvDestination = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etTonnage = null;
        target.etUnitPrice = null;
        target.rvCar = null;
        target.etSelectCar = null;
        target.nsvCar = null;
        target.rvRecordCar = null;

        // Removing each listener stops the view from holding the anonymous listener and, through
        // it, the activity.
        view2131232560.setOnClickListener(null);
        view2131232560 = null;
        view2131232517.setOnClickListener(null);
        view2131232517 = null;
        view2131232475.setOnClickListener(null);
        view2131232475 = null;
        view2131232593.setOnClickListener(null);
        view2131232593 = null;
        view2131232485.setOnClickListener(null);
        view2131232485 = null;
    }
}
