/*
 * Shows goods options while a template is edited, and each item_template_edit row has the option's
 * label and a check mark for bound entries.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateGoodsBean

class TemplateEditAdapter(data: MutableList<TemplateGoodsBean.DataBean.BeforSelectBean>?): BaseQuickAdapter<TemplateGoodsBean.DataBean.BeforSelectBean, BaseViewHolder>(R.layout.item_template_edit,data) {
    /**
     * setVisible makes the mark invisible, not gone, when isBind is false or null, so the label
     * keeps its position.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateGoodsBean.DataBean.BeforSelectBean?) {
        helper.setVisible(R.id.check, item?.isBind == true)
                .setText(R.id.name, item?.label)

    }
}
