/*
 * Chart marker that sets its text first and then lets MarkerView handle the rest. getOffset shifts
 * the marker so that its bottom centre sits on the highlighted point.
 */
package com.dralarix.sys.view

import android.content.Context
import android.widget.TextView
import com.dralarix.sys.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** Shows the highlighted entry's value centred above the point. */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * Nullable, so a layout without tvContent shows no text instead of crashing.
     */
    private val tvContent: TextView? = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val y = e?.y ?: 0f
        // Whole values drop the decimal: 5.0 shows "5", while 5.5 stays "5.5". A null entry shows
        // "0".
        tvContent?.text = if (y == y.toInt().toFloat()) "${y.toInt()}" else "$y"
        // super measures and lays out the marker, so the text has to be set before this call.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
