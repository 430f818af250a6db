/*
 * A dealer home screen that shows profit totals, a sales line chart with day, month and year
 * filters, a grid of shortcut tiles that open management screens, and a paged, searchable list of
 * machines. initViews wires the refresh layout, both lists and the click handlers, then starts the
 * chart request and the first machine-list request; onResume and pull-to-refresh load user info,
 * which setUi copies into the views and into the repair tile's count. Each request runs in a
 * coroutine through launch and await. A late chart response is dropped when its type no longer
 * matches chartType, and a late machine-list response is dropped when a newer first-page request
 * has started. currentPage and pageCount are shared by the refresh, load-more and search paths:
 * every fresh query sets currentPage to 1 first, and each successful page advances it.
 */
package com.dralarix.sys.ui.main.business2

import android.content.Intent
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessHomeChartData
import com.dralarix.sys.data.bean.BusinessHomeRvBean
import com.dralarix.sys.data.bean.BusinessUserInfoBean2
import com.dralarix.sys.ui.main.business2.ad.AdManageActivity
import com.dralarix.sys.ui.main.business2.device.BusinessDeviceDetailActivity
import com.dralarix.sys.ui.main.business2.finance.BusinessFinanceActivity
import com.dralarix.sys.ui.main.business2.order.BusinessOrderManageActivity
import com.dralarix.sys.ui.main.business2.repair.BusinessRepairListActivity
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity
import com.dralarix.sys.ui.main.me.rank.DealerRanksActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.parseDrawable
import com.dralarix.sys.utils.visibleView
import com.dralarix.sys.view.BusinessHomeChartMarkerVIew
import com.dralarix.sys.view.CircleImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

/**
 * Implements OnChartValueSelectedListener only so the activity itself can be passed to the chart;
 * both callbacks at the end are empty.
 */
class BusinessHomeActivity2 : BaseActivity(), OnChartValueSelectedListener {
    private var userData: BusinessUserInfoBean2.DataBean? = null
    private val plateList = mutableListOf<BusinessHomeRvBean>()
    /**
     * plateIcon, plateTitle and plateClass are parallel lists read by the same index in
     * initPlateRv, so a new tile needs an entry at the same position in all three.
     */
    private val plateIcon =
        mutableListOf(
            R.drawable.business_icon1,
            R.drawable.business_icon2,
            R.drawable.business_icon3,
            R.drawable.business_icon6,
            R.drawable.business_icon7,
            R.drawable.business_icon8
        )
    private val plateTitle =
        mutableListOf("库存管理", "财务管理", "订单管理", "报修记录", "经销商排行", "广告管理")
    /**
     * Position of the sixth tile (AdManageActivity); only that tile's Intent is sent with the
     * user's id, icon, name and sale.
     */
    private val needDataIndex = 5
    private val plateClass = mutableListOf(
        BusinessStockManageActivity::class.java,
        BusinessFinanceActivity::class.java,
        BusinessOrderManageActivity::class.java,
        BusinessRepairListActivity::class.java,
        DealerRanksActivity::class.java,
        AdManageActivity::class.java,
    )
    /**
     * Filled in initPlateRv with one Intent per tile, in tile order, so a click position maps
     * straight to its Intent.
     */
    private val plateAction = mutableListOf<Intent>()

