/*
 * Renders one stock order record per row through three KeyValue15Layout views, each given a fixed
 * key and a value from the record: order number, amount and creation time. Keys are set on every
 * bind because holders are reused.
 */
package com.dralarix.sys.ui.main.business2.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessStockOrderRecordBean
import com.dralarix.sys.utils.parseColor
import com.dralarix.sys.view.KeyValue15Layout

class BusinessStockOrderAdapter(data: MutableList<BusinessStockOrderRecordBean.DataBean>) :
BaseQuickAdapter<BusinessStockOrderRecordBean.DataBean, BaseViewHolder>(R.layout.item_business_stock_order, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessStockOrderRecordBean.DataBean?) {
        val orderIDView = helper.getView<KeyValue15Layout>(R.id.orderID)
        orderIDView.setKey15("订单号")
        // A null id (or null item) falls back to the text "无".
        orderIDView.setValue15(item?.id ?: "无")
        val orderPriceView = helper.getView<KeyValue15Layout>(R.id.orderPrice)
        orderPriceView.setKey15("金额")
        // The price has no fallback and is prefixed with "¥", e.g. 12.5 gives "¥12.5".
        val price = "¥${item?.price}"
        orderPriceView.setValue15(price)
        // Only the amount's value text is recolored, using R.color.ffff4c4c resolved through
        // parseColor with mContext.
        orderPriceView.setValue15Color(R.color.ffff4c4c.parseColor(mContext))

        val orderTimeView = helper.getView<KeyValue15Layout>(R.id.orderTime)
        orderTimeView.setKey15("时间")
        orderTimeView.setValue15(item?.created_at ?: "无")
    }
}
