/*
 * Binds wholesale spec rows, each with a selected or unselected check icon from isSelect, plus its
 * unit and price.
 */
package com.dralarix.sys.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.GoodsInfoBean

class GoodsDetailSpecsAdapter(
    data: MutableList<GoodsInfoBean.WholesaleBean>
) : BaseQuickAdapter<GoodsInfoBean.WholesaleBean, BaseViewHolder>(
    R.layout.item_dialog_detail_specs, data
) {
    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean.WholesaleBean?) {
        // A null item or a null isSelect shows the unselected icon.
        helper.setImageResource(
            R.id.specs_select,
            if (item?.isSelect == true) R.drawable.shoppinglist_select else R.drawable.shoppinglist_noselect
        )
            .setText(R.id.specs_name, item?.unit)
            .setText(R.id.specs_price, item?.price)
    }
}
