/*
 * Binds BankCardUpdateActivity's two EditText fields by id and forwards confirm-button taps to its
 * onClick through a debouncing listener. unbind clears both fields and removes that listener, and
 * must be called once after the constructor.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class BankCardUpdateActivity_ViewBinding<T extends BankCardUpdateActivity> extends BaseActivity_ViewBinding<T> {
  private View sureUpdateView;

  public BankCardUpdateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Both lookups require an EditText, so a layout that declares another view type for these ids
    // makes binding throw.
    target.tvShowBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_update_tvShowBankOfDeposit, "field 'tvShowBankOfDeposit'", EditText.class);
    target.tvShowBankCardNumber = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_update_tvShowBankCardNumber, "field 'tvShowBankCardNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_bankcard_update_tvSureUpdate, "method 'onClick'");
    sureUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the fields below are cleared on the bound activity.
    T target = this.target;
    super.unbind();

    target.tvShowBankOfDeposit = null;
    target.tvShowBankCardNumber = null;

    sureUpdateView.setOnClickListener(null);
    sureUpdateView = null;
  }
}
