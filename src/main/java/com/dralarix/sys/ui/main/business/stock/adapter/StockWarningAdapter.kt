/*
 * Binds each stock-warning entry to an item_stock_warning row, filling a title and five labelled
 * detail lines from the entry's fields.
 */
package com.dralarix.sys.ui.main.business.stock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.StockWarningBean

class StockWarningAdapter(data: List<StockWarningBean.DataBean.ListDataBean>?) :
    BaseQuickAdapter<StockWarningBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_stock_warning, data) {
    override fun convert(helper: BaseViewHolder, item: StockWarningBean.DataBean.ListDataBean?) {
        // The item is nullable, and a null item makes every template print the text null instead
        // of skipping the row.
        helper.setText(R.id.title, "设备编号 ${item?.id}(${item?.stockThreshold})")
            .setText(R.id.stockDetail_item_val1, "设备名称：${item?.point_name}")
            .setText(R.id.stockDetail_item_val2, "设备地址：${item?.address}")
            .setText(R.id.stockDetail_item_val3, "未知商品：${if (item?.unknow == "1") "有" else "无"}")
            .setText(R.id.stockDetail_item_val4, "剩余库存：${item?.inventory}")
            .setText(R.id.stockDetail_item_val5, "标准库存：${item?.standard}")
    }
}
