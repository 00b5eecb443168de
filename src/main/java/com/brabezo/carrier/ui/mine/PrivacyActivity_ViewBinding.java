/*
 * Binds the WebView with id wb to PrivacyActivity's mWebView after the base binding has run, and
 * clears it after the base unbind(); a layout without wb makes the constructor throw.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PrivacyActivity_ViewBinding<T extends PrivacyActivity> extends BaseActivity_ViewBinding<T> {
  public PrivacyActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = (PrivacyActivity) this.target;
    super.unbind();

    target.mWebView = null;
  }
}
