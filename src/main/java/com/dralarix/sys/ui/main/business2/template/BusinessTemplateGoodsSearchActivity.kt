/*
 * Searches goods by the text passed in the "content" extra and lists them, with goods already in
 * the template shown as selected. The search result replaces the data field and reaches the
 * adapter in setRv. Clicking a row opens GoodsAddEditDialog; confirming it sends a price and
 * standard to the server, and a success marks that row selected. The right-hand button gathers the
 * selected rows, drops those already in selectGoodsList, posts the rest on RxBus under
 * "selectTemplateGoods" and closes the screen.
 */
package com.dralarix.sys.ui.main.business2.template

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.data.bean.BusinessTemplateSearchGoodsBean
import com.dralarix.sys.ui.dailog.GoodsAddEditDialog
import com.dralarix.sys.ui.listener.OnSSClickListener
import com.dralarix.sys.ui.main.business2.template.adapter.BusinessTemplateGoodsAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.dralarix.sys.utils.visibleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

/**
 * 创建模板或编辑模板时 添加商品
 */
class BusinessTemplateGoodsSearchActivity : BaseActivity() {

    /**
     * Used both as the screen title and as the "name" search term; a missing extra becomes an
     * empty string.
     */
    private val content by lazy { intent.getStringExtra("content") ?: "" }

    /**
     * Sent as "machine_id" with each add request; falls back to "0" when the extra is absent.
     */
    private val machineId by lazy { intent.getStringExtra("machineId") ?: "0" }

    /**
     * Goods already in the template, used to pre-select search results and to leave them out of
     * the posted list. The cast is unchecked, so the extra must hold this list type.
     */
    private val selectGoodsList by lazy {
        intent.getSerializableExtra("selectGoodsList")
                as MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>
    }

    private var data: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean> = ArrayList()
    /**
     * The adapter starts with the empty list above. The search reassigns data instead of filling
     * that list, so results reach the adapter only through setNewData in setRv.
     */
    private var adapterA = BusinessTemplateGoodsAdapter(data)

    override fun getViewLayoutId(): Int = R.layout.activity_common_smartlist_w

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.text = content
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvRightBtn)?.text = "完成"
        findViewById<TextView>(R.id.tvRightBtn)?.visibleView()
        findViewById<TextView>(R.id.tvRightBtn)?.setOnClickListener {
            // Selection is read from each bean's isSelect flag, which setRv or a successful add
            // sets.
            val list = data.filter { it.isSelect }.toMutableList()
            if (list.isEmpty()) {
                showToast("请选择商品")
                return@setOnClickListener
            }
            // Example: if rows A, B and C are selected and A is already in selectGoodsList, the
            // posted list holds B and C.
            val newList =
                list.filter { new -> selectGoodsList.find { old -> old.id == new.id } == null }.toMutableList()

            RxBus.get().post("selectTemplateGoods", newList)
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.setEnableRefresh(false)
        getSearchGoods()
    }

    //按内容搜索商品
    private fun getSearchGoods() {
        launch {
            try {
                val map = mutableMapOf("name" to content)
                val bean: BusinessTemplateSearchGoodsBean =
                    Retrofit2UtilsKT.homeDataDealer.getTemplateSearchGoods(businessToken, map).await()
                // Any code other than "0" shows the server message, and the list is never filled.
                if (bean.code == "0") {
                    data = bean.data
                    setRv()
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }


    private fun setRv() {
        // Matches rows to existing template goods by id and marks them selected; the break stops
        // at the first match.
        for (new in data) {
            for (old in selectGoodsList) {
                if (old.id == new.id) {
                    new.isSelect = true
                    break
                }
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Shown when the search returns no items.
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, recyclerView)
            adapterA.setOnItemClickListener { adapter, view, position ->
                if (position < data.size) {
                    showGoodsAddDialog(data[position], position)
                }
            }

            recyclerView.adapter = adapterA
            adapterA.setNewData(data)
        }
    }

    private var goodsAddEditDialog: GoodsAddEditDialog? = null

    private fun showGoodsAddDialog(bean: BusinessGoodsListBean2.DataBean.ListBean.ProductBean, position1: Int) {
        goodsAddEditDialog = GoodsAddEditDialog(this, R.style.DialogStyle, object : OnSSClickListener {
            override fun click(position: Int, desc: Any, content: Any) {
                when (position) {
                    // Only dialog action 1 sends a request. desc is sent as the price, content as
                    // the standard, and position1 is the row to mark.
                    1 -> postAddGoods(bean.id,desc.toString(),content.toString(),position1)
                    else -> {
                    }
                }
            }
        })?.apply {
            show()
        }
        // Sets the dialog title and the goods' name and preview after show(), leaving the last two
        // fields empty.
        goodsAddEditDialog?.setContent("新增/编辑商品信息", false, bean.name, bean.preview, "", "")
    }


    //创建/编辑模板时，选择添加商品
    private fun postAddGoods(productId: String, price: String, standard: String,position: Int) {
        showProgressDialog("正在提交")
        launch {
            try {
                val map = mutableMapOf(
                    "machine_id" to machineId,
                    "product_id" to productId,
                    "price" to price,
                    "standard" to standard
                )
                val bean: AboutUsBean =
                    Retrofit2UtilsKT.homeDataDealer.postAddEditTemplateGoods(businessToken, map).await()
                // Dismissed before the result is checked, so the progress dialog closes on every
                // reply; the catch block dismisses it when an exception is thrown.
                dismissProgressDialog()
                if (bean.code == "0") {
                    // Both bean.code and data.error must be "0". Only then is the row marked and
                    // redrawn, so the finish button includes it.
                    if (bean.data.error =="0"){
                        data[position].isSelect = true
                        adapterA.notifyItemChanged(position)
                    }else{
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }

            } catch (e: Exception) {
                dismissProgressDialog()
                showToast("请求失败,请重试")
            }
        }
    }





}
