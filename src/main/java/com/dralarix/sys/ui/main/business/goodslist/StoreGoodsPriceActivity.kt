/*
 * Lets the user choose a store and set a per-store price for its goods. On start, the screen loads
 * the store list once, and the picker fills in storeId from it. A search triggers a
 * pull-to-refresh, which requests page 1 of the store's goods. Loading more fetches later pages
 * and stops once the page count reported by the server is passed. Tapping a row's button opens a
 * price dialog. A successful price submission refreshes the list again, so the edited price is
 * reloaded from the server.
 */
package com.dralarix.sys.ui.main.business.goodslist

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.data.bean.BusinessStoreListBean
import com.dralarix.sys.data.bean.CommonDataBean
import com.dralarix.sys.data.bean.PostDataBean
import com.dralarix.sys.ui.dailog.StoreGoodsPriceDialog
import com.dralarix.sys.ui.listener.OnClickListener
import com.dralarix.sys.ui.main.business.goodslist.adapter.StoreGoodsPriceAdapter
import com.dralarix.sys.utils.KlodUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT.getBusinessMap
import com.dralarix.sys.utils.Retrofit2UtilsKT.headerMap
import com.dralarix.sys.utils.Retrofit2UtilsKT.homeDataHaHa
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.awaitRiRiXian
import com.dralarix.sys.utils.getTotalPager
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StoreGoodsPriceActivity : BaseActivity() {
    private var storeGoodsPriceDialog: StoreGoodsPriceDialog? = null
    /**
     * Replaced as a whole by getStoreList, and read when the picker opens; until that request
     * succeeds it stays empty and the picker is refused.
     */
    private var storeData: MutableList<BusinessStoreListBean.DataBean.ListDataBean> = ArrayList()
    private var goodsPostData = PostDataBean()
    private var pricePostData = PostDataBean()
    /**
     * Stays empty until a store is picked, and the search button checks it before any goods
     * request can start.
     */
    private var storeId: String = ""
    private var goodsData: MutableList<BusinessGoodsListBean.DataBean.ListDataBean> = ArrayList()
    private var adapterA = StoreGoodsPriceAdapter(goodsData)
    /**
     * Set by the refresh and load-more callbacks just before getGoodsData runs. It decides whether
     * the response replaces the list or is appended to it.
     */
    private var isRefresh = true
    override fun getViewLayoutId(): Int {
        return R.layout.activity_store_goods_price
    }

    /**
     * init registers the refresh listener and the adapter before getStoreList starts its request,
     * so the list UI exists even if that request fails.
     */
    override fun initViews() {
        init()
        initClick()
        getStoreList()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.storeGoodsSet_selectStoreTv)?.setOnClickListener {
            hideInput()
            if (storeData.isEmpty()) {
                showToast("无门店信息")
            } else {
                showStoreSelectDialog()
            }
        }
        findViewById<TextView>(R.id.storeGoodsSet_search)?.setOnClickListener {
            hideInput()
            if (storeId.isEmpty()) {
                showToast("请选择门店")
            } else {
                findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.autoRefresh()
            }
        }
    }

    /**
     * Builds the query from goodsPostData.current, the name filter and storeId. For example,
     * current 1, name "milk" and store "s1" give
     * "mall/merchant-goods?current=1&goodsName=milk&storeId=s1". An empty name leaves out the
     * goodsName parameter.
     */
    private fun getGoodsData(goodsName: String) {
        goodsPostData.goodsName = goodsName
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val url =
                    StringBuilder("mall/merchant-goods?current=${goodsPostData.current}").apply {
                        goodsPostData.goodsName?.let {
                            if (it.isNotEmpty()) {
                                append("&goodsName=${goodsPostData.goodsName ?: ""}")
                            }
                        }
                        append("&storeId=${storeId}")
                    }
                // The GET path and query travel inside getBusinessMap, and the request body is an
                // empty JSON object.
                val call = homeDataHaHa.postRiRiApi(
                    headerMap, getBusinessMap(
                        "get", url.toString()
                    ), "{}"
                )
                val result = call.awaitRiRiXian(BusinessGoodsListBean::class.java)
                // Both spinners are finished whatever the outcome, because the same method serves
                // refresh and load more.
                findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.finishLoadMore()
                // This endpoint reports success as "0", while the store-list and price endpoints
                // use "1000".
                if (result.code == "0") {
                    if (isRefresh) {
                        goodsData = result.data.listData
                        adapterA.setNewData(goodsData)
                        // The refresh loaded page 1, so the next load-more asks for page 2.
                        // pageCount is reset from the new total on each refresh.
                        currentPage = 2
                        pageCount = result.data.totals.getTotalPager()
                    } else {
                        // With pageCount 3, load-more requests pages 2 and 3. currentPage then
                        // becomes 4, which fails the check in onLoadMore.
                        currentPage++
                        adapterA.addData(result.data.listData)
                    }
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                // The exception text is appended to the toast, and both spinners are still stopped
                // so the layout does not stay in a loading state.
                showToast("请求失败,请重试$e")
                findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.finishLoadMore()
            }
        }
    }

    private fun showStoreSelectDialog() {
        val data = storeData.map { it.name }
        // data is storeData mapped in the same order, so options1 indexes both lists: the shown
        // name and the chosen id always belong to the same store.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            findViewById<TextView>(R.id.storeGoodsSet_selectStoreTv)?.text = data[options1]
            storeId = storeData[options1].id
        }.build<String>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    private fun init() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.text = "设置单独门店价"
        findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 and reads the current text of the name field
                // as the filter.
                currentPage = 1
                isRefresh = true
                goodsPostData.current = currentPage.toString()
                getGoodsData(findViewById<EditText>(R.id.storeGoodsSet_goodsName)?.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage already points at the next unrequested page, so the request is
                // allowed while it is at most pageCount.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    goodsPostData.current = currentPage.toString()
                    getGoodsData(findViewById<EditText>(R.id.storeGoodsSet_goodsName)?.text.toString())
                } else {
                    showToast("无更多数据");
                    findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.finishLoadMore()
                }
            }
        })

        adapterA.setOnItemChildClickListener { adapter, view, position ->
            if (position < goodsData.size) {
                when (view.id) {
                    R.id.stockDetail_item_btn1 -> {
                        showPriceSetDialog(goodsData[position])
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.storeGoodsSet_rv)?.let {
            it.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapterA.setEmptyView(R.layout.recycleview_empty_layout, it)
            it.adapter = adapterA
        }
    }

    private fun showPriceSetDialog(bean: BusinessGoodsListBean.DataBean.ListDataBean) {
        storeGoodsPriceDialog = StoreGoodsPriceDialog(this, R.style.DialogStyle, object : OnClickListener{
            override fun click(index: Int, data: Any) {
                when (index) {
                    // Only callback index 1 submits a price. Its data is cast to CommonDataBean,
                    // and a null val1 is sent as "0".
                    1 -> {
                        with(data as CommonDataBean) {
                            postStoreGoodsPrice(bean, val1 ?: "0")
                        }
                    }
                }
            }
        })
        storeGoodsPriceDialog?.show()
        // The dialog gets the goods' cprice, the store name shown in the selector and line_price.
        // The store name falls back to an empty string if the view is absent.
        storeGoodsPriceDialog?.setContent(
            bean.cprice,
            findViewById<TextView>(R.id.storeGoodsSet_selectStoreTv)?.text?.toString() ?: "",
            bean.line_price
        )
    }

    private fun postStoreGoodsPrice(
        bean: BusinessGoodsListBean.DataBean.ListDataBean,
        inputPrice: String
    ) {
        // The progress dialog is dismissed on both the result path and the exception path.
        showProgressDialog("正在提交")
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // line_id carries the selected storeId, and before_price is the row's line_price.
                // The client and user ids come from MMKV and default to empty strings.
                val params = mutableMapOf(
                    Pair("client_id", KlodUtils.getMMKVString("hahaClientId", "")),
                    Pair("user_id", KlodUtils.getMMKVString("hahaToken", "")),
                    Pair("line_id", storeId),
                    Pair("before_price", bean.line_price),
                    Pair("change_price", inputPrice),
                    Pair("product_id", bean.product_id),
                    Pair("cp_id", bean.cp_id)
                )
                val call = homeDataHaHa.postChangeGoodsPrice(params)
                val result = call.await()
                dismissProgressDialog()
                // On success, autoRefresh runs the onRefresh callback, which reloads page 1 with
                // the same store and name filter.
                if (result.code == "1000") {
                    showToast("操作成功")
                    findViewById<SmartRefreshLayout>(R.id.storeGoodsSet_refresh)?.autoRefresh()
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * Fetches page 1 with page_size 999, so the picker only ever offers stores from that single
     * request.
     */
    private fun getStoreList() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = mutableMapOf(
                    Pair("page", "1"),
                    Pair("client_id", KlodUtils.getMMKVString("hahaClientId", "")),
                    Pair("user_id", KlodUtils.getMMKVString("hahaToken", "")),
                    Pair("page_size", "999")
                )
                val call = homeDataHaHa.postHahaStoreList(params)
                val result = call.await()
                if (result.code == "1000") {
                    // A failed or non-"1000" response leaves storeData unchanged; it stays empty
                    // on first load.
                    storeData = result.data.listData
                } else {
                    showToast(result.info)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试$e")
            }
        }
    }
}