    private var searchText: String = ""
    /**
     * Raised by every page-1 request; each request keeps the value it started with and drops its
     * response if they differ, so an older search or refresh can never overwrite a newer list.
     */
    private var machineListGeneration = 0
    internal var adapterA = BusinessHomeMachineAdapter(null)
    /**
     * Replaced by each page-1 response; item clicks read machine ids from it.
     */
    internal var machineList: MutableList<BusinessUserInfoBean2.DataBean.MachineBean> =
        mutableListOf()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_home_new
    }

    override fun initViews() {
        findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        // With auto load-more off, onLoadMore fires only when the user pulls up.
        findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.setEnableAutoLoadMore(false)
        findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads user info, clears the search box and restarts the list from
                // page 1 without a filter.
                getUserInfo()
                searchText = ""
                findViewById<EditText?>(R.id.search_input)?.setText(searchText)
                currentPage = 1
                getMachineList(searchText)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage is one past the last loaded page, so with total_page 3, once page 3
                // loads currentPage is 4, and 4 > 3 shows the no-more-data toast and closes the
                // spinner without a request.
                if (currentPage <= pageCount) {
                    getMachineList(searchText)
                } else {
                    showToast("无更多数据")
                    refreshLayout.finishLoadMore()
                }
            }
        })
        findViewById<RecyclerView?>(R.id.machineRv)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            // Positions at or beyond machineList's size are ignored; a null machine id is sent as
            // "0".
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < (machineList?.size ?: 0)) {
                    val intent = Intent(this, BusinessDeviceDetailActivity::class.java)
                    intent.putExtra("machineId", machineList!![position]?.id ?: "0")
                    startActivity(intent)
                }
            }
            it.adapter = adapterA
        }
        // Order here: click handlers, tile grid, chart request, then the first unfiltered page of
        // machines; user info is loaded from onResume.
        initClick()
        initPlateRv()
        getChartData()
        getMachineList(searchText)
    }

    private fun initClick() {
        // The search button and the keyboard's search action do the same steps: read the text, go
        // back to page 1, request, hide the keyboard.
        findViewById<ImageView?>(R.id.search_btn)?.setOnClickListener {
            searchText = findViewById<EditText?>(R.id.search_input)?.text?.toString() ?: ""
            currentPage = 1
            getMachineList(searchText)
            hideInput()
        }
        findViewById<EditText>(R.id.search_input).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = findViewById<EditText?>(R.id.search_input)?.text?.toString() ?: ""
                currentPage = 1
                getMachineList(searchText)
                hideInput()
            }
            // Returns true only for the search action, so other editor actions keep their default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Each filter tab highlights itself, clears the other two, sets chartType, then asks for
        // new chart data.
        findViewById<TextView?>(R.id.dayChartData)?.setOnClickListener {
            it.background = parseDrawable(R.drawable.business_home_filter_bg, this)
            findViewById<TextView?>(R.id.monthChartData)?.background = null
            findViewById<TextView?>(R.id.yearChartData)?.background = null
            chartType = "day"
            getChartData()
        }
        findViewById<TextView?>(R.id.monthChartData)?.setOnClickListener {
            it.background = parseDrawable(R.drawable.business_home_filter_bg, this)
            findViewById<TextView?>(R.id.dayChartData)?.background = null
            findViewById<TextView?>(R.id.yearChartData)?.background = null
            chartType = "month"
            getChartData()
        }
        findViewById<TextView?>(R.id.yearChartData)?.setOnClickListener {
            it.background = parseDrawable(R.drawable.business_home_filter_bg, this)
            findViewById<TextView?>(R.id.dayChartData)?.background = null
            findViewById<TextView?>(R.id.monthChartData)?.background = null
            chartType = "year"
            getChartData()
        }
    }

    //chart
    private var chartType = "day"
    /**
     * Replaced by each successful chart response and also handed to the marker view in
     * initHomeChart.
     */
    private var chartData = mutableListOf<BusinessHomeChartData.DataBean.ListBean>()
    /**
     * Adapter for the tile grid; setUi refreshes its repair item.
     */
    private var adapterB = BusinessHomePlateAdapter(null)
    private fun getChartData() {
        launch {
            try {
                // The map keeps the type this request was made for, so it can be compared after
                // the await.
                val map: MutableMap<String, String> = mutableMapOf("type" to chartType)
                val bean1 = Retrofit2UtilsKT.homeDataDealer.getBusinessHomeChart(businessToken, map)
                val bean = bean1.await()
                // If the user taps "month" while a "day" request is pending, chartType is "month"
                // but map type is "day", so this response is dropped and only the month response
                // is drawn.
                if (map["type"] != chartType) return@launch

                // Success needs code 0 and then data.error 0; a null list becomes empty so the
                // chart is still rebuilt.
                if (bean.code == 0) {
                    if (bean.data.error == 0) {
                        chartData = bean.data.list ?: mutableListOf()
                        initHomeChart()
                    } else {
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                // Any exception inside the try, including a sale value that fails to parse in
                // initHomeChart, ends here with the generic toast.
                showToast("请求失败,请重试")
            }
        }
    }

    /**
     * Runs every time the screen comes back to the front, so profits and the repair count update
     * after a child screen closes.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun getUserInfo() {
        launch {
            try {
                val bean1 = Retrofit2UtilsKT.homeDataDealer.getBusinessUserInfo(businessToken)
                val bean = bean1.await()

                // The refresh spinner is stopped before the status checks, so it stops in every
                // branch that does not throw.
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishRefresh()
                // Here code and error are compared as strings, while the chart response uses
                // numbers.
                if (bean.code == "0") {
                    if (bean.data?.error == "0") {
                        userData = bean.data
                        setUi()
                    } else {
                        showToast(bean.data?.message)
                    }
                } else if (bean.code == "1001") {
                    showToast("验证失败,请重新登录")
                    startLoginActivity()
                } else if (bean.code == "1002") {
                    //保存返回的token后重新请求
                    KlodUtils.saveMMKVString("dealerToken", "bearer" + bean.token)
                    getUserInfo()
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                Log.e("BusinessHomeActivity2", e.toString())
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishRefresh()
            }
        }
    }

    private fun setUi() {
        // is_self_up is stored with "0" when missing.
        KlodUtils.saveMMKVString(
            "isSelfUp",
            userData?.is_self_up ?: "0"
        )

        KlodUtils.saveMMKVString(
            "isSelfUp",
            userData?.is_self_up ?: "0"
        )
        // Each profit field shows "-" when it is missing.
        findViewById<TextView?>(R.id.aliPayProfit)?.setText(userData?.sale_order?.alipay ?: "-")
        findViewById<TextView?>(R.id.weChatProfit)?.setText(userData?.sale_order?.wechat ?: "-")
        findViewById<TextView?>(R.id.totalProfit)?.setText(userData?.sale_order?.total ?: "-")

        findViewById<TextView?>(R.id.rate)?.setText(
            StringBuilder().append("（费率 ").append(userData?.rate ?: "-").append("）").toString()
        )

        // The warning is hidden only when every machine's numeric is 50 or more; text that does
        // not parse counts as 0. For "80" and "30" it shows; an empty list hides it; a null
        // machine list shows it.
        if (userData?.machine?.all { (it.numeric.toIntOrNull() ?: 0) >= 50 } == true) {
            findViewById<ConstraintLayout?>(R.id.business_home_warning)?.goneView()
        } else {
            findViewById<ConstraintLayout?>(R.id.business_home_warning)?.visibleView()
            findViewById<TextView?>(R.id.business_home_warning_tv)?.setText("您机器内的商品已少于50%，请及时补货。")
        }
        // The avatar URL is the stored "FileUrl" prefix plus the icon; with no icon, null is
        // loaded and the placeholder stays.
        findViewById<CircleImageView?>(R.id.business_home_ava)?.let {
            Glide.with(this)
                .load(
                    userData?.icon?.let {
                        (KlodUtils.getMMKVString(
                            "FileUrl", ""
                        )) + it.toString()
                    }
                ).apply(
                    RequestOptions.placeholderOf(R.drawable.zqz_icon)
                ).into(it)
        }
        // The repair tile is found by its title, given the repair count or 0, and only that item
        // is redrawn.
        for (i in 0 until plateList.size) {
            if (plateList[i].title == "报修记录") {
                plateList[i].count = userData?.repair ?: 0
                adapterB.notifyItemChanged(i)
            }
        }
    }

    private fun getMachineList(text: String) {
        // Only page-1 requests start a new generation; load-more keeps the current one and is
        // dropped only if a fresh query began meanwhile.
        if (currentPage == 1) machineListGeneration++
        val generation = machineListGeneration
        launch {
            try {
                val map: MutableMap<String, String> = mutableMapOf()
                if (text.isNotEmpty()) {
                    // machine_id is sent only when the search text is not empty.
                    map["machine_id"] = text
                }
                map["page"] = currentPage.toString()
                val bean1 = Retrofit2UtilsKT.homeDataDealer.getBusinessMachineList(businessToken, map)
                val bean = bean1.await()
                if (generation != machineListGeneration) return@launch

                // Both spinners are closed, because either a refresh or a load-more may have
                // started this request.
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishLoadMore()
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishRefresh()
                if (bean.code == "0") {
                    // Page 1 replaces the list and later pages are appended; on a failure code
                    // currentPage stays the same, so the next load-more asks for the same page
                    // again.
                    if (currentPage == 1) {
                        machineList = bean.data
                        adapterA.setNewData(machineList)
                    } else {
                        adapterA.addData(bean.data)
                    }
                    pageCount = bean.total_page
                    currentPage++
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishLoadMore()
                findViewById<SmartRefreshLayout?>(R.id.business_home_refresh2)?.finishRefresh()
            }
        }
    }

    private fun initPlateRv() {
        // Appends one bean and one Intent per title; each call adds another full set, so it runs
        // once, from initViews.
        for (i in plateTitle.indices) {
            plateList.add(BusinessHomeRvBean(plateIcon[i], plateTitle[i]))
            plateAction.add(Intent(this, plateClass[i]))
        }

        findViewById<RecyclerView?>(R.id.business_home_platesRv)?.let {
            it.layoutManager = GridLayoutManager(this, 4)
            // A change duration of 0 stops the notifyItemChanged from setUi from cross-fading the
            // tile.
            it.itemAnimator?.changeDuration = 0
            adapterB.setOnItemClickListener { adapter, view, position ->
                if (position < plateList.size) {
                    // putExtra changes the stored Intent, and the values are taken from userData
                    // at click time, so they are null until user info has loaded.
                    if (position == needDataIndex) {
                        val cut = plateAction[position].putExtra("userId", userData?.id)
                            .putExtra("userIcon", userData?.icon)
                            .putExtra("userName", userData?.name)
                            .putExtra("userSale", userData?.sale)
                        startActivity(cut)
                    } else {
                        startActivity(plateAction[position])
                    }
                }
            }
            it.adapter = adapterB
            adapterB.setNewData(plateList)
        }
    }

    private fun initHomeChart() {
        // Runs after each chart response and sets up the whole chart again on the same view.
        findViewById<LineChart?>(R.id.lineChart)?.let { chart ->
            chart.resetTracking()
            chart.setBackgroundColor(parseColor(R.color.transparent, this))
            chart.description.isEnabled = false

            chart.setTouchEnabled(true)

            chart.setOnChartValueSelectedListener(this)
            chart.setDrawGridBackground(false)

            // create a custom MarkerView (extend MarkerView) and specify the layout
            // to use for it

            var mv = BusinessHomeChartMarkerVIew(chartData, this)
            mv.setChartView(chart) // For bounds control
            chart.marker = mv // Set the marker to the chart

            // enable dragging the chart (if false, highlighting still works upon
            // the drag)
            chart.isDragEnabled = false

            chart.setScaleEnabled(false)


            // if disabled, scaling can be done on x- and y-axis separately
            chart.setPinchZoom(true)

            val xAxis = chart.xAxis
            xAxis.enableAxisLineDashedLine(0f, 0f, 0f)
            xAxis.isEnabled = false
            xAxis.setDrawLabels(true)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.setTextColor(parseColor("#402C3542"))
            xAxis.textSize = 12f
            xAxis.spaceMin = 0f
            xAxis.spaceMax = 0f
            xAxis.setAvoidFirstLastClipping(false)
            xAxis.granularity = 2f
            // One label per data point.
            xAxis.setLabelCount(chartData.size, true)

            val leftAxis = chart.axisLeft
            val rightAxis = chart.axisRight
            rightAxis.isEnabled = false
            leftAxis.isEnabled = false
            leftAxis.setDrawLabels(true)
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawZeroLine(false)
            leftAxis.setGridColor(parseColor("#26416180"))
            leftAxis.gridLineWidth = 0.8f
            leftAxis.setTextColor(parseColor("#732C3542"))
            leftAxis.textSize = 12f

            chart.legend.isEnabled = false

            val values: MutableList<Entry> = mutableListOf()

            // Each point's x is its index and y is its sale with commas removed, so "1,234.50"
            // becomes 1234.5; text that is not a number throws and is caught in getChartData.
            for (i in chartData.indices) {
                val moneyString = chartData[i].sale.replace(",", "").toFloat()
                values.add(Entry(i.toFloat(), moneyString))
            }

            val set1: LineDataSet
            val set0 = LineDataSet(values, "")
            set0.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            }
            set0.isHighlightEnabled = true
            set0.setHighLightColor(parseColor(R.color.transparent, this))
            set0.setDrawFilled(false)
            // The fill baseline is the left axis minimum, or 0 when the axis is null.
            set0.fillFormatter = IFillFormatter { _, _ ->
                chart.axisLeft?.axisMinimum ?: 0f
            }
            // set1 is the same object as set0, so the settings below apply to the one data set.
            set1 = set0
            set1.fillDrawable = parseDrawable(R.drawable.fade_blue, this)

            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.color = parseColor("#FFFFFFFF")
            set1.lineWidth = 3f
            set1.setCircleColor(parseColor("#FFFFFFFF"))
            set1.circleRadius = 1f
            set1.setDrawValues(false)
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 12f
            val dataSets: MutableList<ILineDataSet> = mutableListOf()
            dataSets.add(set1) // add the data sets
            val data = LineData(dataSets)
            chart.data = data

            // 设置选择某个值
            chart.highlightValue(chartData.size.toFloat(), 0)

            chart.invalidate()
        }
    }

    /**
     * Empty on purpose: a selected point is shown only by the marker view.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }
    override fun onNothingSelected() {
    }

}
