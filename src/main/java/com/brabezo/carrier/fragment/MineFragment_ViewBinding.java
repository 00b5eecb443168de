/*
 * Connects MineFragment to its layout's views when constructed and undoes that in unbind. The
 * constructor assigns nine view fields on the fragment and attaches a click listener to eleven
 * views, keeping each clicked view in its own field so unbind can detach the listener later. The
 * binding keeps the fragment as target until unbind; a second unbind call throws.
 */
package com.brabezo.carrier.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's @BindView fields in fragment_mine, and sends the clicks of the head picture,
 * the entries and the member label to the fragment's single onClick, which tells them apart by id.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second call is detected.
   */
  protected T target;
  /**
   * Each view below is kept only so unbind can remove its listener; without them the views would
   * keep listeners calling into the fragment after unbinding.
   */
  private View viewHeadCircleImageView;
  private View viewLyMineIdentification;
  private View viewLyMessageCenter;
  private View viewLyWallet;
  private View viewLyMyCapacity;
  private View viewLlPerfectInformation;
  private View viewLyPersonalSetting;
  private View viewLlFeedback;
  private View viewLyContactCustomerService;
  private View viewLyVip;
  private View viewTvShowVip;

  /**
   * source is the root to search; every lookup is a required one, so an id missing from the layout
   * makes ButterKnife throw here instead of leaving a null field.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, then cast when the fragment also has
    // a field for it.
    View view;
    // Views that need a field but no click are found and type-checked in one call; these seven
    // come first.
    target.tvMineIdentificationStatus = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tvMineIdentificationStatus, "field 'tvMineIdentificationStatus'", TextView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.fragment_mine_messageNumber, "field 'messageNumber'", TextView.class);
    target.tvMarginBalance = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tvMarginBalance, "field 'tvMarginBalance'", TextView.class);
    target.ivShowCertifiedIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_ivShowCertifiedIcon, "field 'ivShowCertifiedIcon'", TextView.class);
    target.tvShowUserName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tvShowUserName, "field 'tvShowUserName'", TextView.class);
    target.tvShowMarginBalance = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tvShowMarginBalance, "field 'tvShowMarginBalance'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tvWallet, "field 'tvWallet'", TextView.class);
    // The head picture is both a field and a click source, so it is found once, cast to
    // CircleImageView for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.fragment_mine_headCircleImageView, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.fragment_mine_headCircleImageView, "field 'circleImageView'", CircleImageView.class);
    viewHeadCircleImageView = view;
    // Each listener hands the clicked View to the fragment's onClick; the debouncing base class
    // filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyMineIdentification, "method 'onClick'");
    viewLyMineIdentification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyMessageCenter, "method 'onClick'");
    viewLyMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyWallet, "method 'onClick'");
    viewLyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyMyCapacity, "method 'onClick'");
    viewLyMyCapacity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id and R.id.llFeedback below are looked up without the fragment_mine_ prefix, so the
    // layout must declare them under exactly these names.
    view = Utils.findRequiredView(source, R.id.llPerfectInformation, "method 'onClick'");
    viewLlPerfectInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyPersonalSetting, "method 'onClick'");
    viewLyPersonalSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onClick'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyContactCustomerService, "method 'onClick'");
    viewLyContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_lyVip, "method 'onClick'");
    viewLyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second view that is both a fragment field and a click source.
    view = Utils.findRequiredView(source, R.id.fragment_mine_tvShowVip, "field 'tvShowVip' and method 'onClick'");
    target.tvShowVip = Utils.castView(view, R.id.fragment_mine_tvShowVip, "field 'tvShowVip'", TextView.class);
    viewTvShowVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field the constructor assigned and detaches every listener it attached, so the
   * fragment and its views stop referencing each other.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMineIdentificationStatus = null;
    target.circleImageView = null;
    target.messageNumber = null;
    target.tvMarginBalance = null;
    target.ivShowCertifiedIcon = null;
    target.tvShowUserName = null;
    target.tvShowMarginBalance = null;
    target.tvWallet = null;
    target.tvShowVip = null;

    // Listeners are removed before the references are dropped; dropping a reference first would
    // leave its listener, and with it the fragment, reachable from the view.
    viewHeadCircleImageView.setOnClickListener(null);
    viewHeadCircleImageView = null;
    viewLyMineIdentification.setOnClickListener(null);
    viewLyMineIdentification = null;
    viewLyMessageCenter.setOnClickListener(null);
    viewLyMessageCenter = null;
    viewLyWallet.setOnClickListener(null);
    viewLyWallet = null;
    viewLyMyCapacity.setOnClickListener(null);
    viewLyMyCapacity = null;
    viewLlPerfectInformation.setOnClickListener(null);
    viewLlPerfectInformation = null;
    viewLyPersonalSetting.setOnClickListener(null);
    viewLyPersonalSetting = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLyContactCustomerService.setOnClickListener(null);
    viewLyContactCustomerService = null;
    viewLyVip.setOnClickListener(null);
    viewLyVip = null;
    viewTvShowVip.setOnClickListener(null);
    viewTvShowVip = null;

    // Cleared last so the check above sees a non-null target for the whole first call.
    this.target = null;
  }
}
