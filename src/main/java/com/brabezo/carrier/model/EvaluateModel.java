/*
 * Renders the evaluation rows of a waybill from EvaluateInfoBean items. The evaluateTo code picks
 * the row form. "1" is an evaluation of me, labelled by source enterprise and carrying driver. "2"
 * is my own evaluation, labelled by logistics service and service attitude. Any other value hides
 * the evaluation block and shows the waiting-for-evaluation text instead. The two rating bars only
 * display scores, and they are filled only when the block is visible.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.response.WayBillDetailResponseVO;

/**
 * 评价model
 *
 */
public class EvaluateModel extends BaseModle {
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        if (adapter != null) {
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean object, int currentPosition) {
                // Every item's object must be a WayBillDetailResponseVO.EvaluateInfoBean for this
                // cast to succeed.
                WayBillDetailResponseVO.EvaluateInfoBean evaluateInfoBean = (WayBillDetailResponseVO.EvaluateInfoBean) object.object;
                TextView tvWaitingForEvaluation = holder.getView(R.id.evaluate_info_item_tvWaitingForEvaluation);
                TextView tvShowEvaluationTime = holder.getView(R.id.evaluate_info_item_tvEvaluationTime);
                TextView tvServiceSource = holder.getView(R.id.tvTitleSource);
                TextView tvServiceCarrier = holder.getView(R.id.tvTitleService);
                TextView tvShowEvaluationContent = holder.getView(R.id.evaluate_info_item_tvEvaluationContent);
                SimpleRatingBar mRatingBar = holder.getView(R.id.evaluate_info_item_mRatingBar);
                SimpleRatingBar mServiceRatingBar = holder.getView(R.id.evaluate_info_item_service_mRatingBar);
                TextView tvShowEvaluationObject = holder.getView(R.id.evaluate_info_item_tvEvaluationObject);
                LinearLayout lyShowEvaluationModel = holder.getView(R.id.evaluate_info_item_lyEvaluateModel);
                // Indicator mode makes both bars display-only, so the user cannot change a stored
                // score.
                mRatingBar.setIndicator(true);
                mServiceRatingBar.setIndicator(true);
                // The visibility set by this switch decides below whether the scores are parsed at
                // all.
                switch (evaluateInfoBean.getEvaluateTo()) {
                    case "1":
                        // "1" labels the two bars for scores given about me.
                        tvShowEvaluationObject.setText("对我的评价");
                        lyShowEvaluationModel.setVisibility(View.VISIBLE);
                        tvWaitingForEvaluation.setVisibility(View.GONE);
                        tvServiceSource.setText("货源企业：");
                        tvServiceCarrier.setText("承运司机：");
                        break;
                    case "2":
                        tvShowEvaluationObject.setText("我的评价");
                        lyShowEvaluationModel.setVisibility(View.VISIBLE);
                        tvWaitingForEvaluation.setVisibility(View.GONE);
                        tvWaitingForEvaluation.setVisibility(View.GONE);
                        tvServiceSource.setText("物流服务：");
                        tvServiceCarrier.setText("服务态度：");
                        break;
                    default:
                        // In the default case the two label texts are left untouched, so they keep
                        // whatever the layout or a recycled row last set; they are hidden inside
                        // the block anyway.
                        lyShowEvaluationModel.setVisibility(View.GONE);
                        tvWaitingForEvaluation.setVisibility(View.VISIBLE);
                        break;
                }

                // Time and content are set in every case; a null comment becomes an empty string,
                // so no "null" text appears.
                tvShowEvaluationTime.setText(evaluateInfoBean.getCreateTime());
                tvShowEvaluationContent.setText(evaluateInfoBean.getComments() == null ? "" : evaluateInfoBean.getComments());
                // Scores arrive as strings and are parsed only when the evaluation block is shown,
                // not in the waiting state. For example, "4.5" gives a rating of 4.5.
                if (lyShowEvaluationModel.getVisibility() == View.VISIBLE) {
                    // Float.parseFloat throws on a null or non-numeric value, so a visible row
                    // needs both score strings present and numeric.
                    mRatingBar.setRating(Float.parseFloat(evaluateInfoBean.getLogisticsServiceScore()));
                    mServiceRatingBar.setRating(Float.parseFloat(evaluateInfoBean.getServiceAttitudeScore()));
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.evaluate_info_item;
            }
        };
    }
}
