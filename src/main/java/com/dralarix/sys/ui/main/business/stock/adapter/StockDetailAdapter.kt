/*
 * Binds per-product stock figures into item_stock_detail1 cards. Under the product name it shows
 * sold, remaining inventory, restock needed and standard stock, and it registers two buttons as
 * child click targets.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.StockDetailBean
import com.dralarix.sys.utils.parseString

class StockDetailAdapter(data: MutableList<StockDetailBean.DataBean>) :
    BaseQuickAdapter<StockDetailBean.DataBean, BaseViewHolder>(R.layout.item_stock_detail1, data) {
    /**
     * Loaded lazily from R.string.space on first binding. Labels shorter than four characters get
     * extra copies so their values align with the longer labels.
     */
    private val space: String by lazy {
        R.string.space.parseString(mContext)
    }

    override fun convert(helper: BaseViewHolder, item: StockDetailBean.DataBean?) {
        helper.setText(R.id.title, item?.name)
            .setText(
                R.id.stockDetail_item_val1, "已售：" + space + space + space + item?.sold
            ).setText(
                R.id.stockDetail_item_val2, "剩余库存：" + space + item?.inventory
            )
            .setText(
                R.id.stockDetail_item_val3, "待补货：" + space + space + item?.recommend
            )
            .setText(
                R.id.stockDetail_item_val4, "标准库存：" + space + item?.standard
            )
            .addOnClickListener(R.id.stockDetail_item_btn1, R.id.stockDetail_item_btn2)
    }


}
