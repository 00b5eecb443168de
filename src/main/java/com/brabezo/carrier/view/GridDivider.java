/*
 * Gives every grid cell a gap on its right and bottom and paints those gaps in one colour.
 * getItemOffsets reserves the space for each cell and onDraw fills it for each laid-out child, and
 * both use the same last-column test, so the painted bars match the reserved gaps.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线: 每个格子的右边和下边留出 dividerWidth 像素, 用 dividerColor 画出; 每行 spanCount 个格子,
 * 最后一列不画右边线。
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final int spanCount;
    private final Paint paint;

    public GridDivider(Context context, int dividerWidth, int dividerColor, int spanCount) {
        this.dividerWidth = dividerWidth;
        this.spanCount = spanCount;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Adapter positions count from 0, so with spanCount 3 the positions 2, 5 and 8 satisfy (p
        // + 1) % 3 == 0 and get no right gap; spanCount must be above zero. A child whose position
        // is -1, such as one being removed, also lands in this case.
        boolean isLastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, isLastColumn ? 0 : dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 下边线
            c.drawRect(left, bottom, right + dividerWidth, bottom + dividerWidth, paint);
            // 右边线
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount != 0) c.drawRect(right, top, right + dividerWidth, bottom, paint);
        }
    }
}
