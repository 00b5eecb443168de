/*
 * Lists the quotes of other carriers, one OtherQuoteListBean per row. Quote type "2" hides both
 * prices behind asterisks and masks the carrier name through StringUtils.hideName. Any other type
 * shows the unit price per ton, the total price and the full carrier name. init stores the context
 * and builds the adapter once.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.response.QuotedPriceDetailResponseVO;
import com.brabezo.carrier.utils.StringUtils;

/**
 * 承运商报价model
 *
 */
public class CarrierQuotedPriceModel extends BaseModle {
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
                // The cast requires every item's object to be an OtherQuoteListBean.
                QuotedPriceDetailResponseVO.OtherQuoteListBean otherQuoteListBean = (QuotedPriceDetailResponseVO.OtherQuoteListBean) object.object;
                TextView tvShowCarrierName = holder.getView(R.id.carrier_quoted_price_item_tvShowCarrierName);
                TextView tvShowUnitPrice = holder.getView(R.id.carrier_quoted_price_item_tvShowUnitPrice);
                TextView tvShowTotalPrice = holder.getView(R.id.carrier_quoted_price_item_tvShowTotalPrice);
                // Only the exact string "2" selects the masked form; for example "1" or "3" both
                // show the real figures.
                if (otherQuoteListBean.getQuoteType().equals("2")) {
                    // In the masked form no amount is shown, but the units 元/吨 and 元 stay so the
                    // layout matches the visible form.
                    tvShowUnitPrice.setText("***元/吨");
                    tvShowTotalPrice.setText("***元");
                    tvShowCarrierName.setText(StringUtils.hideName(otherQuoteListBean.getApplicantName()));
                } else {
                    // Values are appended exactly as they come with the unit after them, so a unit
                    // price of 120 reads 120元/吨 and a total of 3600 reads 3600元.
                    tvShowUnitPrice.setText(otherQuoteListBean.getUnitPrice() + "元/吨");
                    tvShowTotalPrice.setText(otherQuoteListBean.getTotalPrice() + "元");
                    tvShowCarrierName.setText(otherQuoteListBean.getApplicantName());
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.carrier_quoted_price_item;
            }
        };
    }

}
