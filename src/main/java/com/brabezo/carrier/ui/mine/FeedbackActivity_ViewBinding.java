/*
 * Extends the base activity binding to attach the feedback screen's list, refresh layout and three
 * buttons to the activity, sending each button's clicks to onViewClicked. unbind lets the base
 * binding clear its part first, then clears the fields and listeners added here.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener; there is one per bound button.
   */
  private View view2131232490;

  private View view2131232566;

  private View view2131232565;

  public FeedbackActivity_ViewBinding(final T target, View source) {
    // The base binding runs first so its own views are bound before this screen's fields.
    super(target, source);

    View view;
    target.srvFeedBack = Utils.findRequiredViewAsType(source, R.id.srvFeedBack, "field 'srvFeedBack'", SwipeMenuRecyclerView.class);
    target.srlFeedBack = Utils.findRequiredViewAsType(source, R.id.srlFeedBack, "field 'srlFeedBack'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFeedBackBtn, "field 'tvFeedBackBtn' and method 'onViewClicked'");
    target.tvFeedBackBtn = Utils.castView(view, R.id.tvFeedBackBtn, "field 'tvFeedBackBtn'", TextView.class);
    view2131232490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced clicks from all three buttons reach the same method, which tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReplyNot, "field 'tvReplyNot' and method 'onViewClicked'");
    target.tvReplyNot = Utils.castView(view, R.id.tvReplyNot, "field 'tvReplyNot'", TextView.class);
    view2131232566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReplyEnd, "field 'tvReplyEnd' and method 'onViewClicked'");
    target.tvReplyEnd = Utils.castView(view, R.id.tvReplyEnd, "field 'tvReplyEnd'", TextView.class);
    view2131232565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before calling super.unbind, so the fields below are cleared through this local
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.srvFeedBack = null;
    target.srlFeedBack = null;
    target.tvFeedBackBtn = null;
    target.tvReplyNot = null;
    target.tvReplyEnd = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity.
    view2131232490.setOnClickListener(null);
    view2131232490 = null;
    view2131232566.setOnClickListener(null);
    view2131232566 = null;
    view2131232565.setOnClickListener(null);
    view2131232565 = null;
  }
}
