/*
 * Time picker view that runs the cancel callback from CustomPickerOptions after the library has
 * handled a click.
 */
package com.brabezo.carrier.widget.timepicker;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePicker extends TimePickerView {

    protected CustomPickerOptions options;
    private final static String TAG_SUBMIT = "submit";
    private final static String TAG_CANCEL = "cancel";
    /**
     * @param pickerOptions 相关配置
     * @param options 自定义扩展配置
     */
    public TimePicker(PickerOptions pickerOptions, CustomPickerOptions options) {
        super(pickerOptions);
        this.options= options;
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first. Only a view tagged "cancel" then triggers the extra
        // callback, which is skipped when options or the callback is null.
        super.onClick(v);
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            if(options != null && options.onCancelListener != null){
                options.onCancelListener.onCancelListener();
            }
        }
    }

}
