/*
 * Shows a paged list of orders that can be filtered, inside a lazily loaded fragment, and opens an
 * order's detail screen when its button is tapped. Four filter popups write into one shared
 * PostDataBean: status, pay channel, order-time range and pay-time range. Each choice calls the
 * refresh layout's autoRefresh, whose onRefresh resets the page and calls getOrderList.
 * getOrderList builds the request from postData plus the current page, then either replaces or
 * appends adapter rows, with isRefresh choosing which. The reset button swaps in a fresh
 * PostDataBean and rebuilds labels and option lists before refreshing, and lazyLoad starts the
 * first load.
 */
package com.dralarix.sys.ui.main.business.order.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessOrderListBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.order.OrderDetailActivity
import com.dralarix.sys.ui.main.business.order.adapter.OrderListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

/**
 *
 * 文件描述： 订单列表
 */
class BusinessOrderFragment1 : LazyFragment() {
    /**
     * The two list popups are created on first use and reused afterwards, while the two calendar
     * popups are rebuilt on every showClassify3 or showClassify4 call.
     */
    private var classifyPop1: GoodsListClassifyPop? = null
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListCalendarPop? = null
    private var classifyPop4: GoodsListCalendarPop? = null
    /**
     * Set by the refresh or load-more listener before each request, and read by getOrderList once
     * the response arrives to decide between replacing and appending.
     */
    private var isRefresh = true
    /**
     * Holds the active filters, and null fields are left out of the request map. Reset replaces
     * the whole object, and the popup callbacks go through this property, so they always write
     * into the current instance.
     */
    private var postData = PostDataBean()
    /**
     * Reassigned to the first page's list after each successful refresh, and the item-click
     * handler checks positions against its size.
     */
    private var data: List<BusinessOrderListBean.DataBean.ListDataBean> = mutableListOf()
    private var adapterA: OrderListAdapter = OrderListAdapter(data)

