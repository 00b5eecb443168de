/*
 * Binds AddDirverActivity's views and clicks. The constructor looks each view up by id in source,
 * assigns it to the activity's fields, and routes both buttons' clicks to the activity's onClick,
 * which tells them apart by view id. unbind reverses this by clearing the fields and the
 * listeners, so the views stop referencing the activity.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AddDirverActivity_ViewBinding<T extends AddDirverActivity> extends BaseActivity_ViewBinding<T> {
  private View submitBtnView;

  private View sendInviteBtnView;

  public AddDirverActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all four of these views.
    target.rlShowNoResult = Utils.findRequiredViewAsType(source, R.id.activity_add_dirver_rlShowNoResult, "field 'rlShowNoResult'", RelativeLayout.class);
    target.llShowNoResult = Utils.findRequiredViewAsType(source, R.id.activity_add_dirver_lyShowNoResult, "field 'llShowNoResult'", LinearLayout.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.activity_add_dirver_edtId, "field 'edtId'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.activity_add_dirver_edtPhone, "field 'edtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_add_dirver_tvSubmitBtn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.activity_add_dirver_tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not start two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_dirver_tvSendInviteBtn, "field 'tvSendInviteBtn' and method 'onClick'");
    target.tvSendInviteBtn = Utils.castView(view, R.id.activity_add_dirver_tvSendInviteBtn, "field 'tvSendInviteBtn'", TextView.class);
    sendInviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so clearing the fields below does not
    // rely on this.target afterwards.
    T target = this.target;
    super.unbind();

    target.rlShowNoResult = null;
    target.llShowNoResult = null;
    target.edtId = null;
    target.edtPhone = null;
    target.tvSubmitBtn = null;
    target.tvSendInviteBtn = null;

    // Removing the listeners drops the views' references back to the target activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    sendInviteBtnView.setOnClickListener(null);
    sendInviteBtnView = null;
  }
}
