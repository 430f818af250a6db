/*
 * Shows five line charts of business statistics for a chosen time range and lets the user switch
 * that range. initViews sets up the title bar and click handlers, then calls getChartData, which
 * posts the current tab_num and stores the reply in chartData. dealingData turns each series in
 * chartData into points and labels, and hands them to setChartData, which styles one chart and
 * binds its data. Picking a range in the picker dialog updates tab_num and calls getChartData
 * again, so every chart and date label is rebuilt from the new reply.
 */
package com.dralarix.sys.ui.main.business.statistics

import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.StatisticsBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toMutableList
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.MyMarkerView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 统计相关界面
 */
class StatisticsActivity : BaseActivity(), OnChartValueSelectedListener {

    /**
     * Range code sent as "tab_num" in every request; it starts at "4", and showSelectTabDialog is
     * the only place that changes it.
     */
    private var tab_num = "4" //1 昨日 2 本周  3 本月 4 近7日 5 近30日
    /**
     * Holds the latest successful reply; it starts empty and is replaced only when the server
     * returns code "1000".
     */
    private var chartData: StatisticsBean.DataBean = StatisticsBean.DataBean()
    /**
     * The picker shows these titles in this order, and showSelectTabDialog maps each one to its
     * range code.
     */
    private val titleList = mutableListOf("昨日", "本周", "本月", "近7日", "近30日")

    override fun initViews() {
        init()
        initClick()
        // Runs after the click handlers are set, so the first load uses the default range "4".
        getChartData()
    }