    private var classifyData1: List<String> = mutableListOf("全部", "已支付", "未支付")
    private val classifyData2: List<String> = mutableListOf("全部", "微信", "支付宝")
    /**
     * Given to the popups as their option lists. clearClassify empties and refills them in place,
     * so a popup that already exists keeps the same list object.
     */
    private var classifyList1: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> =
        mutableListOf()
    private var classifyList2: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> =
        mutableListOf()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list

    }

    /**
     * init runs first, so labels, option lists and the refresh listener exist before any click
     * handler can fire.
     */
    override fun initViews() {
        init()
        initClick()
    }

    // 获取订单列表
    private fun getOrderList() {
        // Launched on the main dispatcher, so the view and adapter calls after the response run on
        // the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Copies the shared base map from Retrofit2UtilsKT, so the page and filter keys
                // added here stay out of that map.
                var hashMap = HashMap<String, String?>(Retrofit2UtilsKT.haHaIdMap2)
                // The page number comes from getCurrentPage(), not from postData.current.
                hashMap.put("page", getCurrentPage().toString())
                if (postData.status != null) {
                    hashMap.put("status", postData.status)
                }
                // end_time is sent only together with start_time, because the calendar callbacks
                // always set or clear both at once. The pay-time pair below follows the same rule.
                if (postData.start_time != null) {
                    hashMap.put("start_time", postData.start_time)
                    hashMap.put("end_time", postData.end_time)
                }
                if (postData.pay_start_time != null) {
                    hashMap.put("pay_start_time", postData.pay_start_time)
                    hashMap.put("pay_end_time", postData.pay_end_time)
                }
                if (postData.pay_type != null) {
                    hashMap.put("pay_type", postData.pay_type)
                }
                val await = Retrofit2UtilsKT.homeDataHaHa.postOrderFragment1(hashMap).await()
                // Both indicators are stopped whatever started the request, since only one of them
                // is actually running.
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                // Only a code equal to "1000" is treated as success; any other code shows the
                // server's info text and leaves the list unchanged.
                if ("1000".equals(await.code)) {
                    if (isRefresh) {
                        data = await.data.listData
                        adapterA.setNewData(data)
                        // After page 1 loads, the next page to ask for is 2. For example, refresh
                        // loads page 1 and sets 2, then load-more asks for 2 and sets 3.
                        setCurrentPage(2)
                        // The page count comes from the response totals and is what onLoadMore
                        // compares against.
                        setPageCount(await.data.totals.getTotalPager())
                    } else {
                        // The page only advances on success, so a failed load-more asks for the
                        // same page again.
                        setCurrentPage(getCurrentPage() + 1)
                        adapterA.addData(await.data.listData)
                    }
                } else {
                    showToast(await.info)
                }
            } catch (e: Exception) {
                // The exception text is added to the message, and the indicators are stopped so
                // the layout does not keep spinning after a failure.
                showToast("请求失败,请重试" + "$e")
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        // 重置
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // A fresh bean drops every filter at once, including current.
            postData = PostDataBean()
            clearClassify()
            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
        }

        // 状态
        requireView().findViewById<LinearLayout>(R.id.classify1Select)?.setOnClickListener {
            showClassify1()
        }
        requireView().findViewById<LinearLayout>(R.id.classify2Select)?.setOnClickListener {
            showClassify2()
        }
        requireView().findViewById<LinearLayout>(R.id.classify3Select)?.setOnClickListener {
            showClassify3()
        }
        requireView().findViewById<LinearLayout>(R.id.classify4Select)?.setOnClickListener {
            showClassify4()
        }

    }

    /**
     * Callback index 1 means an option was picked, and data holds its position as text. Picking
     * "已支付" sends status "1", "未支付" sends "0", and "全部" sets null so no status key is sent.
     */
    private fun showClassify1() {
        if (classifyPop1 == null) {
            classifyPop1 =
                GoodsListClassifyPop(getMContext(), classifyList1, object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        // The position arrives as Any and is parsed from its string form, so a
                        // non-numeric value would throw here.
                        var pos = data.toString().toInt()
                        when (index) {
                            1 -> {
                                requireView().findViewById<TextView>(R.id.classify1)?.text =
                                    classifyList1[pos].name
                                postData.status = when (classifyList1[pos].name) {
                                    "已支付" -> "1"
                                    "未支付" -> "0"
                                    else -> null
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                                    .autoRefresh();
                            }

                        }
                    }
                })
        }
        // Runs on every call, so a reused popup is shown again with fresh styling.
        setPopShowAndTv(
            classifyPop1,
            requireView().findViewById<TextView>(R.id.classify1),
            requireView().findViewById<ImageView>(R.id.classify1Icon)
        )
    }

    /**
     * Works like showClassify1, but maps the chosen channel name to pay_type, and "全部" clears the
     * filter.
     */
    private fun showClassify2() {
        if (classifyPop2 == null) {
            classifyPop2 =
                GoodsListClassifyPop(getMContext(), classifyList2, object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        var pos = data.toString().toInt()
                        when (index) {
                            1 -> {
                                requireView().findViewById<TextView>(R.id.classify2)?.text =
                                    classifyList2[pos].name
                                postData.pay_type = when (classifyList2[pos].name) {
                                    "微信" -> "WECHAT"
                                    "支付宝" -> "ALIPAY"
                                    else -> null
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                                    .autoRefresh();
                            }

                        }
                    }
                })
        }
        setPopShowAndTv(
            classifyPop2,
            requireView().findViewById<TextView>(R.id.classify2),
            requireView().findViewById<ImageView>(R.id.classify2Icon)
        )
    }

    private fun showClassify3() {
        // A new popup object is created on each open, so nothing from the last open is kept in the
        // popup itself.
        classifyPop3 = GoodsListCalendarPop(getMContext(), object : OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        // Index 1 is a confirm, and it needs both dates non-empty. Otherwise a
                        // toast is shown and the popup stays open, because dismiss is only called
                        // on success.
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.start_time = desc.toString()
                            postData.end_time = content.toString()
                            classifyPop3?.dismiss()
                            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                                ?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    // Index 2 clears the order-time range and reloads the list.
                    2 -> {
                        postData.start_time = null
                        postData.end_time = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                            ?.autoRefresh()
                    }
                }
            }
        })
        setPopShowAndTv(
            classifyPop3,
            requireView().findViewById<TextView>(R.id.classify3),
            requireView().findViewById<ImageView>(R.id.classify3Icon)
        )
    }

    private fun showClassify4() {
        // Same flow as showClassify3, but it fills the pay_start_time and pay_end_time pair.
        classifyPop4 = GoodsListCalendarPop(getMContext(), object : OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.pay_start_time = desc.toString()
                            postData.pay_end_time = content.toString()
                            classifyPop4?.dismiss()
                            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                                ?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    2 -> {
                        postData.pay_start_time = null
                        postData.pay_end_time = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                            ?.autoRefresh()
                    }
                }
            }
        })
        setPopShowAndTv(
            classifyPop4,
            requireView().findViewById<TextView>(R.id.classify4),
            requireView().findViewById<ImageView>(R.id.classify4Icon)
        )
    }

    private fun init() {
        requireView().findViewById<View>(R.id.top)?.goneView()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.text = "订单列表"

        requireView().findViewById<TextView>(R.id.tvRightBtn)?.text = "重置"
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        // Fills the option lists before any list popup can be built from them.
        clearClassify()
        // Load-more fires on its own when the list is scrolled to the bottom.
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setEnableAutoLoadMore(
            true
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Page 1 is requested, and getOrderList moves the counter to 2 once it
                    // succeeds.
                    setCurrentPage(1)
                    isRefresh = true
                    postData.current = getCurrentPage().toString()
                    getOrderList()
                }

                // Loading is allowed while the current page is not above the page count. With a
                // count of 3, pages 2 and 3 load, then current becomes 4 and the toast appears.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (getCurrentPage() <= getPageCount()) {
                        isRefresh = false
                        postData.current = getCurrentPage().toString()
                        getOrderList()
                    } else {
                        showToast("无更多数据")
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)
                            ?.finishLoadMore()
                    }
                }
            })
        /**
         * 订单列表 点击详情
         */
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.stockDetail_item_btn1 -> {
                    // Skips taps on rows whose position is not within data.
                    if (position < data.size) {
                        startActivity(
                            Intent(getMContext(), OrderDetailActivity::class.java).putExtra(
                                "orderId",
                                data[position].order_id
                            )
                        )
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.common_rv)?.let {
            it.layoutManager = LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false)
            // The empty layout is shown while the adapter has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    /**
     * Restores the four filter labels and rebuilds both option lists from the fixed strings. Only
     * the first entry of the status list is marked as selected.
     */
    private fun clearClassify() {
        requireView().findViewById<TextView>(R.id.classify1)?.text = "状态"
        requireView().findViewById<TextView>(R.id.classify2)?.text = "支付渠道"
        requireView().findViewById<TextView>(R.id.classify3)?.text = "订单时间"
        requireView().findViewById<TextView>(R.id.classify4)?.text = "支付时间"
        classifyList1.clear()
        classifyList2.clear()
        classifyData1.forEach { it ->
            var classifyBean = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            classifyBean.name = it
            classifyList1.add(classifyBean)
        }
        if (classifyList1.isNotEmpty()) {
            classifyList1[0].isSelect = true
        }
        classifyData2.forEach { it ->
            var classifyBean = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            classifyBean.name = it
            classifyList2.add(classifyBean)
        }

    }


    /**
     * Dims the area behind the popup, anchors it to ll1, flips the arrow icon and turns the label
     * blue. The dismiss listener undoes this styling and is set again on every show.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?, tv: TextView?, icon: ImageView?) {
        pop?.let {
            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0f
                    icon?.clearColorFilter()
                    tv?.setTextColor(
                        parseColor(
                            R.color.FF333333,
                            getMContext()
                        )
                    )
                }
            })
            // Semi-transparent black background behind the popup.
            it.setBackgroundColor(parseColor("#9a000000"));
            it.setAlignBackground(true);
            it.setAlignBackgroundGravity(Gravity.TOP)
            it.setPopupFadeEnable(true)
            it.showPopupWindow(requireView().findViewById<ConstraintLayout>(R.id.ll1))
            icon?.rotation = 180f
            icon?.setColorFilter(
                parseColor(
                    R.color.FF2964E9,
                    getMContext()
                )
            )
            tv?.setTextColor(
                parseColor(
                    R.color.FF2964E9,
                    getMContext()
                )
            )
        }
    }

    /**
     * Starts the first load: autoRefresh calls onRefresh, which resets the page and calls
     * getOrderList.
     */
    override fun lazyLoad() {
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }


}
