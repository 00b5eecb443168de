/*
 * Binds the main screen's bottom navigation bar to MainActivity.mBottomBar on construction, and
 * sets that field back to null in unbind after the base binding has been released.
 */
package com.brabezo.carrier.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  public MainActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.activity_main_bottomNavigationBar, "field 'mBottomBar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mBottomBar = null;
  }
}
