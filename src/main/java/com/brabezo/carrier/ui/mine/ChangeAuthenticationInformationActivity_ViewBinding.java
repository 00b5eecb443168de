/*
 * Binds the authentication-information screen's views to fields of its activity and sends the
 * submit button's clicks to the activity's onClick, then undoes both in unbind. The constructor
 * runs the base binding first, then finds each view by resource id under source and stores it
 * straight into the target's fields. Those fields hold views only between construction and unbind.
 * The submit button is kept in submitBtnView because it is the one view here whose listener must
 * be detached later.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class ChangeAuthenticationInformationActivity_ViewBinding<T extends ChangeAuthenticationInformationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from the same view it was attached to.
   */
  private View submitBtnView;

  public ChangeAuthenticationInformationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each findRequiredViewAsType call looks the id up under source and checks it against the
    // given class. The quoted string names the field in the error Butter Knife raises when the id
    // is absent or has another type.
    target.recyclerViewIdentificationInfo = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_recyclerView, "field 'recyclerViewIdentificationInfo'", RecyclerView.class);
    target.lyShowIdentificationUI = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_lyShowIdentificationUI, "field 'lyShowIdentificationUI'", LinearLayout.class);
    // Company name, and personal name below, are bound as EditText while the other show fields are
    // TextView, so the activity's field types must accept these classes.
    target.tvShowCompanyName = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowCompanyName, "field 'tvShowCompanyName'", EditText.class);
    target.tvShowCompanyShortName = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowCompanyShortName, "field 'tvShowCompanyShortName'", TextView.class);
    target.tvShowLegalPersonName = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowLegalPersonName, "field 'tvShowLegalPersonName'", TextView.class);
    target.tvShowIDCardNumber = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowIDCardNumber, "field 'tvShowIDCardNumber'", TextView.class);
    target.tvShowBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowBusinessLicenseNumber, "field 'tvShowBusinessLicenseNumber'", TextView.class);
    target.tvShowContactsAddress = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowContactsAddress, "field 'tvShowContactsAddress'", TextView.class);
    target.tvShowContactsPhone = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowContactsPhone, "field 'tvShowContactsPhone'", TextView.class);
    target.tvShowPersonalName = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowPersonalName, "field 'tvShowPersonalName'", EditText.class);
    target.tvShowPersonalPhone = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowPersonalPhone, "field 'tvShowPersonalPhone'", TextView.class);
    target.tvShowPersonalIDCardNumber = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_tvShowPersonalIDCardNumber, "field 'tvShowPersonalIDCardNumber'", TextView.class);
    target.lyCompanyInfoContent = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_lyCompanyInfoContent, "field 'lyCompanyInfoContent'", RelativeLayout.class);
    target.lyPersonalInfoContent = Utils.findRequiredViewAsType(source, R.id.common_identification_pass_content_lyPersonalInfoContent, "field 'lyPersonalInfoContent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_change_authentication_information_tvSubmitBtn, "method 'onClick'");
    submitBtnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClick once. The anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() so the nulling below still has it even if the
    // base class clears its own reference.
    T target = this.target;
    super.unbind();

    // After these assignments, any activity code that touches these fields sees null.
    target.recyclerViewIdentificationInfo = null;
    target.lyShowIdentificationUI = null;
    target.tvShowCompanyName = null;
    target.tvShowCompanyShortName = null;
    target.tvShowLegalPersonName = null;
    target.tvShowIDCardNumber = null;
    target.tvShowBusinessLicenseNumber = null;
    target.tvShowContactsAddress = null;
    target.tvShowContactsPhone = null;
    target.tvShowPersonalName = null;
    target.tvShowPersonalPhone = null;
    target.tvShowPersonalIDCardNumber = null;
    target.lyCompanyInfoContent = null;
    target.lyPersonalInfoContent = null;

    // Clearing the listener breaks the view's reference to target. submitBtnView must still be
    // non-null here, so unbind can run only once.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
