package com.dralarix.sys.ui.main.classify.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R

/** Search history rows; the delete mark is a child click. */
class SearchAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.search_item_text, item)
            .addOnClickListener(R.id.search_item_delete)
    }
}
