/*
 * Binds a QuotePriceActivity to the views under a root view and detaches it again. The constructor
 * first lets the base binding run, then looks up each required view by resource id, stores most of
 * them in the activity's fields and attaches a debounced click listener to eleven of them, all of
 * which forward to the activity's one onClick(View) method. The eleven clickable views are also
 * kept in this object's fields so that unbind() can remove their listeners after clearing the
 * activity's fields.
 */
package com.brabezo.carrier.ui.quotedprice;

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

/**
 * The type parameter lets subclasses of QuotePriceActivity reuse this binding, while unbind()
 * works through a plain QuotePriceActivity cast of the stored target.
 */
public class QuotePriceActivity_ViewBinding<T extends QuotePriceActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds one view that received a click listener in the constructor; they
     * exist only so unbind() can reach those views and set their listeners back to null.
     */
    private View view2131231012;
    private View view2131231013;
    private View view2131231010;
    private View view2131231015;
    private View view2131231082;
    private View view2131231513;
    private View view2131231086;
    private View view2131231027;
    private View view2131231014;
    private View view2131231869;
    private View view2131231868;

    /**
     * Lookups run in a fixed order and stop at the first failure: the library's findRequiredView
     * throws when the id is absent from source, and castView throws when the view has another
     * type. The quoted description string names the field or method in that error, so when a field
     * is renamed, its string should change with it.
     */
    public QuotePriceActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any lookup here, so whatever it binds is already set when
        // this constructor continues.
        super(target, source);

        // findRequiredViewAsType combines the lookup and the type check in one call; it is used
        // for views that only need a field and get no listener.
        target.ivHasCarCheck = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_ivHasCarCheck, "field 'ivHasCarCheck'", ImageView.class);
        target.ivNoCarCheck = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_ivNoCarCheck, "field 'ivNoCarCheck'", ImageView.class);
        target.tvHasCar = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvHasCar, "field 'tvHasCar'", TextView.class);
        target.tvNoCar = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvNoCar, "field 'tvNoCar'", TextView.class);
        target.tvShowName = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvShowName, "field 'tvShowName'", TextView.class);
        target.edtQuotedPrice = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_edtQuotedPrice, "field 'edtQuotedPrice'", EditText.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
        target.tvShowMineBalance = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvShowMineBalance, "field 'tvShowMineBalance'", TextView.class);
        // One local is reused for every clickable view, and each value is copied into its own
        // field before the next lookup overwrites the local.
        View view;
        // For a view that needs both a field and a listener, the untyped lookup comes first so the
        // same View can be cast for the field and also kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.activity_quote_price_lyHasCar, "field 'lyHasCar' and method 'onClick'");
        target.lyHasCar = Utils.castView(view, R.id.activity_quote_price_lyHasCar, "field 'lyHasCar'", LinearLayout.class);
        view2131231012 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession and
        // calls doClick for the accepted one; the activity must tell views apart inside
        // onClick(View), for example by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_quote_price_lyNoCar, "field 'lyNoCar' and method 'onClick'");
        target.lyNoCar = Utils.castView(view, R.id.activity_quote_price_lyNoCar, "field 'lyNoCar'", LinearLayout.class);
        view2131231013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lyDriverAndCarInfo is bound without a listener, so taps on it reach onClick only through
        // a clickable child such as the driver row bound below.
        target.lyDriverAndCarInfo = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_lyDriverAndCarInfo, "field 'lyDriverAndCarInfo'", LinearLayout.class);
        target.tvShowDriver = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvShowDriver, "field 'tvShowDriver'", TextView.class);
        target.tvShowCarNumber = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvShowCarNumber, "field 'tvShowCarNumber'", TextView.class);
        target.tvReferencePriceUnit = Utils.findRequiredViewAsType(source, R.id.tvReferencePriceUnit, "field 'tvReferencePriceUnit'", TextView.class);
        // The field name selectDriver differs from the id's lyDriver suffix; the description
        // string uses the field name, so an error message will say 'selectDriver'.
        view = Utils.findRequiredView(source, R.id.activity_quote_price_lyDriver, "field 'selectDriver' and method 'onClick'");
        target.selectDriver = Utils.castView(view, R.id.activity_quote_price_lyDriver, "field 'selectDriver'", RelativeLayout.class);
        view2131231010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvIsCar = Utils.findRequiredViewAsType(source, R.id.tvIsCar, "field 'tvIsCar'", TextView.class);
        target.tvActualTon = Utils.findRequiredViewAsType(source, R.id.tvActualTon, "field 'tvActualTon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_quote_price_lyVehicleTrailer, "field 'lyVehicleTrailer' and method 'onClick'");
        target.lyVehicleTrailer = Utils.castView(view, R.id.activity_quote_price_lyVehicleTrailer, "field 'lyVehicleTrailer'", RelativeLayout.class);
        view2131231015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvShowCarTrailerNumber = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_tvShowCarTrailerNumber, "field 'tvShowCarTrailerNumber'", TextView.class);
        target.tvStowageWeight = Utils.findRequiredViewAsType(source, R.id.tvStowageWeight, "field 'tvStowageWeight'", TextView.class);
        target.llQuoteWeight = Utils.findRequiredViewAsType(source, R.id.llQuoteWeight, "field 'llQuoteWeight'", LinearLayout.class);
        target.edtQuoteWeight = Utils.findRequiredViewAsType(source, R.id.activity_quote_price_edtQuoteWeight, "field 'edtQuoteWeight'", EditText.class);
        target.tvBiddingModeTips = Utils.findRequiredViewAsType(source, R.id.tvBiddingModeTips, "field 'tvBiddingModeTips'", TextView.class);
        // This id carries the activity_register prefix but is still looked up in this activity's
        // source, so a layout used here must contain a view with that id.
        view = Utils.findRequiredView(source, R.id.activity_register_ivProtocol, "field 'ivProtocol' and method 'onClick'");
        target.ivProtocol = Utils.castView(view, R.id.activity_register_ivProtocol, "field 'ivProtocol'", ImageView.class);
        view2131231082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBiddingModeTitle = Utils.findRequiredViewAsType(source, R.id.tvBiddingModeTitle, "field 'tvBiddingModeTitle'", TextView.class);
        target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tvBottomTips, "field 'tvBottomTips'", TextView.class);
        target.edtBoxNumber = Utils.findRequiredViewAsType(source, R.id.edtBoxNumber, "field 'edtBoxNumber'", EditText.class);
        target.lyBoxNumber = Utils.findRequiredViewAsType(source, R.id.lyBoxNumber, "field 'lyBoxNumber'", LinearLayout.class);
        target.lineBoxNumber = Utils.findRequiredViewAsType(source, R.id.lineBoxNumber, "field 'lineBoxNumber'", TextView.class);
        target.edtBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.edtBoxNumber1, "field 'edtBoxNumber1'", EditText.class);
        target.lyBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.lyBoxNumber1, "field 'lyBoxNumber1'", LinearLayout.class);
        target.lineBoxNumber1 = Utils.findRequiredViewAsType(source, R.id.lineBoxNumber1, "field 'lineBoxNumber1'", TextView.class);
        // From here on, views get a listener and nothing else; the activity holds no field for
        // them, and the view fields of this class are their only references.
        view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "method 'onClick'");
        view2131231513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_register_tvRegisterProtocol, "method 'onClick'");
        view2131231086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button goes through the same shared onClick, so its action depends only on
        // how the activity handles this view's id.
        view = Utils.findRequiredView(source, R.id.activity_quote_price_tvSubmitBtn, "method 'onClick'");
        view2131231027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_quote_price_lyVehicle, "method 'onClick'");
        view2131231014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both delete icons are found by plain ids with no screen prefix, so a view with each of
        // these ids must exist somewhere under source.
        view = Utils.findRequiredView(source, R.id.ivDeleteCarTrailer, "method 'onClick'");
        view2131231869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteCar, "method 'onClick'");
        view2131231868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind() must run at most once after the constructor has finished; a second call would reach
     * setOnClickListener on view fields that are already null.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the activity's fields can
        // still be cleared below whatever the base class does with its own reference.
        QuotePriceActivity target = (QuotePriceActivity) this.target;
        super.unbind();

        // Clearing each view field stops the activity from holding views after unbinding; any code
        // in the activity that reads these fields afterwards will get null.
        target.ivHasCarCheck = null;
        target.ivNoCarCheck = null;
        target.tvHasCar = null;
        target.tvNoCar = null;
        target.tvShowName = null;
        target.edtQuotedPrice = null;
        target.tvTotalPrice = null;
        target.tvServiceCharge = null;
        target.tvShowMineBalance = null;
        target.lyHasCar = null;
        target.lyNoCar = null;
        target.lyDriverAndCarInfo = null;
        target.tvShowDriver = null;
        target.tvShowCarNumber = null;
        target.tvReferencePriceUnit = null;
        target.selectDriver = null;
        target.tvIsCar = null;
        target.tvActualTon = null;
        target.lyVehicleTrailer = null;
        target.tvShowCarTrailerNumber = null;
        target.tvStowageWeight = null;
        target.llQuoteWeight = null;
        target.edtQuoteWeight = null;
        target.tvBiddingModeTips = null;
        target.ivProtocol = null;
        target.tvBiddingModeTitle = null;
        target.tvBottomTips = null;
        target.edtBoxNumber = null;
        target.lyBoxNumber = null;
        target.lineBoxNumber = null;
        target.edtBoxNumber1 = null;
        target.lyBoxNumber1 = null;
        target.lineBoxNumber1 = null;

        // Removing each listener drops the anonymous listener's captured reference to the target,
        // and nulling the field drops this binding's reference to the view; the pairs follow the
        // constructor's binding order.
        view2131231012.setOnClickListener(null);
        view2131231012 = null;
        view2131231013.setOnClickListener(null);
        view2131231013 = null;
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
        view2131231082.setOnClickListener(null);
        view2131231082 = null;
        view2131231513.setOnClickListener(null);
        view2131231513 = null;
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
        view2131231027.setOnClickListener(null);
        view2131231027 = null;
        view2131231014.setOnClickListener(null);
        view2131231014 = null;
        view2131231869.setOnClickListener(null);
        view2131231869 = null;
        view2131231868.setOnClickListener(null);
        view2131231868 = null;
    }
}
