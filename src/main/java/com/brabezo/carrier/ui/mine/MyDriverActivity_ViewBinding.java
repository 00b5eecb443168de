/*
 * Connects MyDriverActivity to its layout: each view is looked up by id and stored in the
 * activity's package-visible fields. The back image, search button and bottom button are routed to
 * target.onClick through debouncing listeners. unbind reverses both steps, nulling the fields and
 * removing the three listeners.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class MyDriverActivity_ViewBinding<T extends MyDriverActivity> extends BaseActivity_ViewBinding<T>{

    /**
     * The three clickable views are kept so unbind can detach their listeners. backImg has no
     * field on the activity, so this is its only reference.
     */
    private View backImgListenerView;
    private View ivSearchBtnListenerView;
    private View tvBottomBtnListenerView;

    /**
     * super binds the base activity's views first. Each findRequired call fails with the quoted
     * description if the id is missing from the layout. That description names the field and,
     * where a click is bound, the method onClick.
     */
    public MyDriverActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        target.lyRight = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lyRight, "field 'lyRight'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvRight, "field 'tvRight'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_ivSearch, "field 'ivSearch'", ImageView.class);
        // Looked up once and then cast, so the same view instance gets both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
        target.ivSearchBtn = Utils.castView(view, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
        ivSearchBtnListenerView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the first has been
        // handled, so a double tap on search or add runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_edtSearch, "field 'edtSearch'", EditText.class);
        target.lineViewBottom = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lineViewBottom, "field 'lineViewBottom'", LinearLayout.class);
        target.lySearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lySearch, "field 'lySearch'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_my_capacity_tvBottomBtn, "field 'tvBottomBtn' and method 'onClick'");
        target.tvBottomBtn = Utils.castView(view, R.id.activity_my_capacity_tvBottomBtn, "field 'tvBottomBtn'", TextView.class);
        tvBottomBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvShowNoData = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvShowNoData, "field 'tvShowNoData'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // Bound only for its click. MyDriverActivity.onClick finishes the activity for this id.
        view = Utils.findRequiredView(source, R.id.activity_my_capacity_backImg, "method 'onClick'");
        backImgListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls every bound field, then clears and drops the listener views. A second call would hit
     * the already-nulled listener views.
     */
    @Override
    public void unbind() {
        MyDriverActivity target = (MyDriverActivity) this.target;

        super.unbind();
        target.lyRight = null;
        target.tvRight = null;
        target.ivSearch = null;
        target.ivSearchBtn = null;
        target.edtSearch = null;
        target.lineViewBottom = null;
        target.lySearch = null;
        target.recyclerView = null;
        target.tvBottomBtn = null;
        target.tvShowNoData = null;
        target.mRefreshLayout = null;

        ivSearchBtnListenerView.setOnClickListener(null);
        ivSearchBtnListenerView = null;
        tvBottomBtnListenerView.setOnClickListener(null);
        tvBottomBtnListenerView = null;
        backImgListenerView.setOnClickListener(null);
        backImgListenerView = null;
    }
}
