/*
 * Connects DriverChooseActivity to its layout: it looks up the search field, title, list and two
 * search images and stores them in the activity's fields. It also sends clicks on the search
 * button, cancel and OK views to the activity's onClick. unbind undoes both steps so the activity
 * stops holding views and the views stop holding listeners.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class DriverChooseActivity_ViewBinding<T extends DriverChooseActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Keeps the three clickable views so that unbind can detach their listeners later.
     */
    private View view2131230912;
    private View view2131230915;
    private View view2131230916;

    public DriverChooseActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup is required, so the layout must contain a view with this id and of this
        // type.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_edtSearch, "field 'edtSearch'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_ivSearch, "field 'ivSearch'", ImageView.class);
        View view;
        // The search button is both stored in a field and given a click handler, which is why it
        // is looked up first and then cast.
        view = Utils.findRequiredView(source, R.id.activity_driver_choose_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
        target.ivSearchBtn = Utils.castView(view, R.id.activity_driver_choose_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
        view2131230912 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // handled, so a double tap on search does not send two queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onClick(p0);
            }
        });
        // Cancel and OK are only click targets and are not kept as fields on the activity.
        view = Utils.findRequiredView(source, R.id.activity_driver_choose_tvCancelBtn, "method 'onClick'");
        view2131230915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_driver_choose_tvOkBtn, "method 'onClick'");
        view2131230916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick (View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind () {
        T target = this.target;
        super.unbind();

        // Nulling the fields stops the activity from keeping the views after unbinding.
        target.edtSearch = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.ivSearch = null;
        target.ivSearchBtn = null;

        // Removing the listeners cuts the link from the views back to the activity.
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230915.setOnClickListener(null);
        view2131230915 = null;
        view2131230916.setOnClickListener(null);
        view2131230916 = null;
    }
}
