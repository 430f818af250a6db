/*
 * Shows the business's ads as a paged list with pull-to-refresh and load-more, and lets the user
 * delete or edit each entry. Both gestures go through getData, which uses currentPage and
 * pageCount from LazyFragment to request one page at a time. Page 1 replaces the list and later
 * pages are appended. onResume and a successful delete both trigger an automatic refresh, so the
 * list reloads from page 1 each time.
 */
package com.dralarix.sys.ui.main.business2.ad.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.AdListBean
import com.dralarix.sys.ui.main.business2.ad.AdBannerAddActivity
import com.dralarix.sys.ui.main.business2.ad.adapter.AdAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fra_common_smartlist.*
import kotlinx.coroutines.launch

class AdManageFragment() : LazyFragment() {

    /**
     * Backing list used for row lookups in the click handler; it is reassigned whenever page 1
     * arrives.
     */
    private var mData: MutableList<AdListBean.DataBean> = mutableListOf()
    /**
     * The adapter is built over the initial empty mData, and its row mode is fixed to false.
     */
    private val adapterA: AdAdapter = AdAdapter(false, mData)
    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    override fun initViews() {
        init()
        setRv()
    }

    private fun init() {
        fra_common_smartlist_refresh?.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
            // A refresh resets paging, so the next request asks for page 1 and replaces the list
            // rather than adding to it.
            override fun onRefresh(refreshLayout: RefreshLayout) {    //刷新
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {   //加载更多
                // Load-more is allowed while currentPage has not passed the server's page total.
                // For example, after page 1 of total_page 3, currentPage is 2, so pages 2 and 3
                // can load. Once currentPage reaches 4, the user sees the no-more-data toast
                // instead.
                if (currentPage <= pageCount) {
                    getData()

                } else {
                    showToast("无更多数据")
                    // The load-more spinner is closed here because no request will close it.
                    fra_common_smartlist_refresh?.finishLoadMore()
                }
            }

        })
    }

    /**
     * Intentionally empty: the first load comes from autoRefresh in onResume.
     */
    override fun lazyLoad() {

    }

    private fun getData() {
        launch {
            try {
                val param = mutableMapOf<String, String>()
                param["page"] = currentPage.toString()
                val await = Retrofit2UtilsKT.homeDataDealer.getAdList(businessToken, param).await()
                // Both indicators are closed before the status check, so they stop even when the
                // server returns an error code.
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
                if (await.code == "0") {
                    if (currentPage == 1) {
                        // Page 1 replaces both the field and the adapter data, so later lookups by
                        // position use the same list the adapter shows.
                        mData = await.data
                        adapterA.setNewData(mData)
                    } else {
                        adapterA.addData(await.data)
                    }
                    // The page total is taken from each response, and currentPage advances only on
                    // success. A failed page is therefore requested again on the next load-more.
                    pageCount = await.total_page
                    currentPage++
                } else {
                    showToast(await.msg)
                }
            } catch (e: Exception) {
                // On any exception the spinners are stopped here too, because the ones above are
                // skipped.
                showToast("请求失败,请重试2")
                fra_common_smartlist_refresh?.finishLoadMore()
                fra_common_smartlist_refresh?.finishRefresh()
            }
        }

    }


    private fun setRv() {
        fra_common_smartlist_recyc?.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapterA.apply {
                setEmptyView(R.layout.recycleview_empty_layout, fra_common_smartlist_recyc)
                setOnItemChildClickListener { _, view, position ->
                    if (position < mData.size) {
                        when (view.id) {
                            R.id.btnDelete -> {
                                val id = mData[position].id
                                postDeleteAd(id)
                            }
                            R.id.edit -> {
                                mContext.startActivity(Intent(mContext, AdBannerAddActivity::class.java).apply {
                                    // isBanner false tells the shared add/edit screen it is
                                    // editing an ad. The item's current fields are passed along to
                                    // prefill it.
                                    putExtra("isBanner", false)
                                    putExtra("id", mData[position].id)
                                    putExtra("isShow", mData[position].show)
                                    putExtra("image", mData[position].image)
                                    putExtra("link", mData[position].link)

                                })
                            }
                        }
                    }
                }
            }
            adapter = adapterA
            // Gives the adapter the current mData, which is still empty before the first load.
            adapterA.setNewData(mData)
        }
    }


    private fun postDeleteAd(id: String) {
        launch {
            try {
                val param = mutableMapOf<String, String>()
                param["id"] = id
                val await = Retrofit2UtilsKT.homeDataDealer.postDeleteAd(businessToken, param).await()
                // Deletion succeeds only when both the outer code and the inner error field are
                // "0". Otherwise the matching message is shown.
                if (await.code == "0") {
                    if (await.data.error == "0") {
                        showToast("删除成功")
                        // Refreshing reloads from page 1, so the deleted item drops out of the
                        // list.
                        fra_common_smartlist_refresh?.autoRefresh()
                    } else {
                        showToast(await.data.message)
                    }
                } else {
                    showToast(await.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }


    /**
     * Reloads on every resume, including the return from the edit screen, so edits show up in the
     * list.
     */
    override fun onResume() {
        super.onResume()
        fra_common_smartlist_refresh?.apply {
            autoRefresh()
        }
    }
}
