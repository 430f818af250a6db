/*
 * Shows the collected goods as a paged list with pull-to-refresh and load-more, where each row can
 * open the goods detail screen or be deleted. The refresh listener resets paging and calls
 * loadData. The reply either replaces the list or appends a page, depending on the isRefresh flag
 * and the currentPage and pageCount counters. postDeleteCollect sends the removal and, on success,
 * triggers a full refresh. Both requests run as coroutines on the main thread and share reply
 * codes: 1001 sends the user to login, and 1002 stores a new token.
 */
package com.dralarix.sys.ui.main.me.collect

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.data.bean.MyCollectBean
import com.dralarix.sys.ui.main.home.GoodsDetailActivity
import com.dralarix.sys.ui.main.me.collect.adapter.MyCollectAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyCollectActivity : BaseActivity() {

    /**
     * True when the next loadData reply should replace the list, false when it should be appended;
     * the refresh listener sets it just before each load.
     */
    private var isRefresh = true
    private val adapterGoods = MyCollectAdapter(null)
    /**
     * Click handlers read ids from this list by adapter position; it is reassigned only on a
     * refresh reply.
     */
    var data: MutableList<GoodsInfoBean> = mutableListOf()


    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "我的收藏"
        init()
    }

    private fun init() {
        findViewById<RecyclerView>(R.id.mRecyclerView)?.run {
            layoutManager = LinearLayoutManager(this@MyCollectActivity, RecyclerView.VERTICAL, false)
            adapterGoods.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapterGoods.setOnItemChildClickListener { _, view, position ->
                if (position < data.size) {
                    when (view.id) {
                        //商品
                        R.id.content -> startActivity(Intent(this@MyCollectActivity, GoodsDetailActivity::class.java).putExtra("id", data[position].id))
                        R.id.myCollect_item_delete -> postDeleteCollect(position)
                    }
                }
            }
            adapter = adapterGoods
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 is requested here; a successful reply then sets currentPage to 2, the
                // next page to fetch.
                currentPage = 1
                isRefresh = true
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with total_page 3, a refresh leaves currentPage at 2. Two load-mores
                // fetch pages 2 and 3 and raise it to 4, and a third only shows the toast.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    loadData()
                } else {
                    showToast("无更多数据")
                    // No request runs on this branch, so the footer must be closed here or it
                    // keeps spinning.
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                }
            }

        })
        // Starts the refresh animation and fires onRefresh, which makes the first load.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
    }

    /**
     * 删除收藏
     */
    private fun postDeleteCollect(position: Int) {
        showProgressDialog("删除中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val requestParams = mutableMapOf<String, String>(
                    "product_id" to data[position].id
                )
                val requestResponse = Retrofit2UtilsKT.homeData.postDeleteCollect(Retrofit2UtilsKT.headerMap, requestParams)
                val bean: AboutUsBean = requestResponse.await()
                dismissProgressDialog()
                // A null code makes this throw, and the catch below then shows the failure toast
                // and closes the dialog.
                when (bean.code!!) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Only the token is saved; unlike loadData, the deletion is not resent.
                        saveNewToken(bean.token)
                        showToast("请重试")
                    }
                    "0" -> {
                        if (bean.data.error == "0") {
                            showToast("删除成功")
                            // Reloads from page one instead of removing the row locally, which
                            // also resets the paging counters.
                            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.autoRefresh()
                        } else {
                            showToast(bean.data.message)
                        }
                    }
                    else -> {
                        showToast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog() //异常
            }
        }
    }


    /**
     * 获取数据
     */
    private fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val requestParams = mutableMapOf<String, String>(
                    "page" to currentPage.toString()
                )
                val requestResponse = Retrofit2UtilsKT.homeData.getMyCollect(Retrofit2UtilsKT.headerMap, requestParams)
                val bean: MyCollectBean = requestResponse.await()
                // Both indicators are closed whichever kind of load this was, before the reply
                // code is checked.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
                //成功回调 处理业务逻辑
                when (bean.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(bean.token)
                        // Retries with the same currentPage and isRefresh; each further 1002 reply
                        // retries again.
                        loadData()
                    }
                    "0" -> {
                        if (isRefresh) {
                            data = bean.data
                            adapterGoods.setNewData(data)
                            currentPage = 2
                            // pageCount is taken only from a refresh reply, never from a load-more
                            // reply.
                            pageCount = bean.total_page
                        } else {
                            // Advances past the page just appended; the rows go to the adapter,
                            // and data is not reassigned.
                            currentPage++
                            adapterGoods.addData(bean.data)
                        }
                    }
                    else -> {
                        showToast(bean.msg)
                    }


                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                // Closes both indicators on failure so neither keeps spinning.
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishLoadMore()
            }
        }
    }





}
