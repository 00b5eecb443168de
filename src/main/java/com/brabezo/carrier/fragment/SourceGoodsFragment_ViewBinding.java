/*
 * Connects a SourceGoodsFragment to the views under a root view, and later disconnects it. The
 * constructor looks up each id in source and stores the typed view in a fragment field. Clickable
 * ids also get a debouncing listener that forwards to target.onClick, so that one handler gets
 * every click and must tell views apart by the View passed in. Each view given a listener is also
 * kept in a private field here. unbind uses those fields to remove the listeners, then clears the
 * fragment's fields and its own target, and it may run only once per constructor call.
 */
package com.brabezo.carrier.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;

/**
 * T allows any subclass of SourceGoodsFragment, since only fields and onClick declared for the
 * base type are touched.
 */
public class SourceGoodsFragment_ViewBinding<T extends SourceGoodsFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This field and the following private View fields each hold one view given a click listener in
   * the constructor; unbind reaches those listeners only through them.
   */
  private View view2131231863;

  private View view2131231451;

  private View view2131231452;

  private View view2131231804;

  private View view2131231901;

  private View view2131232180;

  private View view2131231439;

  private View view2131231443;

  private View view2131231450;

  private View view2131231440;

  private View view2131231797;

  private View view2131231799;

  /**
   * Lookups run top to bottom; if a required id is missing from source, that lookup throws and
   * stops construction, and fields and listeners already set on target stay set.
   */
  public SourceGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class; the quoted text only
    // names this binding in the error raised on failure.
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.common_fragment_search_tvShowMessageNumber, "field 'messageNumber'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_ivSearch, "field 'ivSearch'", ImageView.class);
    // Clickable views are fetched as a plain View first, so that the same instance can be cast
    // into the field, kept for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    view2131231863 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable it posts on
    // the clicked view has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final target keeps the fragment reachable from this view until unbind sets
        // the listener to null.
        target.onClick(p0);
      }
    });
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_tvLeftTitle, "field 'tvLeftTitle'", TextView.class);
    // leftLineView and rightLineView are bound as plain View, so no type check is made for them.
    target.leftLineView = Utils.findRequiredView(source, R.id.common_fragment_head_leftLineView, "field 'leftLineView'");
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_tvRightTitle, "field 'tvRightTitle'", TextView.class);
    target.rightLineView = Utils.findRequiredView(source, R.id.common_fragment_head_RightLineView, "field 'rightLineView'");
    view = Utils.findRequiredView(source, R.id.common_fragment_head_tvPlaceOfDelivery, "field 'tvPlaceOfDelivery' and method 'onClick'");
    target.tvPlaceOfDelivery = Utils.castView(view, R.id.common_fragment_head_tvPlaceOfDelivery, "field 'tvPlaceOfDelivery'", TextView.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_fragment_head_tvReceivingPlace, "field 'tvReceivingPlace' and method 'onClick'");
    target.tvReceivingPlace = Utils.castView(view, R.id.common_fragment_head_tvReceivingPlace, "field 'tvReceivingPlace'", TextView.class);
    view2131231452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyHead = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_lyHead, "field 'lyHead'", LinearLayout.class);
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_swipeMenuRecyclerView, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.recyclerViewFocusInfo = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_recyclerView, "field 'recyclerViewFocusInfo'", SwipeMenuRecyclerView.class);
    target.lyPlaceFilter = Utils.findRequiredViewAsType(source, R.id.common_fragment_head_lyPlaceFilter, "field 'lyPlaceFilter'", RelativeLayout.class);
    target.lyFocusConsignorAndLine = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_lyFocusConsignorAndLine, "field 'lyFocusConsignorAndLine'", LinearLayout.class);
    target.tvFocusConsignor = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_tvFocusConsignor, "field 'tvFocusConsignor'", TextView.class);
    target.tvFocusLine = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_tvFocusLine, "field 'tvFocusLine'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.tvShowNoDataFirstMessage = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_tvShowNoDataFirstMessage, "field 'tvShowNoDataFirstMessage'", TextView.class);
    target.tvShowNoDataSecondMessage = Utils.findRequiredViewAsType(source, R.id.fragment_source_goods_tvShowNoDataSecondMessage, "field 'tvShowNoDataSecondMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_source_goods_tvAddBtn, "field 'tvAddBtn' and method 'onClick'");
    target.tvAddBtn = Utils.castView(view, R.id.fragment_source_goods_tvAddBtn, "field 'tvAddBtn'", TextView.class);
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baBanner = Utils.findRequiredViewAsType(source, R.id.baBanner, "field 'baBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.ivScanCode, "field 'ivScanCode' and method 'onClick'");
    target.ivScanCode = Utils.castView(view, R.id.ivScanCode, "field 'ivScanCode'", ImageView.class);
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEmptyCar, "field 'rlEmptyCar' and method 'onClick'");
    target.rlEmptyCar = Utils.castView(view, R.id.rlEmptyCar, "field 'rlEmptyCar'", RelativeLayout.class);
    view2131232180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRefreshLayoutFame = Utils.findRequiredViewAsType(source, R.id.refresh_layout_frame, "field 'mRefreshLayoutFame'", RelativeLayout.class);
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    // From here on, ids get a listener but no fragment field, so the private field is the only
    // reference kept for removing it.
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyLeft, "method 'onClick'");
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_fragment_head_lyRight, "method 'onClick'");
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_fragment_head_tvMoreScreening, "method 'onClick'");
    view2131231450 = view;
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
    view = Utils.findRequiredView(source, R.id.fragment_source_goods_lyFocusConsignor, "method 'onClick'");
    view2131231797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_source_goods_lyFocusLine, "method 'onClick'");
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target at its end.
   */
  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared while this.target stays set until the
    // last step.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment stops holding views of the released layout; any use of these fields after
    // unbind sees null.
    target.messageNumber = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.tvLeftTitle = null;
    target.leftLineView = null;
    target.tvRightTitle = null;
    target.rightLineView = null;
    target.tvPlaceOfDelivery = null;
    target.tvReceivingPlace = null;
    target.lyHead = null;
    target.swipeMenuRecyclerView = null;
    target.recyclerViewFocusInfo = null;
    target.lyPlaceFilter = null;
    target.lyFocusConsignorAndLine = null;
    target.tvFocusConsignor = null;
    target.tvFocusLine = null;
    target.lyNoData = null;
    target.tvShowNoDataFirstMessage = null;
    target.tvShowNoDataSecondMessage = null;
    target.tvAddBtn = null;
    target.baBanner = null;
    target.ivScanCode = null;
    target.rlEmptyCar = null;
    target.mRefreshLayout = null;
    target.mRefreshLayoutFame = null;
    target.emptyMsg = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners and, through their captured target, the fragment.
    view2131231863.setOnClickListener(null);
    view2131231863 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231452.setOnClickListener(null);
    view2131231452 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
    view2131232180.setOnClickListener(null);
    view2131232180 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231450.setOnClickListener(null);
    view2131231450 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231797.setOnClickListener(null);
    view2131231797 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;

    // Clearing target arms the already-cleared check at the top of this method.
    this.target = null;
  }
}
