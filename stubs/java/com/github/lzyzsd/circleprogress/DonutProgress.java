// Stand-in for circleprogress 1.2.x (com.github.lzyzsd.circleprogress): a ring with a finished arc and a centre text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private int max = 100;
    private int finishedStrokeColor = 0xFF42A5F5;
    private String text;

    public DonutProgress(Context context) { this(context, null); }
    public DonutProgress(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; invalidate(); }
    public float getProgress() { return progress; }
    /**
     * Kept as given; the library wraps values above max, so here the arc may pass a full turn.
     */
    public void setProgress(float progress) { this.progress = progress; invalidate(); }
    public int getFinishedStrokeColor() { return finishedStrokeColor; }
    public void setFinishedStrokeColor(int color) { finishedStrokeColor = color; invalidate(); }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        RectF box = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFCCCCCC);
        canvas.drawArc(box, 0, 360, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(box, -90, progress / max * 360f, false, paint);
        // No text means no centre label here; the library then shows the progress number.
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(box.height() / 4f);
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
        }
    }
}
