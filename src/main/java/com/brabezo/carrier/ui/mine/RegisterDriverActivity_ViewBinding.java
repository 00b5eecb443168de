/*
 * Connects RegisterDriverActivity's view fields to the views of its layout and sends clicks on six
 * of those views to the activity's single onClick, which tells them apart by id. The constructor
 * looks up each view by id and casts it to the field's type; unbind later clears those fields and
 * removes the listeners. Views that get a listener are also kept in private fields here, because
 * unbind needs them after the activity's fields are cleared. The two date rows for birthday and
 * first licence date have no field on the activity at all.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class RegisterDriverActivity_ViewBinding<T extends RegisterDriverActivity> extends BaseActivity_ViewBinding<T> {
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View driverIvLicenseView;

  private View driverTvSubmitBtnView;

  private View driverLlBirthdayView;

  private View driverLlFirstCertificationTimeView;

  public RegisterDriverActivity_ViewBinding(T target, View source) {
    // Runs the base binding first, so whatever BaseActivity_ViewBinding binds is in place before
    // these fields.
    super(target, source);

    // Reused for each view that gets both a field and a listener. findRequiredView and castView
    // make a missing id or a wrong view type fail during binding rather than at first use.
    View view;
    target.driverEtName = Utils.findRequiredViewAsType(source, R.id.driver_etName, "field 'driverEtName'", TextView.class);
    target.driverRbMan = Utils.findRequiredViewAsType(source, R.id.driver_rbMan, "field 'driverRbMan'", RadioButton.class);
    target.driverRbWoman = Utils.findRequiredViewAsType(source, R.id.driver_rbWoman, "field 'driverRbWoman'", RadioButton.class);
    target.driverRgSex = Utils.findRequiredViewAsType(source, R.id.driver_rgSex, "field 'driverRgSex'", RadioGroup.class);
    target.driverEtNationality = Utils.findRequiredViewAsType(source, R.id.driver_etNationality, "field 'driverEtNationality'", EditText.class);
    target.driverEtAddress = Utils.findRequiredViewAsType(source, R.id.driver_etAddress, "field 'driverEtAddress'", EditText.class);
    target.driverTvbirthday = Utils.findRequiredViewAsType(source, R.id.driver_tvbirthday, "field 'driverTvbirthday'", TextView.class);
    target.driverTvFirstCertificationTime = Utils.findRequiredViewAsType(source, R.id.driver_tvFirstCertificationTime, "field 'driverTvFirstCertificationTime'", TextView.class);
    target.driverEtVehicleType = Utils.findRequiredViewAsType(source, R.id.driver_etVehicleType, "field 'driverEtVehicleType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driver_license_validity_startTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.driver_license_validity_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_license_validity_endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.driver_license_validity_endTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driverEtLicense = Utils.findRequiredViewAsType(source, R.id.driver_etLicense, "field 'driverEtLicense'", EditText.class);
    target.driverEtFileNo = Utils.findRequiredViewAsType(source, R.id.driver_etFileNo, "field 'driverEtFileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.driver_ivLicense, "field 'driverIvLicense' and method 'onClick'");
    target.driverIvLicense = Utils.castView(view, R.id.driver_ivLicense, "field 'driverIvLicense'", ImageView.class);
    driverIvLicenseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_tvSubmitBtn, "field 'driverTvSubmitBtn' and method 'onClick'");
    target.driverTvSubmitBtn = Utils.castView(view, R.id.driver_tvSubmitBtn, "field 'driverTvSubmitBtn'", TextView.class);
    driverTvSubmitBtnView = view;
    // Because of the debouncing, a fast double tap on submit starts a single upload.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two rows are looked up only to attach a listener. onClick uses their ids to open the
    // picker for the birthday and the first licence date.
    view = Utils.findRequiredView(source, R.id.driver_llbirthday, "method 'onClick'");
    driverLlBirthdayView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_llFirstCertificationTime, "method 'onClick'");
    driverLlFirstCertificationTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the target is still reachable for the clearing
    // below.
    T target = this.target;
    super.unbind();

    target.driverEtName = null;
    target.driverRbMan = null;
    target.driverRbWoman = null;
    target.driverRgSex = null;
    target.driverEtNationality = null;
    target.driverEtAddress = null;
    target.driverTvbirthday = null;
    target.driverTvFirstCertificationTime = null;
    target.driverEtVehicleType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.driverEtLicense = null;
    target.driverEtFileNo = null;
    target.driverIvLicense = null;
    target.driverTvSubmitBtn = null;

    // Removing each listener drops the anonymous listener's reference to target, and nulling the
    // field drops the view. unbind is meant to run once: a second call would find these fields
    // already null.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    driverIvLicenseView.setOnClickListener(null);
    driverIvLicenseView = null;
    driverTvSubmitBtnView.setOnClickListener(null);
    driverTvSubmitBtnView = null;
    driverLlBirthdayView.setOnClickListener(null);
    driverLlBirthdayView = null;
    driverLlFirstCertificationTimeView.setOnClickListener(null);
    driverLlFirstCertificationTimeView = null;
  }
}
