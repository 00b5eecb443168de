/*
 * Looks up the title bar views in the base layout, stores them in the BaseActivity target's
 * fields, and sends clicks on the back image and the right text to target.onClick. backImgView and
 * rightTvView are kept so unbind can remove those click listeners. unbind clears everything once
 * and throws IllegalStateException on a second call.
 */
package com.brabezo.carrier.base;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

/**
 * 绑定 activity_base 的标题栏; 各界面的 _ViewBinding 继承它, 先绑定标题栏再绑定自己的控件。
 * 返回键与右侧文字的点击都交给 target.onClick。
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  private View backImgView;
  private View rightTvView;

  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lyTitle = Utils.findRequiredView(source, R.id.common_title_main_lyTitle, "field 'lyTitle'");
    // findRequiredView throws if the id is absent, so every layout bound here must contain all
    // four title bar views.
    view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "field 'back_img' and method 'onClick'");
    target.back_img = Utils.castView(view, R.id.common_title_main_backImg, "field 'back_img'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.common_title_main_titleName, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.common_title_main_rightTv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTitle = null;
    target.back_img = null;
    target.title_tv = null;
    target.right_tv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;

    this.target = null;
  }
}
