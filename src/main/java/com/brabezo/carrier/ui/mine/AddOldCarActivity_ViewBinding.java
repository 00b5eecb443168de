/*
 * Binds AddOldCarActivity's four input fields and routes clicks on the save view to the activity's
 * onClick; unbind clears the fields and the listener.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AddOldCarActivity_ViewBinding<T extends AddOldCarActivity> extends BaseActivity_ViewBinding<T> {
  private View saveChangeView;

  public AddOldCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumber, "field 'tvVehicleNumber'", EditText.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeople, "field 'tvPeople'", EditText.class);
    target.tvCarIdentification = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleIdentificationCode, "field 'tvCarIdentification'", EditText.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtEngineNumber, "field 'tvEngineNumber'", EditText.class);
    View view;
    // Only a click listener is bound for this id, with no field, so the activity reaches this view
    // only through the View passed to onClick; findRequiredView throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.activity_forget_pwd_tvSaveChange, "method 'onClick'");
    saveChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before super.unbind so the fields can still be cleared through
    // it.
    T target = this.target;
    super.unbind();

    target.tvVehicleNumber = null;
    target.tvPeople = null;
    target.tvCarIdentification = null;
    target.tvEngineNumber = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    saveChangeView.setOnClickListener(null);
    saveChangeView = null;
  }
}
