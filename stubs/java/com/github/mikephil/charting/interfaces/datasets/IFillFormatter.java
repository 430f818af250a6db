// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting). The code also names IFillFormatter in this package.
package com.github.mikephil.charting.interfaces.datasets;

public interface IFillFormatter extends com.github.mikephil.charting.formatter.IFillFormatter { }
