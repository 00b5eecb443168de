/*
 * Finds the views of a FreeCarActivity layout, stores them in the activity's fields and routes
 * clicks on eight of them to the activity's onClick. The constructor does all lookups against the
 * given source view in one pass, after the base binding has run. unbind undoes this by clearing
 * the activity's view fields and then detaching the eight listeners. It relies on the numbered
 * view fields that the constructor filled, so it must follow construction.
 */
package com.brabezo.carrier.ui.source;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;
import com.brabezo.carrier.utils.StickyScrollView;

/**
 * The type parameter lets this binding fill any FreeCarActivity, while the base binding handles
 * whatever BaseActivity declares.
 */
public class FreeCarActivity_ViewBinding<T extends FreeCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each numbered View field keeps one clickable view, so unbind can still detach its listener
   * after the activity's own field has been set to null.
   */
  private View view2131232560;

  private View view2131232517;

  private View view2131232475;

  private View view2131232593;

  private View view2131232485;

  private View view2131231895;

  private View view2131231894;

  private View view2131231649;

  public FreeCarActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so the inherited views are bound before this activity's own
    // views.
    super(target, source);

    View view;
    // findRequiredView fails with an error quoting the description string if the id is missing
    // from source, so a layout without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.tvReleaseCar, "field 'tvReleaseCar' and method 'onClick'");
    // The view is looked up once and then type-checked with castView, because the same raw view is
    // also kept in a field and given a listener.
    target.tvReleaseCar = Utils.castView(view, R.id.tvReleaseCar, "field 'tvReleaseCar'", TextView.class);
    view2131232560 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same target.onClick, so the activity must tell them
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLoadingPoint, "field 'tvLoadingPoint' and method 'onClick'");
    target.tvLoadingPoint = Utils.castView(view, R.id.tvLoadingPoint, "field 'tvLoadingPoint'", TextView.class);
    view2131232517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDestination, "field 'tvDestination' and method 'onClick'");
    target.tvDestination = Utils.castView(view, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    view2131232475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view2131232593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view2131232485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTonnage = Utils.findRequiredViewAsType(source, R.id.etTonnage, "field 'etTonnage'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.etUnitPrice, "field 'etUnitPrice'", EditText.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rvCar, "field 'rvCar'", RecyclerView.class);
    target.etSelectCar = Utils.findRequiredViewAsType(source, R.id.etSelectCar, "field 'etSelectCar'", EditText.class);
    // The target fields must accept these exact types: StickyScrollView here and
    // SwipeMenuRecyclerView for rvRecordCar.
    target.nsvCar = Utils.findRequiredViewAsType(source, R.id.nsvCar, "field 'nsvCar'", StickyScrollView.class);
    target.rvRecordCar = Utils.findRequiredViewAsType(source, R.id.rvRecordCar, "field 'rvRecordCar'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivOfferSure, "field 'ivOfferSure' and method 'onClick'");
    target.ivOfferSure = Utils.castView(view, R.id.ivOfferSure, "field 'ivOfferSure'", ImageView.class);
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOfferNo, "field 'ivOfferNo' and method 'onClick'");
    target.ivOfferNo = Utils.castView(view, R.id.ivOfferNo, "field 'ivOfferNo'", ImageView.class);
    view2131231894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBu = Utils.findRequiredViewAsType(source, R.id.tvBu, "field 'tvBu'", TextView.class);
    // etTrailer is bound as a clickable TextView, not an EditText, so the activity field must be
    // typed to match.
    view = Utils.findRequiredView(source, R.id.etTrailer, "field 'etTrailer' and method 'onClick'");
    target.etTrailer = Utils.castView(view, R.id.etTrailer, "field 'etTrailer'", TextView.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTrailerTitle = Utils.findRequiredViewAsType(source, R.id.tvTrailerTitle, "field 'tvTrailerTitle'", TextView.class);
    target.rlSelectCar = Utils.findRequiredViewAsType(source, R.id.rlSelectCar, "field 'rlSelectCar'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the clearing below acts on the object bound in
    // the constructor.
    T target = this.target;
    super.unbind();

    // Clearing all nineteen fields drops the activity's references to its views, and any later
    // access to them reads null.
    target.tvReleaseCar = null;
    target.tvTips = null;
    target.tvLoadingPoint = null;
    target.tvDestination = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etTonnage = null;
    target.etUnitPrice = null;
    target.rvCar = null;
    target.etSelectCar = null;
    target.nsvCar = null;
    target.rvRecordCar = null;
    target.ivOfferSure = null;
    target.ivOfferNo = null;
    target.tvBu = null;
    target.etTrailer = null;
    target.tvTrailerTitle = null;
    target.rlSelectCar = null;
    target.rlTop = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the activity before the field is cleared.
    view2131232560.setOnClickListener(null);
    view2131232560 = null;
    view2131232517.setOnClickListener(null);
    view2131232517 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
    view2131232593.setOnClickListener(null);
    view2131232593 = null;
    view2131232485.setOnClickListener(null);
    view2131232485 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231894.setOnClickListener(null);
    view2131231894 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
