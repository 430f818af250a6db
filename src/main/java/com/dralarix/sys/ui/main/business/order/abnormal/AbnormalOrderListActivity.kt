/*
 * Shows a paged, pull-to-refresh list of member orders that can be filtered by status, payment
 * channel, order time and payment time. Each filter popup writes its choice into the shared
 * PostDataBean and then triggers a refresh. The refresh listener resets paging and calls
 * getOrderList, which builds a query path from that bean, fetches one page and either replaces or
 * extends the adapter's backing list. The isRefresh flag and the paging counters carry state from
 * the listener into the response handler, so a request must be started through onRefresh or
 * onLoadMore.
 */
package com.dralarix.sys.ui.main.business.order.abnormal

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessOrderListBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.order.adapter.OrderListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_business_common_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow

class AbnormalOrderListActivity : BaseActivity() {
    private var classifyPop1: GoodsListClassifyPop? = null
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListCalendarPop? = null
    private var classifyPop4: GoodsListCalendarPop? = null
    /**
     * Set by onRefresh/onLoadMore before each request and read when the response arrives: true
     * replaces the list and recomputes pageCount, false appends and advances the page.
     */
    private var isRefresh = true
    /**
     * Holds the current filters and page number; getOrderList reads it for every request, and the
     * reset button swaps in a new instance.
     */
    private var postData = PostDataBean()
    /**
     * The adapter is built over this same list, so the list is cleared and appended in place,
     * never reassigned, and then notifyDataSetChanged is called.
     */
    private val data: MutableList<BusinessOrderListBean.DataBean.ListDataBean> = ArrayList()
    private val adapterA: OrderListAdapter = OrderListAdapter(data)
    /**
     * Status labels in popup order; showClassify1 maps each label back to its API code by matching
     * this exact text.
     */
    private var classifyData1 = mutableListOf(
        "已支付", "待支付", "支付失败", "申请退款", "已退款"
    )

    /**
     * "全部" is matched by no branch in showClassify2, so picking it clears the channel filter.
     */
    private val classifyData2 = mutableListOf(
        "全部", "微信", "支付宝"
    )
    /**
     * Lists handed to the two classify popups; clearClassify empties and refills these same
     * objects.
     */
    private var classifyList1: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()
    private var classifyList2: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    override fun initViews() {
        init()
        initClick()
        // Runs after init has installed the refresh listener, so this first automatic refresh
        // reaches onRefresh and loads page 1.
        common_refresh?.autoRefresh()
    }

