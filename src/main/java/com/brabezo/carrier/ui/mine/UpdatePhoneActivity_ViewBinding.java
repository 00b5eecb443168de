/*
 * Connects UpdatePhoneActivity to its layout. It looks up the three input fields and the get-code
 * label, and routes clicks on the get-code label, the confirm button and the phone clear icon into
 * the activity's onClick through debouncing listeners. The clickable views are kept in fields so
 * that unbind can detach their listeners and drop every reference set here.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class UpdatePhoneActivity_ViewBinding<T extends UpdatePhoneActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131231135;
    private View view2131231138;
    private View view2131231134;

    public UpdatePhoneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain each of these ids.
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.activity_update_password_edtPhone, "field 'edtPassword'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_edtPhone, "field 'edtPhone'", EditText.class);
        target.edtIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_edtIdentifyingCode, "field 'edtIdentifyingCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.activity_update_phone_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode' and method 'onClick'");
        target.tvGetIdentifyingCode = Utils.castView(view, R.id.activity_update_phone_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode'", TextView.class);
        view2131231135 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // processed, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_update_phone_tvSureUpdate, "method 'onClick'");
        view2131231138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_update_phone_ivDeletePhone, "method 'onClick'");
        view2131231134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        // Takes a local copy of target before the base unbind runs, then nulls the bound fields
        // and removes each listener so the views no longer refer to the activity.
        T target = this.target;
        super.unbind();
        target.edtPassword = null;
        target.edtPhone = null;
        target.edtIdentifyingCode = null;
        target.tvGetIdentifyingCode = null;

        view2131231135.setOnClickListener(null);
        view2131231135 = null;
        view2131231138.setOnClickListener(null);
        view2131231138 = null;
        view2131231134.setOnClickListener(null);
        view2131231134 = null;
    }
}
