/*
 * Attaches the six detail-screen views to the activity's fields after the base activity binding
 * has bound its own, and nulls them again on unbind; no click listeners are set here.
 */
package com.brabezo.carrier.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class FeedbackDetailActivity_ViewBinding<T extends FeedbackDetailActivity> extends BaseActivity_ViewBinding<T> {
  public FeedbackDetailActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so its views are bound before these six.
    super(target, source);

    // Each lookup is required, so the layout must contain all six ids with matching widget types,
    // or construction throws.
    target.tvMyOpinion = Utils.findRequiredViewAsType(source, R.id.tvMyOpinion, "field 'tvMyOpinion'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tvImgTitle, "field 'tvImgTitle'", TextView.class);
    target.tvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tvTitlePhone, "field 'tvTitlePhone'", TextView.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rlReply, "field 'rlReply'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so the fields below are cleared through this local.
    T target = this.target;
    super.unbind();

    target.tvMyOpinion = null;
    target.rvImg = null;
    target.tvReply = null;
    target.tvImgTitle = null;
    target.tvTitlePhone = null;
    target.rlReply = null;
  }
}
