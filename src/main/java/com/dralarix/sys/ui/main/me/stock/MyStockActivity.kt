/*
 * Shows the user's stock as a paged list: the list is set up, an automatic refresh is started, and
 * the refresh layout's callbacks then drive getMyStock. The inherited currentPage and pageCount
 * hold the paging state. isRefresh tells the shared response handler whether to replace the rows
 * or append to them. A refresh resets to page 1, and after each successful response currentPage
 * names the next page to request.
 */
package com.dralarix.sys.ui.main.me.stock

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.MyStockBean
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyStockActivity : BaseActivity() {
    private var isRefresh = true

    /**
     * This list starts empty and is handed to the adapter. A refresh later reassigns it to the
     * response list, which is then passed to setNewData.
     */
    private var data: MutableList<MyStockBean.DataBean> = mutableListOf()
    private var myStockAdapter: MyStockAdapter = MyStockAdapter(data)
    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w

    override fun initViews() {
        init()
        mRefreshLayout?.autoRefresh()
    }

    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "我的库存"
        ivBack?.setOnClickListener { finish() }

        //RecyclerView
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // While the adapter has no rows, it shows recycleview_empty_layout inside this
            // RecyclerView.
            myStockAdapter.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = myStockAdapter
        }

        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                currentPage = 1
                getMyStock()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // Example: with total_page 3, a refresh loads page 1 and sets currentPage to 2.
                // Two load-mores then fetch pages 2 and 3, which leaves currentPage at 4, so the
                // next load-more fails this check and only shows the toast.
                if (currentPage <= pageCount) {
                    getMyStock()
                } else {
                    showToast("无更多数据")
                    mRefreshLayout?.finishLoadMore()
                }
            }

        })

    }


    private fun getMyStock() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String, String>()
                map["page"] = currentPage.toString()
                val myStock = Retrofit2UtilsKT.homeData.getMyStock(Retrofit2UtilsKT.headerMap, map)
                val await = await(myStock)
                // Both finish calls run no matter which gesture started the request, so either
                // spinner stops; the catch branch repeats them when the call fails.
                mRefreshLayout?.finishLoadMore()
                mRefreshLayout?.finishRefresh()
                when (await.code) {
                    "0" -> {
                        if (isRefresh) {
                            data = await.data
                            myStockAdapter.setNewData(data)
                            // Page 1 is now on screen, so the next load-more asks for page 2. The
                            // total_page from this response sets the limit for later load-mores.
                            currentPage = 2
                            pageCount = await.total_page
                        } else {
                            currentPage++
                            myStockAdapter.addData(await.data)
                        }
                    }
                    else -> {
                        showToast(await.msg)
                    }
                }
            } catch (e: Exception) {
                mRefreshLayout?.finishLoadMore()
                mRefreshLayout?.finishRefresh()
                showToast("请求失败,请重试$e")
            }
        }
    }


}
