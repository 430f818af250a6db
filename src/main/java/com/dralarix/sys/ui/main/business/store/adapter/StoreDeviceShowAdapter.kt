/*
 * Lists queried store devices in item_query_goods rows, showing the xu value, name, sticker number
 * and address.
 */
package com.dralarix.sys.ui.main.business.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.StoreDeviceQueryBean

class StoreDeviceShowAdapter(data: MutableList<StoreDeviceQueryBean.DataBean.DeviceDataBean>?) :
    BaseQuickAdapter<StoreDeviceQueryBean.DataBean.DeviceDataBean, BaseViewHolder>(R.layout.item_query_goods, data) {
    override fun convert(helper: BaseViewHolder, item: StoreDeviceQueryBean.DataBean.DeviceDataBean?) {
            // xu falls back to "-1" when the item or xu is null; the templated fields print "null"
            // instead.
            helper.setText(R.id.number,item?.xu?:"-1")
                .setText(com.lihang.R.id.title,item?.name)
                .setText(R.id.template_item_val1,"设备编号： ${item?.sticker_num}")
                .setText(R.id.template_item_val2,"设备地址： ${item?.address}")
    }
}
