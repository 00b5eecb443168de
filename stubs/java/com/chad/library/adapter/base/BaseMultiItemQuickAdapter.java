/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局适配器：每种 itemType 用 addItemType 登记的布局，条目的类型取自 MultiItemEntity.getItemType()。
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /** 登记 type 类型的条目所用的布局。 */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
