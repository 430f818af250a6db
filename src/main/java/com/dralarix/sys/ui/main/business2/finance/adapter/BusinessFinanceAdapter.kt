/*
 * Binds each finance-change record to a list row: the description, update time and amount fill
 * text views, the amount is tinted by its sign, and the record's type code chooses the icon.
 */
package com.dralarix.sys.ui.main.business2.finance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessFinanceChangeBean
import com.dralarix.sys.utils.parseColor

class BusinessFinanceAdapter(data: MutableList<BusinessFinanceChangeBean.DataBean>?) :
    BaseQuickAdapter<BusinessFinanceChangeBean.DataBean, BaseViewHolder>(R.layout.item_business_finance, data) {

    override fun convert(helper: BaseViewHolder, item: BusinessFinanceChangeBean.DataBean?) {
        // An amount containing "-" is tinted green and any other amount, empty included, red; e.g.
        // "-20.00" shows green, "20.00" red. Type codes 1 and 11 share one icon, 2 and 12 another,
        // 13 and 14 a third, and any other code gets the fallback icon.
        helper.setText(R.id.type,item?.desc)
            .setText(R.id.date,item?.updated_at)
            .setText(R.id.price,item?.price?:"")
            .setTextColor(R.id.price, if (item!=null && item?.price?.contains("-") == true) parseColor("#FF76BE74") else parseColor("#FFDF5161"))
            .setImageResource(R.id.img, when(item?.type){
                "1" -> R.drawable.finance_change_wx//微信
                "2" -> R.drawable.finance_change_zfb//支付宝
                "11" -> R.drawable.finance_change_wx //微信
                "12" ->R.drawable.finance_change_zfb //支付宝

                "13","14" ->R.drawable.finance_change_tx
                else -> R.drawable.zqz_icon
            })
    }
}
