/*
 * Shows a paged, pull-to-refresh list of repair records that can be filtered by store and by a
 * date range picked in popups. initViews wires the refresh layout and click handlers first,
 * fetches the store list once, then starts an automatic refresh. The refresh and load-more
 * callbacks set isRefresh and currentPage, and getTemplateList sends the filters held in postData
 * with that page number, then replaces or appends the adapter rows. Every filter choice writes
 * into postData and calls autoRefresh, so a filter change always reloads from page one.
 */
package com.dralarix.sys.ui.main.business.repair

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.RepairRecordBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.dailog.GoodsListClassifyPop
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business.repair.adapter.RepairRecordAdapter
import com.dralarix.sys.utils.KlodUtils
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

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class RepairRecordActivity : BaseActivity() {

    /**
     * Built once on first open and reused, while classifyPop4 is rebuilt on every open.
     */
    private var classifyPop1: GoodsListClassifyPop?=null
    private var classifyPop4: GoodsListCalendarPop?=null
    /**
     * Read by getTemplateList to choose between replacing the list (refresh) and appending to it
     * (load more).
     */
    private var isRefresh = true //是否刷新
    /**
     * Holds the active filters; a null line or start_time means that filter is left out of the
     * request.
     */
    private var postData: PostDataBean = PostDataBean()
    private var data: MutableList<RepairRecordBean.DataBean.ListDataBean> = mutableListOf()
    private var adapterA: RepairRecordAdapter = RepairRecordAdapter(null)
    /**
     * Filled by getStoreList; showClassify1 refuses to open while it is still empty.
     */
    private var classifyData1: MutableList<BusinessStoreListBean.DataBean.ListDataBean> = mutableListOf()
    /**
     * Store entries converted for the popup; positions reported by the popup index into this list.
     */
    private var classifyList1: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()
    private  var classifyList4: MutableList<BusinessGoodsClassifyBean.DataBeanX.DataBean> = mutableListOf()



    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_common_list
    }

    /**
     * init must run before autoRefresh so that the refresh listener is in place when the automatic
     * refresh fires.
     */
    override fun initViews() {
        init()
        initClick()
        getStoreList()
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
    }

    /**
     * Requests up to 999 stores in a single page, so the store popup gets the whole list from one
     * call.
     */
    private fun getStoreList() {
        GlobalScope.launch(Dispatchers.Main) {
            //创建协程并指定调度器
            try {
                var map = mutableMapOf<String, String>()
                map["page"]="1"
                map["page_size"]="999"
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                map["user_id"] = KlodUtils.getMMKVString("hahaToken", "")
                val res = Retrofit2UtilsKT.getHomeDataHaHa().postHahaStoreList(map).await()
                // "1000" is the success code; any other code shows the server's info text instead.
                if(res.code=="1000"){
                    classifyData1 = res.data.listData
                }else{
                    showToast(res.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 分页获取报修记录列表
     */
    private fun getTemplateList() {
        // Runs in the activity's own coroutine scope, so a cancellation reaches the catch below.
        launch(Dispatchers.Main) {
            //创建协程并指定调度器
            try {
                var map = mutableMapOf<String, String?>()
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                // The store filter is sent only after a store is picked; start_time alone decides
                // whether both date bounds are sent.
                if (postData.line != null) {
                    map["line"] = postData.line
                }
                if (postData.start_time != null) {
                    map["start_time"] = postData.start_time
                    map["end_time"] = postData.end_time
                }
                // currentPage is sent directly, so a refresh requests page 1 and each load-more
                // requests the next unread page.
                map["page"] = currentPage.toString()
                val res = Retrofit2UtilsKT.getHomeDataHaHa().postRepairRecord(map).await()
                // Both indicators are finished whichever gesture started the request, because the
                // response does not record which one it was.
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                if (res.code == "1000") {
                    if (isRefresh) {
                        data = res.data.listData
                        adapterA.setNewData(data)
                        // Page 1 is now loaded, so the next page to fetch is 2; pageCount comes
                        // from the total via getTotalPager.
                        currentPage = 2
                        pageCount = res.data.totals.getTotalPager()
                    } else {
                        // currentPage always names the next page to fetch. Example with pageCount
                        // 3: refresh sets it to 2, two load-mores raise it to 3 and then 4, and
                        // the next onLoadMore sees 4 > 3 and shows "no more data".
                        currentPage++
                        adapterA.addData(res.data.listData)
                    }
                } else {
                    showToast(res.info)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that it ends the coroutine without showing a failure
                // toast.
                if (e is CancellationException) throw e
                showToast("请求失败,请重试$e")
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
            }
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text="投诉建议"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "重置"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        // Only the store filter and the time filter are offered on this screen.
        findViewById<LinearLayout>(R.id.classify2Select)?.goneView()
        findViewById<LinearLayout>(R.id.classify3Select)?.goneView()
        clearClassify()
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.common_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                // A pull-down always restarts from the first page, whatever filters are set.
                currentPage = 1
                postData.current = currentPage.toString()
                getTemplateList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads while the next page number is within the total page count; otherwise it
                // only closes the load-more indicator.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateList()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.common_refresh)?.finishLoadMore()
                }
            }
        })
        findViewById<RecyclerView>(R.id.common_rv)?.let { commonRv ->
            commonRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The empty layout is shown while the adapter has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, commonRv)
            commonRv.adapter = adapterA
        }
    }


    /**
     * Restores the default filter labels; the reset button calls it after clearing postData.
     */
    private fun clearClassify() {
        findViewById<TextView>(R.id.classify1)?.text = "门店"
        findViewById<TextView>(R.id.classify2)?.text = "是否在线"
        findViewById<TextView>(R.id.classify3)?.text = "状态"
        findViewById<TextView>(R.id.classify4)?.text = "按时间查询"
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.classify1Select)?.setOnClickListener {
            showClassify1()
        }
        findViewById<LinearLayout>(R.id.classify4Select)?.setOnClickListener {
            showClassify4()
        }

        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // A fresh PostDataBean drops both the store filter and the date range before the list
            // reloads.
            postData = PostDataBean()
            findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
            clearClassify()
        }
    }

    private fun showClassify1() {
        // The store list has not arrived yet or its request failed.
        if(classifyData1.isNullOrEmpty()){
            showToast("无该分类数据,请稍后再试")
            return
        }
        // The conversion runs only when the popup is first built, so classifyList1 is never filled
        // twice.
        if (classifyPop1 == null) {
            classifyData1.map {
                val bean=BusinessGoodsClassifyBean.DataBeanX.DataBean()
                bean.name=it.name
                bean.id=it.id
                classifyList1.add(bean)
            }

            classifyPop1 =
                GoodsListClassifyPop(
                    this,
                    classifyList1,
                    object : OnClickListener {
                        override fun click(index: Int, data: Any) {
                            // The popup passes the chosen position as data; index 1 marks a
                            // selection.
                            var item = data.toString().toInt()
                            when (index) {
                                1 -> {
                                    findViewById<TextView>(R.id.classify1)?.text = classifyList1[item].name
                                    // The chosen store's id becomes the line filter, and
                                    // autoRefresh reloads page one with it.
                                    postData.line = classifyList1[item].id
                                    findViewById<SmartRefreshLayout>(R.id.common_refresh).autoRefresh()
                                }
                            }
                        }
                    })
        }
        setPopShowAndTv(
            classifyPop1,
            findViewById<TextView>(R.id.classify1),
            findViewById<ImageView>(R.id.classify1Icon)
        )

    }


    private fun showClassify4() {
        // A new calendar popup is created on each open, so it never keeps a selection from an
        // earlier open.
        classifyPop4 = GoodsListCalendarPop(
            this,
            object : OnSSClickListener {
                override fun click(index: Int, desc: Any, content: Any) {
                    when (index) {
                        1 -> {
                            // toString on these non-null values never returns null, so this check
                            // only catches empty strings.
                            if(desc.toString().isNullOrEmpty()||content.toString().isNullOrEmpty()){
                                showToast("请选择一个时间段")
                            }else{
                                postData.start_time = desc.toString()
                                postData.end_time = content.toString()
                                // The popup is dismissed only for a complete range; after an empty
                                // one it stays open so a range can be chosen.
                                classifyPop4?.dismiss()
                                findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()
                            }

                        }
                        // Index 2 clears the date range, and the list reloads without time
                        // filtering.
                        2->{
                            postData.start_time = null
                            postData.end_time = null
                            findViewById<SmartRefreshLayout>(R.id.common_refresh)?.autoRefresh()

                        }
                    }
                }
            })
        setPopShowAndTv(
            classifyPop4,
            findViewById<TextView>(R.id.classify4),
            findViewById<ImageView>(R.id.classify4Icon)
        )
    }

    /**
     * Does nothing when pop is null. Otherwise it shows the popup below the filter bar with a
     * dimmed background aligned to its top, then highlights the label and flips the arrow; the
     * dismiss listener undoes both changes.
     */
    private fun setPopShowAndTv(pop: BasePopupWindow?, tv: TextView?, icon: ImageView?) {
        if (pop != null) {
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Returns the arrow and label to their idle look when the popup closes.
                    icon?.rotation = (0).toFloat()
                    icon?.clearColorFilter()
                    tv?.setTextColor(parseColor(R.color.FF333333, this@RepairRecordActivity))
                }
            })
            pop.setBackgroundColor(parseColor("#9a000000"))
            pop.setAlignBackground(true)
            pop.setAlignBackgroundGravity(Gravity.TOP)
            pop.setPopupFadeEnable(true)
            // The popup is anchored to the filter bar ll1, so it drops down beneath the filter
            // row.
            pop.showPopupWindow(findViewById<ConstraintLayout>(R.id.ll1))
            icon?.rotation = (180).toFloat()
            icon?.setColorFilter(parseColor(R.color.FF2964E9, this@RepairRecordActivity))
            tv?.setTextColor(parseColor(R.color.FF2964E9, this@RepairRecordActivity))
        }
    }
}
