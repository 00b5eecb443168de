/* Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.yanyusong.y_divideritemdecoration;

/**
 * 一个条目四边的分割线（左、上、右、下），由 Y_DividerBuilder 创建。
 */
public class Y_Divider {

    /** 一条边线：是否有、颜色、宽度与两端留白（dp）。 */
    public static class SideLine {
        public final boolean isHave;
        public final int color;
        public final float widthDp;
        public final float startPaddingDp;
        public final float endPaddingDp;

        public SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final SideLine leftSideLine;
    final SideLine topSideLine;
    final SideLine rightSideLine;
    final SideLine bottomSideLine;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.leftSideLine = left;
        this.topSideLine = top;
        this.rightSideLine = right;
        this.bottomSideLine = bottom;
    }
}
