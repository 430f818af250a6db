/*
 * Shows a paged, pull-to-refresh list of stores fetched from a remote store-list request, and lets
 * each row open a device view screen, a device edit screen or a rename dialog. A refresh sets the
 * page counter to 1 and replaces the list, while a load-more appends the next page until
 * currentPage passes pageCount. A rename posts the new name and then calls autoRefresh, so the
 * list reloads from page 1. The first lazy load and the refreshStoreList bus event both start that
 * same refresh path. The fields isRefresh, index and data are shared between the click handlers
 * and the coroutine callbacks.
 */
package com.dralarix.sys.ui.main.business.store.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.StoreEditDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.store.StoreAddActivity
import com.dralarix.sys.ui.main.business.store.StoreDeviceEditActivity
import com.dralarix.sys.ui.main.business.store.StoreDeviceShowActivity
import com.dralarix.sys.ui.main.business.store.adapter.StoreManegeListAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.getTotalPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StoreManageFragment : LazyFragment() {
    /**
     * Tells getTemplateList whether a response replaces the list or is appended; the refresh and
     * load-more callbacks set it just before each request.
     */
    private var isRefresh = true
    private var postData = PostDataBean()
    /**
     * Row position chosen for renaming. Both the dialog's pre-fill and its callback read it, so it
     * must be set before showEditStoreNameDialog runs.
     */
    private var index: Int = -1
    /**
     * Row clicks look up ids and names here by position, so a refresh reassigns it to the same
     * list handed to the adapter.
     */
    private var data: MutableList<BusinessStoreListBean.DataBean.ListDataBean> = mutableListOf()
    private val adapterA = StoreManegeListAdapter(data)

    override fun initViews() {
        init()
    }

    private fun getTemplateList() {
        // Runs on the main thread, so the view and adapter calls after await touch the UI
        // directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val h = mutableMapOf(
                    "page" to currentPage.toString(),
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "user_id" to KlodUtils.getMMKVString("hahaToken", "")
                )
                val data: BusinessStoreListBean =
                    Retrofit2UtilsKT.homeDataHaHa.postHahaStoreList(h)
                        .await()
                // Both finish calls run whichever gesture started the request, so the spinning
                // indicator stops; view is null-checked in case the fragment's view is gone by the
                // time the response arrives.
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                    ?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                    ?.finishLoadMore()

                // Only code "1000" counts as success; any other code just shows the returned info.
                if (data.code == "1000") {
                    if (isRefresh) {
                        data.data.listData.let {
                            this@StoreManageFragment.data = it
                            adapterA.setNewData(this@StoreManageFragment.data)
                        }
                        // Page 1 is now loaded, so the next load-more asks for page 2. For
                        // example, if totals give 3 pages, load-more keeps fetching while
                        // currentPage is 2 or 3.
                        currentPage = 2
                        pageCount = data.data.totals.getTotalPager()
                    } else {
                        // The counter advances only after a successful page, so a failed load-more
                        // retries the same page.
                        currentPage++
                        adapterA.addData(data.data.listData)
                    }
                } else
                    showToast(data.info)
            } catch (e: Exception) {
                // A failure leaves currentPage and the list unchanged and only stops the
                // indicators.
                showToast("请求失败,请重试$e")
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                    ?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                    ?.finishLoadMore()
            }
        }
    }

    private fun init() {
        // With auto load-more off, loading the next page needs the user's pull-up gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
            ?.setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    isRefresh = true
                    postData.current = currentPage.toString()
                    getTemplateList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // With pageCount 3, after page 3 loads currentPage is 4, so this branch shows
                    // the toast and only stops the indicator.
                    if (currentPage <= pageCount) {
                        isRefresh = false
                        postData.current = currentPage.toString()
                        getTemplateList()
                    } else {
                        showToast("无更多数据")
                        requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                            ?.finishLoadMore()
                    }
                }
            })
        // The header row opens the store-add screen.
        val headerView: View? = View.inflate(mContext, R.layout.item_template_head, null)
        headerView?.findViewById<TextView>(R.id.tv)?.text = "新增门店"
        headerView?.setOnClickListener {
            startActivity(Intent(mContext, StoreAddActivity::class.java))
        }
        adapterA.setHeaderView(headerView)
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.stockDetail_item_btn1 -> {
                    startActivity(
                        Intent(
                            mContext,
                            StoreDeviceShowActivity::class.java
                        ).putExtra("id", data[position].id)
                    )
                }
                R.id.stockDetail_item_btn2 -> {
                    startActivity(
                        Intent(
                            mContext,
                            StoreDeviceEditActivity::class.java
                        ).putExtra("id", data[position].id)
                    )
                }
                R.id.stockDetail_item_btn3 -> {
                    // Saves the tapped row so the dialog and its callback work on the same store.
                    index = position
                    showEditStoreNameDialog()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.fra_common_smartlist_recyc)?.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }
    private fun showEditStoreNameDialog() {
        val dialog = StoreEditDialog(mContext, R.style.DialogStyle, object : OnClickListener {
            override fun click(index: Int, data1: Any) {
                (data1 as PostDataBean).run {
                    // The id comes from the row saved in index and is set on the returned bean
                    // before posting.
                    id = this@StoreManageFragment.data[this@StoreManageFragment.index].id
                    postStoreName(this)
                }
            }
        }).apply {
            show()
            // Pre-fills the dialog with the selected store's current name once it is shown.
            setContent(data[this@StoreManageFragment.index].name)
        }
    }
    private fun postStoreName(postData: PostDataBean) {
        showProgressDialog("数据提交中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A missing id is sent as "0" and a missing name as a fixed default.
                val h = mutableMapOf(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "id" to (postData.id ?: "0"),
                    "name" to (postData.name ?: "门店名称"),
                )
                val data: CodeInfoBean =
                    Retrofit2UtilsKT.homeDataHaHa.postEditStoreInfo(h)
                        .await()
                // The progress dialog is dismissed before the code is checked, and again in catch,
                // so it closes on every outcome.
                dismissProgressDialog()
                if (data.code == "1000") {
                    showToast("操作成功")
                    // autoRefresh triggers onRefresh, which reloads page 1 so the new name
                    // appears.
                    requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                        ?.autoRefresh()
                } else
                    showToast(data.info)
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * RxBus subscriber: only the value "1" triggers a reload, and any other string is ignored.
     */
    @Subscribe(tags = [Tag("refreshStoreList")])
    fun refreshStoreList(isRefresh:String) {
        if (isRefresh == "1"){
            requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
                ?.autoRefresh()
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    /**
     * The first visible load goes through autoRefresh, so it uses the same page-1 path as a manual
     * pull-to-refresh.
     */
    override fun lazyLoad() {
        requireView().findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
            ?.autoRefresh()
    }
}
