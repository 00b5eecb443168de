/* Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.yanyusong.y_divideritemdecoration;

/**
 * 逐边设置分割线，create() 得到 Y_Divider；没设置的边没有线。
 */
public class Y_DividerBuilder {

    private Y_Divider.SideLine leftSideLine;
    private Y_Divider.SideLine topSideLine;
    private Y_Divider.SideLine rightSideLine;
    private Y_Divider.SideLine bottomSideLine;

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        leftSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        topSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        rightSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(leftSideLine, topSideLine, rightSideLine, bottomSideLine);
    }
}
