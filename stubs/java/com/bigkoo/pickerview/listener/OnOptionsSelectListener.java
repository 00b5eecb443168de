/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** 确认选项后的回调：三列各自选中的下标（未用的列为 0），v 为 show(View) 传入的视图。 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
