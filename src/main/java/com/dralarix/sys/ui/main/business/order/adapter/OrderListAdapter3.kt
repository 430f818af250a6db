/*
 * Binds after-sales refund rows. The title holds the order number, followed by the labelled refund
 * reason and refund time, with the after-sales number and status in their own value cells. Button
 * 1 is registered for child clicks.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessOrderList3Bean
import com.dralarix.sys.utils.parseString

class OrderListAdapter3(data: MutableList<BusinessOrderList3Bean.DataBean.ListDataBean>?)
    : BaseQuickAdapter<BusinessOrderList3Bean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_order_list3, data){
    private val space by lazy { parseString(R.string.space,mContext) }

    override fun convert(helper: BaseViewHolder, item: BusinessOrderList3Bean.DataBean.ListDataBean?) {
        // A null item shows "-" after each label, while value cells such as val21 and val51 get
        // "-" alone.
        helper.setText(com.lihang.R.id.title,"订单编号 ${item?.order_no}")
            .setText(R.id.stockDetail_item_val1,"退款原因： ${item?.refund_reason?:"-"}")
            .setText(R.id.stockDetail_item_val2,"售后编号： ")
            .setText(R.id.stockDetail_item_val21,item?.after_no?:"-")
            .setText(R.id.stockDetail_item_val3,"退款时间： ${item?.refund_time?:"-"}")
            .setText(R.id.stockDetail_item_val51,item?.after_status?:"-")
            .addOnClickListener(R.id.stockDetail_item_btn1)
    }
}
