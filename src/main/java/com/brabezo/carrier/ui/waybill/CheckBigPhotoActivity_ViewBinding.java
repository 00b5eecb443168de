/*
 * Binds the photo pager and its counter text to CheckBigPhotoActivity's fields, and throws if
 * either id is missing from the layout; unbind runs the base unbind first.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class CheckBigPhotoActivity_ViewBinding<T extends  CheckBigPhotoActivity> extends BaseActivity_ViewBinding<T> {
    public CheckBigPhotoActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.pageText = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'pageText'", TextView.class);

    }
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Nulling both fields releases the views, and any later use of them fails.
        target.viewPager = null;
        target.pageText = null;
    }
}
