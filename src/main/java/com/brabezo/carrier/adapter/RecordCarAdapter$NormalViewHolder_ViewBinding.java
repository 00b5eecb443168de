/*
 * Attaches a RecordCarAdapter.NormalViewHolder to its row. The constructor finds four TextViews by
 * id, stores them on the holder, and sends clicks on the see and report views to the holder's
 * onClick through debouncing listeners. The two clickable views are also kept here, so unbind can
 * detach their listeners after nulling the holder's fields. unbind can succeed only once.
 */
package com.brabezo.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class RecordCarAdapter$NormalViewHolder_ViewBinding<T extends RecordCarAdapter.NormalViewHolder> implements Unbinder {
  protected T target;

  /**
   * These separate references to the clickable views are needed because unbind clears the holder's
   * own fields before removing the listeners.
   */
  private View viewTvSee;

  private View viewTvReport;

  public RecordCarAdapter$NormalViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The card number and count views get no listener, so they are only looked up and
    // type-checked.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSee, "field 'tvSee' and method 'onClick'");
    target.tvSee = Utils.castView(view, R.id.tvSee, "field 'tvSee'", TextView.class);
    viewTvSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tvSeeNum, "field 'tvSeeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call is rejected here rather than failing on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCardNum = null;
    target.tvSee = null;
    target.tvSeeNum = null;
    target.tvReport = null;

    viewTvSee.setOnClickListener(null);
    viewTvSee = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;

    this.target = null;
  }
}
