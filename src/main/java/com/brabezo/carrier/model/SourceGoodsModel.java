/*
 * Binds each cargo-source entry in the model's list into a row showing its number, route, company,
 * followed state, weight, a recommend or bidding badge, the reference price and the quote count.
 * init stores the context and builds the adapter once, and convert reads a SourceGoodsDTO from
 * each item. The reference price is either masked or shown, with size and color spans on the price
 * part only. The row's button hands the DTO to the OnJumpListener set through setJumpListener,
 * when one is set.
 */
package com.brabezo.carrier.model;

import android.content.Context;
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
import com.brabezo.carrier.dto.SourceGoodsDTO;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 货源
 */
public class SourceGoodsModel extends BaseModle {
    /**
     * Optional; the click handler skips the call while it is null.
     */
    OnJumpListener jumpListener;
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        if(adapter != null){
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list){

            @Override
            protected int getItemLayoutId() {
                return R.layout.fragment_source_goods_item;
            }

            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int position) {
                // Each item must carry a SourceGoodsDTO in its object field.
                final SourceGoodsDTO sourceGoodsDTO = (SourceGoodsDTO) baseItemBean.object;

                holder.setText(R.id.fragment_source_goods_item_no, "货源编号：" + sourceGoodsDTO.getCargoSourceNo());
                holder.setText(R.id.fragment_source_goods_item_tvPlaceOfDelivery, sourceGoodsDTO.getFromPlace());
                holder.setText(R.id.fragment_source_goods_item_tvReceivingPlace, sourceGoodsDTO.getToPlace());


                CircleImageView ivCompanyLogo = (CircleImageView) holder.getView( R.id.fragment_source_goods_item_headCircleImageView );
                TextView tvShowCompanyName = (TextView) holder.getView( R.id.fragment_source_goods_item_tvShowCompanyName );
                tvShowCompanyName.setText(sourceGoodsDTO.getCargoSourceOrgName() );

                TextView tvShowAttention = (TextView) holder.getView(R.id.fragment_source_goods_item_ivAttentionExplain);
                ImageView ivAttentionStatus = (ImageView) holder.getView(R.id.fragment_source_goods_item_ivAttentionStatus);
                TextView tvShowFirst = (TextView) holder.getView(R.id.fragment_source_goods_item_tvFirstVaule);
                TextView tvShowSecond = (TextView) holder.getView(R.id.fragment_source_goods_item_tvSecondVaule);
                TextView tvShowReferencePrice = (TextView) holder.getView(R.id.fragment_source_goods_item_tvShowReferencePrice);
                TextView tvReciveBtn = (TextView) holder.getView(R.id.message_center_detail_item_tvReciveBtn);
                TextView tvWeight = (TextView) holder.getView(R.id.tvWeight);
                SlantedTextView stvRecommend = (SlantedTextView) holder.getView(R.id.stvRecommend);
                // The weight is shown as stored with the ton suffix, without number formatting.
                tvWeight.setText(sourceGoodsDTO.getStowageWeight()+"吨");

                // The badge is shown only for top entries, but its text and color are set below in
                // every case.
                if (sourceGoodsDTO.isTop()){
                    stvRecommend.setVisibility(View.VISIBLE);
                }else {
                    stvRecommend.setVisibility(View.GONE);
                }
                // Bidding mode "1" gets the bidding label on color_FD931F; any other mode gets the
                // recommend label on the theme color.
                if (sourceGoodsDTO.getBiddingMode().equals("1")){
                    stvRecommend.setText("摘竞标");
                    stvRecommend.setSlantedBackgroundColor(context.getResources().getColor(R.color.color_FD931F));
                }else {
                    stvRecommend.setText("推荐");
                    stvRecommend.setSlantedBackgroundColor(context.getResources().getColor(R.color.theme));

                }
                // A null external order number shows the "none yet" text.
                holder.setText(R.id.tvOutsideOrder, "外部订单号："+(sourceGoodsDTO.getCrmNos()==null?"暂无":sourceGoodsDTO.getCrmNos()));
                String referencePriceUnit = null;
                if (sourceGoodsDTO.getReferencePriceUnitName() == null){
                    referencePriceUnit = "";
                }else {
                    referencePriceUnit = sourceGoodsDTO.getReferencePriceUnitName();
                }
                // The defaults mask the price as "***" at size 30; only a showable flag equal to
                // "1" switches to the real price at size 52, with a null price treated as empty.
                int amountSize = 30;
                String referencePrice ="***";
                if (!TextUtils.isEmpty(sourceGoodsDTO.getReferencePriceShowAble()) && sourceGoodsDTO.getReferencePriceShowAble().equals("1")) {
                    amountSize = 52;
                    referencePrice = sourceGoodsDTO.getReferencePrice() == null ? "" : sourceGoodsDTO.getReferencePrice();
                }
                // 参考价部分设置字号和颜色
                SpannableString amountSpanString = new SpannableString(referencePrice+referencePriceUnit);
                // 文字大小
                AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(amountSize);
                // The size and color spans cover characters 0 up to the price length only, so the
                // unit stays plain; for price "120" and unit "元/吨" the spans cover "120".
                // AbsoluteSizeSpan with one argument measures in pixels.
                amountSpanString.setSpan(amountSizeSpan, 0, referencePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 文字颜色
                ForegroundColorSpan amountForegroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_C26868));
                amountSpanString.setSpan(amountForegroundColorSpan, 0, referencePrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // An empty or null reference price skips the spans and shows plain text, which for
                // a masked price is "***" plus the unit; a non-empty price that is masked still
                // shows the styled "***" at size 30.
                if(TextUtils.isEmpty(sourceGoodsDTO.getReferencePrice())){
                    tvShowReferencePrice.setText(referencePrice+referencePriceUnit);
                }else {
                    tvShowReferencePrice.setText(amountSpanString);
                }

                TextView tvShowReferenceNumber = (TextView) holder.getView(R.id.fragment_source_goods_item_tvReferenceNumber);
                // Bidding mode "1" counts the people who took the bid, while other modes count
                // quotes; a null count shows 0.
                if(sourceGoodsDTO.getBiddingMode().equals("1")){
                    tvShowReferenceNumber.setText("已摘标" + (sourceGoodsDTO.getQuoteCount() != null ? sourceGoodsDTO.getQuoteCount() : "0")+"人" );
                }else{
                    tvShowReferenceNumber.setText( (sourceGoodsDTO.getQuoteCount() != null ? sourceGoodsDTO.getQuoteCount() : "0")+ "人报价" );
                }

                tvShowFirst.setText(DateUtils.getSimpleTime(sourceGoodsDTO.getPickUpTime()) + " 装货 "
                        + StringUtils.formatEmpty(sourceGoodsDTO.getSkuTypeName()));
                // Payer "1" means the loading party, any other non-empty value means the receiving
                // party, and null or empty shows "none yet".
                String transportPayer = "暂无";
                if(!TextUtils.isEmpty(sourceGoodsDTO.getTransportPayer())){
                    transportPayer = sourceGoodsDTO.getTransportPayer().equals("1") ? "装货方" : "收货方";
                }
                // The transport type and its separator are appended only when the type name is
                // non-empty.
                if (TextUtils.isEmpty(sourceGoodsDTO.getTransportTypeName())){
                    tvShowSecond.setText("运费支付方："+transportPayer);
                }else {
                    tvShowSecond.setText("运费支付方："+transportPayer+" | " + sourceGoodsDTO.getTransportTypeName());
                }

                GlideUtil.loadImageView(context,sourceGoodsDTO.getCargoSourceOrgLogo(),ivCompanyLogo);

                // The follow state comes from a boolean here, and both the text and the icon are
                // set on every row.
                if(sourceGoodsDTO.isFollowCargoSourceOrg()){         // 是否关注
                    tvShowAttention.setText("已关注");
                    ivAttentionStatus.setImageResource(R.mipmap.paid_attention);
                }else{
                    tvShowAttention.setText("未关注");
                    ivAttentionStatus.setImageResource(R.mipmap.no_attention);
                }
                // The button is made visible on every row.
                tvReciveBtn.setVisibility(View.VISIBLE);

                tvReciveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The DTO goes to the listener with the fixed tag SourceGoodsFragment.
                        if (jumpListener != null){
                            jumpListener.onItemClick(sourceGoodsDTO,"SourceGoodsFragment");
                        }
                    }
                });
            }
        };
    }

    /**
     * Receives the tapped entry and a tag string; this model always passes SourceGoodsFragment.
     */
    public interface OnJumpListener{
        void onItemClick(SourceGoodsDTO sourceGoodsDTO, String tag);
    }

    /**
     * Replaces any earlier listener; the handlers read the field at tap time, so setting it after
     * the rows are bound still takes effect.
     */
    public void setJumpListener(OnJumpListener jumpListener){
        this.jumpListener = jumpListener;
    }
}
