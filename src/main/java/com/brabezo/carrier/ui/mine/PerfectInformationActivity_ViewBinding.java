/*
 * Wires a PerfectInformationActivity to its layout. It stores twenty-four views in activity fields
 * and sends clicks from thirteen views, including the title's back image and the confirm view, to
 * the activity's single onClick. Unlike the other bindings, it implements Unbinder directly
 * instead of extending the base binding. It therefore binds the shared title views itself and
 * keeps its own target reference. Eleven views are both fields and click sources and are fetched
 * once for both uses. unbind nulls every field, detaches every listener and finally clears target,
 * which it also uses to refuse a second call.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

public class PerfectInformationActivity_ViewBinding<T extends PerfectInformationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind. A null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Each of these private fields keeps a clickable view only so unbind can remove its listener.
   * tvConfirmView and commonTitleMainBackImgView are the only handles to their views, since the
   * activity has no field for them.
   */
  private View tvBankTypeView;

  private View tvBankAreaView;

  private View tvBankNameView;

  private View tvAccountView;

  private View tvTransportView;

  private View ivWorkLicenseView;

  private View ivRoadBusinessLicenseView;

  private View tvRoadBusinessLicenseDateStartView;

  private View tvRoadBusinessLicenseDateEndView;

  private View tvWorkLicenseDateStartView;

  private View tvWorkLicenseDateEndView;

  private View tvConfirmView;

  private View commonTitleMainBackImgView;

  public PerfectInformationActivity_ViewBinding(final T target, View source) {
    // If a later lookup throws, the constructor fails partway and no binding object is returned.
    // Any activity fields already assigned stay set, with nothing to unbind them.
    this.target = target;

    View view;
    // The title text comes from the shared common_title layout ids. With no base binding, this
    // class has to bind it here itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_main_titleName, "field 'tvTitle'", TextView.class);
    target.etPayeeName = Utils.findRequiredViewAsType(source, R.id.etPayeeName, "field 'etPayeeName'", EditText.class);
    // If the id is missing, ButterKnife throws IllegalStateException naming this description, and
    // castView does the same if the view is not a TextView. A broken layout therefore surfaces at
    // construction rather than at first use.
    view = Utils.findRequiredView(source, R.id.tvBankType, "field 'tvBankType' and method 'onClick'");
    target.tvBankType = Utils.castView(view, R.id.tvBankType, "field 'tvBankType'", TextView.class);
    tvBankTypeView = view;
    // Every listener forwards to the same onClick, so the activity must tell sources apart by view
    // id. The debouncing base class drops a click that comes before its posted re-enable runs,
    // across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankArea, "field 'tvBankArea' and method 'onClick'");
    target.tvBankArea = Utils.castView(view, R.id.tvBankArea, "field 'tvBankArea'", TextView.class);
    tvBankAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'tvBankName' and method 'onClick'");
    target.tvBankName = Utils.castView(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    tvBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransport, "field 'tvTransport' and method 'onClick'");
    target.tvTransport = Utils.castView(view, R.id.tvTransport, "field 'tvTransport'", TextView.class);
    tvTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both scroll containers are bound as plain fields with no listener, so unbind only nulls
    // them.
    target.svAccount = Utils.findRequiredViewAsType(source, R.id.svAccount, "field 'svAccount'", ScrollView.class);
    target.svTransport = Utils.findRequiredViewAsType(source, R.id.svTransport, "field 'svTransport'", ScrollView.class);
    target.etBankCardNo = Utils.findRequiredViewAsType(source, R.id.etBankCardNo, "field 'etBankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivWorkLicense, "field 'ivWorkLicense' and method 'onClick'");
    target.ivWorkLicense = Utils.castView(view, R.id.ivWorkLicense, "field 'ivWorkLicense'", ImageView.class);
    ivWorkLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This run of typed lookups fills the license and agency inputs. Each fails the same way as
    // above if its id or type does not match the layout.
    target.etLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etLicenseAgency, "field 'etLicenseAgency'", EditText.class);
    target.etVehicleLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etVehicleLicenseAgency, "field 'etVehicleLicenseAgency'", EditText.class);
    target.etRoadLicenseNo = Utils.findRequiredViewAsType(source, R.id.etRoadLicenseNo, "field 'etRoadLicenseNo'", EditText.class);
    target.etWorkLicenseType = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseType, "field 'etWorkLicenseType'", EditText.class);
    target.etWorkLicenseNo = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseNo, "field 'etWorkLicenseNo'", EditText.class);
    target.etRoadBusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.etRoadBusinessLicenseNo, "field 'etRoadBusinessLicenseNo'", EditText.class);
    target.etRoadBusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.etRoadBusinessLicenseName, "field 'etRoadBusinessLicenseName'", EditText.class);
    target.etWorkLicenseAgency = Utils.findRequiredViewAsType(source, R.id.etWorkLicenseAgency, "field 'etWorkLicenseAgency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivRoadBusinessLicense, "field 'ivRoadBusinessLicense' and method 'onClick'");
    target.ivRoadBusinessLicense = Utils.castView(view, R.id.ivRoadBusinessLicense, "field 'ivRoadBusinessLicense'", ImageView.class);
    ivRoadBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four date text views follow the same field-plus-listener pattern. Each caches its view
    // for unbind before the shared local is reused.
    view = Utils.findRequiredView(source, R.id.tvRoadBusinessLicenseDateStart, "field 'tvRoadBusinessLicenseDateStart' and method 'onClick'");
    target.tvRoadBusinessLicenseDateStart = Utils.castView(view, R.id.tvRoadBusinessLicenseDateStart, "field 'tvRoadBusinessLicenseDateStart'", TextView.class);
    tvRoadBusinessLicenseDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoadBusinessLicenseDateEnd, "field 'tvRoadBusinessLicenseDateEnd' and method 'onClick'");
    target.tvRoadBusinessLicenseDateEnd = Utils.castView(view, R.id.tvRoadBusinessLicenseDateEnd, "field 'tvRoadBusinessLicenseDateEnd'", TextView.class);
    tvRoadBusinessLicenseDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkLicenseDateStart, "field 'tvWorkLicenseDateStart' and method 'onClick'");
    target.tvWorkLicenseDateStart = Utils.castView(view, R.id.tvWorkLicenseDateStart, "field 'tvWorkLicenseDateStart'", TextView.class);
    tvWorkLicenseDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkLicenseDateEnd, "field 'tvWorkLicenseDateEnd' and method 'onClick'");
    target.tvWorkLicenseDateEnd = Utils.castView(view, R.id.tvWorkLicenseDateEnd, "field 'tvWorkLicenseDateEnd'", TextView.class);
    tvWorkLicenseDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view gets only a listener. The activity has no field for it, so its id reaches
    // activity code only through onClick.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is also routed to onClick rather than handled here, so leaving the page by
    // this image depends on the activity handling this id.
    view = Utils.findRequiredView(source, R.id.common_title_main_backImg, "method 'onClick'");
    commonTitleMainBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields means no view reference remains in the activity after unbind
    // returns.
    target.tvTitle = null;
    target.etPayeeName = null;
    target.tvBankType = null;
    target.tvBankArea = null;
    target.tvBankName = null;
    target.tvAccount = null;
    target.tvTransport = null;
    target.svAccount = null;
    target.svTransport = null;
    target.etBankCardNo = null;
    target.ivWorkLicense = null;
    target.etLicenseAgency = null;
    target.etVehicleLicenseAgency = null;
    target.etRoadLicenseNo = null;
    target.etWorkLicenseType = null;
    target.etWorkLicenseNo = null;
    target.etRoadBusinessLicenseNo = null;
    target.etRoadBusinessLicenseName = null;
    target.etWorkLicenseAgency = null;
    target.ivRoadBusinessLicense = null;
    target.tvRoadBusinessLicenseDateStart = null;
    target.tvRoadBusinessLicenseDateEnd = null;
    target.tvWorkLicenseDateStart = null;
    target.tvWorkLicenseDateEnd = null;

    // Each listener is an anonymous class holding target, so detaching it stops the view from
    // keeping the activity reachable. The field is then dropped as well.
    tvBankTypeView.setOnClickListener(null);
    tvBankTypeView = null;
    tvBankAreaView.setOnClickListener(null);
    tvBankAreaView = null;
    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvTransportView.setOnClickListener(null);
    tvTransportView = null;
    ivWorkLicenseView.setOnClickListener(null);
    ivWorkLicenseView = null;
    ivRoadBusinessLicenseView.setOnClickListener(null);
    ivRoadBusinessLicenseView = null;
    tvRoadBusinessLicenseDateStartView.setOnClickListener(null);
    tvRoadBusinessLicenseDateStartView = null;
    tvRoadBusinessLicenseDateEndView.setOnClickListener(null);
    tvRoadBusinessLicenseDateEndView = null;
    tvWorkLicenseDateStartView.setOnClickListener(null);
    tvWorkLicenseDateStartView = null;
    tvWorkLicenseDateEndView.setOnClickListener(null);
    tvWorkLicenseDateEndView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    commonTitleMainBackImgView.setOnClickListener(null);
    commonTitleMainBackImgView = null;

    // Cleared last, after all work that needs target, so the null check above serves as the
    // already-unbound flag.
    this.target = null;
  }
}
