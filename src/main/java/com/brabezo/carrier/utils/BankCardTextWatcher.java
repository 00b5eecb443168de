/*
 * Regroups the digits of a bank card field into blocks of four separated by single spaces after
 * every edit, keeping the caret behind the same digit. afterTextChanged counts the non-space
 * characters before the caret and rebuilds the text from all non-space characters. If the result
 * differs from the text, it writes it back with this watcher detached, so the write does not call
 * it again, and then walks the new text to the position after that many digits.
 */
package com.brabezo.carrier.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入：每四位数字后加一个空格
 * Every change regroups the digits as "6222 0212 3456 7890"; the cursor stays behind the same
 * digit it was behind before.
 */
public class BankCardTextWatcher implements TextWatcher {

    private EditText editText;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * 绑定到输入框
     */
    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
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
        // digits in front of the cursor, counted before regrouping
        int cursor = editText.getSelectionEnd();
        // getSelectionEnd gives -1 when the field has no selection; that, or any out-of-range
        // value, puts the caret at the end.
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        int digitsBeforeCursor = text.substring(0, cursor).replace(" ", "").length();

        String digits = text.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: "622202123" becomes "6222 0212 3", with a space before indexes 4 and 8.
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        String formatted = builder.toString();
        // Already grouped text is left alone, so the caret is not moved while the user types
        // inside a group.
        if (formatted.equals(text)) {
            return;
        }

        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), formatted);
        editText.addTextChangedListener(this);

        // the cursor goes behind the same digit in the regrouped text
        int position = 0;
        int counted = 0;
        // Example: with 5 digits before the caret in "6222 0212 3", the walk passes 4 digits, a
        // space and "0", stopping at position 6.
        while (position < formatted.length() && counted < digitsBeforeCursor) {
            if (formatted.charAt(position) != ' ') {
                counted++;
            }
            position++;
        }
        editText.setSelection(position);
    }
}
