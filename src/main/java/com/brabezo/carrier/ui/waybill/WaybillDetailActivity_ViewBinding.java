/*
 * Binds the views of the waybill detail screen to fields of a WaybillDetailActivity and sends
 * their clicks to it, using ButterKnife's Utils lookups. The constructor runs the base binding
 * first. It then looks up each view by resource id in the given source tree and writes it into the
 * matching activity field. Ten of these views also get a debouncing click listener that forwards
 * to the activity's single onClick(View), and those ten are kept in private fields of this
 * binding. unbind undoes this: it runs the base unbind, nulls every field set on the activity,
 * then detaches and drops the ten kept views.
 */
package com.brabezo.carrier.ui.waybill;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;
import com.brabezo.carrier.view.MyGridView;

/**
 * Generic in T so a subclass of WaybillDetailActivity can reuse this binding; the target reference
 * read back in unbind is the base binding's field, not one declared here.
 */
public class WaybillDetailActivity_ViewBinding<T extends WaybillDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the ten View fields below holds a widget that was given a click listener in the
   * constructor. They exist only so unbind can remove that listener, and each is null after
   * unbind.
   */
  private View pickBtnView;

  private View opinionView;

  private View showWaybillNumberView;

  private View loadingGoodsContactPhoneView;

  private View receiveGoodsContactPhoneView;

  private View carrierPhoneView;

  private View driverPhoneView;

  private View submitBtnView;

  private View transportView;

  private View signBtnView;

  /**
   * target is final because every anonymous listener below captures it, and source is the root
   * searched for every id. A required lookup fails with an IllegalStateException whose message
   * carries the quoted field description. A missing id or a wrong widget type stops binding at
   * that line, and the fields after it stay unset.
   */
  public WaybillDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.recyclerViewWaybillStatus = Utils.findRequiredViewAsType(source, R.id.activity_waybill_detail_waybillStatus, "field 'recyclerViewWaybillStatus'", RecyclerView.class);
    // view is reused for each clickable widget. It is found untyped first so that one reference
    // can be cast into the typed activity field and also kept as a plain View for unbind.
    View view;
    // The description names both the field and onClick, so an error for a missing tvPickBtn id
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tvPickBtn, "field 'tvPickBtn' and method 'onClick'");
    target.tvPickBtn = Utils.castView(view, R.id.tvPickBtn, "field 'tvPickBtn'", TextView.class);
    pickBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to this same onClick, so the activity has to
        // tell them apart by the View it receives, such as its id.
        target.onClick(v);
      }
    });
    // tvOpinion follows the same four steps as tvPickBtn: find untyped, cast into the field, keep
    // for unbind, attach the debounced forwarder.
    view = Utils.findRequiredView(source, R.id.tvOpinion, "field 'tvOpinion' and method 'onClick'");
    target.tvOpinion = Utils.castView(view, R.id.tvOpinion, "field 'tvOpinion'", TextView.class);
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll view is only bound, with no listener, so unbind just nulls its field.
    target.svWayBill = Utils.findRequiredViewAsType(source, R.id.svWayBill, "field 'svWayBill'", ScrollView.class);
    // The waybill number text is clickable, so it gets a kept view and a forwarder like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.activity_waybill_detail_tvShowWaybillNumber, "field 'tvShowWaybillNumber' and method 'onClick'");
    target.tvShowWaybillNumber = Utils.castView(view, R.id.activity_waybill_detail_tvShowWaybillNumber, "field 'tvShowWaybillNumber'", TextView.class);
    showWaybillNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStowageBtn = Utils.findRequiredViewAsType(source, R.id.activity_waybill_detail_tvStowageBtn, "field 'tvStowageBtn'", TextView.class);
    // lineView is bound as a plain View with no type check, so any widget type under this id is
    // accepted.
    target.lineView = Utils.findRequiredView(source, R.id.activity_waybill_detail_lineView, "field 'lineView'");
    // Ids prefixed with another layout's name, such as contact_information_content_, are still
    // found because each lookup searches the whole source tree. These ids must stay unique across
    // that tree, or the lookup returns the first match it reaches.
    target.lyConcactInfo = Utils.findRequiredViewAsType(source, R.id.contact_information_content_lyConcactInfo, "field 'lyConcactInfo'", LinearLayout.class);
    target.tvShowSendGoodsContactName = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowSendGoodsContactName, "field 'tvShowSendGoodsContactName'", TextView.class);
    // The contact phone text views are clickable. This one and the receive, carrier and driver
    // phone views below make four phone views that all share onClick.
    view = Utils.findRequiredView(source, R.id.contact_information_content_tvShowLoadingGoodsContactPhone, "field 'tvShowLoadingGoodsContactPhone' and method 'onClick'");
    target.tvShowLoadingGoodsContactPhone = Utils.castView(view, R.id.contact_information_content_tvShowLoadingGoodsContactPhone, "field 'tvShowLoadingGoodsContactPhone'", TextView.class);
    loadingGoodsContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShowLoadingGoodsAddress = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowLoadingGoodsAddress, "field 'tvShowLoadingGoodsAddress'", TextView.class);
    target.tvShowReceiveGoodsContactName = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowReceiveGoodsContactName, "field 'tvShowReceiveGoodsContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_information_content_tvShowReceiveGoodsContactPhone, "field 'tvShowReceiveGoodsContactPhone' and method 'onClick'");
    target.tvShowReceiveGoodsContactPhone = Utils.castView(view, R.id.contact_information_content_tvShowReceiveGoodsContactPhone, "field 'tvShowReceiveGoodsContactPhone'", TextView.class);
    receiveGoodsContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Carrier name, driver name and car number here are display-only and get no listener.
    target.tvShowCarrierName = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowCarrierName, "field 'tvShowCarrierName'", TextView.class);
    target.tvShowDriverName = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowDriverName, "field 'tvShowDriverName'", TextView.class);
    target.tvShowCarNumber = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowCarNumber, "field 'tvShowCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_information_content_tvShowCarrierPhone, "field 'tvShowCarrierPhone' and method 'onClick'");
    target.tvShowCarrierPhone = Utils.castView(view, R.id.contact_information_content_tvShowCarrierPhone, "field 'tvShowCarrierPhone'", TextView.class);
    carrierPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_information_content_tvShowDriverPhone, "field 'tvShowDriverPhone' and method 'onClick'");
    target.tvShowDriverPhone = Utils.castView(view, R.id.contact_information_content_tvShowDriverPhone, "field 'tvShowDriverPhone'", TextView.class);
    driverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The transaction section starts here. All of its ids carry the
    // transaction_information_content_ prefix except the container on the line after next.
    target.tvRealWeight = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvRealWeight, "field 'tvRealWeight'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.lyTransactionInformationContent = Utils.findRequiredViewAsType(source, R.id.activity_waybill_detail_lyTransactionInformationContent, "field 'lyTransactionInformationContent'", LinearLayout.class);
    target.tvShowTransactionTime = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowTransactionTime, "field 'tvShowTransactionTime'", TextView.class);
    target.tvShowTransactionUnitPrice = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowTransactionUnitPrice, "field 'tvShowTransactionUnitPrice'", TextView.class);
    target.tvShowTransactionTotalPrice = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowTransactionTotalPrice, "field 'tvShowTransactionTotalPrice'", TextView.class);
    target.tvShowAmountOfServiceCharge = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowAmountOfServiceCharge, "field 'tvShowAmountOfServiceCharge'", TextView.class);
    target.tvShowCarryingCapacity = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowCarryingCapacity, "field 'tvShowCarryingCapacity'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvRemark, "field 'tvRemark'", TextView.class);
    target.lyDirverAndCarInfo = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_lyDirverAndCarInfo, "field 'lyDirverAndCarInfo'", LinearLayout.class);
    target.tvShowCarrierNameAndPhone = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowCarrierNameAndPhone, "field 'tvShowCarrierNameAndPhone'", TextView.class);
    target.tvShowDriverNameAndPhone = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowDriverNameAndPhone, "field 'tvShowDriverNameAndPhone'", TextView.class);
    // Field and id names differ here. transaction_information_content_tvShowCarNumber goes into
    // tvShowCarNumberForTransactionInfo because tvShowCarNumber already holds
    // contact_information_content_tvShowCarNumber. The two ids share a suffix and differ only in
    // prefix.
    target.tvShowCarNumberForTransactionInfo = Utils.findRequiredViewAsType(source, R.id.transaction_information_content_tvShowCarNumber, "field 'tvShowCarNumberForTransactionInfo'", TextView.class);
    target.lySourcesInfo = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_lySourcesInfo, "field 'lySourcesInfo'", LinearLayout.class);
    // tvShowSourceCode is bound from the id ending in tvShowNo, so search by id, not by field
    // name, when tracing this text view in the layout.
    target.tvShowSourceCode = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowNo, "field 'tvShowSourceCode'", TextView.class);
    target.tvShowCrmNo = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowCrmNo, "field 'tvShowCrmNo'", TextView.class);
    // tvShowTransactionTimeSources takes the sources_goods_information_content_ copy of
    // tvShowTransactionTime. The transaction_information_content_ copy was bound to
    // tvShowTransactionTime above.
    target.tvShowTransactionTimeSources = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowTransactionTime, "field 'tvShowTransactionTimeSources'", TextView.class);
    target.tvShowPlaceOfDelivery = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowPlaceOfDelivery, "field 'tvShowPlaceOfDelivery'", TextView.class);
    target.tvShowReceivingPlace = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowReceivingPlace, "field 'tvShowReceivingPlace'", TextView.class);
    target.tvShowGoodsClassify = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowGoodsClassify, "field 'tvShowGoodsClassify'", TextView.class);
    target.tvShowWeight = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowWeight, "field 'tvShowWeight'", TextView.class);
    target.tvShowLoadingGoods = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowLoadingGoods, "field 'tvShowLoadingGoods'", TextView.class);
    target.tvShowPackageType = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowPackageType, "field 'tvShowPackageType'", TextView.class);
    target.tvShowRequiredLength = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowRequiredLength, "field 'tvShowRequiredLength'", TextView.class);
    target.tvShowRequiredType = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowRequiredType, "field 'tvShowRequiredType'", TextView.class);
    target.tvSourcesShowRemarks = Utils.findRequiredViewAsType(source, R.id.sources_goods_information_content_tvShowRemarks, "field 'tvSourcesShowRemarks'", TextView.class);
    // Both rating bars are checked against SimpleRatingBar, so a stock RatingBar under these ids
    // would throw at bind time.
    target.rbLogisticsService = Utils.findRequiredViewAsType(source, R.id.evaluate_content_mRatingBarLogisticsService, "field 'rbLogisticsService'", SimpleRatingBar.class);
    target.rbAttitudeTowardCustomers = Utils.findRequiredViewAsType(source, R.id.evaluate_content_mRatingBarAttitudeTowardCustomers, "field 'rbAttitudeTowardCustomers'", SimpleRatingBar.class);
    // The evaluation text box is bound as EditText, and the letter view after it is bound as a
    // separate TextView.
    target.edtEvaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content_edtEvaluateContent, "field 'edtEvaluateContent'", EditText.class);
    target.tvEvaluateEditLetter = Utils.findRequiredViewAsType(source, R.id.evaluate_edit_letter, "field 'tvEvaluateEditLetter'", TextView.class);
    // The submit button, transport view and sign button below repeat the clickable pattern. These
    // three finish the set of ten kept views.
    view = Utils.findRequiredView(source, R.id.activity_waybill_detail_tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.activity_waybill_detail_tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransport, "field 'tvTransport' and method 'onClick'");
    target.tvTransport = Utils.castView(view, R.id.tvTransport, "field 'tvTransport'", TextView.class);
    transportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlSign must be a RelativeLayout, while most other containers here are LinearLayout. Swapping
    // the widget type in the layout without changing this class fails the type check.
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
    target.tvSignContent = Utils.findRequiredViewAsType(source, R.id.tvSignContent, "field 'tvSignContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSignBtn, "field 'tvSignBtn' and method 'onClick'");
    target.tvSignBtn = Utils.castView(view, R.id.tvSignBtn, "field 'tvSignBtn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyRealHairInfo = Utils.findRequiredViewAsType(source, R.id.contact_information_content_lyRealHairInfo, "field 'lyRealHairInfo'", LinearLayout.class);
    target.tvReturnInformation = Utils.findRequiredViewAsType(source, R.id.tvReturnInformation, "field 'tvReturnInformation'", TextView.class);
    target.lyWaybillReturnInformationContent = Utils.findRequiredViewAsType(source, R.id.activity_waybill_detail_lyWaybillReturnInformationContent, "field 'lyWaybillReturnInformationContent'", LinearLayout.class);
    // returnInformationGridView is checked against the app's MyGridView, so a plain GridView under
    // this id would throw.
    target.returnInformationGridView = Utils.findRequiredViewAsType(source, R.id.waybill_return_information_content_gridView, "field 'returnInformationGridView'", MyGridView.class);
    // lyEvaluateContent is a RelativeLayout and lyEvaluateInfo a LinearLayout, though both ids
    // share the evaluate_info_content_ prefix.
    target.lyEvaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_info_content_lyEvaluateContent, "field 'lyEvaluateContent'", RelativeLayout.class);
    target.recyclerViewEvaluate = Utils.findRequiredViewAsType(source, R.id.evaluate_info_content_evaluateRecyclerView, "field 'recyclerViewEvaluate'", RecyclerView.class);
    target.lyEvaluateInfo = Utils.findRequiredViewAsType(source, R.id.evaluate_info_content_lyEvaluateInfo, "field 'lyEvaluateInfo'", LinearLayout.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.activity_waybill_detail_lyBottom, "field 'lyBottom'", LinearLayout.class);
    target.tvShowReceiveGoodsAddress = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowReceiveGoodsAddress, "field 'tvShowReceiveGoodsAddress'", TextView.class);
    target.llTraileNumber = Utils.findRequiredViewAsType(source, R.id.contact_information_content_llTraileNumber, "field 'llTraileNumber'", LinearLayout.class);
    target.tvShowTraileNumber = Utils.findRequiredViewAsType(source, R.id.contact_information_content_tvShowTraileNumber, "field 'tvShowTraileNumber'", TextView.class);
    // This is the last lookup. If refresh_layout is missing, every field above is already set,
    // mRefreshLayout stays null and the exception leaves the constructor, so no binding is
    // returned to unbind them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Call once per binding. The ten kept views below are dereferenced before they are nulled, and
   * they are already null after the first call.
   */
  @Override
  public void unbind() {
    // The target is copied before super.unbind so the clears below still reach the activity,
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling every bound field lets the views be collected even while the activity object lives
    // on. Activity code that reads these fields after unbind gets null.
    target.recyclerViewWaybillStatus = null;
    target.tvPickBtn = null;
    target.tvOpinion = null;
    target.svWayBill = null;
    target.tvShowWaybillNumber = null;
    target.tvStowageBtn = null;
    target.lineView = null;
    target.lyConcactInfo = null;
    target.tvShowSendGoodsContactName = null;
    target.tvShowLoadingGoodsContactPhone = null;
    target.tvShowLoadingGoodsAddress = null;
    target.tvShowReceiveGoodsContactName = null;
    target.tvShowReceiveGoodsContactPhone = null;
    target.tvShowCarrierName = null;
    target.tvShowDriverName = null;
    target.tvShowCarNumber = null;
    target.tvShowCarrierPhone = null;
    target.tvShowDriverPhone = null;
    target.tvRealWeight = null;
    target.tvTotalFee = null;
    target.lyTransactionInformationContent = null;
    target.tvShowTransactionTime = null;
    target.tvShowTransactionUnitPrice = null;
    target.tvShowTransactionTotalPrice = null;
    target.tvShowAmountOfServiceCharge = null;
    target.tvShowCarryingCapacity = null;
    target.tvRemark = null;
    target.lyDirverAndCarInfo = null;
    target.tvShowCarrierNameAndPhone = null;
    target.tvShowDriverNameAndPhone = null;
    target.tvShowCarNumberForTransactionInfo = null;
    target.lySourcesInfo = null;
    target.tvShowSourceCode = null;
    target.tvShowCrmNo = null;
    target.tvShowTransactionTimeSources = null;
    target.tvShowPlaceOfDelivery = null;
    target.tvShowReceivingPlace = null;
    target.tvShowGoodsClassify = null;
    target.tvShowWeight = null;
    target.tvShowLoadingGoods = null;
    target.tvShowPackageType = null;
    target.tvShowRequiredLength = null;
    target.tvShowRequiredType = null;
    target.tvSourcesShowRemarks = null;
    target.rbLogisticsService = null;
    target.rbAttitudeTowardCustomers = null;
    target.edtEvaluateContent = null;
    target.tvEvaluateEditLetter = null;
    target.tvSubmitBtn = null;
    target.tvTransport = null;
    target.rlSign = null;
    target.tvSignContent = null;
    target.tvSignBtn = null;
    target.lyRealHairInfo = null;
    target.tvReturnInformation = null;
    target.lyWaybillReturnInformationContent = null;
    target.returnInformationGridView = null;
    target.lyEvaluateContent = null;
    target.recyclerViewEvaluate = null;
    target.lyEvaluateInfo = null;
    target.lyBottom = null;
    target.tvShowReceiveGoodsAddress = null;
    target.llTraileNumber = null;
    target.tvShowTraileNumber = null;
    target.mRefreshLayout = null;

    // Removing each listener takes the anonymous forwarder, which holds the activity through the
    // captured target, off the view. Nulling the field then leaves this binding holding no views
    // either.
    pickBtnView.setOnClickListener(null);
    pickBtnView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    showWaybillNumberView.setOnClickListener(null);
    showWaybillNumberView = null;
    loadingGoodsContactPhoneView.setOnClickListener(null);
    loadingGoodsContactPhoneView = null;
    receiveGoodsContactPhoneView.setOnClickListener(null);
    receiveGoodsContactPhoneView = null;
    carrierPhoneView.setOnClickListener(null);
    carrierPhoneView = null;
    driverPhoneView.setOnClickListener(null);
    driverPhoneView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    transportView.setOnClickListener(null);
    transportView = null;
    // signBtnView is the last of the ten. Any clickable view added in the constructor needs a
    // matching listener-clear and null pair here.
    signBtnView.setOnClickListener(null);
    signBtnView = null;
  }
}
