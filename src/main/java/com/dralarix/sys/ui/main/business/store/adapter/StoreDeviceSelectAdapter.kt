/*
 * Adapts store device beans to item_template_edit rows, but convert writes nothing, so every row
 * shows only the layout's own content.
 */
package com.dralarix.sys.ui.main.business.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.StoreDeviceBean

class StoreDeviceSelectAdapter(data:MutableList<StoreDeviceBean.DataBean.DeviceDataBean>?):BaseQuickAdapter<StoreDeviceBean.DataBean.DeviceDataBean,BaseViewHolder>
    (R.layout.item_template_edit,data) {
    override fun convert(helper: BaseViewHolder, item: StoreDeviceBean.DataBean.DeviceDataBean?) {

    }
}
