/*
 * Shows the details of one finance record passed in the Intent extra "data". The screen sets the
 * title bar and a fixed set of labelled key/value rows. Every row gets its label, but only the
 * withdrawal time, work number and total amount rows get values from the record.
 */
package com.dralarix.sys.ui.main.business.finance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.base.BaseActivity
import com.dralarix.sys.data.bean.FinanceBean.DataBeanX.DataBean
import com.dralarix.sys.utils.setMarginTopStatusBarHeight

class FinanceDetailActivity : BaseActivity() {

    /**
     * The record is read on first use in initViews. With no extra, an empty DataBean is used, and
     * an extra of any other type fails at the cast.
     */
    private val data by lazy { (intent.getSerializableExtra("data") ?: DataBean()) as DataBean }

    override fun initViews() {
        findViewById<TextView>(R.id.mTvTitle)?.setMarginTopStatusBarHeight()
        findViewById<TextView>(R.id.mTvTitle)?.let {
            it.text = "记录详情"
        }
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { finish() }

        // Each row is the same included layout with its own key and value TextViews, so the lookup
        // goes through the row's id first.
        findViewById<View>(R.id.financeDetail_withdrawTime)?.findViewById<TextView>(R.id.key)?.text = "提现时间:"
        findViewById<View>(R.id.financeDetail_orderNo)?.findViewById<TextView>(R.id.key)?.text = "工单号:"
        findViewById<View>(R.id.financeDetail_settleTime)?.findViewById<TextView>(R.id.key)?.text = "入账时间:"
        findViewById<View>(R.id.financeDetail_bankAccountCardNo)?.findViewById<TextView>(R.id.key)?.text = "收款账户:"
        findViewById<View>(R.id.financeDetail_totalAmount)?.findViewById<TextView>(R.id.key)?.text = "提现总金额:"
        findViewById<View>(R.id.financeDetail_weChatAmount)?.findViewById<TextView>(R.id.key)?.text = "微信金额:"
        findViewById<View>(R.id.financeDetail_aliPayAmount)?.findViewById<TextView>(R.id.key)?.text = "支付宝金额:"
        findViewById<View>(R.id.financeDetail_paymentFee)?.findViewById<TextView>(R.id.key)?.text = "提现手续费:"
        findViewById<View>(R.id.financeDetail_platformFee)?.findViewById<TextView>(R.id.key)?.text = "平台服务费:"
        // A record carries its work number, time and amount; the other rows have no value in it.
        findViewById<View>(R.id.financeDetail_withdrawTime)?.findViewById<TextView>(R.id.value)?.text = data.createTime
        findViewById<View>(R.id.financeDetail_orderNo)?.findViewById<TextView>(R.id.value)?.text = data.workNo
        // The "total withdrawal amount" row shows the record's recordedFee field.
        findViewById<View>(R.id.financeDetail_totalAmount)?.findViewById<TextView>(R.id.value)?.text = data.recordedFee
    }

    override fun getViewLayoutId(): Int {
        return R.layout.activity_finance_detail
    }
}
