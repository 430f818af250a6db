/*
 * Lets the user pick a delivery address for an order and hands the choice back over RxBus. Every
 * onResume starts a pull-to-refresh, which loads the address list and rebuilds the RecyclerView
 * adapter. Tapping an ordinary entry posts it under "selectAddressResult" and closes the screen.
 * Tapping an entry whose id is "0" first loads the user's machines into a selection dialog, and
 * the picked machine ids are attached to the first list entry before it is posted. The "新增" button
 * opens AddAddressActivity, and the list reloads on return because of the refresh in onResume.
 */
package com.dralarix.sys.ui.main.shoppinglist

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AddressBean
import com.dralarix.sys.data.bean.MyMachineBean
import com.dralarix.sys.ui.dailog.MachineSelectDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.me.account.address.AddAddressActivity
import com.dralarix.sys.ui.main.me.account.address.adapter.MyAddressListAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * 下单选择地址
 */
class PayOrderAddressSelectActivity : BaseActivity() {
    /**
     * Replaced whole by each successful load. The click handler and the machine dialog both index
     * into it, so it must match the list the adapter was built from.
     */
    private var data: MutableList<AddressBean.DataBean.ListBean> = mutableListOf()
    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w

    override fun initViews() {
        init()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from AddAddressActivity, so a newly added
        // address appears without a manual pull.
        mRefreshLayout?.autoRefresh()
    }
    private fun getData() {
        // Runs on the main dispatcher, and await suspends until the call finishes, so views and
        // toasts can be touched directly afterwards.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val info: Call<AddressBean> = Retrofit2UtilsKT.getHomeData().getAddressList(Retrofit2UtilsKT.headerMap)
                val bean = info.await()
                // Stopped before the branch, so the spinner ends whatever code comes back.
                mRefreshLayout?.finishRefresh()
                // "1001" sends the user to login, and "1002" saves the returned token and asks for
                // a manual refresh. "0" counts as success only when data.error is also "0". Any
                // other code shows msg.
                when (bean.code) {
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(bean.token)
                        showToast("请刷新")
                    }
                    "0" -> {
                        if (bean.data.error == "0") {
                            data = bean.data.list
                            setData()
                        }else{
                            showToast(bean.data.message)
                        }
                    }
                    else -> showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                // Also ends the spinner on network or parse failures; without it the refresh
                // indicator would keep spinning.
                mRefreshLayout?.finishRefresh()
            }
        }
    }
    private fun setData() {
        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PayOrderAddressSelectActivity, RecyclerView.VERTICAL, false)
            val mAdapter: MyAddressListAdapter = MyAddressListAdapter(data)
            // Shown when the loaded list is empty.
            mAdapter.setEmptyView(R.layout.recycleview_empty_layout, this)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (position < data.size) {
                    // an entry with id "0" needs machines picked before it can be returned
                    if (data[position].id == "0") {
                        getMachineList()
                    } else {
                        // Subscribers on this tag receive the AddressBean itself.
                        RxBus.get().post("selectAddressResult", data[position])
                        finish()
                    }
                }
            }
            adapter = mAdapter
        }
    }

    private fun getMachineList() {
        showProgressDialog("获取信息中")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val info: Call<MyMachineBean> = Retrofit2UtilsKT.getHomeData().getMyMachine(Retrofit2UtilsKT.headerMap)
                val bean = info.await()
                // Dismissed on both the success path and the exception path so the progress dialog
                // never stays up.
                dismissProgressDialog()
                // Unlike getData, there is no "1001"/"1002" handling here; any non-"0" code just
                // shows msg.
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        val machine = bean.data.list
                        showMachineSelectDialog(machine)
                    }else{
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试$e")
            }
        }
    }

    /**
     * 选择设备
     */
    private  fun showMachineSelectDialog(machine: MutableList<MyMachineBean.DataBean.ListBean>) {
        val dialog: MachineSelectDialog = MachineSelectDialog(this, R.style.DialogStyle, object : OnClickListener {
            override fun click(index: Int, data: Any) {
                // Treats the dialog's payload as the list of selected machine ids.
                val list = data as MutableList<String>
                // Proceeds only when the first loaded entry has id "0". Otherwise the selection
                // does nothing and the screen stays open.
                if (this@PayOrderAddressSelectActivity.data.isNotEmpty() && this@PayOrderAddressSelectActivity.data[0].id == "0") {
                    this@PayOrderAddressSelectActivity.data[0].machineId = list
                    RxBus.get().post("selectAddressResult", this@PayOrderAddressSelectActivity.data[0])
                    finish()
                }
            }
        })
        dialog.show()
        dialog.setContent(machine)
    }
    private  fun initClick() {
        ivBack?.setOnClickListener { finish() }
        tvRightBtn?.setOnClickListener {
            startActivity(Intent(this@PayOrderAddressSelectActivity, AddAddressActivity::class.java).putExtra("isEdit", false))
        }
    }
    private  fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle.text = "选择地址"
        tvRightBtn?.visibleView()
        tvRightBtn?.text = "新增"
        // Load-more is off and onLoadMore is empty, so only pull-to-refresh calls getData.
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
