/*
 * Connects CompanyAuthenticationActivity's view fields to the views in its layout using
 * ButterKnife's helpers, and wires the ID image, the licence image and the submit button to the
 * activity's onClick. The constructor looks up each required view and casts it to the field's
 * type. unbind later clears every field and detaches the three click listeners through the views
 * stored here.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * The base binding constructor runs first, and then this activity's own views are bound.
 */
public class CompanyAuthenticationActivity_ViewBinding<T extends CompanyAuthenticationActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These three fields are kept so unbind can remove the click listeners from exactly the views
     * that received them.
     */
    private View viewIvId;
    private View viewBusinessLicenseIcon;
    private View viewSubmitBtn;

    public CompanyAuthenticationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, and castView fails if the view is not an ImageView; the same view is also kept
        // for the listener.
        target.ivId = Utils.castView(view = Utils.findRequiredView(source, R.id.ivId,
                "field 'ivId' and method 'onClick'"), R.id.ivId, "field 'ivId'", ImageView.class);
        viewIvId = view;
        // A debouncing listener suppresses rapid repeated taps before forwarding to the activity's
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivBusinessLicenseIcon = Utils.castView(view = Utils.findRequiredView(source,
                R.id.activity_change_authentication_information_ivBusinessLicenseIcon, "field 'ivBusinessLicenseIcon' and method 'onClick'"), R.id.activity_change_authentication_information_ivBusinessLicenseIcon, "field 'ivBusinessLicenseIcon'", ImageView.class);
        viewBusinessLicenseIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSubmitBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSubmitBtn,
                "field 'tvSubmitBtn' and method 'onClick'"), R.id.tvSubmitBtn, "field 'tvSubmitBtn'",
                TextView.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit texts get no click handling and are looked up and cast in one step.
        target.edtCompanyName = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtCompanyName, "field 'edtCompanyName'", EditText.class);
        target.edtCompanyShortName = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtCompanyShortName, "field 'edtCompanyShortName'", EditText.class);
        target.edtIDCardNumber = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtIDCardNumber, "field 'edtIDCardNumber'", EditText.class);
        target.edtLegalPersonName = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtLegalPersonName, "field 'edtLegalPersonName'", EditText.class);
        target.edtBusinessLicense = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtBusinessLicense, "field 'edtBusinessLicense'", EditText.class);
        target.edtContactsAddress = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtContactsAddress, "field 'edtContactsAddress'", EditText.class);
        target.edtContactsName = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtContactsName, "field 'edtContactsName'", EditText.class);
        target.edtContactsPhone = Utils.findRequiredViewAsType(source,
                R.id.activity_company_identification_edtContactsPhone, "field 'edtContactsPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so the fields below are cleared through this
        // reference whatever the base class does.
        T target = this.target;
        super.unbind();

        target.ivId = null;
        target.ivBusinessLicenseIcon = null;
        target.tvSubmitBtn = null;
        target.edtCompanyName = null;
        target.edtCompanyShortName = null;
        target.edtIDCardNumber = null;
        target.edtLegalPersonName = null;
        target.edtBusinessLicense = null;
        target.edtContactsAddress = null;
        target.edtContactsName = null;
        target.edtContactsPhone = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners that hold the target.
        viewIvId.setOnClickListener(null);
        viewIvId = null;
        viewBusinessLicenseIcon.setOnClickListener(null);
        viewBusinessLicenseIcon = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
