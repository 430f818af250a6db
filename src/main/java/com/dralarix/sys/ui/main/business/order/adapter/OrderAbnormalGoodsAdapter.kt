/*
 * Binds each abnormal-order goods item into a key/value row, with the name in the key cell and the
 * quantity in the value cell.
 */
package com.dralarix.sys.ui.main.business.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.OrderAbnormalGoodsBean

//异常订单商品列表
class OrderAbnormalGoodsAdapter(data: MutableList<OrderAbnormalGoodsBean.DataBean>?)
    : BaseQuickAdapter<OrderAbnormalGoodsBean.DataBean, BaseViewHolder>(
    R.layout.common_key_val_layout_15, data
) {

    /**
     * A null item or a null field shows "-" instead of empty text.
     */
    override fun convert(helper: BaseViewHolder, item: OrderAbnormalGoodsBean.DataBean?) {
        helper.setText(R.id.stockDetail_item_key1,item?.name?:"-")
            .setText(R.id.stockDetail_item_val1,item?.num?:"-")
    }
}
