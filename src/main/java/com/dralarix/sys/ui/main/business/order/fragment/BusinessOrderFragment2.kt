/*
 * Shows a paged, pull-to-refresh list of abnormal orders, loaded from the server and filtered by
 * processing status, exception type and order date. Choices made in the filter popups are written
 * into the shared postData, and each choice calls autoRefresh. That refresh runs onRefresh, which
 * resets to page 1 and calls getOrderList, and getOrderList builds its request from postData and
 * currentPage. The isRefresh flag, set by the refresh and load-more callbacks before each request,
 * decides whether a response replaces the list or is appended to it. lazyLoad triggers the first
 * load, and an RxBus event can trigger a reload later.
 */
package com.dralarix.sys.ui.main.business.order.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessOrderList2Bean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.order.OrderAbnormalDetailActivity
import com.dralarix.sys.ui.main.business.order.adapter.OrderListAdapter2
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

class BusinessOrderFragment2():LazyFragment(){
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    /**
     * True makes the next successful response replace the list and reset paging; false makes it
     * append. Only the refresh and load-more callbacks set it, just before calling getOrderList.
     */
    private var isRefresh = true

    /**
     * Current filter values read by getOrderList; null start_time or exception_type leaves that
     * parameter out of the request. The reset button replaces it with a new instance to drop every
     * filter at once.
     */
    private var postData  = PostDataBean()

    /**
     * Reassigned to each refreshed page-1 list, so the item click handler indexes the same list
     * the adapter was last given by setNewData.
     */
    private var data: MutableList<BusinessOrderList2Bean.DataBeanX.DataBean> = mutableListOf()
    private var adapterA = OrderListAdapter2(data)

    /**
     * Created on first open and reused afterwards; it keeps the classifyList1 instance, which
     * clearClassify empties and refills in place.
     */
    private var classifyPop1: GoodsListClassifyPop? = null

    /**
     * Popup labels; showClassify1 turns the chosen label into the server code "1" or "2".
     */
    private var classifyData1 = mutableListOf("待处理","已处理")

    /**
     * "全部" has no case in showClassify2, so choosing it sets exception_type to null and the
     * parameter is omitted.
     */
    private val classifyData2 = mutableListOf("全部","识别结果未知商品","商品价格异常","未知商品与商品价格异常")

    /**
     * Built from classifyData1 by clearClassify; the popup reports a choice as a position in this
     * list.
     */
    private var classifyList1: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()

    private var classifyPop2: GoodsListClassifyPop? = null

    private var classifyList2: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()

    /**
     * Created again on every open, so no date selection carries over between openings.
     */
    private var classifyPop3: GoodsListCalendarPop? = null

    private var classifyPop4: GoodsListCalendarPop? = null

