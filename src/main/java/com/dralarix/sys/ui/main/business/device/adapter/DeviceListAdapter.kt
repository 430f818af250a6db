/*
 * Binds each device entry into the shared item_template row, showing its name, store and address,
 * and labels three buttons for template, edit and detail.
 */
package com.dralarix.sys.ui.main.business.device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.DeviceDetailBean

class DeviceListAdapter(data: MutableList<DeviceDetailBean.DataBean.ListDataBean>) : BaseQuickAdapter<DeviceDetailBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_template, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceDetailBean.DataBean.ListDataBean?) {
        helper.setText(R.id.title, item?.name)
            .setText(R.id.template_item_val1, "所属门店：${item?.line_cn}")
            .setText(R.id.template_item_val2, "设备地址：${item?.full_address}")
            .setText(R.id.template_item_btn1, "设备模版")
            .setText(R.id.template_item_btn2, "设备编辑")
            .setText(R.id.template_item_btn3, "设备详情")
            .addOnClickListener(
                R.id.template_item_btn1,
                R.id.template_item_btn2,
                R.id.template_item_btn3
            )
    }
}
