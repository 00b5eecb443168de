/*
 * Lists shipper enterprises found by a search, each row showing a name, a logo and a follow
 * button. The cancel-follow area is hidden and the add-follow button shown on every bind, so each
 * row offers following. A click posts an EventBusBean with the row's position on the default
 * EventBus. The follow action itself is left to whatever subscriber receives that event.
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
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.dto.AllEnterprisesDTO;
import com.brabezo.carrier.utils.GlideUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注货主model
 *
 */
public class FocusConsignorModel extends BaseModle {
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
                // Every item's object must be an AllEnterprisesDTO for this cast to succeed.
                AllEnterprisesDTO allEnterprisesDTO = (AllEnterprisesDTO) object.object;
                TextView tvShowConsignorName = holder.getView(R.id.focus_consignor_search_item_tvShowConsignorName);
                tvShowConsignorName.setText(allEnterprisesDTO.getSourceEnterprisesName());
                ImageView ivShowIcon = holder.getView(R.id.focus_consignor_search_item_ivShowIcon);
                GlideUtil.loadImageView(context, allEnterprisesDTO.getCompanyLogo(), ivShowIcon);
                LinearLayout llyCancelFocusBtn = holder.getView(R.id.focus_consignor_search_item_lyCancelFocusBtn);
                TextView tvAddFocusBtn = holder.getView(R.id.focus_consignor_search_item_tvAddFocusBtn);
                // Both visibilities are set on each bind, so a recycled row never keeps the cancel
                // state of an earlier item.
                llyCancelFocusBtn.setVisibility(View.GONE);
                tvAddFocusBtn.setVisibility(View.VISIBLE);
                tvAddFocusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event carries only the position captured at bind time, so the
                        // receiver must look up the item at that index in the same list.
                        EventBus.getDefault().post(new EventBusBean(currentPosition));
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.focus_consignor_search_item;
            }
        };
    }
}