    override fun initViews() {
        init()
        initClick()
    }
    /**
     * Copies the base parameter map so the shared map is never changed. Example: a refresh
     * requests page 1; on success currentPage becomes 2 and pageCount comes from total. A
     * load-more then requests page 2, and currentPage becomes 3.
     */
    private fun getOrderList(){
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = HashMap<String, String?>(Retrofit2UtilsKT.haHaIdMap2)
                params["page"] = "$currentPage"
                // With no status chosen, "1" is sent, the same code the first status label maps
                // to.
                params["processing_status"] = postData.processing_status ?: "1"
                // end_time is sent only when start_time is set; showClassify3 sets and clears the
                // two together.
                if (postData.start_time != null) {
                    params["start_time"] = postData.start_time
                    params["end_time"] = postData.end_time
                }
                if (postData.exception_type != null) {
                    params["exception_type"] = postData.exception_type
                }

                val deferred = Retrofit2UtilsKT.homeDataHaHa.postOrderFragment2(params)
                val postResult = await<BusinessOrderList2Bean>(deferred)
                // Both indicators are finished because one function serves both refresh and
                // load-more.
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                // "1000" is the success code; any other code shows the server's info text and
                // leaves the list unchanged.
                if (postResult.code == "1000") {
                    if (isRefresh){
                        data = postResult.data.data
                        adapterA.setNewData(data)
                        currentPage = 2
                        pageCount = postResult.data.total.getTotalPager()
                    }else{
                        // currentPage advances only after a successful load-more, so a failed page
                        // is requested again on the next attempt.
                        currentPage++
                        adapterA.addData(postResult.data.data)
                    }
                } else {
                    showToast(postResult.info)
                }
            } catch (e: java.lang.Exception) {
                //捕获异常-主线程
                showToast("请求失败,请重试$e")
                // Stops both indicators on failure so the layout does not stay in its loading
                // state.
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
            }
        }


    }

    /**
     * The reset button drops all filters, restores the header labels and popup lists, then reloads
     * from page 1.
     */
    private fun initClick() {
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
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
        if (classifyPop1==null){
            classifyPop1 = GoodsListClassifyPop(mContext,classifyList1,object : OnClickListener{
                // Only index 1 is acted on; data carries the chosen position as text.
                override fun click(index: Int, data: Any) {
                    val postion  = data.toString().toInt()
                    if (index == 1){
                        requireView().findViewById<TextView>(R.id.classify1)?.text = classifyList1[postion].name
                        // Any label not matched falls back to "1", the same default getOrderList
                        // uses.
                        postData.processing_status = when(classifyList1[postion].name){
                            "待处理"->"1"
                            "已处理"->"2"
                            else->"1"
                        }
                        // Reloads from page 1 with the new status.
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop1,requireView().findViewById<TextView>(R.id.classify1),requireView().findViewById<ImageView>(R.id.classify1Icon))
    }

    private fun showClassify2() {
        if (classifyPop2==null){
            classifyPop2 = GoodsListClassifyPop(mContext,classifyList2,object : OnClickListener{
                override fun click(index: Int, data: Any) {
                    val postion  = data.toString().toInt()
                    if (index == 1){
                        requireView().findViewById<TextView>(R.id.classify2)?.text = classifyList2[postion].name
                        postData.exception_type = when(classifyList2[postion].name){
                            "识别结果未知商品"->"1"
                            "商品价格异常"->"2"
                            "未知商品与商品价格异常"->"3"
                            else->null
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                    }
                }
            })
        }
        setPopShowAndTv(classifyPop2,requireView().findViewById<TextView>(R.id.classify2),requireView().findViewById<ImageView>(R.id.classify2Icon))
    }

    /**
     * In the callback, arg1 1 confirms a range and needs both ends non-empty; arg1 2 clears the
     * range and reloads without date filtering.
     */
    private fun showClassify3() {
        classifyPop3 =GoodsListCalendarPop(mContext, object : OnSSClickListener{
            override fun click(arg1: Int, desc: Any, content: Any) {
              when(arg1){
                  1->{
                      if (desc.toString().isNotEmpty() && content.toString().isNotEmpty()){
                          postData.start_time = desc.toString()
                          postData.end_time = content.toString()
                          // The popup is dismissed only after a valid range; an incomplete range
                          // keeps it open behind the toast.
                          classifyPop3?.dismiss()
                          requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                      }else{
                          showToast("请选择一个时间段")
                      }
                  }
                  2->{
                      postData.start_time = null
                      postData.end_time = null
                      requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                  }
              }
            }

        })
        setPopShowAndTv(classifyPop3,requireView().findViewById<TextView>(R.id.classify3),requireView().findViewById<ImageView>(R.id.classify3Icon))
    }

    /**
     * Its selector is hidden in init. On confirm it shows a toast when either end is empty, and it
     * never writes to postData or reloads.
     */
    private fun showClassify4() {

        classifyPop4 =GoodsListCalendarPop(mContext, object : OnSSClickListener{
            override fun click(arg1: Int, desc: Any, content: Any) {
                when(arg1){
                    1->{
                        if (desc.toString().isEmpty() || content.toString().isEmpty()){
                            showToast("请选择一个时间段")
                        }
                    }
                }
            }

        })
        setPopShowAndTv(classifyPop4,requireView().findViewById<TextView>(R.id.classify4),requireView().findViewById<ImageView>(R.id.classify4Icon))
    }

    /**
     * Sets the header title and the reset button, fills the filter lists, wires paging and item
     * clicks, and attaches the adapter.
     */
    private fun init() {
        requireView().findViewById<View>(R.id.top)?.goneView()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        requireView().findViewById<TextView>(R.id.mTvTitle)?.text = "订单列表"
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.text = "重置"
        requireView().findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        clearClassify()
        requireView().findViewById<LinearLayout>(R.id.classify4Select)?.goneView()
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setEnableAutoLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages load while currentPage <= pageCount. With pageCount 3, pages 2 and 3 load;
                // at currentPage 4 the "no more data" toast shows and the indicator stops.
                if (currentPage<=pageCount){
                    isRefresh = false
                    postData.current = "$currentPage"
                    getOrderList()
                }else{
                    showToast("无更多数据")
                    requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // getOrderList sends currentPage as "page"; postData.current only mirrors it.
                currentPage = 1
                isRefresh = true
                postData.current = "$currentPage"
                getOrderList()
            }

        })
        // Only the button with id stockDetail_item_btn1 opens the detail screen, passing the row's
        // order_id and activity_id. The bound check skips positions beyond data.
        adapterA.setOnItemChildClickListener { adapter, view, i ->
            if (i<data.size && view.id == R.id.stockDetail_item_btn1){
                startActivity(Intent(mContext,OrderAbnormalDetailActivity::class.java).putExtra("id",data[i].order_id).putExtra("activityId",data[i].activity_id))
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.common_rv)
        val layoutManage = LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL,false)
        if (recyclerView != null) {
            recyclerView?.layoutManager = layoutManage
            // The empty view is given the RecyclerView as its parent before the adapter is
            // attached.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, recyclerView as ViewGroup)
            recyclerView?.adapter = adapterA
        }
    }

    /**
     * Restores the default header texts and rebuilds both popup lists. The lists are cleared first
     * so repeated resets do not add duplicate entries; map is used only for its side effect of
     * adding items.
     */
    private fun clearClassify() {
        requireView().findViewById<TextView>(R.id.classify1)?.text = "处理状态"
        requireView().findViewById<TextView>(R.id.classify2)?.text = "异常类型"
        requireView().findViewById<TextView>(R.id.classify3)?.text = "订单时间"
        requireView().findViewById<TextView>(R.id.classify4)?.text = "审核时间"
        classifyList1.clear()
        classifyList2.clear()
        classifyData1.map {
            val data = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            data.name = it
            classifyList1.add(data)
        }
        classifyData2.map {
            val data = BusinessGoodsClassifyBean.DataBeanX.DataBean()
            data.name = it
            classifyList2.add(data)
        }

    }

    /**
     * Does nothing for a null popup. Otherwise it sets a dismiss listener that undoes the
     * highlight, replacing any listener set on an earlier show, then shows the popup anchored to
     * ll1 and highlights its header.
     */
    private fun setPopShowAndTv(
        classifyPop1: BasePopupWindow?,
        tv1: TextView?,
        icon1: ImageView?
    ) {
        if (classifyPop1 == null) return

        classifyPop1.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Returns the arrow and text to their idle look when the popup closes.
                icon1?.rotation = 0F
                icon1?.clearColorFilter()
                tv1?.setTextColor(parseColor(R.color.FF333333, mContext))
            }
        })
        // Dims the screen behind the popup with a semi-transparent black.
        classifyPop1.setBackgroundColor(parseColor("#9a000000"))

        classifyPop1.setAlignBackground(true)
        classifyPop1.setAlignBackgroundGravity(Gravity.TOP)
        classifyPop1.setPopupFadeEnable(true)
        classifyPop1.showPopupWindow(requireView().findViewById<ConstraintLayout>(R.id.ll1))
        // The arrow is flipped and tinted, and the label recoloured, while the popup is open.
        icon1?.rotation = 180F
        icon1?.setColorFilter(parseColor(R.color.FF2964E9, mContext))
        tv1?.setTextColor(parseColor(R.color.FF2964E9, mContext))
    }

    override fun lazyLoad() {
        // The first visible load goes through autoRefresh, so it runs onRefresh and starts at page
        // 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }

    @Subscribe(tags = [Tag("refreshAbnormalList")])
    fun refreshAbnormalList(param: String) {
        if (param == "1")
            requireView().findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }

}
