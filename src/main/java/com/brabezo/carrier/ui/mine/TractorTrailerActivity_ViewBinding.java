/*
 * Wires TractorTrailerActivity to its inflated layout. The constructor looks up each required view
 * under source by resource ID, casts it and stores it in the activity's fields. It also attaches a
 * debouncing click listener that forwards to the activity's onClick for every clickable ID. unbind
 * reverses both steps, so the activity's view fields are only usable between construction and that
 * call. The private View fields hold the clickable views so unbind can detach their listeners,
 * including views the activity keeps no field for, such as the title-bar text, the submit button
 * and the row containers.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;
import com.brabezo.carrier.view.ExtendedEditText;

/**
 * The type parameter lets this binding serve TractorTrailerActivity or any subclass, with target
 * typed so field writes and onClick calls need no casts. The superclass binding runs first through
 * super(target, source).
 */
public class TractorTrailerActivity_ViewBinding<T extends TractorTrailerActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these twenty fields is a clicked view, kept so unbind can clear its listener. The
     * activity's own field for the same view, where there is one, is set to null earlier in unbind
     * and cannot be used for that.
     */
    private View ivDrivingLicenseTractorView;
    private View ivDrivingLicenseTrailerView;
    private View ivInsuranceTractorView;
    private View ivInsuranceTrailerView;
    private View ivMyCarTractorView;
    private View ivMyCarTrailerView;
    private View tvExplainTractorView;
    private View tvExplainTrailerView;
    private View tvSelectTractorView;
    private View tvSelectTrailerView;
    private View commonTitleMainRightTvView;
    private View activityAddCarTvSubmitBtnView;
    private View activityAddCarLyDateOfRegistrationTractorView;
    private View activityAddCarLyDateOfRegistrationTrailerView;
    private View activityAddCarLyInspectionValidityPeriodTractorView;
    private View activityAddCarLyInsuranceExpirationDateTractorView;
    private View activityAddCarLyInspectionValidityPeriodTrailerView;
    private View activityAddCarLyInsuranceExpirationDateTrailerView;
    private View commonCarInfoLyVehicleTypeTractorView;
    private View commonCarInfoLyVehicleTypeTrailerView;
    /**
     * target is final because every anonymous listener below captures it. If any required ID is
     * absent or holds the wrong class, an IllegalStateException naming the quoted field or method
     * is thrown. Fields assigned and listeners attached before that point stay in place on target.
     */
    public TractorTrailerActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Scratch reference, reused for each view that needs both a field and a listener, or a
        // listener alone.
        View view;
        // Both vehicle-number inputs are cast to ExtendedEditText, so the layout must declare that
        // class or a subclass at these IDs; the other inputs only need to be EditText. The quoted
        // description appears only in the exception message when a lookup fails.
        target.edtVehicleNumberTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumberTractor, "field 'edtVehicleNumberTractor'", ExtendedEditText.class);
        target.edtVehicleNumberTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleNumberTrailer, "field 'edtVehicleNumberTrailer'", ExtendedEditText.class);
        target.tvAllPeopleTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeopleTractor, "field 'tvAllPeopleTractor'", EditText.class);
        target.tvAllPeopleTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvAllPeopleTrailer, "field 'tvAllPeopleTrailer'", EditText.class);
        target.edtAddressTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtAddressTractor, "field 'edtAddressTractor'", EditText.class);
        target.edtAddressTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtAddressTrailer, "field 'edtAddressTrailer'", EditText.class);
        // The lookup goes by the resource ID, whose name uses a tv prefix, while the activity
        // field uses edt; both refer to the same EditText.
        target.edtUseNatureTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvUseNatureTractor, "field 'edtUseNatureTractor'", EditText.class);
        target.edtUseNatureTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvUseNatureTrailer, "field 'edtUseNatureTrailer'", EditText.class);
        target.edtVehicleIdentificationCodeTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleIdentificationCodeTractor, "field 'edtVehicleIdentificationCodeTractor'", EditText.class);
        target.edtVehicleIdentificationCodeTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleIdentificationCodeTrailer, "field 'edtVehicleIdentificationCodeTrailer'", EditText.class);
        target.edtEngineNumberTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtEngineNumberTractor, "field 'edtEngineNumberTractor'", EditText.class);
        // Not every input comes as a tractor and trailer pair. Engine number and load are bound
        // for the tractor only, and volume and total mass for the trailer only.
        target.edtVolumeTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVolumeTrailer, "field 'edtVolumeTrailer'", EditText.class);
        target.edtVehicleLengthTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleLengthTractor, "field 'edtVehicleLengthTractor'", EditText.class);
        target.edtVehicleLengthTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleLengthTrailer, "field 'edtVehicleLengthTrailer'", EditText.class);
        target.edtVehicleWideTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleWideTractor, "field 'edtVehicleWideTractor'", EditText.class);
        target.edtVehicleWideTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleWideTrailer, "field 'edtVehicleWideTrailer'", EditText.class);
        target.edtLoadTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtLoadTractor, "field 'edtLoadTractor'", EditText.class);
        // For views that are both fields and click sources, the view is found untyped first. The
        // same instance can then be cast for the activity, kept for unbind and given a listener.
        // The description names both uses, so a failure message mentions them.
        view = Utils.findRequiredView(source, R.id.ivDrivingLicenseTractor, "field 'ivDrivingLicenseTractor' and method 'onClick'");
        // castView throws IllegalStateException if the view at this ID is not an ImageView, before
        // any listener is attached.
        target.ivDrivingLicenseTractor = Utils.castView(view, R.id.ivDrivingLicenseTractor, "field 'ivDrivingLicenseTractor'", ImageView.class);
        // Kept here because unbind nulls target.ivDrivingLicenseTractor before it clears
        // listeners.
        ivDrivingLicenseTractorView = view;
        // DebouncingOnClickListener drops a click that arrives while a flag shared by all such
        // listeners is off. Each accepted click turns the flag off, and a runnable posted to the
        // view turns it back on. Two quick taps on this or any other debounced view therefore give
        // one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same onClick with the clicked view,
                // so that argument is the activity's only way to tell the twenty sources apart.
                target.onClick(v);
            }
        });
        // Same found-cast-store-listen pattern for the trailer side; the ivInsurance and ivMyCar
        // images below repeat it for both sides.
        view = Utils.findRequiredView(source, R.id.ivDrivingLicenseTrailer, "field 'ivDrivingLicenseTrailer' and method 'onClick'");
        target.ivDrivingLicenseTrailer = Utils.castView(view, R.id.ivDrivingLicenseTrailer, "field 'ivDrivingLicenseTrailer'", ImageView.class);
        ivDrivingLicenseTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInsuranceTractor, "field 'ivInsuranceTractor' and method 'onClick'");
        target.ivInsuranceTractor = Utils.castView(view, R.id.ivInsuranceTractor, "field 'ivInsuranceTractor'", ImageView.class);
        ivInsuranceTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInsuranceTrailer, "field 'ivInsuranceTrailer' and method 'onClick'");
        target.ivInsuranceTrailer = Utils.castView(view, R.id.ivInsuranceTrailer, "field 'ivInsuranceTrailer'", ImageView.class);
        ivInsuranceTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMyCarTractor, "field 'ivMyCarTractor' and method 'onClick'");
        target.ivMyCarTractor = Utils.castView(view, R.id.ivMyCarTractor, "field 'ivMyCarTractor'", ImageView.class);
        ivMyCarTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMyCarTrailer, "field 'ivMyCarTrailer' and method 'onClick'");
        target.ivMyCarTrailer = Utils.castView(view, R.id.ivMyCarTrailer, "field 'ivMyCarTrailer'", ImageView.class);
        ivMyCarTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These TextViews get no listener here. The click listeners go to the rows with matching
        // lyVehicleType, lyDateOfRegistration, lyInspectionValidityPeriod and
        // lyInsuranceExpirationDate IDs further down.
        target.tvVehicleTypeTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvVehicleTypeTractor, "field 'tvVehicleTypeTractor'", TextView.class);
        target.tvVehicleTypeTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_tvVehicleTypeTrailer, "field 'tvVehicleTypeTrailer'", TextView.class);
        target.tvDateOfRegistrationTractor = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvDateOfRegistrationTractor, "field 'tvDateOfRegistrationTractor'", TextView.class);
        target.tvDateOfRegistrationTrailer = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvDateOfRegistrationTrailer, "field 'tvDateOfRegistrationTrailer'", TextView.class);
        target.tvInspectionValidityPeriodTractor = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInspectionValidityPeriodTractor, "field 'tvInspectionValidityPeriodTractor'", TextView.class);
        target.tvInspectionValidityPeriodTrailer = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInspectionValidityPeriodTrailer, "field 'tvInspectionValidityPeriodTrailer'", TextView.class);
        target.tvInsuranceExpirationDateTractor = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInsuranceExpirationDateTractor, "field 'tvInsuranceExpirationDateTractor'", TextView.class);
        target.tvInsuranceExpirationDateTrailer = Utils.findRequiredViewAsType(source, R.id.activity_add_car_tvInsuranceExpirationDateTrailer, "field 'tvInsuranceExpirationDateTrailer'", TextView.class);
        // The explain text views are both a field and a click source, so they follow the same
        // pattern as the images.
        view = Utils.findRequiredView(source, R.id.tvExplainTractor, "field 'tvExplainTractor' and method 'onClick'");
        target.tvExplainTractor = Utils.castView(view, R.id.tvExplainTractor, "field 'tvExplainTractor'", TextView.class);
        tvExplainTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvExplainTrailer, "field 'tvExplainTrailer' and method 'onClick'");
        target.tvExplainTrailer = Utils.castView(view, R.id.tvExplainTrailer, "field 'tvExplainTrailer'", TextView.class);
        tvExplainTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtVehicleHighTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleHighTractor, "field 'edtVehicleHighTractor'", EditText.class);
        target.edtVehicleHighTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtVehicleHighTrailer, "field 'edtVehicleHighTrailer'", EditText.class);
        target.edtPrepareTractor = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtPrepareTractor, "field 'edtPrepareTractor'", EditText.class);
        target.edtPrepareTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtPrepareTrailer, "field 'edtPrepareTrailer'", EditText.class);
        target.edtTotalMassTrailer = Utils.findRequiredViewAsType(source, R.id.common_car_info_edtTotalMassTrailer, "field 'edtTotalMassTrailer'", EditText.class);
        // The select text views are clickable fields for each side, bound the same way as the
        // explain views.
        view = Utils.findRequiredView(source, R.id.tvSelectTractor, "field 'tvSelectTractor' and method 'onClick'");
        target.tvSelectTractor = Utils.castView(view, R.id.tvSelectTractor, "field 'tvSelectTractor'", TextView.class);
        tvSelectTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectTrailer, "field 'tvSelectTrailer' and method 'onClick'");
        target.tvSelectTrailer = Utils.castView(view, R.id.tvSelectTrailer, "field 'tvSelectTrailer'", TextView.class);
        tvSelectTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two ScrollViews are bound as fields only, with no listener, so they have no entry
        // among the stored click views.
        target.svTractor = Utils.findRequiredViewAsType(source, R.id.svTractor, "field 'svTractor'", ScrollView.class);
        target.svTrailer = Utils.findRequiredViewAsType(source, R.id.svTrailer, "field 'svTrailer'", ScrollView.class);
        // From here on the IDs are click sources only, and the description names only the method.
        // The activity has no field for these views, so the stored View is the only reference this
        // binding keeps.
        view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "method 'onClick'");
        commonTitleMainRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button sends its click to the same onClick as every other source here. Beyond
        // the debounce window, nothing in this binding guards against a second submit.
        view = Utils.findRequiredView(source, R.id.activity_add_car_tvSubmitBtn, "method 'onClick'");
        activityAddCarTvSubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Date rows for registration, inspection validity and insurance expiry are wired for both
        // sides. The order of these lookups has no effect, because each one is independent of the
        // others.
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyDateOfRegistrationTractor, "method 'onClick'");
        activityAddCarLyDateOfRegistrationTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyDateOfRegistrationTrailer, "method 'onClick'");
        activityAddCarLyDateOfRegistrationTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyInspectionValidityPeriodTractor, "method 'onClick'");
        activityAddCarLyInspectionValidityPeriodTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyInsuranceExpirationDateTractor, "method 'onClick'");
        activityAddCarLyInsuranceExpirationDateTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyInspectionValidityPeriodTrailer, "method 'onClick'");
        activityAddCarLyInspectionValidityPeriodTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_add_car_lyInsuranceExpirationDateTrailer, "method 'onClick'");
        activityAddCarLyInsuranceExpirationDateTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The vehicle-type rows are the last click sources. Once the constructor returns, all
        // twenty stored views hold a listener.
        view = Utils.findRequiredView(source, R.id.common_car_info_lyVehicleTypeTractor, "method 'onClick'");
        commonCarInfoLyVehicleTypeTractorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_car_info_lyVehicleTypeTrailer, "method 'onClick'");
        commonCarInfoLyVehicleTypeTrailerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases this binding by clearing the activity's view fields, then detaching and dropping
     * each stored click view. Call it at most once: the stored views are nulled here, so a second
     * call would throw NullPointerException at the first setOnClickListener.
     */
    @Override
    public void unbind() {
        // Reads target into a local before super.unbind(), so the field writes below do not depend
        // on what the superclass does with this.target.
        T target = this.target;

        super.unbind();

        // Nulling every field bound in the constructor stops the activity from holding views after
        // unbinding. When a view is added to or removed from the constructor, this list must
        // change to match.
        target.edtVehicleNumberTractor = null;
        target.edtVehicleNumberTrailer = null;
        target.tvAllPeopleTractor = null;
        target.tvAllPeopleTrailer = null;
        target.edtAddressTractor = null;
        target.edtAddressTrailer = null;
        target.edtUseNatureTractor = null;
        target.edtUseNatureTrailer = null;
        target.edtVehicleIdentificationCodeTractor = null;
        target.edtVehicleIdentificationCodeTrailer = null;
        target.edtEngineNumberTractor = null;
        target.edtVolumeTrailer = null;
        target.edtVehicleLengthTractor = null;
        target.edtVehicleLengthTrailer = null;
        target.edtVehicleWideTractor = null;
        target.edtVehicleWideTrailer = null;
        target.edtLoadTractor = null;
        target.ivDrivingLicenseTractor = null;
        target.ivDrivingLicenseTrailer = null;
        target.ivInsuranceTractor = null;
        target.ivInsuranceTrailer = null;
        target.ivMyCarTractor = null;
        target.ivMyCarTrailer = null;
        target.tvVehicleTypeTractor = null;
        target.tvVehicleTypeTrailer = null;
        target.tvDateOfRegistrationTractor = null;
        target.tvDateOfRegistrationTrailer = null;
        target.tvInspectionValidityPeriodTractor = null;
        target.tvInspectionValidityPeriodTrailer = null;
        target.tvInsuranceExpirationDateTractor = null;
        target.tvInsuranceExpirationDateTrailer = null;
        target.tvExplainTractor = null;
        target.tvExplainTrailer = null;
        target.edtVehicleHighTractor = null;
        target.edtVehicleHighTrailer = null;
        target.edtPrepareTractor = null;
        target.edtPrepareTrailer = null;
        target.edtTotalMassTrailer = null;
        target.tvSelectTractor = null;
        target.tvSelectTrailer = null;
        target.svTractor = null;
        target.svTrailer = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity. Clearing the field afterwards makes this binding drop the view
        // too.
        ivDrivingLicenseTractorView.setOnClickListener(null);
        ivDrivingLicenseTractorView = null;
        ivDrivingLicenseTrailerView.setOnClickListener(null);
        ivDrivingLicenseTrailerView = null;
        ivInsuranceTractorView.setOnClickListener(null);
        ivInsuranceTractorView = null;
        ivInsuranceTrailerView.setOnClickListener(null);
        ivInsuranceTrailerView = null;
        ivMyCarTractorView.setOnClickListener(null);
        ivMyCarTractorView = null;
        ivMyCarTrailerView.setOnClickListener(null);
        ivMyCarTrailerView = null;
        tvExplainTractorView.setOnClickListener(null);
        tvExplainTractorView = null;
        tvExplainTrailerView.setOnClickListener(null);
        tvExplainTrailerView = null;
        tvSelectTractorView.setOnClickListener(null);
        tvSelectTractorView = null;
        tvSelectTrailerView.setOnClickListener(null);
        tvSelectTrailerView = null;
        // The title-bar, submit and row views have no activity field, so this is the only place
        // their listeners are removed.
        commonTitleMainRightTvView.setOnClickListener(null);
        commonTitleMainRightTvView = null;
        activityAddCarTvSubmitBtnView.setOnClickListener(null);
        activityAddCarTvSubmitBtnView = null;
        activityAddCarLyDateOfRegistrationTractorView.setOnClickListener(null);
        activityAddCarLyDateOfRegistrationTractorView = null;
        activityAddCarLyDateOfRegistrationTrailerView.setOnClickListener(null);
        activityAddCarLyDateOfRegistrationTrailerView = null;
        activityAddCarLyInspectionValidityPeriodTractorView.setOnClickListener(null);
        activityAddCarLyInspectionValidityPeriodTractorView = null;
        activityAddCarLyInsuranceExpirationDateTractorView.setOnClickListener(null);
        activityAddCarLyInsuranceExpirationDateTractorView = null;
        activityAddCarLyInspectionValidityPeriodTrailerView.setOnClickListener(null);
        activityAddCarLyInspectionValidityPeriodTrailerView = null;
        activityAddCarLyInsuranceExpirationDateTrailerView.setOnClickListener(null);
        activityAddCarLyInsuranceExpirationDateTrailerView = null;
        commonCarInfoLyVehicleTypeTractorView.setOnClickListener(null);
        commonCarInfoLyVehicleTypeTractorView = null;
        // Last stored view; after this line the binding holds no view references of its own.
        commonCarInfoLyVehicleTypeTrailerView.setOnClickListener(null);
        commonCarInfoLyVehicleTypeTrailerView = null;
    }
}
