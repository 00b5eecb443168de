/*
 * Connects a WaybillFragment to the views under a root view, and later disconnects it. The
 * constructor finds each id in source, casts it into the matching fragment field, and gives nine
 * views a debouncing listener that calls target.onClick with the clicked view. Those nine are also
 * stored in private fields, because two of them have no fragment field at all. unbind nulls the
 * fragment fields, removes each listener through the private fields, and clears target, so it can
 * run only once per binding.
 */
package com.brabezo.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;

/**
 * T allows any subclass of WaybillFragment, since only fields and onClick declared for the base
 * type are used.
 */
public class WaybillFragment_ViewBinding<T extends WaybillFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * This field and the following private View fields each keep one view that received a click
   * listener, so unbind can set that listener back to null.
   */
  private View view2131231448;

  private View view2131231441;

  private View view2131231438;

  private View view2131231443;

  private View view2131231830;

  private View view2131231836;

  private View view2131231835;

  private View view2131231440;

  private View view2131231444;

  /**
   * Lookups run in order; a missing id or a view of the wrong class throws at that line, leaving
   * the earlier assignments and listeners in place.
   */
  public WaybillFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.common_fragment_search_tvShowMessageNumber, "field 'messageNumber'", TextView.class);
    // lyLeft is bound without a listener, so clicks on the left header reach onClick only through
    // tvLeftTitle, while lyMiddle, lyDefault and lyRight carry their own listeners.
    target.lyLeft = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_lyLeft, "field 'lyLeft'", RelativeLayout.class);
    // The view is looked up once as a plain View, so the same instance serves as field, kept
    // reference and listener host.
    View view = Utils.findRequiredView(source, R.id.common_fragment_head_tvLeftTitle, "field 'tvLeftTitle' and method 'onClick'");
    target.tvLeftTitle = Utils.castView(view, R.id.common_fragment_head_tvLeftTitle, "field 'tvLeftTitle'", TextView.class);
    view2131231448 = view;
    // The debouncing listener drops further clicks on any debounced view until its posted
    // re-enable runs; the anonymous class captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Line views are bound as plain View with no cast, unlike the number TextViews bound beside
    // each title.
    target.leftLineView = Utils.findRequiredView(source, R.id.common_fragment_head_leftLineView, "field 'leftLineView'");
    target.notStowageView = Utils.findRequiredViewAsType(source, R.id.left_Number, "field 'notStowageView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyMiddle, "field 'lyMiddle' and method 'onClick'");
    target.lyMiddle = Utils.castView(view, R.id.common_fragment_head_lyMiddle, "field 'lyMiddle'", RelativeLayout.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_tvMiddleTitle, "field 'tvMiddleTitle'", TextView.class);
    target.middleLineView = Utils.findRequiredView(source, R.id.common_fragment_head_middleLineView, "field 'middleLineView'");
    target.notCompleteView = Utils.findRequiredViewAsType(source, R.id.middle_Number, "field 'notCompleteView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyDefault, "field 'lyDefault' and method 'onClick'");
    target.lyDefault = Utils.castView(view, R.id.common_fragment_head_lyDefault, "field 'lyDefault'", RelativeLayout.class);
    view2131231438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDefaultTitle = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_tvDefaultTitle, "field 'tvDefaultTitle'", TextView.class);
    target.defaultLineView = Utils.findRequiredView(source, R.id.common_fragment_head_defaultLineView, "field 'defaultLineView'");
    target.breachView = Utils.findRequiredViewAsType(source, R.id.default_Number, "field 'breachView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyRight, "field 'lyRight' and method 'onClick'");
    target.lyRight = Utils.castView(view, R.id.common_fragment_head_lyRight, "field 'lyRight'", RelativeLayout.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_tvRightTitle, "field 'tvRightTitle'", TextView.class);
    target.rightLineView = Utils.findRequiredView(source, R.id.common_fragment_head_RightLineView, "field 'rightLineView'");
    target.completeView = Utils.findRequiredViewAsType(source, R.id.right_Number, "field 'completeView'", TextView.class);
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_swipeMenuRecyclerView, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.lyPlaceFilter = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_lyPlaceFilter, "field 'lyPlaceFilter'", RelativeLayout.class);
    // ivSearch is only a field; the search click comes from ivSearchBtn below, and edtSearch gets
    // no listener.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_ivSearch, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_waybill_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.fragment_waybill_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    view2131231830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_waybill_lyWaybillTime, "field 'lyWaybillTime' and method 'onClick'");
    target.lyWaybillTime = Utils.castView(view, R.id.fragment_waybill_lyWaybillTime, "field 'lyWaybillTime'", LinearLayout.class);
    view2131231836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWaybillTime = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_tvWaybillTime, "field 'tvWaybillTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_waybill_lyWaybillStatus, "field 'lyWaybillStatus' and method 'onClick'");
    target.lyWaybillStatus = Utils.castView(view, R.id.fragment_waybill_lyWaybillStatus, "field 'lyWaybillStatus'", LinearLayout.class);
    view2131231835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWaybillStatus = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_tvWaybillStatus, "field 'tvWaybillStatus'", TextView.class);
    target.lyWaybillParent = Utils.findRequiredViewAsType(source, R.id.fragment_waybill_lyWaybillParent, "field 'lyWaybillParent'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // These two ids receive a listener but no fragment field, so the private field is their only
    // reference.
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyTransport, "method 'onClick'");
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyMessage, "method 'onClick'");
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared by an earlier call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so the fragment must not touch these views
    // after unbind.
    target.messageNumber = null;
    target.lyLeft = null;
    target.tvLeftTitle = null;
    target.leftLineView = null;
    target.notStowageView = null;
    target.lyMiddle = null;
    target.tvMiddleTitle = null;
    target.middleLineView = null;
    target.notCompleteView = null;
    target.lyDefault = null;
    target.tvDefaultTitle = null;
    target.defaultLineView = null;
    target.breachView = null;
    target.lyRight = null;
    target.tvRightTitle = null;
    target.rightLineView = null;
    target.completeView = null;
    target.swipeMenuRecyclerView = null;
    target.lyPlaceFilter = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;
    target.edtSearch = null;
    target.lyWaybillTime = null;
    target.tvWaybillTime = null;
    target.lyWaybillStatus = null;
    target.tvWaybillStatus = null;
    target.lyWaybillParent = null;
    target.mRefreshLayout = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // listeners and, through them, the fragment.
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231438.setOnClickListener(null);
    view2131231438 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131231836.setOnClickListener(null);
    view2131231836 = null;
    view2131231835.setOnClickListener(null);
    view2131231835 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;

    // Nulling target is done last so the guard at the top fails any repeated call.
    this.target = null;
  }
}
