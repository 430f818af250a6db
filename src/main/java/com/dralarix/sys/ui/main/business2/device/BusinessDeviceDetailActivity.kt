/*
 * Shows one machine's detail screen: its info, its volume setting and a two-line statistics chart,
 * with links to related management screens. The machine id comes from the launching intent, and
 * every onResume fetches the detail again through getMachineDetail. A successful fetch stores the
 * response in mData, and setUiContent copies it into the views and redraws the chart. Remark and
 * volume edits post to the server separately. Only a saved remark triggers a reload. Click
 * handlers pass machineId, and sometimes fields from mData, to the other screens; chartType
 * selects whether the chart plots amounts or order counts.
 */
package com.dralarix.sys.ui.main.business2.device

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.lzyzsd.circleprogress.DonutProgress
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceDetailBean
import com.dralarix.sys.ui.main.business2.order.BusinessOrderManageActivity
import com.dralarix.sys.ui.main.business2.stock.BusinessMachineShListActivity
import com.dralarix.sys.ui.main.business2.template.BusinessDeviceTemplateActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.invisibleView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.MyMarkerView
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.launch

/**
 * Implements OnChartValueSelectedListener so the chart built in setLineChart can register this
 * activity as its selection listener.
 */
class BusinessDeviceDetailActivity : BaseActivity(),OnChartValueSelectedListener {

    /**
     * Read on first use, after the intent is available; a missing extra becomes the string "0",
     * and that value is still sent in every request map.
     */
    private val machineId by lazy { intent.getStringExtra("machineId") ?: "0" }

    /**
     * False plots payment amounts and true plots order counts; it is passed unchanged to
     * setLineChart as isOrder.
     */
    private var chartType = false

    /**
     * Holds the last SeekBar progress, so postSaveVolume sends whatever the bar showed when the
     * drag ended.
     */
    private var volume = 0

