/* Stand-in for SlantedTextView (com.haozhang.lib) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 角标：在视图左上角画一条斜 45° 的色带，文字沿色带居中。
 * 不读 XML 属性，颜色 / 文字用默认值，由 setText / setSlantedBackgroundColor 修改。
 */
public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bandPath = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setStyle(Paint.Style.FILL);
        bandPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub always draws the band in the top-left corner, with its width set to a fraction
        // of the view's size. The library also offers other corners and a triangle mode, and takes
        // the band's length from its own setting.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // 色带宽度（沿边）为边长的 40%，在左上角两条平行的 45° 斜线之间
        float band = size * 0.4f;
        float inner = size - band;
        bandPath.reset();
        bandPath.moveTo(0, inner);
        bandPath.lineTo(inner, 0);
        bandPath.lineTo(size, 0);
        bandPath.lineTo(0, size);
        bandPath.close();
        canvas.drawPath(bandPath, bandPaint);

        // 文字放在色带中线上，旋转 -45°
        float mid = (inner + size) / 2f;
        float cx = mid / 2f;
        float cy = mid / 2f;
        float maxTextSize = band / (float) Math.sqrt(2) * 0.7f;
        if (textPaint.getTextSize() > maxTextSize) {
            textPaint.setTextSize(maxTextSize);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.save();
        canvas.rotate(-45, cx, cy);
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
