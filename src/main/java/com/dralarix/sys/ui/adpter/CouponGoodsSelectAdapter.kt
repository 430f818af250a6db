/*
 * Binds each goods entry from the coupon add data into the same template edit row used for
 * devices. It writes the name and shows the select icon only for entries whose isSelect is true.
 */
package com.dralarix.sys.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CouponAddInfoBean

class CouponGoodsSelectAdapter(data: MutableList<CouponAddInfoBean.DataBean.GoodsBean>?) :
    BaseQuickAdapter<CouponAddInfoBean.DataBean.GoodsBean, BaseViewHolder>(
        R.layout.item_template_edit,
        data
    ) {

    override fun convert(
        helper: BaseViewHolder, item: CouponAddInfoBean.DataBean.GoodsBean?
    ) {

        // A null item hides the icon.
        helper.setVisible(
            R.id.imgSelect, item != null && item.isSelect
        ).setText(R.id.name, item?.name)
    }

}
