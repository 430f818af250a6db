/*
 * Binds goods entries to item_store_goods_price rows as three labelled lines: the name, the
 * unified store price (cprice) and the separate store price (line_price). Clicks on
 * stockDetail_item_btn1 are forwarded to the adapter's child-click listener. A null item or field
 * prints as "null" in the text.
 */
package com.dralarix.sys.ui.main.business.goodslist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessGoodsListBean
import com.dralarix.sys.utils.parseString

class StoreGoodsPriceAdapter(data: MutableList<BusinessGoodsListBean.DataBean.ListDataBean>?) :
        BaseQuickAdapter<BusinessGoodsListBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_store_goods_price, data) {

    /**
     * Resolved on the first convert call, when mContext is already set, then cached for every
     * later row.
     */
    private val space: String by lazy { parseString(R.string.space, mContext) }

    override fun convert(helper: BaseViewHolder, item: BusinessGoodsListBean.DataBean.ListDataBean?) {
        helper.setText(R.id.stockDetail_item_val1, "商品名称：$space${item?.name}")
                .setText(R.id.stockDetail_item_val2, "门店统一价：${item?.cprice}")
                .setText(R.id.stockDetail_item_val3, "门店单独价：${item?.line_price}")
                .addOnClickListener(R.id.stockDetail_item_btn1)
    }
}
