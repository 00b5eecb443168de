/*
 * Binds the ten view fields of AuthResultActivity to required views in its layout and attaches no
 * listeners; AuthResultActivity sets its click handlers in its own code. Each typed lookup throws
 * IllegalStateException naming the quoted field if the id is missing or the view has another type.
 * infoImg uses the untyped lookup and accepts any View. unbind keeps a local reference to target,
 * lets the base binding unbind, and then nulls every field.
 */
package com.brabezo.carrier.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class AuthResultActivity_ViewBinding<T extends AuthResultActivity> extends BaseActivity_ViewBinding<T> {
  public AuthResultActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.infoImg = Utils.findRequiredView(source, R.id.info_img, "field 'infoImg'");
    target.register = Utils.findRequiredViewAsType(source, R.id.register_redo, "field 'register'", TextView.class);
    target.rlUnderReview = Utils.findRequiredViewAsType(source, R.id.rlUnderReview, "field 'rlUnderReview'", RelativeLayout.class);
    target.rlReject = Utils.findRequiredViewAsType(source, R.id.rlReject, "field 'rlReject'", RelativeLayout.class);
    target.tvUnderReviewPhone = Utils.findRequiredViewAsType(source, R.id.tvUnderReviewPhone, "field 'tvUnderReviewPhone'", TextView.class);
    target.tvRejectPhone = Utils.findRequiredViewAsType(source, R.id.tvRejectPhone, "field 'tvRejectPhone'", TextView.class);
    target.btReject = Utils.findRequiredViewAsType(source, R.id.btReject, "field 'btReject'", TextView.class);
    target.tvRejectContent = Utils.findRequiredViewAsType(source, R.id.tvRejectContent, "field 'tvRejectContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind so that the nulling below does not rely on this.target after the
    // base class unbinds.
    T target = this.target;
    super.unbind();
    target.title = null;
    target.info = null;
    target.infoImg = null;
    target.register = null;
    target.rlUnderReview = null;
    target.rlReject = null;
    target.tvUnderReviewPhone = null;
    target.tvRejectPhone = null;
    target.btReject = null;
    target.tvRejectContent = null;
  }
}
