/*
 * Shows the stock list for one machine. The machine id and address arrive as intent extras, and
 * initViews fills the header before requesting stock from the server in a coroutine. On a
 * successful reply the list goes into BusinessDeviceStockAdapter on a vertical RecyclerView.
 * Otherwise the server's message, or a generic failure toast, is shown. Pull-to-refresh and
 * load-more are both turned off, so the list is fetched only once per initViews call.
 */
package com.dralarix.sys.ui.main.business2.device

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessDeviceStockBean
import com.dralarix.sys.ui.main.business2.device.adapter.BusinessDeviceStockAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.goneView
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

class BusinessDeviceStockActivity : BaseActivity() {
    /**
     * Falls back to "0" when the extra is absent, so the header still shows some text instead of
     * staying blank.
     */
    private val machineId: String by lazy { intent.getStringExtra("machineId") ?: "0" }
    private val address: String by lazy { intent.getStringExtra("address") ?: "0" }
    private var mData: List<BusinessDeviceStockBean.DataBean.ListBean> = mutableListOf()
    /**
     * Starts with no data; getDeviceStock hands it the list through setNewData once the request
     * succeeds.
     */
    private var adapterA = BusinessDeviceStockAdapter(null)
    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_sh_list
    }

    override fun initViews() {
        // init runs first so the header views are filled before the request, which updates the
        // list later and asynchronously.
        init()
        this.getDeviceStock()
    }

    private fun init() {
        findViewById<DonutProgress>(R.id.sh_top_progressBar)?.goneView()
        findViewById<TextView>(R.id.sh_top_title)?.text = machineId
        findViewById<TextView>(R.id.sh_top_address)?.text = address
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.mTvTitle)?.text = "库存"
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<SmartRefreshLayout>(R.id.shRecordRefresh)?.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.shRecordRefresh)?.setEnableLoadMore(false)
    }

    private fun getDeviceStock() {
        launch {
            try {
                val map = mutableMapOf<String, Any>()
                map["machine_id"] = machineId
                val bean = Retrofit2UtilsKT.homeDataDealer.getDeviceStock(businessToken, map)
                    .await<BusinessDeviceStockBean>()
                // Two status levels are checked: the outer code, then data.error. Each must equal
                // "0" for the list to be shown, and a failing level toasts its own message field.
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        mData = bean.data.list
                        findViewById<RecyclerView>(R.id.shRecordRv)?.let {
                            it.layoutManager = LinearLayoutManager(this@BusinessDeviceStockActivity, LinearLayoutManager.VERTICAL, false)
                            // The empty layout is shown in place of rows when the server returns
                            // an empty list.
                            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
                            it.adapter = adapterA
                            adapterA.setNewData(mData)
                        }
                    } else
                        showToast(bean.data.message)
                } else
                    showToast(bean.msg)
            } catch (e: Exception) {
                // Any exception from the call or from await, such as a network or parse failure,
                // ends here with one generic toast.
                showToast("请求失败,请重试")
            }
        }
    }
}
