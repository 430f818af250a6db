/*
 * Shows the template goods bound to one device in a pull-to-refresh list. The device id comes from
 * the launching intent. initViews wires the refresh layout and the adapter, then starts an
 * automatic refresh. Each refresh calls getTemplateList, which posts device_id from a main-thread
 * coroutine and, on success, replaces the whole adapter list. Load-more is switched off, so there
 * is no paging.
 */
package com.dralarix.sys.ui.main.business.template

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.DeviceTemplateGoodsBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.main.business.template.adapter.TemplateDeviceAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateDeviceActivity : BaseActivity() {
    private var isRefresh: Boolean = true
    private var postData = PostDataBean()
    /**
     * Falls back to "0" when the intent has no device_id extra; lazy, so the intent is read on
     * first use rather than at construction.
     */
    private val device_id by lazy {  intent.getStringExtra("device_id")?: "0"   }
    private var data: List<DeviceTemplateGoodsBean.DataBean.GoodstableDataBean> = mutableListOf()
    /**
     * The adapter is built on the initial empty list; later results reach it through setNewData.
     */
    private var adapterA = TemplateDeviceAdapter(data)

    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w
    override fun initViews() {
        init()
        initClick()
        // Must follow init() so the refresh listener is already set; autoRefresh fires onRefresh,
        // which performs the first load.
        mRefreshLayout?.autoRefresh()
    }


    /**
     * 获取模版列表
     */
    private fun getTemplateList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val reqBody = mutableMapOf<String, String>(
                    Pair("device_id", device_id),
                )
                val msgBean = Retrofit2UtilsKT.getHomeDataHaHa().getDeviceTemplateGoods(reqBody).await()
                // The spinner is stopped before the result code is checked, so it ends on both
                // success and server-side error codes.
                mRefreshLayout?.finishRefresh()
                // Only code "1000" counts as success; any other code shows the server's info text
                // and leaves the current list as it was.
                if (msgBean.code == "1000") {
                    data=msgBean.data.goodstableData
                    adapterA.setNewData(data)
                } else showToast(msgBean.info)
            } catch (e: Exception) {
                // Network or parsing exceptions show a toast and must also end the refresh, since
                // the line above was skipped.
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
            }
        }
    }


    private fun init() {
        mTvTitle?.text = "设备模版商品"
        mTvTitle?.let {
            setMarginTopStatusBarHeight(it)
        }
        /********************************SmartRefresh初始化*******************************/
        mRefreshLayout?.setEnableLoadMore(false)
        //刷新监听
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Left empty because load-more is disabled in init.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getTemplateList()
            }
        })
        /******************************** RecyclerView 配置*******************************/
        mRecyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, rv)
            rv.adapter = adapterA
        }
    }


    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
    }

}
