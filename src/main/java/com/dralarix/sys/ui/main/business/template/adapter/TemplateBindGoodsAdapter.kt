/*
 * Lists the goods bound to a template in item_query_goods rows, showing the key, the short name
 * and labelled code and name lines.
 */
package com.dralarix.sys.ui.main.business.template.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralarix.sys.R
import com.dralarix.sys.data.bean.TemplateBindGoodsListBean

class TemplateBindGoodsAdapter(data: MutableList<TemplateBindGoodsListBean.DataBean.GoodstableDataBean>):BaseQuickAdapter<TemplateBindGoodsListBean.DataBean.GoodstableDataBean,BaseViewHolder>(R.layout.item_query_goods,data) {
    /**
     * The labels read "product code:" and "product name:" and are built with string templates, so
     * a null code or name prints as the word null after its prefix.
     */
    override fun convert(helper: BaseViewHolder, item: TemplateBindGoodsListBean.DataBean.GoodstableDataBean?) {
        helper.setText(R.id.number,item?.key)
                .setText(R.id.title,item?.short_name)
                .setText(R.id.template_item_val2,"商品编码：${item?.code}")
                .setText(R.id.template_item_val1,"商品名称：${item?.name}")
    }
}
