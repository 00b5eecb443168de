/*
 * Stores a list and an adapter for a subclass to connect; the base class only keeps the list and
 * hands out the adapter.
 */
package com.brabezo.carrier.model;

import android.content.Context;

import com.brabezo.carrier.adapter.CommonAdapter;

import java.util.List;

/**
 * 列表模型: 持有数据列表和适配器, 界面先 setList 再 init, 然后取 getAdapter 给 RecyclerView。
 */
public abstract class IModel<T> {
    protected Context context;
    protected List<T> list;
    /**
     * Stays null until subclass code assigns it; getAdapter returns whatever is here, null
     * included.
     */
    protected CommonAdapter<T> adapter;

    public abstract void init(Context context);

    /**
     * 创建适配器
     */
    public abstract void setItemAdapter();

    public void setList(List<T> list) {
        this.list = list;
    }

    public CommonAdapter<T> getAdapter() {
        return adapter;
    }
}
