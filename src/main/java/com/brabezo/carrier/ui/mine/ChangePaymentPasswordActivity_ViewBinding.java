/*
 * Binds the payment-password screen's panels, input fields and two clickable text views to fields
 * of ChangePaymentPasswordActivity. Both clickable views forward clicks to the activity's single
 * onClick. The constructor fills the fields after the base binding; unbind nulls them and detaches
 * both listeners, using the views kept in the two private fields.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class ChangePaymentPasswordActivity_ViewBinding<T extends ChangePaymentPasswordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept, like getIdentifyingCodeView, only so unbind can detach the listener.
   */
  private View rechargeBtnView;

  private View getIdentifyingCodeView;

  public ChangePaymentPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lyChangeInfo = Utils.findRequiredViewAsType(source, R.id.activity_change_payment_assword_lyChangeInfo, "field 'lyChangeInfo'", LinearLayout.class);
    target.lyPwdInput = Utils.findRequiredViewAsType(source, R.id.common_input_content_lyPwdInput, "field 'lyPwdInput'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView checks that the found view
    // is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.acticity_return_deposit_tvRechargeBtn, "field 'tvRechargeBtn' and method 'onClick'");
    target.tvRechargeBtn = Utils.castView(view, R.id.acticity_return_deposit_tvRechargeBtn, "field 'tvRechargeBtn'", TextView.class);
    rechargeBtnView = view;
    // Both clickable views route to the same onClick, which tells them apart by view id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtName, "field 'edtName'", EditText.class);
    target.edtIDCard = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtIDCard, "field 'edtIDCard'", EditText.class);
    target.edtLoginPwd = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtLoginPwd, "field 'edtLoginPwd'", EditText.class);
    target.edtIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtIdentifyingCode, "field 'edtIdentifyingCode'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtPwd, "field 'edtPwd'", EditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.common_input_content_edtConfirmPwd, "field 'edtConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_input_content_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode' and method 'onClick'");
    target.tvGetIdentifyingCode = Utils.castView(view, R.id.common_input_content_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode'", TextView.class);
    getIdentifyingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.lyChangeInfo = null;
    target.lyPwdInput = null;
    target.tvRechargeBtn = null;
    target.edtName = null;
    target.edtIDCard = null;
    target.edtLoginPwd = null;
    target.edtIdentifyingCode = null;
    target.edtPwd = null;
    target.edtConfirmPwd = null;
    target.tvGetIdentifyingCode = null;

    // Removing both listeners drops the references to target held by the anonymous listener
    // classes.
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
    getIdentifyingCodeView.setOnClickListener(null);
    getIdentifyingCodeView = null;
  }
}
