/*
 * Binds WalletReturnActivity's title bar, tabs and pager to its fields, and sends taps on the back
 * image to the no-argument onClick(). It implements Unbinder directly and owns the target
 * reference. Because unbind sets that reference to null at the end, a second call is caught.
 */
package com.brabezo.carrier.ui.mine;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class WalletReturnActivity_ViewBinding<T extends WalletReturnActivity> implements Unbinder {
  protected T target;

  private View view2131231513;

  @UiThread
  public WalletReturnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This looks up the view once and uses it for both the field and the click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "field 'commonTitleMainBackImg' and method 'onClick'");
    target.commonTitleMainBackImg = Utils.castView(view, R.id.common_title_main_backImg, "field 'commonTitleMainBackImg'", ImageView.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commonTitleMainTitleName = Utils.findRequiredViewAsType(source, R.id.common_title_main_titleName, "field 'commonTitleMainTitleName'", TextView.class);
    target.commonTitleMainRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_main_rightTv, "field 'commonTitleMainRightTv'", TextView.class);
    target.tlSources = Utils.findRequiredViewAsType(source, R.id.tlSources, "field 'tlSources'", TabLayout.class);
    target.vpSources = Utils.findRequiredViewAsType(source, R.id.vpSources, "field 'vpSources'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of a successful unbind, so a repeated call fails here with
    // a clear message instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTitleMainBackImg = null;
    target.commonTitleMainTitleName = null;
    target.commonTitleMainRightTv = null;
    target.tlSources = null;
    target.vpSources = null;

    view2131231513.setOnClickListener(null);
    view2131231513 = null;

    this.target = null;
  }
}
