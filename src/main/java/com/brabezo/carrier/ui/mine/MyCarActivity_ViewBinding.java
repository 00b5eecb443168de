/*
 * Binds the views of MyCarActivity's layout to its package-private fields with ButterKnife and
 * sends clicks on the search button, bottom button and back image to the activity's onClick. The
 * constructor looks up each view by id in source. unbind clears those fields and detaches the
 * three click listeners. Because unbind nulls the stored views after using them, it must run only
 * once after construction.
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

public class MyCarActivity_ViewBinding<T extends MyCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept only so unbind can remove their listeners; the back image has no
   * field in the activity.
   */
  private View ivSearchBtnView;
  private View tvBottomBtnView;
  private View backImgView;

  public MyCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain every id used here.
    target.lyLeft = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_lyLeft, "field 'lyLeft'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_tvLeft, "field 'tvLeft'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_my_capacity_ivSearch, "field 'ivSearch'", ImageView.class);
    // Looked up first as a plain View so the same instance can receive both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.activity_my_capacity_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    ivSearchBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap starts only one search.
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
    // Only a click target: no field stores it, which is why its description names just the onClick
    // method.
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
    // The target is read into a local before the base unbind runs; each view field is then nulled
    // so the activity no longer holds the views.
    T target = this.target;
    super.unbind();

    target.lyLeft = null;
    target.tvLeft = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;
    target.edtSearch = null;
    target.lineViewBottom = null;
    target.lySearch = null;
    target.recyclerView = null;
    target.tvBottomBtn = null;
    target.tvShowNoData = null;
    target.mRefreshLayout = null;

    // Listeners are removed before the references are dropped, so these views cannot call back
    // into the activity after unbind.
    ivSearchBtnView.setOnClickListener(null);
    ivSearchBtnView = null;
    tvBottomBtnView.setOnClickListener(null);
    tvBottomBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
