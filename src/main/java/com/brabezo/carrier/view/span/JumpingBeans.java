/*
 * Appends three dots to a TextView and makes them bob one after another. The Builder appends "..."
 * to the view's text, gives each dot its own JumpingBean span with a staggered start delay, sets
 * the text and then starts the beans; each bean's animator moves its dot's baseline and
 * invalidates the view. stopJumping halts every bean and strips their spans from the view's text,
 * so the dots stay as plain characters. The view is held only through weak references, and a bean
 * stops itself once the view is gone or its span is no longer in the view's text.
 */
package com.brabezo.carrier.view.span;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 在 TextView 文字后面追加三个上下跳动的点(加载中...)
 * 用法: new JumpingBeans.Builder().appendJumpingDots(textView).build(); 结束时 stopJumping()。
 */
public class JumpingBeans {
    private static final String DOTS = "...";
    //一个点跳一次的时长
    private static final int LOOP_DURATION = 1300;
    //相邻两个点开始跳动的间隔
    private static final int DOT_DELAY = LOOP_DURATION / 6;

    private final JumpingBean[] beans;
    private final WeakReference<TextView> textView;

    private JumpingBeans(JumpingBean[] beans, TextView textView) {
        this.beans = beans;
        this.textView = new WeakReference<>(textView);
    }

    /**
     * 停止跳动, 点留在原位
     */
    public void stopJumping() {
        for (JumpingBean bean : beans) {
            bean.stop();
        }
        TextView view = textView.get();
        if (view != null && view.getText() instanceof Spanned) {
            SpannableStringBuilder text = new SpannableStringBuilder(view.getText());
            for (JumpingBean bean : beans) {
                text.removeSpan(bean);
            }
            view.setText(text);
        }
    }

    public static class Builder {
        private TextView textView;

        /**
         * 在 textView 当前文字后追加跳动的点
         */
        public Builder appendJumpingDots(TextView textView) {
            this.textView = textView;
            return this;
        }

        public JumpingBeans build() {
            CharSequence current = textView.getText();
            SpannableStringBuilder text = new SpannableStringBuilder(current == null ? "" : current);
            int start = text.length();
            text.append(DOTS);
            // There is one bean per dot. DOT_DELAY is 1300 / 6 = 216 by integer division, so the
            // dots start at 0, 216 and 432 ms.
            JumpingBean[] beans = new JumpingBean[DOTS.length()];
            for (int i = 0; i < beans.length; i++) {
                beans[i] = new JumpingBean(textView, i * DOT_DELAY);
                text.setSpan(beans[i], start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            // The beans start only after setText, because an update that finds the bean's span
            // missing from the view's text stops that bean.
            for (JumpingBean bean : beans) {
                bean.start();
            }
            return new JumpingBeans(beans, textView);
        }
    }

    /**
     * 一个跳动的字符: 基线按动画值上移, 每帧刷新 TextView
     */
    static class JumpingBean extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {
        private final WeakReference<TextView> textView;
        private final int delay;
        private ValueAnimator animator;
        private int shift;

        JumpingBean(TextView textView, int delay) {
            this.textView = new WeakReference<>(textView);
            this.delay = delay;
        }

        void start() {
            TextView view = textView.get();
            if (view == null) return;
            //跳起的高度为字高的一半
            int height = (int) (view.getPaint().ascent() / 2);
            // Four evenly spaced keyframes split each 1300 ms loop into thirds: up, down, then a
            // rest at 0. The start delay applies only before the first loop, so the stagger
            // between the dots stays the same on every repeat.
            animator = ValueAnimator.ofInt(0, height, 0, 0);
            animator.setDuration(LOOP_DURATION);
            animator.setStartDelay(delay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this);
            animator.start();
        }

        void stop() {
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.cancel();
                animator = null;
            }
            shift = 0;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            TextView view = textView.get();
            //文字已被替换(不再含这个点)时停止
            if (view == null || !(view.getText() instanceof Spanned)
                    || ((Spanned) view.getText()).getSpanStart(this) < 0) {
                stop();
                return;
            }
            shift = (Integer) animation.getAnimatedValue();
            view.invalidate();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift += shift;
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift += shift;
        }
    }
}
