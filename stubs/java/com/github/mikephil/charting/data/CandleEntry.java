// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float high;

    /**
     * Low, open and close are dropped here, unlike the library, which keeps them with getters.
     */
    public CandleEntry(float x, float high, float low, float open, float close) { super(x, (high + low) / 2f); this.high = high; }

    public float getHigh() { return high; }
}
