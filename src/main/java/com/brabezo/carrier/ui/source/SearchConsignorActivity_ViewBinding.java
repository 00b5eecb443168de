/*
 * Binds the consignor search screen's search box, two recycler views, recommended-shipper layout
 * and no-data text into the activity's fields through ButterKnife lookups. Clicks on the cancel
 * text and the delete icon both go to the activity's single onClick. unbind clears every field and
 * removes both click listeners, so the activity must not touch these views afterwards.
 */
package com.brabezo.carrier.ui.source;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class SearchConsignorActivity_ViewBinding<T extends SearchConsignorActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the cancel view so unbind can detach its click listener without looking it up again; the
   * next field does the same for the delete icon.
   */
  private View view2131231096;

  private View view2131231088;

  public SearchConsignorActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the layout lacks the id or the view has another type, and the
    // quoted text names the field in that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_search_consignor_edtSearch, "field 'edtSearch'", EditText.class);
    target.recommendedShipperRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_consignor_recommendedShipperRecyclerView, "field 'recommendedShipperRecyclerView'", RecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_consignor_searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    View view;
    // The view is fetched as a plain View first because the same instance is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.activity_search_consignor_tvCancelBtn, "field 'tvCancelBtn' and method 'onClick'");
    target.tvCancelBtn = Utils.castView(view, R.id.activity_search_consignor_tvCancelBtn, "field 'tvCancelBtn'", TextView.class);
    view2131231096 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the view on so onClick can tell cancel from delete by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_search_consignor_ivDeleted, "field 'ivDeleted' and method 'onClick'");
    target.ivDeleted = Utils.castView(view, R.id.activity_search_consignor_ivDeleted, "field 'ivDeleted'", ImageView.class);
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyRecommendedShipper = Utils.findRequiredViewAsType(source, R.id.activity_search_consignor_lyRecommendedShipper, "field 'lyRecommendedShipper'", LinearLayout.class);
    target.tvSearchNoData = Utils.findRequiredViewAsType(source, R.id.activity_search_consignor_tvSearchNoData, "field 'tvSearchNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the base unbind runs, and the fields below are cleared
    // through it.
    T target = this.target;
    super.unbind();

    target.edtSearch = null;
    target.recommendedShipperRecyclerView = null;
    target.searchRecyclerView = null;
    target.tvCancelBtn = null;
    target.ivDeleted = null;
    target.lyRecommendedShipper = null;
    target.tvSearchNoData = null;

    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
  }
}
