/*
 * Searches goods by the name passed in the intent and lets the user pick one to add to an order.
 * initViews shows that name as the title, turns off both refresh directions and starts
 * getSearchGoods. On a successful response the fetched list replaces data, and setRv binds it to
 * the RecyclerView. Confirming the dialog on a row posts a new order product on the RxBus, and the
 * screen stays open for more picks.
 */
package com.dralarix.sys.ui.main.business2.order

import android.app.AlertDialog
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.data.bean.BusinessOrderDetailBean
import com.dralarix.sys.data.bean.BusinessTemplateSearchGoodsBean
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateGoodsAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.launch

class BusinessOrderGoodsSearchActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_common_smartlist_w
    }

    /**
     * Used both as the title text and as the "name" search parameter; a missing extra becomes an
     * empty string.
     */
    private val content by lazy { intent.getStringExtra("content") ?: "" }
    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.let {
            it.text = content
        }
        findViewById<TextView>(R.id.mTvTitle)?.let {
            setMarginTopStatusBarHeight(it)
        }
        findViewById<ImageView>(R.id.ivBack)?.let {
            it.setOnClickListener {
                finish()
            }
        }
        // With loading and refreshing both off, the list only ever holds the one result set
        // fetched when the screen opens.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableRefresh(false)

        getSearchGoods()

    }


    private var data: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean> = java.util.ArrayList()
    /**
     * Built around the initial empty list; setRv hands it the fetched list through setNewData.
     */
    private var adapterA = BusinessTemplateGoodsAdapter(data)

    private fun getSearchGoods() {
        launch {
            try {
                val map = mutableMapOf<String, String>("name" to content)
                val res: BusinessTemplateSearchGoodsBean = Retrofit2UtilsKT.getHomeDataDealer().getTemplateSearchGoods(businessToken, map).await()
                // Only code "0" counts as success; any other code shows the server message, and a
                // thrown request error shows a generic retry toast.
                if (res.code == "0") {
                    data = res.data
                    setRv()
                } else {
                    showToast(res.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    //设置适配器
    private fun setRv() {

        findViewById<RecyclerView>(R.id.mRecyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < data.size) {
                    val bui = AlertDialog.Builder(this)
                    bui.setTitle("提示")
                    bui.setMessage("确定要添加吗")
                    bui.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    // Confirming builds an order product from the chosen row: it copies price,
                    // name and preview, maps the search item's id to product_id, starts the
                    // quantity at 1, and posts it under the "selectOrderErrorGoods" tag.
                    bui.setPositiveButton("确定") { _, _ ->
                        val newData = BusinessOrderDetailBean.DataBean.ProductBean()
                        newData.price = data[position].price
                        newData.num = 1
                        newData.name = data[position].name
                        newData.preview = data[position].preview
                        newData.product_id = data[position].id
                        RxBus.get().post("selectOrderErrorGoods", newData)
                    }
                    bui.setCancelable(true)
                    bui.show()
                }
            }
            it.adapter = adapterA
            adapterA.setNewData(data)
        }
    }


}
