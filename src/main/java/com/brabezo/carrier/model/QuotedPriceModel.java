/*
 * Binds each quote in the model's list into one row of the quoted-price list, showing the route,
 * cargo, vehicle and weight text, success chance, bid status, followed state and up to two action
 * buttons. init stores the context and builds the adapter once, and convert reads a QuoteListDTO
 * from each BaseItemBean. The button labels come from usageStatus, driverStatus, billStatus and
 * isConform. A tap either calls the OnBtnClickCallBackListener registered through
 * setOnBtnClickCallBackListener or starts the stowage-update or waybill-detail activity directly,
 * repeating the isConform and driverStatus checks to choose.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.dto.QuoteListDTO;
import com.brabezo.carrier.ui.waybill.UpdateStowageForTMSActivity;
import com.brabezo.carrier.ui.waybill.WaybillDetailActivity;
import com.brabezo.carrier.utils.DateUtils;
import com.brabezo.carrier.utils.NumberUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 报价类
 */
public class QuotedPriceModel extends BaseModle {
    /**
     * Receives the button actions that are not handled by starting an activity; it must be set
     * before those buttons are tapped, because the click handlers call it without a null check.
     */
    OnBtnClickCallBackListener clickCallBackListener;
    @Override
    public void init(Context context) {
        // The base init runs first, then the context is stored for the adapter, resource lookups
        // and activity starts.
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // The adapter is created only once: if one already exists, including one set by the base
        // call, it is kept and rows go on binding through it.
        if(adapter != null){
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list){

            @Override
            protected int getItemLayoutId() {
                return R.layout.fragment_quoted_price_item;
            }

            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int position) {
                // Every item in the list must carry a QuoteListDTO in its object field, or this
                // cast fails.
                final QuoteListDTO quoteListDTO = (QuoteListDTO) baseItemBean.object;
                TextView tvShowNo = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowNo);
                RelativeLayout lyQuotedPrice = (RelativeLayout) holder.getView(R.id.fragment_quoted_price_item_lyQuotedPrice);
                TextView tvShowUnitPrice = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowUnitPrice);
                if(quoteListDTO.getUnitPrice() != null){
                    // The unit price arrives as a string and is parsed before formatting, so a
                    // non-numeric value throws NumberFormatException; a null price leaves the text
                    // view unchanged. The result gets the yuan-per-ton suffix.
                    tvShowUnitPrice.setText(NumberUtil.decimalTwoNumber(Double.parseDouble(quoteListDTO.getUnitPrice())) + "元/吨");
                }

