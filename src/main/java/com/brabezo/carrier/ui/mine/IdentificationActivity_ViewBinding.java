/*
 * Looks up the ten display views of IdentificationActivity by id, assigns them to its fields, and
 * clears them again in unbind. No click listeners are set here; the activity wires the title
 * action itself. Each lookup throws an exception naming the field when the layout lacks the id or
 * the view has another type, so the layout and this field list must change together.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class IdentificationActivity_ViewBinding<T extends IdentificationActivity> extends BaseActivity_ViewBinding<T> {

    public IdentificationActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each assignment stands on its own, so the order of lookups has no effect.
        target.tvShowCompanyName = Utils.findRequiredViewAsType(source, R.id.company_info_tvShowCompanyName, "field 'tvShowCompanyName'", TextView.class);
        target.tvShowCompanyShortName = Utils.findRequiredViewAsType(source, R.id.company_info_tvShowCompanyShortName, "field 'tvShowCompanyShortName'", TextView.class);
        target.tvShowContacts = Utils.findRequiredViewAsType(source, R.id.company_info_tvShowContacts, "field 'tvShowContacts'", TextView.class);
        target.tvShowContactsAddress = Utils.findRequiredViewAsType(source, R.id.company_info_tvShowContactsAddress, "field 'tvShowContactsAddress'", TextView.class);
        target.tvShowBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.company_info_tvShowBusinessLicenseNumber, "field 'tvShowBusinessLicenseNumber'", TextView.class);
        target.ivShowBusinessLicenseIcon = Utils.findRequiredViewAsType(source, R.id.company_info_ivShowBusinessLicenseIcon, "field 'ivShowBusinessLicenseIcon'", ImageView.class);
        target.tvShowLegalPersonName = Utils.findRequiredViewAsType(source, R.id.juridical_person_info_tvShowLegalPersonName, "field 'tvShowLegalPersonName'", TextView.class);
        target.tvShowLegalPersonIDCard = Utils.findRequiredViewAsType(source, R.id.juridical_person_info_tvShowLegalPersonIDCard, "field 'tvShowLegalPersonIDCard'", TextView.class);
        target.ivShowLegalPersonIdFrontageIcon = Utils.findRequiredViewAsType(source, R.id.company_info_ivShowLegalPersonIdFrontageIcon, "field 'ivShowLegalPersonIdFrontageIcon'", ImageView.class);
        target.ivShowLegalPersonIdOppositeIcon = Utils.findRequiredViewAsType(source, R.id.company_info_ivShowLegalPersonIdOppositeIcon, "field 'ivShowLegalPersonIdOppositeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so that its fields can still be cleared after the
        // base binding has finished its own unbind.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the activity's references to the views; after this, calling a
        // method on any of them throws a NullPointerException.
        target.tvShowCompanyName = null;
        target.tvShowCompanyShortName = null;
        target.tvShowContacts = null;
        target.tvShowContactsAddress = null;
        target.tvShowBusinessLicenseNumber = null;
        target.ivShowBusinessLicenseIcon = null;
        target.tvShowLegalPersonName = null;
        target.tvShowLegalPersonIDCard = null;
        target.ivShowLegalPersonIdFrontageIcon = null;
        target.ivShowLegalPersonIdOppositeIcon = null;
    }
}
