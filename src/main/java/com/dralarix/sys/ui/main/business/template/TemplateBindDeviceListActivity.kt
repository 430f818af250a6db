/*
 * Shows, in a pull-to-refresh list, the devices bound to one template. The template id comes from
 * the launching intent and is sent with a stored client id in a single request. initViews sets up
 * the title, list and refresh listener, then loads once. Each later pull repeats the same request.
 * A success code replaces the adapter's rows, and any other result shows a toast.
 */
package com.dralarix.sys.ui.main.business.template

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.TemplateBindDeviceListBean
import com.dralarix.sys.ui.main.business.template.adapter.TemplateBindDeviceAdapter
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

class TemplateBindDeviceListActivity : BaseActivity() {
    private var isRefresh = true// 默认加载为刷新, true为刷新, false为加载
    private var postData = PostDataBean()
    /**
     * Read lazily on first use, when the intent is available; a missing "id" extra becomes "0".
     */
    private val templateId by lazy {
        intent.getStringExtra("id")?:"0"
    }
    private var data: MutableList<TemplateBindDeviceListBean.DataBean.GoodstableDataBean> =
        mutableListOf()
    /**
     * Starts with the empty list; each successful fetch hands the adapter a new list through
     * setNewData.
     */
    private var adapterA: TemplateBindDeviceAdapter = TemplateBindDeviceAdapter(data)
    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        init()
        initClick()
        // The first load calls the request directly rather than going through the refresh layout's
        // listener.
        getTemplateBindDeviceList()
    }

    private fun getTemplateBindDeviceList(){
        // Runs on the main thread; await suspends until the response arrives, so views can be
        // updated right after it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // "type_id" carries the template id and "client_id" the stored value, or "" when
                // nothing is stored.
                val map = mutableMapOf(
                    "type_id" to templateId,
                    "client_id" to KlodUtils.getMMKVString("hahaClientId","")
                )
                val bindDevice = Retrofit2UtilsKT.homeDataHaHa.getTemplateBindDevice(map).await()
                // Refresh is finished on success, on a server error and in the catch, so a pull
                // ends whatever the outcome.
                mRefreshLayout?.finishRefresh()
                // Only code "1000" counts as success; any other code shows the server's info text
                // and leaves the list as it was.
                if (bindDevice.code == "1000") {
                    data = bindDevice.data.goodstableData
                    adapterA.setNewData(data)
                } else {
                    showToast(bindDevice.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "查看设备"
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        // Load-more is off, so only pull-to-refresh triggers requests and the whole list comes
        // from one call.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                postData.current = currentPage.toString()
                getTemplateBindDeviceList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(
                this@TemplateBindDeviceListActivity, LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter shows this layout inside the RecyclerView while it has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
    }
}
