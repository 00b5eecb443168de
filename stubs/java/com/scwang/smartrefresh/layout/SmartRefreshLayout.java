/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 刷新容器。本应用只把它当作列表的外层容器（设置高度），并关掉下拉刷新和上拉加载；
 * 没有注册刷新 / 加载监听，所以这里是一个装着内容视图的 FrameLayout，只记下两个开关。
 */
public class SmartRefreshLayout extends FrameLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 是否允许下拉刷新。 */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    /** 是否允许上拉加载更多。 */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }
}
