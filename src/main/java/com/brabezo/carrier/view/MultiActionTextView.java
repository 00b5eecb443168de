/*
 * A TextView whose text carries several MultiActionClickableSpan runs, each with its own tap
 * handler. A span may call interceptNextClick so that the view's following performClick is
 * consumed once instead of reaching its own click listener.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可以给多段文字分别设置点击事件的 TextView
 */
public class MultiActionTextView extends TextView {
    //点中了拦截点击的文字, 本次不再触发自身的点击事件
    private boolean interceptClick = false;

    public MultiActionTextView(Context context) {
        super(context);
    }

    public MultiActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiActionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置文字及其中的可点击段落
     */
    public void setText(String text, MultiActionClickableSpan... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (MultiActionClickableSpan span : spans) {
            // Each span's [start, end) must lie inside the text, or setSpan throws.
            spannableString.setSpan(span, span.getStart(), span.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        // Without LinkMovementMethod the spans would get no taps; the transparent highlight hides
        // the background shown on a pressed span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    void interceptNextClick() {
        interceptClick = true;
    }

    @Override
    public boolean performClick() {
        if (interceptClick) {
            interceptClick = false;
            return true;
        }
        return super.performClick();
    }
}
