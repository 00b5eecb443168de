/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** 滚轮每次变动后的回调（尚未确认）。 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
