/*
 * Marker popup for an MPAndroidChart chart that shows the sale amount, with a yuan sign, and the
 * time of the highlighted point, looked up in the constructor's list by the entry's x value.
 * getOffsetForDrawingAtPoint keeps the popup inside the chart by moving it below or to the left of
 * the touch point when needed.
 */
package com.dralarix.sys.view

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessHomeChartData
import kotlinx.android.synthetic.main.layout_business_home_chart_marker.view.*

class BusinessHomeChartMarkerVIew(val data: List<BusinessHomeChartData.DataBean.ListBean>, context: Context) : MarkerView(context,R.layout.layout_business_home_chart_marker) {


    private var ARROW_SIZE: Int = 0
    private val CIRCLE_OFFSET: Float = 10f
    private val STOKE_WIDTH: Float = 5f
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e is CandleEntry) {
            // The x value is truncated to an index into data, so it must fall within the list or
            // the lookup throws; a null entry falls back to index 0.
            profit?.text = "¥${data[e.x.toInt()].sale}"
            time?.text = data[e.x.toInt()].time
        } else {
            profit?.text = "¥${data[e?.x?.toInt() ?: 0].sale}"
            time?.text = "${data[e?.x?.toInt() ?: 0].time}"
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        // ARROW_SIZE stays 0, so near the top (posY up to the marker height) the marker hangs
        // below the point; elsewhere it sits above it with a STOKE_WIDTH gap.
        if (posY <= ARROW_SIZE + height) {
            offset.y = ARROW_SIZE.toFloat()
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH
        }
        // Example with chart width 1000 and marker width 200: posX 850 is past 800, so the marker
        // ends at the point; posX 300 is past 100, so it is centred on the point.
        if (posX > chart.width - width) {
            //MarkView整个在右侧时
            offset.x = -width
        } else {
            offset.x = 0f
            //MarkView部分在右侧时
            val w = width / 2
            if (posX > w) {
                offset.x = -w
            }
        }
        return offset
    }

    override fun getOffset(): MPPointF {
        return MPPointF(0f, -height.toFloat())
    }

    interface CallBack{
        fun onCallBack(x:Float,value:String)
    }

    private var mCallBack: CallBack?=null

    fun setCallBack(callBack: CallBack?){
        mCallBack = callBack
    }

}
