/*
 * Binds TransactionDetailActivity's refresh layout, swipe-menu list, two filter rows and their
 * label TextViews by resource ID. Clicks on the two rows go through debouncing listeners to the
 * activity's onClick. unbind nulls the activity's fields and then detaches both listeners, so it
 * must run once, after the constructor.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class TransactionDetailActivity_ViewBinding<T extends TransactionDetailActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Row views are kept so unbind can clear their listeners after the activity's matching fields
     * are nulled.
     */
    private View lyProjectCategoryView;
    private View lyTransactionTimeView;
    /**
     * A missing ID or a wrong class throws IllegalStateException naming the quoted field. Each row
     * is found untyped, cast to LinearLayout, then given a listener that captures target.
     */
    public TransactionDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_transaction_detail_recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_transaction_detail_lyProjectCategory, "field 'lyProjectCategory' and method 'onClick'");
        target.lyProjectCategory = Utils.castView(view, R.id.activity_transaction_detail_lyProjectCategory, "field 'lyProjectCategory'", LinearLayout.class);
        lyProjectCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The category row's label is stored as tvCategoryStatus and the time row's label as
        // tvMessageTime; neither label gets a listener.
        target.tvCategoryStatus = Utils.findRequiredViewAsType(source, R.id.activity_transaction_detail_tvProjectCategory, "field 'tvCategoryStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_transaction_detail_lyTransactionTime, "field 'lyTransactionTime' and method 'onClick'");
        target.lyTransactionTime = Utils.castView(view, R.id.activity_transaction_detail_lyTransactionTime, "field 'lyTransactionTime'", LinearLayout.class);
        lyTransactionTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.activity_transaction_detail_tvTransactionTime, "field 'tvMessageTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), so the field clears below use the local reference.
        T target = this.target;

        super.unbind();

        target.mRefreshLayout = null;
        target.recyclerView = null;
        target.lyProjectCategory = null;
        target.tvCategoryStatus = null;
        target.lyTransactionTime = null;
        target.tvMessageTime = null;

        // The listeners capture target, so removing them keeps the rows from referencing the
        // activity.
        lyProjectCategoryView.setOnClickListener(null);
        lyProjectCategoryView = null;
        lyTransactionTimeView.setOnClickListener(null);
        lyTransactionTimeView = null;
    }
}
