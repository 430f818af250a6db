/*
 * Shows a paged list of stock order records fetched from the dealer service, with pull-to-refresh,
 * load-more and a tap that opens the detail screen for one record. initViews wires the views first
 * and then loads the first page, so the adapter is attached before any data arrives. getRecord,
 * the refresh listener and the load-more listener share currentPage and pageCount: refresh resets
 * currentPage to 1, each successful load advances it, and load-more only fires a request while
 * pages remain.
 */
package com.dralarix.sys.ui.main.business2.stock

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessStockOrderRecordBean
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessStockOrderAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class BusinessStockOrderRecordActivity : BaseActivity() {
    /**
     * Holds the rows the click handler reads; after page 1 it is replaced by the response list,
     * which is the same list handed to the adapter.
     */
    private var mData: MutableList<BusinessStockOrderRecordBean.DataBean> = mutableListOf()
    private var adapterA = BusinessStockOrderAdapter(mData)

    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        init()
        getRecord()
    }

    private fun getRecord() {
        launch {
            try {
                // The same call serves the first load, refresh and load-more, each asking for
                // currentPage.
                val bean = Retrofit2UtilsKT.getHomeDataDealer().getStockOrderRecord(businessToken, currentPage.toString()).await()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                // Page 1 replaces the rows and later pages append. Only a success moves the
                // counter, so after page 1 of 3 arrives currentPage becomes 2 and pageCount
                // becomes 3.
                if (bean.code == "0") {
                    if (currentPage == 1) {
                        mData = bean.data
                        adapterA.setNewData(mData)
                    } else {
                        adapterA.addData(bean.data)
                    }
                    pageCount = bean.total_page
                    currentPage++
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                // Both indicators are stopped here as well, because either one may have started
                // the request. The page counter is left as it was, so a retry asks for the same
                // page again.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                showToast("请求失败,请重试")
            }
        }
    }

    /**
     * Sets up back navigation, the title, the list and the refresh listener; it must run before
     * getRecord so results have an adapter to land in.
     */
    private fun init() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.mTvTitle)?.text = "订单记录"
        findViewById<TextView>(R.id.mTvTitle)?.let { setMarginTopStatusBarHeight(it) }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@BusinessStockOrderRecordActivity, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapterA.setOnItemClickListener { _, _, position ->
                if (position < mData.size) {
                    val intent = Intent(this@BusinessStockOrderRecordActivity, BusinessStockOrderDetailActivity::class.java)
                    // The record bean travels as an intent extra, so it must be a type that
                    // putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("mData", mData[position])
                    startActivity(intent)
                }
            }
            adapter = adapterA
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With total_page 3, three successful loads leave currentPage at 4, so a further
                // pull only shows a toast and closes the load-more indicator without a request.
                if (currentPage <= pageCount) {
                    getRecord()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next response replace the list instead of appending to
                // it.
                currentPage = 1
                getRecord()
            }

        })

    }


}
