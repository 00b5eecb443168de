/*
 * Fills MessageSignFragment's three view fields from the inflated layout and clears them again on
 * unbind. Each lookup throws if its id is missing or the view has another type. unbind throws
 * IllegalStateException when called a second time, because the first call nulls target.
 */
package com.brabezo.carrier.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;

public class MessageSignFragment_ViewBinding<T extends MessageSignFragment> implements Unbinder {

  protected T target;

  public MessageSignFragment_ViewBinding(T target, View source)
  {
    this.target = target;

    target.swvMessage = Utils.findRequiredViewAsType(source, R.id.swvMessage, "field 'swvMessage'", SwipeMenuRecyclerView.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);

    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swvMessage = null;

    target.refreshLayout = null;

    target.noData = null;

    // Nulling target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
