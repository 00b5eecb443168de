/*
 * Connects the message center screen's views to its fields and sends clicks on its two filter rows
 * to the activity's onClick. The constructor looks up each view by id in the inflated source and
 * assigns the refresh layout, the swipe-menu list, both rows and their two labels. The two rows
 * also get a debouncing click listener, and they are kept in private fields so that unbind can
 * detach those listeners. unbind clears every field it set and removes both listeners, so the
 * activity holds no views after the binding is released.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the listener on the "all" row; viewLyMessageTime does the
   * same for the time row.
   */
  private View viewLyAll;

  private View viewLyMessageTime;

  public MessageCenterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so the layout and the field type must match.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_message_center_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_center_recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_message_center_lyAll, "field 'lyAll' and method 'onClick'");
    target.lyAll = Utils.castView(view, R.id.activity_message_center_lyAll, "field 'lyAll'", LinearLayout.class);
    viewLyAll = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_center_lyMessageTime, "field 'lyMessageTime' and method 'onClick'");
    target.lyMessageTime = Utils.castView(view, R.id.activity_message_center_lyMessageTime, "field 'lyMessageTime'", LinearLayout.class);
    viewLyMessageTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.activity_message_center_tvAll, "field 'tvAll'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.activity_message_center_tvMessageTime, "field 'tvMessageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so that its fields can still be cleared through it
    // afterwards.
    T target = this.target;
    super.unbind();

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.lyAll = null;
    target.lyMessageTime = null;
    target.tvAll = null;
    target.tvMessageTime = null;

    viewLyAll.setOnClickListener(null);
    viewLyAll = null;
    viewLyMessageTime.setOnClickListener(null);
    viewLyMessageTime = null;
  }
}
