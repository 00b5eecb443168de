/*
 * Binds the views of a PersonalIdentificationActivity: the constructor looks up each required view
 * in the given root view, stores it in the activity's fields, and sends clicks on seven views to
 * the activity's single onClick(View). unbind reverses this. It clears the activity's fields and
 * detaches every listener, using the click views that the constructor kept in this class's private
 * fields. unbind expects those fields to still hold the views set at construction. A required id
 * that is missing from the inflated layout, or a view of the wrong type, makes the lookup fail
 * while the binding is being constructed.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PersonalIdentificationActivity_ViewBinding<T extends PersonalIdentificationActivity> extends
    BaseActivity_ViewBinding<T> {
  /**
   * These seven fields keep each view that received a listener, so unbind can detach it; only the
   * submit button is also exposed as a field on the activity.
   */
  private View submitBtnView;

  private View explainView;

  private View nationalEmblemPageView;

  private View portraitPageView;

  private View handView;

  private View driverLicenseView;

  private View completeAuthView;

  /**
   * The base binding runs first; then each view lookup below must succeed, or construction stops
   * at the first missing or mistyped view.
   */
  public PersonalIdentificationActivity_ViewBinding(final T target, View view) {
    super(target, view);

    // findRequiredViewAsType finds and casts in one step; the quoted text only labels the field in
    // the error raised when the id is absent or the view has another type.
    target.lySubmitIndentificationInfo = Utils.findRequiredViewAsType(view, R.id.activity_personal_identification_lySubmitIndentificationInfo, "field 'lySubmitIndentificationInfo'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(view, R.id.activity_personal_identification_edtName, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(view, R.id.activity_personal_identification_edtPhone, "field 'edtPhone'", EditText.class);
    target.edtIDNumber = Utils.findRequiredViewAsType(view, R.id.activity_personal_identification_edtIDNumber, "field 'edtIDNumber'", EditText.class);
    target.llNoIdentification = Utils.findRequiredViewAsType(view, R.id.llNoIdentification, "field 'llNoIdentification'", LinearLayout.class);
    target.edtName1 = Utils.findRequiredViewAsType(view, R.id.edtName1, "field 'edtName1'", TextView.class);
    target.edtIDNumber1 = Utils.findRequiredViewAsType(view, R.id.edtIDNumber1, "field 'edtIDNumber1'", TextView.class);
    target.edtDriverLicense1 = Utils.findRequiredViewAsType(view, R.id.edtDriverLicense1, "field 'edtDriverLicense1'", TextView.class);
    // These four image fields use ids with a different prefix from the edit fields, but the layout
    // inflated for this activity must still contain every one of them.
    target.imgIDback = Utils.findRequiredViewAsType(view, R.id.activity_change_authentication_information_ivNationalEmblemPageIcon, "field 'imgIDback'", ImageView.class);
    target.imgIDfront = Utils.findRequiredViewAsType(view, R.id.activity_change_authentication_information_ivPortraitPageIcon, "field 'imgIDfront'", ImageView.class);
    target.imgIDhand = Utils.findRequiredViewAsType(view, R.id.activity_change_imgHandIcon, "field 'imgIDhand'", ImageView.class);
    target.ivDriverLicenseIco = Utils.findRequiredViewAsType(view, R.id.activity_change_authentication_information_ivDriverLicenseIcon, "field 'ivDriverLicenseIco'", ImageView.class);
    target.edtDriverLicense = Utils.findRequiredViewAsType(view, R.id.activity_personal_identification_edtDriverLicense, "field 'edtDriverLicense'", EditText.class);
    target.ivNationalEmblemPageIcon = Utils.findRequiredViewAsType(view, R.id.ivNationalEmblemPageIcon, "field 'ivNationalEmblemPageIcon'", ImageView.class);
    target.imgHandIcon = Utils.findRequiredViewAsType(view, R.id.imgHandIcon, "field 'imgHandIcon'", ImageView.class);
    target.ivPortraitPageIcon = Utils.findRequiredViewAsType(view, R.id.ivPortraitPageIcon, "field 'ivPortraitPageIcon'", ImageView.class);
    target.ivDriverLicenseIcon = Utils.findRequiredViewAsType(view, R.id.ivDriverLicenseIcon, "field 'ivDriverLicenseIcon'", ImageView.class);
    // The submit button is both a field and a click source, so it is found once without a type,
    // cast for the field, and the same view is kept for removing its listener.
    View clickView = Utils.findRequiredView(view, R.id.activity_personal_identification_tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(clickView, R.id.activity_personal_identification_tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    submitBtnView = clickView;
    // A debouncing listener ignores further clicks until a posted re-enable has run on the main
    // thread, so a fast double tap reaches onClick only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views get a listener but no activity field, so the activity's onClick has
    // to tell all seven click sources apart by v.getId().
    clickView = Utils.findRequiredView(view, R.id.button_explain, "method 'onClick'");
    explainView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.activity_change_authentication_information_lyNationalEmblemPageIcon, "method 'onClick'");
    nationalEmblemPageView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.activity_change_authentication_information_lyPortraitPageIcon, "method 'onClick'");
    portraitPageView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.activity_change_rlHandIcon, "method 'onClick'");
    handView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.activity_change_authentication_information_lyDriverLicenseIcon, "method 'onClick'");
    driverLicenseView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tvCompleteAuthentication, "method 'onClick'");
    completeAuthView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is copied to a local first, so the field clearing below still reaches the activity
   * after the base unbind has run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling each field drops the activity's references to views of a layout that is being
    // released.
    target.lySubmitIndentificationInfo = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtIDNumber = null;
    target.llNoIdentification = null;
    target.edtName1 = null;
    target.edtIDNumber1 = null;
    target.edtDriverLicense1 = null;
    target.imgIDback = null;
    target.imgIDfront = null;
    target.imgIDhand = null;
    target.ivDriverLicenseIco = null;
    target.edtDriverLicense = null;
    target.ivNationalEmblemPageIcon = null;
    target.imgHandIcon = null;
    target.ivPortraitPageIcon = null;
    target.ivDriverLicenseIcon = null;
    target.tvSubmitBtn = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    nationalEmblemPageView.setOnClickListener(null);
    nationalEmblemPageView = null;
    portraitPageView.setOnClickListener(null);
    portraitPageView = null;
    handView.setOnClickListener(null);
    handView = null;
    driverLicenseView.setOnClickListener(null);
    driverLicenseView = null;
    completeAuthView.setOnClickListener(null);
    completeAuthView = null;
  }
}
