/*
 * Builds the list adapter for a horizontal status timeline, in which each item's WayBillStatusBean
 * gives a label, an icon, a step index and a selected flag. init stores the context and then calls
 * setItemAdapter, which creates the adapter only once. For each item, convert chooses which
 * connector lines to show from the step index and colours them and the label from the selected
 * flag.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.WayBillStatusBean;

public class WaybillStatusModel extends BaseModle {

  /**
   * The context is stored first because the adapter and its colour lookups use it.
   */
  @Override
  public void init(Context context) {
    super.init(context);
    this.context = context;
    setItemAdapter();
  }

  /**
   * The null guard keeps the first adapter if init runs again.
   */
  @Override
  public void setItemAdapter() {
    super.setItemAdapter();
    if (adapter != null) return;
    adapter = new CommonAdapter<BaseItemBean>(context, list) {
      @Override
      protected void convert(ViewHolder holder, BaseItemBean bean, int position) {
        final WayBillStatusBean wayBillStatusBean = (WayBillStatusBean) bean.object;

        TextView tvTime = (TextView) holder.getView(R.id.waybill_status_item_tvShowTime);
        tvTime.setText(wayBillStatusBean.waybillStatusName);
        LinearLayout lyLeftView = (LinearLayout) holder.getView(R.id.waybill_status_item_lyLeftLineView);
        View leftView = holder.getView(R.id.waybill_status_item_leftLineView);
        LinearLayout lyRightView = (LinearLayout) holder.getView(R.id.waybill_status_item_lyRightLineView);
        View rightView = holder.getView(R.id.waybill_status_item_rightLineView);
        ImageView ivShowIcon = (ImageView) holder.getView(R.id.waybill_status_item_ivShowIcon);

        ivShowIcon.setImageResource(wayBillStatusBean.resId);

        // Indexes 0 to 4 are handled: the first step hides its left connector, the last hides its
        // right one, and steps 1 to 3 show both. INVISIBLE rather than GONE keeps the space, so
        // icons stay aligned. Any other index leaves the connectors and text colour untouched.
        switch (wayBillStatusBean.currentIndex) {
          case 0:
            lyLeftView.setVisibility(View.INVISIBLE);
            lyRightView.setVisibility(View.VISIBLE);
            // A selected step uses the theme colour for its connector and dark label text; an
            // unselected one uses light grey lines and grey text.
            if (wayBillStatusBean.isShowSelected) {
              rightView.setBackgroundColor(context.getResources().getColor(R.color.theme));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
              rightView.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            break;
          case 1:
          case 2:
          case 3:
            lyLeftView.setVisibility(View.VISIBLE);
            lyRightView.setVisibility(View.VISIBLE);
            if (wayBillStatusBean.isShowSelected) {
              leftView.setBackgroundColor(context.getResources().getColor(R.color.theme));
              rightView.setBackgroundColor(context.getResources().getColor(R.color.theme));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
              leftView.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
              rightView.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            break;
          case 4:
            lyLeftView.setVisibility(View.VISIBLE);
            lyRightView.setVisibility(View.INVISIBLE);
            if (wayBillStatusBean.isShowSelected) {
              leftView.setBackgroundColor(context.getResources().getColor(R.color.theme));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
              leftView.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
              tvTime.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            break;
        }

      }

      @Override
      protected int getItemLayoutId() {
        return R.layout.waybill_status_item;
      }
    };
  }
}
