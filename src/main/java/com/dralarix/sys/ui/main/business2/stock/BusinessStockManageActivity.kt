/*
 * Shows a merchant's stock dashboard: on start it fetches the stock list with the business token
 * and, on success, stores the payload in `data` and renders three views from it. These views are a
 * progress bar with the share of normal machines, a horizontal strip of low-stock goods and a
 * vertical list of all stock. The render helpers only read `data`, so they must run after it is
 * assigned. The header buttons open the record and order-record screens.
 */
package com.dralarix.sys.ui.main.business2.stock

import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessStockListBean
import com.dralarix.sys.ui.main.business2.goods.BusinessGoodsClassifyListActivity
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessStockErrorAdapter
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessStockManageAdapter
import com.dralarix.sys.utils.BigDecimalUtils
import com.dralarix.sys.utils.Retrofit2UtilsKT
import com.dralarix.sys.utils.await
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

import kotlinx.android.synthetic.main.activity_business_stock_manage.*
import kotlinx.coroutines.launch

class BusinessStockManageActivity : BaseActivity() {
    //    库存预警最低阈值
    private val threshold = 10

    override fun getViewLayoutId(): Int = R.layout.activity_business_stock_manage

    override fun initViews() {
        init()
        getStockInfo()
    }

    /**
     * Stays null until a fully successful response, and the render helpers then treat it as empty.
     */
    private var data: BusinessStockListBean.DataBean? = null

    private fun init() {
        ivBack?.setOnClickListener { finish() }
        mTvTitle?.text = "库存管理"
        mTvTitle?.setMarginTopStatusBarHeight()

        queryRecord?.setOnClickListener {
            startActivity(Intent(this, BusinessShListActivity::class.java))
        }

        queryOrder?.setOnClickListener {
            startActivity(Intent(this, BusinessStockOrderRecordActivity::class.java))
        }
    }

    private fun getStockInfo() {
        showProgressDialog("正在获取数据")
        launch {
            try {
                val stockManageList = Retrofit2UtilsKT.homeDataDealer.getStockManageList(getBusinessToken()).await() as BusinessStockListBean
                dismissProgressDialog()
                // The check has two levels: the outer code "0" means the request succeeded and the
                // inner error "0" means the payload is usable. Either failure toasts its own
                // message and leaves `data` untouched.
                if (stockManageList.code == "0") {
                    if (stockManageList.data.error == "0") {
                        data = stockManageList.data
                        setData()
                    } else {
                        showToast(stockManageList.data.message)
                    }
                } else {
                    showToast(stockManageList.msg)
                }
            } catch (e: Exception) {
                Log.e("BusinessStockManageActivity", e.toString())
                showToast("请求失败,请重试")
                dismissProgressDialog()
            }
        }
    }

    private fun setData() {
//        饼
        setProgressBar()
        setErrorGoodsRv()
        setGoodsRv()
    }

    private fun setErrorGoodsRv() {
        // With stock nums 5, 12 and 10, this gives [5, 10], and the next line turns it into
        // [blank, 5, 10].
        val errData = data?.stock?.filter { it.num <= threshold }?.toMutableList()
        // The empty StockBean at index 0 acts as an entry tile that opens the goods classification
        // list.
        errData?.add(0, BusinessStockListBean.DataBean.StockBean())
        stockErrorRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BusinessStockErrorAdapter(errData)
        adapter.setOnItemClickListener { _, _, position ->
            if (position < errData?.size ?: 0)
                if (position == 0) {
                    startActivity(Intent(this, BusinessGoodsClassifyListActivity::class.java))
                }
        }
        stockErrorRv?.adapter = adapter
    }


    private fun setGoodsRv() {
        stockRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = BusinessStockManageAdapter(data?.stock)
        adapter.setOnItemClickListener { _, _, position ->

        }
        stockRv?.adapter = adapter
    }

    private fun setProgressBar() {
        val n = data?.machine?.normal ?: "0"
        val s = data?.machine?.stockout ?: "0"
        // The total machine count is needed as the divisor for the normal-machine share.
        val t = BigDecimalUtils.add(n, s, 0)

        progress_bar?.max = 100
        // A zero or unparsable total sets the bar to 0 instead of dividing by zero.
        if ((t.toDoubleOrNull() ?: 0.0) == 0.0) {
            progress_bar?.progress = 0
        } else {
            // The ratio is kept to two decimals and then scaled, so normal 3 and stockout 1 give
            // 3/4 = 0.75, which becomes 75.
            progress_bar?.progress = BigDecimalUtils.mul(BigDecimalUtils.div(n, t, 2), "100", 0).toIntOrNull() ?: 0
        }
    }


}
