/*
 * Shows a paged, pull-to-refresh list of order records and opens a detail screen for a tapped row.
 * initViews hooks the refresh layout's refresh and load-more callbacks to loadData. loadData
 * fetches one page through Retrofit2UtilsKT.homeData.getMyOrder, then replaces or appends the
 * adapter's rows depending on isRefresh. The inherited currentPage and pageCount track paging. The
 * first load comes from lazyLoad, and later reloads come from an RxBus "refreshOrder" event.
 */
package com.dralarix.sys.ui.main.me.order.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.MyOrderBean
import com.dralarix.sys.ui.main.me.order.OrderInfoActivity
import com.dralarix.sys.ui.main.me.order.adapter.MyOrderAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fra_common_smartlist.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyOrderFragment : LazyFragment() {


    //    是否是刷新
    private var isRefresh = true
    /**
     * Holds the "id" argument, a comma-separated id string that defaults to "0"; when it is empty,
     * loadData sends null instead of an id list.
     */
    private var id_2 = "0"
    var data: MutableList<MyOrderBean.DataBean> = ArrayList()
    /**
     * The adapter starts with this list; after a refresh, data is reassigned and passed back
     * through setNewData, so the click handler indexes the rows the adapter shows.
     */
    private val orderAdapter: MyOrderAdapter = MyOrderAdapter(data)


    override fun initViews() {
        id_2 = arguments?.getString("id", "0") ?: "0"
        fra_common_smartlist_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                currentPage = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // With three total pages, a refresh leaves currentPage at 2, so two load-mores
                // fetch pages 2 and 3, and the next one only shows the no-more-data toast.
                if (currentPage <= pageCount) loadData() else {
                    showToast("无更多数据")
                    fra_common_smartlist_refresh?.finishLoadMore()
                }
            }
        })

        fra_common_smartlist_recyc?.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            orderAdapter.setEmptyView(R.layout.recycleview_empty_layout, this)
            orderAdapter.setOnItemClickListener { _, _, position ->
                if (position < data.size) startActivity(Intent(mContext, OrderInfoActivity::class.java).putExtra("data", data[position]))
            }
            adapter = orderAdapter
        }
    }

    private fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var list = mutableListOf<String>()
                // "12,15" becomes ["12","15"] and "7" becomes ["7"].
                if (id_2.contains(","))
                    list = id_2.split(",").toMutableList()
                else
                    list.add(id_2)
                var map = mutableMapOf<String, String?>("page" to currentPage.toString())
                val myOrder = if (id_2.isEmpty())
                    Retrofit2UtilsKT.homeData.getMyOrder(Retrofit2UtilsKT.headerMap, null, map)
                else Retrofit2UtilsKT.homeData.getMyOrder(Retrofit2UtilsKT.headerMap, list, map)
                // Suspends until the response arrives; network or parsing exceptions go to the
                // catch block.
                val bean = myOrder.await()

                // Both finish calls run whichever gesture started the request, so its spinner
                // always stops.
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
                when (bean.code) {
                    "0" -> {
                        if (isRefresh) {
                            data = bean.data
                            orderAdapter.setNewData(data)
                            // Page 1 has just loaded, so the next load-more asks for page 2.
                            currentPage = 2
                            pageCount = bean.total_page
                        } else {
                            currentPage += 1
                            orderAdapter.addData(bean.data)
                        }
                    }
                    "1001" -> showToast("验证失败,请重新登录")
                    "1002" -> {
                        // Code "1002" stores the token from the response but does not reload, so
                        // the user must pull again.
                        saveNewToken(bean.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                // The exception text is appended to the failure toast, and the spinners are
                // stopped here as well.
                showToast("请求失败,请重试$e")
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
            }
        }
    }

    override fun lazyLoad() {
        // autoRefresh triggers onRefresh, which resets to page 1.
        fra_common_smartlist_refresh?.autoRefresh()
    }

    @Subscribe(tags = [Tag("refreshOrder")])
    fun refreshOrder(param: String) {
        // Only the payload "1" reloads the list; any other string is ignored.
        if (param == "1") {
            fra_common_smartlist_refresh?.autoRefresh()
        }
    }

    override fun getViewLayoutId() = R.layout.fra_common_smartlist
}
