/*
 * Turns each home plate entry into a tile showing its title and icon, using the
 * item_business_home_plate layout.
 */
package com.dralarix.sys.ui.main.business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.BusinessHomeRvBean

class BusinessHomeRvAdapter(data: MutableList<BusinessHomeRvBean>?) :
    BaseQuickAdapter<BusinessHomeRvBean, BaseViewHolder>(R.layout.item_business_home_plate, data) {
    override fun convert(helper: BaseViewHolder, item: BusinessHomeRvBean?) {
        helper.setText(R.id.title, item?.title)
            .setImageResource(R.id.img, item?.icon ?: R.drawable.business_icon1)
    }
}
