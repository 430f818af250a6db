/*
 * Lists restock records for the current business page by page from the server, with
 * pull-to-refresh and load-more, and opens a per-machine list when a row is tapped. mData is the
 * list that the adapter shows and the click handler reads. A refresh resets currentPage to 1 and
 * replaces the list, while load-more appends to it. Each successful response stores total_page in
 * pageCount and advances currentPage. autoRefresh at the end of initViews triggers the first load.
 */
package com.dralarix.sys.ui.main.business2.stock

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessMachineShListAdapter
import com.dralarix.sys.ui.main.me.order.LogisticsInfoActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.launch

class BusinessShListActivity : BaseActivity() {

    /**
     * Reassigned on each first-page load and then handed to setNewData, so the click handler's
     * bounds check and lookup read the same list the adapter displays.
     */
    private var mData: MutableList<BusinessMachineShListBean.DataBean> = arrayListOf()

    private var adapterA: BusinessMachineShListAdapter = BusinessMachineShListAdapter(mData)

    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w

    override fun initViews() {
        ivBack?.setOnClickListener {
            finish()
        }
        mTvTitle?.text = "机器上货列表"
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        tvRightBtn?.visibleView()
        tvRightBtn?.text = "查看物流"
        tvRightBtn?.setOnClickListener{
            startActivity(Intent(this,LogisticsInfoActivity::class.java))
        }
        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, recyclerView)
            adapterA.setOnItemClickListener { _, _, position ->
                if (position < mData.size) {
                    Intent(this, BusinessMachineShListActivity::class.java).apply {
                        putExtra("machineId", mData[position].machine_id)
                        putExtra("address","无")
                        startActivity(this)
                    }
                }
            }
            recyclerView.adapter = adapterA
        }
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after page 3 of a 3-page result, currentPage is 4, which exceeds
                // pageCount 3, so no request is made and only the load-more footer is closed.
                if (currentPage <= pageCount) {
                    getData()
                } else {
                    showToast("无更多数据")
                    refreshLayout.finishLoadMore()
                }
            }
        })
        mRefreshLayout?.autoRefresh()

    }

    private fun getData() {
        launch {
            try {
                val map = mutableMapOf<String,String>()
                map["page"]=currentPage.toString()
                val bean = Retrofit2UtilsKT.homeDataDealer.getMachineShList(businessToken,map).await()
                // Both indicators are finished whatever the response code, because this one call
                // serves both refresh and load-more.
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                if (bean.code == "0") {
                    // currentPage is checked before it is incremented below, so 1 means this
                    // response answers a refresh: replace the list; otherwise append the page.
                    if (currentPage == 1) {
                        mData = bean.data
                        adapterA.setNewData(mData)
                    } else {
                        adapterA.addData(bean.data)
                    }
                    pageCount = bean.total_page
                    currentPage++
                }else{
                    showToast(bean.msg)
                }

            } catch (e: Exception) {
                // Any exception, whether network or parsing, leaves the list and page counters
                // unchanged, so the next load-more asks for the same page again.
                showToast("请求失败,请重试")
                mRefreshLayout?.finishLoadMore()
                mRefreshLayout?.finishRefresh()
            }
        }
    }

}
