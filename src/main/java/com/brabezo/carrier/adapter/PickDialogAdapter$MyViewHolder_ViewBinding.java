/*
 * Binds a PickDialogAdapter.MyViewHolder to its row layout. It looks up eleven views by id with
 * findRequiredViewAsType, which checks that each view exists and has the expected type. Each view
 * is written into the holder's package-visible field. No click handlers are attached here, and
 * unbind only nulls those fields and the stored target.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class PickDialogAdapter$MyViewHolder_ViewBinding<T extends PickDialogAdapter.MyViewHolder> implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and its null value is what marks the
   * binding as already cleared.
   */
  protected T target;

  public PickDialogAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped id makes the library throw during holder creation, and the quoted
    // field name appears in the error message.
    target.llPickItem = Utils.findRequiredViewAsType(source, R.id.llPickItem, "field 'llPickItem'", LinearLayout.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryNo, "field 'tvDeliveryNo'", TextView.class);
    target.tvSkuCode = Utils.findRequiredViewAsType(source, R.id.tvSkuCode, "field 'tvSkuCode'", TextView.class);
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvUnitCode = Utils.findRequiredViewAsType(source, R.id.tvUnitCode, "field 'tvUnitCode'", TextView.class);
    target.tvLoadingCount = Utils.findRequiredViewAsType(source, R.id.tvLoadingCount, "field 'tvLoadingCount'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStoreKeeper = Utils.findRequiredViewAsType(source, R.id.tvStoreKeeper, "field 'tvStoreKeeper'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tvStorePhone, "field 'tvStorePhone'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check, a repeat call would fail with a null pointer on the field writes below,
    // rather than reporting that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPickItem = null;
    target.tvDeliveryNo = null;
    target.tvSkuCode = null;
    target.tvSkuName = null;
    target.tvSpecifications = null;
    target.tvUnitCode = null;
    target.tvLoadingCount = null;
    target.tvWarehouse = null;
    target.tvStoreKeeper = null;
    target.tvStorePhone = null;
    target.tvOrderCount = null;

    this.target = null;
  }
}
