/*
 * Connects PersonalAuthenticationActivity's fields to views in the inflated layout and sends
 * clicks on the ID image and the submit button to the activity's onClick. unbind clears the field
 * references and listeners so views are not held after teardown.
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

public class PersonalAuthenticationActivity_ViewBinding<T extends PersonalAuthenticationActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewIvIdIcon;
    private View viewTvSubmitBtn;

    public PersonalAuthenticationActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;

        // findRequiredView throws when the layout lacks the id; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivIdIcon, "field 'ivIdIcon' and method 'onClick'");
        target.ivIdIcon = Utils.castView(view, R.id.ivIdIcon, "field 'ivIdIcon'", ImageView.class);
        viewIvIdIcon = view;
        // Butter Knife's debouncing listener drops rapid repeat taps, so one burst of taps on
        // submit triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
        target.edtId = Utils.findRequiredViewAsType(source, R.id.edtId, "field 'edtId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
        target.tvSubmitBtn = Utils.castView(view, R.id.tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
        viewTvSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, so the fields can still be cleared after super.unbind() runs.
        T target = this.target;
        super.unbind();
        target.ivIdIcon = null;
        target.edtName = null;
        target.edtId = null;
        target.tvSubmitBtn = null;

        viewIvIdIcon.setOnClickListener(null);
        viewIvIdIcon = null;
        viewTvSubmitBtn.setOnClickListener(null);
        viewTvSubmitBtn = null;
    }
}
