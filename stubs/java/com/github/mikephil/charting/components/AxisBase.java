// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawLabels = true, mDrawAxisLine = true, mDrawGridLines = true, mForceLabels;
    protected int mGridColor = 0xFFA0A0A0, mLabelCount = 6;
    protected float mGridLineWidth = 1f, mGranularity = 1f, mSpaceMin, mSpaceMax;
    protected float mAxisMinimum, mAxisMaximum;
    protected ValueFormatter mValueFormatter;

    /**
     * Does nothing here; the library draws the axis line dashed with these lengths.
     */
    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) { }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float g) { mGranularity = g; }
    public float getSpaceMin() { return mSpaceMin; }
    public void setSpaceMin(float s) { mSpaceMin = s; }
    public float getSpaceMax() { return mSpaceMax; }
    public void setSpaceMax(float s) { mSpaceMax = s; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    /**
     * Stored unclamped; the library limits the count to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public ValueFormatter getValueFormatter() { return mValueFormatter == null ? new ValueFormatter() { } : mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
}
