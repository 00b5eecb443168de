/*
 * Binds AboutUsActivity's version-name TextView on top of the base activity bindings, and clears
 * that field on unbind after the base unbind has run.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> extends BaseActivity_ViewBinding<T> {
  public AboutUsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so this field can still be cleared, whatever the base
    // does with its own reference.
    T target = this.target;

    super.unbind();

    target.tvVersionName = null;
  }
}
