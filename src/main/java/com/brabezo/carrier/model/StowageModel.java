/*
 * Binds each StowageBean row of a TMS allocation list into the stowage_item layout, and writes the
 * driver name, driver phone, box number and allocated tonnage the user types back into that row's
 * bean. The adapter is built once over the inherited list and context, so init must run before the
 * adapter is used; later calls to setItemAdapter keep the existing adapter. Edits flow back
 * through focus listeners: each one attaches a text watcher while its field has focus and clears
 * it when focus leaves. Tonnage edits and car-number taps are also reported, with the row
 * position, to the callback registered through setOnBtnClickCallBack.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.StowageBean;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.view.ExtendedEditText;

/**
 * 类描述:  TMS 配货
 */
public class StowageModel extends BaseModle {
    /**
     * Receives row events. It stays null until setOnBtnClickCallBack is called, and every use
     * checks for null, so any event before then is dropped.
     */
    OnBtnClickCallBack clickCallBack;

    public void init(Context context) {
        super.init(context);
        // Stores the context before building the adapter, because setItemAdapter passes this
        // context to the CommonAdapter it creates.
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // Returns early when an adapter already exists, so repeated calls keep one adapter and its
        // listeners instead of replacing them.
        if(adapter !=null)
            return;
        adapter = new CommonAdapter<BaseItemBean>(context, list){
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItem, int currentPosition) {
                // Each row's object must be a StowageBean; the cast has no check, so any other
                // type in the list throws ClassCastException here.
                StowageBean stowageBean = (StowageBean) baseItem.object;
                TextView tvShowCarInfoIndex = holder.getView(R.id.stowage_item_tvShowCarInfoIndex);
                ExtendedEditText tvShowDricerName = holder.getView(R.id.stowage_item_tvShowDricerName);
                ExtendedEditText tvShowDricerPhone = holder.getView(R.id.stowage_item_tvDriverPhone);
                TextView tvShowCarNumber = holder.getView(R.id.stowage_item_tvShowCarNumber);
                ExtendedEditText edtShowAllocatedTonnage = holder.getView(R.id.stowage_item_edtShowAllocatedTonnage);
                ExtendedEditText tvRemark = holder.getView(R.id.stowage_item_tvRemark);
                String str;
                // Shows the typed load weight when one exists, otherwise the bean's total weight
                // as text; for example a null loadWeight with totalWeight 30 shows "30".
                if( stowageBean.loadWeight == null)
                    str = String.valueOf(stowageBean.totalWeight);
                else
                    str = stowageBean.loadWeight;
                edtShowAllocatedTonnage.setText(str);
                tvShowCarInfoIndex.setText(stowageBean.title);
                tvShowDricerName.setText(stowageBean.driverName);
                tvShowDricerPhone.setText(stowageBean.driverPhone);
                tvShowCarNumber.setText(stowageBean.vehicleNo);
                // The remark field shows the box number passed through StringUtils.formatEmpty,
                // and edits to this field are written back to boxNumber below.
                tvRemark.setText(StringUtils.formatEmpty(stowageBean.boxNumber));
                RelativeLayout lyChooeseDricer = holder.getView(R.id.stowage_item_lyChooeseDricer);
                RelativeLayout lyChooeseCarNumber = holder.getView(R.id.stowage_item_lyChooeseCarNumber);
                // The listener captures this binding's currentPosition, so a tap reports the row
                // the view was last bound to.
                lyChooeseCarNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickCallBack != null)
                            clickCallBack.OnChooeseCarNumber(currentPosition);
                    }
                });
                LinearLayout lyDeleted = holder.getView(R.id.stowage_item_lyDeleted);
                // The delete area is hidden on every row; its listener below would pass the row
                // position to OnDeletedItem.
                lyDeleted.setVisibility(View.GONE);
                lyDeleted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickCallBack != null)
                            clickCallBack.OnDeletedItem(currentPosition);
                    }
                });
                // Watchers are attached only while the field has focus, so the setText calls
                // above, which run each time a recycled view is rebound, reach no watcher unless
                // the field is focused. Losing focus calls clearTextChangedListeners to drop the
                // watcher again.
                tvRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Each focus gain adds a fresh watcher bound to this row's bean; the else
                        // branch is what removes it.
                        if(tvRemark.hasFocus()){
                            tvRemark.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Empty text is not written back, so clearing the field leaves
                                    // the previous boxNumber in the bean.
                                    if(!StringUtils.isEmpty(s.toString()))
                                        stowageBean.boxNumber = s.toString();
                                }
                            });
                        }else{
                            tvRemark.clearTextChangedListeners();
                        }
                    }
                });
                tvShowDricerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(tvShowDricerName.hasFocus()){
                            tvShowDricerName.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // As with the box number, an emptied name field keeps the
                                    // bean's old driverName.
                                    if(!StringUtils.isEmpty(s.toString()))
                                        stowageBean.driverName = s.toString();
                                }
                            });
                        }else{
                            tvShowDricerName.clearTextChangedListeners();
                        }
                    }
                });

                tvShowDricerPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(tvShowDricerPhone.hasFocus()){
                            tvShowDricerPhone.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // An emptied phone field keeps the old driverPhone value.
                                    if(!StringUtils.isEmpty(s.toString()))
                                        stowageBean.driverPhone = s.toString();
                                }
                            });
                        }else{
                            tvShowDricerPhone.clearTextChangedListeners();
                        }
                    }
                });
                edtShowAllocatedTonnage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if(edtShowAllocatedTonnage.hasFocus()){
                                    edtShowAllocatedTonnage.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // Non-empty tonnage is stored as loadWeight, which the
                                            // binding above then prefers over totalWeight. It is
                                            // also sent to OnEditItem on every change; for
                                            // example, typing 1 then 2 in row 2 calls
                                            // OnEditItem(2, "1") and then OnEditItem(2, "12").
                                            if(!StringUtils.isEmpty(s.toString())){
                                                stowageBean.loadWeight = s.toString();
                                                if(clickCallBack != null)
                                                    clickCallBack.OnEditItem(currentPosition, s.toString());
                                            }

                                        }
                                    });
                                }else{
                                    edtShowAllocatedTonnage.clearTextChangedListeners();
                                }
                            }
                        });
            }

            @Override
            protected int getItemLayoutId() {
                // Every row uses the stowage_item layout, whose view ids convert looks up.
                return R.layout.stowage_item;
            }
        };
    }

    /**
     * 设置点击事件回调
     */
    public void setOnBtnClickCallBack(OnBtnClickCallBack clickCallBack) {
        // Replaces any earlier callback. Passing null stops all event reporting, because every
        // caller checks for null.
        this.clickCallBack = clickCallBack;
    }

    /**
     * Row events raised by the adapter. OnChooeseCarNumber and OnDeletedItem carry the tapped
     * row's position, and OnEditItem carries the position plus the tonnage text after each
     * non-empty edit.
     */
    public interface OnBtnClickCallBack {
        void OnDeletedItem(int position);
        void OnChooeseCarNumber(int position);
        void OnChooeseDricer(int position);
        void OnEditItem(int position, String tonnage);
    }
}
