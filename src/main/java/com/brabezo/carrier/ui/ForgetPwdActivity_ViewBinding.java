/*
 * Connects ForgetPwdActivity to its layout. The constructor finds each view by id in source, casts
 * it into the activity's fields, and routes clicks on four views to the activity's onClick, which
 * switches on the view id. unbind undoes this by nulling those fields and removing the click
 * listeners it set.
 */
package com.brabezo.carrier.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four click targets are held here so unbind can detach their listeners. The delete and save
   * views are held only here, because the activity has no field for them.
   */
  private View tvGetIdentifyingCodeView;

  private View tvRegisterView;

  private View ivDeletePhoneView;

  private View tvSaveChangeView;

  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws, using the given description, when the id is not in the layout, so a
    // missing view fails at binding time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.common_phone_pwd_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode' and method 'onClick'");
    target.tvGetIdentifyingCode = Utils.castView(view, R.id.common_phone_pwd_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode'", TextView.class);
    tvGetIdentifyingCodeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // dispatched, then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtPhone, "field 'edtPhone'", EditText.class);
    target.edtIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtIdentifyingCode, "field 'edtIdentifyingCode'", EditText.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtNewPwd, "field 'edtNewPwd'", EditText.class);
    target.edtSurePwd = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtSurePwd, "field 'edtSurePwd'", EditText.class);
    target.tvNewPwdTitle = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_tvNewPwdTitle, "field 'tvNewPwdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.activity_login_tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_phone_pwd_ivDeletePhone, "method 'onClick'");
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_forget_pwd_tvSaveChange, "method 'onClick'");
    tvSaveChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the clearing below does not depend on
    // what the base unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.tvGetIdentifyingCode = null;
    target.edtPhone = null;
    target.edtIdentifyingCode = null;
    target.edtNewPwd = null;
    target.edtSurePwd = null;
    target.tvNewPwdTitle = null;
    target.tvRegister = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    tvGetIdentifyingCodeView.setOnClickListener(null);
    tvGetIdentifyingCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    tvSaveChangeView.setOnClickListener(null);
    tvSaveChangeView = null;
  }
}
