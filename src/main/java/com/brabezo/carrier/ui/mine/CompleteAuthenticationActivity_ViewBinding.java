/*
 * Binds the authentication screen's views to fields on the target activity and sends clicks on
 * eight views to the activity's single onClick method. The constructor finds each view in the
 * source hierarchy by resource id, casts it to the declared widget type and stores it in the
 * target's field. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. unbind clears the target fields, detaches every listener and drops the target, so
 * it can run only once per binding.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class CompleteAuthenticationActivity_ViewBinding<T extends CompleteAuthenticationActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each view field below exists only so unbind can remove the click listener it was given; the
   * constructor assigns all eight.
   */
  private View view2131232639;

  private View view2131232638;

  private View view2131232574;

  private View view2131232573;

  private View view2131231907;

  private View view2131231900;

  private View view2131231513;

  private View view2131232459;

  /**
   * Every lookup uses a required-view helper, so a missing id or a widget of another type throws
   * here, with the quoted field or method description in the message, instead of leaving a null
   * field.
   */
  public CompleteAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the found view long enough to cast it, store it and
    // attach its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_main_titleName, "field 'tvTitle'", TextView.class);
    target.etLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etLicenseAgency, "field 'etLicenseAgency'", EditText.class);
    target.etWorkLicenseType = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseType, "field 'etWorkLicenseType'", EditText.class);
    target.etWorkLicenseNo = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseNo, "field 'etWorkLicenseNo'", EditText.class);
    target.etWorkLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseAgency, "field 'etWorkLicenseAgency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvWorkLicenseDateStart, "field 'tvWorkLicenseDateStart' and method 'onClick'");
    target.tvWorkLicenseDateStart = Utils.castView(view, R.id.tvWorkLicenseDateStart, "field 'tvWorkLicenseDateStart'", TextView.class);
    view2131232639 = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a rapid
    // double tap reaches onClick once; each view forwards itself so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkLicenseDateEnd, "field 'tvWorkLicenseDateEnd' and method 'onClick'");
    target.tvWorkLicenseDateEnd = Utils.castView(view, R.id.tvWorkLicenseDateEnd, "field 'tvWorkLicenseDateEnd'", TextView.class);
    view2131232638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVehicleLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etVehicleLicenseAgency, "field 'etVehicleLicenseAgency'", EditText.class);
    target.etRoadLicenseNo = Utils.findRequiredViewAsType(source, R.id.etRoadLicenseNo, "field 'etRoadLicenseNo'", EditText.class);
    target.etRoadBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.etRoadBusinessLicenseNo, "field 'etRoadBusinessLicenseNo'", EditText.class);
    target.etRoadBusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.etRoadBusinessLicenseName, "field 'etRoadBusinessLicenseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRoadBusinessLicenseDateStart, "field 'tvRoadBusinessLicenseDateStart' and method 'onClick'");
    target.tvRoadBusinessLicenseDateStart = Utils.castView(view, R.id.tvRoadBusinessLicenseDateStart, "field 'tvRoadBusinessLicenseDateStart'", TextView.class);
    view2131232574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoadBusinessLicenseDateEnd, "field 'tvRoadBusinessLicenseDateEnd' and method 'onClick'");
    target.tvRoadBusinessLicenseDateEnd = Utils.castView(view, R.id.tvRoadBusinessLicenseDateEnd, "field 'tvRoadBusinessLicenseDateEnd'", TextView.class);
    view2131232573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWorkLicense, "field 'ivWorkLicense' and method 'onClick'");
    target.ivWorkLicense = Utils.castView(view, R.id.ivWorkLicense, "field 'ivWorkLicense'", ImageView.class);
    view2131231907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoadBusinessLicense, "field 'ivRoadBusinessLicense' and method 'onClick'");
    target.ivRoadBusinessLicense = Utils.castView(view, R.id.ivRoadBusinessLicense, "field 'ivRoadBusinessLicense'", ImageView.class);
    view2131231900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image and the confirm button only get a listener; the target has no field for them,
    // so unbind clears no target field for them.
    view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "method 'onClick'");
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    view2131232459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the null check and every field clear use the same value.
    T target = this.target;
    // A second call finds the target already null and throws, instead of calling
    // setOnClickListener on view fields that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.etLicenseAgency = null;
    target.etWorkLicenseType = null;
    target.etWorkLicenseNo = null;
    target.etWorkLicenseAgency = null;
    target.tvWorkLicenseDateStart = null;
    target.tvWorkLicenseDateEnd = null;
    target.etVehicleLicenseAgency = null;
    target.etRoadLicenseNo = null;
    target.etRoadBusinessLicenseNo = null;
    target.etRoadBusinessLicenseName = null;
    target.tvRoadBusinessLicenseDateStart = null;
    target.tvRoadBusinessLicenseDateEnd = null;
    target.ivWorkLicense = null;
    target.ivRoadBusinessLicense = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer hold the activity through them.
    view2131232639.setOnClickListener(null);
    view2131232639 = null;
    view2131232638.setOnClickListener(null);
    view2131232638 = null;
    view2131232574.setOnClickListener(null);
    view2131232574 = null;
    view2131232573.setOnClickListener(null);
    view2131232573 = null;
    view2131231907.setOnClickListener(null);
    view2131231907 = null;
    view2131231900.setOnClickListener(null);
    view2131231900 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;
    view2131232459.setOnClickListener(null);
    view2131232459 = null;

    // Cleared last so the guard above sees null on any later call.
    this.target = null;
  }
}
