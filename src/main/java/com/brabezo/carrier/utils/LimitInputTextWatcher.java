package com.brabezo.carrier.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 姓名输入限制：只保留汉字
 * Every change removes whatever is not a Chinese character (U+4E00 to U+9FA5) from the field and
 * puts the cursor at the end.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String REGEX_NOT_CHINESE = "[^\\u4E00-\\u9FA5]";

    private EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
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
        String result = text.replaceAll(REGEX_NOT_CHINESE, "");
        if (!result.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), result);
            editText.addTextChangedListener(this);
            editText.setSelection(result.length());
        }
    }
}
