/*
 * Binds QuotedPriceForHadCarActivity's seven view fields by id and routes clicks on the submit
 * button and on the driver and vehicle rows to the activity's onClick. These three clickable views
 * get no activity field. The binding keeps them in its own private fields only so unbind can
 * detach their listeners.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class QuotedPriceForHadCarActivity_ViewBinding<T extends QuotedPriceForHadCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only for unbind, because the activity has no field for this view; the same holds for
   * lyDriverView and lyVehicleView.
   */
  private View submitBtnView;

  private View lyDriverView;

  private View lyVehicleView;

  public QuotedPriceForHadCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShowName = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_tvShowName, "field 'tvShowName'", TextView.class);
    target.tvShowDriver = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_tvShowDriver, "field 'tvShowDriver'", TextView.class);
    target.tvShowCarNumber = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_tvShowCarNumber, "field 'tvShowCarNumber'", TextView.class);
    target.edtQuotedPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_edtQuotedPrice, "field 'edtQuotedPrice'", EditText.class);
    target.edtTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_edtTotalPrice, "field 'edtTotalPrice'", TextView.class);
    target.edtServiceCharge = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_edtServiceCharge, "field 'edtServiceCharge'", TextView.class);
    target.tvShowMineBalance = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_had_car_tvShowMineBalance, "field 'tvShowMineBalance'", TextView.class);
    View view;
    // Looked up with findRequiredView alone because no field receives the view; a missing id still
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_had_car_tvSubmitBtn, "method 'onClick'");
    submitBtnView = view;
    // Each listener forwards to the activity's onClick, whose switch on view id picks the submit,
    // driver or vehicle branch. Debouncing turns a fast double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_had_car_lyDriver, "method 'onClick'");
    lyDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_had_car_lyVehicle, "method 'onClick'");
    lyVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotedPriceForHadCarActivity target = this.target;

    // super.unbind() runs before the fields are cleared, and the listeners are removed last
    // through the saved views. unbind must not be called twice, because the saved views are nulled
    // at the end.
    super.unbind();
    target.tvShowName = null;
    target.tvShowDriver = null;
    target.tvShowCarNumber = null;
    target.edtQuotedPrice = null;
    target.edtTotalPrice = null;
    target.edtServiceCharge = null;
    target.tvShowMineBalance = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    lyDriverView.setOnClickListener(null);
    lyDriverView = null;
    lyVehicleView.setOnClickListener(null);
    lyVehicleView = null;
  }
}
