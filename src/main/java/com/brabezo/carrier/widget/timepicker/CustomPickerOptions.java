/*
 * Carries the cancel callback passed from CustomTimePickerBuilder to TimePicker.
 */
package com.brabezo.carrier.widget.timepicker;

public class CustomPickerOptions {
    public OnCancelListener onCancelListener;
}
