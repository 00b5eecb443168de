/*
 * Binds the role-choice screen's views to its activity. Four image and text views are looked up
 * and stored in the activity's fields. Four clickable views all send taps to the activity's single
 * onClick, which tells them apart by view id. The constructor does this wiring after the base
 * binding. unbind reverses it, clearing the activity's fields and detaching each listener. Taps
 * pass through ButterKnife's DebouncingOnClickListener, which ignores a rapid repeat tap.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AuthenticationChooseRoleActivity_ViewBinding<T extends AuthenticationChooseRoleActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These clickable views are kept only so unbind can remove the listeners set on them; the
   * activity never receives them as fields.
   */
  private View protocolView;

  private View choosePersonalView;

  private View chooseCompanyView;

  private View nextStepView;

  public AuthenticationChooseRoleActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivChoosePersonal = Utils.findRequiredViewAsType(source, R.id.activity_authentication_choose_role_ivChoosePersonal, "field 'ivChoosePersonal'", ImageView.class);
    target.ivChooseCompany = Utils.findRequiredViewAsType(source, R.id.activity_authentication_choose_role_ivChooseCompany, "field 'ivChooseCompany'", ImageView.class);
    target.tvCareful = Utils.findRequiredViewAsType(source, R.id.activity_authentication_choose_role_tvCareful, "field 'tvCareful'", TextView.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.activity_authentication_choose_role_ivProtocol, "field 'ivProtocol'", ImageView.class);
    View view;
    // One view variable is reused for each click target, and each listener forwards the tapped
    // view so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_authentication_choose_role_lyChoosePersonal, "method 'onClick'");
    choosePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_authentication_choose_role_lyChooseCompany, "method 'onClick'");
    chooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_authentication_choose_role_tvNextStepBtn, "method 'onClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the clearing below does not depend on what the base class
    // leaves in this.target.
    T target = this.target;
    super.unbind();

    target.ivChoosePersonal = null;
    target.ivChooseCompany = null;
    target.tvCareful = null;
    target.ivProtocol = null;

    // unbind is meant to run once, because a second call would find these fields already null.
    protocolView.setOnClickListener(null);
    protocolView = null;
    choosePersonalView.setOnClickListener(null);
    choosePersonalView = null;
    chooseCompanyView.setOnClickListener(null);
    chooseCompanyView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
