/*
 * Binds QuotedPriceDetailActivity's view fields to views found under a source view through
 * ButterKnife's Utils lookups, and wires three of those views to the activity's onClick through
 * debouncing listeners. The constructor fills every field in turn, and unbind later clears the
 * same fields and detaches the three listeners. The three private View fields are the only state
 * this binding keeps. They exist so unbind can still reach the clickable views after the
 * activity's own fields have been nulled. unbind dereferences them without checks, so it relies on
 * the constructor having completed.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuotedPriceDetailActivity_ViewBinding<T extends QuotedPriceDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the same view as the activity's tvCancelQuotedPriceBtn so unbind can remove its
   * listener; phoneView and detQuotedPriceBtnView below play the same role for tvPhone and
   * tvDetQuotedPriceBtn.
   */
  private View cancelQuotedPriceBtnView;

  private View phoneView;

  private View detQuotedPriceBtnView;

  public QuotedPriceDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A scratch reference reused for each of the three clickable views, which need both a plain
    // View for the listener and a typed cast for the field.
    View view;
    // Each findRequiredViewAsType call searches source by id and casts to the given class. A
    // missing id or a wrong class makes the lookup throw, with the quoted field name in the
    // message, so the layout must contain every id listed here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyBiddingShowContent = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_header, "field 'lyBiddingShowContent'", LinearLayout.class);
    target.lyShowQuotedPriceCancelContent = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_lyShowQuotedPriceCancelContent, "field 'lyShowQuotedPriceCancelContent'", LinearLayout.class);
    target.lyShowRejectedContent = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_lyShowRejectedContent, "field 'lyShowRejectedContent'", LinearLayout.class);
    target.tvShowRejectedReasonTitle = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowRejectedReasonTitle, "field 'tvShowRejectedReasonTitle'", TextView.class);
    target.tvShowRejectedReason = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowRejectedReason, "field 'tvShowRejectedReason'", TextView.class);
    target.tvShowTransactionSuccessSuccessProbability = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowTransactionSuccessSuccessProbability, "field 'tvShowTransactionSuccessSuccessProbability'", TextView.class);
    target.tvShowUnitPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowUnitPrice, "field 'tvShowUnitPrice'", TextView.class);
    target.tvShowTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowTotalPriceTitle, "field 'tvShowTotalPriceTitle'", TextView.class);
    target.tvShowTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowTotalPrice, "field 'tvShowTotalPrice'", TextView.class);
    // The ids from here on carry other prefixes, but they are searched in the same source tree, so
    // those views must still be descendants of source.
    target.tvShowSourceCode = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowSourceCode, "field 'tvShowSourceCode'", TextView.class);
    target.tvShowSourceStatus = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowSourceStatus, "field 'tvShowSourceStatus'", TextView.class);
    target.tvShowPlaceOfDelivery = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowPlaceOfDelivery, "field 'tvShowPlaceOfDelivery'", TextView.class);
    target.tvShowReceivingPlace = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowReceivingPlace, "field 'tvShowReceivingPlace'", TextView.class);
    target.tvShowLoadingGoods = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowLoadingGoods, "field 'tvShowLoadingGoods'", TextView.class);
    target.lyGoodsName = Utils.findRequiredViewAsType(source, R.id.source_info_content_llGoodsNameTitle, "field 'lyGoodsName'", LinearLayout.class);
    target.tvShowGoodsName = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsName, "field 'tvShowGoodsName'", TextView.class);
    target.tvShowGoodsClassify = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsClassify, "field 'tvShowGoodsClassify'", TextView.class);
    target.tvShowGoodsBriefIntroduction = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsBriefIntroduction, "field 'tvShowGoodsBriefIntroduction'", TextView.class);
    target.tvShowQuotationTime = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowQuotationTime, "field 'tvShowQuotationTime'", TextView.class);
    target.tvShowNumberOfCarrierQuotedPrice = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowNumberOfCarrierQuotedPrice, "field 'tvShowNumberOfCarrierQuotedPrice'", TextView.class);
    target.tvShowNoData = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_tvShowNoData, "field 'tvShowNoData'", TextView.class);
    // The view is looked up untyped first so the same View can take the listener below; castView
    // then checks that it is a TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_detail_tvCancelQuotedPriceBtn, "field 'tvCancelQuotedPriceBtn' and method 'onClick'");
    target.tvCancelQuotedPriceBtn = Utils.castView(view, R.id.activity_quoted_price_detail_tvCancelQuotedPriceBtn, "field 'tvCancelQuotedPriceBtn'", TextView.class);
    // Saved before the listener is set, so unbind can detach the listener even though
    // target.tvCancelQuotedPriceBtn is cleared first.
    cancelQuotedPriceBtnView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its re-enable is posted
    // back to the main thread, so a quick double tap reaches onClick once. All three clickable
    // views forward to the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCancelQuotedPriceBtn = Utils.findRequiredViewAsType(source, R.id.activity_quoted_price_detail_llCancelQuotedPriceBtn, "field 'llCancelQuotedPriceBtn'", LinearLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.source_goods_detail_header_tvShowHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.source_goods_detail_header_tvShowMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.source_goods_detail_header_tvShowSecond, "field 'tvSecond'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.ivCompanyLogo, "field 'ivCompanyLogo'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // tvPhone is the second view that is both a field and a click source, and it goes through the
    // same lookup, cast, save and listener steps.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultAllPrice = Utils.findRequiredViewAsType(source, R.id.tvConsultAllPrice, "field 'tvConsultAllPrice'", TextView.class);
    target.tvConsultPrice = Utils.findRequiredViewAsType(source, R.id.tvConsultPrice, "field 'tvConsultPrice'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    // The third field and click source follows the same steps, so the activity's onClick receives
    // clicks from this view, tvPhone and the cancel button.
    view = Utils.findRequiredView(source, R.id.activity_quoted_price_detail_tvDetQuotedPriceBtn, "field 'tvDetQuotedPriceBtn' and method 'onClick'");
    target.tvDetQuotedPriceBtn = Utils.castView(view, R.id.activity_quoted_price_detail_tvDetQuotedPriceBtn, "field 'tvDetQuotedPriceBtn'", TextView.class);
    detQuotedPriceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below does not depend
    // on what the base class does to this.target.
    QuotedPriceDetailActivity target = this.target;

    super.unbind();
    // Nulling every field drops the activity's references to the views; any of these fields reads
    // as null after unbind.
    target.recyclerView = null;
    target.lyBiddingShowContent = null;
    target.lyShowQuotedPriceCancelContent = null;
    target.lyShowRejectedContent = null;
    target.tvShowRejectedReasonTitle = null;
    target.tvShowRejectedReason = null;
    target.tvShowTransactionSuccessSuccessProbability = null;
    target.tvShowUnitPrice = null;
    target.tvShowTotalPriceTitle = null;
    target.tvShowTotalPrice = null;
    target.tvShowSourceCode = null;
    target.tvShowSourceStatus = null;
    target.tvShowPlaceOfDelivery = null;
    target.tvShowReceivingPlace = null;
    target.tvShowLoadingGoods = null;
    target.lyGoodsName = null;
    target.tvShowGoodsName = null;
    target.tvShowGoodsClassify = null;
    target.tvShowGoodsBriefIntroduction = null;
    target.tvShowQuotationTime = null;
    target.tvShowNumberOfCarrierQuotedPrice = null;
    target.tvShowNoData = null;
    target.tvCancelQuotedPriceBtn = null;
    target.llCancelQuotedPriceBtn = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.mRefreshLayout = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvPhone = null;
    target.tvConsultAllPrice = null;
    target.tvConsultPrice = null;
    target.tvPhoneTitle = null;
    target.tvDetQuotedPriceBtn = null;

    // The listeners are detached through the saved views after the activity fields are cleared,
    // and then the saved references are nulled too. A second unbind call would dereference these
    // nulled fields, so unbind must run at most once per binding.
    cancelQuotedPriceBtnView.setOnClickListener(null);
    cancelQuotedPriceBtnView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    detQuotedPriceBtnView.setOnClickListener(null);
    detQuotedPriceBtnView = null;
  }
}
