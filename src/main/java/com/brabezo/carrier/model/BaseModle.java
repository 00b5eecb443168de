/*
 * Base for the list models, with empty default init and setItemAdapter and no-op item click and
 * long-click handlers for CommonAdapter. Subclasses override only what they need, call super first
 * and build their own adapters.
 */
package com.brabezo.carrier.model;

import android.content.Context;

import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.bean.BaseItemBean;

public class BaseModle extends IModel<BaseItemBean> implements CommonAdapter.OnItemClickListener, CommonAdapter.OnItemLongClickListener {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setItemAdapter() {

    }

    @Override
    public void onItemClick(ViewHolder holder, Object obj, int type) {

    }

    @Override
    public void onItemLongClick(ViewHolder holder, Object obj, int type) {

    }
}
