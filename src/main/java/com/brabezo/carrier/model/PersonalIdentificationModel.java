/*
 * Binds identification list rows, where each row's PersonalIdentificationBean supplies an image,
 * title and explanation text. Taps are passed to a listener the host sets: a row tap reports the
 * row's position, and the explain button, shown only when the bean asks for it, reports a separate
 * event. With no listener set, both taps do nothing.
 */
package com.brabezo.carrier.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.PersonalIdentificationBean;
import com.brabezo.carrier.utils.GlideUtil;
import com.brabezo.carrier.utils.StringUtils;

public class PersonalIdentificationModel extends BaseModle {

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        setItemAdapter();
    }

    @Override
    public void setItemAdapter() {
        super.setItemAdapter();
        // The adapter is created once; later init calls reuse the one already bound to the list.
        if (adapter != null) return;
        adapter = new CommonAdapter<BaseItemBean>(context, list) {
            @Override
            protected void convert(ViewHolder holder, BaseItemBean baseItemBean, int currentPosition) {
                final PersonalIdentificationBean personalIdentificationBean =
                        (PersonalIdentificationBean) baseItemBean.object;
                //personal_identification_item_ivShowIcon
                ImageView personal_identification_item_ivShowIcon = holder.getView(R.id
                        .personal_identification_item_ivShowIcon);
                // A non-empty url is loaded as a remote image, and otherwise the bean's resId
                // resource is shown, so every bean needs at least one of the two.
                if (!StringUtils.isEmpty(personalIdentificationBean.url)) {
                    GlideUtil.loadImageView(context,personalIdentificationBean.url,personal_identification_item_ivShowIcon);
                }else {
                    GlideUtil.loadResourceImageView(context,personalIdentificationBean.resId,
                            personal_identification_item_ivShowIcon);
                }
                //personal_identification_item_ivShowIconExplain
                TextView personal_identification_item_ivShowIconExplain = holder.getView(R.id
                        .personal_identification_item_ivShowIconExplain);
                personal_identification_item_ivShowIconExplain.setText(personalIdentificationBean.explain);
                //personal_identification_item_ivShowIconExplainTitle
                TextView personal_identification_item_ivShowIconExplainTitle = holder.getView(R.id
                        .personal_identification_item_ivShowIconExplainTitle);
                personal_identification_item_ivShowIconExplainTitle.setText(personalIdentificationBean.title);
                //personal_identification_item_lyItem
                RelativeLayout personal_identification_item_lyItem = holder.getView(R.id
                        .personal_identification_item_lyItem);
                // Reports the position captured at bind time; the listener is read at click time,
                // so one set after binding still receives the tap.
                personal_identification_item_lyItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onIdentificationItemClick!=null){
                            onIdentificationItemClick.ItemClick(currentPosition);
                        }
                    }
                });
                TextView button_explain = holder.getView(R.id
                        .button_explain);
                // Visibility is set in both branches, so a recycled row never keeps an explain
                // button meant for another bean.
                if (personalIdentificationBean.showExplain){
                    button_explain.setVisibility(View.VISIBLE);
                    button_explain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onIdentificationItemClick!=null){
                                onIdentificationItemClick.ShowExplain();
                            }
                        }
                    });
                }else {
                    button_explain.setVisibility(View.GONE);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.personal_identification_item;
            }
        };
    }
    /**
     * Null until setOnPersonalIdentificationItemClick is called; both click handlers check for
     * null before use.
     */
    OnPersonalIdentificationItemClick onIdentificationItemClick;
    public interface OnPersonalIdentificationItemClick {
        void ItemClick(int position);
        void ShowExplain();
    }

    /**
     * May be called before or after the rows are bound, since the handlers read this field only
     * when a tap happens.
     */
    public void setOnPersonalIdentificationItemClick(OnPersonalIdentificationItemClick
                                                     onIdentificationItemClick){
        this.onIdentificationItemClick = onIdentificationItemClick;
    }
}
