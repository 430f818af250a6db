/*
 * Shows each queried store device as "name(sticker_num)" in an item_store_device_edit row, with
 * nameTv visible only while the device is selected.
 */
package com.dralarix.sys.ui.main.business.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.StoreDeviceQueryBean

class StoreDeviceBindAdapter(data: MutableList<StoreDeviceQueryBean.DataBean.DeviceDataBean>?) :
    BaseQuickAdapter<StoreDeviceQueryBean.DataBean.DeviceDataBean, BaseViewHolder>(R.layout.item_store_device_edit,data) {
    override fun convert(
        helper: BaseViewHolder,
        item: StoreDeviceQueryBean.DataBean.DeviceDataBean?
    ) {
        // A null item or null isSelect counts as unselected, so nameTv is hidden.
        helper.setText(com.hjq.widget.R.id.name, "${item?.name}(${item?.sticker_num})")
        .setVisible(R.id.nameTv,item?.isSelect?:false)

    }
}
