package com.brabezo.carrier.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 小数输入限制
 * Keeps a number typed into the field within integerDigits digits before the point and
 * decimalDigits after it: extra digits are cut off, a leading "." becomes "0." and leading zeros
 * before other digits are dropped ("05" becomes "5").
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private EditText editText;
    private int integerDigits;//整数位数
    private int decimalDigits;//小数位数

    /**
     * @param editText      输入框
     * @param integerDigits 整数部分最多位数
     * @param decimalDigits 小数部分最多位数
     */
    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String result = text;

        // ".5" -> "0.5"
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        // "05" -> "5", "0.5" stays
        while (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            result = result.substring(1);
        }

        int pointIndex = result.indexOf('.');
        if (pointIndex < 0) {
            if (result.length() > integerDigits) {
                result = result.substring(0, integerDigits);
            }
        } else {
            String integerPart = result.substring(0, pointIndex);
            String decimalPart = result.substring(pointIndex + 1);
            if (integerPart.length() > integerDigits) {
                integerPart = integerPart.substring(0, integerDigits);
            }
            if (decimalPart.length() > decimalDigits) {
                decimalPart = decimalPart.substring(0, decimalDigits);
            }
            result = integerPart + "." + decimalPart;
        }

        if (!result.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), result);
            editText.addTextChangedListener(this);
            editText.setSelection(result.length());
        }
    }
}
