/*
 * Shows qualification certificate rows, each an IdentificationBean with a name and either a remote
 * image url or a local drawable. Clicks on a whole row pass its position to an
 * OnIdentificationItemClick set through setOnIdentificationItemClick. The listener is read when
 * the click happens, so it can be set before or after init. While none is set, clicks do nothing.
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
import com.brabezo.carrier.bean.IdentificationBean;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;

/**
 * 资质认证model
 *
 */
public class IdentificationModel extends BaseModle {
    /**
     * Optional; while null, row clicks are ignored.
     */
    OnIdentificationItemClick onIdentificationItemClick;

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
                // Every item's object must be an IdentificationBean for this cast to succeed.
                IdentificationBean identificationBean = (IdentificationBean) object.object;
                ImageView ivShowIcon = holder.getView(R.id.identification_item_ivShowIcon);
                TextView tvShowExplain = holder.getView(R.id.identification_item_tvShowExplain);
                tvShowExplain.setText(identificationBean.name);
                // A non-empty url takes priority; otherwise the local drawable in resId is loaded.
                if (!StringUtils.isEmpty(identificationBean.url)) {
                    GlideUtil.loadImageView(context, identificationBean.url, ivShowIcon);
                } else {
                    GlideUtil.loadResourceImageView(context, identificationBean.resId, ivShowIcon);
                }
                LinearLayout lyParent = holder.getView(R.id.identification_item_lyParent);
                // The whole row is the click target, not just the icon or the text.
                lyParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onIdentificationItemClick != null) {
                            // The position is the one captured when the row was bound, and it
                            // indexes the same list the adapter shows.
                            onIdentificationItemClick.ItemClick(currentPosition);
                        }
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.identification_item;
            }
        };
    }

    /**
     * Passing null turns off click forwarding.
     */
    public void setOnIdentificationItemClick(OnIdentificationItemClick onIdentificationItemClick) {
        this.onIdentificationItemClick = onIdentificationItemClick;
    }

    /**
     * 资质点击
     */
    public interface OnIdentificationItemClick {
        /**
         * Receives the list position of the clicked row.
         */
        void ItemClick(int position);
    }
}
