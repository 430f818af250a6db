// Stand-in for MagicIndicator: a rounded line under the selected title that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF lineRect = new RectF();
    private int mode;
    private float lineWidth, roundRadius, lineHeight;
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }

    private float left(PositionData d) {
        return mode == MODE_EXACTLY ? d.horizontalCenter() - lineWidth / 2 : mode == MODE_WRAP_CONTENT ? d.mContentLeft : d.mLeft;
    }

    private float right(PositionData d) {
        return mode == MODE_EXACTLY ? d.horizontalCenter() + lineWidth / 2 : mode == MODE_WRAP_CONTENT ? d.mContentRight : d.mRight;
    }

    @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (positions.isEmpty()) return;
        PositionData cur = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        lineRect.left = left(cur) + (left(next) - left(cur)) * offset;
        lineRect.right = right(cur) + (right(next) - right(cur)) * offset;
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        // The colour jumps to this page's entry, where LinePagerIndicator blends the current and
        // next colours by offset.
        if (!colors.isEmpty()) paint.setColor(colors.get(position % colors.size()));
        invalidate();
    }

    @Override public void onPageSelected(int position) { }
    @Override public void onPageScrollStateChanged(int state) { }
    @Override public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    @Override protected void onDraw(Canvas canvas) { canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint); }
}
