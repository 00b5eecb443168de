/*
 * Base for the multi-type list adapters in this package: subclasses register one layout per item
 * type in their constructors and override convert and setAdapterFlag.
 */
package com.brabezo.carrier.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabezo.carrier.bean.BaseMultiItemBean;

import java.util.List;

/**
 * 通用的可多条目adapter，子类实现相应方法即可
 */
public class BaseMultiItemAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemBean, BaseViewHolder> {
    /**
     * Assigned by the subclasses in their own setAdapterFlag overrides, because the setter here
     * stores nothing.
     */
    protected int mAdapterFlag;

    public BaseMultiItemAdapter(List<BaseMultiItemBean> data) {
        super(data);
    }

    public void setAdapterFlag(int adapterFlag) {
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseMultiItemBean baseMultiItemBean) {

    }
}
