/*
 * Binds the address-selection screen's list, refresh layout, no-data text, search box and two
 * search icons into the activity's fields, and routes clicks on the clickable search icon to the
 * activity's onClick. unbind clears all six fields and removes that one listener, so the activity
 * must not use them afterwards.
 */
package com.brabezo.carrier.ui.source;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the search icon view so unbind can detach its click listener.
   */
  private View view2131231830;

  public SelectAddressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.swvMessage = Utils.findRequiredViewAsType(source, R.id.swvMessage, "field 'swvMessage'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    // The search views use the fragment_waybill ids, which is why the activity's onClick compares
    // against fragment_waybill_ivSearchBtn.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_edtSearch, "field 'edtSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_ivSearch, "field 'ivSearch'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_waybill_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.fragment_waybill_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    view2131231830 = view;
    // Debounced, so a repeat tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.swvMessage = null;
    target.refreshLayout = null;
    target.noData = null;
    target.edtSearch = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;

    view2131231830.setOnClickListener(null);
    view2131231830 = null;
  }
}
