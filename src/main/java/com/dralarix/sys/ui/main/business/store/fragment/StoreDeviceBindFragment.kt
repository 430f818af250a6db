/*
 * Shows the devices bound to one store line, lets the user toggle which are selected and unbinds
 * the selected ones. Each resume and each pull-to-refresh call getBindDevice, which replaces data
 * and rebuilds the list through setRv. Taps on rows flip isSelect on the shared data items, and
 * gotoUnbindDevice later reads those flags. A successful unbind triggers a refresh, so the list
 * reloads from the server.
 */
package com.dralarix.sys.ui.main.business.store.fragment

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.CodeInfoBean
import com.dralarix.sys.data.bean.StoreDeviceQueryBean
import com.dralarix.sys.ui.main.business.store.adapter.StoreDeviceBindAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *  description ：门店绑定设备
 */
class StoreDeviceBindFragment : LazyFragment() {

    /**
     * Read once from the "lineId" argument, falling back to "0" when there are no arguments or no
     * such key. It is sent as "line" in both the query and the unbind request.
     */
    private val lineId: String by lazy {
        arguments?.getString("lineId", "0") ?: "0"
    }

    //设备列表
    private var data: MutableList<StoreDeviceQueryBean.DataBean.DeviceDataBean> = mutableListOf()


    override fun initViews() {
        // Load-more is turned off and onLoadMore is empty, so only a pull-down refresh reloads the
        // list.
        requireView().findViewById<SmartRefreshLayout>(R.id.storeDeviceBind_refresh)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.storeDeviceBind_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
            override fun onRefresh(refreshLayout: RefreshLayout) = getBindDevice()
        })
        requireView().findViewById<TextView>(R.id.storeDeviceBind_btn)?.setOnClickListener { gotoUnbindDevice() }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, not in lazyLoad, so returning to this screen
        // reloads it.
        getBindDevice()
    }

    override fun lazyLoad() {

    }
    /**
     *  设备查询
     */
    private fun getBindDevice() {
        // Runs on the main thread; await suspends without blocking it, so views can be touched
        // after each request.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //1 查询设备列表
                val paramsMap = Retrofit2UtilsKT.getHaHaIdMap2()
                paramsMap["type"] = "1"
                paramsMap["line"] = lineId
                val result = Retrofit2UtilsKT.getHomeDataHaHa().getStoreBindDevice(paramsMap).await() as StoreDeviceQueryBean
                // The spinner stops before the code check, so it stops on error codes as well as
                // on success.
                requireView().findViewById<SmartRefreshLayout>(R.id.storeDeviceBind_refresh)?.finishRefresh()
                // Only "1000" counts as success; any other code shows the server's info text.
                if (result.code == "1000") {
                    //1 设备列表
                    result.data.device_data.let {
                        // Replaces the whole list with the server's objects, so earlier selections
                        // are dropped.
                        data = it
                        setRv()
                    }
                } else showToast(result.info)
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                view?.findViewById<SmartRefreshLayout>(R.id.storeDeviceBind_refresh)?.finishRefresh()
            }
        }
    }

    /**
     *  填充设备
     */
    private fun setRv() {
        // Each call creates a new layout manager and adapter rather than updating the old ones.
        requireView().findViewById<RecyclerView>(R.id.storeDeviceBind_rv)?.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            val adapter = StoreDeviceBindAdapter(data)
            adapter.setOnItemClickListener { _, _, position ->
                //1 切换设备选中状态
                if (position < data.size) {
                    val item = data[position]
                    // The flag is flipped in place on the shared item, which is what
                    // gotoUnbindDevice later filters on.
                    item.isSelect = !item.isSelect
                    adapter.notifyItemChanged(position)
                }
            }
            this.adapter = adapter
        }
    }

    /**
     *  解绑设备
     */
    private fun gotoUnbindDevice() {
        // For example, with three devices where the second and third are selected, this yields
        // their two ids.
        val deviceList = data.filter { it.isSelect }.map { it.id }
        // When nothing is selected, only a toast is shown and no request is sent.
        if (deviceList.isEmpty()) {
            showToast("未选中设备")
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                //1 解绑选中设备
                val paramsMap = mutableMapOf<String, String>().apply {
                    // Both values are read from MMKV and default to an empty string.
                    this["client_id"] = KlodUtils.getMMKVString("hahaClientId", "")
                    this["user_id"] = KlodUtils.getMMKVString("hahaToken", "")
                    this["type"] = "1"
                    this["line"] = lineId
                }
                val result =
                    Retrofit2UtilsKT.getHomeDataHaHa().postStoreBindDevice(paramsMap, deviceList.toMutableList()).await() as CodeInfoBean
                if (result.code == "1000") {
                    showToast("操作成功")
                    // autoRefresh fires onRefresh, which calls getBindDevice and rebuilds the
                    // list.
                    requireView().findViewById<SmartRefreshLayout>(R.id.storeDeviceBind_refresh)?.autoRefresh()
                } else showToast(result.info)

            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }

    override fun getViewLayoutId() = R.layout.fragment_store_device_bind
}
