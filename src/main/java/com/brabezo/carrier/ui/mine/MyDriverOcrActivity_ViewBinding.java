/*
 * Attaches the driver-license screen's views to fields of a MyDriverOcrActivity after the base
 * binding has done its part. It also sends clicks on the license image and the submit text to the
 * activity's onClick. The constructor does every lookup against the given source view. unbind
 * reverses this by clearing each field the constructor set and detaching the two listeners it
 * installed.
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

public class MyDriverOcrActivity_ViewBinding<T extends MyDriverOcrActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener after the activity's own reference to the same
   * view has been nulled.
   */
  private View ivDriverLicenseIconView;

  private View tvSubmitBtnView;

  public MyDriverOcrActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The view is looked up once and reused for both the field and the listener. A missing id
    // makes ButterKnife throw IllegalStateException quoting this description string.
    view = Utils.findRequiredView(source, R.id.ivDriverLicenseIcon, "field 'ivDriverLicenseIcon' and method 'onClick'");
    target.ivDriverLicenseIcon = Utils.castView(view, R.id.ivDriverLicenseIcon, "field 'ivDriverLicenseIcon'", ImageView.class);
    ivDriverLicenseIconView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtDriverLicense = Utils.findRequiredViewAsType(source, R.id.edtDriverLicense, "field 'edtDriverLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views needed only as fields get a single typed lookup and no listener, so unbind only has to
    // null them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.ryDriverLicenseIcon = Utils.findRequiredViewAsType(source, R.id.ryDriverLicenseIcon, "field 'ryDriverLicenseIcon'", RelativeLayout.class);
    target.lyDriverLicense = Utils.findRequiredViewAsType(source, R.id.lyDriverLicense, "field 'lyDriverLicense'", LinearLayout.class);
    target.rlDriverCertification = Utils.findRequiredViewAsType(source, R.id.rlDriverCertification, "field 'rlDriverCertification'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), because the inherited target reference may be
    // cleared there.
    T target = this.target;
    super.unbind();

    target.ivDriverLicenseIcon = null;
    target.edtDriverLicense = null;
    target.tvSubmitBtn = null;
    target.tvName = null;
    target.tvCode = null;
    target.ryDriverLicenseIcon = null;
    target.lyDriverLicense = null;
    target.rlDriverCertification = null;

    // Detaching lets each view release its anonymous listener, which captures the activity.
    ivDriverLicenseIconView.setOnClickListener(null);
    ivDriverLicenseIconView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
