/*
 * Shows a paged list of coupons that can be filtered by status and creation date, with
 * pull-to-refresh and load-more. initViews sets up the views and click handlers, then calls
 * autoRefresh, which starts the first load. The refresh listener sets the page and the isRefresh
 * flag, then calls getOrderList. getOrderList builds the query from the filter fields in postData
 * and the current page, then either replaces or appends the adapter's rows. The filter popups, the
 * reset button and the refreshCouponList bus event all change postData or trigger autoRefresh, so
 * every new query goes through the same refresh path.
 */
package com.dralarix.sys.ui.main.business.coupon

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.CouponHomeBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.coupon.adapter.CouponHomeAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitHaHaFuck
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

class CouponHomeActivity : BaseActivity() {

    // 是否为下拉刷新（否则为加载更多）
    private var isRefresh: Boolean = true

    // 分类
    private var classifyPop2: GoodsListClassifyPop? = null
    private var classifyPop3: GoodsListCalendarPop? = null
    /**
     * Holds the active filters. Each request reads its values, and a null value is sent as an
     * empty string.
     */
    private var postData: PostDataBean = PostDataBean()
    private var data: MutableList<CouponHomeBean.DataBeanX.DataBean> = ArrayList()
    /**
     * The adapter starts with the same list object as data. After a refresh, data is reassigned to
     * the new page's list and passed to setNewData.
     */
    private var adapterA = CouponHomeAdapter(data)
    /**
     * These are the status labels in display order. clearClassify turns them into popup rows, and
     * showClassify2 maps each label back to a status code.
     */
    private val classifyData2 = mutableListOf("全部", "未开始", "进行中", "已结束", "已关闭")
    private var classifyList2: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> =
        mutableListOf()

    override fun getViewLayoutId(): Int = R.layout.activity_business_common_list

    /**
     * init must run before autoRefresh, because autoRefresh fires onRefresh, which needs the
     * listener that init registers.
     */
    override fun initViews() {
        init()
        initClick()
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }

