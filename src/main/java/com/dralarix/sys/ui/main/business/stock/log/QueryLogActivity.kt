/*
 * Shows the stock log for one device record. On open it triggers a pull-to-refresh, and the
 * refresh listener fetches the whole log over Retrofit and replaces the list. init must run before
 * autoRefresh, because init installs that listener and attaches the adapter.
 */
package com.dralarix.sys.ui.main.business.stock.log

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.QueryLogBean
import com.dralarix.sys.ui.dailog.GoodsListCalendarPop
import com.dralarix.sys.ui.main.business.stock.adapter.QueryLogAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueryLogActivity : BaseActivity() {
    private var goodsListCalendarPop: GoodsListCalendarPop? = null
    /**
     * If the extra is missing, the value falls back to "0", so the request is still sent, with id
     * 0.
     */
    private val id: String by lazy {
        intent.getStringExtra("id") ?: "0"
    }
    private val deviceId_2: String by lazy {
        intent.getStringExtra("deviceId") ?: "0"
    }
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_query_log
    }
    private var isRefresh = true

    private var postData = PostDataBean()
    private var data1: List<QueryLogBean.DataBean> = ArrayList()
    /**
     * The adapter starts on the empty list; each successful load swaps in new data through
     * setNewData.
     */
    private var adapterA = QueryLogAdapter(data1)
    override fun initViews() {
        init()
        initClick()
        // autoRefresh fires onRefresh, which performs the first fetch.
        findViewById<SmartRefreshLayout>(R.id.queryLog_refresh)?.autoRefresh()
    }
    private fun initClick(){
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }
    private fun getLogListData(){
        // Runs on the main dispatcher, so the result can update views directly once await returns.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map: MutableMap<String, String> = mutableMapOf("client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "device_id" to deviceId_2,"id" to id)
                val stockLog = Retrofit2UtilsKT.getHomeDataHaHa().getStockLog(map)
                val bean = stockLog.await()
                // The refresh is finished before the code check, so the spinner stops on success
                // and on server errors alike; the catch branch stops it too.
                findViewById<SmartRefreshLayout>(R.id.queryLog_refresh)?.finishRefresh()
                // Only code 1000 counts as success; any other code shows the server's info message
                // and keeps the old list.
                if (bean.code == "1000") {
                   data1= bean.data
                    adapterA.setNewData(data1)
                }  else{
                    showToast(bean.info)
                }
            } catch(e: Exception){
                showToast("请求失败,请重试"+e)
                findViewById<SmartRefreshLayout>(R.id.queryLog_refresh)?.finishRefresh()
            }
        }

    }
    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.text = "查看日志"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        // Load-more is disabled, so onLoadMore stays empty and each refresh fetches the whole log.
        findViewById<SmartRefreshLayout>(R.id.queryLog_refresh)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.queryLog_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getLogListData()
            }
        })
        findViewById<RecyclerView>(R.id.queryLog_rv)?.apply {
            layoutManager = LinearLayoutManager(this@QueryLogActivity, RecyclerView.VERTICAL, false)
            // The empty layout is inflated with this RecyclerView as parent and is shown while the
            // list has no items.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }
    private fun showCalenderPop() {
    }

}
