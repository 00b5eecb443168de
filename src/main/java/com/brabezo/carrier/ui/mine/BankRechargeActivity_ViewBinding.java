/*
 * Binds the recharge screen's WebView into the activity's wb field by id and clears that field on
 * unbind; no click listeners are set here.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class BankRechargeActivity_ViewBinding<T extends BankRechargeActivity> extends BaseActivity_ViewBinding<T> {


    public BankRechargeActivity_ViewBinding(T activity, View view) {
        super(activity, view);
        activity.wb = Utils.findRequiredViewAsType(view, R.id.wb, "field 'wb'", WebView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind, so wb is cleared on the bound activity.
        T target = this.target;
        super.unbind();

        target.wb =null;
    }
}
