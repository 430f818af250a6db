/*
 * Lists one machine's records page by page from a dealer endpoint, with a SmartRefreshLayout
 * handling pull-to-refresh and load-more. init wires the toolbar, the list and the refresh
 * listener, then calls autoRefresh, which runs onRefresh to reset the page to 1 and call
 * getShData. getShData sends the current page and machineId, replaces the list on page 1 and
 * appends on later pages, then stores total_page and advances the page counter that onLoadMore
 * checks. Tapping a row opens BusinessShDetailActivity with that record's fields. The right
 * toolbar button opens BusinessSelfShActivity only when the stored isSelfUp flag is not "0".
 */
package com.dralarix.sys.ui.main.business2.stock

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessMachineShListBean
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessShListAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import kotlinx.coroutines.launch

class BusinessMachineShListActivity : BaseActivity() {
    /**
     * Read lazily on first use, once the intent is available; a missing extra becomes an empty
     * string, which is still sent as machine_id.
     */
    private val machineId by lazy {
        intent.getStringExtra("machineId") ?: ""
    }
    private var mData: List<BusinessMachineShListBean.DataBean> = ArrayList()

    /**
     * Created once with the initial empty list; getShData changes its contents through setNewData
     * and addData rather than building a new adapter.
     */
    private var adapterA = BusinessShListAdapter(mData)

    override fun initViews() {
        init()
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    private fun getShData() {
        launch {
            try {
                // The page is read before the request, and the counter only advances after a
                // successful response, so a failed request leaves the same page to retry.
                val map: MutableMap<String, String> = mutableMapOf(
                    "page" to getCurrentPage().toString(),
                    "machine_id" to machineId
                )
                val response = Retrofit2UtilsKT.getHomeDataDealer().getMachineShList(getBusinessToken(), map).await()
                //结束刷新
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                // Only code "0" updates data and paging; any other code shows msg and leaves the
                // page counter unchanged.
                if (response.code == "0") {
                    //设置数据
                    if (getCurrentPage() == 1) {
                        //第一页
                        mData = response.data
                        // On page 1, mData and the adapter both take the new list, replacing what
                        // an earlier refresh showed.
                        adapterA.setNewData(mData)

                    } else {
                        adapterA.addData(response.data)
                    }
                    //设置页数
                    setPageCount(response.total_page)
                    // Example: page 1 loads with total_page 3 and the counter becomes 2; pages 2
                    // and 3 can then load, and at 4 onLoadMore stops with a toast.
                    setCurrentPage(getCurrentPage() + 1)
                } else {
                    showToast(response.msg)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown inside await, ends here; both indicators are
                // closed so the layout does not stay in a loading state.
                showToast("请求失败,请重试")
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
            }
        }
    }

    private fun init() {
        //tooBar
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mTvTitle)?.text = "上货记录"

        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.text = "自主上货"
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            selfSh()
        }

        findViewById<RecyclerView>(R.id.mRecyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, recyclerView)
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < mData.size) {
                    val context: Context = this@BusinessMachineShListActivity
                    val intent = Intent(context, BusinessShDetailActivity::class.java)
                    intent.putExtra("machineId", mData[position].machine_id)
                    // The cast picks the Serializable overload of putExtra and fails at runtime if
                    // product is not Serializable.
                    intent.putExtra("goodsData", mData[position].product as Serializable)
                    intent.putExtra("date", mData[position].created_at)
                    intent.putExtra("user", mData[position].name)
                    context.startActivity(intent)
                }
            }
            recyclerView.adapter = adapterA
        }

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getShData replace the list instead of appending to it.
                setCurrentPage(1)
                getShData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter holds the next page to fetch, so equality still means one page
                // remains.
                if (getCurrentPage() <= getPageCount()) {
                    getShData()
                } else {
                    showToast("无更多数据")
                    // No request runs on this path, so the indicator must be closed here.
                    refreshLayout.finishLoadMore()
                }
            }

        })
        //刷新一次
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
    }

    /**
     * 自主上货
     */
    private fun selfSh() {
        // The flag is read from MMKV on each tap with default "0", so an unset flag counts as not
        // enabled.
        if (KlodUtils.getMMKVString("isSelfUp", "0") == "0") {
            showToast("未开通自主上货")
        } else {
            val context: Context = this
            val intent = Intent(context, BusinessSelfShActivity::class.java)
            // Passes on the same machineId this screen was opened with.
            intent.putExtra("machineId", machineId)
            context.startActivity(intent)
        }
    }

}
