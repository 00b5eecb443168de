/*
 * Connects a company identification screen's views to fields on the target activity and sends
 * clicks from seven views to that activity's single onClick method. The constructor lets the base
 * binding run first. It then looks up each required view in source by resource id and casts it to
 * the type its field expects. Each clickable view is kept in a private field and given a
 * debouncing listener. unbind undoes this work: it nulls the target's fields, then detaches and
 * forgets each stored clickable view, so it belongs after the constructor and should run once per
 * binding.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * The bound T may be any subtype of the activity, which lets the same assignments serve subclasses
 * that inherit these fields.
 */
public class CompanyIdentificationActivity_ViewBinding<T extends CompanyIdentificationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each field keeps one click-bound view so unbind can remove its listener later; the seven
   * fields match the seven setOnClickListener calls below.
   */
  private View view2131232458;

  private View view2131230909;

  private View view2131231242;

  private View view2131230869;

  private View view2131230872;

  private View view2131230873;

  private View view2131230886;

  public CompanyIdentificationActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so views it binds are in place before this class adds its own.
    super(target, source);

    View view;
    // findRequiredViewAsType fails at once if the id is absent from source or is not the given
    // class; the quoted text only names the field in that failure message.
    target.llNoIdentification = Utils.findRequiredViewAsType(source, R.id.llNoIdentification, "field 'llNoIdentification'", RelativeLayout.class);
    target.ryShowNotIdentificationUI = Utils.findRequiredViewAsType(source, R.id.ryShowNotIdentificationUI, "field 'ryShowNotIdentificationUI'", RelativeLayout.class);
    // These five image fields use the prefixed ids, while ivNationalEmblemPageIcon and the three
    // after it use the plain ids, so the target holds two separate sets of image views.
    target.imgIDback = Utils.findRequiredViewAsType(source, R.id.activity_change_authentication_information_ivNationalEmblemPageIcon, "field 'imgIDback'", ImageView.class);
    target.imgIDfront = Utils.findRequiredViewAsType(source, R.id.activity_change_authentication_information_ivPortraitPageIcon, "field 'imgIDfront'", ImageView.class);
    target.imgIDhand = Utils.findRequiredViewAsType(source, R.id.activity_change_imgHandIcon, "field 'imgIDhand'", ImageView.class);
    target.imgIDlogo = Utils.findRequiredViewAsType(source, R.id.activity_change_authentication_information_ivEnterpriseLogoIcon, "field 'imgIDlogo'", ImageView.class);
    target.imgIDlicense = Utils.findRequiredViewAsType(source, R.id.activity_change_authentication_information_ivBusinessLicenseIcon, "field 'imgIDlicense'", ImageView.class);
    target.ivNationalEmblemPageIcon = Utils.findRequiredViewAsType(source, R.id.ivNationalEmblemPageIcon, "field 'ivNationalEmblemPageIcon'", ImageView.class);
    target.ivPortraitPageIcon = Utils.findRequiredViewAsType(source, R.id.ivPortraitPageIcon, "field 'ivPortraitPageIcon'", ImageView.class);
    target.imgHandIcon = Utils.findRequiredViewAsType(source, R.id.imgHandIcon, "field 'imgHandIcon'", ImageView.class);
    target.ivBusinessLicenseIcon = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicenseIcon, "field 'ivBusinessLicenseIcon'", ImageView.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtCompanyName, "field 'edtCompanyName'", EditText.class);
    target.edtCompanyShortName = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtCompanyShortName, "field 'edtCompanyShortName'", EditText.class);
    target.edtIDCardNumber = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtIDCardNumber, "field 'edtIDCardNumber'", EditText.class);
    target.edtLegalPersonName = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtLegalPersonName, "field 'edtLegalPersonName'", EditText.class);
    target.edtBusinessLicense = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtBusinessLicense, "field 'edtBusinessLicense'", EditText.class);
    target.edtContactsAddress = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtContactsAddress, "field 'edtContactsAddress'", EditText.class);
    target.edtContactsName = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtContactsName, "field 'edtContactsName'", EditText.class);
    target.edtContactsPhone = Utils.findRequiredViewAsType(source, R.id.activity_company_identification_edtContactsPhone, "field 'edtContactsPhone'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyShortName = Utils.findRequiredViewAsType(source, R.id.tvCompanyShortName, "field 'tvCompanyShortName'", TextView.class);
    target.tvLegalPersonName = Utils.findRequiredViewAsType(source, R.id.tvLegalPersonName, "field 'tvLegalPersonName'", TextView.class);
    target.tvIDCardNumber = Utils.findRequiredViewAsType(source, R.id.tvIDCardNumber, "field 'tvIDCardNumber'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tvBusinessLicense, "field 'tvBusinessLicense'", TextView.class);
    target.tvContactsAddress = Utils.findRequiredViewAsType(source, R.id.tvContactsAddress, "field 'tvContactsAddress'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tvContactsPhone, "field 'tvContactsPhone'", TextView.class);
    // This view feeds both a field and a click handler, so it is found once untyped and cast
    // afterwards; a wrong type fails in castView rather than here.
    view = Utils.findRequiredView(source, R.id.tvCompleteAuthentication, "field 'tvCompleteAuthentication' and method 'onClick'");
    target.tvCompleteAuthentication = Utils.castView(view, R.id.tvCompleteAuthentication, "field 'tvCompleteAuthentication'", TextView.class);
    // The same view is kept here so unbind can detach the listener set just below.
    view2131232458 = view;
    // A debouncing listener drops a tap that arrives before an earlier one has been handled, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners pass the clicked view to the same target method, so onClick has to
        // tell them apart by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_company_identification_tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.activity_company_identification_tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view and the four after it are bound only for clicks and get no field on the target, so
    // "method 'onClick'" is the only name in their failure messages.
    view = Utils.findRequiredView(source, R.id.button_explain, "method 'onClick'");
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three ly views and the hand-icon layout are the tappable containers around the image
    // views bound above.
    view = Utils.findRequiredView(source, R.id.activity_change_authentication_information_lyBusinessLicenseIcon, "method 'onClick'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_authentication_information_lyNationalEmblemPageIcon, "method 'onClick'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_authentication_information_lyPortraitPageIcon, "method 'onClick'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last lookup; if any required id is missing, the constructor stops at that view,
    // and the listeners set before it stay attached.
    view = Utils.findRequiredView(source, R.id.activity_change_rlHandIcon, "method 'onClick'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, so the nulling below still reaches
    // the activity even if the base unbind changes the shared reference.
    T target = this.target;
    super.unbind();

    // After these assignments the activity no longer holds the views, and any of its code that
    // reads these fields afterwards gets null.
    target.llNoIdentification = null;
    target.ryShowNotIdentificationUI = null;
    target.imgIDback = null;
    target.imgIDfront = null;
    target.imgIDhand = null;
    target.imgIDlogo = null;
    target.imgIDlicense = null;
    target.ivNationalEmblemPageIcon = null;
    target.ivPortraitPageIcon = null;
    target.imgHandIcon = null;
    target.ivBusinessLicenseIcon = null;
    target.edtCompanyName = null;
    target.edtCompanyShortName = null;
    target.edtIDCardNumber = null;
    target.edtLegalPersonName = null;
    target.edtBusinessLicense = null;
    target.edtContactsAddress = null;
    target.edtContactsName = null;
    target.edtContactsPhone = null;
    target.tvCompanyName = null;
    target.tvCompanyShortName = null;
    target.tvLegalPersonName = null;
    target.tvIDCardNumber = null;
    target.tvBusinessLicense = null;
    target.tvContactsAddress = null;
    target.tvContactsPhone = null;
    target.tvCompleteAuthentication = null;
    target.tvSubmitBtn = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the view
    // no longer keeps the activity reachable; nulling the field then releases the view itself,
    // which is also why a second unbind would fail on these fields.
    view2131232458.setOnClickListener(null);
    view2131232458 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
  }
}
