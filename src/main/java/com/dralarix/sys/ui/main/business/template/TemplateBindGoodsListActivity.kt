/*
 * Shows, in a pull-to-refresh list, the goods bound to one template. It uses the same layout and
 * request parameters as the device list but calls getTemplateGoodsList. The first load is started
 * with autoRefresh, which runs the onRefresh listener. Load-more is enabled but only closes
 * itself, so no extra pages are requested.
 */
package com.dralarix.sys.ui.main.business.template

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.TemplateBindGoodsListBean
import com.dralarix.sys.ui.main.business.template.adapter.TemplateBindGoodsAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateBindGoodsListActivity : BaseActivity() {
    private var isRefresh = true// 默认加载为刷新, true为刷新, false为加载
    private var postData = PostDataBean()
    /**
     * Read lazily from the intent; a missing "id" extra becomes "0".
     */
    private val templateId by lazy {
        intent.getStringExtra("id")?:"0"
    }
    private var data: MutableList<TemplateBindGoodsListBean.DataBean.GoodstableDataBean> =
        mutableListOf()
    private var adapterA: TemplateBindGoodsAdapter = TemplateBindGoodsAdapter(data)
    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        init()
        initClick()
        // Triggers onRefresh through the refresh layout, so the first load shows the refresh
        // animation and goes through the listener.
        mRefreshLayout?.autoRefresh()
    }

    private fun getTemplateBindDeviceList(){
        // Main-thread coroutine; await suspends until the goods response arrives, then the views
        // are updated directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf(
                    "type_id" to templateId,
                    "client_id" to KlodUtils.getMMKVString("hahaClientId","")
                )
                val bindDevice = Retrofit2UtilsKT.homeDataHaHa.getTemplateGoodsList(map).await()
                mRefreshLayout?.finishRefresh()
                // Code "1000" replaces the adapter's rows with the returned goods; any other code
                // shows the server's info message.
                if (bindDevice.code == "1000") {
                    data = bindDevice.data.goodstableData
                    adapterA.setNewData(data)
                } else {
                    showToast(bindDevice.info)
                }
            } catch (e: Exception) {
                // Any exception, from the network or the response, shows a toast with its text and
                // ends the refresh.
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "查看商品"
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        // Load-more is allowed to start by itself when the list end is reached.
        mRefreshLayout?.setEnableAutoLoadMore(true)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getTemplateBindDeviceList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Ends the load-more at once without a request, so scrolling to the end adds no
                // rows.
                refreshLayout.finishLoadMore()
            }
        })
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(
                this@TemplateBindGoodsListActivity, LinearLayoutManager.VERTICAL,
                false
            )
            // Displayed by the adapter inside the RecyclerView while it has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
    }
}
