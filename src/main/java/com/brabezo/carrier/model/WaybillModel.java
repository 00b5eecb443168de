/*
 * Builds the list adapter that draws one waybill card per item, reading each item's payload as a
 * WayBillListDTO. init stores the context and then calls setItemAdapter, which creates the adapter
 * only once; its convert method fills the card's labels, tags and buttons from the bill's fields
 * and status codes. The cancel and continue/upload buttons pass the row position and waybill
 * number to the OnBtnClickCallBackListener set through setOnBtnClickCallBackListener. The
 * increment tag opens IncrementActivity directly, and the private subAddress helper cuts an
 * address at its second hyphen.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.haozhang.lib.SlantedTextView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.dto.WayBillListDTO;
import com.brabezo.carrier.ui.waybill.IncrementActivity;
import com.brabezo.carrier.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 运单Model
 */

public class WaybillModel extends BaseModle {

  /**
   * Receives the two action-button taps; it must be set before any card button is pressed, because
   * the click handlers call it without a null check.
   */
  OnBtnClickCallBackListener clickCallBackListener;

  /**
   * The context is stored before setItemAdapter runs, because the adapter captures it when it is
   * built.
   */
  @Override
  public void init(Context context) {
    super.init(context);
    this.context = context;
    setItemAdapter();
  }