    private fun getOrderList() {
        launch(Dispatchers.Main) {
            try {
                val builder = StringBuilder()
                // Only the page number is always sent; each filter is appended only when non-null
                // and non-empty. The two time filters are lists, so they appear in their list text
                // form, e.g. "[start, end]".
                builder.append("member/order?current=${postData.current}")

                if (!postData.payTime.isNullOrEmpty()) {
                    builder.append("&payTime=${postData.payTime}")
                }
                if (!postData.orderTime.isNullOrEmpty()) {
                    builder.append("&orderTime=${postData.orderTime}")
                }
                if (!postData.payChannel.isNullOrEmpty()) {
                    builder.append("&payChannel=${postData.payChannel}")
                }
                if (!postData.orderStatus.isNullOrEmpty()) {
                    builder.append("&orderStatus=${postData.orderStatus}")
                }
                // The real method and path go inside the map from getBusinessMap ("get" plus the
                // built path), while the call itself posts an empty JSON object.
                val mRequest = Retrofit2UtilsKT.homeDataHaHa.postRiRiApi(
                    Retrofit2UtilsKT.headerMap,
                    Retrofit2UtilsKT.getBusinessMap(
                        type = "get",
                        path = builder.toString()
                    ),
                    "{}"
                )
                val bean = mRequest.awaitRiRiXian(BusinessOrderListBean::class.java) as BusinessOrderListBean
                // Only code "0" counts as success; any other code shows the server's info text and
                // leaves the list and page counters unchanged.
                if (bean.code == "0") {
                    if (isRefresh) {
                        data.clear()
                        // Page 1 was just loaded, so the next load-more asks for page 2; pageCount
                        // is derived from the reported totals.
                        currentPage = 2
                        pageCount = bean.data.totals.getTotalPager()
                    } else {
                        // Advanced only after a successful append. Example: with pageCount 3,
                        // refresh loads page 1 and sets currentPage 2, two load-mores fetch pages
                        // 2 and 3 and leave it at 4, and the next load-more fails the 4 <= 3 check
                        // in onLoadMore.
                        currentPage++
                    }
                    data.addAll(bean.data.listData)
                    adapterA.notifyDataSetChanged()
                } else {
                    showToast(bean.info)
                }

                // Both finish calls are made because the same handler serves refresh and
                // load-more, and whichever animation is running must stop.
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation still propagates instead of being reported as
                // a failed request; other errors stop both animations and keep the page counters,
                // so a retry asks for the same page.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                common_refresh?.finishRefresh()
                common_refresh?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }

        tvRightBtn?.setOnClickListener {
            // The new bean drops every filter and the page number; orderStatus is set back to the
            // same default as init, and onRefresh sets the page again.
            postData = PostDataBean()
            postData.orderStatus = "1"
            // Restores the filter labels and rebuilds the popup lists so that the first status is
            // selected once more.
            clearClassify()
            common_refresh?.autoRefresh()
        }

        classify1Select?.setOnClickListener {
            showClassify1()
        }

        classify2Select?.setOnClickListener {
            showClassify2()
        }

        classify3Select?.setOnClickListener {
            showClassify3()
        }

        classify4Select?.setOnClickListener {
            showClassify4()
        }
    }

    private fun showClassify1() {
        // The status popup is created once and reused; it keeps the classifyList1 instance, which
        // clearClassify refills without replacing.
        if (classifyPop1 == null) {
            classifyPop1 = GoodsListClassifyPop(
                this@AbnormalOrderListActivity,
                classifyList1,
                object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        // The popup passes the chosen position as data; it is parsed and used to
                        // index classifyList1, and index 1 marks an item selection.
                        val parseInt = data.toString().toInt()
                        if (index == 1) {
                            classify1?.text = classifyList1[parseInt].name
                            // Map the selected status label to the API status code
                            postData.orderStatus = when (classifyList1[parseInt].name) {
                                "已支付" -> {
                                    "1"
                                }
                                "待支付" -> {
                                    "0"
                                }
                                "支付失败" -> {
                                    "2"
                                }
                                "申请退款" -> {
                                    "3"
                                }
                                "已退款" -> {
                                    "4"
                                }
                                else -> {
                                    "1"
                                }
                            }
                            common_refresh.autoRefresh()
                        }
                    }
                }
            )
        }
        setPopShowAndTv(classifyPop1, classify1, classify1Icon)
    }

    private fun showClassify2() {
        if (classifyPop2 == null) {
            classifyPop2 = GoodsListClassifyPop(
                this@AbnormalOrderListActivity,
                classifyList2,
                object : OnClickListener {
                    override fun click(index: Int, data: Any) {
                        val parseInt = data.toString().toInt()
                        if (index == 1) {
                            classify2?.text = classifyList2[parseInt].name
                            // "微信" and "支付宝" become channel codes; any other label, i.e. "全部",
                            // becomes null and so leaves payChannel out of the query.
                            postData.payChannel =
                                when (classifyList2[parseInt].name) {
                                    "微信" -> {
                                        "wechat"
                                    }
                                    "支付宝" -> {
                                        "alipay"
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            common_refresh.autoRefresh()
                        }
                    }
                }
            )
        }
        setPopShowAndTv(classifyPop2, classify2, classify2Icon)
    }

    private fun showClassify3() {
        // A new calendar popup is built on every open. Inside the callback, classifyPop3 holds
        // this newest instance, which is the one dismissed.
        classifyPop3 =
            GoodsListCalendarPop(this@AbnormalOrderListActivity, object : OnSSClickListener {
                override fun click(arg1: Int, desc: Any, content: Any) {
                    when (arg1) {
                        1 -> {
                            // Result 1 is a confirm that needs both a start (desc) and an end
                            // (content); if either is blank, the popup stays open and a hint is
                            // shown.
                            if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                                postData.orderTime = mutableListOf(desc.toString(), content.toString())
                                classifyPop3?.dismiss()
                                common_refresh?.autoRefresh()
                            } else {
                                showToast("请选择一个时间段")
                            }
                        }
                        // Result 2 clears the order-time range and reloads without it.
                        2 -> {
                            postData.orderTime = null
                            common_refresh?.autoRefresh()
                        }
                    }
                }
            })
        setPopShowAndTv(classifyPop3, classify3, classify3Icon)
    }

    private fun showClassify4() {
        classifyPop4 =
            GoodsListCalendarPop(this@AbnormalOrderListActivity, object : OnSSClickListener {
                override fun click(arg1: Int, desc: Any, content: Any) {
                    when (arg1) {
                        1 -> {
                            if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                                // Same flow as showClassify3, but the confirmed range goes to
                                // payTime.
                                postData.payTime = mutableListOf(desc.toString(), content.toString())
                                classifyPop4?.dismiss()
                                common_refresh?.autoRefresh()
                            } else {
                                showToast("请选择一个时间段")
                            }
                        }
                        2 -> {
                            postData.payTime = null
                            common_refresh?.autoRefresh()
                        }
                    }
                }
            })
        setPopShowAndTv(classifyPop4, classify4, classify4Icon)
    }

    private fun init() {
        // Pushes the title below the status bar.
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "订单列表"
        tvRightBtn?.text = "重置"
        tvRightBtn?.visibleView()
        clearClassify()
        // Default status code "1", matching the first status label that clearClassify marks as
        // selected.
        postData.orderStatus = "1"
        common_refresh?.setEnableAutoLoadMore(true)
        common_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull or autoRefresh always restarts at page 1 and sends that page number.
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getOrderList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage names the next page to fetch, so loading stops once it passes
                // pageCount, and the load-more animation is finished here because no request will
                // do it.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getOrderList()
                } else {
                    showToast("无更多数据")
                    common_refresh?.finishLoadMore()
                }
            }
        })
        // Child clicks are ignored for stale positions outside the backing list.
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            if (position < data.size) {
                when (view.id) {
                    else -> {
                    }
                }
            }
        }
        common_rv?.let { rv ->
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Shown by the adapter while the backing list is empty.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, rv)
            rv.adapter = adapterA
        }
    }


    /**
     * Resets the four filter labels and rebuilds both option lists from the label arrays; it does
     * not touch postData.
     */
    private fun clearClassify() {
        classify1?.text = "状态"
        classify2?.text = "支付渠道"
        classify3?.text = "订单时间"
        classify4?.text = "支付时间"
        // Cleared and refilled rather than reassigned, so the cached status and channel popups
        // keep the same list objects.
        classifyList1.clear()
        classifyList2.clear()
        classifyData1.forEach {
            classifyList1.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().also { e -> e.name = it })
        }
        // Only the status list gets a preselected first item; the channel list starts with nothing
        // selected.
        if (classifyList1.isNotEmpty()) {
            classifyList1[0].select = true
        }
        classifyData2.forEach {
            classifyList2.add(BusinessGoodsClassifyBean.DataBeanX.DataBean().also { e -> e.name = it })
        }
    }

    /**
     * Shows a filter popup below the anchor ll1 and highlights its label and arrow. The dismiss
     * listener set here undoes the highlight, whichever way the popup closes. A null popup does
     * nothing.
     */
    private fun setPopShowAndTv(
        pop: BasePopupWindow?,
        tv: TextView?,
        icon: ImageView?,
    ) {
        if (pop != null) {
            // Set on each show because the calendar popups are new objects every time; for the
            // reused popups it just replaces the earlier listener.
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0.0f
                    icon?.clearColorFilter()
                    tv?.setTextColor(R.color.FF333333.parseColor(this@AbnormalOrderListActivity))
                }
            })
            // Translucent black backdrop aligned to the top of the popup, fading in and out.
            pop.setBackgroundColor("#9a000000".parseColor())
            pop.setAlignBackground(true)
            pop.setAlignBackgroundGravity(Gravity.TOP)
            pop.setPopupFadeEnable(true)
            pop.showPopupWindow(ll1)
            // Arrow flipped and tinted, label recoloured while open; onDismiss resets rotation,
            // tint and text colour.
            icon?.rotation = 180.0f
            icon?.setColorFilter(R.color.FF2964E9.parseColor(this))
            tv?.setTextColor(R.color.FF2964E9.parseColor(this))
        }
    }
}
