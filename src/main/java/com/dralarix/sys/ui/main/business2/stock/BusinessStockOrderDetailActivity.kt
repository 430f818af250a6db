/*
 * Shows the details of one stock purchase order, which the caller passes as the serializable extra
 * "mData". It fills five value rows from the order and lists its products in a vertical
 * RecyclerView.
 */
package com.dralarix.sys.ui.main.business2.stock

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.BusinessStockOrderRecordBean
import com.dralarix.sys.ui.main.business2.stock.adapter.BusinessStockOrderDetailAdapter
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

import kotlinx.android.synthetic.main.activity_business_stock_order_detail.*

class BusinessStockOrderDetailActivity : BaseActivity() {
    // This is read lazily on first use in initViews, and the cast requires the extra to be present
    // and to be a DataBean.
    private val mData by lazy {
        intent.getSerializableExtra("mData") as BusinessStockOrderRecordBean.DataBean
    }

    override fun getViewLayoutId(): Int = R.layout.activity_business_stock_order_detail

    override fun initViews() {
        ivBack?.setOnClickListener { finish() }
        mTvTitle?.text = "订单详情"
        mTvTitle?.setMarginTopStatusBarHeight()
//        id
        item1?.setValue15(mData.id)
//        进货时间
        item2?.setValue15(mData.created_at)
//        支付时间
        item3?.setValue15(mData.updated_at)
//        进货金额
        item4?.setValue15(mData.price)
//        支付方式
        item5?.setValue15(
                when (mData.pay_type) {
                    "1" -> "支付宝"
                    "2" -> "微信"
                    "3" -> "余额"
                    else -> "未知"
                }
        )

        stockOrderDetailRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The order's product list goes to the adapter as it is, with no filtering.
        stockOrderDetailRv?.adapter = BusinessStockOrderDetailAdapter(mData.product)
    }
}
