package com.brabezo.carrier.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * Binds the tab strip and the pager of the message list to their fields, and each lookup fails if
 * the id is missing or the view type differs. unbind sets both fields to null after the parent
 * binding is released.
 */
public class MessageListActivity_ViewBinding<T extends MessageListActivity> extends BaseActivity_ViewBinding<T> {
  public MessageListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tlMessage = Utils.findRequiredViewAsType(source, R.id.tlMessage, "field 'tlMessage'", TabLayout.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vpMessage, "field 'vpMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tlMessage = null;
    target.vpMessage = null;
  }
}
