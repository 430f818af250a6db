// Stand-in for IndicatorSeekBar (com.warkiz.widget): a bar filled to progress/max with its formatted indicator text.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Handles no touches, so the user cannot drag it, unlike IndicatorSeekBar, where dragging sets
 * progress.
 */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100f, progress;
    private String format = "${PROGRESS}";

    public IndicatorSeekBar(Context context) { this(context, null); }
    public IndicatorSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getMax() { return max; }
    public void setMax(float max) { this.max = max; invalidate(); }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; invalidate(); }
    public void setIndicatorTextFormat(String format) { this.format = format; invalidate(); }
    public String getIndicatorText() { return format.replace("${PROGRESS}", String.valueOf(Math.round(progress))); }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), y = h * 0.75f, x = max <= 0 ? 0 : Math.min(progress / max, 1f) * getWidth();
        paint.setStrokeWidth(h / 8f);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(0xFF2964E9);
        canvas.drawLine(0, y, x, y, paint);
        paint.setTextSize(h / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getIndicatorText(), Math.max(x, h), h / 3f, paint);
    }
}
