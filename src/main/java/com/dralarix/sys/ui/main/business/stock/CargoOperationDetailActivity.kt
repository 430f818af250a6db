/*
 * Shows a paged list of cargo operation records for the id passed in the intent. initViews sets up
 * the title, refresh layout and list, then starts an automatic refresh. The refresh and load-more
 * callbacks set isRefresh and call getDetail, which fetches one page in a main-thread coroutine
 * and then either replaces or appends the adapter data. currentPage, pageCount and isRefresh are
 * shared by the callbacks and getDetail, so isRefresh must be set before each request.
 */
package com.dralarix.sys.ui.main.business.stock

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.CargoOperationDetailBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.main.business.stock.adapter.CargoOperationDetailAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.awaitHaHaFuck
import com.dralarix.sys.utils.getTotalPager20
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class CargoOperationDetailActivity : BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w

    private val titleList = mutableListOf<String>("饮料", "零食", "日用品", "其他")
    private val fragmentList = ArrayList<Fragment>()

    private var postData = PostDataBean()
    private var data = CargoOperationDetailBean.DataBeanX()
    private var adapterA = CargoOperationDetailAdapter(null)
    /**
     * Read lazily because the intent cannot be read during field initialization; a missing extra
     * falls back to "0".
     */
    private val id by lazy {
        intent.getStringExtra("id") ?: "0"
    }
    private var isRefresh = true

    override fun initViews() {
        init()
        initClick()
        initFragment()
        mRefreshLayout?.autoRefresh()

    }

    /**
     * Runs on the main dispatcher, so the adapter and refresh layout are updated straight after
     * the awaited call. Both indicators are finished before the response code is checked.
     */
    private fun getDetail() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val post = mutableMapOf<String, Any>(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId",""),
                    "page" to currentPage.toString(),
                    "per_page" to pageSize.toString()
                )
                val body = Retrofit2UtilsKT.getHomeDataHaHa().getCargoOperationRecordDetail(id, post)
                    .awaitHaHaFuck(CargoOperationDetailBean::class.java)
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                // Only code "1000" counts as success; any other code shows the server's info text
                // and leaves the list unchanged.
                if (body.code == "1000") {
                    // Example: a refresh loads page 1 and sets currentPage to 2. The next
                    // load-more requests page 2, appends its rows and moves currentPage to 3.
                    if (isRefresh) {
                        data = body.data
                        adapterA.setNewData(data.data)
                        // first page is loaded, the next request fetches page 2
                        currentPage = 2
                        pageCount = body.data.total.getTotalPager20()
                    } else {
                        currentPage += 1
                        adapterA.addData(body.data.data)
                    }
                } else {
                    showToast(body.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试${e}")
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "上货记录"
        mTvTitle?.setMarginTopStatusBarHeight()
        // With load-more switched off, the list is driven by pull-to-refresh, which always
        // restarts at page 1.
        mRefreshLayout?.setEnableLoadMore(false)

        mRefreshLayout?.setBackgroundColor(parseColor(R.color.white, this))
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging stops once currentPage passes the page count from the last refresh. The
                // load-more indicator is finished here so it does not hang.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getDetail()
                } else {
                    showToast("无更多数据")
                    mRefreshLayout?.finishLoadMore()
                }
            }
        })

        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CargoOperationDetailActivity, LinearLayoutManager.VERTICAL, false)
            // The empty layout appears whenever the adapter holds no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }

    }

    private fun initFragment() {

    }

}
