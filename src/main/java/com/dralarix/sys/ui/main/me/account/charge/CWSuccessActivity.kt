/*
 * Result screen for a top-up or a withdrawal request. It reads the price, mode and type string
 * extras from the launching Intent and fills the activity_cw_status layout with them. mode picks
 * the payment channel label, and type picks the headings and description. The back arrow and the
 * status button both just finish the screen.
 */
package com.dralarix.sys.ui.main.me.account.charge

import android.widget.ImageView
import android.widget.TextView

import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

class CWSuccessActivity : BaseActivity() {
    override fun getViewLayoutId(): Int {
        return R.layout.activity_cw_status
    }

    /**
     * These defaults only matter if initViews has not run yet; the same values are used again
     * below when an extra is missing.
     */
    private var price = "0"
    private var mode = "1"
    private var type = "1"

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.cw_status_btn)?.setOnClickListener {
            finish()
        }
        // A missing extra falls back to "0", "1", "1", which gives the WeChat label and top-up
        // wording with ¥0.
        price = intent.getStringExtra("price") ?: "0"
        mode = intent.getStringExtra("mode") ?: "1"
        type = intent.getStringExtra("type") ?: "1"
        // A mode other than "1" or "2" leaves the layout's own text in cw_status_val1.
        if (mode == "1") {
            findViewById<TextView>(R.id.cw_status_val1)?.text = "微信"
        } else if (mode == "2") {
            findViewById<TextView>(R.id.cw_status_val1)?.text = "支付宝"
        }
        // The price string is shown as given with a ¥ prefix, e.g. "50.00" becomes "¥50.00".
        findViewById<TextView>(R.id.cw_status_val2)?.text = "¥$price"
        // type "1" builds top-up texts that include the price, "2" uses fixed withdrawal texts,
        // and any other value leaves the layout text unchanged.
        if (type == "1") {
            findViewById<TextView>(R.id.cw_status_desc)?.text = "您已成功充值${price}元"
            findViewById<TextView>(R.id.cw_status_title)?.text = "充值成功"
            findViewById<TextView>(R.id.mTvTitle)?.text = "充值详情"
            findViewById<TextView>(R.id.key1)?.text = "充值账户"
            findViewById<TextView>(R.id.key2)?.text = "充值金额"
        } else if (type == "2") {
            findViewById<TextView>(R.id.cw_status_desc)?.text = "审核通过后10分钟内到账"
            findViewById<TextView>(R.id.cw_status_title)?.text = "提现申请成功"
            findViewById<TextView>(R.id.mTvTitle)?.text = "提现详情"
            findViewById<TextView>(R.id.key1)?.text = "收款账户"
            findViewById<TextView>(R.id.key2)?.text = "收款金额"
        }
    }
}
