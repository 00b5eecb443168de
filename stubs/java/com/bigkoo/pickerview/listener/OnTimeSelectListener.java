/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** 确认时间后的回调：date 为滚轮上选中的时间，v 为 show(View) 传入的视图（没有则为 null）。 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
