// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase { }
