/*
 * Order-success screen: the back arrow just closes it, while the button opens MyOrderActivity and
 * then finishes this screen, so pressing back from the order list does not come back here.
 */
package com.dralarix.sys.ui.main.shoppinglist

import android.content.Intent
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.ui.main.me.order.MyOrderActivity
import com.dralarix.sys.utils.setMarginTopStatusBarHeight
import kotlinx.android.synthetic.main.activity_pay_order_success.*

/**
 * 下单成功
 */
class PayOrderSuccessActivity : BaseActivity() {
    override fun getViewLayoutId(): Int = R.layout.activity_pay_order_success
    override fun initViews() {
        init()
        initClick()
    }
    private  fun initClick() {
        ivBack?.setOnClickListener { finish() }
        payOrderSuccess_btn?.setOnClickListener {
            startActivity(Intent(this@PayOrderSuccessActivity, MyOrderActivity::class.java))
            finish()
        }
    }

    private  fun init() {
        mTvTitle?.setMarginTopStatusBarHeight()
        mTvTitle?.text = "下单成功"
    }
}
