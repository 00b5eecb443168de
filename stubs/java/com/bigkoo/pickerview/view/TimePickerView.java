/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择器：年 / 月 / 日 / 时 / 分 / 秒 各一个滚轮（按 type 显示），范围受起止时间限制。
 * 标题栏的按钮带 tag（"submit" / "cancel"），点击交给 onClick。
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.startDate != null) {
            startDate = (Calendar) pickerOptions.startDate.clone();
        } else {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (pickerOptions.endDate != null) {
            endDate = (Calendar) pickerOptions.endDate.clone();
        } else {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        LinearLayout holder = initPanel("timepicker", this);
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = newWheel();
            // This shifts the whole NumberPicker sideways. The real library offsets only the drawn
            // text inside its wheel.
            wheel.setTranslationX(dp(pickerOptions.xOffset[i]));
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    applyField(index, newVal);
                    refreshWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                }
            });
            wheels[i] = wheel;
            holder.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            String label = label(i);
            // In this stub, a centre label is a separate TextView placed after the wheel. The real
            // library draws the unit on the wheel's centre line.
            if (pickerOptions.isCenterLabel && label.length() > 0) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextColor(pickerOptions.textColorCenter);
                holder.addView(labelView);
            }
        }
        setDate(pickerOptions.date);
    }

    /** 把滚轮转到 date（超出范围时取最近的端点）；null 为当前时间。 */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        refreshWheels();
    }

    /** 把滚轮上当前的时间交给 OnTimeSelectListener。 */
    public void returnData() {
        // 先读出全部滚轮的值，再从年到秒依次设置（设置一列会重排后面几列）
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = wheels[i] == null ? current.get(FIELDS[i]) : wheels[i].getValue();
        }
        for (int i = 0; i < FIELDS.length; i++) {
            applyField(i, values[i]);
        }
        refreshWheels();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }

    private String label(int index) {
        String[] labels = mPickerOptions.labels;
        return labels == null || index >= labels.length || labels[index] == null ? "" : labels[index];
    }

    /** 设置某一列；日不超过所在月份的天数（改年或月时也是）。 */
    private void applyField(int index, int value) {
        int field = FIELDS[index];
        if (current.get(field) == value) {
            return;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
    }

    /** 把当前时间限制在范围内，并按它重算每一列的取值范围。 */
    private void refreshWheels() {
        if (current.before(startDate)) {
            current.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (current.after(endDate)) {
            current.setTimeInMillis(endDate.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            int min = atStart ? startDate.get(field) : current.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : current.getActualMaximum(field);
            atStart = atStart && value == startDate.get(field);
            atEnd = atEnd && value == endDate.get(field);
            if (wheels[i] != null) {
                bind(i, min, max, value);
            }
        }
    }

    private void bind(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel.getDisplayedValues() == null || wheel.getMinValue() != min || wheel.getMaxValue() != max) {
            String label = mPickerOptions.isCenterLabel ? "" : label(index);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = FIELDS[index] == Calendar.MONTH ? v + 1 : v;
                texts[v - min] = (FIELDS[index] == Calendar.YEAR
                        ? String.valueOf(shown) : String.format(Locale.US, "%02d", shown)) + label;
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(texts);
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
        if (wheel.getValue() != value) {
            wheel.setValue(value);
        }
    }
}
