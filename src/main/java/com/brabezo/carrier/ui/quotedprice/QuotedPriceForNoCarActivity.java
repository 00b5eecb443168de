/*
 * Lets a carrier enter a unit price for a cargo listing and shows the resulting total. initData
 * reads the listing id, carrier id, information fee and goods weight from the launching intent. It
 * then attaches a watcher to the price box: onTextChanged tidies the typed text, and
 * afterTextChanged recomputes total = unit price × goodsWeight. Pressing submit runs CheckInput,
 * and only when both boxes are filled does addOffer copy the shared fields and the two displayed
 * numbers into a ZbnOfferBean with carrierType 2.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.ZbnOfferBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

/**
* 描述: 无车报价
*/
public class QuotedPriceForNoCarActivity extends BaseActivity {

	TextView tvShowName;
	EditText edtQuotedPrice;
	TextView edtTotalPrice;
	TextView tvShowMineBalance;
	TextView edtServiceCharge;

	/**
	 * Product of the unit price and goodsWeight, written by the watcher; it stays 0 until a price
	 * is typed while the weight is positive.
	 */
	float quotedPrice;
	/**
	 * Stays 0 when the intent carries no goodsWeight; then no total is ever shown and CheckInput
	 * rejects the offer.
	 */
	float goodsWeight;
	String carrierId;  //承运商id
	String hallId;     //货源id
	String infoFee;

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_quoted_price_nocar;
	}
	
	@Override
	protected void initView(){
		super.initView();
		setLeftBack();
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setTitleShow(getResourcesString(R.string.quotedPrice));
		tvShowName.setText(Global.getInstance().getLoginResult().carrierName);
		if (getIntent().getStringExtra("infoFee")!=null){
			infoFee=getIntent().getStringExtra("infoFee");
			edtServiceCharge.setText(getIntent().getStringExtra("infoFee"));
		}

		if(getIntent().getStringExtra("id")!=null)
		{
			hallId=getIntent().getStringExtra("id");
		}

		if(getIntent().getStringExtra("goodsWeight")!=null)
		{
			// A value that is not a number makes Float.parseFloat throw NumberFormatException
			// here.
			goodsWeight=Float.parseFloat(getIntent().getStringExtra("goodsWeight"));
		}

		if(getIntent().getStringExtra("carrierId")!=null)
		{
			carrierId=getIntent().getStringExtra("carrierId");
		}

		// 获取报价
		edtQuotedPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
				// Keeps at most two decimals: for "12.345" the length is 6 and the dot is at index
				// 2, so 6-1-2 = 3 > 2 and the text is cut to "12.34". Calling setText re-enters
				// this watcher with the shortened text.
				if (charSequence.toString().contains(".")) {
					if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
						charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
						edtQuotedPrice.setText(charSequence);
						edtQuotedPrice.setSelection(charSequence.length());
					}
				}
				// Blocks a leading zero before a digit: "05" is replaced by "0", while "0.5"
				// passes because its second character is the dot.
				if (charSequence.toString().startsWith("0")
						&& charSequence.toString().trim().length() > 1) {
					if (!charSequence.toString().substring(1, 2).equals(".")) {
						edtQuotedPrice.setText(charSequence.subSequence(0, 1));
						edtQuotedPrice.setSelection(1);
						return;
					}
				}
				// A leading dot such as ".5" clears both the price and the total.
				if (charSequence.toString().startsWith(".")) {
					edtQuotedPrice.setText("");
					edtTotalPrice.setText("");
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String priceText = edtQuotedPrice.getText().toString();
				// Example: price "2.5" and weight 4 give 10.0. Emptying the price box leaves the
				// previous total in place.
				if (goodsWeight>0 && !priceText.isEmpty())
				{
					float tempPrice=Float.parseFloat(priceText);
					quotedPrice=tempPrice*goodsWeight;
					edtTotalPrice.setText(""+quotedPrice);
				}

			}
		});

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.activity_quoted_price_nocar_tvSubmitBtn:
			if (!CheckInput()) {
				return;
			}
			addOffer();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private boolean CheckInput(){

		if (StringUtils.isEmpty(edtQuotedPrice.getText().toString())) {
			ToastUtil.showToastMessage(QuotedPriceForNoCarActivity.this, getResourcesString(R.string.pleaseInputQuotedPrice));
			return false;
		}

		// The total box is empty when goodsWeight was 0 or the price began with a dot, so this
		// stops offers that have no computed total.
		if (StringUtils.isEmpty(edtTotalPrice.getText().toString())) {
			ToastUtil.showToastMessage(QuotedPriceForNoCarActivity.this, "订单总价异常，不能报价");
			return false;
		}
		return true;
	}

	private void addOffer()
	{
		ZbnOfferBean zbnOfferBean=new ZbnOfferBean();
		zbnOfferBean.hallId=hallId;
		zbnOfferBean.carrierId=carrierId;
		zbnOfferBean.totalPrice=quotedPrice;
		zbnOfferBean.carrierType=2;
		// A missing fee is sent as "0".
		zbnOfferBean.infoFee = infoFee==null ? "0":infoFee;
		zbnOfferBean.carrierName=tvShowName.getText().toString();

		zbnOfferBean.quotedPrice=Float.parseFloat(edtQuotedPrice.getText().toString());
		// Replaces the totalPrice set above with the number parsed back from the total box, which
		// holds the same product as text.
		zbnOfferBean.totalPrice=Float.parseFloat(edtTotalPrice.getText().toString());
	}
}
