/*
 * Shows banner ads as a paged pull-to-refresh list where each row can be edited or deleted.
 * Pulling to refresh resets the page counter to 1 and reloads. Loading more fetches the next page
 * while the counter has not passed the page count from the last good response. Edit opens the add
 * screen with the row's fields. A successful delete, like every resume, triggers an automatic
 * refresh, so the list reloads from page 1.
 */
package com.dralarix.sys.ui.main.business2.ad.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.AdListBean
import com.dralarix.sys.ui.main.business2.ad.AdBannerAddActivity
import com.dralarix.sys.ui.main.business2.ad.adapter.AdAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fra_common_smartlist.*
import kotlinx.coroutines.launch

class BannerManageFragment : LazyFragment() {
    /**
     * Row source for the click handler; reassigned to the response list whenever page 1 loads.
     */
    private var mData = mutableListOf<AdListBean.DataBean>()
    private var adapterA = AdAdapter(true, mData)
    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    override fun initViews() {
        init()
        setRv()
    }

    private fun init() {
        fra_common_smartlist_refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after page 1 of 3 loads, currentPage is 2, so pages 2 and 3 load; after
                // page 3 it is 4 and only the toast shows.
                if (currentPage <= pageCount) {
                    getData()
                } else {
                    showToast("无更多数据")
                    fra_common_smartlist_refresh?.finishLoadMore()
                }
            }
        })
    }

    private fun getData() {
        launch {
            try {
                val pmap = mutableMapOf<String, String>()
                pmap.put("page", currentPage.toString())
                val bean = Retrofit2UtilsKT.getHomeDataDealer().getBannerList(businessToken, pmap).await()
                // Both indicators are stopped whichever gesture started the request, since getData
                // serves refresh and load-more alike.
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
                when (bean.code) {
                    "0" -> {
                        // Page 1 replaces the list, so a refresh drops rows from earlier pages.
                        if (currentPage == 1) {
                            mData = bean.data
                            adapterA.setNewData(mData)
                        } else {
                            adapterA.addData(bean.data)
                        }
                        pageCount = bean.total_page
                        // The page advances only on code "0", so a failed page is requested again
                        // on the next load.
                        currentPage++
                    }
                    else -> {
                        showToast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                // Network or parse failures land here; the page is not advanced and the indicators
                // are released so the layout does not keep spinning.
                showToast("请求失败,请重试1")
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
            }
        }
    }


    private fun setRv() {
        fra_common_smartlist_recyc?.let { recyc ->
            recyc.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, recyc)
            adapterA.setOnItemChildClickListener { _, view, position ->
                if (position < mData.size) {
                    when (view.id) {
                        R.id.edit -> {
                            mContext.startActivity(Intent(mContext, AdBannerAddActivity::class.java).apply {
                                // These extras carry the row's id, visibility, image and link into
                                // the add screen for editing.
                                putExtra("isBanner", true)
                                putExtra("id", mData[position].id)
                                putExtra("isShow", mData[position].show)
                                putExtra("image", mData[position].image)
                                putExtra("link", mData[position].link)
                            })
                        }
                        R.id.btnDelete -> {
                            postDeleteAd(mData[position].id)
                        }
                    }
                }
            }
            recyc.adapter = adapterA
        }
    }

    private fun postDeleteAd(id: String) {
        launch {
            try {
                val pmap = mutableMapOf<String, String>()
                pmap.put("id", id)
                val bean = Retrofit2UtilsKT.getHomeDataDealer().postDeleteBanner(businessToken, pmap).await()
                when (bean.code) {
                    "0" -> {
                        // Deletion reports status twice: the outer code and an inner error flag;
                        // only both being "0" counts as success.
                        when (bean.data.error) {
                            "0" -> {
                                showToast("删除成功")
                                // Fires onRefresh, so the list reloads from page 1 without the
                                // removed row.
                                fra_common_smartlist_refresh?.autoRefresh()
                            }
                            else -> {
                                showToast(bean.data.message)
                            }
                        }
                    }
                    else -> showToast(bean.msg)
                }

            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    /**
     * Left empty; loading is driven by onResume instead.
     */
    override fun lazyLoad() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so changes made in the add screen appear.
        fra_common_smartlist_refresh?.autoRefresh()
    }
}
