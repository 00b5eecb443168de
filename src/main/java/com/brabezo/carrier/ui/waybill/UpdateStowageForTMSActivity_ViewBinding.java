/*
 * Binds the stowage update screen's views by id into its activity fields. Six of them are
 * clickable, and each click goes through a debouncing listener to the activity's single onClick,
 * which tells them apart by view id. The rest are display or input fields with no listener. unbind
 * clears every field and removes every listener set by the constructor.
 */
package com.brabezo.carrier.ui.waybill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class UpdateStowageForTMSActivity_ViewBinding<T extends UpdateStowageForTMSActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six views hold the click listeners, kept so unbind can detach each one.
   */
  private View tvShowDriverNameView;

  private View ivProtocolView;

  private View lyTrailerNumberView;

  private View registerProtocolView;

  private View lyCarNumberView;

  private View submitBtnView;

  public UpdateStowageForTMSActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The driver name text is both kept as a field and clickable, so tapping it reaches onClick.
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_tvShowDriverName, "field 'tvShowDriverName' and method 'onClick'");
    target.tvShowDriverName = Utils.castView(view, R.id.activity_update_stowage_tvShowDriverName, "field 'tvShowDriverName'", TextView.class);
    tvShowDriverNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five display fields get no listener; the three whose names begin with edt are still
    // bound as TextView.
    target.tvShowDriverPhone = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_tvShowDriverPhone, "field 'tvShowDriverPhone'", TextView.class);
    target.tvShowCarNumber = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_tvShowCarNumber, "field 'tvShowCarNumber'", TextView.class);
    target.edtShowQuotedPrice = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_edtShowQuotedPrice, "field 'edtShowQuotedPrice'", TextView.class);
    target.edtShowTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_edtShowTotalPrice, "field 'edtShowTotalPrice'", TextView.class);
    target.edtShowCarryingQuantity = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_edtShowCarryingQuantity, "field 'edtShowCarryingQuantity'", TextView.class);
    // The protocol icon's id carries the activity_register prefix, so the layout must define that
    // id for this lookup to succeed.
    view = Utils.findRequiredView(source, R.id.activity_register_ivProtocol, "field 'ivProtocol' and method 'onClick'");
    target.ivProtocol = Utils.castView(view, R.id.activity_register_ivProtocol, "field 'ivProtocol'", ImageView.class);
    ivProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trailer number row is bound as a RelativeLayout, and a tap on it goes to onClick.
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_lyTrailerNumber, "field 'lyTrailerNumber' and method 'onClick'");
    target.lyTrailerNumber = Utils.castView(view, R.id.activity_update_stowage_lyTrailerNumber, "field 'lyTrailerNumber'", RelativeLayout.class);
    lyTrailerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShowTrailerNumber = Utils.findRequiredViewAsType(source, R.id.activity_update_stowage_tvShowTrailerNumber, "field 'tvShowTrailerNumber'", TextView.class);
    // These are two parallel groups of box number input, row and divider views; each group's
    // fields hold all three views.
    target.edtBoxNumber = Utils.findRequiredViewAsType(source, R.id.edtBoxNumber, "field 'edtBoxNumber'", EditText.class);
    target.lyBoxNumber = Utils.findRequiredViewAsType(source, R.id.lyBoxNumber, "field 'lyBoxNumber'", LinearLayout.class);
    target.lineBoxNumber = Utils.findRequiredViewAsType(source, R.id.lineBoxNumber, "field 'lineBoxNumber'", TextView.class);
    target.edtBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.edtBoxNumber1, "field 'edtBoxNumber1'", EditText.class);
    target.lyBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.lyBoxNumber1, "field 'lyBoxNumber1'", LinearLayout.class);
    target.lineBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.lineBoxNumber1, "field 'lineBoxNumber1'", TextView.class);
    // The protocol text, the car number row and the submit button are bound only for clicks, so
    // the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.activity_register_tvRegisterProtocol, "method 'onClick'");
    registerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_lyCarNumber, "method 'onClick'");
    lyCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit uses the activity_update_stowage_tvSubmitBtn id; the activity's onClick must match
    // that id to act on it.
    view = Utils.findRequiredView(source, R.id.activity_update_stowage_tvSubmitBtn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), and the field clearing below uses it.
    T target = this.target;
    super.unbind();

    // Clearing these fields stops the activity from keeping views after unbind.
    target.tvShowDriverName = null;
    target.tvShowDriverPhone = null;
    target.tvShowCarNumber = null;
    target.edtShowQuotedPrice = null;
    target.edtShowTotalPrice = null;
    target.edtShowCarryingQuantity = null;
    target.ivProtocol = null;
    target.lyTrailerNumber = null;
    target.tvShowTrailerNumber = null;
    target.edtBoxNumber = null;
    target.lyBoxNumber = null;
    target.lineBoxNumber = null;
    target.edtBoxNumber1 = null;
    target.lyBoxNumber1 = null;
    target.lineBoxNumber1 = null;

    // Each clickable view drops its listener before its reference is cleared.
    tvShowDriverNameView.setOnClickListener(null);
    tvShowDriverNameView = null;
    ivProtocolView.setOnClickListener(null);
    ivProtocolView = null;
    lyTrailerNumberView.setOnClickListener(null);
    lyTrailerNumberView = null;
    registerProtocolView.setOnClickListener(null);
    registerProtocolView = null;
    lyCarNumberView.setOnClickListener(null);
    lyCarNumberView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
