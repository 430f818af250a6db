/*
 * Shows a pull-to-refresh, paged list of refund orders that can be narrowed by after-sale status,
 * payment type, application date range and refund date range. Each filter pop writes into the
 * shared PostDataBean and then calls autoRefresh on the refresh layout. That layout's onRefresh
 * handler resets the page counter and runs getOrderList, which copies only the non-null filters
 * into the request map. The first load goes through lazyLoad the same way, so init must have
 * installed the refresh listener and the adapter before it. The reset button swaps in an empty
 * PostDataBean, restores the filter labels and refreshes again.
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
import com.dralarix.sys.data.bean.BusinessOrderList3Bean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.order.OrderRefundDetailActivity
import com.dralarix.sys.ui.main.business.order.adapter.OrderListAdapter3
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
 * 退款订单
 */
class BusinessOrderFragment3 : LazyFragment() {
    /**
     * The two list pops are created on first open and reused afterwards; the two calendar pops
     * below are replaced with a new instance every time they are opened.
     */
    private var classifyPop1: GoodsListClassifyPop? = null
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListCalendarPop? = null
    private var classifyPop4: GoodsListCalendarPop? = null
    private var isRefresh = true
    /**
     * Holds the active filters; a null field means that filter is left out of the request map.
     */
    private var postData = PostDataBean()
    /**
     * Rows shown by adapterA; the item click handler indexes into this list, and a refresh
     * reassigns it to the newly fetched page.
     */
    private var data: MutableList<BusinessOrderList3Bean.DataBean.ListDataBean> = mutableListOf()

    private var adapterA = OrderListAdapter3(data)
    /**
     * Status labels in the order that showClassify1 maps to after_status codes 0 to 4.
     */
    private var classifyData1 = mutableListOf("待审核", "已审核", "退款中", "已退款", "已拒绝")
    private val classifyData2 = mutableListOf("全部", "微信", "支付宝")
    /**
     * Backing lists for the two list pops, rebuilt from classifyData1 and classifyData2 by
     * clearClassify.
     */
    private var classifyList1: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()
    private var classifyList2: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    override fun initViews() {
        init()
        initClick()

    }

