/*
 * Callback that TimePicker invokes when a view tagged "cancel" is clicked.
 */
package com.brabezo.carrier.widget.timepicker;

public interface OnCancelListener {
    void  onCancelListener();
}
