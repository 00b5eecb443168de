/*
 * Gives a RecyclerView a layout manager: either a vertical linear list or a grid with a given
 * column count.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 布局设置
 */
public class RecyclerViewUtil {

    /**
     * 竖直方向列表
     */
    public static void initLinearLayoutVERTICAL(Context context, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // LinearLayoutManager is vertical by default, so this only makes the orientation explicit.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 网格, spanCount 列
     */
    public static void initLinearLayoutGridLayout(Context context, int spanCount, RecyclerView recyclerView) {
        // spanCount must be at least 1, or GridLayoutManager throws.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
}