  /**
   * The null guard builds the adapter only once, so a second init keeps the existing adapter and
   * its list.
   */
  @Override
  public void setItemAdapter() {
    super.setItemAdapter();
    if (adapter != null) return;
    adapter = new CommonAdapter<BaseItemBean>(context, list) {
      @Override
      protected void convert(ViewHolder holder, BaseItemBean bean, int currentPosition) {
        // Every item's object must be a WayBillListDTO, or this cast throws.
        final WayBillListDTO wayBillListDTO = (WayBillListDTO) bean.object;

        TextView textView_revoke = (TextView) holder.getView(R.id.fragment_waybill_item_tvTejectBtn);
        TextView textView_receiving = (TextView) holder.getView(R.id.fragment_waybill_item_tvReceivingBtn);

        TextView textView_crm_order_number = (TextView) holder.getView(R.id.fragment_quoted_price_item_tvShowNo);
        TextView textView_crm_order_number_chk = (TextView) holder.getView(R.id.fragment_waybill_item_tvWaybillNumber);
        TextView textView_carrier_name = (TextView) holder.getView(R.id.fragment_waybill_item_tvShowCarrierName);
        TextView tvEvaluate = (TextView) holder.getView(R.id.fragment_waybill_item_tvEvaluate);

        holder.setText(R.id.fragment_waybill_item_tvCarrier, wayBillListDTO.getConsignor());
        TextView tvIncrement = (TextView) holder.getView(R.id.fragment_waybill_item_tvIncrement);
        textView_crm_order_number_chk.setText(wayBillListDTO.getWayBillNo());
        LinearLayout linearLayout_trans_num = (LinearLayout) holder.getView(R.id.trans_num_ly);
        TextView delTime = (TextView) holder.getView(R.id.del_time);
        
        CircleImageView ciLogo = (CircleImageView) holder.getView(R.id.fragment_waybill_item_headCircleImageView);
        // Loads the consignor logo, cropped to fill the circle, and falls back to the empty image
        // if loading fails.
        Glide.with(context).load(wayBillListDTO.getConsignorLogo()).centerCrop()
          .error(R.mipmap.empty_img)
          .into(ciLogo);

        linearLayout_trans_num.setVisibility(View.VISIBLE);
        holder.setText(R.id.fragment_quoted_price_item_tvPlaceOfDelivery, wayBillListDTO.getFromPlace());
        holder.setText(R.id.fragment_quoted_price_item_tvReceivingPlace, wayBillListDTO.getToPlace());

        // Pickup time, the word for loading, then the cargo class, or nothing when the class is
        // null.
        holder.setText(R.id.fragment_waybill_item_tvLoadTime, DateUtils.getSimpleTime(wayBillListDTO.getPickUpTime())+" 装货 "+(wayBillListDTO.getCargoClassify() == null ? "" : wayBillListDTO.getCargoClassify()));
      
        // Weight gets a ton suffix unless it is the "不限" (unlimited) value, which is shown as is;
        // an empty weight gives an empty part.
        String weightStr;
        if (TextUtils.isEmpty(wayBillListDTO.getStowageWeight())) {
          weightStr = "";
        } else {
          if (wayBillListDTO.getStowageWeight().equals("不限")) {
            weightStr = "" + wayBillListDTO.getStowageWeight();
          } else {
            weightStr = "" + wayBillListDTO.getStowageWeight() + "吨";
          }
        }

        // Length, type and sale unit each add their own " | " separator, except a "不限" length,
        // which gets none. For example, 30, 9.6, a type name T and a unit U give "30吨 | 9.6 | T |
        // U".
        String lengthStr;
        if (TextUtils.isEmpty(wayBillListDTO.getVehicleLength())) {
          lengthStr = "";
        } else {
          if (wayBillListDTO.getVehicleLength().equals("不限")) {
            lengthStr = "" + wayBillListDTO.getVehicleLength();
          } else {
            lengthStr = " | " + wayBillListDTO.getVehicleLength();
          }
        }

        String typeStr;
        if (TextUtils.isEmpty(wayBillListDTO.getVehicleTypeName())) {
          typeStr = "";
        } else {
          typeStr = " | " + wayBillListDTO.getVehicleTypeName();
        }

        String tvLeadStr;
        if (TextUtils.isEmpty(wayBillListDTO.getSaleUnit())) {
          tvLeadStr = "";

        } else {
          tvLeadStr = " | " + wayBillListDTO.getSaleUnit();
        }

        TextView headShowMotorcycleType = (TextView) holder.getView(R.id.fragment_waybill_item_tvMotorcycleType);

        // Visibility depends only on weight, length and type, so a bill that has only a sale unit
        // gets its text set on a hidden view.
        if (TextUtils.isEmpty(weightStr) && TextUtils.isEmpty(lengthStr) && TextUtils.isEmpty(typeStr)) {
          headShowMotorcycleType.setVisibility(View.GONE);
        } else {
          headShowMotorcycleType.setVisibility(View.VISIBLE);
        }

        headShowMotorcycleType.setText(weightStr + lengthStr + typeStr + tvLeadStr);


        // The unit price is labelled per ton and the total in yuan; both are appended to whatever
        // the getters return.
        holder.setText(R.id.fragment_waybill_item_tvUnitPrice, wayBillListDTO.getTransportPrice()+"元/吨");
        holder.setText(R.id.fragment_waybill_item_tvTotalPrice, wayBillListDTO.getTransportTotalPrice()+"元");
        holder.setText(R.id.fragment_waybill_item_tvTransactionTime2, wayBillListDTO.getDealTime());


        holder.setText(R.id.fragment_quoted_price_item_tvShowCrm, "外部订单号：" + (wayBillListDTO.getCrmNos() == null ? "" : wayBillListDTO.getCrmNos()));
        textView_carrier_name.setText("承运人：" + (wayBillListDTO.getCarrierName() == null ? "" : wayBillListDTO.getCarrierName()));
        textView_carrier_name.setVisibility(View.VISIBLE);
        textView_crm_order_number.setText("货源编号（" + wayBillListDTO.getCargoSourceNo() + "）");

        View view_horizontal_line = holder.getView(R.id.fragment_waybill_item_horizontal_line);
        View view_horizontal_view = holder.getView(R.id.fragment_waybill_item_lineView);
        LinearLayout linearLayout_horizontal_btn = (LinearLayout) holder.getView(R.id.fragment_waybill_item_horizontal_btn);
        SlantedTextView slantedTextView = (SlantedTextView) holder.getView(R.id.fragment_waybill_item_tvSlantedTimingMounting);

        // The status name is the default tag text; the first branch below replaces it with the
        // driver status name.
        slantedTextView.setText(wayBillListDTO.getStatusName());
        // Driver status 6 with bill status "0" or "1" shows both buttons, labelled cancel
        // transport and continue carrying.
        if (wayBillListDTO.getDriverStatus() == 6 && (wayBillListDTO.getStatus().equals("0")||  wayBillListDTO.getStatus().equals("1"))  ) {
          view_horizontal_line.setVisibility(View.VISIBLE);
          linearLayout_horizontal_btn.setVisibility(View.VISIBLE);
          textView_revoke.setVisibility(View.VISIBLE);
          view_horizontal_view.setVisibility(View.VISIBLE);
          textView_revoke.setText("取消运输");
          textView_receiving.setText("继续承运");
          slantedTextView.setText(wayBillListDTO.getDriverStatusName());
        } else if (wayBillListDTO.getStatus().equals("2")) {
          view_horizontal_line.setVisibility(View.VISIBLE);
          linearLayout_horizontal_btn.setVisibility(View.VISIBLE);
          textView_revoke.setVisibility(View.GONE);
          view_horizontal_view.setVisibility(View.GONE);
          textView_receiving.setText("上传回单");
        } else {
          view_horizontal_line.setVisibility(View.GONE);
          linearLayout_horizontal_btn.setVisibility(View.GONE);
        }


        // Only statuses "5" and "6" show the evaluation tag, whose text comes from isFeedBack.
        if (wayBillListDTO.getStatus().equals("5") || wayBillListDTO.getStatus().equals("6")) {
          tvEvaluate.setVisibility(View.VISIBLE);
          if (wayBillListDTO.isFeedBack()) {
            tvEvaluate.setText("已评价");
          } else {
            tvEvaluate.setText("未评价");
          }
        } else {
          tvEvaluate.setVisibility(View.GONE);
        }
          
         // The increment tag appears only when isAutoHandling is exactly "1"; a null value hides
         // it. An empty handling cost gets the white-text style and a set cost the dark-text
         // style.
         if(wayBillListDTO.getIsAutoHandling()!=null&&wayBillListDTO.getIsAutoHandling().equals("1")){
           tvIncrement.setVisibility(View.VISIBLE);
           
          if(TextUtils.isEmpty(wayBillListDTO.getHandlingCost())){
            tvIncrement.setBackgroundResource(R.drawable.shape_login_bg);
            tvIncrement.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
          }else {
            tvIncrement.setBackgroundResource(R.drawable.shape_ef_bg);
            tvIncrement.setTextColor(context.getResources().getColor(R.color.color_333333));
          }
            
        }else {
          tvIncrement.setVisibility(View.GONE);
        }
        
        // Listeners are set on every bind, so each handler captures this row's bill and position.
        tvIncrement.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(context, IncrementActivity.class);
            // The whole DTO is passed under the key "waybill" for IncrementActivity to read.
            intent.putExtra("waybill",wayBillListDTO);
            context.startActivity(intent);
          }
        });

