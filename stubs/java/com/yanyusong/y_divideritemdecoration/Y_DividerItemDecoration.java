/* Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 按位置给每个条目画四边分割线：子类在 getDivider(position) 里返回该条目的 Y_Divider（null 表示不画）。
 * 有线的边会留出线宽的间隔，线画在间隔里。
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int width(Y_Divider.SideLine line) {
        return line != null && line.isHave ? px(line.widthDp) : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine),
                width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;

            Y_Divider.SideLine line = divider.leftSideLine;
            if (width(line) > 0) {
                drawRect(c, line, left - width(line), top + px(line.startPaddingDp), left, bottom - px(line.endPaddingDp));
            }
            line = divider.topSideLine;
            if (width(line) > 0) {
                drawRect(c, line, left + px(line.startPaddingDp), top - width(line), right - px(line.endPaddingDp), top);
            }
            line = divider.rightSideLine;
            if (width(line) > 0) {
                drawRect(c, line, right, top + px(line.startPaddingDp), right + width(line), bottom - px(line.endPaddingDp));
            }
            line = divider.bottomSideLine;
            if (width(line) > 0) {
                drawRect(c, line, left + px(line.startPaddingDp), bottom, right - px(line.endPaddingDp), bottom + width(line));
            }
        }
    }

    private void drawRect(Canvas c, Y_Divider.SideLine line, int left, int top, int right, int bottom) {
        paint.setColor(line.color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
