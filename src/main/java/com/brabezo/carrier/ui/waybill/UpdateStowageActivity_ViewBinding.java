/*
 * Binds UpdateStowageActivity's search field and RecyclerView and routes clicks on the submit view
 * to onClick through a DebouncingOnClickListener. unbind clears both fields and detaches that
 * listener.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class UpdateStowageActivity_ViewBinding<T extends UpdateStowageActivity> extends BaseActivity_ViewBinding<T> {
  private View tvSubmitBtnView;

  public UpdateStowageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_stowage_edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_stowage_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The submit view has no field; it is held only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_stowage_tvSubmitBtn, "method 'onClick'");
    tvSubmitBtnView = view;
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

    target.edtSearch = null;
    target.recyclerView = null;

    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