    /**
     * 请求获得列表的数据
     */
    private fun getOrderList() {
        // Runs on the main dispatcher, so the views can be updated directly after the request is
        // awaited.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.getHaHaIdMap2().apply {
                    put("name", "")
                    put("act_status", postData.act_status ?: "")
                    put("start_time", postData.start_time ?: "")
                    put("end_time", postData.end_time ?: "")
                    put("p", "1")
                    // The page number comes from currentPage, which this class does not declare.
                    // onRefresh and onLoadMore set it before this runs.
                    put("page", currentPage.toString())
                }
                val request = Retrofit2UtilsKT.getHomeDataHaHa().getCouponList(map)
                val bean = awaitHaHaFuck(request, CouponHomeBean::class.java)
                // Both indicators are stopped whichever action started the request, so a single
                // path covers both refresh and load-more.
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                if (bean.code == "1000") {
                    if (isRefresh) {
                        data = bean.data?.data ?: mutableListOf()
                        adapterA.setNewData(data)
                        // Page 1 has just loaded, so the next load-more asks for page 2. With
                        // pageCount 3, pages 2 and 3 load, currentPage reaches 4, and onLoadMore
                        // then stops.
                        currentPage = 2
                        pageCount = getTotalPager(bean.data.total)
                    } else {
                        // The page is only advanced after a successful append, so a failed
                        // load-more retries the same page.
                        currentPage += 1
                        val data: List<CouponHomeBean.DataBeanX.DataBean> = bean.data?.data ?: mutableListOf()
                        adapterA.addData(data)
                    }
                } else {
                    showToast(bean.info)
                }
            } catch (e: Exception) {
                // The exception text goes into the toast, and the indicators are stopped here too
                // so the spinner does not keep running after a failure.
                showToast("请求失败,请重试" + e)
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // Replacing postData drops every filter at once, and clearClassify puts the header
            // labels back to their defaults.
            postData = PostDataBean()
            clearClassify()
            findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
        }

        findViewById<LinearLayout>(R.id.classify2Select)?.setOnClickListener {
            showClassify2()
        }

        findViewById<LinearLayout>(R.id.classify3Select)?.setOnClickListener {
            showClassify3()
        }
    }

    private fun showClassify2() {
        // The status popup is built once and reused on later taps.
        if (classifyPop2 == null) {
            classifyPop2 = GoodsListClassifyPop(this, classifyList2, object : OnClickListener {
                override fun click(index: Int, data: Any) {
                    // The popup reports the row index as data. Only index 1 is handled, and it is
                    // treated as a selection.
                    val position = data.toString().toInt()
                    if (index == 1) {
                        findViewById<TextView>(R.id.classify2)?.text = classifyList2[position].name
                        // Maps the chosen label to a status code. For example, the third row,
                        // "进行中", gives "2". A label outside the list sets null, which the request
                        // sends as an empty string.
                        postData.act_status = when (classifyList2[position].name) {
                            "全部" -> "0"
                            "未开始" -> "1"
                            "进行中" -> "2"
                            "已结束" -> "3"
                            "已关闭" -> "4"
                            else -> {
                                null
                            }
                        }
                        findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(
            classifyPop2,
            findViewById<TextView>(R.id.classify2),
            findViewById<ImageView>(R.id.classify2Icon)
        )
    }

    private fun showClassify3() {
        // Unlike the status popup, the date popup is rebuilt on every tap.
        classifyPop3 = GoodsListCalendarPop(this, object : OnSSClickListener {
            override fun click(index: Int, desc: Any, callBack: Any) {
                when (index) {
                    1 -> {
                        // Index 1 confirms a range. It only applies when both the start (desc) and
                        // end (callBack) values are non-empty. Otherwise it shows a toast and
                        // leaves the popup open.
                        if (desc.toString().isNotEmpty() && callBack.toString().isNotEmpty()) {
                            postData.start_time = desc.toString()
                            postData.end_time = callBack.toString()
                            classifyPop3?.dismiss()
                            findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                        } else {
                            showToast("请选择一个时间段")
                        }
                    }
                    // Index 2 clears the date range and refreshes. This branch does not call
                    // dismiss itself.
                    2 -> {
                        postData.start_time = null
                        postData.end_time = null
                        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                    }
                }
            }
        })
        setPopShowAndTv(
            classifyPop3,
            findViewById<TextView>(R.id.classify3),
            findViewById<ImageView>(R.id.classify3Icon)
        )
    }

    private fun showClassify1() {
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "优惠券管理"
        findViewById<TextView>(R.id.tvRightBtn)?.text = "重置"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        clearClassify()

        // Only the status and date filters are shown on this screen.
        findViewById<LinearLayout>(R.id.classify1Select)?.goneView()
        findViewById<LinearLayout>(R.id.classify4Select)?.goneView()

        // Load-more fires on its own when the list is scrolled near the end.
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1 and sets isRefresh, so getOrderList
                // replaces the rows instead of appending them.
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getOrderList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads more only while currentPage is within pageCount, which the last refresh
                // set. Otherwise it shows the end-of-data toast and stops the load-more indicator.
                if (currentPage <= this@CouponHomeActivity.pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getOrderList()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                }
            }
        })

        /**
         * 列表头部：新增优惠券入口
         */
        val view4 = View.inflate(this, R.layout.item_template_head, null).apply {
            findViewById<TextView>(R.id.tv)?.text = "新增优惠券"
            setOnClickListener {
                startActivity(Intent(this@CouponHomeActivity, CouponAddActivity::class.java))
            }
        }
        // The header row opens the add-coupon screen.
        adapterA.setHeaderView(view4)


        adapterA.setOnItemChildClickListener { _, view, position ->
            if (position < data.size) {
                when (view.id) {
                    R.id.template_item_btn3 -> {
                        startActivity(
                            Intent(this, CouponDetailActivity::class.java)
                                .putExtra("data", data[position])
                        )
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.common_rv)?.apply {
            layoutManager = LinearLayoutManager(this@CouponHomeActivity, RecyclerView.VERTICAL, false)
            // The empty view is attached to this RecyclerView, to show when the adapter has no
            // rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    /**
     * Resets all four header labels and rebuilds classifyList2 from classifyData2. The list is
     * cleared first, so repeated calls keep exactly five rows. The same list object is refilled
     * rather than replaced.
     */
    private fun clearClassify() {
        findViewById<TextView>(R.id.classify1)?.text = "券类型"
        findViewById<TextView>(R.id.classify2)?.text = "启用状态"
        findViewById<TextView>(R.id.classify3)?.text = "创建时间"
        findViewById<TextView>(R.id.classify4)?.text = "修改时间"
        classifyList2.clear()
        classifyData2.forEach {
            val bean = BusinessGoodsClassifyBean.DataBeanX.DataBean().apply {
                name = it
            }
            classifyList2.add(bean)
        }
    }

    /**
     * Shows a filter popup anchored under ll1 and highlights its label and arrow. The dismiss
     * listener is registered before showing, so closing the popup turns the arrow back to 0
     * degrees, removes the tint and restores the default text colour. A null popup does nothing.
     */
    private fun setPopShowAndTv(
        pop: BasePopupWindow?,
        tv: TextView?,
        icon: ImageView?
    ) {
        if (pop != null) {
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    icon?.rotation = 0F //恢复图标
                    icon?.clearColorFilter()
                    tv?.setTextColor(R.color.FF333333.parseColor(this@CouponHomeActivity)) //设置tv默认颜色
                }
            })

            pop.setBackgroundColor("#9a000000".parseColor()) //设置背景色
            // The dimmed background is aligned to the popup's top edge, so the area above the
            // anchor stays visible.
            pop.setAlignBackground(true) //设置是否遮盖顶部bar
            pop.setAlignBackgroundGravity(Gravity.TOP) //设置遮盖bar的位置
            pop.setPopupFadeEnable(true)

            pop.showPopupWindow(findViewById<ConstraintLayout>(R.id.ll1))

            icon?.rotation = 180F
            icon?.setColorFilter(R.color.FF2964E9.parseColor(this@CouponHomeActivity))
            tv?.setTextColor(R.color.FF2964E9.parseColor(this@CouponHomeActivity))
        }
    }

    @Subscribe(tags = [Tag("refreshCouponList")])
    fun refreshMyGoodsTemplateList(param: String){
        if (param == "1") {
            findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
        }
    }
}
