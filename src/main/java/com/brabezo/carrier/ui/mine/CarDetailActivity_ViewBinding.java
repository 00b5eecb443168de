/*
 * Connects CarDetailActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up each id in the source view, checks it against the expected widget class and
 * stores it directly in the activity's package-private fields. It also hooks the title bar's right
 * text view to the activity's onClick. unbind undoes this by nulling every field and removing that
 * click listener, so the activity no longer holds the views afterwards.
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
import com.brabezo.carrier.view.ExtendedEditText;

/**
 * The type bound lets the binding write the activity's package-private fields directly through
 * target.
 */
public class CarDetailActivity_ViewBinding<T extends CarDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener that was installed in the constructor.
   */
  private View commonTitleMainRightTvView;

  public CarDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.edtVehicleNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumber, "field 'edtVehicleNumber'", ExtendedEditText.class);
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeople, "field 'tvAllPeople'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtAddress, "field 'edtAddress'", EditText.class);
    target.edtUseNature = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvUseNature, "field 'edtUseNature'", EditText.class);
    target.edtVehicleIdentificationCode = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleIdentificationCode, "field 'edtVehicleIdentificationCode'", EditText.class);
    target.edtEngineNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtEngineNumber, "field 'edtEngineNumber'", EditText.class);
    target.edtVolume = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVolume, "field 'edtVolume'", EditText.class);
    target.edtVehicleLength = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleLength, "field 'edtVehicleLength'", EditText.class);
    target.edtVehicleWide = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleWide, "field 'edtVehicleWide'", EditText.class);
    target.edtLoad = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtLoad, "field 'edtLoad'", EditText.class);
    target.ivDrivingLicense = Utils.findRequiredViewAsType(source, R.id.ivDrivingLicense, "field 'ivDrivingLicense'", ImageView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.ivInsurance, "field 'ivInsurance'", ImageView.class);
    target.ivMyCar = Utils.findRequiredViewAsType(source, R.id.ivMyCar, "field 'ivMyCar'", ImageView.class);
    // Bound as a RelativeLayout, so the lookup fails if the layout element with this id is of
    // another type.
    target.rlTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_lyTrailer, "field 'rlTrailer'", RelativeLayout.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvTrailer, "field 'tvTrailer'", EditText.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvDateOfRegistration = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvDateOfRegistration, "field 'tvDateOfRegistration'", TextView.class);
    target.tvInspectionValidityPeriod = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInspectionValidityPeriod, "field 'tvInspectionValidityPeriod'", TextView.class);
    target.tvInsuranceExpirationDate = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInsuranceExpirationDate, "field 'tvInsuranceExpirationDate'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.edtVehicleHigh = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleHigh, "field 'edtVehicleHigh'", EditText.class);
    target.edtPrepare = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtPrepare, "field 'edtPrepare'", EditText.class);
    target.edtTotalMass = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtTotalMass, "field 'edtTotalMass'", EditText.class);
    target.tvVolumeTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvVolumeTitle_mark, "field 'tvVolumeTitle'", TextView.class);
    target.tvTotalMassTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvTotalMassTitle_mark, "field 'tvTotalMassTitle'", TextView.class);
    target.tvLoadTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvLoadTitle_mark, "field 'tvLoadTitle'", TextView.class);
    target.tvEngineNumberTitleMark = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvEngineNumberTitle_mark, "field 'tvEngineNumberTitleMark'", TextView.class);
    // Looked up without a cast because only setOnClickListener is needed; the description string
    // names onClick as the member that needs this view.
    view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
    commonTitleMainRightTvView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view to
    // target.onClick, where the id switch decides what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind(), so the field clears below still reach the
    // activity after the base class releases its own state.
    T target = this.target;
    super.unbind();

    // Nulling each view reference stops the activity from keeping the view hierarchy reachable
    // after unbinding.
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

    // The listener captures target, so it is removed before the view reference is dropped; this
    // breaks the link from the view back to the activity.
    commonTitleMainRightTvView.setOnClickListener(null);
    commonTitleMainRightTvView = null;
  }
}
