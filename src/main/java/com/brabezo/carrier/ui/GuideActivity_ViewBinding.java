/*
 * Binds a guide screen's views into GuideActivity. The constructor finds a banner and three text
 * views in the source view and assigns them to the activity's fields, and unbind sets those fields
 * back to null after the base binding has been released.
 */
package com.brabezo.carrier.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding<T extends GuideActivity> extends BaseActivity_ViewBinding<T> {
  public GuideActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.baBanner = Utils.findRequiredViewAsType(source, R.id.banner_splash_pager, "field 'baBanner'", BGABanner.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so that clearing the fields below does not depend on
    // this.target afterwards.
    GuideActivity target = this.target;
    super.unbind();

    target.baBanner = null;
    target.tvSkip = null;
    target.tvGo = null;
    target.tvTime = null;
  }
}