    /**
     * 获取网络数据
     */
    private fun getChartData() {
        showProgressDialog("正在获取数据")
        launch(Dispatchers.Main) {
            try {
                // The shared map is changed in place, so "tab_num" overwrites whatever value an
                // earlier request left there.
                val map = Retrofit2UtilsKT.haHaIdMap2
                map["tab_num"] = tab_num
                val reqDetail =
                    Retrofit2UtilsKT.homeDataHaHa.postStatisticsData(map).await<StatisticsBean>()
                // The dialog is closed before the result is checked, so it goes away on both
                // success and an error code.
                dismissProgressDialog()
                // Only code "1000" replaces chartData and redraws; any other code shows the
                // server's info text and keeps the old charts.
                if (reqDetail.code == "1000") {
                    chartData = reqDetail.data
                    dealingData()
                } else
                    showToast(reqDetail.info)
            } catch (e: Exception) {
                // Rethrowing lets coroutine cancellation finish normally instead of showing a
                // failure toast.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }

    }

    /**
     * 数据处理相关
     */
    private fun dealingData() {
        //1、订单金额折线图
        chartData.gmv_chart_data.toMutableList()
            .also { beanList ->
                val list = beanList.mapIndexed { index, bean -> Entry(index.toFloat(), bean.value?.toFloatOrNull() ?: 0f) }
                // Each point's x is its list index and its y is the parsed value; a null or
                // non-numeric value becomes 0f. Labels drop a "2020-" or "2021-" prefix, so
                // "2021-03-05" becomes "03-05".
                findViewById<LineChart>(R.id.statistics_chart_gmv)?.also {
                    setChartData(
                        it,
                        beanList
                            .map { bean -> bean.key?.replace("2020-","")?.replace("2021-","") ?: "" }.toMutableList(),
                        list.toMutableList()
                    )
                }
            }

        //2、订单数
        chartData.order_chart_data.toMutableList()
            .also { beanList ->
                val list = beanList.mapIndexed { index, bean -> Entry(index.toFloat(), bean.value?.toFloatOrNull() ?: 0f) }
                // Uses the same index, value and label rules as the order amount chart, applied to
                // order_chart_data.
                findViewById<LineChart>(R.id.statistics_chart_orders)?.also {
                    setChartData(
                        it,
                        beanList
                            .map { bean -> bean.key?.replace("2020-","")?.replace("2021-","") ?: "" }.toMutableList(),
                        list.toMutableList()
                    )
                }
            }

        //3、atv
        chartData.atv_chart_data.toMutableList()
            .also { beanList ->
                val list = beanList.mapIndexed { index, bean -> Entry(index.toFloat(), bean.value?.toFloatOrNull() ?: 0f) }
                // Same conversion as the charts above, applied to atv_chart_data.
                findViewById<LineChart>(R.id.statistics_chart_atv)?.also {
                    setChartData(
                        it,
                        beanList.map { bean -> bean.key?.replace("2020-","")?.replace("2021-","") ?: "" }
                            .toMutableList(),
                        list.toMutableList()
                    )
                }
            }

        //4、注册用户
        chartData.user_chart_data.toMutableList()
            .also { beanList ->
                val list = beanList.mapIndexed { index, bean -> Entry(index.toFloat(), bean.value?.toFloatOrNull() ?: 0f) }
                // Same conversion as the charts above, applied to user_chart_data.
                findViewById<LineChart>(R.id.statistics_chart_user)?.also {
                    setChartData(
                        it,
                        beanList
                            .map { bean -> bean.key?.replace("2020-","")?.replace("2021-","") ?: "" }.toMutableList(),
                        list.toMutableList()
                    )
                }
            }

        //5、活跃度
        chartData.atv_chart_data.toMutableList()
            .also { beanList ->
                val list = beanList.mapIndexed { index, bean -> Entry(index.toFloat(), bean.value?.toFloatOrNull() ?: 0f) }
                // Reads atv_chart_data, the same list used for the atv chart.
                findViewById<LineChart>(R.id.statistics_chart_activity)?.also {
                    setChartData(
                        it,
                        beanList
                            .map { bean -> bean.key?.replace("2020-","")?.replace("2021-","") ?: "" }.toMutableList(),
                        list.toMutableList()
                    )
                }
            }

        //分别为图表下面指定时间段文字
        val dateList = chartData.atv_chart_data.toMutableList().map { it.key?:"" }.toMutableList()
        // Date text uses the first and last keys of atv_chart_data without removing the year
        // prefix; when that list is empty, all five labels keep their old text.
        if (dateList.isNotEmpty()) {
            // All five charts get the same range text, built as first key, the separator, then
            // last key.
            findViewById<TextView>(R.id.statistics_date_gmv)?.text = dateList[0]+" 至 "+dateList[dateList.size-1]
            findViewById<TextView>(R.id.statistics_date_orders)?.text = dateList[0]+" 至 "+dateList[dateList.size-1]
            findViewById<TextView>(R.id.statistics_date_atv)?.text = dateList[0]+" 至 "+dateList[dateList.size-1]
            findViewById<TextView>(R.id.statistics_date_user)?.text = dateList[0]+" 至 "+dateList[dateList.size-1]
            findViewById<TextView>(R.id.statistics_date_activity)?.text = dateList[0]+" 至 "+dateList[dateList.size-1]
        }
    }

    /**
     * 生成数据
     */
    private fun setChartData(statistics_chart: LineChart, quarters: MutableList<String>, entries: MutableList<Entry>) {
        //1、图表描述
        statistics_chart.setBackgroundColor(parseColor(R.color.white, this))
        // Hides the built-in description text so only the axes and line are drawn.
        statistics_chart.description.isEnabled = false

        //2、交互时的描述数据悬浮窗
        statistics_chart.isTouchEnabled = true
        // Each chart sends selection events to this activity, whose callbacks do nothing.
        statistics_chart.setOnChartValueSelectedListener(this)

        //3、自定义 marker view
        statistics_chart.setDrawGridBackground(false)
        // A new marker is made for each call and tied to this chart, so each chart shows its own
        // popup values.
        val mv = MyMarkerView(this, R.layout.custom_marker_view)
        mv.setChartView(statistics_chart)
        statistics_chart.marker = mv

        //5、缩放和拖拽
        statistics_chart.isDragEnabled = true
        statistics_chart.isScaleEnabled = true
        statistics_chart.setPinchZoom(true)

        //6、配置X周单位样式
        statistics_chart.xAxis.apply {
            // Zero dash lengths, and the axis line itself is turned off below.
            this.enableAxisLineDashedLine(0f,0f,0f)
            this.isEnabled = true
            this.setDrawLabels(true)
            this.setDrawAxisLine(false)
            this.setDrawGridLines(false)
            this.textColor = parseColor("#402C3542")
            this.textSize = 12f
            this.position = XAxis.XAxisPosition.BOTTOM

            // One unit of padding on each side keeps the first and last points off the chart
            // edges.
            this.spaceMin = 1f
            this.spaceMax = 1f

            // The x range matches the label indexes, for example 7 labels give 0 to 6.
            this.axisMaximum = quarters.size.toFloat() - 1f
            this.axisMinimum = 0f


            this.setAvoidFirstLastClipping(true)
            // Granularity 1 keeps labels on whole indexes so each one lines up with a list entry.
            this.granularity = 1f
            this.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Clamps the axis value into the label range, then truncates it, so -0.5 gives
                    // label 0 and 7.2 with 7 labels gives label 6.
                    return quarters[if (value < 0) 0 else if (value > quarters.size-1) quarters.size-1 else value.toInt()]
                }
            }

        }

        //7、Y轴样式
        statistics_chart.axisLeft.apply {
            // Only the left axis is shown; turning off the right axis here is separate from the
            // left-axis settings around it.
            statistics_chart.axisRight.isEnabled = false

            this.setDrawLabels(true)
            this.setDrawAxisLine(false)
            this.setDrawGridLines(true)
            this.setDrawZeroLine(false)
            // Dashed-free horizontal grid lines come only from the left axis.
            this.gridColor = parseColor("#26416180") //线颜色
            this.gridLineWidth = 0.8f
            this.textColor = parseColor("#732C3542") //文字颜色
            this.textSize = 12f
        }

        //8、图表下面的描述
        statistics_chart.legend.isEnabled = false

        //9、生成数据
        val set = LineDataSet(entries, "")
        // Point values are shown as raw floats, so 12 appears as "12.0".
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "$value"
            }
        }
        //9.1、渐变色填充
        set.setDrawFilled(true)
        // The filled area under the line reaches down to the left axis minimum, or 0f when the
        // axis is missing.
        set.fillFormatter = IFillFormatter { _, _ -> statistics_chart.axisLeft?.axisMinimum ?: 0f }
        // create a data object with the data sets
        val data = LineData(set)
        // The fill drawable is set on the data set after it has been wrapped in LineData, before
        // the data is assigned to the chart.
        set.fillDrawable = parseDrawable(R.drawable.fade_blue, this)
        // Curves are smoothed between points; the line and dot colour are the same blue.
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.color = parseColor("#FF2964E9")
        set.lineWidth = 2f
        set.circleColor = parseColor("#FF2964E9")
        set.circleRadius = 1f
        set.setDrawCircleHole(false)
        set.valueTextSize = 12f
        //9.2、赋值数据
        statistics_chart.data = data
        // Scrolls to the last index so the newest point is in view when the chart is zoomed.
        statistics_chart.moveViewToX(quarters.size - 1f)
    }

    /**
     * Selection only drives the marker popup; nothing else reacts to it.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            // Back button closes the screen.
            finish()
        }
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            //显示tab选项
            showSelectTabDialog()
        }

    }

    /**
     * 显示tab选项列表
     */
    private fun showSelectTabDialog() {
        // Only the first level is used; options1 is the index into titleList.
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tvRightBtn)?.text = titleList[options1]
            // Unknown titles fall back to "4"; with the current list, index 0 to 4 map to codes
            // "1" to "5".
            tab_num = when(titleList[options1]){
                "昨日" -> "1" //1 昨日 2 本周  3 本月 4 近7日 5 近30日
                "本周" -> "2"
                "本月" -> "3"
                "近7日" -> "4"
                "近30日" -> "5"
                else -> "4"
            }
            // A new selection always triggers a fresh request for the chosen range.
            getChartData()
        }.build<String>().apply {
            // Loads the same titles the callback indexes, so options1 always matches titleList.
            setPicker(titleList)
            show()
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_statistics
    }

    /**
     * 初始化标题栏
     */
    private fun init() {
        //标题栏相关
        findViewById<TextView>(R.id.mTvTitle)?.text = "数据统计"
        // Moves the title down by the status bar height.
        findViewById<TextView?>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        // The right button is hidden by default and shown here as the range filter.
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView?>(R.id.tvRightBtn)?.text = "筛选"
    }

}
