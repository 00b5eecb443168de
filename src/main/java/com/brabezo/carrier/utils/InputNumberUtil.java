package com.brabezo.carrier.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 数字输入工具类
 */
public class InputNumberUtil {

    /**
     * An amount: "0" or digits without a leading zero, then at most two decimals.
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    /**
     * 金额输入限制
     * Adds a filter (keeping the field's other filters, such as maxLength) that refuses any typed
     * or pasted text that would not leave a valid amount: no leading ".", no leading zero before
     * other digits, no second point, at most two decimals. Deleting is always allowed.
     */
    public static void inputMoney(EditText editText) {
        InputFilter moneyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (start == end) {
                    return null;
                }
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (MONEY.matcher(result).matches()) {
                    return null;
                }
                return "";
            }
        };
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = moneyFilter;
        editText.setFilters(newFilters);
    }
}
