/*
 * Connects RegisterActivity's views to its fields and clicks using ButterKnife's Utils. The
 * constructor looks up each required view by id and casts it to the field type. For clickable
 * views it installs a DebouncingOnClickListener that forwards to target.onClick. Each view with a
 * listener is also kept in a private field, so unbind can clear the listener and drop the
 * reference. unbind nulls the eight target fields and clears all seven listeners, leaving the
 * activity with no view references.
 */
package com.brabezo.carrier.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets the same binding serve RegisterActivity or any subclass of it.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can reach the views whose listeners it must clear.
     */
    private View view2131231082;
    private View view2131231503;
    private View view2131231502;
    private View view2131231084;
    private View view2131231085;
    private View view2131231083;
    private View view2131231086;

    public RegisterActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so its views are bound before the ones below.
        super(target, source);

        View view;
        // findRequiredView fails with this description if the id is missing from the layout,
        // naming the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.activity_register_ivProtocol, "field 'ivProtocol' and method 'onClick'");
        target.ivProtocol = Utils.castView(view, R.id.activity_register_ivProtocol, "field 'ivProtocol'", ImageView.class);
        view2131231082 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_phone_pwd_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode' and method 'onClick'");
        target.tvGetIdentifyingCode = Utils.castView(view, R.id.common_phone_pwd_tvGetIdentifyingCode, "field 'tvGetIdentifyingCode'", TextView.class);
        view2131231503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Input fields get no listeners here; the activity adds its own behaviour to them. edtPwd
        // is bound to the view with id common_phone_pwd_edtNewPwd.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtPhone, "field 'edtPhone'", EditText.class);
        target.edtIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtIdentifyingCode, "field 'edtIdentifyingCode'", EditText.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtNewPwd, "field 'edtPwd'", EditText.class);
        target.edtSurePwd = Utils.findRequiredViewAsType(source, R.id.common_phone_pwd_edtSurePwd, "field 'edtSurePwd'", EditText.class);
        target.edtRefereePhone = Utils.findRequiredViewAsType(source, R.id.register_referee_phone, "field 'edtRefereePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.common_phone_pwd_ivDeletePhone, "field 'phoneCode' and method 'onClick'");
        target.phoneCode = Utils.castView(view, R.id.common_phone_pwd_ivDeletePhone, "field 'phoneCode'", ImageView.class);
        view2131231502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views only trigger onClick and have no matching field, so the view reference
        // is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.activity_register_tvGoToLogin, "method 'onClick'");
        view2131231084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_register_tvRegister, "method 'onClick'");
        view2131231085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_register_tvContactCustomerService, "method 'onClick'");
        view2131231083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_register_tvRegisterProtocol, "method 'onClick'");
        view2131231086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so this method keeps a
        // usable reference whatever the base does with its own.
        RegisterActivity target = this.target;
        super.unbind();

        target.ivProtocol = null;
        target.tvGetIdentifyingCode = null;
        target.edtPhone = null;
        target.edtIdentifyingCode = null;
        target.edtPwd = null;
        target.edtSurePwd = null;
        target.edtRefereePhone = null;
        target.phoneCode = null;

        // unbind may run only once. After it, these fields are null and a second call would throw
        // NullPointerException.
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131231503.setOnClickListener(null);
        view2131231503 = null;
        view2131231502.setOnClickListener(null);
        view2131231502 = null;
        view2131231084.setOnClickListener(null);
        view2131231084 = null;
        view2131231085.setOnClickListener(null);
        view2131231085 = null;
        view2131231083.setOnClickListener(null);
        view2131231083 = null;
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
    }
}
