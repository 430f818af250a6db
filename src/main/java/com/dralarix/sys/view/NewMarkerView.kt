/*
 * Chart marker that reports the highlighted point through a registered CallBack instead of filling
 * its own views. The reported value is a candle entry's high or another entry's y, truncated to a
 * whole number, and it is passed along with the entry's x.
 */
package com.dralarix.sys.view

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class NewMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {


    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        var value: String = ""

        // For a null entry the template turns the null y into the text "null", and x is reported
        // as 0.
        value = if (e is CandleEntry) {
            "${e.high.toInt()}"
        } else {
            "${e?.y?.toInt()}"
        }
        if (mCallBack !=null){
            mCallBack?.onCallBack(e?.x ?: 0f,value)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(0f, -height.toFloat())
    }

    /**
     * Places the marker above and to the left of the point, so its right edge sits on the point.
     */
    fun getOffsetRight(): MPPointF {
        return MPPointF(-width.toFloat(), -height.toFloat())
    }

    interface CallBack{
        fun onCallBack(x:Float,value:String)
    }

    private var mCallBack: CallBack?=null

    fun setCallBack(callBack: CallBack?){
        mCallBack = callBack
    }


}
