/*
 * Lists common data beans in the store device manage row layout. Each bean's val1 becomes the row
 * label, and the select icon shows only for beans marked selected.
 */
package com.dralarix.sys.ui.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.CommonDataBean

class SelectWeekAdapter(data: MutableList<CommonDataBean>) :
    BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.item_store_device_manage, data) {
    override fun convert(helper: BaseViewHolder, item: CommonDataBean?) {
        helper.setText(R.id.name, item?.val1).setVisible(R.id.imgSelect, item != null && item.isSelect)
    }
}
