package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

/**
 * Fills the four text fields of a BillSignAdapter.NormalViewHolder from its item view and routes
 * taps on the sign view to the holder's onClick. unbind reverses both steps and may run only once
 * per binding.
 */
public class BillSignAdapter$NormalViewHolder_ViewBinding<T extends BillSignAdapter.NormalViewHolder> implements Unbinder {
  protected T target;

  private View signView;

  public BillSignAdapter$NormalViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, and the quoted text names the field in that
    // error.
    target.tvBillNumber = Utils.findRequiredViewAsType(source, R.id.tvBillNumber, "field 'tvBillNumber'", TextView.class);
    target.tvBillStart = Utils.findRequiredViewAsType(source, R.id.tvBillStart, "field 'tvBillStart'", TextView.class);
    target.tvBillEnd = Utils.findRequiredViewAsType(source, R.id.tvBillEnd, "field 'tvBillEnd'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tvBillTime, "field 'tvBillTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBillSign, "method 'onClick'");
    signView = view;
    // The debouncing listener ignores further taps until the main thread resets it, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first call sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBillNumber = null;
    target.tvBillStart = null;
    target.tvBillEnd = null;
    target.tvBillTime = null;

    // Removing the listener drops the anonymous class, which keeps its own hold on the target.
    signView.setOnClickListener(null);
    signView = null;

    this.target = null;
  }
}
