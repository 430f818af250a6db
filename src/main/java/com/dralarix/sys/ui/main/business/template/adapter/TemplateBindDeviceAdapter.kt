/*
 * Lists the devices bound to a template in the shared item_query_goods row layout, showing
 * sequence number, device name and sticker number.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateBindDeviceListBean

class TemplateBindDeviceAdapter(data: MutableList<TemplateBindDeviceListBean.DataBean.GoodstableDataBean>): BaseQuickAdapter<TemplateBindDeviceListBean.DataBean.GoodstableDataBean, BaseViewHolder>(R.layout.item_query_goods,data) {
    /**
     * The second value line is always hidden, because setGone with false collapses it, so only
     * template_item_val1 carries the sticker number.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateBindDeviceListBean.DataBean.GoodstableDataBean?) {
        helper.setText(R.id.number,item?.xu)
                .setText(R.id.title, item?.name)
                .setGone(R.id.template_item_val2, false)
                .setText(R.id.template_item_val1, item?.sticker_num)
    }
}
