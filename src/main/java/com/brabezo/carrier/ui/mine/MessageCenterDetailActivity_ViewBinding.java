package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * Binds the detail screen's RecyclerView to its field by id and fails at bind time if the layout
 * lacks it. unbind sets the field back to null after the parent binding has been released.
 */
public class MessageCenterDetailActivity_ViewBinding<T extends MessageCenterDetailActivity> extends BaseActivity_ViewBinding<T> {
  public MessageCenterDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_center_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
