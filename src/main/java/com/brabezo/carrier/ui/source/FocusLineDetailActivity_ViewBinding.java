/*
 * Binds the focus-line screen's refresh layout and swipe-menu list to the activity's fields, and
 * sends clicks on the title bar's right text view to the activity's onClick, which cancels the
 * follow. unbind clears both fields after the base unbind, then detaches and drops the click
 * listener.
 */
package com.brabezo.carrier.ui.source;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class FocusLineDetailActivity_ViewBinding<T extends FocusLineDetailActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The title's right text view, kept only so unbind can remove its listener; the activity has
     * no field for it.
     */
    private View view2131231514;

    public FocusLineDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_focus_line_detail_recyclerView, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
        View view;
        // The description names only the method, so a layout missing this id fails here with that
        // message.
        view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
        view2131231514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FocusLineDetailActivity target = this.target;
        super.unbind();

        target.mRefreshLayout = null;
        target.swipeMenuRecyclerView = null;

        view2131231514.setOnClickListener(null);
        view2131231514 = null;
    }
}
