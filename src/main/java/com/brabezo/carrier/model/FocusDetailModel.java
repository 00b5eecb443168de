/*
 * Renders cargo source rows from SourceGoodsDTO items. Each row shows the source number, the
 * loading and receiving addresses, the weight, a recommendation tag and the external order
 * numbers. It also shows the reference freight, the quote count, the pickup date and goods type,
 * the freight payer, the transport type and the follow status. The row's quote button checks the
 * authentication state and the VIP flag. If both pass, it opens QuotePriceActivity with the
 * cargo's fields in a Bundle. init must run first, because the adapter, context and list come from
 * the inherited fields.
 */
package com.brabezo.carrier.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.dto.SourceGoodsDTO;
import com.brabezo.carrier.ui.quotedprice.QuotePriceActivity;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class FocusDetailModel extends BaseModle {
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
                // Every item's object must be a SourceGoodsDTO for this cast to succeed.
                SourceGoodsDTO sourceGoodsDTO = (SourceGoodsDTO) object.object;
                holder.setText(R.id.fragment_source_goods_item_no, "货源编号：" + sourceGoodsDTO.getCargoSourceNo());//货源编号
                holder.setText(R.id.fragment_source_goods_item_tvPlaceOfDelivery, sourceGoodsDTO.getFromPlace());//装货地址
                holder.setText(R.id.fragment_source_goods_item_tvReceivingPlace, sourceGoodsDTO.getToPlace());//收货地址
                CircleImageView fragment_source_goods_item_headCircleImageView = holder.getView(R.id.fragment_source_goods_item_headCircleImageView);//头像
                TextView tvShowCompanyName = holder.getView(R.id.fragment_source_goods_item_tvShowCompanyName);//公司名称
                tvShowCompanyName.setText(sourceGoodsDTO.getCargoSourceOrgName());
                TextView tvAttentionExplain = holder.getView(R.id.fragment_source_goods_item_ivAttentionExplain);//关注状态描述
                ImageView ivAttentionStatus = holder.getView(R.id.fragment_source_goods_item_ivAttentionStatus);//关注状态icon
                TextView tvFirstVaule = holder.getView(R.id.fragment_source_goods_item_tvFirstVaule);//第一行内容
                TextView tvSecondVaule = holder.getView(R.id.fragment_source_goods_item_tvSecondVaule);//第二行内容
                TextView fragment_source_goods_item_tvReferenceNumber = holder.getView(R.id.fragment_source_goods_item_tvReferenceNumber);//报价人数
                TextView tvShowReferencePrice = holder.getView(R.id.fragment_source_goods_item_tvShowReferencePrice);//参考运费
                TextView message_center_detail_item_tvReciveBtn = holder.getView(R.id.message_center_detail_item_tvReciveBtn);//立即报价或接受
                TextView tvWeight = holder.getView(R.id.tvWeight);//吨数
                SlantedTextView stvRecommend = holder.getView(R.id.stvRecommend);//推荐标记
                tvWeight.setText(sourceGoodsDTO.getStowageWeight() + "吨");
                // The tag is shown or hidden on every bind, so a recycled row does not keep the
                // tag of a previous top item.
                if (sourceGoodsDTO.isTop()) {
                    stvRecommend.setVisibility(View.VISIBLE);
                } else {
                    stvRecommend.setVisibility(View.GONE);
                }
                // Null CRM numbers show 暂无; an empty string is shown as it is, giving only the
                // label.
                holder.setText(R.id.tvOutsideOrder, "外部订单号：" + (sourceGoodsDTO.getCrmNos() == null ? "暂无" : sourceGoodsDTO.getCrmNos()));
                String unitName;
                // A null unit name becomes empty, so the concatenations below never show the text
                // "null".
                if (sourceGoodsDTO.getReferencePriceUnitName() == null) {
                    unitName = "";
                } else {
                    unitName = sourceGoodsDTO.getReferencePriceUnitName();
                }
                String price;
                int amountSize;
                // The real price is shown only when referencePriceShowAble is exactly "1". Any
                // other value, including null or empty, gives "***" at 30 px. A visible price uses
                // 52 px, because AbsoluteSizeSpan with an int size is in pixels.
                if (TextUtils.isEmpty(sourceGoodsDTO.getReferencePriceShowAble()) || !sourceGoodsDTO.getReferencePriceShowAble().equals("1")) {
                    price = "***";
                    amountSize = 30;
                } else {
                    amountSize = 52;
                    price = sourceGoodsDTO.getReferencePrice() == null ? "" : sourceGoodsDTO.getReferencePrice();
                }
                // Both spans cover only the price characters. For example, price "500" with unit
                // 元/吨 spans indices 0 to 3, so only 500 is enlarged and tinted and the unit keeps
                // the default style.
                Spannable WordtoSpan = new SpannableString(price + unitName);
                WordtoSpan.setSpan(new AbsoluteSizeSpan(amountSize), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                WordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C26868)), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Styling depends on the reference price, not on the mask. If showAble is "0" and
                // the price is null, the row reads plain ***元/吨. If showAble is "0" and the price
                // is "500", it reads a red 30 px *** followed by the unit.
                if (TextUtils.isEmpty(sourceGoodsDTO.getReferencePrice())) {
                    tvShowReferencePrice.setText(price + unitName);
                } else {
                    tvShowReferencePrice.setText(WordtoSpan);
                }
                // A null quote count reads 0人报价; otherwise the count is followed by 人报价, for
                // example 5人报价.
                fragment_source_goods_item_tvReferenceNumber.setText(sourceGoodsDTO.getQuoteCount() == null ? "0人报价" : sourceGoodsDTO.getQuoteCount() + "人报价");
                tvFirstVaule.setText(DateUtils.getSimpleTime(sourceGoodsDTO.getPickUpTime()) + " 装货 " + StringUtils.formatEmpty(sourceGoodsDTO.getSkuTypeName()));
                // A payer of "1" means the loading party and any other non-empty value the
                // receiving party; null or empty keeps 暂无.
                String transportPayer="暂无";
                if (!TextUtils.isEmpty(sourceGoodsDTO.getTransportPayer())){
                    transportPayer = sourceGoodsDTO.getTransportPayer().equals("1")?"装货方":"收货方";
                }
                // The transport type is added after " | " only when it is non-empty, so no
                // dangling separator appears.
                if (TextUtils.isEmpty(sourceGoodsDTO.getTransportTypeName())){
                    tvSecondVaule.setText("运费支付方："+transportPayer);
                }else {
                    tvSecondVaule.setText("运费支付方："+transportPayer + " | " + sourceGoodsDTO.getTransportTypeName());
                }
                GlideUtil.loadImageView(context, sourceGoodsDTO.getCargoSourceOrgLogo(), fragment_source_goods_item_headCircleImageView);
                // Text and icon are set in both branches, so recycled rows show the correct follow
                // state.
                if (sourceGoodsDTO.isFollowCargoSourceOrg()) {
                    tvAttentionExplain.setText("已关注");
                    ivAttentionStatus.setImageResource(R.mipmap.paid_attention);
                } else {
                    tvAttentionExplain.setText("未关注");
                    ivAttentionStatus.setImageResource(R.mipmap.no_attention);
                }
                // The quote button is made visible on every bind, whatever state the layout or a
                // recycled view had.
                message_center_detail_item_tvReciveBtn.setVisibility(View.VISIBLE);
                message_center_detail_item_tvReciveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click goes on only when Constants.IS_AUTH equals 3; any other value
                        // shows a toast and stops before the VIP check.
                        if (Constants.IS_AUTH!= 3){
                            ToastUtil.showToastMessage(context,"认证通过后才能查看");
                            return;
                        }
                        // A VIP flag of "0" blocks quoting; the flag must be non-null, since
                        // equals is called on it.
                        if(StorageUtil.getVIP(context).equals("0")){
                            ToastUtil.showToastMessage(context,"您对此单已无报价资格,请购买会员后操作");
                            return;
                        }
                        //立即报价
                        Bundle bundle = new Bundle();
                        // These keys must match what the quote screen reads. pageName carries the
                        // fixed string SourceDetailActivity, and ownQuoteCount is the only int
                        // value.
                        bundle.putString("cargoSourceNo", sourceGoodsDTO.getCargoSourceNo());
                        bundle.putString("stowageCount", sourceGoodsDTO.getStowageWeight());
                        bundle.putString("referencePrice", sourceGoodsDTO.getReferencePrice());
                        bundle.putString("referencePriceUnit", sourceGoodsDTO.getReferencePriceUnit());
                        bundle.putInt("ownQuoteCount", sourceGoodsDTO.getOwnQuoteCount());
                        bundle.putString("quoteMode", sourceGoodsDTO.getQuoteMode());
                        bundle.putString("pageName", "SourceDetailActivity");
                        bundle.putString("biddingMode", sourceGoodsDTO.getBiddingMode());
                        bundle.putString("totalWeight", sourceGoodsDTO.getTotalWeight());
                        bundle.putString("dealWeight", sourceGoodsDTO.getDealWeight());
                        bundle.putString("transportType", sourceGoodsDTO.getTransportType());
                        Intent intent = new Intent(context, QuotePriceActivity.class);
                        intent.putExtras(bundle);
                        // With an Activity context the screen starts with request code 1, so that
                        // activity gets the result; any other context starts it without waiting
                        // for a result.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, 1);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                });

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.fragment_source_goods_item;
            }
        };
    }
}