    /**
     * Serves both refresh and load more; isRefresh, set by the caller beforehand, decides whether
     * the result replaces or extends the list.
     */
    private fun getOrderList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Works on a copy of the shared id map, so the page and filter keys added below
                // don't go into the source map.
                val map = HashMap<String, String?>(Retrofit2UtilsKT.getHaHaIdMap2())
                map["page"] = currentPage.toString()
                if (postData.after_status != null) {
                    map["after_status"] = postData.after_status
                }
                // The start time alone decides whether the range is sent; end_time is copied along
                // with it whatever its value.
                if (postData.start_time != null) {
                    map["start_time"] = postData.start_time
                    map["end_time"] = postData.end_time
                }
                if (postData.refund_start_time != null) {
                    map["refund_start_time"] = postData.refund_start_time
                    map["refund_end_time"] = postData.refund_end_time
                }
                if (postData.pay_type != null) {
                    map["pay_type"] = postData.pay_type
                }
                val task = Retrofit2UtilsKT.getHomeDataHaHa().postOrderFragment3(map)
                val bean = task.await()
                // Both indicators are finished because either may have started this request; view
                // is null-checked since the response can arrive after the fragment's view is gone.
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                // On a refresh the list is replaced and the next page to fetch becomes 2; on load
                // more the page is appended and the counter moves on. Example: if getTotalPager
                // gives 3, a refresh leaves currentPage at 2, two load-mores fetch pages 2 and 3
                // and leave it at 4, and the next load-more stops at the 4 <= 3 check in
                // onLoadMore.
                if (bean.code == "1000") {
                    if (isRefresh) {
                        data = bean.data.listData
                        adapterA.setNewData(data)
                        currentPage = 2
                        pageCount = bean.data.totals.getTotalPager()
                    } else {
                        currentPage += 1
                        adapterA.addData(bean.data.listData)
                    }
                } else {
                    showToast(bean.info)
                }
            } catch (e: java.lang.Exception) {
                showToast("请求失败,请重试" + e)
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // An empty bean sets every filter to null, so the following refresh requests page 1
            // without filters.
            postData = PostDataBean()
            clearClassify()
            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()

        }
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

    private fun showClassify1() {
        if (classifyPop1 == null) {
            classifyPop1 = GoodsListClassifyPop(mContext, classifyList1, object : OnClickListener {
                // Index 1 is a selection, with the chosen position passed as data in string form;
                // other index values are ignored.
                override fun click(index: Int, data: Any) {
                    val pos = data.toString().toInt()
                    if (index == 1) {
                        requireView().findViewById<TextView>(R.id.classify1)?.text = classifyList1[pos].name
                        // Maps the label back to the server code, e.g. picking 已退款 sends
                        // after_status=3; a label outside the five clears the filter.
                        postData.after_status = when (classifyList1[pos].name) {
                            "待审核" -> "0"
                            "已审核" -> "1"
                            "退款中" -> "2"
                            "已退款" -> "3"
                            "已拒绝" -> "4"
                            else -> null
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                    }
                }
            })
        }

        setPopShowAndTv(classifyPop1, requireView().findViewById(R.id.classify1), requireView().findViewById(R.id.classify1Icon))
    }

    private fun showClassify2() {

        if (classifyPop2 == null) {
            classifyPop2 = GoodsListClassifyPop(mContext, classifyList2, object : OnClickListener {
                override fun click(index: Int, data: Any) {
                    val pos = data.toString().toInt()
                    if (index == 1) {
                        requireView().findViewById<TextView>(R.id.classify2)?.text = classifyList2[pos].name
                        // 全部 matches no branch, so it sets pay_type to null and the request drops
                        // the payment filter.
                        postData.pay_type = when (classifyList2[pos].name) {
                            "微信" -> "WECHAT"
                            "支付宝" -> "ALIPAY"
                            else -> null
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                    }
                }
            })
        }

        setPopShowAndTv(classifyPop2, requireView().findViewById(R.id.classify2), requireView().findViewById(R.id.classify2Icon))
    }

    private fun showClassify3() {
        classifyPop3 = GoodsListCalendarPop(mContext, object : OnSSClickListener {
            // arg1 is 1 for confirm, with desc and content as the two ends of the range, and 2 for
            // reset; the pop is dismissed here only on a valid confirm.
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        // Both ends must be non-empty; otherwise the filter stays as it was and a
                        // hint is shown.
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.start_time = desc.toString()
                            postData.end_time = content.toString()
                            classifyPop3?.dismiss()
                            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    2 -> {//重置
                        // Clearing both ends makes getOrderList leave the application time range
                        // out of the request.
                        postData.start_time = null
                        postData.end_time = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                    }
                }
            }
        })
        setPopShowAndTv(classifyPop3, requireView().findViewById(R.id.classify3), requireView().findViewById(R.id.classify3Icon))
    }

    private fun showClassify4() {
        // Same flow as showClassify3, but writes the refund time range fields.
        classifyPop4 = GoodsListCalendarPop(mContext, object : OnSSClickListener {
            override fun click(arg1: Int, desc: Any, content: Any) {
                when (arg1) {
                    1 -> {
                        if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()) {
                            postData.refund_start_time = desc.toString()
                            postData.refund_end_time = content.toString()
                            classifyPop4?.dismiss()
                            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    2 -> {//重置
                        postData.refund_start_time = null
                        postData.refund_end_time = null
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                    }
                }
            }
        })


        setPopShowAndTv(classifyPop4, requireView().findViewById(R.id.classify4), requireView().findViewById(R.id.classify4Icon))
    }

    /**
     * Must run before lazyLoad's autoRefresh, since it installs the refresh listener and attaches
     * the adapter to the list.
     */
    private fun init() {
        requireView().findViewById<View>(R.id.top)?.goneView()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.text = "订单列表"
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.text = "重置"
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        clearClassify()
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setEnableAutoLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 is requested; on success getOrderList moves currentPage to 2.
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getOrderList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage already holds the next page to fetch, so it is compared with the
                // total page count directly.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getOrderList()
                } else {
                    showToast("无更多数据")
                    requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                }
            }
        })
        //点击事件
        adapterA.setOnItemChildClickListener { adapter, view, pos ->
            if (pos < data.size) {
                // Only the detail button reacts, opening the refund detail screen with the row's
                // id; the guard above skips positions past the end of data.
                when (view.id) {
                    R.id.stockDetail_item_btn1 -> {
                        startActivity(Intent(mContext, OrderRefundDetailActivity::class.java).putExtra("id", data[pos].id))
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.common_rv)?.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    /**
     * Clears and refills the same list objects instead of assigning new ones, so the lists handed
     * to the pops at creation stay the ones this method updates.
     */
    private fun clearClassify() {
        requireView().findViewById<TextView>(R.id.classify1)?.text = "售后状态"
        requireView().findViewById<TextView>(R.id.classify2)?.text = "支付方式"
        requireView().findViewById<TextView>(R.id.classify3)?.text = "申请时间"
        requireView().findViewById<TextView>(R.id.classify4)?.text = "退款时间"
        classifyList1.clear()
        classifyList2.clear()
        classifyData1.map {
            val d = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            d.name = it
            classifyList1.add(d)
        }
        classifyData2.map {
            val d = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            d.name = it
            classifyList2.add(d)
        }
    }

    /**
     * Does nothing when popUp is null. While the pop is open the arrow icon is rotated 180 degrees
     * and both icon and label are tinted; the dismiss listener set here undoes both.
     */
    private fun setPopShowAndTv(popUp: BasePopupWindow?, tv: TextView?, img: ImageView?) {
        if (popUp != null) {
            popUp.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    img?.rotation = 0F
                    img?.clearColorFilter()
                    tv?.setTextColor(R.color.FF333333.parseColor(mContext))
                }
            })
            popUp.setBackgroundColor("#9a000000".parseColor())//背景颜色
            popUp.setAlignBackground(true)
            popUp.setAlignBackgroundGravity(Gravity.TOP)
            popUp.setPopupFadeEnable(true)
            // Shown anchored to the ll1 container.
            popUp.showPopupWindow(requireView().findViewById<ConstraintLayout>(R.id.ll1))
            img?.rotation = 180F
            img?.setColorFilter(R.color.FF2964E9.parseColor(mContext))
            tv?.setTextColor(R.color.FF2964E9.parseColor(mContext))
        }
    }

    /**
     * First visible load: autoRefresh triggers onRefresh, which fetches page 1 with the current
     * filters.
     */
    override fun lazyLoad() {
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }
}
