/* Stand-in for Loading (com.yanzhenjie:loading) (not served by Maven Central): only the members that recyclerview-swipe's DefaultLoadMoreView calls, written from that caller. */
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的指示：三个圆点依次放大，颜色由 setCircleColors 给出。显示时每帧重绘，隐藏后停止。
 */
public class LoadingView extends View {

    private static final long PERIOD = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {0xFFFF5722, 0xFF4CAF50, 0xFF2196F3};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 三个圆点的颜色。 */
    public void setCircleColors(int color1, int color2, int color3) {
        colors[0] = color1;
        colors[1] = color2;
        colors[2] = color3;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (32 * density);
        setMeasuredDimension(resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wanted / 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float step = width / 3f;
        float maxRadius = Math.min(step, height) / 2f;
        float phase = (System.currentTimeMillis() % PERIOD) / (float) PERIOD;
        for (int i = 0; i < 3; i++) {
            // 每个圆点相差三分之一周期，半径在 40%..100% 之间变化
            float t = (phase + i / 3f) % 1f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            paint.setColor(colors[i]);
            canvas.drawCircle(getPaddingLeft() + step * i + step / 2f, getPaddingTop() + height / 2f, maxRadius * scale, paint);
        }
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
