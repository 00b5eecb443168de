/*
 * Connects WalletActivity's layout to its fields and its click handler, and removes those links
 * again when unbind is called. The constructor looks up five display views by id, and
 * tvRechargeBtn is also one of the click targets. It attaches one debouncing listener to each of
 * eight clickable views, and every listener forwards the tapped view to target.onClick(View).
 * unbind clears the fields and listeners so the views no longer refer back to the activity.
 */
package com.brabezo.carrier.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class WalletActivity_ViewBinding<T extends WalletActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each private View field holds a clickable view so that unbind can detach its listener. Those
   * views have no fields on the activity itself.
   */
  private View view2131231194;

  private View view2131232677;

  private View view2131232676;

  private View view2131231196;

  private View view2131231186;

  private View view2131231184;

  private View view2131231185;

  private View view2131231197;

  @UiThread
  public WalletActivity_ViewBinding(final T target, View source) {
    // Runs first, so the base class binds whatever it declares before this class adds the
    // wallet-specific views.
    super(target, source);

    View view;
    // findRequiredView fails with an exception if the layout lacks this id. The description string
    // names the field and method that the exception message reports.
    view = Utils.findRequiredView(source, R.id.activity_wallet_tvRechargeBtn, "field 'tvRechargeBtn' and method 'onClick'");
    target.tvRechargeBtn = Utils.castView(view, R.id.activity_wallet_tvRechargeBtn, "field 'tvRechargeBtn'", TextView.class);
    view2131231194 = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a double tap does
    // not open the same screen twice. onClick then tells the views apart with its switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.activity_wallet_tvCanUse, "field 'tvCanUse'", TextView.class);
    target.tvTransportFrozen = Utils.findRequiredViewAsType(source, R.id.activity_wallet_tvTransportFrozen, "field 'tvTransportFrozen'", TextView.class);
    target.tvRefundFrozen = Utils.findRequiredViewAsType(source, R.id.activity_wallet_tvRefundFrozen, "field 'tvRefundFrozen'", TextView.class);
    target.tvShowAccountTotal = Utils.findRequiredViewAsType(source, R.id.activity_wallet_tvShowAccountTotal, "field 'tvShowAccountTotal'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // This view and the six below are bound only for clicks; onClick distinguishes them by id.
    view = Utils.findRequiredView(source, R.id.wallet_pay_acount, "method 'onClick'");
    view2131232677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_notice, "method 'onClick'");
    view2131232676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_tvReturnBtn, "method 'onClick'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_lyContactCustomerService, "method 'onClick'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_lyBankCardSetting, "method 'onClick'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_lyChangePaymentPassword, "method 'onClick'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_wallet_tvReturnDeposit, "method 'onClick'");
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the nulling below acts on the
    // activity whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.tvRechargeBtn = null;
    target.tvCanUse = null;
    target.tvTransportFrozen = null;
    target.tvRefundFrozen = null;
    target.tvShowAccountTotal = null;
    target.mRefreshLayout = null;

    // Calling unbind a second time would throw NullPointerException here, because these fields are
    // already null after the first call.
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131232677.setOnClickListener(null);
    view2131232677 = null;
    view2131232676.setOnClickListener(null);
    view2131232676 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
  }
}
