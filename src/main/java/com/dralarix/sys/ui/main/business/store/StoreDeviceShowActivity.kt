/*
 * Shows the devices returned by the store device query for the id passed in the launching intent,
 * in a single list that cannot be refreshed. initViews sets up the title, the back button and the
 * list, then starts one coroutine request. A successful response replaces the list, and setData
 * hands it to the adapter.
 */
package com.dralarix.sys.ui.main.business.store

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.StoreDeviceQueryBean
import com.dralarix.sys.ui.main.business.store.adapter.StoreDeviceShowAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class StoreDeviceShowActivity : BaseActivity() {
    private var data: MutableList<StoreDeviceQueryBean.DataBean.DeviceDataBean> = ArrayList()
    /**
     * Read once, on first use, from the "id" extra and sent as lines_id; it falls back to "0" when
     * the extra is absent.
     */
    private val id: String by lazy {
        intent.getStringExtra("id") ?: "0"
    }
    /**
     * Built around the initial empty list. getDeviceList later assigns a new list to data, so the
     * adapter only sees that list through setData.
     */
    private var adapterA: StoreDeviceShowAdapter = StoreDeviceShowAdapter(data)

    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    override fun initViews() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "查看设备"
        ivBack?.setOnClickListener {
            finish()
        }
        // Pull-to-refresh and load-more are both off, so the list is loaded only once per
        // initViews call.
        mRefreshLayout?.setEnableRefresh(false)
        mRefreshLayout?.setEnableLoadMore(false)
        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // The empty view is registered before the adapter is attached, so the empty layout
            // stands in while the device list is empty.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
        getDeviceList()
    }

    private fun getDeviceList() {
        launch(Dispatchers.Main) {
            try {
                val mMap = Retrofit2UtilsKT.getHaHaIdMap2()
                mMap["lines_id"] = id
                mMap["show_device"] = "1"
                val body = Retrofit2UtilsKT.getHomeDataHaHa().getStoreDeviceQuery(
                    mMap
                ).await()
                // Only code "1000" counts as success. Any other code shows the server's info text
                // and leaves the current list unchanged.
                if (body.code == "1000") {
                    data = body.data.device_data
                    setData()
                } else {
                    showToast(body.info)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    private fun setData() {
        adapterA.setNewData(data)
    }

}
