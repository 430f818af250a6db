/*
 * Shows the goods found for the term passed in the "text" extra, in a two-column staggered grid
 * with pull-to-refresh and load-more paging. init reads the term and wires the refresh layout and
 * the adapter, and then initViews starts the first request. getData_2 and addBuyCar each launch a
 * request on the main thread and branch on the response code. Paging state is kept through
 * getCurrentPage, setCurrentPage and setPageCount, and isRefresh decides whether a page replaces
 * the list or extends it. Tapping an item opens GoodsDetailActivity, and a child click adds that
 * item to the cart.
 */
package com.dralarix.sys.ui.main.classify.search

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.ClassifyGoodsBean
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.ui.main.home.GoodsDetailActivity
import com.dralarix.sys.ui.main.home.adapter.HomeHotGoodsAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call

class SearchResultActivity : BaseActivity() {
    override fun getViewLayoutId(): Int =  R.layout.activity_search_result

    override fun initViews() {
        init()
        initClick()
        getData_2()
    }

    private var text:String=""
    /**
     * Sends the term and the current page number. Both refresh indicators are finished after a
     * response and again in the catch block, so the spinner stops whether the call returns or
     * throws.
     */
    private fun getData_2() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val params = mutableMapOf<String, String>()
                params["search"] = text
                params["page"] =  getCurrentPage().toString()

                val call: Call<ClassifyGoodsBean> = Retrofit2UtilsKT.getHomeData().getSearchResult(Retrofit2UtilsKT.getHeaderMap(),params)
                val response = call.await()
                findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.finishLoadMore()
                when (response.code) {
                    "0" -> {
                        // After a refresh the next page to fetch is 2, and each load-more fetches
                        // getCurrentPage() and then adds one. With total_page 3, a refresh leaves
                        // page 2, and two load-mores fetch pages 2 and 3 and leave page 4. The
                        // next load-more is then refused because 4 > 3.
                        if(isRefresh){
                            data = response.data
                            adapterGoods.setNewData(data)
                            setCurrentPage(2)
                            setPageCount(response.total_page)
                        }else{
                            setCurrentPage(getCurrentPage()+1)
                            adapterGoods.addData(response.data)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        // On this code the request is not retried; the user is sent to the login
                        // screen.
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Token renewed, repeat the request
                        saveNewToken(response.token)
                        getData_2()
                    }
                    else -> {
                        showToast(response.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.finishLoadMore()
            }
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.searchResult_cl1)?.setOnClickListener {
            finish()
        }
    }
    /**
     * The refresh layout callbacks set this before each request. It starts as true, so the first
     * load from initViews replaces the list.
     */
    private var isRefresh = true
    private fun init() {
        findViewById<LinearLayout>(R.id.searchResult_cl1)?.let { setMarginTopStatusBarHeight(it) }
        // If the extra is missing, a fixed default term is used instead.
        text = intent.getStringExtra("text")?:"可乐"
        findViewById<TextView>(R.id.searchResult_text).text = text
        findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to page 1 so that the request after a pull asks for the first page.
                setCurrentPage(1)
                isRefresh = true
                getData_2()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This compares the next page to fetch with the page count stored on the last
                // refresh.
                if ((getCurrentPage() <= getPageCount())) {
                    isRefresh = false
                    getData_2()
                } else {
                    showToast("无更多数据")
                    findViewById<SmartRefreshLayout>(R.id.searchResult_refresh)?.finishLoadMore()
                }
            }
        })

        val searchResult_rv = findViewById<RecyclerView>(R.id.searchResult_rv) ?: return
        searchResult_rv.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        adapterGoods.setEmptyView(R.layout.recycleview_empty_layout, searchResult_rv)
        adapterGoods.setOnItemChildClickListener { adapter, view, position ->
            if (position < data.size) {
                addBuyCar(position)
            }
        }
        adapterGoods.setOnItemClickListener { adapter, view, position ->
            if (position < data.size) {
                startActivity(Intent(this@SearchResultActivity, GoodsDetailActivity::class.java).putExtra("id", data[position].id))
            }
        }
        searchResult_rv.adapter = adapterGoods
    }

    /**
     * Holds the items from the most recent refresh; both click handlers index into it.
     */
    var data = listOf<GoodsInfoBean>()
    val adapterGoods: HomeHotGoodsAdapter = HomeHotGoodsAdapter(null)

    /**
     * Adds one unit of the item at position to the cart. The progress dialog is dismissed on the
     * response path and on the exception path.
     */
    private fun addBuyCar(position: Int) {
        val params = mutableMapOf<String, String>()
        params["product_id"] = data[position].id
        params["unit"] = data[position].unit
        params["num"] = "1"

        GlobalScope.launch(Dispatchers.Main) {
            showProgressDialog("请稍等")
            try {
                val call: Call<AboutUsBean> = Retrofit2UtilsKT.getHomeData().postAddCar(Retrofit2UtilsKT.getHeaderMap(),params)
                val response = call.await()
                dismissProgressDialog()
                when (response.code) {
                    "0" -> {
                        // A code of "0" means only that the request was handled; the nested
                        // data.error decides whether the add succeeded, and otherwise its message
                        // is shown.
                        if (response.data.error == "0") {
                            showToast("添加购物车成功")
                        } else {
                            showToast(response.data.message)
                        }
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        // Unlike getData_2, this saves the renewed token but does not send the add
                        // again; the user is asked to try once more.
                        saveNewToken(response.token)
                        showToast("请重试")
                    }
                    else -> {
                        showToast(response.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("网络请求失败$e")
                dismissProgressDialog()
            }
        }
    }
}
