/*
 * Lists the devices of one line so the user can tick some and submit them for binding. Each resume
 * and each pull-to-refresh run getBindDevice, which fetches with type "2" and lineId, replaces
 * data and rebuilds the list through setRv. Taps flip isSelect on items in data, and the button
 * sends the selected ids. After a successful post, autoRefresh fires onRefresh, which fetches the
 * list again.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StoreDeviceUnbindFragment() : LazyFragment() {

    /**
     * Falls back to "0" when there are no arguments or no "lineId" key, and is read only once.
     */
    private val lineId by lazy {
        arguments?.getString("lineId","0") ?: "0"
    }

    /**
     * Replaced whole on each successful fetch, so selection flags come back as the server sends
     * them.
     */
    private var data = mutableListOf<StoreDeviceQueryBean.DataBean.DeviceDataBean>()

    override fun getViewLayoutId(): Int {
        return R.layout.fragment_store_device_unbind
    }

    override fun initViews() {
        // Load-more is off and onLoadMore is empty, so only refresh loads data.
        view?.findViewById<SmartRefreshLayout?>(R.id.storeDeviceUnbind_refresh)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout?>(R.id.storeDeviceUnbind_refresh)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getBindDevice()
            }
        })
        view?.findViewById<TextView?>(R.id.storeDeviceUnbind_btn)?.setOnClickListener {
           gotoBindDevice()
        }
    }

    /**
     * Left empty because onResume loads instead, reloading on every return to this fragment.
     */
    override fun lazyLoad() {

    }

    override fun onResume() {
        super.onResume()
        getBindDevice()
    }

    private fun getBindDevice() {
        launch(Dispatchers.Main) {
            try {
                val map = Retrofit2UtilsKT.haHaIdMap2
                map["type"] = "2"
                map["line"] = lineId
                val await =
                    Retrofit2UtilsKT.homeDataHaHa.getStoreBindDevice(map)
                val body =
                    await.await() as StoreDeviceQueryBean
                // Called before the code check so the spinner stops on server errors too; the
                // catch block stops it on exceptions.
                view?.findViewById<SmartRefreshLayout?>(R.id.storeDeviceUnbind_refresh)?.finishRefresh()
                if (body.code == "1000") {
                    data = body.data.device_data
                    setRv()
                } else {
                    showToast(body.info)
                }
            } catch (th: Exception) {
                // Cancellation is rethrown so a cancelled coroutine shows no failure toast.
                if (th is CancellationException) throw th
                showToast("请求失败,请重试${th}")
                view?.findViewById<SmartRefreshLayout?>(R.id.storeDeviceUnbind_refresh)?.finishRefresh()
            }
        }
    }

    private fun setRv() {
        view?.findViewById<RecyclerView?>(R.id.storeDeviceUnbind_rv)?.let {
            // A new layout manager and adapter are built on every fetch; the click listener reads
            // the data field at tap time.
            it.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val adapter=StoreDeviceBindAdapter(data)
            adapter.setOnItemClickListener { _, _, p ->
                if(p<data.size){
                    data[p].isSelect=!data[p].isSelect
                    adapter.notifyItemChanged(p)
                }
            }
            it.adapter = adapter

        }

    }

    /**
     * 分配门店设备
     */
    private fun gotoBindDevice() {
        // With items a, b, c where a and c are ticked, idList is [a.id, c.id]; with none ticked,
        // no request is made.
        val idList=data.filter { it.isSelect }.map { it.id }
        if(idList.isEmpty()){
            showToast("未选中设备")
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val map = mutableMapOf<String,String?>(
                    "client_id" to KlodUtils.getMMKVString("hahaClientId", ""),
                    "user_id" to KlodUtils.getMMKVString("hahaToken", "")
                )
                map["type"]="2"
                map["line"]=lineId
                val await =
                    Retrofit2UtilsKT.homeDataHaHa.postStoreBindDevice(map, idList.toMutableList())
                val body =
                    await.await() as CodeInfoBean
                if (body.code == "1000") {
                    showToast("操作成功")
                    // Triggers onRefresh, which reloads the list so the result shows.
                    view?.findViewById<SmartRefreshLayout?>(R.id.storeDeviceUnbind_refresh)?.autoRefresh()
                } else {
                    showToast(body.info)
                }
            } catch (th: Exception) {
                showToast("请求失败,请重试${th}")
            }
        }
    }

}
