/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** 自定义布局加载后回调，调用方在这里找到自己的按钮并设置点击。 */
public interface CustomListener {
    void customLayout(View v);
}
