/*
 * Binds the three check-mark images of a PaymentTypeActivity and sends clicks on the lyWechat,
 * lyAli and lyUnion rows and on the recharge button to its onClick, where the view id tells them
 * apart. Only the images become activity fields. The four clickable views are kept only in this
 * class, so unbind can detach their listeners before dropping them.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PaymentTypeActivity_ViewBinding<T extends PaymentTypeActivity> extends BaseActivity_ViewBinding<T> {
  private View lyWechatView;

  private View lyAliView;

  private View lyUnionView;

  private View tvRechargeBtnView;

  public PaymentTypeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each typed lookup throws IllegalStateException if its id is missing from the layout or the
    // view is not an ImageView.
    target.ivWechatCheckd = Utils.findRequiredViewAsType(source, R.id.activity_payment_type_ivWechatCheckd, "field 'ivWechatCheckd'", ImageView.class);
    target.ivAliCheckd = Utils.findRequiredViewAsType(source, R.id.activity_payment_type_ivAliCheckd, "field 'ivAliCheckd'", ImageView.class);
    target.ivUnionCheckd = Utils.findRequiredViewAsType(source, R.id.activity_payment_type_ivUnionCheckd, "field 'ivUnionCheckd'", ImageView.class);
    View view;
    // One local variable is reused for each clickable view. Each view is copied into its own field
    // right away, before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.activity_payment_type_lyWechat, "method 'onClick'");
    lyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_type_lyAli, "method 'onClick'");
    lyAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_type_lyUnion, "method 'onClick'");
    lyUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_type_tvRechargeBtn, "method 'onClick'");
    tvRechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), which may clear the inherited target reference, so the
    // activity fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.ivWechatCheckd = null;
    target.ivAliCheckd = null;
    target.ivUnionCheckd = null;

    // Removing the listeners lets the views release the anonymous listeners, each of which holds
    // the activity.
    lyWechatView.setOnClickListener(null);
    lyWechatView = null;
    lyAliView.setOnClickListener(null);
    lyAliView = null;
    lyUnionView.setOnClickListener(null);
    lyUnionView = null;
    tvRechargeBtnView.setOnClickListener(null);
    tvRechargeBtnView = null;
  }
}
