/*
 * Connects ReturnDepositActivity to its layout in the style of ButterKnife: it looks up six views
 * by id into the activity's fields and attaches debounced click listeners to the submit and
 * full-refund views, both forwarding to the activity's onClick. The constructor must run before
 * the activity uses those fields, and unbind reverses every assignment.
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

public class ReturnDepositActivity_ViewBinding <T extends ReturnDepositActivity> extends BaseActivity_ViewBinding<T> {

  public ReturnDepositActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout and field types must stay in step.
    target.allLyt = Utils.findRequiredViewAsType(source, R.id.all, "field 'allLyt'", LinearLayout.class);
    target.messageLyt = Utils.findRequiredViewAsType(source, R.id.all_right, "field 'messageLyt'", LinearLayout.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTv'", TextView.class);
    target.edtRefundAmount = Utils.findRequiredViewAsType(source, R.id.acticity_return_deposit_edtRefundAmount, "field 'edtRefundAmount'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.acticity_return_deposit_tvShowAccountHolder, "field 'tvAccount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.acticity_return_deposit_tvShowRecoverableAmount, "field 'tvBalance'", TextView.class);
    View view;
    // The view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.acticity_return_deposit_tvRechargeBtn, "method 'onClick'");
    rechargeBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acticity_return_deposit_tvFullRefundBtn, "method 'onClick'");
    fullRefundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and its fields are nulled
    // through that local.
    T target = this.target;
    super.unbind();

    target.allLyt = null;
    target.messageLyt = null;
    target.messageTv = null;
    target.edtRefundAmount = null;
    target.tvAccount = null;
    target.tvBalance = null;

    // Removing the listeners and dropping the view references stops later clicks from reaching an
    // unbound activity.
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
    fullRefundBtnView.setOnClickListener(null);
    fullRefundBtnView = null;
  }

  private View rechargeBtnView;
  private View fullRefundBtnView;
}
