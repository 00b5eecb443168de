/*
 * Connects ListSearchDialogFragment's view fields and handlers to an inflated layout, and can undo
 * that connection. The constructor finds each required view by id and casts it into the target's
 * field. It routes clicks on the cancel and reset views to target.onClick, and edits in the search
 * box to target.afterTextChanged. It keeps the views that got listeners so unbind can remove those
 * listeners; unbind nulls every field it set and may run only once per instance.
 */
package com.brabezo.carrier.ui.listsearch;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabezo.carrier.R;

public class ListSearchDialogFragment_ViewBinding<T extends ListSearchDialogFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached here.
   */
  private View tvCancelView;

  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View tvResetView;

  /**
   * findRequiredView throws when the id is missing from source, and castView throws on the wrong
   * view type, so a layout lacking any of these six views fails at bind time.
   */
  public ListSearchDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.clSearchBarLayout = Utils.findRequiredViewAsType(source, R.id.clSearchBarLayout, "field 'clSearchBarLayout'", ConstraintLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvDataList = Utils.findRequiredViewAsType(source, R.id.rvDataList, "field 'rvDataList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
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
    // Guards against a second unbind, after which every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.etSearch = null;
    target.clSearchBarLayout = null;
    target.smartRefreshLayout = null;
    target.rvDataList = null;
    target.tvReset = null;

    // Listeners are detached from the stored views, not from the target fields, because those
    // fields were just nulled.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;

    this.target = null;
  }
}
