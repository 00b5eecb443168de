/*
 * Connects MessageBreachFragment's three @BindView fields to the views with those ids in the
 * inflated layout, and clears them again on unbind. ButterKnife's findRequiredViewAsType fails
 * when a view is missing or has another type.
 */
package com.brabezo.carrier.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;

public class MessageBreachFragment_ViewBinding<T extends MessageBreachFragment> implements Unbinder {
  protected T target;

  public MessageBreachFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swvMessage = Utils.findRequiredViewAsType(source, R.id.swvMessage, "field 'swvMessage'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swvMessage = null;
    target.refreshLayout = null;
    target.noData = null;

    this.target = null;
  }
}
