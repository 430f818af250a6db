/*
 * Fills one refund row by writing the price, creation time and reason of a refund record into
 * three KeyValue15Layout views.
 */
package com.dralarix.sys.ui.main.business2.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.RefundRecordBean
import com.dralarix.sys.view.KeyValue15Layout

class BusinessOrderRefundRecordAdapter(data: MutableList<RefundRecordBean.DataBean.ListBean>?)
    : BaseQuickAdapter<RefundRecordBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_order_refund, data){
    /**
     * Each value falls back to "-" when the field is null, and also when the item itself is null.
     */
    override fun convert(helper: BaseViewHolder, item: RefundRecordBean.DataBean.ListBean?) {
        helper.getView<KeyValue15Layout>(R.id.refundPrice)?.setValue15(item?.price ?:"-")
        helper.getView<KeyValue15Layout>(R.id.refundTime)?.setValue15(item?.created_at ?:"-")
        helper.getView<KeyValue15Layout>(R.id.refundReason)?.setValue15(item?.desc ?:"-")
    }
}
