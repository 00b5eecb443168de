/*
 * Connects PersonalSettingActivity to its layout: it fills the showVersion and switchSign fields
 * and sends clicks from eight rows and buttons to the activity's single onClick method. The
 * constructor runs the base binding first. It then finds each view in source and keeps each
 * clickable one in a field. unbind() uses those fields to detach the listeners and drop the
 * references, so it depends on the constructor having completed.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class PersonalSettingActivity_ViewBinding<T extends PersonalSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The eight View fields hold the clickable views found in the constructor so that unbind() can
   * reach them again to remove their listeners.
   */
  private View view2131230993;

  private View view2131230994;

  private View view2131230990;

  private View view2131230991;

  private View view2131230997;

  private View view2131230982;

  private View view2131230995;

  private View view2131230992;

  public PersonalSettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not of the given class. The quoted string names the field in that error.
    target.showVersion = Utils.findRequiredViewAsType(source, R.id.activity_personal_setting_tvShowVersion, "field 'showVersion'", TextView.class);
    target.switchSign = Utils.findRequiredViewAsType(source, R.id.switchSign, "field 'switchSign'", Switch.class);
    // The single local view is reused for each clickable view; only the matching field keeps a
    // reference once the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyUpdatePwd, "method 'onClick'");
    view2131230993 = view;
    // All eight listeners call the same target.onClick, so the activity must tell the views apart
    // by clickedView's id. DebouncingOnClickListener filters out rapid repeat taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyUpdateTelephone, "method 'onClick'");
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyAboutUs, "method 'onClick'");
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyContactCustomerService, "method 'onClick'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_tvExitLogin, "method 'onClick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_cancellation, "method 'onClick'");
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyUser, "method 'onClick'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_setting_lyPrivacy, "method 'onClick'");
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The cast copy of this.target is taken before super.unbind(), so the clearing below works
    // from that local and not from the field after the base class has run.
    PersonalSettingActivity target = (PersonalSettingActivity) this.target;
    super.unbind();

    target.showVersion = null;
    target.switchSign = null;

    // Each listener is removed before its field is nulled, since the view can no longer be reached
    // once the reference is dropped.
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
  }
}
