/*
 * Connects StowageActivity's bound fields to views from the inflated layout and routes clicks on
 * the add button, submit button, agreement icon and agreement text to the activity's onClick. Each
 * listener is a DebouncingOnClickListener. unbind later clears the fields and removes every
 * listener it set.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class StowageActivity_ViewBinding<T extends StowageActivity> extends BaseActivity_ViewBinding<T> {
  private View rightTvView;

  private View tvSubmitBtnView;

  private View ivProtocolView;

  private View tvRegisterProtocolView;

  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain every
   * view looked up here.
   */
  public StowageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_stowage_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShowCarriageTotalNumber = Utils.findRequiredViewAsType(source, R.id.stowage_item_tvShowCarriageTotalNumber, "field 'tvShowCarriageTotalNumber'", TextView.class);
    target.tvShowRemainderUnloadedNumber = Utils.findRequiredViewAsType(source, R.id.stowage_item_tvShowRemainderUnloadedNumber, "field 'tvShowRemainderUnloadedNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_title_main_rightTv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.common_title_main_rightTv, "field 'rightTv'", TextView.class);
    // The clicked view is kept in this binding so unbind can detach its listener without looking
    // it up again.
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_stowage_tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.activity_stowage_tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_ivProtocol, "field 'ivProtocol' and method 'onClick'");
    target.ivProtocol = Utils.castView(view, R.id.activity_register_ivProtocol, "field 'ivProtocol'", ImageView.class);
    ivProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field and is held only for unbind. onClick has no branch for its id, so a
    // tap reaches only super.onClick.
    view = Utils.findRequiredView(source, R.id.activity_register_tvRegisterProtocol, "method 'onClick'");
    tvRegisterProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy of the target before super.unbind(), and the fields below are cleared
    // through that copy.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.tvShowCarriageTotalNumber = null;
    target.tvShowRemainderUnloadedNumber = null;
    target.rightTv = null;
    target.tvSubmitBtn = null;
    target.ivProtocol = null;

    // Detaches the four listeners set in the constructor and drops the held views.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
    ivProtocolView.setOnClickListener(null);
    ivProtocolView = null;
    tvRegisterProtocolView.setOnClickListener(null);
    tvRegisterProtocolView = null;
  }
}
