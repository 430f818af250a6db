/*
 * Shows the stock lines of one device in a pull-to-refresh list and lets the user change one
 * item's standard stock. The "id" and "deviceId" extras from the launching Intent feed both the
 * detail query and the update. A refresh loads the list into data1 and the adapter. Confirming the
 * input dialog posts a full code-to-standard map built from data1, then starts another refresh so
 * the list shows the saved values. Both requests run in coroutines on the main dispatcher and
 * suspend on await.
 */
package com.dralarix.sys.ui.main.business.stock

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.data.bean.StockDetailBean
import com.dralarix.sys.ui.main.business.stock.adapter.StockDetailAdapter
import com.dralarix.sys.ui.main.business.stock.log.QueryLogActivity
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.toJson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_common_smartlist_w.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StockDetailActivity : BaseActivity() {

    private var isRefresh = true  //判断刷新和加载
    private var postData = PostDataBean()
    /**
     * Falls back to "0" when the launching Intent has no "id" extra, and is read once on first
     * use.
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "0" }

    private val deviceId: String by lazy { intent.getStringExtra("deviceId") ?: "0" }

    /**
     * Holds the list last given to the adapter, so the positions from a row click index straight
     * into it.
     */
    private var data1: MutableList<StockDetailBean.DataBean> = mutableListOf<StockDetailBean.DataBean>()
    private var adapterA = StockDetailAdapter(data1)
    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w

    override fun initViews() {
        init()
        initClick()
        // autoRefresh fires onRefresh, which performs the first load.
        mRefreshLayout?.autoRefresh()
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            finish()
        }
    }

    private fun getTemplateBindDeviceList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                var map = mutableMapOf<String, String>()
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId","")
                map["device_id"]=  deviceId
                map["id"] = id
                Retrofit2UtilsKT.getHomeDataHaHa().getStockDetail(map).await().apply {
                    // Both finish calls run whatever the result code, so the indicator stops after
                    // a refresh or a load-more alike.
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()

                    var data = this
                    // Only code "1000" counts as success; any other code shows the server's info
                    // text and leaves the list unchanged.
                    if (data.code == "1000") {
                        // data1 is reassigned rather than filled, so it stays the same list the
                        // adapter now shows.
                        data1 = data.data
                        adapterA.setNewData(data1)
                    } else {
                        showToast(data.info)
                    }
                }
            } catch (e: Exception) {
                // Any thrown exception is shown with its text, and the layout is still finished so
                // the indicator does not hang.
                showToast("请求失败,请重试$e")
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
            }
        }
    }

    private fun init() {
        mTvTitle?.text = "库存详情"
        mTvTitle?.let { setMarginTopStatusBarHeight(it) }
        mRefreshLayout?.setEnableAutoLoadMore(true)
        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true

                postData.current = currentPage.toString()
                getTemplateBindDeviceList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads only while currentPage does not exceed pageCount; otherwise the load-more
                // indicator is closed at once.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    postData.current = currentPage.toString()
                    getTemplateBindDeviceList()
                } else {
                    showToast("无更多数据")
                    mRefreshLayout?.finishLoadMore()//加载完成
                }
            }
        })

        // The first row button opens the query log for the same id and deviceId; the second asks
        // for a new standard stock for the clicked row.
        adapterA.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.stockDetail_item_btn1 -> {
                    startActivity(Intent(this, QueryLogActivity::class.java)
                            .putExtra("id", id)
                            .putExtra("deviceId", deviceId)
                    )
                }
                R.id.stockDetail_item_btn2 -> {
                    showInputDialog(position)
                }
            }
        }

        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@StockDetailActivity, LinearLayoutManager.VERTICAL, false)
            // The empty layout is inflated against this RecyclerView and shown when the adapter
            // has no rows.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, this)
            adapter = adapterA
        }
    }

    private fun showInputDialog(position : Int) {
        // Sets XPopup's shared primary color to fully transparent, which affects every XPopup
        // built after this call.
        XPopup.setPrimaryColor(parseColor("#00000000"))

        val  dialog= XPopup.Builder(this).apply {
            moveUpToKeyboard(false) //弹窗不随软键盘上移
            autoOpenSoftInput(true)
        }.asInputConfirm("请输入标准库存", "",
                "","请输入标准库存",
                OnInputConfirmListener{
                    // The row code is read when the user confirms, so it uses data1 as it stands
                    // at that moment.
                    val goodsId=data1[position].code
                    postMaxStock( goodsId,it)
                },null,R.layout.dialog_max_stock_input

        )
        dialog?.show()
    }

    //对应需要设置的商品
    private fun postMaxStock(goodsId: String, num :String) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val goodlist =mutableMapOf<String,String>()
                // Every loaded item is sent. The chosen one gets the input and the rest keep their
                // standard. Example: A=5, B=3, and setting B to 10 gives {"A":"5","B":"10"}. A
                // repeated code keeps only the last value put.
                data1.forEach {
                    if(goodsId==it.code){
                        goodlist.put(it.code,num)
                    }else{
                        goodlist.put(it.code,it.standard)
                    }
                }
                var map = mutableMapOf<String, String>()
                map["client_id"] = KlodUtils.getMMKVString("hahaClientId","")
                map["device_id"]=  deviceId
                // The goods map travels as a single JSON string inside the form map.
                map["goods_list"]= goodlist.toJson()
                Retrofit2UtilsKT.getHomeDataHaHa().postStockStandard(map).await().apply {
                    var data = this
                    if (data.code == "1000") {
                        showToast("修改成功")
                        // Reloading after success shows the standards as the server now holds
                        // them.
                        mRefreshLayout?.autoRefresh()
                    } else {
                        showToast(data.info)
                    }
                }
            } catch (e: Exception) {
                // On failure no refresh is triggered, so the list keeps its previous values.
                showToast("请求失败,请重试$e")
            }
        }
    }



}
