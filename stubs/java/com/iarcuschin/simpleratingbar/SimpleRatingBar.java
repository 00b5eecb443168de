/* Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：5 颗星，持有一个 0~5 的评分（步长 0.5）并按评分画出实心 / 空心星。
 * 非指示模式下，手指点按或滑动即改变评分并回调 OnRatingBarChangeListener（fromUser = true）。
 * 不读 XML 属性，星的大小、颜色、间距用默认值。
 */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private static final float STEP_SIZE = 0.5f;
    private static final int FILL_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float rating;
    private float starSize;
    private float starsSeparation;
    private boolean indicator;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(FILL_COLOR);
        fillPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(EMPTY_COLOR);
        emptyPaint.setStyle(Paint.Style.FILL);
        starSize = dp(24);
        starsSeparation = dp(4);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(NUMBER_OF_STARS, value));
        this.rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, clamped, fromUser);
        }
    }

    /** 星与星之间的间距（dp）。 */
    public void setStarsSeparation(float separationDp) {
        this.starsSeparation = dp(separationDp);
        requestLayout();
        invalidate();
    }

    /** true：只显示评分，不响应触摸。 */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (NUMBER_OF_STARS * starSize + (NUMBER_OF_STARS - 1) * starsSeparation)
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /** 实际绘制时每颗星的边长：放不下默认大小时按可用空间缩小。 */
    private float drawnStarSize() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (width - (NUMBER_OF_STARS - 1) * starsSeparation) / NUMBER_OF_STARS;
        return Math.max(0, Math.min(starSize, Math.min(byWidth, height)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = drawnStarSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float left = getPaddingLeft() + i * (size + starsSeparation);
            buildStar(left, top, size);
            // Each star gets a flat grey background and no outline, unlike the library, which by
            // default also strokes a border around every star.
            canvas.drawPath(starPath, emptyPaint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /** 五角星路径，外接于 (left, top, size) 的正方形。 */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = drawnStarSize();
                if (size <= 0) {
                    return true;
                }
                float x = event.getX() - getPaddingLeft();
                int star = (int) (x / (size + starsSeparation));
                float inStar = x - star * (size + starsSeparation);
                float value = star + Math.min(1, Math.max(0, inStar / size));
                // 向上取到 0.5 的整数倍，点在星上至少得半颗
                float stepped = (float) Math.ceil(value / STEP_SIZE) * STEP_SIZE;
                if (stepped != rating) {
                    setRating(stepped, true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
