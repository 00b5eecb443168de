/*
 * Connects FeedbackInputActivity's view fields to the layout's views and routes taps on the
 * confirm view to onViewClicked; unbind undoes both. The confirm view is also kept in
 * tvConfirmView so that its listener can be removed later.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class FeedbackInputActivity_ViewBinding<T extends FeedbackInputActivity> extends BaseActivity_ViewBinding<T> {
    private View tvConfirmView;

    public FeedbackInputActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // The debouncing listener drops a repeat tap that arrives before the current one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.etFeedBackInput = Utils.findRequiredViewAsType(source, R.id.etFeedBackInput, "field 'etFeedBackInput'", EditText.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so that its fields can still be nulled after the
        // base binding has done its own cleanup.
        T target = this.target;
        super.unbind();

        target.tvConfirm = null;
        target.etFeedBackInput = null;
        target.tvLength = null;
        target.rvImg = null;
        target.etPhone = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
