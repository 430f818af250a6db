/*
 * Sets up the shared smart-list layout and wires its refresh and load-more gestures to getData,
 * using the paging rules of AdManageFragment. lazyLoad calls getData as well, so the first lazy
 * load and both gestures run through the same method.
 */
package com.dralarix.sys.ui.main.business2.ad.fragment

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fra_common_smartlist.*

class AdManageFragment1() : LazyFragment() {
    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    override fun initViews() {
        init()
    }

    private fun init() {
        fra_common_smartlist_refresh?.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {    //刷新
                // Resets paging so getData starts again from the first page.
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {   //加载更多
                // Load-more proceeds only while currentPage is at most pageCount. Otherwise it
                // shows a toast and closes the load-more spinner through the callback's own
                // layout.
                if (currentPage <= pageCount) {
                    getData()

                } else {
                    showToast("无更多数据")
                    refreshLayout.finishLoadMore()
                }
            }

        })
    }

    // The first data request happens on the lazy load rather than in onResume.
    override fun lazyLoad() {
        getData()
    }

    private fun getData() {
    }
}