        textView_revoke.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            clickCallBackListener.cancelWayBill(currentPosition, wayBillListDTO.getWayBillNo());
          }
        });

        textView_receiving.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            clickCallBackListener.upBillOrGo(currentPosition, wayBillListDTO.getWayBillNo());
          }
        });
      }

      @Override
      protected int getItemLayoutId() {
        return R.layout.fragment_waybill_item;
      }
    };
  }


  public void setOnBtnClickCallBackListener(OnBtnClickCallBackListener clickCallBackListener) {
    this.clickCallBackListener = clickCallBackListener;
  }

  /**
   * Keeps the text before the second hyphen, for example "A-B-C" becomes "A-B". The text comes
   * back unchanged when it is empty (as ""), when a hyphen is first or last, or when there is only
   * one hyphen, as in "A-B".
   */
  private String subAddress(String addressStr){
    if(TextUtils.isEmpty(addressStr)){
      return "";
    }
    int index = addressStr.indexOf("-");

    // A first hyphen at index 0 or at the final character means there is no part to keep on one
    // side.
    if(index<1||index>=addressStr.length()-1){
      return addressStr;
    }

    int nextIndex = addressStr.indexOf("-", index+1);
    if(nextIndex<1||nextIndex>=addressStr.length()-1){
      return addressStr;
    }
    // Drops the second hyphen and everything after it.
    addressStr = addressStr.substring(0, nextIndex);

    return addressStr;
  }
  /**
   * Implemented by the screen that owns this model; the second argument is the waybill number.
   */
  public interface OnBtnClickCallBackListener {
    void cancelWayBill(int position, String wayBillId);

    void upBillOrGo(int position, String wayBillId);
  }
}
