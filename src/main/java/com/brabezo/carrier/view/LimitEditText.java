/*
 * An EditText that caps input by the GBK byte length of its text, not by character count. The cap
 * comes from styleable attribute index 0 or from setMaxCharNum, and 0 turns all checks off. A
 * TextWatcher installed in init finds the longest prefix that still fits on each change. If the
 * text overflows, it calls the LimitTextWatcher or shows a toast, restores the last fitting text
 * and puts the cursor at its end; otherwise it records the new text as fitting.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brabezo.carrier.R;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

public class LimitEditText extends EditText {

    /**
     * A limit of 0 skips every check in the watcher.
     */
    public static final int NO_LIMIT = 0;

    /**
     * 字数限制
     */
    private int limitNum = NO_LIMIT;
    /**
     * 未超出字数限制的可用文本
     */
    private String availableStr;

    private int lengthBefore;
    private int lengthAfter;

    /**
     * Set in onTextChanged when a prefix overflows; cleared in beforeTextChanged before each
     * change.
     */
    private boolean isReachMaximum;
    private TextWatcher textWatcher;
    private LimitTextWatcher limitTextWatcher;

    public LimitEditText(Context context) {
        super(context);
        init(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int styleAttrId) {
        super(context, attrs, styleAttrId);
        init(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitEditText);
        // Reads index 0 of the LimitEditText styleable; when the attribute is absent the limit is
        // NO_LIMIT.
        limitNum = ta.getInt(0, NO_LIMIT);
        ta.recycle();

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (limitNum != NO_LIMIT) {
                    isReachMaximum = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (limitNum != NO_LIMIT) {
                    try {
                        // Grows the text one char at a time and encodes each prefix in GBK. For
                        // example, with a limit of 4 and text "ab中c", the prefixes measure 1, 2, 4
                        // and 5 bytes, so the overflow is flagged at "c" and availableStr stays
                        // "ab中".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < charSequence.length(); i++) {
                            stringBuilder.append(charSequence.charAt(i));
                            if (stringBuilder.toString().getBytes("gbk").length > limitNum) {
                                isReachMaximum = true;
                                return;
                            }
                            availableStr = stringBuilder.toString();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (limitNum != NO_LIMIT) {
                    if (isReachMaximum) {
                        if (limitTextWatcher != null) {
                            limitTextWatcher.outOfLimitNumber();
                        } else {
                            ToastUtil.showToastMessage(MainApplication.getAppContext(), "超过最长字符限制！");
                        }

                        // setText runs the watcher again; that pass clears the flag and the
                        // restored text fits, so it only records availableStr, and the recursion
                        // stops.
                        setText(availableStr);

                        // Puts the cursor at the end of the restored text.
                        setSelection(availableStr.length());
                    } else {
                        // Keeps the fitting text so a later overflow can revert to it.
                        availableStr = editable.toString();
                    }
                }
            }
        };

        addTextChangedListener(textWatcher);
    }

    /**
     * 字数超过限制
     */
    public interface LimitTextWatcher {
        void outOfLimitNumber();
    }

    /**
     * 添加输入字数超过限制监听
     *
     * @param limitTextWatcher 字数超过限制监听
     */
    public void addLimitTextWatcher(LimitTextWatcher limitTextWatcher) {
        // Only one listener is kept, and a later call replaces it; with none set, a toast is shown
        // instead.
        this.limitTextWatcher = limitTextWatcher;
    }

    /**
     * 设置输入的最大字符数
     *
     * @param maxCharNum 最大字符数
     */
    public void setMaxCharNum(int maxCharNum) {
        // Takes effect on the next text change; text already in the field is not rechecked.
        limitNum = maxCharNum;
    }
}
