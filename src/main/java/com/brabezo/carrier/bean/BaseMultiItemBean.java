/*
 * Pairs any row object with a layout type fixed at construction; object is untyped and public, so
 * readers cast it to whatever was stored.
 */
package com.brabezo.carrier.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表的条目：object 是该行的数据，itemType 决定该行用哪个布局。
 */
public class BaseMultiItemBean implements MultiItemEntity {

    public Object object;
    private int itemType;

    public BaseMultiItemBean(Object object, int itemType) {
        this.object = object;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
