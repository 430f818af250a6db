/*
 * Selectable list of devices in which each item_template_edit row shows the device's sticker_num
 * and a check mark that follows the item's isSelect flag.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateDeviceSelectBean

class DeviceCodeSelectAdapter(data: MutableList<TemplateDeviceSelectBean.DataBean.ListBean>?): BaseQuickAdapter<TemplateDeviceSelectBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_template_edit,data) {
    /**
     * setVisible keeps the check mark's space when it is hidden, so a null item or a false or null
     * flag hides it without shifting the name.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateDeviceSelectBean.DataBean.ListBean?) {
        helper.setVisible(R.id.check, item?.isSelect == true)
                .setText(R.id.name,item?.sticker_num)
    }
}
