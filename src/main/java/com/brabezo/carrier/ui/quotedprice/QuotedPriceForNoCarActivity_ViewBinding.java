/*
 * Connects QuotedPriceForNoCarActivity to its layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the activity, then hooks the submit button to the
 * activity's onClick. unbind reverses this by clearing those fields and detaching the click
 * listener. It must run after the constructor and only once, because a second call would find
 * tvSubmitBtnView already null.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class QuotedPriceForNoCarActivity_ViewBinding<T extends QuotedPriceForNoCarActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so that unbind can remove the listener installed on it.
   */
  private View tvSubmitBtnView;

  public QuotedPriceForNoCarActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShowName = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_nocar_tvShowName, "field 'tvShowName'", TextView.class);
    target.edtQuotedPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_nocar_edtQuotedPrice, "field 'edtQuotedPrice'", EditText.class);
    target.edtTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_nocar_edtTotalPrice, "field 'edtTotalPrice'", TextView.class);
    target.tvShowMineBalance = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_nocar_tvShowMineBalance, "field 'tvShowMineBalance'", TextView.class);
    target.edtServiceCharge = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_nocar_edtServiceCharge, "field 'edtServiceCharge'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_nocar_tvSubmitBtn, "method 'onClick'");
    tvSubmitBtnView = view;
    // Taps go through the library's debouncing listener, which drops repeat clicks arriving in
    // quick succession, and then reach onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so the fields below are cleared on the same activity the binding
    // was built for.
    T target = this.target;
    super.unbind();

    target.tvShowName = null;
    target.edtQuotedPrice = null;
    target.edtTotalPrice = null;
    target.tvShowMineBalance = null;
    target.edtServiceCharge = null;

    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
