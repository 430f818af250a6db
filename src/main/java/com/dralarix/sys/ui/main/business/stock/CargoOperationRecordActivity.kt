/*
 * Lists cargo loading records in pages with pull-to-refresh and load-more, and opens either the
 * detail screen or the video screen for a row. initViews wires the views and then calls
 * autoRefresh, whose onRefresh callback starts the first request. onLoadMore then requests later
 * pages until pageCount is passed. getTemplateList is the single request path: it reads isRefresh,
 * set by the caller just before, to decide whether to replace or append rows, while currentPage
 * and pageCount carry the paging state between calls.
 */
package com.dralarix.sys.ui.main.business.stock

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CargoOperationRecordBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.main.business.stock.adapter.CargoOperationRecordAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 上货记录
 */
class CargoOperationRecordActivity : BaseActivity() {
    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w

    /**
     * Tells getTemplateList whether a reply replaces the list or is appended to it, so it must be
     * set before each request.
     */
    private var isRefresh = true
    private var postData = PostDataBean()
    private var data = mutableListOf<CargoOperationRecordBean.DataBeanX.DataBean>()
    /**
     * Built around the same list object as data, which each refresh replaces and hands back to the
     * adapter through setNewData.
     */
    private var adapterA = CargoOperationRecordAdapter(data)

    override fun initViews() {
        init()
        initClick()

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
    }

    private fun getTemplateList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val postMap = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString(
                        "hahaClientId",
                        ""
                    ),
                    "operator_uid" to KlodUtils.getMMKVString("hahaToken", ""),
                    "page" to currentPage.toString(),
                    "page_size" to pageSize.toString()
                )
                val respond = Retrofit2UtilsKT.homeDataHaHa.getCargoOperationRecord(postMap)
                    .await() as CargoOperationRecordBean

                // Both indicators are stopped whatever started the request, which lets one request
                // path serve both refresh and load-more.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()

                if (respond.code == "1000") {
                    if (isRefresh) {
                        data = respond.data.data
                        adapterA.setNewData(data)
                        // Page 1 was just loaded, so the next load-more asks for page 2. Example:
                        // with pageCount 3, load-more fetches page 2 and then page 3, currentPage
                        // reaches 4, and onLoadMore stops with the no-more toast.
                        currentPage = 2
                        pageCount = getTotalPager(respond.data.total)
                    } else {
                        // Advanced only after a successful reply, so a page that failed is
                        // requested again on the next load-more.
                        currentPage++
                        adapterA.addData(respond.data.data)
                    }
                } else {
                    showToast(respond.info)
                }

            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
            }

        }
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "上货记录"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage already points at the next page to fetch, so the <= test still lets
                // the last page load.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateList()
                } else {
                    showToast("无更多数据")
                    // The spinner must be stopped here because no request runs that would stop it.
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getTemplateList()
            }

        })

        // The guard ignores positions at or beyond the size of data. Both buttons pass the row id
        // as the "id" extra, which the video screen reads as its record id.
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            if (position < data.size) {
                when (view.id) {
                    R.id.stockDetail_item_btn1 -> {
                        startActivity(
                            Intent(
                                this,
                                CargoOperationDetailActivity::class.java
                            ).putExtra("id", data[position].id)
                        )
                    }

                    R.id.stockDetail_item_btn2 -> {
                        startActivity(
                            Intent(
                                this,
                                CargoOperationDetailVideoActivity::class.java
                            ).putExtra("id", data[position].id)
                        )
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.mRecyclerView)?.let { mRecyclerView ->
            mRecyclerView.layoutManager = LinearLayoutManager(this)
            // The empty layout is attached with the recycler view as its parent before the adapter
            // is set, and shows while the list has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, mRecyclerView)
            mRecyclerView.adapter = adapterA
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }
}
