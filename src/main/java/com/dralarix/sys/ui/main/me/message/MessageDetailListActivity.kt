/*
 * Shows the items of one message category handed over by MessageActivity, without any network
 * request. init reads the "data", "title" and "type" extras before setData builds the adapter, so
 * the call order in initViews matters. Refresh and load-more are both turned off. Tapping an item
 * opens the order screen only when type is "2".
 */
package com.dralarix.sys.ui.main.me.message

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.MessageBean
import com.dralarix.sys.ui.main.me.message.adapter.MessageItemAdapter
import com.dralarix.sys.ui.main.me.order.MyOrderActivity
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*

class MessageDetailListActivity :BaseActivity() {

    override fun getViewLayoutId(): Int  = R.layout.activity_common_smartlist_w

    private var data:MutableList<MessageBean.DataBean.ListBeanX.ListBean> = mutableListOf()
    private var type = "1"//2:订单类消息
    override fun initViews() {
        init()
        initCLick()
        setData()
    }

    private fun setData() {
        mRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val adapter = MessageItemAdapter(data)
            // The tapped position is ignored; every row triggers the same action for the screen's
            // type.
            adapter.setOnItemClickListener{ _, _, _ ->
                when(type){
                    "1"->{
                    }
                    "2"->{
                        startActivity(Intent(this,MyOrderActivity::class.java))
                    }
                }
            }
            recyclerView.adapter = adapter
        }
    }

    private fun initCLick() {
        ivBack?.setOnClickListener { finish() }
    }

    private fun init() {
        // The caller must supply "data". A missing extra gives null, and the cast to a non-null
        // list fails.
        data = intent.getSerializableExtra("data") as MutableList<MessageBean.DataBean.ListBeanX.ListBean>
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = intent.getStringExtra("title")
        // Defaults to "1" when absent, and with "1" item taps do nothing.
        type = intent.getStringExtra("type")?:"1"
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setEnableRefresh(false)
    }

}
