/*
 * Connects AddOrdinaryCarActivity's view fields to the views in its layout and sends taps on
 * eleven views to the activity's single onClick method, using ButterKnife's Utils lookups. The
 * constructor takes the activity and its root view and fills each field from a required lookup.
 * Wherever a tap must be handled, it also attaches a DebouncingOnClickListener. The views that got
 * listeners are held in this binding's own fields. That lets unbind first null the activity's
 * fields and then detach every listener and drop those references.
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

/**
 * T lets a subclass of AddOrdinaryCarActivity reuse this binding; this.target, read in unbind, is
 * declared in the superclass chain rather than here.
 */
public class AddOrdinaryCarActivity_ViewBinding<T extends AddOrdinaryCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each field from view2131231404 to view2131230780 holds exactly one view that gets a click
   * listener in the constructor. The eleven fields match the eleven setOnClickListener calls one
   * to one, and they exist only so that unbind can clear those listeners later.
   */
  private View view2131231404;

  private View view2131231874;

  private View view2131231885;

  private View view2131231890;

  private View view2131232487;

  private View view2131231514;

  private View view2131231376;

  private View view2131230817;

  private View view2131230783;

  private View view2131230786;

  private View view2131230780;

  /**
   * source must be the root that contains every id used below. Every lookup is required, so a
   * missing id, or a view of the wrong type, stops construction with an IllegalStateException
   * whose message includes the quoted description.
   */
  public AddOrdinaryCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused as scratch for each lookup that needs a listener, either together with a field cast
    // or on its own.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_add_car_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtVehicleNumber = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumber, "field 'edtVehicleNumber'", ExtendedEditText.class);
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeople, "field 'tvAllPeople'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtAddress, "field 'edtAddress'", EditText.class);
    // The description names both the field and the onClick method, so a failed lookup reports
    // which binding needed it; castView then checks that this same view is an EditText.
    view = Utils.findRequiredView(source, R.id.common_car_info_tvUseNature, "field 'edtUseNature' and method 'onClick'");
    target.edtUseNature = Utils.castView(view, R.id.common_car_info_tvUseNature, "field 'edtUseNature'", EditText.class);
    // Kept so that unbind can remove this listener again.
    view2131231404 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until its posted re-enable runs, and
    // that flag is shared by all such listeners, so a rapid double tap reaches target.onClick
    // once. Every listener here passes the tapped view as p0 to the same method, so the view is
    // the only thing that tells one tap from another.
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
    // ivDrivingLicense, ivInsurance and ivMyCar are each stored as an ImageView field and are also
    // made tappable.
    view = Utils.findRequiredView(source, R.id.ivDrivingLicense, "field 'ivDrivingLicense' and method 'onClick'");
    target.ivDrivingLicense = Utils.castView(view, R.id.ivDrivingLicense, "field 'ivDrivingLicense'", ImageView.class);
    view2131231874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInsurance, "field 'ivInsurance' and method 'onClick'");
    target.ivInsurance = Utils.castView(view, R.id.ivInsurance, "field 'ivInsurance'", ImageView.class);
    view2131231885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMyCar, "field 'ivMyCar' and method 'onClick'");
    target.ivMyCar = Utils.castView(view, R.id.ivMyCar, "field 'ivMyCar'", ImageView.class);
    view2131231890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trailer and vehicle-type views are bound without listeners; taps on the vehicle type are
    // caught by the lyVehicleType container further down.
    target.rlTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_lyTrailer, "field 'rlTrailer'", RelativeLayout.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvTrailer, "field 'tvTrailer'", EditText.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvVehicleType, "field 'tvVehicleType'", TextView.class);
    // These three date TextViews only display values; taps go to their matching ly containers,
    // which are bound at the end.
    target.tvDateOfRegistration = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvDateOfRegistration, "field 'tvDateOfRegistration'", TextView.class);
    target.tvInspectionValidityPeriod = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInspectionValidityPeriod, "field 'tvInspectionValidityPeriod'", TextView.class);
    target.tvInsuranceExpirationDate = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInsuranceExpirationDate, "field 'tvInsuranceExpirationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExplain, "field 'tvExplain' and method 'onClick'");
    target.tvExplain = Utils.castView(view, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    view2131232487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtVehicleHigh = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleHigh, "field 'edtVehicleHigh'", EditText.class);
    target.edtPrepare = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtPrepare, "field 'edtPrepare'", EditText.class);
    target.edtTotalMass = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtTotalMass, "field 'edtTotalMass'", EditText.class);
    // The three title views and rlLoad are bound as fields only, with no listener.
    target.tvVolumeTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvVolumeTitle_mark, "field 'tvVolumeTitle'", TextView.class);
    target.tvTotalMassTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvTotalMassTitle_mark, "field 'tvTotalMassTitle'", TextView.class);
    target.tvLoadTitle = Utils.findRequiredViewAsType(source, R.id.common_car_attribute_tvLoadTitle_mark, "field 'tvLoadTitle'", TextView.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rlLoad, "field 'rlLoad'", RelativeLayout.class);
    // From here on the lookups bind listeners only. These views have no field in the activity, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
    view2131231514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_car_info_lyVehicleType, "method 'onClick'");
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button also goes through target.onClick, so submitting shares the same debounce
    // as every other tap here.
    view = Utils.findRequiredView(source, R.id.activity_add_car_tvSubmitBtn, "method 'onClick'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyInspectionValidityPeriod, "method 'onClick'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyInsuranceExpirationDate, "method 'onClick'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_car_lyDateOfRegistration, "method 'onClick'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, after the constructor has finished. A second call throws NullPointerException at
   * the first setOnClickListener, because the held views are already null by then.
   */
  @Override
  public void unbind() {
    // Copied before super.unbind so that the nulling below does not depend on what the base class
    // does with this.target.
    T target = this.target;
    super.unbind();
    // Nulling every bound field releases the activity's hold on its views, and any later use of a
    // field fails at once with NullPointerException.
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
    target.rlLoad = null;

    // Each anonymous listener captures target, so the listener is cleared from the view before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131231874.setOnClickListener(null);
    view2131231874 = null;
    view2131231885.setOnClickListener(null);
    view2131231885 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
    view2131232487.setOnClickListener(null);
    view2131232487 = null;
    view2131231514.setOnClickListener(null);
    view2131231514 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
