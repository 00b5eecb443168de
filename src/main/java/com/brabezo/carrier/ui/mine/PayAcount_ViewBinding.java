/*
 * Binds the pay-account input into a PayAcount and routes clicks on the submit view to its
 * onClick. unbind nulls that field and detaches the listener.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PayAcount_ViewBinding<T extends PayAcount> extends BaseActivity_ViewBinding<T> {
  private View activityPaySubmitView;

  public PayAcount_ViewBinding(final T target, View source) {
    super(target, source);

    target.etShowAcountNumber = Utils.findRequiredViewAsType(source, R.id.activity_pay_tvShowAcountNumber, "field 'etShowAcountNumber'", EditText.class);
    // The submit view is stored only here, not on the activity, so this field is the one handle
    // unbind has for removing its listener.
    View view = Utils.findRequiredView(source, R.id.activity_pay_submit, "method 'onClick'");
    activityPaySubmitView = view;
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

    target.etShowAcountNumber = null;

    activityPaySubmitView.setOnClickListener(null);
    activityPaySubmitView = null;
  }
}