                TextView tvShowTotalPrice = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowTotalPrice);
                if(quoteListDTO.getTotalPrice() != null){
                    tvShowTotalPrice.setText(NumberUtil.decimalTwoNumber(Double.parseDouble(quoteListDTO.getTotalPrice())) + "元");
                }

                // The total price is still formatted above, but it is hidden together with its
                // title on every row; INVISIBLE keeps their layout space, unlike GONE.
                tvShowTotalPrice.setVisibility(View.INVISIBLE);
                TextView tvShowTotalPriceTitle = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowTotalPriceTitle);
                tvShowTotalPriceTitle.setVisibility(View.INVISIBLE);

                ImageView ivQuotedPriceIcon = (ImageView) holder.getView(R.id.fragment_quoted_price_item_ivQuotedPriceIcon);
                // 成功可能性
                TextView tvSuccessProbabilityTitle = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvQuotedPriceSuccessProbabilityTitle);
                TextView tvShowSuccessProbability = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowQuotedPriceSuccessProbability);
                // A null chance shows the "none yet" text, the value "1" shows low, and any other
                // value shows high.
                if(quoteListDTO.getOfferPossibilty() == null){
                    tvShowSuccessProbability.setText("暂无");
                }else{
                    tvShowSuccessProbability.setText(quoteListDTO.getOfferPossibilty().equals("1") ? "低" : "高");
                }

                TextView tvShowStatus = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowStatus);
                LinearLayout llDone = (LinearLayout) holder.getView(R.id.llDone);
                TextView tvSignIn = (TextView) holder.getView(R.id.tvSignIn);
                TextView tvAllocate = (TextView) holder.getView(R.id.tvAllocate);
                String usageStatus = quoteListDTO.getUsageStatus();
                // A null usage status is mapped to an empty string because switching on a null
                // String throws NullPointerException; statuses other than 6, 1 and 2 leave the
                // status text unchanged.
                switch (usageStatus == null ? "" : usageStatus) {
                    case "6":   // 竞价失败
                        tvShowStatus.setText("竞价失败");
                        break;
                    case "1":   // 竞价中
                        tvShowStatus.setText("竞价中");
                        break;
                    case "2":   // 已成交
                        tvShowStatus.setText("已成交");
                        // Within a closed deal the later checks overwrite the earlier text: driver
                        // status 6 gives defaulted, then assign status 7 wins over both, so a
                        // quote with driver 6 and assign 7 reads as being assigned.
                        if(quoteListDTO.getDriverStatus().equals("6")){
                            tvShowStatus.setText("已违约");
                        }
                        if(quoteListDTO.getAssignStatus() != null && quoteListDTO.getAssignStatus().equals("7")){
                            tvShowStatus.setText("指派中");
                        }
                        break;
                }

                // 判断订单运输的状态
                if(quoteListDTO.getUsageStatus() != null){
                    // Failed and in-progress bids show no action buttons.
                    if(quoteListDTO.getUsageStatus().equals("6")){
                        llDone.setVisibility(View.GONE);    // 竞价失败
                    }
                    if(quoteListDTO.getUsageStatus().equals("1")){
                        llDone.setVisibility(View.GONE);    // 竞价中
                    }
                    // 已成交
                    if(quoteListDTO.getUsageStatus().equals("2")){
                        // Everything starts hidden; the checks below then run in order, and each
                        // matching block overwrites the visibility, labels and backgrounds set
                        // before it, so the last matching block decides the row.
                        llDone.setVisibility(View.GONE);    // 默认隐藏
                        tvSignIn.setVisibility(View.GONE);
                        tvAllocate.setVisibility(View.GONE);
                        // 未确认承运
                        if(quoteListDTO.getDriverStatus().equals("0")){
                            // Driver status 0 without a carriage confirmation shows only the
                            // stowage button.
                            if(!quoteListDTO.isConform()){
                                llDone.setVisibility(View.VISIBLE);
                                tvAllocate.setText("配载");
                                tvAllocate.setVisibility(View.VISIBLE);
                                tvAllocate.setBackgroundResource(R.drawable.shape_quoted_btn_bg);
                            }
                        }
                        // 承运确认
                        if(quoteListDTO.isConform()){
                            // A pending carriage confirmation shows both buttons, as refuse and
                            // accept.
                            llDone.setVisibility(View.VISIBLE);
                            tvSignIn.setVisibility(View.VISIBLE);
                            tvAllocate.setVisibility(View.VISIBLE);
                            tvSignIn.setBackgroundResource(R.drawable.shape_slide_lift_bg);
                            tvAllocate.setBackgroundResource(R.drawable.shape_slide_right_bg);
                            tvSignIn.setText("拒绝承运");
                            tvAllocate.setText("接受承运");
                        }
                        // 修改配载
                        if((quoteListDTO.getDriverStatus().equals("7")
                                || quoteListDTO.getDriverStatus().equals("5")
                                || quoteListDTO.getDriverStatus().equals("2"))
                                && quoteListDTO.getBillStatus().equals("0")){
                            // Driver status 7, 5 or 2 with bill status 0 shows only a
                            // modify-stowage button.
                            tvAllocate.setText("修改配载");
                            llDone.setVisibility(View.VISIBLE);
                            tvAllocate.setVisibility(View.VISIBLE);
                            tvSignIn.setVisibility(View.GONE);
                            tvSignIn.setBackgroundResource(R.drawable.shape_slide_lift_bg);
                            tvAllocate.setBackgroundResource(R.drawable.shape_quoted_btn_bg);
                        }
                        // 拒绝承运
                        if(quoteListDTO.getDriverStatus().equals("6") && quoteListDTO.getBillStatus().equals("0")){
                            // Driver status 6 with bill status 0 shows the cancel-transport and
                            // continue-carriage buttons.
                            llDone.setVisibility(View.VISIBLE);
                            tvSignIn.setVisibility(View.VISIBLE);
                            tvAllocate.setVisibility(View.VISIBLE);
                            tvSignIn.setBackgroundResource(R.drawable.shape_slide_lift_bg);
                            tvAllocate.setBackgroundResource(R.drawable.shape_slide_right_bg);
                            tvSignIn.setText("取消运输");
                            tvAllocate.setText("继续承运");
                        }
                    }
                }
                tvAllocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirmation takes precedence, and accepting sends the quote id rather
                        // than the waybill number.
                        if(quoteListDTO.isConform()){
                            clickCallBackListener.acceptTransport(quoteListDTO.getId());
                        }else{
                            // Driver status 6 sends the waybill number to upBillOrGo; every other
                            // case opens the stowage-update screen.
                            if(quoteListDTO.getDriverStatus().equals("6")){
                                clickCallBackListener.upBillOrGo(quoteListDTO.getWayBillNo());
                            }else{
                                // Prices, weight, vehicle and transport type are passed as extras
                                // so the stowage screen starts from this quote's values.
                                Intent intent = new Intent(context, UpdateStowageForTMSActivity.class);
                                intent.putExtra("cargoSourceNo",quoteListDTO.getCargoSourceNo());
                                intent.putExtra("waybillNo",quoteListDTO.getWayBillNo());
                                intent.putExtra("transportPrice",quoteListDTO.getUnitPrice());
                                intent.putExtra("transportTotalPrice",quoteListDTO.getTotalPrice());
                                intent.putExtra("stowageWeight",quoteListDTO.getStowageWeight());
                                intent.putExtra("vehicleNo",quoteListDTO.getVehicleNo());
                                intent.putExtra("transportType",quoteListDTO.getTransportType());
                                // The driverStatus extra is "1" for driver status 0 and "2" for
                                // the modify-stowage case; for any other status no such extra is
                                // added.
                                if(quoteListDTO.getDriverStatus().equals("0")){
                                    intent.putExtra("driverStatus","1");
                                }
                                if((quoteListDTO.getDriverStatus().equals("7")
                                        || quoteListDTO.getDriverStatus().equals("5")
                                        || quoteListDTO.getDriverStatus().equals("2"))
                                        && quoteListDTO.getBillStatus().equals("0")){
                                    intent.putExtra("driverStatus","2");
                                }
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                tvSignIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the other button: a confirmation refuses by quote id, driver
                        // status 6 cancels by waybill number, and otherwise the waybill detail
                        // screen opens.
                        if(quoteListDTO.isConform()){
                            clickCallBackListener.refuseTransport(quoteListDTO.getId());
                        }else{
                            if(quoteListDTO.getDriverStatus().equals("6")){
                                clickCallBackListener.cancelWayBill(quoteListDTO.getWayBillNo());
                            }else{
                                Intent intent = new Intent(context, WaybillDetailActivity.class);
                                intent.putExtra("wayBillNo",quoteListDTO.getWayBillNo());
                                context.startActivity(intent);
                            }
                        }
                    }
                });


                tvShowNo.setText("货源编号：（"+ quoteListDTO.getCargoSourceNo() +"）");
                holder.setText(R.id.fragment_quoted_price_item_tvPlaceOfDelivery, quoteListDTO.getFromPlace());
                holder.setText(R.id.fragment_quoted_price_item_tvReceivingPlace, quoteListDTO.getToPlace());
                // A null pick-up time is replaced by an empty string before formatting, and a null
                // cargo class adds nothing after the loading label.
                holder.setText(R.id.fragment_quoted_price_item_tvFirstVaule, DateUtils.getSimpleTime(quoteListDTO.getPickUpTime()==null?"":quoteListDTO.getPickUpTime()) +
                        " 装货  " + (quoteListDTO.getCargoClassify() == null ? "" : quoteListDTO.getCargoClassify()));

                String vehicleTypeName = quoteListDTO.getVehicleTypeName() == null ? "" : " | " + quoteListDTO.getVehicleTypeName();
                String vehicleLength = "";
                // A vehicle length equal to " | 不限" already carries its separator and is used as
                // is; any other value gets " | " in front.
                if (quoteListDTO.getVehicleLength() != null) {
                    vehicleLength = quoteListDTO.getVehicleLength().equals(" | 不限") ? quoteListDTO.getVehicleLength() : " | " + quoteListDTO.getVehicleLength();
                }
                // The weight gets the ton suffix unless it equals that same pre-separated
                // unlimited text, which is used as is.
                String vehicleWeightName = quoteListDTO.getStowageWeight() == null ? "" :
                        quoteListDTO.getStowageWeight().equals(" | 不限") ? quoteListDTO.getStowageWeight() : quoteListDTO.getStowageWeight() + "吨";
                // The parts join in the order weight, length, type, sale unit; for example, weight
                // "30", length "9.6", no type and no sale unit give "30吨 | 9.6".
                holder.setText(R.id.fragment_quoted_price_item_tvSecondVaule, vehicleWeightName + vehicleLength + vehicleTypeName + (quoteListDTO.getSaleUnit() != null ? " | " + quoteListDTO.getSaleUnit() : ""));

                holder.setText(R.id.fragment_quoted_price_item_tvQuotationTime, "报价时间：" + quoteListDTO.getCreateTime());

                // Glide loads the company logo center-cropped and shows empty_img if loading
                // fails.
                CircleImageView headImageView = (CircleImageView) holder.getView(R.id.fragment_quoted_price_item_headCircleImageView);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(quoteListDTO.getCompanyLogo()).centerCrop()).error( R.mipmap.empty_img )).into( headImageView );
                holder.setText(R.id.fragment_quoted_price_item_tvShowCompanyName, quoteListDTO.getCargoSourceOrgName() );

                ImageView ivAttentionStatus = (ImageView) holder.getView(R.id.fragment_quoted_price_item_ivAttentionStatus);
                TextView tvAttentionExplain = (TextView) holder.getView(R.id.fragment_quoted_price_item_ivAttentionExplain);
                // Only status "1" counts as followed; null or any other value shows the
                // not-followed text and icon, and both views are set on every row.
                if(quoteListDTO.getStatus() != null){
                    if(quoteListDTO.getStatus().equals("1")){       // 已关注
                        tvAttentionExplain.setText("已关注");
                        ivAttentionStatus.setImageResource(R.mipmap.paid_attention);
                    }else{                                          // 未关注
                        tvAttentionExplain.setText("未关注");
                        ivAttentionStatus.setImageResource(R.mipmap.no_attention);
                    }
                }else{
                    tvAttentionExplain.setText("未关注");
                    ivAttentionStatus.setImageResource(R.mipmap.no_attention);
                }
            }
        };
    }

    /**
     * Action callbacks for the quote buttons: acceptTransport and refuseTransport receive the
     * quote id, while upBillOrGo and cancelWayBill receive the waybill number, whatever the
     * parameter is called.
     */
    public interface OnBtnClickCallBackListener{
        void refuseTransport(String orderNo);
        void acceptTransport(String orderNo);
        void upBillOrGo(String orderNo);
        void cancelWayBill(String orderNo);

    }

    /**
     * Replaces any earlier listener; the row handlers read the field at tap time, so a listener
     * set after the rows are bound is still used.
     */
    public void setOnBtnClickCallBackListener(OnBtnClickCallBackListener clickCallBackListener){
        this.clickCallBackListener = clickCallBackListener;
    }
}
