/*
 * Extends the library's time picker builder so that build() returns this package's TimePicker.
 * That picker also receives the cancel callback set through setOnCancelListener.
 */
package com.brabezo.carrier.widget.timepicker;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.lang.reflect.Field;

public class CustomTimePickerBuilder extends TimePickerBuilder {

    private CustomPickerOptions options = new CustomPickerOptions();
    public CustomTimePickerBuilder(Context context, OnTimeSelectListener listener){
        super(context, listener);
    }

    public CustomTimePickerBuilder setOnCancelListener(OnCancelListener listener) {
        options.onCancelListener = listener;
        return this;
    }

    @Override
    public TimePicker build() {
        try {
            // Reads the superclass's private mPickerOptions field by reflection, so the settings
            // made through the inherited setters reach the new TimePicker.
            Field field = getClass().getSuperclass().getDeclaredField("mPickerOptions");

            field.setAccessible(true);

            PickerOptions pickerOptions = (PickerOptions) field.get(this);

            TimePicker pickerView = new TimePicker(pickerOptions, options);

            return pickerView;
        } catch (Exception e) {
            // A reflection failure is only printed; build() then returns null, and callers get no
            // picker.
            e.printStackTrace();
            return null;
        }
    }
}
