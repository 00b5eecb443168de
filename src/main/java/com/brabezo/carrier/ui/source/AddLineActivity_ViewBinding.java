/*
 * ButterKnife binding for AddLineActivity. It looks up the two label TextViews and stores them in
 * the activity's fields, and sends taps on the origin row, destination row and submit button to
 * the activity's onClick through debouncing listeners. unbind reverses all of this.
 */
package com.brabezo.carrier.ui.source;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AddLineActivity_ViewBinding<T extends AddLineActivity> extends BaseActivity_ViewBinding<T> {
  private View viewPlaceOfDelivery;

  private View viewDestination;

  private View viewSubmitBtn;

  public AddLineActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType fails if the layout lacks the id or the view is not a TextView, with
    // the quoted text naming the field in the error.
    target.tvShowPlaceOfDelivery = Utils.findRequiredViewAsType(source, R.id.activity_add_line_tvShowPlaceOfDelivery, "field 'tvShowPlaceOfDelivery'", TextView.class);
    target.tvShowDestination = Utils.findRequiredViewAsType(source, R.id.activity_add_line_tvShowDestination, "field 'tvShowDestination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_add_line_lyPlaceOfDelivery, "method 'onClick'");
    viewPlaceOfDelivery = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap yields one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_line_lyDestination, "method 'onClick'");
    viewDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_line_tvSubmitBtn, "method 'onClick'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity reference is taken before super.unbind() runs.
    AddLineActivity target = (AddLineActivity)this.target;
    super.unbind();
    target.tvShowPlaceOfDelivery = null;
    target.tvShowDestination = null;
    // Listeners are detached and references cleared so the activity and views are no longer held
    // by the binding.
    viewPlaceOfDelivery.setOnClickListener(null);
    viewPlaceOfDelivery = null;
    viewDestination.setOnClickListener(null);
    viewDestination = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
