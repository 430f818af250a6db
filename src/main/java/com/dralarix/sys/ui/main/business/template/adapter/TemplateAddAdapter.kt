/*
 * Lists goods options in item_template_edit rows, showing each option's label with a check mark
 * for items already bound.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateAddGoodsBean

class TemplateAddAdapter(data: MutableList<TemplateAddGoodsBean.DataBean>?): BaseQuickAdapter<TemplateAddGoodsBean.DataBean, BaseViewHolder>(R.layout.item_template_edit,data){
    /**
     * The mark shows only when isBind is exactly true; a null item or a null flag leaves it
     * invisible.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateAddGoodsBean.DataBean?) {
        helper.setVisible(R.id.check,item?.isBind == true)
                .setText(R.id.name,item?.label)
    }
}
