/*
 * Binds UpdatePwdActivity's three password fields and routes clicks on the confirm button to its
 * onClick through a debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131231145;

  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd_edtOldPwd, "field 'edtOldPwd'", EditText.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd_edtNewPwd, "field 'edtNewPwd'", EditText.class);
    target.edtSurePwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd_edtSurePwd, "field 'edtSurePwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_update_pwd_tvSureUpdate, "method 'onClick'");
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }


  @Override
  public void unbind() {
    // Keeps a local reference to target so the fields can still be set to null after the base
    // unbind has run.
    T target = this.target;
    super.unbind();
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtSurePwd = null;

    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
