/*
 * A clickable run of text for MultiActionTextView, which places it with getStart and getEnd. It
 * draws in its own colour and underline setting instead of the default link style and reports taps
 * to its listener. When interceptClick is set, it first tells the view to swallow its next own
 * click.
 */
package com.brabezo.carrier.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * MultiActionTextView 中一段可点击的文字: 位置 [start, end), 颜色, 是否下划线;
 * interceptClick 为 true 时, 点中这段文字不再触发 TextView 自身的点击事件。
 */
public class MultiActionClickableSpan extends ClickableSpan {
    private final int start;
    private final int end;
    private final int color;
    private final boolean underline;
    private final boolean interceptClick;
    private final OnTextClickedListener listener;

    public MultiActionClickableSpan(int start, int end, int color, boolean underline,
                                    boolean interceptClick, OnTextClickedListener listener) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.underline = underline;
        this.interceptClick = interceptClick;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // The flag is set before the listener runs, and only on a MultiActionTextView, since other
        // TextViews have no such hook.
        if (interceptClick && widget instanceof MultiActionTextView) {
            ((MultiActionTextView) widget).interceptNextClick();
        }
        if (listener != null) {
            listener.onTextClicked(widget, this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * 文字点击监听
     */
    public interface OnTextClickedListener {
        void onTextClicked(View view, MultiActionClickableSpan span);
    }
}
