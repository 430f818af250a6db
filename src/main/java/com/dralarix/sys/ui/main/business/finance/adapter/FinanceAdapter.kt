/*
 * Binds each finance record to an item_finance row: the work number after a label, then the
 * creation time and the recorded fee, which show "-" when null.
 */
package com.dralarix.sys.ui.main.business.finance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.FinanceBean

class FinanceAdapter( data:MutableList<FinanceBean.DataBeanX.DataBean>?):BaseQuickAdapter<FinanceBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_finance,data) {
    override fun convert(helper: BaseViewHolder, item: FinanceBean.DataBeanX.DataBean?) {
        helper.setText(R.id.no,"工单号：${item?.workNo}")
            .setText(R.id.date,item?.createTime ?:"-")
            .setText(R.id.price,item?.recordedFee ?:"-")
    }
}
