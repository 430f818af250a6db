/*
 * Shows a dealer's goods as a classification list and a goods list, with a cart summary. On start,
 * getClassifyData fetches the classifications in a coroutine, marks the first as selected and
 * builds the classification RecyclerView. Clicking a classification selects it, clears the search
 * field and calls getGoodsList, which fetches that classification's goods once and stores them on
 * its bean. The goods are shown through the single shared adapterA, and each click in that list
 * calls addBuyCar and then updateUiData, which rebuilds the count and total labels from
 * selectGoodsData.
 */
package com.dralarix.sys.ui

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessGoodsClassifyBean2
import com.dralarix.sys.data.bean.BusinessGoodsListBean2
import com.dralarix.sys.data.bean.GoodsInfoBean
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessGoodsClassifyAdapter
import com.dralarix.sys.ui.main.dealer.adapert.DealerAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import kotlinx.coroutines.launch

class DealerCartActivity : BaseActivity() {

    var data = mutableListOf<BusinessGoodsClassifyBean2.DataBean.ListBean>()
    private var selectGoodsData =
        mutableListOf<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>()
    private var index_list = 0
    /**
     * Created once with no data, then reused: each setGoodsRv call swaps its rows and listener
     * instead of building a new adapter.
     */
    private val adapterA = DealerAdapter(null)
    var data_search = mutableListOf<BusinessGoodsClassifyBean2.DataBean.ListBean>()
    var price = "0.00"
    var goodsInfoData = mutableListOf<GoodsInfoBean>()

    override fun getViewLayoutId(): Int {
        return R.layout.activity_dealer_cart
    }

    override fun initViews() {
        getClassifyData()
    }

    private fun getClassifyData() {
        launch {
            try {
                val bean = Retrofit2UtilsKT.getHomeDataDealer().getBusinessGoodsClassify(
                    businessToken
                ).await()
                // Success needs both the outer code and the inner data.error to be "0"; each
                // failure level shows its own message.
                if (bean.code == "0") {
                    if (bean.data.error == "0") {
                        data = bean.data.list
                        // data_search gets the same list object as data, so both see the same
                        // classification beans and goodsList values.
                        data_search = bean.data.list
                        if (data.isNotEmpty()) {
                            // The first classification is only marked selected here; its goods are
                            // not loaded until a classification is clicked.
                            data[0].select = true
                        }
                        setClassifyRv()
                    } else {
                        showToast(bean.data.message)
                    }
                } else {
                    showToast(bean.msg)
                }
            } catch (e: Exception) {
                showToast("请求失败,请重试")
            }
        }
    }

    private fun setClassifyRv() {
        findViewById<RecyclerView>(R.id.classifyRv)?.apply {
            layoutManager = LinearLayoutManager(this@DealerCartActivity, RecyclerView.VERTICAL, false)
            val mAdapter = BusinessGoodsClassifyAdapter(data)
            mAdapter.setOnItemClickListener { _, _, position ->
                if (position < data.size) {
                    // Clears every flag first, so exactly one classification stays selected.
                    data.map { it.select = false }
                    index_list = position
                    data[position].select = true
                    getGoodsList(data[position].id, position)
                    findViewById<EditText?>(R.id.search_content)?.setText("")
                    // Redraws the whole list so the old and new selection flags both show.
                    mAdapter.notifyDataSetChanged()
                }
            }
            adapter = mAdapter
        }

    }

    private fun addBuyCar(position: Int) {
    }

    private fun getGoodsList(classId: String, index: Int) {
        // The dialog is shown before either branch, and each branch dismisses it: after the
        // response or on an exception, or straight away when goods are cached.
        showProgressDialog("正在获取商品数据")
        // Goods are requested once per classification and then reused from it
        if (data[index].goodsList.isNullOrEmpty()) {
            launch {
                try {
                    val body = mutableMapOf<String, Any>(Pair("class_id", classId))
                    val bean =
                        Retrofit2UtilsKT.getHomeDataDealer().getBusinessGoods(businessToken, body)
                            .await()
                    dismissProgressDialog()
                    if (bean.code == "0") {
                        if (bean.data.error == "0") {
                            // Storing the result on the classification bean is what lets a later
                            // click on the same classification skip the request.
                            data[index].goodsList = bean.data.list
                            data_search[index].goodsList = bean.data.list
                            setGoodsRv(data[index].goodsList)
                        } else {
                            showToast(bean.data.message)
                        }
                    } else {
                        showToast(bean.msg)
                    }
                } catch (e: Exception) {
                    showToast("请求失败,请重试")
                    dismissProgressDialog()
                }
            }
        } else {
            setGoodsRv(data[index].goodsList)
            dismissProgressDialog()
        }
    }

    fun setGoodsRv(goodsData: MutableList<BusinessGoodsListBean2.DataBean.ListBean>) {
        findViewById<RecyclerView>(R.id.goodsRv)?.apply {
            layoutManager = LinearLayoutManager(this@DealerCartActivity, RecyclerView.VERTICAL, false)
            // setNewData replaces the rows, so only the clicked classification's goods are listed.
            adapter = adapterA.apply { setNewData(goodsData) }
            adapterA.setListener(object : DealerAdapter.OnClickListener {
                override fun click(
                    position: Int,
                    data: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean>
                ) {
                    // Only the position is passed on; the product list given to click is not used
                    // here.
                    addBuyCar(position)
                    updateUiData()
                }
            })
        }
    }

    private fun updateUiData() {
        // Sums the count of every selected product, e.g. counts 2 and 3 give "5", while the second
        // label counts 2 distinct products.
        var count = 0
        selectGoodsData.forEach {
            count += it.count
        }
        findViewById<TextView>(R.id.selectCount)?.text = count.toString()
        findViewById<TextView>(R.id.count)?.text = "共计 ${selectGoodsData.size} 样商品"
        // Resetting to "0.00" keeps repeated calls from adding onto the previous total.
        price = "0.00"
        selectGoodsData.map {
            // A product with no tier prices is priced from wholesale.price. Otherwise its first
            // entry in prices is used. Either price is multiplied by count and added to the total,
            // with 2 passed as the last argument to each call.
            if (it.prices.size == 0) {
                price = BigDecimalUtils.add(
                    price,
                    BigDecimalUtils.mul(it.count.toString(), it.wholesale.price, 2), 2
                )
            } else {
                price = BigDecimalUtils.add(
                    price,
                    BigDecimalUtils.mul(
                        it.count.toString(),
                        it.prices[0].price.toString(),
                        2
                    ), 2
                )
            }
        }
        findViewById<TextView>(R.id.totalPrice)?.text = "¥$price"
    }

}
