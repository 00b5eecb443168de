/*
 * Renders a mixed list of followed shippers and followed routes from BaseMultiItemBean entries,
 * with item type 3 mapped to the shipper layout and 4 to the route layout. convert casts each
 * bean's object to the DTO for that type, fills the name or the from/to places, and shows a count
 * badge capped at "99+". Clicks on each item container are registered as child clicks. The caller
 * therefore receives them through the base adapter's item-child-click callback rather than a plain
 * item click.
 */
package com.brabezo.carrier.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.BaseMultiItemBean;
import com.brabezo.carrier.dto.EnterprisesDTO;
import com.brabezo.carrier.dto.RouteListDTO;
import com.brabezo.carrier.utils.GlideUtil;

import java.util.List;

public class SourceGoodsFocusInfoMultiItemAdapter extends BaseMultiItemAdapter {

    public SourceGoodsFocusInfoMultiItemAdapter(List<BaseMultiItemBean> data) {
        super(data);
        // A bean reporting type 3 must carry an EnterprisesDTO and one reporting type 4 a
        // RouteListDTO, or the casts in convert fail.
        addItemType(3, R.layout.focus_consignor_item);
        addItemType(4, R.layout.focus_line_item);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BaseMultiItemBean item) {
        super.convert(viewHolder, item);
        int itemViewType = viewHolder.getItemViewType();
        switch (itemViewType) {
            case 3:
                EnterprisesDTO enterprisesInfo = (EnterprisesDTO) item.object;
                // Registers the container for child-click dispatch on this holder, so taps are
                // reported with this view id.
                viewHolder.addOnClickListener(R.id.focus_consignor_item_lyItem);
                viewHolder.setText(R.id.focus_consignor_item_tvShowConsignorName, enterprisesInfo.getSourceEnterprisesName());
                // Despite the local name, this is the count badge view.
                TextView tvShowConsignorName = viewHolder.getView(R.id.focus_consignor_item_tvShowConsignorNumber);
                // Badge rule: 0 or less makes it INVISIBLE while keeping its space, 42 shows "42",
                // and 150 shows "99+".
                if (enterprisesInfo.getCount() > 0) {
                    tvShowConsignorName.setVisibility(View.VISIBLE);
                    if (enterprisesInfo.getCount() > 99) {
                        tvShowConsignorName.setText("99+");
                    } else {
                        tvShowConsignorName.setText(String.valueOf(enterprisesInfo.getCount()));
                    }
                } else {
                    tvShowConsignorName.setVisibility(View.INVISIBLE);
                }
                ImageView ivShowIcon = viewHolder.getView(R.id.focus_consignor_item_ivShowIcon);
                // The logo is loaded into the icon through GlideUtil using the adapter's context.
                GlideUtil.loadImageView(mContext, enterprisesInfo.getCompanyLogo(), ivShowIcon);
                break;
            case 4:
                RouteListDTO routeInfo = (RouteListDTO) item.object;
                viewHolder.addOnClickListener(R.id.focus_line_item_lyItem);
                TextView tvPlaceOfDelivery = viewHolder.getView(R.id.focus_line_item_tvPlaceOfDelivery);
                TextView tvReceivingPlace = viewHolder.getView(R.id.focus_line_item_tvReceivingPlace);
                TextView tvShowConsignorNumber = viewHolder.getView(R.id.focus_line_item_tvShowConsignorNumber);
                tvPlaceOfDelivery.setText(routeInfo.getFromPlace());
                tvReceivingPlace.setText(routeInfo.getToPlace());
                // Routes use the same badge rule as shippers: 0 hides it, 1 to 99 show the number,
                // and anything above shows "99+".
                if (routeInfo.getCount() > 0) {
                    tvShowConsignorNumber.setVisibility(View.VISIBLE);
                    if (routeInfo.getCount() > 99) {
                        tvShowConsignorNumber.setText("99+");
                    } else {
                        tvShowConsignorNumber.setText(String.valueOf(routeInfo.getCount()));
                    }
                } else {
                    tvShowConsignorNumber.setVisibility(View.INVISIBLE);
                }
                break;
            // Other types get nothing beyond what super.convert does.
            default:
                break;
        }

    }


    /**
     * 直接设置文本框的四个边的图标
     */
    private void setTextViewDrawables(TextView tv, Drawable startDrawable, String text) {
        //四个参数的意思分别是：left、top、right、bottom
        //如果不需要设置哪个图标，则传null
        tv.setCompoundDrawables(null, null, startDrawable, null);
        tv.setText(text);
    }

    @Override
    public void setAdapterFlag(int adapterFlag) {
        // The flag is passed to the base class first, then stored in mAdapterFlag.
        super.setAdapterFlag(adapterFlag);
        this.mAdapterFlag = adapterFlag;
    }


}
