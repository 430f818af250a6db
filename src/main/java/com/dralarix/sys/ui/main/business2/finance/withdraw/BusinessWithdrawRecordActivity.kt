/*
 * Shows a paged list of withdrawal records under a pull-to-refresh layout. Opening the screen
 * calls autoRefresh, whose refresh callback resets currentPage to 1 and fetches. Load-more fetches
 * until currentPage passes pageCount. getRecord is the single fetch path: it replaces the list on
 * page 1 or appends otherwise, then stores total_page and advances currentPage.
 */
package com.dralarix.sys.ui.main.business2.finance.withdraw

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessWithdrawRecordBean
import com.dralarix.sys.ui.main.business2.finance.withdraw.adapter.BusinessWithdrawRecordAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

class BusinessWithdrawRecordActivity: BaseActivity() {

    private var mData = mutableListOf<BusinessWithdrawRecordBean.DataBean>()

    /**
     * The adapter starts with no data, and the empty view shows while it has no rows.
     */
    private var adapterA = BusinessWithdrawRecordAdapter(null)

    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w

    override fun initViews() {

        findViewById<TextView>(R.id.mTvTitle)?.run {
            text = "提现记录"
            setMarginTopStatusBarHeight(this)
        }

        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.mRecyclerView)?.run {
            layoutManager = LinearLayoutManager(this@BusinessWithdrawRecordActivity, RecyclerView.VERTICAL, false)

            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)

            adapter = adapterA
        }

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.run {
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    getRecord()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, with total_page 3, loading pages 1 to 3 raises currentPage to
                    // 4, so the next pull only shows the no-more-data toast.
                    if (currentPage <= pageCount){
                        getRecord()
                    }else{
                        showToast("无更多数据")
                        refreshLayout.finishLoadMore()
                    }
                }
            })
        }

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
    }

    /**
     * launch is called on the activity itself, and the call suspends at await until the response
     * arrives.
     */
    private fun getRecord() = launch{
        try {
            val map = mutableMapOf<String, String>().apply {
                put("page", currentPage.toString())
            }
            val bean = Retrofit2UtilsKT.homeDataDealer.getWithdrawRecord(businessToken, map).await()

            // Both spinners are stopped because either gesture may have started this call.
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()

            // Any other code shows the server message and leaves currentPage unchanged, so the
            // same page is requested next time.
            if (bean.code =="0"){
                if (currentPage == 1){
                    mData = bean.data
                    adapterA.setNewData(mData)
                }else{
                    adapterA.addData(bean.data)
                }

                pageCount = bean.total_page
                currentPage += 1
            }else{
                showToast(bean.msg)
            }

        }catch (e: Exception){
            // Failures here leave currentPage and pageCount as they were.
            showToast("请求失败,请重试")
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
        }
    }

}
