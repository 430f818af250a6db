// Stand-in for hjq widget SwitchButton: a drawn on/off switch; the callers toggle it in their click listeners.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {
    private boolean checked;
    private int checkedColor = 0xFF4CD964, thumbRing = 0xFFFFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) { this(context, null); }
    /**
     * This stub only makes the view clickable and never toggles itself, while the library's
     * SwitchButton toggles on touch with an animation.
     */
    public SwitchButton(Context context, AttributeSet attrs) { super(context, attrs); setClickable(true); }

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; invalidate(); }
    public void setColor(int primaryColor, int checkedColor) { thumbRing = primaryColor; this.checkedColor = checkedColor; invalidate(); }

    @Override protected void onMeasure(int w, int h) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * d), w), resolveSize((int) (30 * d), h));
    }

    @Override protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(checked ? checkedColor : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(thumbRing);
        canvas.drawCircle(checked ? w - r : r, r, r - 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? w - r : r, r, r - 4, paint);
    }
}
