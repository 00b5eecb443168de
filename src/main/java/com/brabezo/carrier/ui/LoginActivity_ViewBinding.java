/*
 * Wires LoginActivity's views. The constructor fills the activity's text, image and version fields
 * from the source view and puts a listener on six clickable views; each listener forwards the tap
 * to LoginActivity.onClick, which tells them apart by view id. Each clickable view is kept in a
 * field here only so unbind can detach its listener. unbind then nulls both those fields and the
 * activity's view fields.
 */
package com.brabezo.carrier.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener set in the constructor; the other five View fields
   * below serve the same purpose.
   */
  private View ivDeletePhoneView;
  private View tvLoginView;
  private View tvRegisterView;
  private View tvForgetPwdView;
  private View tvContactCustomerServiceView;
  private View tvUserAgreementView;

  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Butter Knife's required lookups throw if the id is missing from the layout or the view has
    // another type, so a layout change that drops one of these ids fails at bind time.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_edtPhone, "field 'edtPhone'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.activity_login_edtPwd, "field 'edtPwd'", EditText.class);
    View view;
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, letting one lookup serve both the listener and the typed field.
    view = Utils.findRequiredView(source, R.id.activity_login_ivDeletePhone, "field 'ivDeletePhone' and method 'onClick'");
    target.ivDeletePhone = Utils.castView(view, R.id.activity_login_ivDeletePhone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    // The debouncing listener ignores further taps until a posted reset has run on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mt = Utils.findRequiredViewAsType(source, R.id.mt, "field 'mt'", ImageView.class);
    target.showVersion = Utils.findRequiredViewAsType(source, R.id.activity_login_vc, "field 'showVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_tvLogin, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tvForgetPwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tvContactCustomerService, "method 'onClick'");
    tvContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "method 'onClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so that clearing the activity's fields does not depend on
    // this.target afterwards.
    T target = this.target;
    super.unbind();

    target.edtPhone = null;
    target.edtPwd = null;
    target.ivDeletePhone = null;
    target.mt = null;
    target.showVersion = null;

    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
