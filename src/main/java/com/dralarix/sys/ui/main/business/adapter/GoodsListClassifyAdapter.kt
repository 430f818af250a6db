/*
 * Lists plain classification strings in a popup row, one string per title.
 */
package com.dralarix.sys.ui.main.business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R

class GoodsListClassifyAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_pop_classify_goods_list,
    data
) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.title, item)
            .setGone(R.id.img, true)
    }
}
