/*
 * Opens an order screen on the shared refresh-list layout with pull-to-refresh and load-more both
 * turned off, then calls getPayInfo.
 */
package com.dralarix.sys.ui.main.business2.order

import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BusinessOrderRefundActivity : BaseActivity(){

    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }
    /**
     * Read lazily from the intent extra "orderId"; a missing extra falls back to the string "0".
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "0" }

    override fun initViews() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableRefresh(false)

        getPayInfo()

        findViewById<RecyclerView>(R.id.mRecyclerView)
    }



    private fun getPayInfo() {
    }
}
