/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh and paged load-more,
 * and lets each item be opened or added to the cart. newInstance stores the category id in the
 * arguments, initViews reads it back and wires up the list and refresh layout, and then lazyLoad
 * and the refresh callbacks all fetch through getData_2. The refresh callbacks set isRefresh
 * before each request, and getData_2 reads it to pick the page and again to decide whether to
 * replace or append the results. Both network calls branch on the same server codes: success,
 * failed login and new token.
 */
package com.dralarix.sys.ui.main.classify.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.ui.main.classify.adapter.ClassifyGoodsAdapter
import com.dralarix.sys.ui.main.home.GoodsDetailActivity
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClassifyGoodsFragment : LazyFragment() {

    /**
     * On the JVM the setter for this property is named setId.
     */
    @set:JvmName("setId")
    var id_2: String = "0"
    private var isRefresh: Boolean = true//上拉加载下拉刷新
    var data: MutableList<GoodsInfoBean> = mutableListOf()
    /**
     * Created with no data; getData_2 later fills it through setNewData or addData.
     */
    val adapterGoods = ClassifyGoodsAdapter(null)

    companion object {
        // The id goes into the arguments bundle under "id", which initViews reads back, falling
        // back to "0".
        fun newInstance(id: String): Fragment {
            val fra = ClassifyGoodsFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fra.arguments = bundle
            return fra
        }
    }

    /**
     * 初始化组件
     */
    override fun initViews() {
        /***************接收信息*******************/
        id_2 = arguments?.getString("id", "0") ?: "0"
        init()
    }

    private fun init() {
        // view!! throws unless the fragment's view already exists when this runs.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.fra_common_smartlist_recyc)
        recyclerView?.run {
            this.layoutManager = GridLayoutManager(mContext, 2)
            adapterGoods.setEmptyView(R.layout.recycleview_empty_layout, this) //设置空布局
            // A click on a child view inside an item adds that item to the cart; the position
            // check skips positions outside data.
            adapterGoods.setOnItemChildClickListener { _, _, position ->
                if (position < data.size) {
                    addBuyCar(position)
                }
            }
            adapterGoods.setOnItemClickListener { _, _, position ->
                if (position < data.size) {
                    // The detail screen receives the item id under the key "id".
                    val intent = Intent(mContext, GoodsDetailActivity::class.java)
                        .putExtra("id", data[position].id)
                    startActivity(intent)
                }
            }
            // 设置适配器
            adapter = adapterGoods
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.setEnableAutoLoadMore(true)
        view!!.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always requests page 1, so the list starts again from page 1.
                    isRefresh = true
                    getData_2()//请求数据
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // After a refresh currentPage is 2. With pageCount 3, pages 2 and 3 load, then
                    // currentPage reaches 4 and the toast shows instead.
                    if (currentPage <= pageCount) {
                        isRefresh = false
                        getData_2()//请求数据
                    } else {
                        showToast("无更多数据")
                        // No request is made here, so the load-more indicator has to be stopped by
                        // hand.
                        view!!.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.finishLoadMore()
                    }
                }

            })
    }

    /*添加购物车
    * product_id 商品ID
    * unit 规格
    * num 数量
    * */
    private fun addBuyCar(position: Int) {
        // The item's unit is sent along with a fixed quantity of 1.
        val map: MutableMap<String, String> = mutableMapOf(
            "product_id" to data[position].id,
            "unit" to data[position].unit,
            "num" to "1"
        )
        // Runs on the main dispatcher so the dialog and toasts touch the UI on its thread, while
        // await suspends during the call.
        GlobalScope.launch(Dispatchers.Main) {
            showProgressDialog("请稍等")
            try {
                val bean = Retrofit2UtilsKT.getHomeData().postAddCar(Retrofit2UtilsKT.getHeaderMap(), map).await()
                dismissProgressDialog()
                when (bean.code) {
                    "0" -> {
                        // Code "0" only means the request went through; data.error tells whether
                        // the item was actually added.
                        if (bean.data.error == "0") showToast("添加购物车成功")
                        else showToast(bean.data.message)
                    }
                    "1001" -> {//验证失败
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {//有新token
                        saveNewToken((bean.token))
                        // The token is saved, but the request is not resent; the user is asked to
                        // tap again.
                        showToast("请重试")
                    }
                    else -> {//请求错误
                        showToast(bean.msg)
                    }
                }
            } catch (e: Exception) {
                // The dismiss on the success path was skipped by the exception, so the dialog is
                // closed here.
                showToast("网络请求失败$e")
                dismissProgressDialog()
            }
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoad() {
        getData_2()
    }

    /**
     * 获取商品数据
     */
    private fun getData_2() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val paper: MutableMap<String, String> = mutableMapOf(
                    "class_id" to id_2,
                    "page" to "${if (isRefresh) 1 else currentPage}"
                )
                val classifyGoodsBean =
                    Retrofit2UtilsKT.getHomeData().getClassifyGoods(Retrofit2UtilsKT.getHeaderMap(), paper)
                        .await()
                // Both indicators are stopped because this method serves both refresh and
                // load-more.
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.finishLoadMore()
                when (classifyGoodsBean.code) {
                    "0" -> {
                        if (isRefresh) {
                            // A refresh replaces the list with the response's list instead of
                            // merging it.
                            data = classifyGoodsBean.data
                            adapterGoods.setNewData(data)
                            // The next load-more asks for page 2.
                            currentPage = 2//默认是1
                            pageCount = classifyGoodsBean.total_page
                        } else {
                            // The page only advances after a successful load, so a failed
                            // load-more asks for the same page again.
                            currentPage += 1
                            adapterGoods.addData(classifyGoodsBean.data)
                        }
                    }
                    "1001" -> {//验证失败
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {//有新token
                        saveNewToken((classifyGoodsBean.token))
                        // The same request is sent again with the new token, keeping the current
                        // isRefresh value.
                        getData_2()
                    }
                    else -> {//请求错误
                        showToast(classifyGoodsBean.msg)
                    }
                }
            } catch (e: Exception) {
                showToast("请求失败")
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.fra_common_smartlist_refresh)?.finishLoadMore()
            }
        }
    }


    /**
     * 设置布局
     */
    override fun getViewLayoutId(): Int {
        // This layout must contain the RecyclerView and SmartRefreshLayout ids looked up in init
        // and getData_2.
        return R.layout.fra_common_smartlist
    }


}
