/*
 * Shows a read-only summary of the placed order, built from the goodsData and totalPrice extras
 * that the confirm screen forwards. It reuses the confirm screen's goods adapter and offers a link
 * to stock management.
 */
package com.dralarix.sys.ui.main.business2.goods

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.ShoppingListBean
import com.dralarix.sys.ui.main.business2.goods.adapter.BusinessConfirmPayGoodsAdapter
import com.dralarix.sys.ui.main.business2.stock.BusinessStockManageActivity
import kotlinx.android.synthetic.main.activity_business_pay_success.*

/**
 * 下单成功
 */
class BusinessOrderPaySuccessActivity : BaseActivity() {
    // Falls back to an empty list when the extra is missing, so both counts read 0.
    private val goodsData: List<ShoppingListBean.DataBean> by lazy {
        (intent.getSerializableExtra("goodsData") ?: mutableListOf<ShoppingListBean.DataBean>()) as MutableList<ShoppingListBean.DataBean>
    }
    private val totalPrice: String by lazy { intent.getStringExtra("totalPrice") ?: "0.00"  }

    override fun initViews() {
        mTvTitle?.text = "下单成功"
        ivBack?.setOnClickListener {
            finish() }

        count1?.text = "恭喜 您已下单${goodsData.size}件商品"
        count?.text = "共 ${goodsData.size}件商品"
        goodsTotalPrice?.setValue15("¥ $totalPrice")
        goodsRealPrice?.setValue15("¥ $totalPrice")
        goodsRv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        goodsRv?.adapter = BusinessConfirmPayGoodsAdapter(goodsData)
        // Opens stock management without finishing this screen, so back returns here.
        queryStock?.setOnClickListener {
            startActivity(Intent(this, BusinessStockManageActivity::class.java))
        }
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_business_pay_success
    }
}
