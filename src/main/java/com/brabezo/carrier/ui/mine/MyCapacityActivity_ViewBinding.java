/*
 * Connects MyCapacityActivity to its layout. The constructor finds each required view in source,
 * casts it, stores it in the activity's fields, and sends clicks from the two tabs, the search
 * button, the bottom button and the back image to target.onClick. unbind clears those fields and
 * detaches the click listeners, so the activity's views cannot be used after it runs.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class MyCapacityActivity_ViewBinding<T extends MyCapacityActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five clickable views are kept here only so that unbind can remove their listeners.
   */
  private View lyLeftView;
  private View lyRightView;
  private View ivSearchBtnView;
  private View tvBottomBtnView;
  private View backImgView;

  public MyCapacityActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // ButterKnife's findRequiredView throws, using the description string, if the id is missing
    // from the layout. castView does the same if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_lyLeft, "field 'lyLeft' and method 'onClick'");
    target.lyLeft = Utils.castView(view, R.id.activity_my_capacity_lyLeft, "field 'lyLeft'", RelativeLayout.class);
    lyLeftView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvLeft, "field 'tvLeft'", TextView.class);
    // lineViewLeft and lineViewRight are plain Views; onClick only sets their colour and
    // visibility, so no cast is needed.
    target.lineViewLeft = Utils.findRequiredView(source, R.id.activity_my_capacity_lineViewLeft, "field 'lineViewLeft'");
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_lyRight, "field 'lyRight' and method 'onClick'");
    target.lyRight = Utils.castView(view, R.id.activity_my_capacity_lyRight, "field 'lyRight'", RelativeLayout.class);
    lyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvRight, "field 'tvRight'", TextView.class);
    target.lineViewRight = Utils.findRequiredView(source, R.id.activity_my_capacity_lineViewRight, "field 'lineViewRight'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_ivSearch, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    ivSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_edtSearch, "field 'edtSearch'", EditText.class);
    target.lineViewBottom = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lineViewBottom, "field 'lineViewBottom'", LinearLayout.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lySearch, "field 'lySearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_tvBottomBtn, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.activity_my_capacity_tvBottomBtn, "field 'tvBottomBtn'", TextView.class);
    tvBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShowNoData = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvShowNoData, "field 'tvShowNoData'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back image has no field in the activity. It is bound only for its click, which onClick
    // handles by finishing the activity.
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_backImg, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first; after the base unbind runs, the activity's fields are
    // set to null through that local.
    T target = this.target;
    super.unbind();

    target.lyLeft = null;
    target.tvLeft = null;
    target.lineViewLeft = null;
    target.lyRight = null;
    target.tvRight = null;
    target.lineViewRight = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;
    target.edtSearch = null;
    target.lineViewBottom = null;
    target.lySearch = null;
    target.recyclerView = null;
    target.tvBottomBtn = null;
    target.tvShowNoData = null;
    target.mRefreshLayout = null;

    // Each listener is an anonymous class that holds target. Removing them stops the views from
    // keeping the activity reachable after unbind.
    lyLeftView.setOnClickListener(null);
    lyLeftView = null;
    lyRightView.setOnClickListener(null);
    lyRightView = null;
    ivSearchBtnView.setOnClickListener(null);
    ivSearchBtnView = null;
    tvBottomBtnView.setOnClickListener(null);
    tvBottomBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
