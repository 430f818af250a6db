/*
 * Lists goods templates page by page, with pull-to-refresh and load-more, filtered by the client
 * id stored under "hahaClientId". A refresh resets to page 1, replaces the list and records the
 * total page count. Load-more requests the current page and appends the results. After a refresh
 * the current page becomes 2, and each successful append raises it by one. A header row opens
 * TemplateAddActivity, and each row's three buttons open the bind-device, bind-goods and edit
 * screens with that template's id. An RxBus event carrying "1" starts a new refresh.
 */
package com.dralarix.sys.ui.main.business.template

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.DeviceTemplateListBean
import com.dralarix.sys.ui.main.business.template.adapter.TemplateGoodsAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateGoodsActivity : BaseActivity() {
    private var isRefresh: Boolean = true
    private var data: List<DeviceTemplateListBean.DataBean.ListDataBean> = mutableListOf()
    private var adapterA = TemplateGoodsAdapter(data)

    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w
    override fun initViews() {
        init()
        initClick()
        mRefreshLayout?.autoRefresh()
    }


    /**
     * 获取模版列表
     */
    private fun getTemplateList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val reqBody = mutableMapOf<String, String>(
                    Pair("page", getCurrentPage().toString()),
                    Pair("client_id", KlodUtils.getMMKVString("hahaClientId", "")),
                )
                val msgBean = Retrofit2UtilsKT.getHomeDataHaHa().getGoodsTemplate(reqBody).await()
                // One method serves both refresh and load-more, so both animations are ended
                // whichever one started the request.
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                if (msgBean.code == "1000") {
                    // isRefresh chooses between replacing and appending; onRefresh and onLoadMore
                    // set it just before each request.
                    if (isRefresh) {
                        data = msgBean.data.listData
                        adapterA.setNewData(data)
                        // Page 1 was just loaded, so the next page to fetch is 2. For example,
                        // with 3 pages, load-more fetches pages 2 and 3; the current page then
                        // becomes 4 and onLoadMore stops requesting.
                        setCurrentPage(2)
                        setPageCount(getTotalPager(msgBean.data.totals))
                    } else {
                        // The page is advanced only after a successful response, so a failed
                        // load-more asks for the same page again.
                        setCurrentPage(getCurrentPage() + 1)
                        adapterA.addData(msgBean.data.listData)
                    }
                } else showToast(msgBean.info)
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }


    private fun init() {
        mTvTitle?.text = "商品模版"
        mTvTitle?.let {
            setMarginTopStatusBarHeight(it)
        }
        /********************************SmartRefresh初始化*******************************/
        mRefreshLayout?.setEnableAutoLoadMore(true)
        //刷新监听
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The current page holds the next page to fetch, so loading is allowed while it
                // does not exceed the page count.
                if (getCurrentPage() <= getPageCount()) {
                    isRefresh = false
                    getTemplateList()
                } else {
                    showToast("无更多数据")
                    // No request will run here to end the load-more animation, so it is ended
                    // directly.
                    mRefreshLayout?.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so the page parameter sent to the server is 1.
                setCurrentPage(1)
                isRefresh = true
                getTemplateList()
            }
        })
        /******************************** HeaderView 配置*******************************/
        val headerView = View.inflate(this, R.layout.item_template_head, null)
        headerView?.setOnClickListener {
            startActivity(Intent(this,TemplateAddActivity::class.java))
        }
        // The header stays above the rows, so it is shown whether or not any templates are loaded.
        adapterA.setHeaderView(headerView)

        adapterA.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.template_item_btn1 -> {
                    // The id is taken from data at the clicked position and passed to the opened
                    // screen as the "id" extra.
                    startActivity(Intent(this, TemplateBindDeviceListActivity::class.java).putExtra("id",data[position].id))
                }
                R.id.template_item_btn2 -> {
                    startActivity(Intent(this, TemplateBindGoodsListActivity::class.java).putExtra("id",data[position].id))
                }
                R.id.template_item_btn3 -> {
                    startActivity(Intent(this, TemplateEditActivity::class.java).putExtra("id",data[position].id))
                }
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

    /**
     * RxBus handler: the value "1" triggers autoRefresh, which reloads from page 1 through
     * onRefresh; any other value is ignored.
     */
    @Subscribe(tags = [Tag(value = "refreshMyGoodsTemplateList")])
    fun refreshMyGoodsTemplateList(param: String) {
        if (param == "1") {
            mRefreshLayout?.autoRefresh()
        }

    }

}
