/*
 * Draws the home-screen shortcut tiles from BusinessHomeRvBean items, each with an icon, a title
 * and a count badge.
 */
package com.dralarix.sys.ui.main.business2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessHomeRvBean

class BusinessHomePlateAdapter(data: MutableList<BusinessHomeRvBean>?) :
        BaseQuickAdapter<BusinessHomeRvBean, BaseViewHolder>(R.layout.item_business_home_plate, data) {

    /**
     * The badge is shown only when count is above zero; at zero or below it is gone and takes no
     * space, though its text is still set.
     */
    override fun convert(helper: BaseViewHolder, item: BusinessHomeRvBean) {
        helper.setImageResource(R.id.img, item.icon)
                .setText(R.id.textView, item.title)
                .setGone(R.id.count, item.count > 0)
                .setText(R.id.count, item.count.toString())
    }
}
