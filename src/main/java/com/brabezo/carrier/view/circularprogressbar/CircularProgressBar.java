/*
 * Draws a 270-degree arc that turns one full circle every second while the view is in a window.
 * onAttachedToWindow starts an endless linear animator that writes the start angle and asks for a
 * redraw, and onDraw paints the arc from that angle. onDetachedFromWindow cancels the animator, so
 * each attach gets a fresh one.
 */
package com.brabezo.carrier.view.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 圆形加载进度条: 一段圆弧匀速旋转, 颜色由 setCpbColor 设置
 */
public class CircularProgressBar extends View {
    private static final int SWEEP_ANGLE = 270;
    private static final int ROTATE_DURATION = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private ValueAnimator rotateAnimator;
    private float startAngle = 0;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // This is 4dp in pixels, so at density 2.0 the stroke is 8px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    /**
     * 设置圆弧颜色
     */
    public void setCpbColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setDuration(ROTATE_DURATION);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // INFINITE with a LinearInterpolator gives a steady spin: 0 to 360 in 1000 ms, then again
        // from 0. The restart looks seamless because 360 and 0 degrees are the same angle.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        rotateAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is pulled in by half the stroke width on
        // every side. With an 8px stroke that is 4px, which keeps the arc inside the padding
        // instead of clipped at the edges.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
    }
}