    /**
     * Stays null until the first detail response with both status codes "0"; later successful
     * loads replace it wholesale.
     */
    private var mData: BusinessDeviceDetailBean.DataBean? = null

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_device_detail_new
    }

    /**
     * The back button and title are set up before the click listeners; neither depends on loaded
     * data.
     */
    override fun initViews() {
        init()
        initClick()
    }

    /**
     * Refetching here, not in initViews, means returning from any screen opened below shows
     * current server values.
     */
    override fun onResume() {
        super.onResume()
        getMachineDetail()

    }

    private fun initClick() {
        findViewById<ConstraintLayout>(R.id.layout2_mb_cl)?.setOnClickListener {
            // The template screen needs the address and stock taken from mData, so it is blocked
            // until data has loaded. The other screens need only machineId, or fall back to "-".
            if(mData == null){
                showToast("正在加载数据")
                return@setOnClickListener
            }
            startActivity(Intent(this,BusinessDeviceTemplateActivity::class.java).apply {
                putExtra("machineId",machineId)
                putExtra("addressC","${mData?.city}${mData?.address}")
                putExtra("stockC",mData?.numeric ?: 0 )
            })
        }

        findViewById<ConstraintLayout>(R.id.layout2_xs_cl)?.setOnClickListener {
            startActivity(Intent(this,BusinessOrderManageActivity::class.java).apply {
                putExtra("machineId",machineId)
            })
        }

        findViewById<ConstraintLayout>(R.id.layout2_sh_cl)?.setOnClickListener {
            startActivity(Intent(this,BusinessMachineShListActivity::class.java).apply {
                putExtra("machineId",machineId)
            })
        }

        findViewById<ConstraintLayout>(R.id.layout2_xl_cl)?.setOnClickListener {
            startActivity(Intent(this,BusinessDeviceGoodsRankActivity::class.java).apply {
                putExtra("machineId",machineId)
            })
        }

        findViewById<ConstraintLayout>(R.id.layout2_kc_cl)?.setOnClickListener {
            startActivity(Intent(this,BusinessDeviceStockActivity::class.java).apply {
                putExtra("machineId",machineId)
                putExtra("address","${mData?.city ?: "-"}${mData?.address ?: "-"}")
            })
        }

        findViewById<TextView>(R.id.layout1_saveVolume)?.setOnClickListener {
        }


        findViewById<ConstraintLayout>(R.id.layout2_share_cl)?.setOnClickListener {
            startActivity(Intent(this,BusinessDeviceShareActivity::class.java).apply {
                putExtra("link",mData?.share_link ?: "")
                // Elvis binds tighter than ==, so this is (share_status ?: 0) == 1: a null status
                // gives false, and only exactly 1 gives true.
                putExtra("isOpen",mData?.share_status ?: 0 == 1)
                putExtra("machineId",machineId)
            })
        }

        findViewById<ConstraintLayout>(R.id.layout2_bz_cl)?.setOnClickListener {
            // setPrimaryColor is called on XPopup itself rather than on this builder, so the
            // transparent colour stays in effect for popups opened later.
            XPopup.setPrimaryColor("#00000000".parseColor())
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(true)
                .asInputConfirm("请输入备注","","","请输入备注",{
                    postDeviceRemark(it)
                },null,R.layout.dialog_coupon_desc_input)
                .show()
        }

        findViewById<SeekBar>(R.id.layout1_seekBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // This also fires when setUiContent assigns progress from loaded data, which keeps
            // volume and the label in sync without saving anything.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                volume = progress
                findViewById<TextView>(R.id.layout1_tv4)?.text = "设置音量(当前:$progress)"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Saving happens only when a drag is released, so a drag from 10 to 40 makes one
            // request with 40 rather than thirty.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                postSaveVolume()
            }
        })

        findViewById<TextView>(R.id.layout2_price)?.setOnClickListener {
            findViewById<TextView>(R.id.layout2_price)?.background = R.drawable.device_detail_price_select_bg.parseDrawable(this)
            findViewById<TextView>(R.id.layout2_order)?.background = null
            // The highlight is always reapplied, but the chart is rebuilt only when the type
            // actually changes; repeated taps on the active tab do nothing more.
            if(chartType){
                chartType = false
                setLineChart(chartType)
            }
        }

        findViewById<TextView>(R.id.layout2_order)?.setOnClickListener {
            findViewById<TextView>(R.id.layout2_price)?.background = null
            findViewById<TextView>(R.id.layout2_order)?.background = R.drawable.device_detail_order_select_bg.parseDrawable(this)
            if(!chartType){
                chartType = true
                setLineChart(chartType)
            }
        }

        // The two tabs share one panel area: each shows its own panel, hides the other, and swaps
        // the text and indicator colours to mark the active tab.
        findViewById<TextView>(R.id.layout1_deviceTab)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layout1_volumeInfo)?.invisibleView()
            findViewById<ConstraintLayout>(R.id.layout1_deviceInfo)?.visibleView()
            findViewById<TextView>(R.id.layout1_deviceTab)?.setTextColor("#ff347bf1".parseColor())
            findViewById<TextView>(R.id.layout1_volumeTab)?.setTextColor("#FF79859C".parseColor())
            findViewById<View>(R.id.layout1_deviceI)?.setBackgroundColor("#FF2F6EEE".parseColor())
            findViewById<View>(R.id.layout1_volumeI)?.setBackgroundColor("#FFD1DEF9".parseColor())
        }

        findViewById<TextView>(R.id.layout1_volumeTab)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layout1_volumeInfo)?.visibleView()
            findViewById<ConstraintLayout>(R.id.layout1_deviceInfo)?.invisibleView()
            findViewById<TextView>(R.id.layout1_deviceTab)?.setTextColor("#FF79859C".parseColor())
            findViewById<TextView>(R.id.layout1_volumeTab)?.setTextColor("#ff347bf1".parseColor())
            findViewById<View>(R.id.layout1_deviceI)?.setBackgroundColor("#FFD1DEF9".parseColor())
            findViewById<View>(R.id.layout1_volumeI)?.setBackgroundColor("#FF2F6EEE".parseColor())

        }
    }

    /**
     * Success requires both the outer code and data.error to equal "0". On success the whole
     * detail is fetched again rather than patching mData, so the remark label updates through
     * setUiContent.
     */
    private fun postDeviceRemark(remark: String) {
        launch{
            try {
                val map: MutableMap<String,Any> = mutableMapOf("machine_id" to machineId,"remark" to remark)
                val result = Retrofit2UtilsKT
                    .homeDataDealer
                    .postDeviceRemark(getBusinessToken(), map).await()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        showToast("修改成功")
                        getMachineDetail()
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: java.lang.Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    /**
     * The progress dialog opens before the coroutine starts. It is dismissed right after the
     * response arrives, before any status check, and again in the catch, so every path closes it.
     */
    private fun getMachineDetail() {
        showProgressDialog("正在获取机器详情")
        launch{
            try {
                val map: MutableMap<String,Any> = mutableMapOf("machine_id" to machineId)
                val result = Retrofit2UtilsKT
                    .homeDataDealer
                    .getMachineDetail(getBusinessToken(),map).await()
                dismissProgressDialog()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        // mData is assigned before setUiContent runs, because that method and
                        // setLineChart read only this field.
                        mData = result.data
                        setUiContent()
                    } else {
                        showToast(result.data.message)
                    }
                }else {
                    showToast(result.msg)
                }
            } catch (e: java.lang.Exception) {
                showToast("请求失败,请重试")
                Log.e("BusinessDeviceDetailActivity",e.toString())
                dismissProgressDialog()
            }
        }
    }

    private fun setUiContent() {
        findViewById<TextView>(R.id.layout1_tv4)?.text = "设置音量(当前:${mData?.voice})"
        findViewById<SeekBar>(R.id.layout1_seekBar)?.progress = mData?.voice ?: 0
        findViewById<TextView>(R.id.layout1_userCount)?.text = mData?.user_num
        findViewById<TextView>(R.id.layout1_title)?.text = mData?.id
        findViewById<TextView>(R.id.layout1_address)?.text = "${mData?.city}${mData?.address}"
        // The ring is capped at 100 while the text shows the raw value: numeric 130 gives a full
        // ring labelled "130%", and null gives 0 and "0%".
        findViewById<DonutProgress>(R.id.progress_bar)?.setProgress(if ((mData?.numeric ?: 0) > 100) 100F else (mData?.numeric ?: 0).toFloat())
        findViewById<DonutProgress>(R.id.progress_bar)?.setText("${mData?.numeric ?: "0"}%")
        findViewById<TextView>(R.id.layout1_wxProfit)?.text = mData?.wechat_price
        findViewById<TextView>(R.id.layout1_zfbProfit)?.text = mData?.alipay_price

        findViewById<TextView>(R.id.layout2_shDate)?.text = "最近上货记录：${mData?.general?.replenish?.created_at}"
        findViewById<TextView>(R.id.layout2_xsDesc1)?.text = "其中 ${mData?.general?.order?.unpaid}单未支付"
        findViewById<TextView>(R.id.layout2_xsDesc2)?.text = "总数 ${mData?.general?.order?.total}"
        findViewById<TextView>(R.id.layout2_mbDesc2)?.text = "${mData?.template_product}件商品"
        findViewById<TextView>(R.id.layout2_xlDesc1)?.text = "销量最好：${mData?.general?.sale?.name}"
        findViewById<TextView>(R.id.layout2_xlDesc2)?.text = "销量 ${mData?.general?.sale?.sale_num}"
        findViewById<TextView>(R.id.layout2_remark)?.text = mData?.remark.toString()

        // Every refresh redraws the selected chart with the newly loaded statistics.
        setLineChart(chartType)
    }

    private fun postSaveVolume() {
        showProgressDialog("正在修改")
        launch {
            try {
                // The volume is sent as a string; a progress of 35 becomes "voice" to "35". A
                // successful save does not reload the detail.
                val map: MutableMap<String,Any> = mutableMapOf("machine_id" to machineId,"voice" to "$volume")
                val result = Retrofit2UtilsKT
                    .homeDataDealer
                    .postEditVolume(getBusinessToken(), map).await()
                dismissProgressDialog()
                if (result.code == "0") {
                    if (result.data.error == "0") {
                        showToast("修改成功")
                    } else {
                        showToast(result.data.message)
                    }
                } else {
                    showToast(result.msg)
                }
            } catch (e: java.lang.Exception) {
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun init() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            this.finish()
        }

        findViewById<TextView>(R.id.mTvTitle)?.text = "设备详情"
    }

    /**
     * Rebuilds the chart's configuration, marker and datasets from mData on every call. It runs
     * after each load and on every tab switch.
     */
    private fun setLineChart(isOrder: Boolean) {
        findViewById<LineChart>(R.id.layout2_lineChart)?.apply {
            resetTracking()
            setNoDataText("暂无数据")
            setNoDataTextColor("#FF333333".parseColor())
            //背景色
            setBackgroundColor(R.color.transparent.parseColor(this@BusinessDeviceDetailActivity))
            //无描述
            description.isEnabled = false
            //支持触摸手势
            setTouchEnabled(true)
            //设置监听
            setOnChartValueSelectedListener(this@BusinessDeviceDetailActivity)
            setDrawGridBackground(false)
            val mv = MyMarkerView(this@BusinessDeviceDetailActivity, R.layout.custom_marker_view)
            // Set the marker to the chart
            mv.chartView = this
            marker = mv //设置点击覆盖
            setDragEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(true)
            //得到X轴
            val xAxis = xAxis
            //是否启用虚线
            xAxis.enableAxisLineDashedLine(0f, 0f, 0f)
            xAxis.setEnabled(true)
            //画标签
            xAxis.setDrawLabels(true)
            //画线
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.textColor = "#402C3542".parseColor()
            xAxis.textSize = 12F
            //设置x坐标值显示在底部
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.spaceMin = 1F
            xAxis.spaceMax = 1F
            xAxis.axisMinimum = 0F
            //避免第一个和最后一个被切断
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.yOffset = 0F

            // Forcing the label count to the number of points gives one label per entry; seven
            // statistics give seven labels, and a null list gives 0.
            xAxis.setLabelCount(mData?.statistics?.size ?: 0, true)

            val date =
            mData?.statistics?.map {
                // Only the literal "2021-" text is removed. Entries from any other year keep their
                // full time string as the label.
                it.time.replace("2021-","")
            }?.toMutableList() ?: mutableListOf()

            xAxis.granularity = 1F

            //X轴标签取日期，下标限制在列表范围内
            xAxis.valueFormatter = object : ValueFormatter() {
                // The formatter may be asked for positions outside 0..size-1, so the value is
                // clamped before indexing: with 7 labels, -0.5 maps to index 0 and 7.5 to index 6.
                override fun getFormattedValue(value: Float): String {
                    var checkValue = value

                    checkValue = if (checkValue < 0) 0F else checkValue

                    checkValue = if (checkValue > (date.size - 1)) (date.size - 1).toFloat() else checkValue

                    return date[checkValue.toInt()]
                }
            }
            /**左边y轴 */
            val leftAxis = axisLeft
            axisRight.setEnabled(false)
            leftAxis.setEnabled(false)
            leftAxis.setEnabled(true)
            leftAxis.setDrawLabels(true)
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawZeroLine(true)
            //线条颜色
            leftAxis.gridColor = "#26416180".parseColor()
            leftAxis.gridLineWidth = 0.8F
            leftAxis.textColor = "#732C3542".parseColor()
            leftAxis.textSize = 12F
            leftAxis.axisMinimum = 0F
            //控件图例
            val l = legend
            l.setEnabled(false)
            // Left-axis labels are truncated to whole numbers, so an axis value of 12.8 is
            // labelled "12".
            leftAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            // Returns after the axes are configured but before any dataset is built, so an empty
            // or null statistics list produces no LineData here.
            if(mData?.statistics.isNullOrEmpty()) return@apply
            val dataSets = java.util.ArrayList<LineDataSet>()
            //第一条线为支付宝，第二条线为微信
            for (i in 0..1) {
                val values = java.util.ArrayList<Entry>()
                // The check above has already returned for a null or empty list, so the !! is
                // reached only when statistics exist.
                mData?.statistics!!.let {
                    for (j in it.indices) {
                        val value = it[j]
                        // x is the list index, matching the date label at that index. In order
                        // mode, y adds normal and abnormal orders, so 3 plus 1 plots 4. In price
                        // mode a price string that does not parse plots 0.
                        values.add(
                            Entry(j.toFloat(),
                                if(isOrder) {
                                    if(i == 0) value.alipay_order_num.toFloat() + value.alipay_order_abnormal.toFloat()
                                    else value.wechat_order_num.toFloat() + value.wechat_order_abnormal.toFloat()
                                }else {
                                    if(i == 0) value.alipay_order_price.toFloatOrNull() ?: 0F
                                    else value.wechat_order_price.toFloatOrNull() ?: 0F
                                }
                            )
                        )
                    }

                }
                //创建数据集：
                val set = LineDataSet(values, "")
                dataSets.add(set)
            }

            // Set 0 (the first payment channel) and set 1 (the second) share all styling except
            // their line and circle colours, which are chosen by index.
            for ((i, set) in dataSets.withIndex()) {
                set.setValueFormatter(object : ValueFormatter(){
                    override fun getFormattedValue(value: Float): String {
                        return value.toString()
                    }
                })
                set.setHighlightEnabled(true)
                set.setHighLightColor(R.color.transparent.parseColor(this@BusinessDeviceDetailActivity))
                set.setDrawFilled(false)
                // The fill would anchor at the left axis minimum, which is 0 here, but
                // setDrawFilled(false) above keeps the fill and its drawable from being drawn.
                set.fillFormatter = com.github.mikephil.charting.interfaces.datasets.IFillFormatter { _, _ ->
                    axisLeft?.axisMinimum ?: 0F
                }
                set.setFillDrawable(R.drawable.fade_blue.parseDrawable(this@BusinessDeviceDetailActivity))

                set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
                // With CUBIC_BEZIER mode, 0.2 sets how strongly each line curves between
                // neighbouring points.
                set.cubicIntensity = .2f

                if(i == 0 ) set.setColor("#FF347BF1".parseColor())
                else set.setColor("#FF76BF72".parseColor())

                set.lineWidth = 3F

                if(i == 0 ) set.setCircleColor("#FF347BF1".parseColor())
                else set.setCircleColor("#FF76BF72".parseColor())

                set.circleRadius = 1.5F
                set.setDrawValues(false)
                //小圆点点内心颜色
                set.setDrawCircleHole(false)
                set.valueTextSize = 12F
            }

            /**将数据插入一个折线数据对象：  */
            val data = LineData(dataSets.toList())
//最后传递数据对象图表，并刷新：
            setData(data)

            invalidate()
        }
    }

    /**
     * Both selection callbacks are empty; the MyMarkerView set in setLineChart is what reacts
     * visibly to a tapped point.
     */
    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }
}
