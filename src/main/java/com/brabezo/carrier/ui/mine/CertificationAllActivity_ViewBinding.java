/*
 * Connects the certification activity to its layout: three status labels are looked up and
 * assigned to the activity's fields, and four row views get click listeners. All four listeners
 * call the activity's single onClick, which tells the rows apart by view id. The row views are
 * kept here only so unbind can detach their listeners.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class CertificationAllActivity_ViewBinding<T extends CertificationAllActivity> extends BaseActivity_ViewBinding<T> {
    private View rlCarrierCertificationView;
    private View rlDriverCertificationView;
    private View rlCarCertificationView;
    private View rlPerfectCertificationView;

    public CertificationAllActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup fails with an error naming the quoted field or method when the id is missing
        // from the layout or belongs to a view of another type.
        target.tvCarrierCertificationState = Utils.findRequiredViewAsType(source, R.id.tvCarrierCertificationState, "field 'tvCarrierCertificationState'", TextView.class);
        target.tvCarCertificationState = Utils.findRequiredViewAsType(source, R.id.tvCarCertificationState, "field 'tvCarCertificationState'", TextView.class);
        target.tvDriverCertificationState = Utils.findRequiredViewAsType(source, R.id.tvDriverCertificationState, "field 'tvDriverCertificationState'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rlCarrierCertification, "method 'onClick'");
        rlCarrierCertificationView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // settled, which keeps a fast double tap from opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDriverCertification, "method 'onClick'");
        rlDriverCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCarCertification, "method 'onClick'");
        rlCarCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPerfectCertification, "method 'onClick'");
        rlPerfectCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() so its fields can still be
        // cleared afterwards.
        T target = this.target;
        super.unbind();

        target.tvCarrierCertificationState = null;
        target.tvCarCertificationState = null;
        target.tvDriverCertificationState = null;
        // Each listener is removed before its view reference is dropped, so the rows no longer
        // call back into the activity.
        rlCarrierCertificationView.setOnClickListener(null);

        rlCarrierCertificationView = null;
        rlDriverCertificationView.setOnClickListener(null);

        rlDriverCertificationView = null;
        rlCarCertificationView.setOnClickListener(null);

        rlCarCertificationView = null;
        rlPerfectCertificationView.setOnClickListener(null);

        rlPerfectCertificationView = null;

    }
}
