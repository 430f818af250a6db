// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting). A view that holds its data and draws the lines with Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart implements LineDataProvider {
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private Entry mHighlighted;
    private boolean mDragEnabled = true, mScaleEnabled = true, mDrawGridBackground, mPinchZoom;
    private float mMinX, mMaxX, mMinY, mMaxY;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public LineData getData() { return mData; }
    public void setData(LineData data) { mData = data; mHighlight = null; mHighlighted = null; invalidate(); }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    /**
     * Only redraws; the library scrolls the viewport so the given x sits at the left edge.
     */
    public void moveViewToX(float xValue) { invalidate(); }
    public void resetTracking() { }

    public void highlightValue(float x, int dataSetIndex) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry closest = null;
        if (set != null) for (Entry e : set.getEntries()) if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) closest = e;
        mHighlighted = closest;
        mHighlight = closest == null ? null : new Highlight(closest.getX(), closest.getY(), dataSetIndex);
        if (mSelectionListener != null) {
            if (closest == null) mSelectionListener.onNothingSelected(); else mSelectionListener.onValueSelected(closest, mHighlight);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // A release anywhere maps its x linearly across the last drawn range and highlights in
        // data set 0; drag and zoom never happen, since the flags above are never read here.
        if (event.getAction() == MotionEvent.ACTION_UP) highlightValue(mMaxX == mMinX ? mMinX : mMinX + (event.getX() / getWidth()) * (mMaxX - mMinX), 0);
        return true;
    }

    private float px(float x) { return mMaxX == mMinX ? getWidth() / 2f : (x - mMinX) / (mMaxX - mMinX) * getWidth(); }
    private float py(float y) { return mMaxY == mMinY ? getHeight() / 2f : getHeight() - (y - mMinY) / (mMaxY - mMinY) * getHeight(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean empty = true;
        mMinX = mMinY = Float.MAX_VALUE;
        mMaxX = mMaxY = -Float.MAX_VALUE;
        if (mData != null) for (ILineDataSet set : mData.getDataSets()) for (Entry e : set.getEntries()) {
            empty = false;
            mMinX = Math.min(mMinX, e.getX()); mMaxX = Math.max(mMaxX, e.getX());
            mMinY = Math.min(mMinY, e.getY()); mMaxY = Math.max(mMaxY, e.getY());
        }
        if (empty) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        // Each set is drawn as straight segments in its colour and width, ignoring mode, circles,
        // fill, axes, grid, legend and description, all of which the library draws.
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                if (path.isEmpty()) path.moveTo(px(e.getX()), py(e.getY())); else path.lineTo(px(e.getX()), py(e.getY()));
            }
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, mPaint);
        }
        if (mHighlighted != null && mMarker != null) {
            mMarker.refreshContent(mHighlighted, mHighlight);
            mMarker.draw(canvas, px(mHighlighted.getX()), py(mHighlighted.getY()));
        }
    }
}
