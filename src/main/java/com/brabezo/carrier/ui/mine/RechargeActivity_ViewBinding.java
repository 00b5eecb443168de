/*
 * Connects RechargeActivity to its layout: it fills six view fields and routes taps on the back
 * image and the recharge button to the activity's onClick. The constructor runs the base binding
 * first and throws if any required id is missing or has the wrong view type. unbind() nulls the
 * fields and detaches both listeners through the two stored views.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two View fields keep the clickable views so unbind() can remove their listeners later.
   */
  private View view2131231075;

  private View view2131231080;

  public RechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.activity_recharge_tvOnlineRecharge, "field 'tvOnlineRecharge'", TextView.class);
    target.lyOnlineRechargeContent = Utils.findRequiredViewAsType(source, R.id.activity_recharge_lyOnlineRechargeContent, "field 'lyOnlineRechargeContent'", LinearLayout.class);
    target.lyOfflineRechargeContent = Utils.findRequiredViewAsType(source, R.id.activity_recharge_lyOfflineRechargeContent, "field 'lyOfflineRechargeContent'", LinearLayout.class);
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.activity_login_edtRechargeMoney, "field 'edtRechargeMoney'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.activity_recharge_tvRemark, "field 'tvRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recharge_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_recharge_backImg, "method 'onClick'");
    view2131231075 = view;
    // Both listeners forward to the same target.onClick, which switches on the view id. The
    // debouncing listener drops rapid repeat taps, which limits repeated recharge dialogs from one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recharge_tvRechargeBtn, "method 'onClick'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind() runs, and the field clearing below uses
    // that local.
    RechargeActivity target = (RechargeActivity) this.target;
    super.unbind();

    target.tvOnlineRecharge = null;
    target.lyOnlineRechargeContent = null;
    target.lyOfflineRechargeContent = null;
    target.edtRechargeMoney = null;
    target.tvRemark = null;
    target.recyclerView = null;

    // The listener is detached before the reference is nulled, because afterwards the view is no
    // longer reachable.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
  }
}
