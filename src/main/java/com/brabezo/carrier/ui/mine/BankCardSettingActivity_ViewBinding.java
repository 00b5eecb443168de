/*
 * Wires BankCardSettingActivity to its layout. Six display views are looked up by id and stored in
 * the activity's package-visible fields. The edit button's taps are forwarded to the activity's
 * onClick through a debouncing listener. unbind undoes both steps, nulling the activity's fields
 * and detaching the listener, so it must follow the constructor exactly once.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class BankCardSettingActivity_ViewBinding<T extends BankCardSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach the listener the constructor set on it.
   */
  private View sureUpdateView;

  public BankCardSettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShowBankOfDepositForBg = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_setting_tvShowBankOfDepositForBg, "field 'tvShowBankOfDepositForBg'", TextView.class);
    target.tvShowBankCardNumberWithAsterisk = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_setting_tvShowBankCardNumberWithAsterisk, "field 'tvShowBankCardNumberWithAsterisk'", TextView.class);
    target.tvShowBankCardNumber = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_setting_tvShowBankCardNumber, "field 'tvShowBankCardNumber'", TextView.class);
    target.tvShowBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_setting_tvShowBankOfDeposit, "field 'tvShowBankOfDeposit'", TextView.class);
    target.setting_lySettingBg = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_setting_lySettingBg, "field 'setting_lySettingBg'", FrameLayout.class);
    // Unlike the other ids, this one lacks the activity_bankcard_setting_ prefix. It must still
    // exist under that name in the same layout, or the required lookup throws.
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.activity_bankcard_info, "field 'bankCardInfo'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_bankcard_setting_tvSureUpdate, "method 'onClick'");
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
    // Read before super.unbind, so the nulling below acts on the same bound activity.
    T target = this.target;
    super.unbind();

    target.tvShowBankOfDepositForBg = null;
    target.tvShowBankCardNumberWithAsterisk = null;
    target.tvShowBankCardNumber = null;
    target.tvShowBankOfDeposit = null;
    target.setting_lySettingBg = null;
    target.bankCardInfo = null;

    sureUpdateView.setOnClickListener(null);
    sureUpdateView = null;
  }
}
