// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) { this(Arrays.asList(dataSets)); }

    /**
     * Keeps the sets only; the library also computes their value bounds.
     */
    public LineData(List<? extends ILineDataSet> dataSets) { this.dataSets = new ArrayList<ILineDataSet>(dataSets); }

    public List<ILineDataSet> getDataSets() { return dataSets; }
    public ILineDataSet getDataSetByIndex(int index) { return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null; }
}
