/*
 * Shows the address list fetched with the header map in a pull-to-refresh list, and opens
 * AddAddressActivity to add or edit an entry. Each resume calls autoRefresh, whose onRefresh
 * listener runs getData. A successful response replaces data, and setData then builds a new
 * adapter whose item clicks send the tapped entry to the edit screen.
 */
package com.dralarix.sys.ui.main.me.account.address

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AddressBean
import com.dralarix.sys.ui.main.me.account.address.adapter.MyAddressListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyAddressManageActivity : BaseActivity() {

    override fun getViewLayoutId() = R.layout.activity_common_smartlist_w

    override fun initViews() {
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up changes made in AddAddressActivity once the user comes
        // back.
        mRefreshLayout?.autoRefresh()
    }

    private fun initClick() {
        ivBack?.setOnClickListener { finish() }
        // Add mode sends isEdit false and no data extra, unlike gotoEditAddress.
        tvRightBtn?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    com.dralarix.sys.ui.main.me.account.address.AddAddressActivity::class.java
                ).putExtra("isEdit", false)
            )
        }
    }

    private var isRefresh = true

    private fun getData() {
        // The Main dispatcher keeps the UI calls after await on the UI thread. Both the success
        // path and the exception path stop the refresh and load-more indicators, so a failed
        // request still ends the spinner.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val bean = Retrofit2UtilsKT.homeData.getAddressList(
                    Retrofit2UtilsKT.getHeaderMap()
                ).await()
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                // Code 0 counts as success only when the nested error is also 0. Code 1001 sends
                // the user to login. Code 1002 stores the returned token but does not retry, so
                // the user must refresh.
                when (bean.code) {
                    "0" -> {
                        if (bean.data.error == "0")
                            // The field must be assigned before setData runs, because setData
                            // reads it to build the adapter.
                            bean.data.list.apply { this@MyAddressManageActivity.data = this }.apply { setData() }
                        else
                            showToast(bean.data.message)
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(bean.token)
                        showToast("请刷新")
                    }
                    else -> {
                        showToast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }

    private var data: MutableList<AddressBean.DataBean.ListBean> = ArrayList()
    private fun setData() {
        // A new layout manager and adapter are created on every successful load rather than
        // updating the existing ones.
        mRecyclerView?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        mRecyclerView?.adapter = MyAddressListAdapter(data).apply {
            // The bounds check keeps a stale position from indexing past data.
            setOnItemClickListener { _, _, position ->
                if (position < this@MyAddressManageActivity.data.size) {
                    gotoEditAddress(position)
                }
            }
        }
    }

    private fun gotoEditAddress(position: Int) {
        // Passing the item to putExtra requires ListBean to be Serializable or Parcelable. The
        // edit screen receives it under the key data, with isEdit true.
        startActivity(
            Intent(
                this,
                com.dralarix.sys.ui.main.me.account.address.AddAddressActivity::class.java
            )
                .putExtra("isEdit", true)
                .putExtra("data", data[position])
        )
    }

    private fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle.text = "地址管理"
        tvRightBtn?.visibleView()
        tvRightBtn?.text = "新增"
        // With load more disabled, only pull-to-refresh and onResume trigger getData.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }
}
