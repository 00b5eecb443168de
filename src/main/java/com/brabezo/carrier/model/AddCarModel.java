/*
 * Builds the rows of a vehicle certificate form. Each BaseItemBean wraps an AddCarBean whose
 * picture and name fill one row. init stores the context and creates the adapter over the
 * inherited list, and from then on the adapter's convert callback draws each row.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.AddCarBean;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;

/**
 * 添加车辆model
 *
 */
public class AddCarModel extends BaseModle {
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        // The adapter is built with the context, so the context must be stored before this call.
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // An adapter that already exists is kept, so calling init again reuses it instead of
        // replacing the one a list view may already hold.
        if (adapter != null) {
            return;
        }
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean object, int currentPosition) {
                AddCarBean addCarBean = (AddCarBean) object.object;
                ImageView ivShowIcon = holder.getView(R.id.car_certificate_information_ivShowIcon);
                TextView tvShowExplain = holder.getView(R.id.car_certificate_information_tvShowExplain);
                // A non-empty url takes priority; otherwise the local drawable in resId is loaded
                // instead.
                if (!StringUtils.isEmpty(addCarBean.url)) {
                    GlideUtil.loadImageView(context, addCarBean.url, ivShowIcon);
                } else {
                    GlideUtil.loadResourceImageView(context, addCarBean.resId, ivShowIcon);
                }
                // The name gets a red asterisk in front through HTML font markup, so the row reads
                // as a required item.
                tvShowExplain.setText(Html.fromHtml("<font color='#FF0000'>* </font>" + addCarBean.name));
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.car_certificate_information;
            }
        };
    }
}
