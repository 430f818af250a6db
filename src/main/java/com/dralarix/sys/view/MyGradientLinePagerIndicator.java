/*
 * onPositionDataProvide stores the title positions supplied by the navigator. onPageScrolled works
 * out the line rectangle between the current and next title and sets up the paint. onDraw only
 * paints that rectangle. Until the first onPageScrolled call the rectangle is empty, and an empty
 * position list leaves it unchanged.
 */
package com.dralarix.sys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounded line under the selected title, in one colour or a left-to-right gradient. In MODE_EXACTLY
 * a lineWidth of 0 uses the title's content width.
 */
public class MyGradientLinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final float lineHeight;
    private int mode = LinePagerIndicator.MODE_MATCH_EDGE;
    private float lineWidth, roundRadius;
    /**
     * The single colour used when no gradient is set, or when the gradient has just one colour.
     */
    private int colors = 0xFFFFBB00;
    /**
     * setColors clears this array, so whichever of the two colour setters ran last decides the
     * paint.
     */
    private int[] gradientColors;
    private List<PositionData> positions = new ArrayList<>();

    public MyGradientLinePagerIndicator(Context context) {
        super(context);
        // 3dp converted to pixels once, at construction.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public int getColors() { return colors; }
    public void setColors(int colors) { this.colors = colors; gradientColors = null; }
    public void setGradientColors(int... colors) { gradientColors = colors; }

    /**
     * MODE_EXACTLY with lineWidth above 0 centres a fixed line on the title: centre 120 with width
     * 40 gives 100 to 140. MODE_MATCH_EDGE spans the whole title. Every other case, including
     * MODE_EXACTLY with width 0, spans the title's content.
     */
    private float left(PositionData d) {
        if (mode == LinePagerIndicator.MODE_EXACTLY && lineWidth > 0) return d.horizontalCenter() - lineWidth / 2;
        return mode == LinePagerIndicator.MODE_MATCH_EDGE ? d.mLeft : d.mContentLeft;
    }

    private float right(PositionData d) {
        if (mode == LinePagerIndicator.MODE_EXACTLY && lineWidth > 0) return d.horizontalCenter() + lineWidth / 2;
        return mode == LinePagerIndicator.MODE_MATCH_EDGE ? d.mRight : d.mContentRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Clamping makes the last page act as its own next page, so the line stays where it is
        // past the end.
        PositionData cur = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // A linear blend by the scroll offset. Halfway, at offset 0.5, a move from left 100 to
        // left 200 gives 150.
        lineRect.left = left(cur) + (left(next) - left(cur)) * positionOffset;
        lineRect.right = right(cur) + (right(next) - right(cur)) * positionOffset;
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient is rebuilt on every scroll because its ends follow the moving edges of
            // the line.
            paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            // A one-element array is used as a plain colour, since LinearGradient needs at least
            // two colours.
            paint.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : colors);
        }
        invalidate();
    }

    @Override public void onPageSelected(int position) { }
    @Override public void onPageScrollStateChanged(int state) { }
    /**
     * Stores the list it is given without copying it. Nothing is redrawn until the next
     * onPageScrolled call.
     */
    @Override public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same radius is used on both axes, so the line's ends are rounded evenly.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
