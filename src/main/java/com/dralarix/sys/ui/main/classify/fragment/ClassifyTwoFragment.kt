/*
 * Shows the goods of one second-level category in a two-column grid with pull-to-refresh and
 * load-more, and lets a tapped item be added to the cart or opened in its detail screen. The
 * category id travels from newInstance through the fragment arguments into id_2 in initViews,
 * which also wires the list and its listeners. lazyLoad starts the first fetch. Each fetch in
 * getData_2 reads the shared isRefresh flag to pick the page and to choose between replacing and
 * appending. The refresh listeners set that flag before every fetch.
 */
package com.dralarix.sys.ui.main.classify.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dralarix.sys.R
import com.dralarix.sys.base.LazyFragment
import com.dralarix.sys.data.bean.AboutUsBean
import com.dralarix.sys.data.bean.ClassifyGoodsBean
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.ui.main.home.GoodsDetailActivity
import com.dralarix.sys.ui.main.home.adapter.HomeHotGoodsAdapter
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fra_common_smartlist.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 *   二级分类
 */
class ClassifyTwoFragment : LazyFragment() {
    /**
     * Sent as class_id on every list request. initViews overwrites it from the arguments, so a
     * value given to setId before then is lost, while one set later is used by the next fetch.
     */
    var id_2: String = "0"
        private set
    /**
     * Starts true, so the first lazyLoad fetch asks for page 1 and replaces the list.
     */
    private var isRefresh: Boolean = true
    /**
     * The click handlers index into this list, and it is reassigned only on a refresh.
     */
    var data: List<GoodsInfoBean> = ArrayList()
    val adapterGoods = HomeHotGoodsAdapter(null)

    fun setId(id: String) {
        this.id_2 = id
    }


    override fun getViewLayoutId(): Int {
        return R.layout.fra_common_smartlist
    }

    override fun initViews() {
        // Falls back to "0" when there are no arguments or no "id" key.
        id_2 = arguments?.getString("id", "0") ?: "0"
        init()
    }



    private fun init() {
        //  加载列表
        fra_common_smartlist_recyc?.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapterGoods.setEmptyView(R.layout.recycleview_empty_layout,it)
            // 按钮点击事件
            adapterGoods.setOnItemChildClickListener { adapter, view, position ->
                if (position < data.size) {
                    addBuyCar(position)
                }
            }
            adapterGoods.setOnItemClickListener { adapter, view, position ->
                if (position < data.size) {
                    startActivity(
                        Intent(mContext, GoodsDetailActivity::class.java).putExtra(
                            "id",
                            data.get(position).id
                        )
                    )
                }
            }
            it.adapter = adapterGoods
        }

        // 下拉刷新与加载更多
        fra_common_smartlist_refresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After a refresh currentPage is 2. With total_page 3, pages 2 and 3 load, then
                // currentPage becomes 4 and only the toast is shown.
                if (currentPage <= pageCount) {
                    isRefresh = false
                    getData_2()
                } else {
                    showToast("无更多数据")
                    fra_common_smartlist_refresh?.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always requests page 1, so the list starts again from page 1.
                isRefresh = true
                getData_2()
            }
        })
    }

    private fun addBuyCar(position: Int) {

        // Always adds one unit of the tapped item, in that item's own unit.
        val postParamMap = mutableMapOf(
            "product_id" to data[position].id,
            "unit" to data[position].unit,
            "num" to "1"

        )

        launch {
            showProgressDialog("请稍等")
            try {
                val deferred = Retrofit2UtilsKT.getHomeData().postAddCar(Retrofit2UtilsKT.getHeaderMap(), postParamMap)
                val postAddBuyCar = deferred.await() as AboutUsBean
                dismissProgressDialog()
                // On "1002" the new token is saved but the request is not resent; the user is
                // asked to retry.
                when (postAddBuyCar?.code) {
                    "0" -> if (postAddBuyCar.data.error == "0") {
                        showToast("添加购物车成功")
                    } else {
                        showToast(postAddBuyCar.data.message)
                    }
                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }
                    "1002" -> {
                        saveNewToken(postAddBuyCar.token)
                        showToast("请重试")
                    }
                    else -> showToast(postAddBuyCar.msg)
                }
            } catch (e: Exception) {
                // Rethrowing lets coroutine cancellation propagate instead of being reported as a
                // failed request.
                if (e is CancellationException) throw e
                showToast("网络请求失败$e")
                dismissProgressDialog()
            }
        }
    }

    override fun lazyLoad() {
        getData_2()
    }

    private fun getData_2() {
        launch {

            try {
                val map = mutableMapOf<String, String>(
                    "class_id" to id_2,
                    "page" to "${if (isRefresh) 1 else currentPage}"
                )


                val deferred = Retrofit2UtilsKT.getHomeData().getClassifyGoods(Retrofit2UtilsKT.getHeaderMap(), map)
                val resultBean = deferred.await() as ClassifyGoodsBean
                // Both are finished because the response may answer either gesture.
                fra_common_smartlist_refresh?.finishRefresh()
                fra_common_smartlist_refresh?.finishLoadMore()
                when (resultBean?.code) {
                    "0" -> {

                        if (isRefresh) {

                            data = resultBean.data
                            adapterGoods.setNewData(data)
                            // Page 1 has just been loaded, so the next load-more asks for page 2.
                            currentPage = 2
                            pageCount = resultBean.total_page

                        } else {
                            // The page advances only after a successful response, so a failed
                            // load-more retries the same page.
                            currentPage++
                            adapterGoods.addData(resultBean.data)

                        }

                    }

                    "1001" -> {
                        showToast("验证失败,请重新登录")
                        startLoginActivity()
                    }

                    "1002" -> {
                        saveNewToken(resultBean.token)
                        // Repeats the same request with the saved token, keeping the current
                        // isRefresh value.
                        getData_2()
                    }
                    else -> {
                        showToast(resultBean.msg)

                    }
                }

            } catch (e: Exception) {
                // Cancellation is rethrown. Any other failure still ends both indicators so the
                // list can be pulled again.
                if (e is CancellationException) throw e
                showToast("请求失败")
                fra_common_smartlist_refresh?.finishRefresh()
                fra_common_smartlist_refresh?.finishLoadMore()
            }

        }
    }

    companion object {
        /**
         * 返回Fragment实例
         */
        fun newInstance(id: String): Fragment {
            // The id goes into the arguments, and initViews reads it back into id_2.
            val fragment = ClassifyTwoFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
