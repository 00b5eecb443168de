/*
 * Binds the source detail screen's views to the activity's fields and sends taps on six of them to
 * the activity's onClick. The constructor looks up each view in source by id and stores it on the
 * target; views that also take taps are kept in the view-numbered fields so their listeners can be
 * removed later. unbind clears every field that the constructor filled and detaches the six
 * listeners. A binding expects unbind to run once, after construction, because unbind nulls the
 * stored views that it dereferences.
 */
package com.brabezo.carrier.ui.source;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

/**
 * 货源明细
 */

public class SourceDetailActivity_ViewBinding<T extends SourceDetailActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the navigation view only so that unbind can remove its click listener; the five fields
     * below do the same for the other tappable views.
     */
    private View view2131231106;
    private View view2131231112;
    private View view2131231113;
    private View view2131231105;
    private View view2131231104;
    private View view2131231109;

    /**
     * Each findRequired lookup throws if the id is missing from source or the view has the wrong
     * type, so the layout must provide every id used here; the quoted text names the field in that
     * error.
     */
    public SourceDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvSourceInfoTitle = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvSourceInfoTitle, "field 'tvSourceInfoTitle'", TextView.class);
        target.tvShowSourceCode = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowSourceCode, "field 'tvShowSourceCode'", TextView.class);
        // The delivery and receiving places are bound twice, once from activity_source_detail ids
        // for the price block and once from source_info_content ids, so the two field pairs show
        // different views.
        target.tvShowPlaceOfDeliveryForPriceInfo = Utils.findRequiredViewAsType(source, R.id.activity_source_detail_tvShowPlaceOfDelivery, "field 'tvShowPlaceOfDeliveryForPriceInfo'", TextView.class);
        target.tvShowReceivingPlaceForPriceInfo = Utils.findRequiredViewAsType(source, R.id.activity_source_detail_tvShowReceivingPlace, "field 'tvShowReceivingPlaceForPriceInfo'", TextView.class);
        target.tvShowPlaceOfDelivery = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowPlaceOfDelivery, "field 'tvShowPlaceOfDelivery'", TextView.class);
        target.tvShowReceivingPlace = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowReceivingPlace, "field 'tvShowReceivingPlace'", TextView.class);
        // Views that take taps are fetched untyped first, so the same View object can be
        // type-checked by castView, remembered in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvNavigation, "field 'tvNavigation' and method 'onClick'");
        target.tvNavigation = Utils.castView(view, R.id.activity_source_detail_tvNavigation, "field 'tvNavigation'", TextView.class);
        view2131231106 = view;
        // Butterknife's debouncing listener ignores a second tap that arrives before the first has
        // been handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so one onClick method on the activity receives
                // the taps from all six views.
                target.onClick(p0);
            }
        });
        target.tvShowLoadingGoods = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowLoadingGoods, "field 'tvShowLoadingGoods'", TextView.class);
        target.llGoodsNameTitle = Utils.findRequiredViewAsType(source, R.id.source_info_content_llGoodsNameTitle, "field 'llGoodsNameTitle'", LinearLayout.class);
        target.tvShowGoodsName = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsName, "field 'tvShowGoodsName'", TextView.class);
        target.tvShowGoodsClassify = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsClassify, "field 'tvShowGoodsClassify'", TextView.class);
        target.tvShowRemark = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowRemark, "field 'tvShowRemark'", TextView.class);
        target.tvShowConsignorName = Utils.findRequiredViewAsType(source, R.id.activity_source_detail_tvShowConsignorName, "field 'tvShowConsignorName'", TextView.class);
        // The consignor phone and the evaluation score are tappable as well as displayed, so they
        // follow the same fetch, cast, store and listen steps as the buttons.
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvShowConsignorPhone, "field 'tvShowConsignorPhone' and method 'onClick'");
        target.tvShowConsignorPhone = Utils.castView(view, R.id.activity_source_detail_tvShowConsignorPhone, "field 'tvShowConsignorPhone'", TextView.class);
        view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvShowEvaluationScore, "field 'tvShowEvaluationScore' and method 'onClick'");
        target.tvShowEvaluationScore = Utils.castView(view, R.id.activity_source_detail_tvShowEvaluationScore, "field 'tvShowEvaluationScore'", TextView.class);
        view2131231113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShowTransactionTotal = Utils.findRequiredViewAsType(source, R.id.activity_source_detail_tvShowTransactionTotal, "field 'tvShowTransactionTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvFocusRouteBtn, "field 'tvFocusRouteBtn' and method 'onClick'");
        target.tvFocusRouteBtn = Utils.castView(view, R.id.activity_source_detail_tvFocusRouteBtn, "field 'tvFocusRouteBtn'", TextView.class);
        view2131231105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvFocusConsignorBtn, "field 'tvFocusConsignorBtn' and method 'onClick'");
        target.tvFocusConsignorBtn = Utils.castView(view, R.id.activity_source_detail_tvFocusConsignorBtn, "field 'tvFocusConsignorBtn'", TextView.class);
        view2131231104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_source_detail_tvQuotedPriceBtn, "field 'tvQuotedPriceBtn' and method 'onClick'");
        target.tvQuotedPriceBtn = Utils.castView(view, R.id.activity_source_detail_tvQuotedPriceBtn, "field 'tvQuotedPriceBtn'", TextView.class);
        view2131231109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last views use ids without a layout prefix; tvNoData and svInfor come from the
        // shared ids tvNoData and svInfor.
        target.llQuotedPriceBtn = Utils.findRequiredViewAsType(source, R.id.activity_source_detail_llQuotedPriceBtn, "field 'llQuotedPriceBtn'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.svInfor = Utils.findRequiredViewAsType(source, R.id.svInfor, "field 'svInfor'", ScrollView.class);
        target.tvShowSourceExternalCode = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowSourceExternalCode, "field 'tvShowSourceExternalCode'", TextView.class);
        target.tvShowGoodsCar = Utils.findRequiredViewAsType(source, R.id.source_info_content_tvShowGoodsCar, "field 'tvShowGoodsCar'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base binding is unbound first, and then this class clears its own fields and
        // listeners.
        super.unbind();

        // Clearing each field lets the activity drop its references to the views, and any later
        // use of a field fails at once with a NullPointerException.
        target.tvSourceInfoTitle = null;
        target.tvShowSourceCode = null;
        target.tvShowPlaceOfDeliveryForPriceInfo = null;
        target.tvShowReceivingPlaceForPriceInfo = null;
        target.tvShowPlaceOfDelivery = null;
        target.tvShowReceivingPlace = null;
        target.tvNavigation = null;
        target.tvShowLoadingGoods = null;
        target.llGoodsNameTitle = null;
        target.tvShowGoodsName = null;
        target.tvShowGoodsClassify = null;
        target.tvShowRemark = null;
        target.tvShowConsignorName = null;
        target.tvShowConsignorPhone = null;
        target.tvShowEvaluationScore = null;
        target.tvShowTransactionTotal = null;
        target.tvFocusRouteBtn = null;
        target.tvFocusConsignorBtn = null;
        target.tvQuotedPriceBtn = null;
        target.llQuotedPriceBtn = null;
        target.tvNoData = null;
        target.svInfor = null;
        target.tvShowSourceExternalCode = null;
        target.tvShowGoodsCar = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the target; the field is then nulled, so a second unbind would fail here.
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131231112.setOnClickListener(null);
        view2131231112 = null;
        view2131231113.setOnClickListener(null);
        view2131231113 = null;
        view2131231105.setOnClickListener(null);
        view2131231105 = null;
        view2131231104.setOnClickListener(null);
        view2131231104 = null;
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
    }
}
