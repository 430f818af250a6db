/*
 * List adapter that fills each row of the item_textview layout with one device's sticker_num,
 * taken from the list the caller passes in.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean

class DeviceCodeAdapter(data: MutableList<TemplateDeviceSelectBean.DataBean.ListBean>):BaseQuickAdapter<TemplateDeviceSelectBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_textview,data) {
    /**
     * A null item or null sticker_num leaves the row's text empty.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateDeviceSelectBean.DataBean.ListBean?) {
        helper.setText(R.id.textView, item?.sticker_num)
    }
}
