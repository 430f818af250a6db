/*
 * Shows a paged, pull-to-refresh list of stock entries. initViews sets the title, registers the
 * SmartRefreshLayout listeners and the RecyclerView, then calls autoRefresh, which fires onRefresh
 * and so the first request. Each refresh or load-more runs getTemplateBindDeviceList on the main
 * dispatcher. That method posts a page number and then, depending on isRefresh, either replaces
 * the adapter's rows and restarts paging or appends the returned page. Tapping a row opens
 * StockDetailActivity for that entry.
 */
package com.dralarix.sys.ui.main.business.stock

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.StockWarningBean
import com.dralarix.sys.ui.main.business.stock.adapter.StockWarningAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class StockWarningActivity : BaseActivity() {
    /**
     * Set by the refresh listeners before each request; tells the response handler whether to
     * replace the list and restart paging or to append a page.
     */
    private var isRefresh = true
    private var postData = PostDataBean()
    /**
     * Rows the click handler indexes; reassigned to each refreshed page so it matches the list
     * last handed to the adapter.
     */
    private var data: MutableList<StockWarningBean.DataBean.ListDataBean> = ArrayList()
    private var adapterA = StockWarningAdapter(data)

    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        init()
        initClick()
        // Must run after init(), because autoRefresh triggers the onRefresh listener registered
        // there, which loads page 1.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }

    /*
       分页请求库存列表
     */
    private fun getTemplateBindDeviceList() {
        launch(Dispatchers.Main ) {
            try {
                var param = Retrofit2UtilsKT
                    .haHaIdMap2
                // A refresh always asks for page 1; load-more asks for currentPage, which only
                // advances after a successful response.
                param["page"] = (if (isRefresh) 1 else currentPage).toString()
                var result=Retrofit2UtilsKT
                    .homeDataHaHa
                    .postHahaStock(param).await()
                // Both spinners are stopped whichever one started the request, so the layout does
                // not stay in a loading state once a response arrives.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                if (result.code == "1000") {
                    if (isRefresh) {
                        data = result.data.listData
                        adapterA.setNewData(data)
                        // Page 1 is now loaded, so the next load-more asks for page 2; pageCount
                        // is derived from the total count by getTotalPager.
                        currentPage = 2
                        pageCount=  getTotalPager(result.data.totals)
                    } else {
                        // Advancing only on success means a failed load-more retries the same
                        // page.
                        currentPage++
                        adapterA.addData(result.data.listData)
                    }
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends normally instead of showing a
                // failure toast.
                if (e is CancellationException) throw e
                showToast("请求失败" + ",请重试" + e)
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
            }
        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "库存列表"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                isRefresh = true
                postData.current = "1"
                getTemplateBindDeviceList()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Example: with pageCount 3, load-more requests pages 2 and 3, after which
                // currentPage is 4, so this branch shows the no-more-data toast and closes the
                // footer.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateBindDeviceList()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                }
            }
        })
        //商品列表点击事件
        adapterA.setOnItemClickListener { _, _, position ->
            if (position < data.size)
                // The bounds check above ignores taps past the current list; the row's id and
                // device_id are passed to the detail screen as extras.
                startActivity(
                    Intent(
                        this@StockWarningActivity, StockDetailActivity::class.java
                    ).putExtra("id",data[position].id).putExtra("deviceId",data[position].device_id)
                )
        }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@StockWarningActivity, RecyclerView.VERTICAL, false)
            // The empty layout is attached to this RecyclerView and is shown while the adapter has
            // no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }
}
