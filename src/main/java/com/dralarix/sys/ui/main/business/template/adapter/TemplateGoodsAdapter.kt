/*
 * Lists device templates with their name, the template id labelled as a template number, and the
 * type description, and exposes three buttons per row to click handling.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.DeviceTemplateListBean

class TemplateGoodsAdapter(data: List<DeviceTemplateListBean.DataBean.ListDataBean>):BaseQuickAdapter<DeviceTemplateListBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_template,data) {
    override fun convert(helper: BaseViewHolder, item: DeviceTemplateListBean.DataBean.ListDataBean?) {
        // addOnClickListener registers the three button ids, so that taps reach the item-child
        // click listener, which the adapter's owner must set to receive them.
        helper.setText(R.id.title,item?.name)
                .setText(R.id.template_item_val1,"模板编号：${item?.id}")
                .setText(R.id.template_item_val2,item?.type_cn)
                .addOnClickListener(R.id.template_item_btn1,R.id.template_item_btn2,R.id.template_item_btn3)

    }
}
