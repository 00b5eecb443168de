/*
 * Wires AddCarActivity's form to its inflated layout on top of the base activity bindings. The
 * constructor assigns each required view to a target field, checking its type. It routes eleven
 * clickable views, whether or not they also have a field, to the single target.onClick, passing
 * the clicked view. Those clickable views are kept in private fields so unbind can detach their
 * listeners after the target fields are nulled. Binding fails at construction if the layout lacks
 * any listed id or if a view has another type.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;
import com.brabezo.carrier.view.ExtendedEditText;

public class AddCarActivity_ViewBinding<T extends AddCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The first five stored views are also target fields; the last six exist only as click targets.
   */
  private View edtUseNatureView;

  private View ivDrivingLicenseView;

  private View ivInsuranceView;

  private View ivMyCarView;

  private View tvExplainView;

  private View rightTvView;

  private View lyVehicleTypeView;

  private View tvSubmitBtnView;

  private View lyInspectionValidityPeriodView;

  private View lyInsuranceExpirationDateView;

  private View lyDateOfRegistrationView;

  public AddCarActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its views are set before this class adds its own.
    super(target, source);

    // view is reused for each clickable lookup, and its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and type-checks in one step; it is used for views that need a
    // field but no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_add_car_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The vehicle number view must be an ExtendedEditText, not a plain EditText, or the type check
    // fails.
    target.edtVehicleNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumber, "field 'edtVehicleNumber'", ExtendedEditText.class);
    // Some fields named tv… here, such as tvAllPeople and tvTrailer, are bound as EditText, so the
    // layout views with those ids must be EditTexts.
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeople, "field 'tvAllPeople'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtAddress, "field 'edtAddress'", EditText.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.common_car_info_tvUseNature, "field 'edtUseNature' and method 'onClick'");
    target.edtUseNature = Utils.castView(view, R.id.common_car_info_tvUseNature, "field 'edtUseNature'", EditText.class);
    edtUseNatureView = view;
    // Every listener calls the same target.onClick with the clicked view, so the activity has to
    // tell sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtVehicleIdentificationCode = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleIdentificationCode, "field 'edtVehicleIdentificationCode'", EditText.class);
    target.edtEngineNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtEngineNumber, "field 'edtEngineNumber'", EditText.class);
    target.edtVolume = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVolume, "field 'edtVolume'", EditText.class);
    target.edtVehicleLength = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleLength, "field 'edtVehicleLength'", EditText.class);
    target.edtVehicleWide = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleWide, "field 'edtVehicleWide'", EditText.class);
    target.edtLoad = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtLoad, "field 'edtLoad'", EditText.class);
    // The three image views are both fields and click targets, and are bound the same way as the
    // use-nature field.
    view = Utils.findRequiredView(source, R.id.ivDrivingLicense, "field 'ivDrivingLicense' and method 'onClick'");
    target.ivDrivingLicense = Utils.castView(view, R.id.ivDrivingLicense, "field 'ivDrivingLicense'", ImageView.class);
    ivDrivingLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsurance, "field 'ivInsurance' and method 'onClick'");
    target.ivInsurance = Utils.castView(view, R.id.ivInsurance, "field 'ivInsurance'", ImageView.class);
    ivInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMyCar, "field 'ivMyCar' and method 'onClick'");
    target.ivMyCar = Utils.castView(view, R.id.ivMyCar, "field 'ivMyCar'", ImageView.class);
    ivMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlTrailer must be a RelativeLayout; the type check rejects any other container.
    target.rlTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_lyTrailer, "field 'rlTrailer'", RelativeLayout.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvTrailer, "field 'tvTrailer'", EditText.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvVehicleType, "field 'tvVehicleType'", TextView.class);
    // The three date fields are plain TextViews. The ly… rows with matching names are bound
    // separately below as click-only targets.
    target.tvDateOfRegistration = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvDateOfRegistration, "field 'tvDateOfRegistration'", TextView.class);
    target.tvInspectionValidityPeriod = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInspectionValidityPeriod, "field 'tvInspectionValidityPeriod'", TextView.class);
    target.tvInsuranceExpirationDate = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInsuranceExpirationDate, "field 'tvInsuranceExpirationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'onClick'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtVehicleHigh = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleHigh, "field 'edtVehicleHigh'", EditText.class);
    target.edtPrepare = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtPrepare, "field 'edtPrepare'", EditText.class);
    target.edtTotalMass = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtTotalMass, "field 'edtTotalMass'", EditText.class);
    // These *_mark ids map to fields whose names drop the suffix, except tvEngineNumberTitleMark,
    // which keeps it.
    target.tvVolumeTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvVolumeTitle_mark, "field 'tvVolumeTitle'", TextView.class);
    target.tvTotalMassTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvTotalMassTitle_mark, "field 'tvTotalMassTitle'", TextView.class);
    target.tvLoadTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvLoadTitle_mark, "field 'tvLoadTitle'", TextView.class);
    target.tvEngineNumberTitleMark = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvEngineNumberTitle_mark, "field 'tvEngineNumberTitleMark'", TextView.class);
    // Click-only view: the description names no field, and the view is stored only so its listener
    // can be detached later.
    view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_car_info_lyVehicleType, "method 'onClick'");
    lyVehicleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button also goes through the shared onClick rather than a handler of its own.
    view = Utils.findRequiredView(source, R.id.activity_add_car_tvSubmitBtn, "method 'onClick'");
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three date rows below follow the same click-only pattern, one stored view each.
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyInspectionValidityPeriod, "method 'onClick'");
    lyInspectionValidityPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyInsuranceExpirationDate, "method 'onClick'");
    lyInsuranceExpirationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyDateOfRegistration, "method 'onClick'");
    lyDateOfRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so these fields can still be nulled after the base releases its
    // own state.
    T target = this.target;

    // Base bindings are released before this class's fields.
    super.unbind();

    // Every field set in the constructor, 28 in all, is nulled here, so the activity keeps no view
    // references after unbind.
    target.recyclerView = null;
    target.edtVehicleNumber = null;
    target.tvAllPeople = null;
    target.edtAddress = null;
    target.edtUseNature = null;
    target.edtVehicleIdentificationCode = null;
    target.edtEngineNumber = null;
    target.edtVolume = null;
    target.edtVehicleLength = null;
    target.edtVehicleWide = null;
    target.edtLoad = null;
    target.ivDrivingLicense = null;
    target.ivInsurance = null;
    target.ivMyCar = null;
    target.rlTrailer = null;
    target.tvTrailer = null;
    target.tvVehicleType = null;
    target.tvDateOfRegistration = null;
    target.tvInspectionValidityPeriod = null;
    target.tvInsuranceExpirationDate = null;
    target.tvExplain = null;
    target.edtVehicleHigh = null;
    target.edtPrepare = null;
    target.edtTotalMass = null;
    target.tvVolumeTitle = null;
    target.tvTotalMassTitle = null;
    target.tvLoadTitle = null;
    target.tvEngineNumberTitleMark = null;

    // All eleven stored clickable views lose their listener and then their reference, in the order
    // they were bound.
    edtUseNatureView.setOnClickListener(null);
    edtUseNatureView = null;
    ivDrivingLicenseView.setOnClickListener(null);
    ivDrivingLicenseView = null;
    ivInsuranceView.setOnClickListener(null);
    ivInsuranceView = null;
    ivMyCarView.setOnClickListener(null);
    ivMyCarView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    lyVehicleTypeView.setOnClickListener(null);
    lyVehicleTypeView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
    lyInspectionValidityPeriodView.setOnClickListener(null);
    lyInspectionValidityPeriodView = null;
    lyInsuranceExpirationDateView.setOnClickListener(null);
    lyInsuranceExpirationDateView = null;
    lyDateOfRegistrationView.setOnClickListener(null);
    lyDateOfRegistrationView = null;
  }
}
