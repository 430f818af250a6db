/*
 * Binds each bill to an item_my_bill row with its date, price, a status label and a selection
 * icon. Clicks on the detail button are registered as child clicks on the adapter.
 */
package com.dralarix.sys.ui.main.me.bill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.MyBillBean
import com.dralarix.sys.utils.parseColor

class MyBillAdapter(data: MutableList<MyBillBean.DataBean>?) :
    BaseQuickAdapter<MyBillBean.DataBean, BaseViewHolder>(R.layout.item_my_bill, data) {

    override fun convert(helper: BaseViewHolder, item: MyBillBean.DataBean?) {
        // A paid bill (status "1") always shows bill_not_select. An unpaid bill shows bill_select
        // or bill_no_select depending on isSelect, so only unpaid bills show a selection state.
        // The status text, colour and background also branch on "1", so any other value renders as
        // pending.
        helper.setImageResource(
            R.id.rightSelect, when (item?.status) {
                "1" -> R.drawable.bill_not_select
                else -> if (item?.isSelect == true) R.drawable.bill_select else R.drawable.bill_no_select
            }
        ).setText(R.id.date, item?.date ?: "-").setText(R.id.money, item?.price ?: "-")
            .setText(
                R.id.status, when (item?.status) {
                    "1" -> "已支付"
                    else -> "待支付"
                }
            ).setTextColor(
                R.id.status, when (item?.status) {
                    "1" -> "#FF838286".parseColor()
                    else -> "#FFFF9600".parseColor()
                }
            )
            .setBackgroundRes(
                R.id.status, when (item?.status) {
                    "1" -> R.drawable.item_bill_pay_bg1
                    else -> R.drawable.item_bill_pay_bg2
                }
            ).addOnClickListener(R.id.detailBtn)
    }
}
