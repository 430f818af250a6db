/*
 * Fills each row of the sale rank dialog layout with one string from the list, written straight
 * into the title view.
 */
package com.dralarix.sys.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R

class SaleRankDialogAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_sale_rank_dialog, data
) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.title, item)
    }
}
