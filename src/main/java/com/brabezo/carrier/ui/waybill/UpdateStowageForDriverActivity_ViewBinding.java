/*
 * Binds the driver or vehicle picker's views by id and sends clicks on the search icon and the
 * submit button to the activity's onClick. unbind undoes this by clearing the activity's view
 * fields and removing both listeners.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class UpdateStowageForDriverActivity_ViewBinding<T extends UpdateStowageForDriverActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Both clickable views are held here only so unbind can detach their listeners.
   */
  private View ivSearchBtnView;

  private View tvSubmitBtnView;

  public UpdateStowageForDriverActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_for_driver_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_for_driver_edtSearch, "field 'edtSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_for_driver_ivSearch, "field 'ivSearch'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_for_driver_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.activity_update_stowage_for_driver_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    ivSearchBtnView = view;
    // The debouncing listener drops a quick second click, so one tap runs a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button gets only a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_for_driver_tvSubmitBtn, "method 'onClick'");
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
    // The local target is used for the clearing below, which runs after super.unbind().
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.edtSearch = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    ivSearchBtnView.setOnClickListener(null);
    ivSearchBtnView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
